/*
 * Lets the user edit their nickname. The current name arrives as the "data" intent extra and fills
 * the input, while a counter shows the trimmed length out of 8. On confirm, the trimmed text is
 * broadcast on the "update_nick_name" event and the screen closes. Empty input shows a toast and
 * stays open.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityEditNickNameBinding
import unnamed.LiveEventBus

/**
 * 编辑昵称
 */
class EditNickNameActivity : BaseActivity<BaseEmptyViewModel, ActivityEditNickNameBinding>(R.layout.activity_edit_nick_name, 31) {

    private var mNickName = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes an empty string, leaving the input blank.
        mNickName = intent.getStringExtra("data").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editInput?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.tvCount?.let {
                        // Counts trimmed text, so "  ab " shows 2/8; it falls back to "0" if the
                        // input or its text is null. The 8 is only displayed and is not enforced
                        // here.
                        it.text = "${binding.editInput?.text?.trim()?.toString()?.length ?: "0"}/8"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        // Runs after the watcher is attached, so the counter shows the incoming name's length
        // straight away.
        binding.editInput?.apply {
            setText(mNickName)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
                finish()
            })
            tvConfirm?.setOnClickListener(NoMultiClickListener {
                val nickName = binding.editInput?.text?.trim()
                // Whitespace-only input trims to empty and is rejected here.
                if (nickName.toString().isEmpty()) {
                    Toaster.show("请输入昵称")
                    return@NoMultiClickListener
                }
                // Trims again and sends a String, so receivers of "update_nick_name" get the name
                // without surrounding spaces.
                LiveEventBus.post("update_nick_name", binding.editInput?.text?.trim().toString())
                finish()
            })
        }
    }

}
