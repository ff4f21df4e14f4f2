/*
 * Shows a bottom-sheet user card in a live room and plays that user's short voice clip. The
 * constructor inflates a data-binding layout, wraps it in BaseBottomDialog, wires its clicks and
 * subscribes to the view model's house-user LiveData. show(uid) records the uid and requests that
 * user, and the observer fills the card only when the reply carries the same uid. Most taps close
 * the card and pass an action code, with a uid or the user bean, to callBack. While the clip
 * plays, all remote TRTC audio is muted, and closing the card or ON_DESTROY releases the player.
 */
package com.lanrenia.xiyuApp.live.holder

import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.trtc.TRTCCloud
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveCuUserInfoDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File

/**
 * liveInfoResult supplies the room id for requests and the owner/admin flags that gate the mute
 * button; inMai only decides whether the gift button is visible.
 */
class LiveCUUserInfoHolder(// 上下文
    private val activity: AppCompatActivity,
    // 基础配置
    private val liveInfoResult: RoomDetailsBean?,
    // 数据相关
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel,
    // 播放器相关
    private val mCloud: TRTCCloud?,
    private val inMai: Boolean
) : LifecycleObserver {
    /**
     * Null from show() until the matching reply arrives, so a tap in that gap sends an empty uid
     * or a null bean.
     */
    private var mLiveUserInfo: HouseUserInfoBean? = null
    private var requestedUid: String? = null
    /**
     * The host sets this after construction; onDestroy clears it, after which taps reach no
     * handler.
     */
    var callBack: BottomDialogClickCallBack? = null
    private var binding: LiveCuUserInfoDialogLayoutBinding? = null
    private var dialog: BaseBottomDialog? = null
    // 声音播放器
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set when a player is being built and cleared once it is prepared, released or fails to
     * build; playVoice reads it so it does not build a second player.
     */
    private var isPreparing = false

    /**
     * binding must exist first, because initDialog, initClickListener and observeUserInfo all
     * reach through it, and the observer takes its owner from binding.lifecycleOwner.
     */
    init {
        binding = LiveCuUserInfoDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mLiveUserInfoViewModel = viewModel
        // Registering here makes onDestroy run when the owner reaches ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(this)
        // 初始化弹窗
        initDialog()

        // 初始化点击事件
        initClickListener()

        // 初始化数据监听
        observeUserInfo()
    }

    private fun initDialog() {
        binding?.root?.let {
            dialog = BaseBottomDialog(activity, it)
            binding?.tvAit?.text = "@TA"
            // 弹窗关闭时释放播放器
            dialog?.setOnDismissListener {
                releaseMediaPlayer()
                resetPlayIcon()
            }
        }
    }

    /**
     * Does nothing while the activity is finishing or destroyed; a null liveInfoResult sends an
     * empty room id.
     */
    fun show(uid: String) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            requestedUid = uid
            mLiveUserInfo = null
            dialog?.show()
            // 请求用户数据
            viewModel.getHouseUserInfo(liveInfoResult?.id ?: "", uid)
        }
    }

    /**
     * The dismiss listener releases the player again, but releaseMediaPlayer does nothing once
     * mediaPlayer is null.
     */
    fun dismiss() {
        releaseMediaPlayer()
        if (null != dialog && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * 观察用户数据并更新 UI
     */
    private fun observeUserInfo() {
        binding?.lifecycleOwner?.let { owner ->
            viewModel.mHouseUserInfoLiveData.observe(owner) { result ->
                // The shared LiveData also replays an earlier card's user and late answers; only
                // the user this card asked for is taken.
                if (result.data?.uid != requestedUid) return@observe
                // Before any show(), a null reply matches the null requestedUid, which only clears
                // mLiveUserInfo and leaves the UI as it is.
                mLiveUserInfo = result.data
                result.data?.let {
                    updateUserInfoUI(it)
                }
            }
        }
    }

    /**
     * 提取 UI 更新逻辑
     */
    private fun updateUserInfoUI(userInfo: HouseUserInfoBean) {
        val context = activity
        binding?.apply {
            // 按钮显示逻辑
            val isAdmin = (liveInfoResult?.userStatus?.isOwner() == "1" || liveInfoResult?.userStatus?.isAdmin() == "1")
            tvBanned.visibility = if (isAdmin && userInfo.canJinYan != "1") View.VISIBLE else View.GONE
            // isJinyan "1" shows the unmute label in grey; any other value, null included, shows
            // the mute label in red.
            tvBanned.text = if (userInfo.isJinyan == "1") "取消禁言" else "禁言"
            tvBanned.setTextColor(
                if (userInfo.isJinyan == "1") ContextCompat.getColor(context, R.color.color_999)
                else ContextCompat.getColor(context, R.color.color_FE5250)
            )

            // 按钮可见性
            tvGift.visibility = if (inMai) View.VISIBLE else View.GONE
            // Shown only when the viewed user's own isOwner is "1", not the viewer's.
            tvFz.visibility = if (userInfo.isOwner == "1") View.VISIBLE else View.GONE
            tvAttention.text = if (userInfo.isFollow == "1") "取消关注" else "关注"

            // 语音信息
            llUserVoiveLayout.visibility = if (userInfo.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            // For example, voiceTime "12" shows "12s".
            tvUserVoiceTime.text = userInfo.voiceTime + "s"

            // 用户基础信息
            tvUserName.text = userInfo.nickname
            tvIdNum.text = "ID:" + (userInfo.custNo ?: "")
            tvDLNum.text = (userInfo.giftNum ?: "") + "款礼物"

            // 图片加载
            GlideUtils.loadUrl(context, userInfo.wealthIconFull ?: "", ivWealthLevel)
            GlideUtils.loadCircleWithBorderUrl(context, userInfo.headImg ?: "", userIcon, AppUtil.dp2px(context, 3), Color.parseColor("#FFFFFF"))
            GlideUtils.loadWebPUrl(context, userInfo.border ?: "", userWebp)
            GlideUtils.loadUrl(context, userInfo.nobilityIcon ?: "", ivNobility)
            GlideUtils.loadUrl(context, userInfo.vipIcon ?: "", ivVip)
            GlideUtils.loadUrl(context, userInfo.anchorGradeIcon ?: "", anchorGradeIcon)
            GlideUtils.loadUrl(context, userInfo.weekStarGiftIcon ?: "", weekStarGiftIcon)

            // 标签可见性
            weekStarGiftIcon.visibility = if (userInfo.weekStarGiftIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            anchorGradeIcon.visibility = if (userInfo.anchorGradeIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            ivNobility.visibility = if (userInfo.nobilityIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            ivVip.visibility = if (userInfo.vipIcon.isNullOrEmpty()) View.GONE else View.VISIBLE

            // 清空礼物布局
            flGiftTJLayout.removeAllViews()
        }
    }

    private fun initClickListener() {
        binding?.apply {
            // 关闭弹窗
            layoutRoot.setOnClickListener { dismiss() }

            // 关注/取消关注
            tvAttention.setOnClickListener {
                dismiss()
                callBack?.clickItem(4, mLiveUserInfo?.uid ?: "")
            }

            // 禁言操作
            tvBanned.setOnClickListener {
                dismiss()
                callBack?.clickItem(6, liveUserInfo = mLiveUserInfo)
            }

            // 基础资料
            tvInfo.setOnClickListener {
                dismiss()
                callBack?.clickItem(0, mLiveUserInfo?.uid ?: "")
            }

            // 赠送礼物
            tvGift.setOnClickListener {
                dismiss()
                callBack?.clickItem(7, mLiveUserInfo?.uid ?: "")
            }

            // 私信
            tvMsg.setOnClickListener {
                dismiss()
                callBack?.clickItem(5, mLiveUserInfo?.uid ?: "")
            }

            // @用户
            tvAit.setOnClickListener {
                dismiss()
                callBack?.clickItem(3, liveUserInfo = mLiveUserInfo)
            }

            // 礼物TJ
            userGiftTJ.setOnClickListener {
                dismiss()
                callBack?.clickItem(1, liveUserInfo = mLiveUserInfo)
            }

            // 头像点击跳转
            userIcon.setOnClickListener(NoMultiClickListener {
                JumpUtils.startUserInfoActivity(activity, mLiveUserInfo?.uid?:"")
            })

            // 关系绑定
            ivRelationBinding.setOnClickListener(NoMultiClickListener {
                dismiss()
                callBack?.clickItem(8, liveUserInfo = mLiveUserInfo)
            })

            // 语音播放控制
            llUserVoiveLayout.setOnClickListener(NoMultiClickListener {
                playVoice(mLiveUserInfo?.voiceInfo)
            })
        }
    }

    /**
     * 播放/暂停用户语音
     */
    private fun playVoice(voiceInfo: String?) {
        // Toggle order: no clip resets; no player and none preparing builds one; a playing player
        // pauses; a paused one resumes. An empty string reaches initMediaPlayer and is rejected
        // there.
        if (voiceInfo == null) {
            resetPlayIcon()
            return
        }

        if(mediaPlayer==null && !isPreparing){
            initMediaPlayer(voiceInfo)
        }else{
            if(mediaPlayer != null && mediaPlayer!!.isPlaying){
                pauseVoice()
            }else{
                if(mediaPlayer!=null && !mediaPlayer!!.isPlaying){
                    resumeVoice()
                }
            }
        }
    }

    /**
     * 播放声音
     */
    private fun resumeVoice() {
        try {
            // Room audio is muted so it does not overlap the clip; if start throws, the player is
            // released and room audio is unmuted.
            mCloud?.muteAllRemoteAudio(true)
            mediaPlayer?.start()
            // 更新UI为"播放中"
            binding?.imgUserPlay?.setImageResource(R.mipmap.ic_kehu_voice_pause)
        } catch (e: Exception) {
            releaseMediaPlayer()
            resetPlayIcon()
        }
    }

    /**
     * 暂停声音
     */
    private fun pauseVoice() {
        mediaPlayer?.pause()
        resetPlayIcon()
    }

    /**
     * 重置播放图标
     */
    private fun resetPlayIcon() {
        // Every stop path comes through here, so unmuting remote audio is tied to resetting the
        // icon.
        mCloud?.muteAllRemoteAudio(false)
        binding?.imgUserPlay?.setImageResource(R.mipmap.ic_kehu_voice_play)
    }

    /**
     * 校验 MediaPlayer 数据源是否有效（确保合法）
     */
    private fun isVoicePathValid(voicePath: String): Boolean {
        return when {
            // 路径为空
            voicePath.isEmpty() -> false
            // 检查本地文件路径（若为本地路径）
            voicePath.startsWith("/") -> {
                val file = File(voicePath)
                file.exists() && file.isFile
            }
            // 检查 URL 格式（若为网络路径）
            voicePath.startsWith("http://") || voicePath.startsWith("https://") -> true
            else -> false
        }
    }

    private fun initMediaPlayer(voicePath: String) {
        if (!isVoicePathValid(voicePath)) {
            resetPlayIcon()
            return
        }
        // Set before releaseMediaPlayer: playVoice only calls this when mediaPlayer is null, so
        // that release does nothing and does not clear the flag.
        isPreparing = true
        // 释放旧资源
        releaseMediaPlayer()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )

                setDataSource(voicePath)
                // The prepared callback is delivered through the looper of the thread that created
                // the player, so the listeners set just below are in place when it runs.
                prepareAsync() // 异步 prepare，避免阻塞主线程
                setOnPreparedListener {
                    mCloud?.muteAllRemoteAudio(true)
                    isPreparing = false
                    it.start() // 准备完成后播放
                    binding?.imgUserPlay?.setImageResource(R.mipmap.ic_kehu_voice_pause)
                }

                // Releasing on completion makes the next tap build a fresh player that plays from
                // the start.
                setOnCompletionListener {
                    // 播放完成，重置图标
                    resetPlayIcon()
                    releaseMediaPlayer() // 释放资源
                }

                setOnErrorListener { _, _, _ ->
                    // 错误时释放资源、重置图标
                    releaseMediaPlayer()
                    resetPlayIcon()
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
            }
        } catch (e: Exception) {
            // 捕获初始化异常（如路径无效但未被 isVoicePathValid 拦截）
            LogUtil.e("MediaPlayer 初始化失败：${e.message}")
            releaseMediaPlayer()
            // Cleared here as well, because releaseMediaPlayer only resets the flag when a player
            // exists.
            isPreparing = false
        }
    }

    /**
     * 释放媒体播放器资源
     */
    private fun releaseMediaPlayer() {
        // Stops only a playing player and ignores release errors; the finally block always clears
        // the player and the flag and unmutes remote audio, so the next playVoice starts fresh.
        mediaPlayer?.apply {
            try {
                if (isPlaying) {
                    stop()
                }
                reset()
                release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaPlayer = null
                isPreparing = false
                resetPlayIcon()
            }
        }
    }

    /**
     * After this runs, binding is null, so later UI updates and clicks through binding do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releaseMediaPlayer()
        dismiss()
        callBack = null
        mLiveUserInfo = null
        binding = null
    }

    /**
     * position is the action code; depending on the code, content carries the uid or liveUserInfo
     * carries the bean.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(
            position: Int,
            content: String = "",
            liveUserInfo: HouseUserInfoBean? = null
        )
    }
}
