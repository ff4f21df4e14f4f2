package com.lanrenia.xiyuApp.live.ui

import com.google.gson.Gson
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * Voice room screen. Its dialogs are held in nullable fields, and seat and room control messages
 * are built as MaiWeiBean JSON and passed to sendMsg.
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    private var blueMaiWeiBean = MaiWeiBean()
    //红
    private var redPaiWeiBean = MaiWeiBean()
    //许愿房游戏信息
    private var wsbGameBean = WsbGameBean()

    private var hjCZRoomCascadeDialog: HjCZRoomCascadeDialog? = null
    private var roomEmojiDialog: RoomEmojiDialog? = null
    private var rmUserListDialog: RoomUserListDialog? = null

    private var roomHBListDialog: RoomHBListDialog? = null
    private var roomHBDetailsDialog: RoomHBDetailsDialog? = null
    private var roomHBGiveDialog: RoomHBGiftDialog? = null

    private var roomSponsorHBRecordDialog: RoomSponsorHBRecordDialog? = null
    private var roomHBRecordDialog: RoomHBRecordDialog? = null

    private var roomPKGiftDialog: RoomPKGiftDialog? = null
    private var roomPKRecordDialog: RoomPKRecordDialog? = null

    private var giftWallFragment: GiftWallFragment? = null
    private var roomMessageDialog: RoomMessageDialog? = null

    private var deepLockPasswordDialog: RoomDeepLockPasswordDialog? = null
    private var deepLockDialog: RoomDeepLockDialog? = null

    private var roomAdListDialog: RoomAdListDialog? = null
    private var roomAdImageDialog: RoomAdImageDialog? = null

    private var receiveGiftListDialog: ReceiveGiftListDialog? = null
    private var upMicDialog: UpMicDialog? = null
    private var freedomSpeakDialog: FreedomSpeakDialog? = null
    private var roomDownMicSettingDialog: RoomDownMicSettingDialog? = null
    private var mRoleSelectedListener: RoomRoleSelectedListener? = null
    private var roomTaskDialog: RoomTaskDialog? = null
    private var userInviteListDialog: UserInviteListDialog? = null
    private var roomProfitDialog: RoomProfitDialog? = null
    private var roomInviteListDialog: RoomInviteListDialog? = null

    private var LRListDialog: LRListDialog?=null
    private var adminListDialog: AdministratorListDialog? = null

    private var roomDownMicMuteRemindDialog: RoomDownMicMuteRemindDialog?=null

    /**是否有在麦上**/
    private var isUpMic = false


    private val requestUpMicType = 0
    private val requestUpMicEmoji = 1
    private val requestUpMicInternet = 2
    private var isExpression = false
    private val requestUpMicTimeDown = -1


    private var pPicture: String? = null

    private var stMusicListDialog: STMusicListDialog? = null

    /** 该房间背景播放动画控制**/
    private var mapURl: String? = null
    /******state系列*********/

    /****房间更新状态******/
    //更新房间信息
    private val roomUpdateState = RoomUpdateState()
    /****房间pk状态******/
    //更新房间信息
    private val roomPkState = RoomPkState()
    //peiwan 更新
    private var roomPeiWanUpdateState = RoomPeiWanUpdateState()
    //禁黄封
    private var roomJHFState = RoomJHFState()
    //是否是全透娃
    private var isQuanTou = false
    //花样桶是否出现
    private var isHyTong = false
    //花样桶图片地址
    private var HyTongUrl = ""

    //更新申请队列信息
    private val liveRoleUpdateState = LiveRoleUpdateState()

    //更新房间PC编码
    private val liveBgPcState = LiveBgPcState()

    private var settingClick = 0L

    private var moMentClick = 0L

    //捏捏
    private var nn_gift = 0
    //邀请麦位用户id
    private var onMaiUserId=""
    //邀请麦位用户昵称
    private var onMaiUserNickName=""
    //邀请麦位用户麦位下标
    private var onMaiIndex=-1

    /** 连线第几晖麦，从第3晖麦后面连***/
    private val CONNECT_INDEX = 3

    /** 左侧是否显示 连线，或调音****/
    private var isShowSettingLeft = false
    /** 右侧是否显示 图标，表情，说话****/
    private var isShowSettingRight = false
    /** room2******/
    private val mHalfRgMiniVoiceRoomFragment: HalfRgMiniVoiceRoomFramgent? by lazy {
        // Built on first access; the type is declared nullable but the lazy initializer never
        // yields null.
        HalfRgMiniVoiceRoomFramgent()
    }

    private val mBGsLkListFragment: BGsLkListFragment? by lazy {
        BGsLkListFragment()
    }
    /*
    房间锁定底部dialog
    */
    private var roomSuoding: RoomSuoDingDialog? = null
    private var blackView : BlackListUserListDialog?=null
    private var gloreView: GloreFragmentDoalog ?=null

    /*
    邀请弹窗
    */
    private var userInviteDialog: UserInviteDialog? = null


