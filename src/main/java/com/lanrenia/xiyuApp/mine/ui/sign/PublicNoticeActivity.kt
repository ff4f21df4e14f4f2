/*
 * Lets the user write and publish a notice for the guild whose id arrives in the "guidId" extra.
 * As the user types, a counter shows the trimmed length out of 150. Publishing sends the trimmed
 * text, or shows a toast if it is empty. On a result, the screen posts "updateGuildNotice" and
 * closes.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityPublicNoticeBinding
import com.lanrenia.xiyuApp.mine.model.PublicNoticeViewModel
import unnamed.LiveEventBus

class PublicNoticeActivity : BaseActivity<PublicNoticeViewModel, ActivityPublicNoticeBinding>(R.layout.activity_public_notice, 116) {
    /**
     * Falls back to an empty string when the extra is missing, and is still sent with the request.
     */
    private var guidId = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        guidId = intent?.getStringExtra("guidId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.edtSign?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed text, so "  hi " shows 2/150.
                binding.tvCount?.text = "${binding.edtSign?.text?.trim()?.length ?: 0}/150"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Any emission is treated as success, with no check of its payload.
        mViewModel.guildAddNoticeLiveData.observe(this) {
            LiveEventBus.post("updateGuildNotice", "")
            finish()
        }

        binding.apply {
            publicBtn?.setOnClickListener {
                // Trimming makes whitespace-only input count as empty.
                val noticeContent = binding.edtSign?.text?.trim()

                // Null or empty text only shows a toast and sends no request; otherwise the
                // trimmed text is sent.
                if (noticeContent.isNullOrEmpty()) Toaster.show("请输入公告内容")
                else mViewModel.guildAddNotice(guidId, noticeContent.toString())
            }
        }
    }
}
