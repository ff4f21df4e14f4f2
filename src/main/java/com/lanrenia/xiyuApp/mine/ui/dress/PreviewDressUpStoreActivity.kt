/*
 * Shows a full-screen preview of a dress-up item: the image at the fileUrl extra is loaded into
 * roomBg, the top picture is chosen from the type extra, and tapping tvClear closes the screen.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDressUpStorePreviewBinding

class PreviewDressUpStoreActivity : BaseActivity<BaseEmptyViewModel, ActivityDressUpStorePreviewBinding>(R.layout.activity_dress_up_store_preview, 168) {

    private var mFileUrl = ""
    private var mType = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings, so the later code never sees null.
        mFileUrl = intent.getStringExtra("fileUrl") ?: ""
        mType = intent.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        GlideUtils.loadUrl(BaseLibSDK.getContext(), mFileUrl, binding.roomBg)
        // Type "7" picks the chat preview icon; any other value, including an empty one, picks the
        // other icon.
        binding.ivtop?.setImageResource(
            if (mType == "7") R.mipmap.icon_dress_preview_chat else R.mipmap.icon_dress_preview_mai
        )
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvClear?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