/*
1v1礼物弹窗刷新数据
*/
    private var twoGiftDialog: TwoOtoODialog? = null
    //1V1互动模式
    private var Chuojiao:  ChuoJiaoDialog? = null

    private var useronline: UserOnlineMiniFramgent? = null

    //房间送礼
    private var roomBottomRgGiftDialog: RoomBottomRgGiftDialog?=null







    override fun getLp(): Lp? = Lp(R.mipmap.live_bg_voice_room, true)

    override fun getMyTag(): String = VoiceRoomFragment::class.java.simpleName

    /**
     * Sends a type "9" invitation for uid to take seat inviteMai. Sender avatar, name and operator
     * fields come from the current room user and fall back to empty strings; isFz falls back to
     * "0" when the owner flag is missing.
     */
    private fun sendInviteMaiMsg(uid: String, inviteMai: Int) {
        val bean = MaiWeiBean().apply {
            type = "9"
            this.uid = uid
            mai = inviteMai
            var intoRoomUser= mViewModel.roomLiveModel.value
            headImg=intoRoomUser?.intoRoomUser?.headImg?:""
            nickname=intoRoomUser?.intoRoomUser?.nickname ?: ""
            isFz=intoRoomUser?.userStatus?.isOwner ?: "0"
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
            operatorName=intoRoomUser?.intoRoomUser?.nickname ?: ""
        }
        // Gson leaves null fields out of the JSON by default, so any field still null on the bean
        // is absent from the sent message.
        val json = Gson().toJson(bean)
        sendMsg(json)
    }

    /**
     * Broadcasts a type "14" message for the user first, then takes them off their mic seat if
     * they hold one, with the current user as operator. A null user sends an empty uid and name.
     */
    private fun sendToutMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean().apply {
            type = "14"
            uid = user?.uid ?: ""
            uname = user?.nickName ?: ""
            var intoRoomUser= mViewModel.roomLiveModel.value
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
        }
        val s = Gson().toJson(bean)
        sendMsg(s)
        //踢下麦操作
        val index = binding.roomMicView.getPositionByUserId(user?.uid ?: "")
        // getPositionByUserId returns -1 when the uid holds no seat, so downMai runs only for a
        // real seat index. With a null user the lookup uses an empty uid.
        if (index != -1) {
            var intoRoomUser= mViewModel.roomLiveModel.value
            downMai(index,operatorUid = intoRoomUser?.intoRoomUser?.id ?:"")
        }
    }

    /**
     * Same order as sendToutMsg but with message type "18": broadcast first, then free the user's
     * seat if they hold one.
     */
    private fun sendBlackMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean().apply {
            type = "18"
            uid = user?.uid ?: ""
            uname = user?.nickName ?: ""
            var intoRoomUser= mViewModel.roomLiveModel.value
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
        }
        val s = Gson().toJson(bean)
        sendMsg(s)
        val index = binding.roomMicView.getPositionByUserId(user?.uid ?: "")
        if (index != -1) {
            var intoRoomUser= mViewModel.roomLiveModel.value
            downMai(index,operatorUid = intoRoomUser?.intoRoomUser?.id ?:"")
        }
    }

    /**构造用户装饰信息**/
    internal fun createUserInfo(bean: MaiWeiBean){
        // Overwrites bean's profile and decoration fields with the current room user's. Most
        // strings fall back to "" and levels to 0 when the room model or user is missing.
        var intoRoomUser= mViewModel.roomLiveModel.value
        bean.nobilityIcon=intoRoomUser?.intoRoomUser?.nobilityIcon ?: ""//贵族图标
        bean.nobilityGradeIcon=intoRoomUser?.intoRoomUser?.nobilityGradeIcon ?: ""//贵族图标挂牌
        bean.nobilityGrade=intoRoomUser?.intoRoomUser?.nobilityGrade ?: ""//贵族等级
        bean.vipIcon=intoRoomUser?.intoRoomUser?.vipIcon ?: ""//VIP图标
        bean.vipGrade=intoRoomUser?.intoRoomUser?.vipGrade ?: ""//VIP等级
        bean.newUserIcon=intoRoomUser?.intoRoomUser?.newUserIcon ?: ""//新用户图标
        bean.newUser=intoRoomUser?.intoRoomUser?.newUser ?: 0
        // uid, isAdmin and isFz get no fallback, so they stay null while the room model, its user
        // or its status is not loaded.
        bean.uid=intoRoomUser?.intoRoomUser?.id
        bean.uname=intoRoomUser?.intoRoomUser?.nickname ?: ""
        bean.headImg=intoRoomUser?.intoRoomUser?.headImg ?: ""
        // The avatar goes into both headImg and uimg, as the name goes into uname and nickname, so
        // both fields of each pair hold the same value.
        bean.uimg=intoRoomUser?.intoRoomUser?.headImg ?: ""
        bean.nickname=intoRoomUser?.intoRoomUser?.nickname ?: ""
        bean.caiLevel=intoRoomUser?.intoRoomUser?.wealthLevel?.toInt() ?:0
        bean.meiLevel=intoRoomUser?.intoRoomUser?.popularityLevel?.toInt() ?: 0
        bean.caiIcon=intoRoomUser?.intoRoomUser?.wealthIconFull ?: ""
        bean.caiJoinIcon=intoRoomUser?.intoRoomUser?.wealthIconLevel ?: ""
        bean.meiIcon=intoRoomUser?.intoRoomUser?.popularityIcon ?: ""
        bean.isAdmin=intoRoomUser?.userStatus?.isAdmin
        bean.isFz=intoRoomUser?.userStatus?.isOwner
        bean.bubble=intoRoomUser?.intoRoomUser?.bubble ?: ""//特效气泡背景
        bean.boxImg=intoRoomUser?.intoRoomUser?.boxImg ?: ""//宝箱图标
        bean.border=intoRoomUser?.intoRoomUser?.border ?: ""//边框特效
        bean.entryVehicle = intoRoomUser?.intoRoomUser?.entryVehicle ?: ""
        bean.entryCategory =  intoRoomUser?.intoRoomUser?.entryCategory ?: ""


    }

    /**构造用户装饰信息**/
    private fun createMsgUserInfo(msgBean: MaiWeiBean, bean: LiveMsgItemBean){
        // Maps a seat message's sender onto a chat item. Name and avatar come from nickname and
        // headImg, not uname or uimg.
        bean.nobilityIcon=msgBean.nobilityIcon
        bean.nobilityGradeIcon=msgBean.nobilityGradeIcon
        bean.nobilityGrade=msgBean.nobilityGrade
        bean.vipIcon=msgBean.vipIcon
        bean.vipGrade=msgBean.vipGrade
        // Only newUser, userName and userIcon get fallbacks here; every other field is copied as
        // is, nulls included.
        bean.newUser=msgBean.newUser ?: 0
        bean.newUserIcon=msgBean.newUserIcon
        bean.userId=msgBean.uid
        bean.userName=msgBean.nickname ?: ""
        bean.userIcon=msgBean.headImg ?: ""
        bean.caiLevel=msgBean.caiLevel
        bean.meiLevel=msgBean.meiLevel
        bean.caiIcon=msgBean.caiIcon
        bean.caiJoinIcon=msgBean.caiJoinIcon
        bean.meiIcon=msgBean.meiIcon
        bean.fz=msgBean.isFz
        bean.admin=msgBean.isAdmin
        bean.vipLevel=msgBean.vipLevel
        bean.uid1=msgBean.uid1
        bean.nickname1=msgBean.nickname1
        bean.nichengbianse=msgBean.nichengbianse
        bean.shenmiren_state=msgBean.shenmiren_state
        bean.jinfanghuanyin=msgBean.jinfanghuanyin
        bean.qpKuang=msgBean.qpKuang
        bean.zuoj=msgBean.zuoj
        bean.vipName=msgBean.vipName
        bean.border=msgBean.border
        bean.userAdminName=msgBean.userAdminName
        bean.userAdminId=msgBean.userAdminId
        bean.userAdmin=msgBean.userAdmin



    }


}
