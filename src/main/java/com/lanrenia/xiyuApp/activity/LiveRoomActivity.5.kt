package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ExchangeDiamonEvent
import com.lanrenia.xiyuApp.bean.InviteUpMaiEvent
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.LiveUserEvent
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GenerateTestUserSig
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.CircleAnim2View
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomActivity : BaseSimpleActivity() {

    private var roomId = ""
    private var mCloud: TRTCCloud? = null
    private var mDataList: ArrayList<MaiWeiBean> = ArrayList()
    private var mAdapter: MaiWeiAdapter? = null
    private var isAuthor: String = "0"
    private var isMix = true
    private val gson = Gson()
    private var mUserResult: UserInfoBean.UserResult? = null
    private var mInMai: String? = null
    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
    private var viewModel: LiveViewModel? = null

    lateinit var clearGiftUid: String
    lateinit var clearGiftUname: String
    lateinit var adminUid: String
    lateinit var adminUname: String
    lateinit var blackUid: String
    lateinit var blackUname: String
    lateinit var tUid: String
    lateinit var tUname: String

    companion object {
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null
        var PLAY_FISH_ANI = false
    }

    private fun updateTopthree(dataList: MutableList<CommonDataListBean.CommonBean>) {
        val llOnlineLayout = findViewById<LinearLayoutCompat>(R.id.llOnlineLayout)
        llOnlineLayout?.removeAllViews()
        dataList.forEachIndexed { index, bean ->
            val view = View.inflate(this, R.layout.item_online_user_layout, null)
            val ivHotNum = view.findViewById<SimpleDraweeView>(R.id.rivAvatar)
            ivHotNum?.setImageURI(Uri.parse(bean.uimg ?: ""))
            val tvHotCount = view.findViewById<ShapeTextView>(R.id.tvHotCount)
            when (index) {
                0 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FEBE24"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#FEBE24")
                        )?.into(tvHotCount)
                }
                1 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#C5C5C6"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#CACACA")
                        )?.into(tvHotCount)
                }
                2 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B67904"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#B67904")
                        )?.into(tvHotCount)
                }
            }
            llOnlineLayout?.addView(view)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isAuthor != "1" && mInMai == "1") {
            AppUtil.debug("退出房间", "在麦上--->")
            LiveMixHelper.getInstance()?.setInMai(false)
            for (i in mDataList.indices) {
                if (mDataList[i].userId == mUserResult?.id) {
                    LiveMixHelper.getInstance()?.setInMai(true)
                    LiveMixHelper.getInstance()?.mai = i
                    return
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isMix) {
            exitIm()
        }
        findViewById<SVGAImageView>(R.id.giftSVG)?.stopAnimation()
        EventBus.getDefault()?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushUserInfoEvent) {
        viewModel?.getUserInfo("1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: LiveUserEvent) {
        if (event.position == 2) {
            goToChat(event.bean.id ?: "")
            return
        }
        when (event.position) {
            1 -> {
                showLoading()
                viewModel?.attentionOrCancle(event.bean.id ?: "")
            }
            3 -> {
                showSendGiftDialog(event.bean.id ?: "")
            }
            4 -> {
                sendJYMsg(event.bean.id ?: "", event.bean.uname ?: "")
            }
            5 -> {
                //清除礼物值
                showLoading()
                viewModel?.cleargiftValue(event.bean.id ?: "")
                clearGiftUid = event.bean.id ?: ""
                clearGiftUname = event.bean.uname ?: ""
            }
            6 -> {
                //设置管理员
                showLoading()
                viewModel?.setAdmin(event.bean.id ?: "", roomId)
                adminUid = event.bean.id ?: ""
                adminUname = event.bean.uname ?: ""
            }
            7 -> {
                //拉黑
                showLoading()
                viewModel?.black(event.bean.id ?: "", roomId)
                blackUid = event.bean.id ?: ""
                blackUname = event.bean.uname ?: ""
            }
            8 -> {
                //T出房间
                showLoading()
                viewModel?.tOut(event.bean.id ?: "", roomId)
                tUid = event.bean.id ?: ""
                tUname = event.bean.uname ?: ""
            }
            12 -> {
                //禁麦成员
                var index = 0
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                mDataList[index].isMute = !mDataList[index].isMute
                val maiWeiBean = MaiWeiBean().apply {
                    type = "7"//开启/关闭麦克风
                    uid = mDataList[index].userId ?: ""
                    uname = mDataList[index].userName ?: ""
                    mai = index
                }
                sendMsg(gson.toJson(maiWeiBean))
                mCloud?.muteRemoteAudio(maiWeiBean.uid, true)
                viewModel?.muteMai(maiWeiBean.uid ?: "", "1")
                mAdapter?.setData(index, mDataList[index])
            }
            13 -> {
                //踢麦
                var index = 0
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                val maiWeiBean = MaiWeiBean().apply {
                    type = "19"//踢麦
                    uid = mDataList[index].userId ?: ""
                    uname = mDataList[index].userName ?: ""
                }
                sendMsg(gson.toJson(maiWeiBean))
                mDataList[index].userId = ""
                mDataList[index].userName = ""
                mDataList[index].userAvatarIcon = ""
                mAdapter?.setData(index, mDataList[index])
            }
            14 -> {
                var index = 0
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                var ischanghui=false
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == mUserResult?.id) {
                        ischanghui=true
                        downMai(i)
                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                            downMai(index, mDataList[index].userId ?: "", mDataList[index].userName ?: "")
                        }, 100)
                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                            unMai(index)
                        }, 200)
                        return
                    }
                }
                if (!ischanghui) {
                    downMai(index, mDataList[index].userId ?: "", mDataList[index].userName ?: "")
                    findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                        unMai(index)
                    }, 100)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ExchangeDiamonEvent) {
        sendExchangeDiaMsg(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: InviteUpMaiEvent) {
        event.inviteUser?.let {
            if (it.id != liveInfoResult?.huid) {
                var isOpen = true
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == it.id) {
                        isOpen = false
                        break
                    }
                }
                if (isOpen) {
                    sendInviteMaiMsg(it.id ?: "")
                } else {
                    ToastUtils.show("该用户已在麦上")
                }
            } else {
                ToastUtils.show("该用户已在麦上")
            }
        }
    }

    private fun enterRoom() {
        //房间id
        val roomId = roomId
        //使用用户id作为用户标识
        val userId = MMKVUtils.getRealUserId()
        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = 0 // TRTC SDKAppID
        param.userId = userId ?: ""
        param.roomId = roomId.toInt()
        param.userSig = GenerateTestUserSig.genTestUserSig(MMKVUtils.getRealUserId())
        param.role = if (isAuthor == "1") TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience

        mCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_LIVE)

        val evaluateParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
        //开启返回音量大小
        evaluateParams.enableSpectrumCalculation = true
        evaluateParams.enableVadDetection = true
        evaluateParams.interval = 300
        mCloud?.enableAudioVolumeEvaluation(true, evaluateParams)

        if (isAuthor == "1") {
            mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        }
    }

    private fun authorSpeackAni() {
        findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.post {
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.stop()
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.startRadius =
                PixelUtils.dip2px(this, 30f)
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.start()
        }

    }
}
