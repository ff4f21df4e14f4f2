/*
 * Lets a user view and edit a guild's avatar, name and introduction, then save them. loadData asks
 * the view model for the current guild, and its result fills the views and seeds mSignStr and
 * avatarUrl. Name and introduction edits come back as bus events from separate text screens. A
 * picked image stays a local file until Done, which uploads it and uses the returned URL as
 * avatarUrl before saveGuildInfo. A successful save posts "updateGuildInfo" and closes the screen.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle

import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GuildInfoBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUpdateGuildInfoBinding
import com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

import java.io.File

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import unnamed.LiveEventBus

/**
 * 更新公会信息
 */
class UpdateGuildInfoActivity : BaseActivity<UpdateGuildInfoViewModel, ActivityUpdateGuildInfoBinding>(R.layout.activity_update_guild_info, 161) {
    /**
     * Fetched guild. Its id is sent on save, or an empty string if the fetch has not returned yet.
     */
    var mBean: GuildInfoBean? = null
    /**
     * Introduction kept apart from tvSign, because validation and save read this field rather than
     * the view.
     */
    var mSignStr: String? = null
    var avatarUrl: String = ""
    /**
     * Non-null means a new avatar was picked but not yet uploaded.
     */
    var card1File: File? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getGuildInfo()
    }

    override fun initEvent() {
        super.initEvent()
        //监听家族昵称返回
        LiveEventBus.observe<String>("guildNickName", this) {
            binding.tvName?.text = it
        }
        //监听公会简介返回
        LiveEventBus.observe<String>("guildSign", this) {
            binding.tvSign?.text = it
            // Updating the field here is what makes Done send the edited introduction.
            mSignStr = it
        }
        //监听公会的接口回调
        mViewModel.guildInfoLiveData.observe(this, {
            if (it?.data != null) {
                mBean = it.data
                // A guild with no content gets an empty string, so Done is refused until an
                // introduction is entered.
                mSignStr = it.data?.content ?: ""
                avatarUrl = it.data?.icon ?:""
                GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), it.data?.icon
                        ?: "", binding.userIcon, R.mipmap.ic_head)
                binding.tvName?.text = it.data?.name ?: ""
                binding.tvSign?.text = it.data?.content ?: ""
            }
        })
        mViewModel.saveGuildInfoLiveData.observe(this, {
            //通知公会端
            LiveEventBus.post("updateGuildInfo", "")
            // The screen closes only after the save result arrives.
            finish()
        })
        //返回
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
        //完成
        binding.actionBar.flActionbarRight?.setOnClickListener {
            val name = binding.tvName?.text?.trim()
            // Name comes from the displayed text, trimmed, so a name of only spaces trims to empty
            // and is rejected.
            if (name.isNullOrEmpty()) {
                Toaster.show("请输入公会名称")
                return@setOnClickListener
            }
            if (mSignStr.isNullOrEmpty()) {
                Toaster.show("请输入公会简介")
                return@setOnClickListener
            }
            if (card1File != null) {
                lifecycleScope.launch {
                    // Upload suspends inside lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    var result = mViewModel?.upload(card1File!!)
                    var linkUrl = result?.data?.url
                    if (linkUrl.isNullOrEmpty()) {
                        // On failure nothing is saved, and card1File is kept, so pressing Done
                        // again retries the upload.
                        Toaster.show("图片上传失败，请重新上传")
                    } else {
                        LogUtil.d("长传结果",linkUrl.toString())
                        if (!linkUrl.isNullOrEmpty()) {
                            avatarUrl = linkUrl
                        }
                        mViewModel.saveGuildInfo(mBean?.id ?: "", binding.tvName?.text?.trim()?.toString() ?: "", avatarUrl, mSignStr ?: "")
                    }
                }
        }else{
                // Without a new image, the current avatarUrl is saved unchanged.
                mViewModel.saveGuildInfo(mBean?.id ?: "", binding.tvName?.text?.trim()?.toString() ?: "", avatarUrl, mSignStr ?: "")
            }
        }
        //头像
        binding.headLayout?.setOnClickListener {
            openGallery()
        }
        //昵称
        binding.nickLayout?.setOnClickListener {
            val name = binding.tvName?.text?.trim()
            // Passes the same key the observer above listens on.
            JumpUtils.startBaseSingleTextActivity(this, "guildNickName", "家族昵称", name.toString(), "15")
        }
        //家族简介
        binding.signLayout?.setOnClickListener {
            JumpUtils.startBaseMultiLineTextActivity(this, "guildSign", "家族简介", mSignStr
                    ?: "", "100")
        }
    }
    private var imagePickerHolder: ImagePickerHolder? = null
    private fun openGallery() {
        //调起相册选择
        if (imagePickerHolder == null) {
            // Created once and reused on later taps, so the callback is registered only once.
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.let {
                it.setCallBack(object : ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Cancel or an empty selection keeps any earlier pick.
                        if (result.isNullOrEmpty()) return
                        card1File = File(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                        GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), "file://" + if (result[0].isCut) result[0].cutPath else result[0].realPath, binding.userIcon, R.mipmap.ic_head)
                    }

                    override fun onCancel() {
                    }

                })
            }
        }
        imagePickerHolder?.show()
    }
}
