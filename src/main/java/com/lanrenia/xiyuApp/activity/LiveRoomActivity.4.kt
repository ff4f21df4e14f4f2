package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.LiiveAuthorUserInfoHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomHDHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomMoreHolder
import com.lanrenia.xiyuApp.holder.LiiveUserInfoHolder
import com.lanrenia.xiyuApp.holder.LiveMaiWeiManagerHolder
import com.lanrenia.xiyuApp.holder.LivePlayInfoHolder
import com.lanrenia.xiyuApp.holder.LiveTopMoreHolder
import com.lanrenia.xiyuApp.holder.LiveUpdateNoticeHolder
import com.lanrenia.xiyuApp.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LiveRoomActivity : BaseSimpleActivity() {

    var mCloud: TRTCCloud? = null
    var viewModel: LiveViewModel? = null
    var roomId: String = ""

    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
    var mAdapter: MaiWeiAdapter? = null
    var mDataList: ArrayList<MaiWeiBean> = ArrayList<MaiWeiBean>()

    private var mDataList2: ArrayList<LiveMsgBean.LiveMsgItemBean> = ArrayList()

    private var liveTopMoreHolder: LiveTopMoreHolder? = null
    private var liveUserInfoHolder: LiiveUserInfoHolder? = null
    private var liveBotomMoreHolder: LiiveBottomMoreHolder? = null
    private var playInfoHolder: LivePlayInfoHolder? = null
    private var livehdHolder: LiiveBottomHDHolder? = null
    private var sendLiveMsgDialog: SendLiveRoomMsgDialog? = null
    private var liveMaiWeiManagerHolder: LiveMaiWeiManagerHolder? = null
    var mUserResult: UserInfoBean.UserResult? = null

    private var liveUpdateNoticeHolder: LiveUpdateNoticeHolder? = null

    /**
     * "1" marks the host and "0" everyone else. Comparisons throughout are on these strings.
     */
    private var isAuthor: String = "0"

    private var liveRoomUserList: ArrayList<MaiWeiBean> = ArrayList<MaiWeiBean>()

    private var msgPicList: ArrayList<String> = ArrayList()

    /**
     * "1" means admin. It stays null until set, and null matches no admin check.
     */
    private var mIsAdimin: String? = null

    /**
     * "1" means the current user is on a seat, "0" means not.
     */
    private var mInMai: String? = null

    /**
     * Bound to the main looper, so posted messages run on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {}

    private var isJy: Boolean = false

    private var isRoomMute: Boolean = false
    private var isPlayGift: Boolean = true

    private var isMute: Boolean = true

    var seeMaiUserPosition: Int = 0
    var inviteMai: Int = 0

    companion object {
        /**
         * Held in the companion object, so it is shared by all instances and outlives any single
         * activity.
         */
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

        var PLAY_FISH_ANI = false
    }

    private fun onMaiWeiItemClick(
        activity: LiveRoomActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        inviteMai: Int
    ) {
        if (activity.mDataList.isEmpty()) {
            return
        }
        // The guard above only covers an empty list. inviteMai must still be inside 0..7, the
        // eight seats built by createMaiWeiData.
        if (activity.mDataList[inviteMai].userId.isNullOrEmpty()) {
            // 空麦位
            if (activity.isAuthor == "1" || activity.mIsAdimin == "1") {
                // An admin who is not on a seat yet takes the empty seat straight away. The host,
                // or an admin already seated, gets the seat manager dialog instead. A null mInMai
                // counts as seated here.
                if (activity.mIsAdimin == "1" && (activity.mInMai == "0")) {
                    activity.unMai(inviteMai)
                } else {
                    // Keep the index on the activity so the dialog below and its callbacks refer
                    // to the same seat.
                    activity.inviteMai = inviteMai
                    //麦位管理弹窗
                    if (activity.liveMaiWeiManagerHolder == null) {
                        // Built once and reused for every later seat click.
                        activity.liveMaiWeiManagerHolder =
                            LiveMaiWeiManagerHolder(activity).apply {
                                setCallBack(object :
                                    LiveMaiWeiManagerHolder.BottomDialogClickCallBack {
                                    override fun clickItem(position: Int) {
                                    }

                                    override fun updateMaiStatus() {
                                    }

                                })
                            }
                    }
                    // The second flag is true for anyone who is not the host, so an admin can be
                    // shown fewer options than the host.
                    activity.liveMaiWeiManagerHolder?.show(
                        activity.mDataList[activity.inviteMai],
                        activity.isAuthor != "1"
                    )
                }

            } else {
                // An ordinary user already on a seat cannot jump to another empty one, so the
                // click is ignored. A null mInMai is treated as not seated, and the user goes up.
                if (activity.mInMai == "1") {
                    return
                }
                activity.unMai(inviteMai)
            }
        } else {
            // 点击自己所在的麦位则下麦
            if (activity.mDataList[inviteMai].userId == activity.mUserResult?.id) {
                // Clicking your own occupied seat leaves it rather than opening a profile.
                activity.downMai(inviteMai)
            } else {
                activity.seeMaiUserPosition = inviteMai
                //查看麦上用户信息
                if (activity.liveUserInfoHolder == null) {
                    activity.liveUserInfoHolder = LiiveUserInfoHolder(activity).apply {
                        setCallBack(object : LiiveUserInfoHolder.BottomDialogClickCallBack {
                            override fun onUserInfo(position: Int, result: UserInfoBean) {
                            }

                            override fun onUserInfoDetail(huId: String) {
                            }

                            override fun updateMaiStatus() {
                            }

                        })
                    }
                }
                // The third flag gives the host and admins the management view. A missing userId
                // is passed as an empty string.
                activity.liveUserInfoHolder?.show(
                    activity.roomId, activity.mDataList[inviteMai].userId ?: "",
                    activity.isAuthor == "1" || activity.mIsAdimin == "1",
                    activity.mUserResult, activity.mDataList[inviteMai], activity.isAuthor
                )

            }
        }
    }

    private fun createMaiWeiData() {
        // Eight seats, indices 0 to 7, and only index 7 is the guest seat. This appends, so a
        // second call would add eight more.
        for (i in 0..7) {
            val mEntity = MaiWeiBean()
            mEntity.setGuest(i == 7)
            mDataList.add(mEntity)
        }
    }

    private fun updateLiveTopThree() {
        //更新前三
        viewModel?.getLiveTopThree(roomId)
    }

    private fun onMeiLiClick(activity: LiveRoomActivity, view: View) {
        activity.showMLDialog("0", activity.liveInfoResult?.huid ?: "")
    }

    /**
     * isMute starts true, so the first click turns the microphone on.
     */
    private fun onVoiceClick(activity: LiveRoomActivity, view: View) {
        //静音
        activity.isMute = !activity.isMute
        // Switch local audio first, then report it to the server as "1" for muted and "2" for
        // open.
        activity.mCloud?.muteLocalAudio(activity.isMute)

        //上报服务器麦克是否开启
        activity.viewModel?.muteMai(
            activity.mUserResult?.id ?: "", if (activity.isMute) "1" else "2"
        )

        activity.findViewById<AppCompatImageView>(R.id.voiceBtn)
            ?.setImageResource(if (activity.isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)

        activity.sendMuteMsg()
        if (activity.isMute){
            // Message 1 is posted only when muting, never when unmuting.
            activity.handler.sendEmptyMessage(1)
        }
        // Only the first seat holding the current user is updated. If the user is not seated,
        // nothing changes but the list is still rebound.
        for (position in 0 until activity.mDataList.size) {
            if (activity.mDataList[position].userId == activity.mUserResult?.id) {
                activity.mDataList[position].setMute(activity.isMute) //更新静音状态
                break
            }
        }
        activity.mAdapter?.setList(activity.mDataList)

        if (activity.isAuthor == "1") {
            // The host also shows the mute badge beside their own header.
            activity.updateAuthorMuteIcon(if (activity.isMute) "1" else "2")
        }
    }

    private fun onAuthorIconClick(activity: LiveRoomActivity, view: View) {
        // The host clicking their own avatar does nothing.
        if (activity.isAuthor != "1") {
            activity.showAuthorUserInfo()
        }
    }

    private fun onAuthorNameClick(activity: LiveRoomActivity, view: View) {
        if (activity.isAuthor != "1") {
            activity.showAuthorUserInfo()
        }
    }

    private fun onNoticeClick(activity: LiveRoomActivity, view: View) {
        //仅房主或管理员可修改公告
        if ((activity.isAuthor == "1" || activity.mIsAdimin == "1") && activity.liveUpdateNoticeHolder == null) {
            activity.liveUpdateNoticeHolder = LiveUpdateNoticeHolder(activity)
        }
    }

    private fun onNoticeTitleClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveUpdateNoticeHolder == null) {
            activity.liveUpdateNoticeHolder = LiveUpdateNoticeHolder(activity)
        }
    }

    private fun onSendMsgClick(activity: LiveRoomActivity, view: View) {
        //禁言时不能发消息
        if (activity.isJy) {
            return
        }
        // A new dialog is built on every click and replaces the previous reference.
        activity.sendLiveMsgDialog = SendLiveRoomMsgDialog(activity).apply {
            setLisetener(object : SendLiveRoomMsgDialog.InputLisetener {
                override fun onSend(content: String) {
                }
            })
        }
        activity.sendLiveMsgDialog?.show()
    }

    private fun onMsgItemChildClick(
        activity: LiveRoomActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (activity.mDataList2.isEmpty()) {
            return
        }
        when (view.id) {
            R.id.livePic -> {
                //查看消息图片
                activity.msgPicList.clear()
                activity.msgPicList.add(activity.mDataList2[position].url ?: "")
                JumpUtils.startZoomPicActivity(activity, activity.msgPicList, position = 0)
            }
            R.id.userInfoLayout -> {
                // A missing userId is passed as an empty string.
                JumpUtils.startUserInfoActivity(activity, activity.mDataList2[position].userId ?: "")
            }
        }
    }

    private fun onPlayInfoClick(activity: LiveRoomActivity, view: View) {
        if (activity.playInfoHolder == null) {
            activity.playInfoHolder = LivePlayInfoHolder(activity).apply {
                setCallBack(object : LivePlayInfoHolder.OnConfimCallBack {
                    override fun onConfim() {
                    }
                })
            }
        }
        activity.playInfoHolder?.show(activity.liveInfoResult, activity.isAuthor)
    }

    private fun onTopMoreClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveTopMoreHolder == null) {
            activity.liveTopMoreHolder = LiveTopMoreHolder(
                activity,
                activity.findViewById<AppCompatImageView>(R.id.moreIcon)
            ).apply {
                setItemListener(object : LiveTopMoreHolder.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                    }
                })
            }
        }
        activity.liveTopMoreHolder?.show(activity.liveInfoResult, activity.mIsAdimin)
    }

    private fun onBottomMoreClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveBotomMoreHolder == null) {
            activity.liveBotomMoreHolder = LiiveBottomMoreHolder(activity).apply {
                setCallBack(object : LiiveBottomMoreHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                    }
                })
            }
        }
        // Pass the current room-mute and gift-animation flags so the dialog opens showing their
        // present state.
        activity.liveBotomMoreHolder?.show(activity.isRoomMute, activity.isPlayGift)
    }

    private fun onGiftClick(activity: LiveRoomActivity, view: View) {
        // Empty recipient here, unlike the host profile dialog, which passes the host's huid.
        activity.showSendGiftDialog("")
    }

    private fun onHdClick(activity: LiveRoomActivity, view: View) {
        if (activity.livehdHolder == null) {
            activity.livehdHolder = LiiveBottomHDHolder(activity).apply {
                setCallBack(object : LiiveBottomHDHolder.BottomDialogClickCallBack {
                    override fun clickItem(
                        position: Int,
                        hdId: String,
                        num: String,
                        userdata: MaiWeiBean,
                        hdData: CommonDataListBean.CommonBean
                    ) {
                    }
                })
            }
        }
        activity.livehdHolder?.show(activity.mUserResult, activity.liveRoomUserList)
    }

    private fun onRoomInfoClick(activity: LiveRoomActivity, view: View) {
        JumpUtils.startLiveRoomInfoActivity(activity, activity.roomId, activity.liveInfoResult)
    }

    private fun onAudienceRankClick(activity: LiveRoomActivity, view: View) {
        JumpUtils.startLiveAudienceRankActivity(
            activity, activity.roomId, activity.mIsAdimin, activity.isAuthor
        )
    }

    private fun updateAuthorMuteIcon(status: String) {
        // Only "1" shows the badge; any other status hides it.
        findViewById<AppCompatImageView>(R.id.authorMuteIcon)?.visibility =
            if (status == "1") View.VISIBLE else View.GONE
        // The image is set even when the badge is hidden.
        findViewById<AppCompatImageView>(R.id.authorMuteIcon)?.setImageResource(R.mipmap.ic_mai_mute)
    }

    /**
     * 显示作者个人资料弹窗
     */
    private fun showAuthorUserInfo() {
        val activity = this
        // A fresh dialog is created on each call, not cached like the seat dialogs.
        val authorHolder = LiiveAuthorUserInfoHolder(activity)
        authorHolder.setCallBack(object : LiiveAuthorUserInfoHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, content: String) {
                //1关注，2发消息，3送礼物
                when (position) {
                    1 -> {
                        // Loading is shown before the follow request. An absent host huid sends an
                        // empty string.
                        activity.showLoading()
                        activity.viewModel?.attentionOrCancle(activity.liveInfoResult?.huid ?: "")
                    }
                    2 -> {
                        activity.goToChat(activity.liveInfoResult?.huid ?: "")
                    }
                    3 -> {
                        activity.showSendGiftDialog(activity.liveInfoResult?.huid ?: "")
                    }
                }
            }
        })
        authorHolder.show(roomId, liveInfoResult, mUserResult)
    }

    private fun showLiveFinish() {
        val activity = this

        // Reveals the finish overlay and fills it with fixed text. The close button ends the
        // activity.
        activity.findViewById<ConstraintLayout>(R.id.finishLayout)?.visibility = View.VISIBLE
        activity.findViewById<SimpleDraweeView>(R.id.finishUserBigIcon)?.setImageURI(
            Uri.parse("https://img0.baidu.com/it/u=3898093452,3993207433&fm=253&app=138&size=w931&n=0&f=JPEG&fmt=auto?sec=1684861200&t=abd02adfd518ffb4f62b54bb98b2ecfb"))
        activity.findViewById<TextView>(R.id.tvFinishAuthorName)?.text = "TestUser的房间"
        activity.findViewById<TextView>(R.id.tvLiveOnLineCount)?.text = "2"
        activity.findViewById<TextView>(R.id.tvLiveDruation)?.text = "44秒"
        activity.findViewById<TextView>(R.id.tvLiveIncome)?.text = "0钻石"
        activity.findViewById<ShapeTextView>(R.id.closeLive)?.setOnClickListener {
            activity.finish()
        }

    }

}
