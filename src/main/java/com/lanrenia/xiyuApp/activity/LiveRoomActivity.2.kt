package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.ReflushLiveListEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.SVGAPlayerHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.TopThreeView
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class LiveRoomActivity : BaseSimpleActivity() {
    companion object {
        /**
         * Companion fields are shared by every instance of this activity.
         */
        var PLAY_FISH_ANI = false
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null
    }

    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
    var viewModel: LiveViewModel? = null
    var mAdapter: MaiWeiAdapter? = null
    private var mSendGift: CommonDataListBean.CommonBean? = null
    private var mAdapter2: LiveMsgAdapter? = null
    var mUserResult: UserInfoBean.UserResult? = null
    var mCloud: TRTCCloud? = null
    private var isFirt = true
    var isAuthor = "0"
    var roomId = ""
    private var ghId = ""
    var isMix = true;

    var mDataList: ArrayList<MaiWeiBean> = ArrayList()
    private var mDataList2: ArrayList<LiveMsgBean.LiveMsgItemBean> = ArrayList()
    var mInMai: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // Success results also arrive on the error channel, so these three fixed result texts
            // are not toasted.
            if (it.result != "参数错误" && it.result != "参数不能为空" && it.result != "操作成功") {
                ToastUtils.show(it.result)
            }
            when (it.type) {
                "sendGiftSuc", "HDSuc", "getFishSuc" -> {
                    viewModel?.getUserInfo("1")
                    // Only a gift success with a selected gift is broadcast, and its effect plays
                    // only when the effect string is non-empty.
                    if (it.type == "sendGiftSuc" && mSendGift != null) {
                        sendGiftMsg()
                        if (!mSendGift?.effect.isNullOrEmpty()) {
                            playGift(mSendGift?.effect ?: "")
                        }
                    }
                }
                "clearGiftSuc" -> {
                    sendClearGiftMsg()
                }
                "sendAllGiftSuc" -> {
                    viewModel?.getUserInfo("1")
                    updateLiveTopThree()
                }
                "closeLiveSuc" -> {
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    finish()
                }
                "lockSuc" -> {
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                }
                "tOutLiveSuc" -> {
                    sendToutMsg()
                }
                "setAdminSuc" -> {
                    sendAdminMsg()
                }

                "liveAddBlackSuc" -> {
                    sendBlackMsg()
                }
            }
        }
        viewModel?.getUserInfo("1")
        viewModel?.userLiveData?.observe(this) {
            mUserResult = it.result
            findViewById<LinearLayoutCompat>(R.id.llGameLayout)?.visibility =
                if (mUserResult?.isDiao == "1") View.VISIBLE else View.GONE
            // isFirt is cleared only once isDiao is "1", so the fishing animation loads once, on
            // the first refresh where the flag is set.
            if (isFirt) {
                if (mUserResult?.isDiao == "1") {
                    isFirt = false
                    SVGAPlayerHelper.loadAssets(
                        this, "夏威夷.svga", findViewById<SVGAImageView>(R.id.fishSVG), 1, false
                    )
                }
            }

            // Runs on every userLiveData emission, so each getUserInfo("1") refresh repeats the
            // role switch, local audio start and joinIm.
            if (liveInfoResult?.huid == mUserResult?.id) {
                isAuthor = "1"
                mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
            }
            if (mUserResult != null) {
                joinIm()
            }
            // Only ever shows the voice button and sets mInMai; a user not found in mDataList
            // leaves both unchanged.
            for (data in mDataList) {
                if (data.userId == mUserResult?.id) {
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                    mInMai = "1"
                }
            }
        }
        // isAuthor is overwritten from the intent here, after the user-info observer and request
        // above are set up.
        isAuthor = intent?.getStringExtra("isAuthor") ?: "0"
        roomId = intent?.getStringExtra("roomId") ?: ""
        ghId = intent?.getStringExtra("ghId") ?: ""
        findViewById<SimpleDraweeView>(R.id.roomBg)?.setBackgroundResource(R.mipmap.ic_room_bg)
        findViewById<SimpleDraweeView>(R.id.roomBg2)?.setBackgroundResource(R.mipmap.ic_room_bg)
        LiveMixHelper.getInstance()?.roomId = roomId
        showLoading()
        viewModel?.getLiveRoomInfo(roomId)
        viewModel?.liveStatusLiveData?.observe(this) {
            // Only non-authors leave when the status is not "1"; the author stays in the room.
            if (it.status != "1") {
                if (isAuthor != "1") {
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    isMix = false
                    LiveMixHelper.getInstance()?.roomDetailsResponse = null
                    ToastUtils.show("直播已关闭")
                    finish()
                }
            }
        }
        viewModel?.liveRoomInfoLiveData?.observe(this) {
            liveInfoResult = it.result
            // This local shadows the companion roomInfo, so the shared copy is written only
            // through the qualified name below, and only when non-null.
            val roomInfo = liveInfoResult
            findViewById<SimpleDraweeView>(R.id.authorIcon)?.setImageURI(roomInfo?.hueader)
            findViewById<TextView>(R.id.authorName)?.text = roomInfo?.huname
            // A count of "0" shows the empty label; any other value, including null, shows the
            // ten-minute label.
            if (roomInfo?.hdnumber == "0") {
                findViewById<TextView>(R.id.tvGlLabel)?.text = "当前还没有音浪"
            } else {
                findViewById<TextView>(R.id.tvGlLabel)?.text = "10分钟内音浪数值"
            }
            findViewById<TextView>(R.id.authorId)?.text = "房号:${roomInfo?.roomNo}"
            findViewById<LinearLayoutCompat>(R.id.noticeLayout)?.visibility = View.GONE
            findViewById<TextView>(R.id.roomNotice)?.setOnClickListener(null)

            if (roomInfo != null) {
                LiveRoomActivity.roomInfo = roomInfo
            }
            // Non-authors call enterRoom on every room-info emission, on top of the unconditional
            // call at the end of onCreate.
            if (isAuthor != "1") {
                enterRoom()
            }
        }
        viewModel?.getLiveTopThree(roomId)
        viewModel?.topThreeLiveData?.observe(this) {
            findViewById<TopThreeView>(R.id.topThreeView)?.setList(it.result?.rankingList ?: ArrayList())
        }

        viewModel?.sendAllGiftLiveData?.observe(this) {
            dismissLoading()
            when (it.status) {
                "0" -> {
                    ToastUtils.show(it.msg)
                }

                "1" -> {
                    viewModel?.getUserInfo("1")
                }
            }
        }

        viewModel?.sendGiftLiveData?.observe(this) {
            dismissLoading()
            when (it.status) {
                "0" -> {
                    ToastUtils.show(it.msg)
                }

                "1" -> {
                    viewModel?.getUserInfo("1")
                }
            }
        }


        // The emitted value is not read; the seat list is rebuilt by createMaiWeiData and pushed
        // to the adapter.
        viewModel?.maiWeiListLiveData?.observe(this) {
            createMaiWeiData()
            mAdapter?.setList(mDataList)
        }
        mAdapter = MaiWeiAdapter(R.layout.item_maiwei_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mAdapter
        }
        createMaiWeiData()

        mAdapter?.addChildClickViewIds(R.id.pushBtn)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (mAdapter!!.data[i].open == "0") {
                viewModel?.getUserInfo("1")
                if (mAdapter!!.data[i].isHuaShow == "1") {
                    if (mAdapter!!.data[i].open == "0") {
                        viewModel!!.liveHuaOpenAndClose(mAdapter!!.data[i].userId, roomId, "1")
                    } else {
                        viewModel!!.liveHuaOpenAndClose(mAdapter!!.data[i].userId, roomId, "0")
                    }
                } else {
                    val status: String
                    // Toggles the seat status: "0" becomes "1", any other value becomes "0".
                    status = if (mAdapter!!.data[i].status == "0") {
                        "1"
                    } else {
                        "0"
                    }
                    if (mUserResult?.id == mAdapter!!.data[i].userId) {
                        // For the current user, mInMai is the inverse of the requested status:
                        // requesting "1" sets it to "0", anything else sets it to "1".
                        mInMai = if (status == "1") {
                            "0"
                        } else {
                            "1"
                        }
                    }
                    viewModel!!.liveHuaStatus(mAdapter!!.data[i].userId, roomId, status)
                }
            } else {
                ToastUtils.show("该麦位不可用")
            }
        }
        mAdapter?.setList(mDataList)

        // Seats whose isHuaShow is not "1" open the dialog only when their status is not "0";
        // status "0" only shows a hint.
        mAdapter?.setOnItemClickListener { adapter, view, invite_mai ->
            if (mAdapter!!.data[invite_mai].open == "0") {
                viewModel?.getUserInfo("1")
                if (mAdapter!!.getItem(invite_mai).isHuaShow == "1") {//可以使用花
                    // Seat taps pass the seat index and 0; message taps pass -1 and the message
                    // index.
                    showPersonFuncDialog(mAdapter!!.data[invite_mai].userId, "", invite_mai, 0)
                } else {
                    if (mAdapter!!.getItem(invite_mai).status == "0") {
                        ToastUtils.show("点击空麦位进行麦位操作,添加麦位是否开麦请点击话筒")
                    } else {
                        showPersonFuncDialog(mAdapter!!.data[invite_mai].userId, "", invite_mai, 0)
                    }
                }
            } else {
                ToastUtils.show("该麦位不可用")
            }
        }

        findViewById<ShapeConstraintLayout>(R.id.hearLayout)?.setOnClickListener {
            if (isAuthor == "1") {
                showEditAvatarDialog()
            } else {
                viewModel?.uploadPic(null, true, false)
            }
        }
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility =
            if (isAuthor == "1") View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.setOnClickListener {
            if (isAuthor == "1") {
                mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                // The author's manual button uses default audio quality, while the automatic path
                // on user refresh uses speech quality.
                mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            }else{
                showBottomVoiceDialog()
                // mInMai is set to "0" right after the dialog is shown.
                mInMai = "0"
            }
        }
        findViewById<LinearLayoutCompat>(R.id.authorLyaout)?.setOnClickListener {
            findViewById<TopThreeView>(R.id.topThreeView)?.visibility = View.VISIBLE
            // The top-three view is shown for 300 ms and then hidden again.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({ findViewById<TopThreeView>(R.id.topThreeView)?.visibility = View.GONE }, 300L
            )
        }
        findViewById<SimpleDraweeView>(R.id.authorIcon)?.setOnClickListener {
            viewModel?.getUserInfo(liveInfoResult?.huid ?: "")
        }

        findViewById<TextView>(R.id.roomNotice)?.setOnClickListener {
            viewModel?.getUserInfo("1")
            showEditNoticeDialog()
        }

        findViewById<ShapeConstraintLayout>(R.id.ggLayout).setOnClickListener {
            // btnDismiss gets its listener only after ggLayout is tapped, and every tap sets it
            // again.
            findViewById<AppCompatTextView>(R.id.btnDismiss)?.setOnClickListener {
                findViewById<LinearLayoutCompat>(R.id.noticeLayout)?.visibility = View.GONE
                findViewById<TextView>(R.id.roomNotice)?.setOnClickListener(null)
            }

            showGameDialog(false)
        }

        findViewById<ShapeTextView>(R.id.sendMsgBtn)?.setOnClickListener {
            ToastUtils.show("正在开发中...")
        }
        mAdapter2 = LiveMsgAdapter()
        findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.adapter = mAdapter2
        }
        // The message list starts with one default-constructed item.
        val bean = LiveMsgBean.LiveMsgItemBean()
        mDataList2.add(bean)
        mAdapter2?.setList(mDataList2)

        mAdapter2?.addChildClickViewIds(R.id.livePic,R.id.userInfoLayout)
        mAdapter2?.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.livePic->{
                    viewModel?.getUserInfo("1")
                    showPersonFuncDialog(mDataList2[i].userId,mDataList2[i].sex,-1,i)
                }
                R.id.userInfoLayout->{
                    viewModel?.getUserInfo("1")
                    // Messages of type "-2" open no dialog from the info area, though their avatar
                    // still does.
                    if (mDataList2[i].msgType != "-2") showPersonFuncDialog(mDataList2[i].userId,mDataList2[i].sex,-1,i)
                }
            }

        }

        findViewById<ShapeConstraintLayout>(R.id.playLayout)?.setOnClickListener {

        }

        findViewById<AppCompatImageView>(R.id.moreIcon)?.setOnClickListener {
            findViewById<LinearLayoutCompat>(R.id.bottomLayout)?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        findViewById<AppCompatImageView>(R.id.moreBtn)?.setOnClickListener {
            showMoreDialog()
        }
        findViewById<AppCompatImageView>(R.id.giftBtn)?.setOnClickListener {
            showChangGiftDialogGift(ALL_GIFT)
        }
        findViewById<AppCompatImageView>(R.id.hdBtn)?.setOnClickListener {
            showUploadFishDialog()
        }
        findViewById<AppCompatImageView>(R.id.msgBtn)?.setOnClickListener {
            ToastUtils.show("正在开发中...")
        }
        findViewById<ShapeConstraintLayout>(R.id.roomUserInfoLayout)?.setOnClickListener {
            showRoomUserInfo(this)
        }

        findViewById<ShapeConstraintLayout>(R.id.onLineLayout)?.setOnClickListener {
            viewModel?.getLiveRoomUserList()
        }
        // The TRTC listener is set before login and room entry, and EventBus registration comes
        // last.
        trtcListener()
        AppUtil.txLogin()
        enterRoom()
        EventBus.getDefault()?.register(this)
    }
}
