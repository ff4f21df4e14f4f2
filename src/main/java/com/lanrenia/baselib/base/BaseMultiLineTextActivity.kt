/*
 * Lets the user edit a piece of text on an immersive screen and hands the result back through
 * LiveEventBus, keyed by the caller's "type" extra. initData copies the intent extras into the
 * four fields, and initView and initEvent read them, so initData must run first. initView caps the
 * input length, wires a live counter and preloads the text. The confirm button rejects blank
 * input, posts the trimmed text and closes.
 */
package com.lanrenia.baselib.base

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.hjq.toast.Toaster
import com.lanrenia.baselib.BR
import com.lanrenia.baselib.R
import com.lanrenia.baselib.databinding.ActivityBaseMultilineTextBinding

import unnamed.LiveEventBus

class BaseMultiLineTextActivity:
    BaseActivity<BaseEmptyViewModel, ActivityBaseMultilineTextBinding>(R.layout.activity_base_multiline_text, BR.mBaseEmptyViewModel) {

    private var mType: String? = null
    private var mTitle: String? = null
    private var mInputNum: String? = null
    private var mContent: String? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mType = intent.getStringExtra("type")
        mTitle = intent.getStringExtra("title")
        mInputNum = intent.getStringExtra("inputNum")
        mContent = intent.getStringExtra("data")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            actionBar.setTitle(mTitle)
            edtSign.hint = "请输入$mTitle"
            // The counter shows the trimmed length over the limit, so "  ab " with inputNum "10"
            // reads "2/10" although all five characters count against the filter.
            tvNumber?.text = "${edtSign?.text?.trim()?.toString()?.length?:"0"}/${mInputNum}"
            // A missing inputNum gives a limit of 0, which blocks every character; a non-numeric
            // one makes toInt throw.
            edtSign.setMaxLength(mInputNum?.toInt()?:0)
            edtSign?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvNumber?.text = "${edtSign?.text?.trim()?.toString()?.length?:"0"}/${mInputNum}"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // This runs after the watcher is attached, so the counter reflects preloaded text; the
            // length filter also applies here and cuts longer content.
            edtSign?.setText(mContent)
        }
    }

    /**
     * Replaces any existing filters on the field with a single length filter.
     */
    fun AppCompatEditText.setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            actionBar?.backIcon?.setOnClickListener {
               finish()
            }

            tvConfirm?.setOnClickListener {
                if (edtSign?.text?.trim().toString().isEmpty()){
                    Toaster.show("请输入${mTitle}")
                }else{
                    // A null type posts under the empty key.
                    LiveEventBus.post(mType?:"",edtSign?.text?.trim().toString())
                    finish()
                }
            }
        }
    }



}
