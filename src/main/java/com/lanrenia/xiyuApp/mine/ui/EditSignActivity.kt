/*
 * Lets the user edit a signature text: the current text comes in as the "data" intent extra, is
 * put in the edit field, and a counter shows its trimmed length out of 100. Confirm posts the
 * trimmed text on LiveEventBus under "update_sign_info" and closes the screen. Back closes it
 * without posting.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityEditSignBinding

import unnamed.LiveEventBus

/**
 * 修改个性签名
 */
class EditSignActivity : BaseActivity<BaseEmptyViewModel, ActivityEditSignBinding>(R.layout.activity_edit_sign, 32) {

    /**
     * Filled in initData and read in initView, so initView relies on initData having run first.
     */
    private var mSignInfo: String = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        // A missing extra becomes an empty string, so the field starts empty.
        mSignInfo = intent.getStringExtra("data") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.edtSign?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed text, so "  hi " shows "2/100". The "0" fallback is used only
                // when the field is null.
                binding.tvCount?.text = "${binding.edtSign?.text?.trim()?.length ?: "0"}/100"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Set after the watcher is attached, so the change fires onTextChanged and the counter
        // shows the starting text's length.
        binding.edtSign?.setText(mSignInfo)
    }

    override fun initEvent() {
        super.initEvent()

        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.tvConfirm?.setOnClickListener(NoMultiClickListener {
            // Posts even when the trimmed text is empty.
            LiveEventBus.post("update_sign_info", binding.edtSign?.text?.trim().toString())
            finish()
        })
    }
}
