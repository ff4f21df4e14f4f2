package com.lanrenia.xiyuApp.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.google.gson.Gson
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomHDHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomMoreHolder
import com.lanrenia.xiyuApp.holder.LiiveUserInfoHolder
import com.lanrenia.xiyuApp.holder.LiveGiftHolder
import com.lanrenia.xiyuApp.holder.LiveMaiWeiManagerHolder
import com.lanrenia.xiyuApp.holder.LivePlayInfoHolder
import com.lanrenia.xiyuApp.holder.LiveTopMoreHolder
import com.lanrenia.xiyuApp.holder.LiveUpdateNoticeHolder
import com.lanrenia.xiyuApp.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.SVGAPlayerHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.CircleAnim2View

class LiveRoomActivity : BaseSimpleActivity() {

    var viewModel: LiveViewModel? = null
    var uploadViewModel: UploadFileViewModel? = null
    var mUserResult: UserInfoBean.UserResult? = null
    var imagePickerHolder: ImagePickerHolder? = null
    private var liveTopMoreHolder: LiveTopMoreHolder? = null

    /**
     * 直播间信息
     */
    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    private var playInfoHolder: LivePlayInfoHolder? = null
    private var liveUserInfoHolder: LiiveUserInfoHolder? = null
    private var livehdHolder: LiiveBottomHDHolder? = null
    private var liveBotomMoreHolder: LiiveBottomMoreHolder? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var liveMaiWeiManagerHolder:LiveMaiWeiManagerHolder?=null
    private var isBlackRoom = false

    private var exitHolder: CommanConfimHolder? = null
    var inviteMai = 0
    private var isLoginRoom = false
    var mCloud: TRTCCloud? = null
    var roomId: String = ""
    private var isFirt = true
    var seeMaiUserPosition = 0
    private var ghId = ""
    var mDataList = ArrayList<MaiWeiBean>()
    private var mLockDataList = ArrayList<Int>() //锁位
    private var mBMaiDataList = ArrayList<Int>() //不能上麦的数组
    var isRoomMute = false//是否麦序禁言
    var mAdapter: MaiWeiAdapter? = null
    private var mAdapter2: LiveMsgAdapter? = null // 公屏消息
    private var mDataList2 = ArrayList<LiveMsgBean.LiveMsgItemBean>()
    private var mAllUserList: List<MaiWeiBean>? = null


    /**
     * 是否有主持权限
     */
    var isAuthor = "0"
    private var liveRoomUserList = ArrayList<MaiWeiBean>()

    private var msgPicList = ArrayList<String>()

    private var isMute = true //是否静音


    private var isSpeing = false//主持是否正在说话

    private var mAllcount = "1" //邀请麦人数

    var isPlayGift = true //是否播放礼物
    private var isJy = false //是否静音了
    var isMix = true

    private var sendLiveMsgDialog: SendLiveRoomMsgDialog? = null
    private var isGiftPlaying = false//礼物动画是否正在播放
    private var isZuoJiaPlaying = false//座驾动画是否正在播放
    private var firstGiftAniSHowing = false // 是否显示第一层礼物动画
    private var secGiftAniSHowing = false // 是否显示第二层礼物动画
    private var zuoJRetryCount = 0//重试次数
    private var retryGiftCount = 0//重试次数
    private var retryImCount = 0
    private var mSendGift: CommonDataListBean.CommonBean? = null //本次赠送的礼物

    /**
     * 全网礼物和大荧屏礼物
     */
    private var mAllSendGift: CommonDataListBean.CommonBean? = null

