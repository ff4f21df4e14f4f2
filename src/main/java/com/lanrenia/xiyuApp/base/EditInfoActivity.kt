/*
 * Screen for editing one text value, configured by the "title", "data" and "type" intent extras. A
 * text watcher keeps a live "length/max" counter in sync with the input field. Confirming posts an
 * EditInfoEvent carrying the type and the text through GreenEventBus, then closes the screen.
 * initView reads mType and mData, so the extras must already be loaded by initData.
 */
package com.lanrenia.xiyuApp.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.event.EditInfoEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityEditSignBinding

class EditInfoActivity : BaseActivity<BaseEmptyViewModel, ActivityEditSignBinding>(R.layout.activity_edit_sign, 32) {

    private var mTitle = ""
    private var mData = ""
    private var mType = ""
    /**
     * Used only to build the counter label: 100 by default, 30 for the "manifesto" type.
     */
    private var mMax = "100"

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings, so later comparisons and setText never receive
        // null.
        mTitle = intent.getStringExtra("title") ?: ""
        mData = intent.getStringExtra("data") ?: ""
        mType = intent.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only this type changes the hint and the counter maximum; every other type keeps "100".
        if (mType == "manifesto") {
            binding.edtSign?.hint = "请输入关系宣言"
            mMax = "30"
        }
        binding.actionBar.setTitle(mTitle)
        binding.edtSign?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // For example, "  ab " shows "2/100", because surrounding whitespace is not counted.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the trimmed input length against the maximum
                binding.tvCount?.text = "${binding.edtSign?.text?.let { s -> s.trim().length } ?: "0"}/$mMax"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Prefilling after the watcher is registered lets the counter reflect the initial text.
        binding.edtSign?.setText(mData)
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
                finish()
            })
            binding.tvConfirm?.setOnClickListener(NoMultiClickListener {
                // Posts the untrimmed text; mType tells the receiver which field was edited.
                GreenEventBus.post(EditInfoEvent(mType, binding.edtSign.text.toString()))
                finish()
            })
        }
    }
}
