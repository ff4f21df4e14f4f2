package com.lanrenia.xiyuApp.activity

import android.widget.TextView
import com.google.gson.Gson
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ExchangeDiamonEvent
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel

class LiveRoomActivity : BaseSimpleActivity() {

    /**
     * These strings go into the type field of every message sent below, and peers branch on them.
     * They are not in numeric order, so check the values for clashes before adding one.
     */
    companion object {
        const val GIFT_TYPE = "5"     //送礼物
        const val NOTICE_TYPE = "6"   //更新公告
        const val MUTE_TYPE = "7"     //静音
        const val UN_MUTE_TYPE = "8"  //取消静音
        const val INVITE_MAI = "9"   //接受邀请上麦
        const val ADMIN_TYPE = "12"   //设置管理员
        const val REFUNDMAI_TYPE = "10"
        const val LOGIN_ROOM = "11"    //进入房间
        const val JY_TYPE = "13"    //禁言
        const val CLEAR_GIFT_TYPE = "17"    //级别贡献清零
        const val FORCED_TYPE = "14"    //下麦
        const val HD_TYPE = "15"
        const val GIVE_DIAMOND_TYPE = "16"    //赠送钻石
        const val BLACK_TYPE = "18"    //拉黑
        const val LOCK_TYPE2 = "21"    //取消锁麦
        const val LOCK_TYPE1 = "20"    //锁麦
        const val ONLY_VISIT_SELF_MAI = "26"  //只能看自己麦位数据
        const val CHANGE_MAI_TYPE = "22"    //移动麦位
        const val CHANGE_MAI_INFO = "23"    //更新关系室介绍
    }

    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    var mCloud: TRTCCloud? = null

    //邀请上麦 某个位置
    var inviteMai = 0

    private var isLoginRoom = false

    var viewModel: LiveViewModel? = null
    var roomId = ""
    var seeMaiUserPosition = 0

    var mDataList: ArrayList<MaiWeiBean> = ArrayList()
    var mAdapter: MaiWeiAdapter? = null

    var mUserResult: UserInfoBean.UserResult? = null

    private var mSendGift: CommonDataListBean.CommonBean? = null

    private var isMute = true

    private lateinit var gson: Gson

    private fun sendGiftMsg() {
        val bean = MaiWeiBean()
        bean.type = GIFT_TYPE
        createUserInfo(bean)
        val datas = ArrayList<SendGiftBean>()
        // With no effects list, one entry is built from the gift's own fields. With a list, there
        // is one entry per effect and those top-level fields are not used. A null mSendGift still
        // sends one entry of empty strings.
        if (mSendGift?.effects.isNullOrEmpty()) {
            val sendGiftBean = SendGiftBean()
            sendGiftBean.effect = mSendGift?.effect ?: ""
            sendGiftBean.suid = mSendGift?.sendUid ?: ""
            sendGiftBean.img = mSendGift?.img ?: ""
            sendGiftBean.num = mSendGift?.sendGiftNum ?: ""
            sendGiftBean.name = mSendGift?.name ?: ""
            sendGiftBean.sname = mSendGift?.sendName ?: ""
            sendGiftBean.price = mSendGift?.price ?: ""
            sendGiftBean.mhname = ""
            datas.add(sendGiftBean)
        } else {
            mSendGift?.effects?.forEach { giftBe ->
                val sendGiftBean = SendGiftBean()
                sendGiftBean.effect = giftBe.effect ?: ""
                sendGiftBean.suid = giftBe.suid ?: ""
                sendGiftBean.img = giftBe.img ?: ""
                sendGiftBean.num = giftBe.num ?: ""
                sendGiftBean.name = giftBe.name ?: ""
                sendGiftBean.sname = giftBe.sname ?: ""
                sendGiftBean.price = giftBe.price ?: ""
                sendGiftBean.mhname = giftBe.mhname ?: ""
                datas.add(sendGiftBean)
            }
        }
        bean.gifts = datas
        val information = gson.toJson(bean)
        sendMsg(information)
        // The sender applies its own gift locally after sending.
        updateLiveTopThree()
        handleGiftMsg(bean)
    }

    private fun sendNoticeMsg() {
        val bean = MaiWeiBean()
        bean.type = NOTICE_TYPE
        bean.content = liveInfoResult?.content ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        // The notice is sent to peers, saved through the view model and shown locally. A null room
        // info gives an empty notice everywhere.
        viewModel?.updateNotice(roomId, liveInfoResult?.content ?: "")
        findViewById<TextView>(R.id.roomNotice)?.text = liveInfoResult?.content ?: ""
    }