    //主持正在说话的逻辑处理
    private var handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the view lookups and adapter refreshes below happen on the
        // UI thread. What 0 shows the speaking ring and what 1 hides it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // 取出消息中的标志位
            val what = msg.what
            when (what) {
                0 -> {
                    val autorSpeackAni = findViewById<CircleAnim2View>(R.id.autorSpeackAni)
                    autorSpeackAni?.setVisibility(View.VISIBLE)
                }

                1 -> {
                    val autorSpeackAni2 = findViewById<CircleAnim2View>(R.id.autorSpeackAni)
                    autorSpeackAni2?.setVisibility(View.INVISIBLE)
                }

                // Only the first message is handled while a speaking window is open. Later ones
                // are dropped until what 3 clears the flag, so at most one reset is pending at a
                // time.
                2 ->{
                    if (!this@LiveRoomActivity.isSpeing){
                        this@LiveRoomActivity.isSpeing = true
                        this@LiveRoomActivity.mAdapter?.setList(mDataList)
                        // The slot index in msg.obj is passed on, so the reset 1100 ms later
                        // clears the same slot.
                        var message = Message()
                        message.what = 3
                        message.obj = msg.obj
                        sendMessageDelayed(message,1100)
                    }
                }

                3->{
                    this@LiveRoomActivity.isSpeing = false
                    // msg.obj must be an Int that indexes mDataList. Another type throws a cast
                    // error, and a list that shrank during the 1100 ms delay throws an index
                    // error.
                    var pos = msg.obj as Int
                    this@LiveRoomActivity.mDataList[pos].setSpeaking(false)
                    this@LiveRoomActivity.mAdapter?.setList(mDataList)

                }
                // Only refreshes the seats from the current mDataList and changes no flags.
                4->{
                    this@LiveRoomActivity.mAdapter?.setList(mDataList)
                }

            }
        }
    }

    //audio监听
    private var volumeValue = 10
    private var gson = Gson()
    private var mIsAdimin = "0"
    var mInMai = "0"
    private var liveUpdateNoticeHolder: LiveUpdateNoticeHolder? = null//直播间前台更新的提示

    var clearGiftUid = "" //站队清除守护
    var clearGiftUname = ""
    //增减管理
    var adminUid = ""
    var adminUname = ""
    //拉黑
    var blackUid = ""
    var blackUname = ""
    //踢下麦
    var tUid = ""
    var tUname = ""


    /**
     * Also bound to the main looper. What 0 frees the gift player for the next animation. What 1
     * is a check that acts only if SVGA parsing has not finished.
     */
    private var playGiftHandler = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    this@LiveRoomActivity.isGiftPlaying = false
                }
                1->{
                    // When parsing is done, nothing happens here and isGiftPlaying keeps its
                    // current value.
                    if (!SVGAPlayerHelper.isParseFinish()){
                        this@LiveRoomActivity.retryGiftCount++
                        this@LiveRoomActivity.isGiftPlaying = false
                        AppUtil.debug("SVGA动画礼物","重试----> ${msg.obj}")
                        // msg.obj must be the gift animation String. The flag is cleared first so
                        // that playGift can start again.
                        this@LiveRoomActivity.playGift(msg.obj as String)
                    }
                }
            }

        }

    }
    private var giftPlayUrlList = ArrayList<String>() //播放动画的地址列表


    /**
     * Same scheme as playGiftHandler, but for mount animations, with a separate flag, retry count
     * and parse check.
     */
    private var playZuoJHandler = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    this@LiveRoomActivity.isZuoJiaPlaying = false
                }
                1->{
                    if (!SVGAPlayerHelper.isZuoJiaParseFinish()){
                        this@LiveRoomActivity.zuoJRetryCount++
                        this@LiveRoomActivity.isZuoJiaPlaying = false
                        AppUtil.debug("SVGA座驾","重试----> ${msg.obj}")
                        // msg.obj must be the mount animation String.
                        this@LiveRoomActivity.playZuoJ(msg.obj as String)
                    }
                }
            }

        }

    }
    private var giftZuoJiaUrlList = ArrayList<String>() //座驾动画的地址列表


    private var showGiftAniList = ArrayList<SendGiftBean>() // 显示礼物动画的list
    private var showGiftUserList = ArrayList<MaiWeiBean>() // 显示礼物动画的用户list


    /**
     * These fields are static. They are shared by every instance of this screen and keep their
     * values after it is destroyed.
     */
    companion object {
        var PLAY_FISH_ANI = true
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null
    }
}
