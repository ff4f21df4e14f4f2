/*
 * Lets the user enter or edit an invite code and hands it back through the event bus. initView
 * fills the field from the "data" extra. initEvent wires the back button, a confirm action on the
 * action bar's right area, a clear icon, and a watcher that shows the clear icon only while the
 * field has text. Confirming trims the input, rejects blank input with a toast, posts an
 * InviterCodeEvent carrying the trimmed code as a sticky event, and closes the screen. Backing out
 * posts nothing.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.event.InviterCodeEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityInviterCodeBinding

class InviterCodeActivity : BaseActivity<BaseEmptyViewModel, ActivityInviterCodeBinding>(R.layout.activity_inviter_code, 168) {

    private var code = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val stringExtra = intent.getStringExtra("data")//获取从上一个页面传来的数据
        // A missing extra becomes an empty string, so the field starts blank instead of failing.
        code = stringExtra ?: ""
        binding.etKeyWord?.setText(code)
    }

    override fun initEvent() {
        super.initEvent()

        with(binding) {

            actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
                finish()
            })

            actionBar?.flActionbarRight?.setOnClickListener(NoMultiClickListener confirm@{
                // Whitespace-only input counts as empty: "  " trims to "", so only the toast is
                // shown and the screen stays open.
                if (binding.etKeyWord.text.toString().trim().isEmpty()){
                    Toaster.show("请输入邀请码")
                    return@confirm
                }
                val inviterCode = binding.etKeyWord.text.toString().trim()
                // The posted code is the trimmed text, so surrounding spaces typed by the user
                // never reach the receiver.
                GreenEventBus.postSticky(InviterCodeEvent(inviterCode))
                finish()
            })

            ivDelete.setOnClickListener(NoMultiClickListener {
                etKeyWord.setText("")
            })
            etKeyWord.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reads the field itself rather than s. The icon is VISIBLE for any non-empty
                    // text and GONE once the text is cleared, including after the delete icon
                    // empties it.
                    if (!TextUtils.isEmpty(etKeyWord.text)){
                        ivDelete.visibility = View.VISIBLE
                    }else{
                        ivDelete.visibility = View.GONE
                    }

                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        }
    }

}