    internal fun sendLockRoomMsg(type: String) {
        val bean = MaiWeiBean()
        bean.type = ONLY_VISIT_SELF_MAI
        // The message type is always ONLY_VISIT_SELF_MAI. The caller's value travels in suoType.
        bean.suoType = type
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    private fun sendAllGiftMsg(
        maiWeiBean: MaiWeiBean,
        mDataList: List<CommonDataListBean.CommonBean>
    ) {
        val bean = MaiWeiBean()
        bean.type = GIFT_TYPE
        createUserInfo(bean)
        val datas = ArrayList<SendGiftBean>()
        for (result in mDataList) {
            val sendGiftBean = SendGiftBean()
            sendGiftBean.effect = result.effect ?: ""
            // Every entry gets the same recipient, taken from the target seat rather than from
            // each gift.
            sendGiftBean.suid = maiWeiBean.userId ?: ""
            sendGiftBean.img = result.img ?: ""
            sendGiftBean.num = result.num ?: ""
            sendGiftBean.name = result.name ?: ""
            sendGiftBean.sname = maiWeiBean.userName ?: ""
            sendGiftBean.price = result.price ?: ""
            sendGiftBean.mhname = ""
            datas.add(sendGiftBean)
        }
        bean.gifts = datas
        val information = gson.toJson(bean)
        sendMsg(information)
        updateLiveTopThree()
        handleGiftMsg(bean)
    }

    private fun sendMuteMsg() {
        val bean = MaiWeiBean()
        // isMute is only read here, so the caller must set it before calling.
        bean.type = if (isMute) MUTE_TYPE else UN_MUTE_TYPE
        val uid = mUserResult?.id ?: ""
        bean.uid = uid

        bean.uname = mUserResult?.nickname ?: ""
        //找出在所麦位
        val maiIndex = mDataList.indexOfFirst { it.userId == mUserResult?.id }
        bean.mai = maiIndex
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    internal fun sendMaiMuteMsg() {
        // seeMaiUserPosition must be a valid index into mDataList, or this throws.
        val maiWeiBean = mDataList[seeMaiUserPosition]
        // The seat's flag is flipped before the message is built, so the message, the TRTC call
        // and the server call all carry the new state.
        maiWeiBean.isMute = !maiWeiBean.isMute
        val bean = MaiWeiBean()
        bean.type = if (maiWeiBean.isMute) MUTE_TYPE else UN_MUTE_TYPE
        bean.uid = maiWeiBean.userId ?: ""
        bean.uname = maiWeiBean.userName ?: ""
        bean.mai = seeMaiUserPosition
        val information = gson.toJson(bean)
        sendMsg(information)
        // This only changes playback on this device. Other clients act on the message sent above.
        mCloud?.muteRemoteAudio(bean.uid, maiWeiBean.isMute) //对其麦位上音频


        // The server takes "1" for muted and "2" for unmuted.
        viewModel?.muteMai(bean.uid ?: "", if (maiWeiBean.isMute) "1" else "2") //禁麦
        mAdapter?.setData(seeMaiUserPosition, mDataList[seeMaiUserPosition])
    }

    private fun sendInviteMaiMsg(uid: String) {
        val bean = MaiWeiBean()
        bean.type = INVITE_MAI
        bean.uid = uid
        bean.mai = inviteMai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * This always names the current user, whatever seat is passed.
     */
    internal fun sendRefundMai(mai: Int) {
        val bean = MaiWeiBean()
        bean.type = REFUNDMAI_TYPE
        val uid = mUserResult?.id ?: ""
        bean.uid = uid
        bean.mai = mai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    private fun sendJoinRoom() {
        val bean = MaiWeiBean()
        bean.type = LOGIN_ROOM
        createUserInfo(bean)
        val information = gson.toJson(bean)
        sendMsg(information)
        handJoinRoomMsg(bean)
        // This is set only after the join has been handled locally.
        isLoginRoom = true

        // The vehicle comes from whatever createUserInfo put in the bean. Null or empty means
        // nothing is played.
        val zuoj = bean.zuoj
        if (!zuoj.isNullOrEmpty()) {
            //用户的座驾
            playZuoJ(zuoj)
        }
    }

    internal fun sendJYMsg(uid: String, uname: String) {
        val bean = MaiWeiBean()
        bean.type = JY_TYPE //禁言
        bean.uid = uid
        bean.uname = uname
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    var clearGiftUid: String? = null
    var clearGiftUname: String? = null

    private fun sendClearGiftMsg() {
        val bean = MaiWeiBean()
        bean.type = CLEAR_GIFT_TYPE //贡献值清零
        bean.uid = clearGiftUid
        bean.uname = clearGiftUname
        val information = gson.toJson(bean)
        sendMsg(information)
        // If clearGiftUid is null, this also matches seats whose userId is null.
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (clearGiftUid == maiWeiBean.userId) {
                maiWeiBean.hotCount = "0"
            }
        }
        mAdapter?.setList(mDataList)

        // The host's charm count is not a seat, so it is reset separately.
        if (clearGiftUid == liveInfoResult?.huid) {
            findViewById<TextView>(R.id.tvHotMeiCount)?.text = "0"
            liveInfoResult?.meiNum = "0"
        }


    }

    var adminUid: String? = null
    var adminUname: String? = null

    private fun sendAdminMsg() {
        val bean = MaiWeiBean()
        bean.type = ADMIN_TYPE //设为管理员
        bean.uid = adminUid
        bean.uname = adminUname
        val information = gson.toJson(bean)
        sendMsg(information)
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (adminUid == maiWeiBean.userId) {
                // This is a toggle. Any value other than "1" becomes "1".
                maiWeiBean.isAdmin = if (maiWeiBean.isAdmin == "1") "0" else "1"
            }
        }
        mAdapter?.setList(mDataList)

    }

    var blackUid: String? = null
    var blackUname: String? = null

    private fun sendBlackMsg() {
        val bean = MaiWeiBean()
        bean.type = BLACK_TYPE //拉黑
        bean.uid = blackUid
        bean.uname = blackUname
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    var tUid: String? = null
    var tUname: String? = null

    private fun sendToutMsg() {
        val bean = MaiWeiBean()
        bean.type = FORCED_TYPE
        bean.uid = tUid
        bean.uname = tUname
        val information = gson.toJson(bean)
        sendMsg(information)
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (tUid == maiWeiBean.userId) {
                // The seat is blanked, not removed, so list indices keep matching seat numbers.
                maiWeiBean.userId = ""
                maiWeiBean.userName = ""
                maiWeiBean.userAvatarIcon = ""
            }
        }
        mAdapter?.setList(mDataList)
    }

    private fun sendHDMsg(userdata: MaiWeiBean, hdData: CommonDataListBean.CommonBean) {
        val bean = MaiWeiBean()
        bean.type = HD_TYPE
        bean.uid = userdata.userId ?: ""
        bean.uname = userdata.userName ?: ""
        bean.huid = mUserResult?.id ?: ""
        bean.huname = mUserResult?.nickname ?: ""
        bean.money = hdData.mizuan ?: ""
        bean.gameName = hdData.name ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        handleHDMsg(bean)

        //刷新魅力值
        reflushMeiLi(bean.money, bean.uid ?: "")
    }


    private fun sendExchangeDiaMsg(event: ExchangeDiamonEvent) {
        val bean = MaiWeiBean()
        bean.type = GIVE_DIAMOND_TYPE
        bean.uid = event.uid
        bean.uname = event.uname
        bean.number = event.number
        bean.zuid = mUserResult?.id ?: ""
        bean.zname = mUserResult?.nickname ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        viewModel?.getUserInfo("1")//赠送钻石后调用更新余额
    }

    private fun sendTADownMai() {
        val bean = MaiWeiBean()
        bean.type = "19"
        val maiWeiBean = mDataList[seeMaiUserPosition]
        // uid and uname are read before the seat is blanked, so the message names the user who was
        // removed.
        bean.uid = maiWeiBean.userId ?: ""
        bean.uname = maiWeiBean.userName ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        maiWeiBean.userId = ""
        maiWeiBean.userName = ""
        maiWeiBean.userAvatarIcon = ""
        mAdapter?.setData(seeMaiUserPosition, mDataList[seeMaiUserPosition])
    }

    internal fun sendLockMsg() {
        val bean = MaiWeiBean()
        // This reads the seat's current isLock. Set it first: true sends LOCK_TYPE1 (20) and false
        // sends LOCK_TYPE2 (21). inviteMai is shared with the invite flow and must be a valid
        // index.
        bean.type = if (mDataList[inviteMai].isLock) LOCK_TYPE1 else LOCK_TYPE2
        bean.mai = inviteMai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    private fun sendMoveMaiMsg(mai: Int, mai1: Int) {
        val bean = MaiWeiBean()
        bean.type = CHANGE_MAI_TYPE
        bean.mai = mai
        bean.mai1 = mai1
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    internal fun sendPlayInfoMsg(contebt: String) {
        val bean = MaiWeiBean()
        bean.type = CHANGE_MAI_INFO
        bean.content = contebt
        val information = gson.toJson(bean)
        sendMsg(information)
    }


    /**
     * type is sent exactly as given, with no check against the codes above.
     */
    internal fun sendBMaiMsg(mai: Int, type: String) {
        val bean = MaiWeiBean()
        bean.type = type
        bean.mai = mai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

}
