package com.lanrenia.xiyuApp.live.ui

import com.google.gson.Gson
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.GameInviteeUserBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.event.AtUserInfoEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlin.random.Random

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    //已发送关注房间或加入房间的欢迎消息
    private var isWelcome = false

    private var mFollowUserName = ""
    private var mFollowUserId = ""

    var mRoomId = ""

    val gameViewModel = QuickStartGameViewModel()

    private fun sendFollowRoom() {
        val bean = MaiWeiBean()
        bean.type = "34"
        bean.uid1 = mFollowUserId
        bean.nickname1 = mFollowUserName
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Applies the follow message locally as well as broadcasting it. isWelcome marks that a
        // welcome went out.
        handFollowRoomMsg(bean)
        isWelcome = true
    }

    private fun sendJoinRoom() {
        val bean = MaiWeiBean()
        bean.type = "11"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Same as sendFollowRoom: the join message is applied locally and isWelcome is set.
        handJoinRoomMsg(bean)
        isWelcome = true
    }


    internal fun sendTxtMsg(txt: String) {
        val bean = MaiWeiBean()
        bean.type = "1"
        bean.text = txt
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
        // Runs only after the text is sent and shown locally.
        gameViewModel.sendMsgCompleted(txt)
    }

    internal fun sendAiTMsg(liveUserInfo: HouseUserInfoBean?, txt: String) {
        val bean = MaiWeiBean()
        bean.type = "32"
        bean.text = txt
        bean.nickname1 = liveUserInfo?.nickname ?: ""
        bean.uid1 = liveUserInfo?.uid.toString()
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendAiTMsg2(userInfoEvent: AtUserInfoEvent?, txt: String) {
        val bean = MaiWeiBean()
        bean.type = "32"
        bean.text = txt
        bean.nickname1 = userInfoEvent?.user?.nickName ?: ""
        bean.uid1 = userInfoEvent?.user?.uid.toString()
        createUserInfo(bean)
        val gson = Gson()
        sendMsg(gson.toJson(bean))
        notifyMsgLocal(bean)
    }

    /**
     * 麦上全体发送礼物
     */
    private fun sendAllMaiGiftMsg(mAllList: List<MaiInfo>, firstGift: SendGiftBean?, num: String) {
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Builds one gift entry per seat, all sharing firstGift's details. An empty list still
        // sends a message with no gifts.
        mAllList.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = firstGift?.effect ?: ""
                suid = it.uid ?: ""
                img = firstGift?.img ?: ""
                this.num = num
                name = firstGift?.name ?: ""
                sname = it.nickname ?: "" //接收者昵称
                price = firstGift?.price.toString()
                mhname = ""
                effectMd5 = firstGift?.effectMd5 ?: ""
                blindBox = "0"
                blindBoxResult = "0"
                blindBoxName = ""
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        sendMsg(GsonUtil.toJson(bean))
        handleGiftMsg(bean)
    }

    /**
     * 开盲盒发送
     * [gifts] list
     */
    private fun sendBoxGiftMsg(gifts: List<VapxVideoInfo>) {

        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Each entry copies its own gift. Unlike the other gift sends, nothing is handled locally
        // after sending.
        gifts.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = it.effect
                suid = it.suid
                img = it.giftImg
                num = it.number
                name = it.giftName
                sname = it.received //接收者昵称
                price = it.giftPrice
                mhname = ""
                effectMd5 = it.md5
                blindBox = it.isBlindBox
                blindBoxResult = it.isBlindBoxResult
                blindBoxName = it.blindBoxName
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * The check ignores case, and null or empty gives false.
     */
    private fun urlEndType(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.lowercase().endsWith(".gif")
    }

    internal fun sendEmojiMsg(url: String, type: String, s: String) {
        val bean = MaiWeiBean()
        bean.type = "35"
        bean.emojiUrl = url

        // emojiPic gets a PNG-format query only for .gif URLs, while emojiUrl keeps the original.
        // For example, "a.GIF" becomes "a.GIF?imageMogr2/format/png", keeping its case.
        bean.emojiPic = if (urlEndType(url)) "$url?imageMogr2/format/png" else url
        bean.emojiType = type
        bean.emojiId = s
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
        // An emoji of type "1" is also shown on the sender's own seat, found by the room user's
        // id. That id is "" when none is known.
        if (type == "1") {
            val id = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
            val index = binding.roomMicView.getPositionByUserId(id)
            binding.roomMicView.updateGift(index, url)
        }
    }


    internal fun sendDiceAndFingerMsg(emojiBean: EmojiItemBean) {
        val bean = MaiWeiBean()
        bean.type = "36"
        bean.emojiResultIndex = emojiBean.let {
            // The result is drawn here and carried in the message, so every receiver gets the same
            // value. Random.nextInt includes both ends: id "320" draws 1 to 6, any other id draws
            // 1 to 3.
            val range = if (it.id == "320") (1..6) else (1..3)
            Random.nextInt(range).toString()
        }
        bean.emojiUrl = emojiBean.fileUrl
        bean.emojiPic = emojiBean.img
        bean.emojiType = "2"
        bean.emojiId = emojiBean.id
        // Stamped with the sender's clock and sent along with the result.
        bean.emojiSendTime = System.currentTimeMillis()

        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendPKMsg() {
        val allDatas = binding.roomMicView.getAllItem()
        // The list index is used as the seat position, both for the server unlock and for the
        // broadcast.
        allDatas.forEachIndexed { index, it ->
            if (it.isLock == "1") {
                //解开已锁的麦位
                mViewModel.maiLock(mRoomId, "$index")
                // Clears the lock on the local seat item right away, next to the server call and
                // the broadcast.
                binding.roomMicView.getItem(it.uid ?: "")?.lock = "0"
                sendLockMsg2(index, false)
            }
        }

        // The PK start message is posted 150 ms later, so the unlock messages sent in the loop
        // above go out before it.
        binding.roomIcon.postDelayed({
            val bean = MaiWeiBean()
            bean.type = "27"
            bean.pkType = "4"
            bean.state = "1"
            bean.pkabeike = "0"
            bean.pkbbeike = "0"
            bean.pktime = mViewModel.roomLiveModel.value?.housePk?.pktime ?: "0"
            bean.pkstarttime = mViewModel.roomLiveModel.value?.housePk?.startTime
            bean.pkendtime = mViewModel.roomLiveModel.value?.housePk?.endTime
            bean.sysDateTime = mViewModel.roomLiveModel.value?.housePk?.sysDateTime
            sendMsg(GsonUtil.toJson(bean))
        }, 150L)

    }

    /**
     * 锁麦
     * @param position 查询Pos位置
     * @param newBean  构造房麦User
     */
    private fun sendLockMsg(position: Int, newBean: MaiInfo?) {
        val bean = MaiWeiBean()
        // Only isLock == "1" gives "20". Any other value, or a null newBean, gives "21".
        bean.type = if (newBean?.isLock == "1") "20" else "21"
        // mai is the seat index taken from position.
        bean.mai = position
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * 设置或取消管理员
     * @param user 用户信息
     */
    private fun sendAdminMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean()
        bean.type = "12"
        bean.uid = user?.uid ?: ""
        bean.uname = user?.nickName ?: ""
        bean.userAdmin = user?.isAdmin ?: ""
        sendMsg(GsonUtil.toJson(bean))
        // The local echo happens only when isAdmin is "0". The broadcast is always sent.
        if (user?.isAdmin == "0") notifyMsgLocal(bean)
        binding.roomMicView.getItem(user?.uid ?: "")?.let {
            // Flips the local seat's admin flag based on its current isAdmin.
            it.admin = if (it.isAdmin != "1") "1" else "0"
        }
    }

    private fun sendLockMsg2(position: Int, isLock: Boolean = true) { //锁麦和解锁麦位
        val bean = MaiWeiBean()
        bean.type = if (isLock) "20" else "21"
        bean.mai = position
        sendMsg(GsonUtil.toJson(bean))
    }

    private fun sendPicMsg(url: String) {
        val bean = MaiWeiBean()
        bean.type = "2"
        bean.picUrl = url
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendToRoomBattleMsg() {
        val bean = MaiWeiBean()
        bean.type = "67"
        bean.text = "${mViewModel.roomLiveModel.value?.title}取消了跨房PK邀请"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendAgreeOrNotMsg(data: MaiWeiBean, isConfim: Boolean) {
        val bean = MaiWeiBean()
        bean.type = "30"
        bean.mai = data.mai
        bean.uid = data.uid
        bean.operatorUid = data.operatorUid
        bean.resultType = if (isConfim) "1" else "2"
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * 送礼物
     */
    private fun sendGiftMsg(mAllList: List<MaiInfo?>, firstGift: SendGiftBean?, num: String) {
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Null seats still get an entry, with empty uid and nickname.
        mAllList.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = firstGift?.effect ?: ""
                suid = it?.uid ?: ""
                img = firstGift?.img ?: ""
                this.num = num
                name = firstGift?.name ?: ""
                sname = it?.nickname ?: "" //接收者昵称
                price = firstGift?.price.toString()
                mhname = ""
                effectMd5 = firstGift?.effectMd5 ?: ""
                blindBox = "0"
                blindBoxResult = "0"
                blindBoxName = ""
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        val gson = Gson()
        sendMsg(gson.toJson(bean))
        handleGiftMsg(bean)
    }

    /**
     * 游戏
     */
    private fun sendGamePlaymsg(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        val mutableList = mutableListOf<GameInviteeUserBean>()
        // A null list sends an empty invitee list. Missing ids or names become "".
        userInfo?.forEach {
            mutableList.add(GameInviteeUserBean(it.userId ?: "", it.userName ?: ""))
        }
        val bean = MaiWeiBean()
        bean.type = "63"
        createUserInfo(bean)
        bean.playIcon = item.itemImg
        bean.playId = item.id.toString()
        bean.playName = item.itemTitle
        bean.gameInviteeUser = mutableList
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    /**
     * 关闭游戏
     */
    private fun sendCloseGameMsg() {
        val bean = MaiWeiBean()
        bean.type = "65"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Closes the game locally with "0" after broadcasting.
        handleCloseGamePlayMsg("0", bean)
    }

    private fun sendJYMsg() {
        val bean = MaiWeiBean()
        bean.type = "318"
        sendMsg(GsonUtil.toJson(bean))
    }


    /**
     * 禁言
     */
    private fun sendMuteMsg(s: String, name: String, userId: String) {
        binding.roomMicView.getItem(s)?.let {
            MaiWeiBean().apply {
                // A seat with isClose == "1" sends "7", otherwise "8". uid carries the seat user
                // and uid1 carries the operator.
                type = if (it.isClose == "1") "7" else "8"
                uid = s
                uname = it.nickname
                nickname = name
                uid1 = userId
                mai = it.maiNo
            }.run {
                sendMsg(GsonUtil.toJson(this))
                // When the target is the sender, the change is broadcast but not echoed locally.
                if (s != userId) {
                    notifyMsgLocal(this)
                }
            }
        }
    }

    private fun sendRoomBattleMsg() {
        val bean = MaiWeiBean()
        bean.type = "66"
        bean.text = mViewModel.roomLiveModel.value?.title.toString()
        bean.roomCode = LiveMixHelper.getInstance().mRoomCodeId
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendGGMsg() {
        val bean = MaiWeiBean()
        bean.type = "6"
        bean.content = mViewModel.roomLiveModel.value?.content ?: ""
        bean.title = mViewModel.roomLiveModel.value?.title ?: ""
        val gson = Gson()
        sendMsg(gson.toJson(bean))
    }

    /**
     * 房主发送强制禁言
     */
    private fun sendFZJYMsg(uid: String, uname: String) {
        val bean = MaiWeiBean()
        bean.type = "13"
        bean.uid = uid
        bean.uname = uname
        sendMsg(Gson().toJson(bean))
    }
}
