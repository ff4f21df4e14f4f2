/*
 * Shows the outcome of a voice match between the current user and a matched user, and opens a
 * voice invite once the server confirms the call. The bean passed as the "data" extra supplies the
 * avatars and matched nickname, and its uids drive the profile and invite taps. Tapping the invite
 * button asks the view model to confirm a call with the matched uid. The observer on
 * callConfirmLiveData stores the returned bean, requests microphone access, and opens the invite
 * screen only when every requested permission is granted.
 */
package com.lanrenia.xiyuApp.mate

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.MateVoiceUserBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMateVoiceResultBinding
import com.lanrenia.xiyuApp.mate.model.MateVoiceResultViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MateVoiceResultActivity : BaseActivity<MateVoiceResultViewModel, ActivityMateVoiceResultBinding>(R.layout.activity_mate_voice_result, 88) {
    private var mBean: MateVoiceUserBean? = null
    var callBean: CallConfirmBean? = null
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // mBean stays null when the extra is absent; every later read falls back to an empty
        // string, so the screen still renders with placeholder avatars and a blank name.
        mBean = intent?.getParcelableExtra("data")
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val text1 = "友情提示：当日首次语音匹配"
        val span1 = SpannableString(text1)

        val text2 = "可免费体验3分钟"
        val span2 = SpannableString(text2)

        val text3 = "，体验结束可续费（150金币5分钟）继续享受服务。"
        val span3 = SpannableString(text3)

        //设置样式
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#7D59D0")),
            0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The three segments are joined in order, so the coloured span keeps its own offsets
        // inside the combined text.
        val builder = SpannableStringBuilder()
        builder.append(span1)
        builder.append(span2)
        builder.append(span3)

        binding.tvTips?.highlightColor = ContextCompat.getColor(this, R.color.colorTransparent)
        binding.tvTips?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips?.text = builder

        // The elvis fallback yields an empty string instead of the literal text null that the
        // template would produce for a null value.
        GlideUtils.loadUrl(
            BaseLibSDK.context, "${mBean?.matchHeadImg ?: ""}", binding.userMatchHead, R.mipmap.ic_head)
        GlideUtils.loadUrl(
            BaseLibSDK.context, "${mBean?.headImg ?: ""}", binding.userHead, R.mipmap.ic_head)

        binding.tvUserMatchName?.text = "${mBean?.matchNickname ?: ""}"
    }
    override fun initEvent() {
        super.initEvent()

        mViewModel.callConfirmLiveData.observe(this, Observer {
            it?.let { it1 ->
                if(it1.data != null){
                    callBean = it1.data
                    XXPermissions.with(this)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .description(PermissionDescription())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // all is false when only some permissions were granted; the user
                                // gets a toast and stays on this screen.
                                if (!all) {
                                    Toaster.show("语音匹配功能需要开启麦克风权限")
                                    return
                                }
                                // Arguments go in a fixed order: receiver and caller avatars,
                                // receiver and caller nicknames, receiver and caller uids, the
                                // constant "1", then the room id.
                                JumpUtils.startMateVoiceInviteActivity(this@MateVoiceResultActivity,
                                    "${callBean?.toHeadImg ?: ""}","${callBean?.toNickName ?: ""}","${callBean?.fromHeadImg ?: ""}","${callBean?.fromNickName ?: ""}",
                                    "${callBean?.toUid ?: ""}","${callBean?.fromUid ?: ""}", "1","${callBean?.strRoomId ?: ""}")

                            }
                        })
                }
            }
        })

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.userHead?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(this, mBean?.uid ?: "")
        })
        binding.userMatchHead?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(this, mBean?.matchUid ?: "")

        })

        binding.ivInvite?.setOnClickListener(NoMultiClickListener {
            // With no bean the request is still sent, carrying an empty uid.
            mViewModel.callConfirm(mBean?.matchUid ?: "")
        })
    }

}
