/*
 * Opens the app's screens from one place. JumpUtils is a singleton that implements the base
 * library's IJumpHelper and adds one launcher per screen. Most launchers build an explicit Intent
 * for a single activity class, copy their arguments into extras under string keys, and call
 * startActivity on the given context. The target screen reads those same keys back, so a key name
 * here and the reader's key name have to change together. A few entries consult shared state
 * before launching: quick-start refuses while LiveMixHelper records a live room, and the live-room
 * launcher may leave the current room and pass along LiveMixHelper's recommendation list. Logout,
 * login and main entries reset the activity task with Intent flags.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMConversation
import java.io.Serializable
import com.lanrenia.baselib.base.BaseMultiLineTextActivity
import com.lanrenia.baselib.base.BaseSingleTextActivity
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.MateVoiceUserBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.VoiceMixHelper
import com.lanrenia.baselib.jump.IJumpHelper
import com.lanrenia.baselib.utils.GameSelectionManager
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.base.EditInfoActivity
import com.lanrenia.xiyuApp.commounity.ui.DyanimicDetailtActivity
import com.lanrenia.xiyuApp.commounity.ui.PublicActivity
import com.lanrenia.xiyuApp.commounity.ui.PublicDyanimicActivity
import com.lanrenia.xiyuApp.commounity.ui.PublicVoiceActivity
import com.lanrenia.xiyuApp.commounity.ui.TopicDetailActivity
import com.lanrenia.xiyuApp.commounity.ui.TopicTypeActivity
import com.lanrenia.xiyuApp.game.ui.CompanionActivity
import com.lanrenia.xiyuApp.game.ui.CompanionLivingActivity
import com.lanrenia.xiyuApp.game.ui.CompanionPlaceOrderActivity
import com.lanrenia.xiyuApp.game.ui.CreateGameRoomActivity
import com.lanrenia.xiyuApp.game.ui.DanmakuActivity
import com.lanrenia.xiyuApp.game.ui.FanCardStackActivity
import com.lanrenia.xiyuApp.game.ui.GameJoinRoomActivity
import com.lanrenia.xiyuApp.game.ui.QuickStartActivity
import com.lanrenia.xiyuApp.home.ui.HomeActivity
import com.lanrenia.xiyuApp.home.ui.PcLoginActivity
import com.lanrenia.xiyuApp.home.ui.ScanActivity
import com.lanrenia.xiyuApp.home.ui.TimberCallActivity
import com.lanrenia.xiyuApp.home.ui.TimberCallMatchActivity
import com.lanrenia.xiyuApp.live.ui.HouseAncherActivity
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import com.lanrenia.xiyuApp.live.ui.LiveRoomLivingActivity
import com.lanrenia.xiyuApp.live.ui.LiveRoomRankingActivity
import com.lanrenia.xiyuApp.live.ui.PlatformRankActivity
import com.lanrenia.xiyuApp.live.ui.ReportActivity
import com.lanrenia.xiyuApp.live.ui.VoiceRoomActivity
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.login.ui.ChangePhoneActivity
import com.lanrenia.xiyuApp.login.ui.ImproveInfoActivity
import com.lanrenia.xiyuApp.login.ui.LoginActivity
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.login.ui.LoginImproveInfoActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import com.lanrenia.xiyuApp.login.ui.SelectSexActivity
import com.lanrenia.xiyuApp.main.ui.AppAdPopupActivity
import com.lanrenia.xiyuApp.main.ui.GuideActivity
import com.lanrenia.xiyuApp.main.ui.H5Activity
import com.lanrenia.xiyuApp.main.ui.H5CallJavaPopupActivity
import com.lanrenia.xiyuApp.main.ui.H5CallJavaScriptActivity
import com.lanrenia.xiyuApp.main.ui.H5RichActivity
import com.lanrenia.xiyuApp.main.ui.H5UrlActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.main.ui.RequestAddressSettingActivity
import com.lanrenia.xiyuApp.main.ui.SubmitSuccessActivity
import com.lanrenia.xiyuApp.main.ui.UpdateVersionActivity
import com.lanrenia.xiyuApp.mate.MateVoiceActivity
import com.lanrenia.xiyuApp.mate.MateVoiceInviteActivity
import com.lanrenia.xiyuApp.mate.MateVoiceRecordActivity
import com.lanrenia.xiyuApp.mate.MateVoiceResultActivity
import com.lanrenia.xiyuApp.mbti.MbtiActivity
import com.lanrenia.xiyuApp.mbti.MbtiQuestionActivity
import com.lanrenia.xiyuApp.mbti.MbtiResultActivity
import com.lanrenia.xiyuApp.mbti.NeutralLabelActivity
import com.lanrenia.xiyuApp.mbti.SelectMbtiResultActivity
import com.lanrenia.xiyuApp.mine.ui.AboutUsActivity
import com.lanrenia.xiyuApp.mine.ui.AccountSecurityActivity
import com.lanrenia.xiyuApp.mine.ui.AnchorAuthenticationActivity
import com.lanrenia.xiyuApp.mine.ui.AnchorGradeActivity
import com.lanrenia.xiyuApp.mine.ui.AnchorTaskActivity
import com.lanrenia.xiyuApp.mine.ui.AttentionListActivity
import com.lanrenia.xiyuApp.mine.ui.BlackListActivity
import com.lanrenia.xiyuApp.mine.ui.CommanQuestionActivity
import com.lanrenia.xiyuApp.mine.ui.CreateRoomActivity
import com.lanrenia.xiyuApp.mine.ui.CustomerServiceCenterActivity
import com.lanrenia.xiyuApp.mine.ui.DestyoryAcountActivity
import com.lanrenia.xiyuApp.mine.ui.DiamondListActivity
import com.lanrenia.xiyuApp.mine.ui.EarningsActivity
import com.lanrenia.xiyuApp.mine.ui.EditNickNameActivity
import com.lanrenia.xiyuApp.mine.ui.EditSignActivity
import com.lanrenia.xiyuApp.mine.ui.ExchangeActivity
import com.lanrenia.xiyuApp.mine.ui.FansListActivity
import com.lanrenia.xiyuApp.mine.ui.FeedBackActivity
import com.lanrenia.xiyuApp.mine.ui.GiftGuildActivity
import com.lanrenia.xiyuApp.mine.ui.GiftRecordActivity
import com.lanrenia.xiyuApp.mine.ui.InviterAwardActivity
import com.lanrenia.xiyuApp.mine.ui.InviterCodeActivity
import com.lanrenia.xiyuApp.mine.ui.LevelActivity
import com.lanrenia.xiyuApp.mine.ui.MingXiActivity
import com.lanrenia.xiyuApp.mine.ui.MyLevelActivity
import com.lanrenia.xiyuApp.mine.ui.NobilitySettingActivity
import com.lanrenia.xiyuApp.activity.PrivacyActivity
import com.lanrenia.xiyuApp.activity.AcountSafeActivity
import com.lanrenia.xiyuApp.activity.AcountSettingActivity
import com.lanrenia.xiyuApp.activity.BalanceSafeActivity
import com.lanrenia.xiyuApp.activity.BindCardActivity
import com.lanrenia.xiyuApp.activity.BindPhoneActivity
import com.lanrenia.xiyuApp.activity.CreateRoomV2Activity
import com.lanrenia.xiyuApp.activity.DataCentreDetailsActivity
import com.lanrenia.xiyuApp.activity.DestyoryAcount2Activity
import com.lanrenia.xiyuApp.activity.DestyoryAcount3Activity
import com.lanrenia.xiyuApp.activity.DynamicLikeListActivity
import com.lanrenia.xiyuApp.activity.ExitGhActivity
import com.lanrenia.xiyuApp.activity.GiftTuJianInfoActivity
import com.lanrenia.xiyuApp.activity.GuildBillListActivity
import com.lanrenia.xiyuApp.activity.GuildCardInfoActivity
import com.lanrenia.xiyuApp.activity.GuildLevelActivity
import com.lanrenia.xiyuApp.activity.GuildListActivity
import com.lanrenia.xiyuApp.activity.GuildManagerActivity
import com.lanrenia.xiyuApp.activity.GuildMemberListActivity
import com.lanrenia.xiyuApp.activity.H52Activity
import com.lanrenia.xiyuApp.activity.H5ShortActivity
import com.lanrenia.xiyuApp.activity.InviteListActivity
import com.lanrenia.xiyuApp.activity.JoinGhActivity
import com.lanrenia.xiyuApp.activity.JoinGhActivity2
import com.lanrenia.xiyuApp.activity.JoinGuildListActivity
import com.lanrenia.xiyuApp.activity.KeHUExchangeActivity
import com.lanrenia.xiyuApp.activity.LiveAudienceListActivity
import com.lanrenia.xiyuApp.activity.LiveRoomBillActivity
import com.lanrenia.xiyuApp.activity.LoginPSActivity
import com.lanrenia.xiyuApp.activity.ManagerListActivity
import com.lanrenia.xiyuApp.activity.MemberBillListActivity
import com.lanrenia.xiyuApp.activity.MoreGroupMemberActivity
import com.lanrenia.xiyuApp.activity.MoreGuildRoomActivity
import com.lanrenia.xiyuApp.activity.MyFriendsActivity
import com.lanrenia.xiyuApp.activity.RegisterActivity
import com.lanrenia.xiyuApp.activity.RoomBillListActivity
import com.lanrenia.xiyuApp.activity.RoomMangerActivity
import com.lanrenia.xiyuApp.activity.RoomMemberSetActivity
import com.lanrenia.xiyuApp.activity.RoomSetActivity
import com.lanrenia.xiyuApp.activity.RoomZuJIActivity
import com.lanrenia.xiyuApp.activity.SetPsActivity
import com.lanrenia.xiyuApp.activity.ShopListActivity
import com.lanrenia.xiyuApp.activity.SysMsgActivity
import com.lanrenia.xiyuApp.activity.UpdatePhoneActivity
import com.lanrenia.xiyuApp.activity.UpdateRoomBgActivity
import com.lanrenia.xiyuApp.activity.WalletActivity
import com.lanrenia.xiyuApp.activity.WithdrawActivity
import com.lanrenia.xiyuApp.activity.WithdrawalActivity
import com.lanrenia.xiyuApp.activity.WithdrawRecordListActivity
import com.lanrenia.xiyuApp.activity.ZoomPicActivity
import com.lanrenia.xiyuApp.mine.ui.QSNActivity
import com.lanrenia.xiyuApp.mine.ui.QsnOpenActivity
import com.lanrenia.xiyuApp.mine.ui.QsnPwdActivity
import com.lanrenia.xiyuApp.mine.ui.RealIdStep1Activity
import com.lanrenia.xiyuApp.mine.ui.RealIdStep2Activity
import com.lanrenia.xiyuApp.mine.ui.RealIdStep3Activity
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import com.lanrenia.xiyuApp.mine.ui.SettingActivity
import com.lanrenia.xiyuApp.mine.ui.SoundsignActivity
import com.lanrenia.xiyuApp.mine.ui.TimberAuthenticationActivity
import com.lanrenia.xiyuApp.mine.ui.UpdateUserInfoActivity
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lanrenia.xiyuApp.mine.ui.VisitorListActivity
import com.lanrenia.xiyuApp.mine.ui.dress.DressUpStoreActivity
import com.lanrenia.xiyuApp.mine.ui.dress.MineDressActivity
import com.lanrenia.xiyuApp.mine.ui.dress.PreviewDressUpStoreActivity
import com.lanrenia.xiyuApp.mine.ui.game.GameHomePageActivity
import com.lanrenia.xiyuApp.mine.ui.game.GamePlaymateRecordActivity
import com.lanrenia.xiyuApp.mine.ui.game.MineSkillApproveActivity
import com.lanrenia.xiyuApp.mine.ui.game.SkillApproveActivity
import com.lanrenia.xiyuApp.mine.ui.game.SkillGameApproveActivity
import com.lanrenia.xiyuApp.mine.ui.local.LocalFaqsDetailsActivity
import com.lanrenia.xiyuApp.mine.ui.nobility.NobilityActivity
import com.lanrenia.xiyuApp.mine.ui.order.OrderActivity
import com.lanrenia.xiyuApp.mine.ui.packsack.PacksackActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationDetailsActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationRankActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationStatisticsActivity
import com.lanrenia.xiyuApp.mine.ui.sign.ApplyRescindContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.ApplySignActivity
import com.lanrenia.xiyuApp.mine.ui.sign.GuildNoticeActivity
import com.lanrenia.xiyuApp.mine.ui.sign.JoinUnionActivity
import com.lanrenia.xiyuApp.mine.ui.sign.JoinUnionTipActivity
import com.lanrenia.xiyuApp.mine.ui.sign.MineContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.NoticeDetailActivity
import com.lanrenia.xiyuApp.mine.ui.sign.OperationManualActivity
import com.lanrenia.xiyuApp.mine.ui.sign.PublicNoticeActivity
import com.lanrenia.xiyuApp.mine.ui.sign.SignContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.SigningCenterActivity
import com.lanrenia.xiyuApp.mine.ui.sign.TingTreatSignContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.TingTreatTerminateContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.UnionTreatSignContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.UnionTreatTerminateContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.UpdateGuildInfoActivity
import com.lanrenia.xiyuApp.mine.ui.sign.WithdrawSettingActivity
import com.lanrenia.xiyuApp.mine.ui.vip.VipActivity
import com.lanrenia.xiyuApp.msg.ui.ChatMsgActivityV2
import com.lanrenia.xiyuApp.msg.ui.DialogLauncher
import com.lanrenia.xiyuApp.msg.ui.DyanimicMsgActivity
import com.lanrenia.xiyuApp.msg.ui.HuoDongActivity
import com.lanrenia.xiyuApp.msg.ui.NoticeMsgActivity
import com.lanrenia.xiyuApp.msg.ui.SeventyChatHeightActivity
import com.lanrenia.xiyuApp.search.ui.SearchActivity

/**
 * A Kotlin object has exactly one instance. Apart from the two constant fields below it holds no
 * state of its own. Any state a launcher consults comes from LiveMixHelper, VoiceMixHelper,
 * Constant, MMKVUtils, AppActivityManager or GameSelectionManager.
 */
object JumpUtils : IJumpHelper {
    /** The Java callers' name for this object (they were written against a companion). */
    @JvmField val Companion = this
    /**
     * Extra key under which the class name of the launching context is recorded. Only
     * startLiveRoomActivity writes it, so LiveRoomActivity is the only target that receives it.
     */
    private const val KEY_SOURCE_COMPONENT = "source_component"
    /**
     * IJumpHelper entry for opening a live room. It forwards its six arguments unchanged to
     * startLiveRoomActivity, so it gets the same exit-other-room check, gift-flag update and
     * recommendation-list extra. It also has the same requirement that context is non-null. From
     * this path the nullable name, id and author parameters always receive non-null strings.
     */
    override fun jumpToTargetActivity(
        context: Context,
        houseId: String,
        typeId: String,
        followUserName: String,
        followUserId: String,
        isAuthor: String
    ) {
        startLiveRoomActivity(context, houseId, typeId, followUserName, followUserId, isAuthor)
    }

    override fun jumpToLoginActivity(context: Context) {
        // getInstance() is called with a safe call here, so when it yields null the exit is
        // skipped and the logout continues.
        LiveMixHelper.getInstance()?.exitLive()
        // Constant holds the in-memory token and phone, while the MMKVUtils calls below remove the
        // persisted entries. Each store is cleared separately.
        Constant.userToken = null
        Constant.userPhone = null
        // Persisted state removed for the logout: user id, user token, the token cleared by
        // clearTxToken, both teen-mode entries, the sign-popup record and the phone. Anything
        // stored in MMKV but not listed here survives the logout.
        MMKVUtils.clearUserId()
        MMKVUtils.clearUserToken()
        MMKVUtils.clearTxToken()
        MMKVUtils.clearTeenMode()
        MMKVUtils.clearShowTeenMode()
        MMKVUtils.clearSignPopRecord()
        MMKVUtils.clearUserPhone()
        // Every activity tracked by AppActivityManager is finished before the login screen is
        // started, so the new LoginActivity is not yet among the activities being finished.
        // startLoginActivity then launches it with NEW_TASK and CLEAR_TASK so it becomes the root
        // of a fresh task.
        AppActivityManager.INSTANCE.finishAllActivity()
        startLoginActivity(context)
    }

    override fun jumpTpTimberCallActivity(
        context: Context?,
        type: String,
        fromHeadImg: String,
        fromNickName: String,
        toHeadImg: String,
        toNickName: String,
        fromUid: String,
        toUid: String,
        houseId: String,
        strRoomId: String,
        instance: String,
        redialPrice: Double,
    ) {
        // Each argument is stored under a key equal to its parameter name. redialPrice goes in as
        // a Double extra, so the receiver has to read it with getDoubleExtra; a float or int
        // getter would only return its default value.
        val intent = Intent(context, TimberCallActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("fromHeadImg", fromHeadImg)
        intent.putExtra("fromNickName", fromNickName)
        intent.putExtra("toHeadImg", toHeadImg)
        intent.putExtra("toNickName", toNickName)
        intent.putExtra("fromUid", fromUid)
        intent.putExtra("toUid", toUid)
        intent.putExtra("houseId", houseId)
        intent.putExtra("strRoomId", strRoomId)
        intent.putExtra("instance", instance)
        intent.putExtra("redialPrice", redialPrice)
        context?.startActivity(intent)
    }

    override fun jumpToMateVoiceInviteActivity(
        context: Context?, matchHeadImg: String, matchNickname: String,
        headImg: String, nickname: String, matchUid: String, uid: String, type: String,
        roomId: String, isCard: Boolean
    ) {
        // The interface twin of startMateVoiceInviteActivity below, writing the same nine keys; a
        // key change has to be made in both. The match* arguments go under the from* keys, and
        // headImg, nickname and uid go under the to* keys. For example, matchUid "42" and uid "7"
        // give fromUid="42" and toUid="7". Here isCard has no default value.
        val intent = Intent(context, MateVoiceInviteActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("fromHeadImg", matchHeadImg)
        intent.putExtra("fromNickName", matchNickname)
        intent.putExtra("toHeadImg", headImg)
        intent.putExtra("toNickName", nickname)
        intent.putExtra("fromUid", matchUid)
        intent.putExtra("toUid", uid)
        intent.putExtra("roomId", roomId)
        intent.putExtra("isCard", isCard)
        context?.startActivity(intent)
    }

    /**
     * 跳转快速开房页面
     */
    override fun jumpToQuickStartActivity(
        context: Context,
        gameId: String,
        roomId: String,
        nickName: String,
        gameCount: Int,
        gameType: String,
        isOwner: Boolean,
    ) {
        // While LiveMixHelper still records a live room's details, a toast is shown and the method
        // returns without starting anything. This interface path checks only the live room.
        // startQuickStartActivity additionally blocks while VoiceMixHelper holds a room id.
        if (LiveMixHelper.getInstance()?.roomDetailsBean != null) {
            Toaster.show("您当前处于直播间，禁止进入游戏房")
            return
        }
        // The ownership flag travels under the key "owner". startQuickStartActivity sends
        // "sponsor" to the same QuickStartActivity instead, so the screen receives whichever key
        // the entry point used. gameCount is an Int extra.
        val intent = Intent(context, QuickStartActivity::class.java)
        intent.putExtra("gameId", gameId)
        intent.putExtra("roomId", roomId)
        intent.putExtra("gameCount", gameCount)
        intent.putExtra("nickName", nickName)
        intent.putExtra("gameType", gameType)
        intent.putExtra("owner", isOwner)
        context?.startActivity(intent)
    }

    fun startRequestAddressSettingActivity(context: Context?) {
        val intent = Intent(context, RequestAddressSettingActivity::class.java)
        context?.startActivity(intent)
    }

    fun startFanCardStackActivity(context: Context?) {
        val intent = Intent(context, FanCardStackActivity::class.java)
        context?.startActivity(intent)
    }

    fun startTimberCallMatchActivity(context: Context?, bean: CallConfirmV2Bean) {
        // The whole CallConfirmV2Bean is stored as the "data" extra. putExtra only accepts it
        // because the bean is Parcelable or Serializable. By contrast, startUpdateVersionActivity
        // sends its bean as a JSON string.
        val intent = Intent(context, TimberCallMatchActivity::class.java)
        intent.putExtra("data", bean)
        context?.startActivity(intent)
    }

    fun startFeedBackActivity(context: Context?) {
        val intent = Intent(context, FeedBackActivity::class.java)
        context?.startActivity(intent)
    }

    fun startVipActivity(context: Context?, appointLevel: Int = -1) {
        // VipActivity.start takes a non-null Context, so this explicit check turns a null context
        // into a no-op. appointLevel is -1 unless the caller names a level.
        if (context != null) {
            VipActivity.start(context, appointLevel)
        }
    }

    fun startPacksackActivity(context: Context?) {
        val intent = Intent(context, PacksackActivity::class.java)
        context?.startActivity(intent)
    }

    fun startHouseAncherActivity(context: Context?, houseId: String) {
        // The room id is stored under "houseId". LiveRoomRankingActivity, LiveRoomLivingActivity
        // and VoiceRoomActivity use the same key.
        val intent = Intent(context, HouseAncherActivity::class.java)
        intent.putExtra("houseId", houseId)
        context?.startActivity(intent)
    }

    fun startNobilityActivity(context: Context, level: Int = -1, houseId: String = "") {
        // The context is non-null here, and all arguments go straight to NobilityActivity.start.
        // level defaults to -1 and houseId to an empty string when the caller omits them.
        NobilityActivity.start(context, level, houseId)
    }

    fun startMineDressActivity(context: Context?) {
        val intent = Intent(context, MineDressActivity::class.java)
        context?.startActivity(intent)
    }

    fun startDressUpStoreActivity(context: Context?) {
        val intent = Intent(context, DressUpStoreActivity::class.java)
        context?.startActivity(intent)
    }

    fun startPreviewDressUpStoreActivity(context: Context?, fileUrl: String, type: String) {
        // The URL and type of the item to preview are forwarded under the same names, "fileUrl"
        // and "type".
        val intent = Intent(context, PreviewDressUpStoreActivity::class.java)
        intent.putExtra("fileUrl", fileUrl)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startGameJoinRoomActivity(context: Context?) {
        val intent = Intent(context, GameJoinRoomActivity::class.java)
        context?.startActivity(intent)
    }

    fun startCreateGameRoomActivity(context: Context?) {
        val intent = Intent(context, CreateGameRoomActivity::class.java)
        context?.startActivity(intent)
    }

    fun startLocalFaqsDetailsActivity(context: Context?) {
        val intent = Intent(context, LocalFaqsDetailsActivity::class.java)
        context?.startActivity(intent)
    }

    fun startGameHomePageActivity(context: Context?, type: String, userId: String) {
        // The type and the user whose game page is shown are forwarded as "type" and "userId".
        val intent = Intent(context, GameHomePageActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("userId", userId)
        context?.startActivity(intent)
    }


    fun startOrderActivity(context: Context?) {
        val intent = Intent(context, OrderActivity::class.java)
        context?.startActivity(intent)
    }


    /**
     * 关系统计 主页
     */
    fun startRelationStatisticsActivity(context: Context?, userRelationId: String) {
        // RelationStatisticsActivity and RelationDetailsActivity both read the same
        // "userRelationId" extra, while RelationRankActivity below is started with no extras at
        // all.
        val intent = Intent(context, RelationStatisticsActivity::class.java)
        intent.putExtra("userRelationId", userRelationId)
        context?.startActivity(intent)
    }

    /**
     * 关系明细
     */
    fun startRelationDetailsActivity(context: Context?, userRelationId: String) {
        val intent = Intent(context, RelationDetailsActivity::class.java)
        intent.putExtra("userRelationId", userRelationId)
        context?.startActivity(intent)
    }

    /**
     * 关系榜
     */
    fun startRelationRankActivity(context: Context?) {
        val intent = Intent(context, RelationRankActivity::class.java)
        context?.startActivity(intent)
    }

    fun startSkillApproveActivity(context: Context?, selectedGameBeans: Set<GameCategoryBean?>) {
        // The chosen games are not put into the Intent. They are handed over only through
        // GameSelectionManager.setData, which runs before startActivity, and the Intent itself
        // carries no extras.
        val intent = Intent(context, SkillApproveActivity::class.java)
        GameSelectionManager.setData(selectedGameBeans) // 将数据存入全局管理器
        context?.startActivity(intent)
    }

    fun startSkillGameApproveActivity(context: Context?) {
        val intent = Intent(context, SkillGameApproveActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 我的 技能认证
     */
    fun startSkillApproveActivity(context: Context?, type: String) {
        // This overload shares its name with the Set-based one above but opens
        // MineSkillApproveActivity with a "type" extra. Which screen opens depends only on the
        // static type of the second argument.
        val intent = Intent(context, MineSkillApproveActivity::class.java)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    /**
     * 跳转快速开房
     */
    fun startQuickStartActivity(
        context: Context?,
        gameId: String,
        roomId: String,
        nickName: String,
        sponsor: Boolean = false,
        gameCount: Int = -1,
        gameType: String,
    ) {
        // Two guards run in order before any Intent is built. First, a recorded live room blocks
        // the launch; second, a room id held by VoiceMixHelper does. For example, with no live
        // room but mRoomId = "r1", the second toast is shown and nothing starts.
        // QuickStartActivity opens only when both are absent.
        if (LiveMixHelper.getInstance()?.roomDetailsBean != null) {
            Toaster.show("您当前处于直播间模式，禁止进入游戏房")
            return
        }
        if (VoiceMixHelper.getInstance()?.mRoomId != null) {
            Toaster.show("您当前处于通话模式，禁止进入游戏房")
            return
        }
        // sponsor defaults to false and gameCount to -1, so both extras are present even when the
        // caller omits them.
        val intent = Intent(context, QuickStartActivity::class.java)
        intent.putExtra("gameId", gameId)
        intent.putExtra("roomId", roomId)
        intent.putExtra("gameCount", gameCount)
        intent.putExtra("nickName", nickName)
        intent.putExtra("sponsor", sponsor)
        intent.putExtra("gameType", gameType)
        context?.startActivity(intent)
    }

    fun startGamePlaymateRecordActivity(context: Context?, type: String) {
        // The record type is forwarded under "type". GamePlaymateRecordActivity, CompanionActivity
        // and GameHomePageActivity all read the same key name.
        val intent = Intent(context, GamePlaymateRecordActivity::class.java)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startCompanionLivingActivity(context: Context?) {
        val intent = Intent(context, CompanionLivingActivity::class.java)
        context?.startActivity(intent)
    }

    fun startDanmakuActivity(context: Context?, index: Int = 0) {
        // The index goes under the generic "data" key as an Int and defaults to 0, so the receiver
        // must read it with getIntExtra.
        val intent = Intent(context, DanmakuActivity::class.java)
        intent.putExtra("data", index)
        context?.startActivity(intent)
    }

    fun startCompanionActivity(context: Context?, type: String) {
        val intent = Intent(context, CompanionActivity::class.java)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startGuideActivity(context: Context?) {
        val intent = Intent(context, GuideActivity::class.java)
        context?.startActivity(intent)
    }

    fun startMateVoiceRecordActivity(context: Context?) {
        val intent = Intent(context, MateVoiceRecordActivity::class.java)
        context?.startActivity(intent)
    }

    fun startMateVoiceInviteActivity(
        context: Context?,
        matchHeadImg: String,
        matchNickname: String,
        headImg: String,
        nickname: String,
        matchUid: String,
        uid: String,
        type: String,
        roomId: String,
        isCard: Boolean = false,
    ) {
        // This writes the same extras as jumpToMateVoiceInviteActivity. The difference is that
        // isCard defaults to false here, so callers may omit it.
        val intent = Intent(context, MateVoiceInviteActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("fromHeadImg", matchHeadImg)
        intent.putExtra("fromNickName", matchNickname)
        intent.putExtra("toHeadImg", headImg)
        intent.putExtra("toNickName", nickname)
        intent.putExtra("fromUid", matchUid)
        intent.putExtra("toUid", uid)
        intent.putExtra("roomId", roomId)
        intent.putExtra("isCard", isCard)
        context?.startActivity(intent)
    }

    fun startMateVoicResulteActivity(context: Context?, bean: MateVoiceUserBean) {
        // MateVoiceUserBean is passed whole under "data"; like the other bean extras, it reaches
        // putExtra as a Parcelable or Serializable.
        val intent = Intent(context, MateVoiceResultActivity::class.java)
        intent.putExtra("data", bean)
        context?.startActivity(intent)
    }

    /**
     * 伴玩下单
     */
    fun startCompanionPlaceOrderActivity(
        context: Context?,
        orderType: String,
        gameAuthId: String,
    ) {
        // The order type and the game authorisation id are forwarded as "orderType" and
        // "gameAuthId".
        val intent = Intent(context, CompanionPlaceOrderActivity::class.java)
        intent.putExtra("orderType", orderType)
        intent.putExtra("gameAuthId", gameAuthId)
        context?.startActivity(intent)
    }

    fun startMateVoiceActivity(context: Context?) {
        val intent = Intent(context, MateVoiceActivity::class.java)
        context?.startActivity(intent)
    }

    fun startHomeActivity(context: Context?) {
        val intent = Intent(context, HomeActivity::class.java)
        context?.startActivity(intent)
    }

    fun startTopicDetailActivity(context: Context?, topicId: String) {
        // This overload takes topicId as a String and opens the TopicDetailActivity of the
        // commounity.ui package. The Serializable? overload near the end opens the one in the
        // activity package.
        val intent = Intent(context, TopicDetailActivity::class.java)
        intent.putExtra("topicId", topicId)
        context?.startActivity(intent)
    }

    fun startPublicActivity(context: Context?, topicId: String = "", topicName: String = "") {
        // topicId and topicName both default to empty strings, so the publish screen always
        // receives both keys, possibly empty. startPublicVoiceActivity and
        // startPublicDyanimicActivity follow the same pattern.
        val intent = Intent(context, PublicActivity::class.java)
        intent.putExtra("topicId", topicId)
        intent.putExtra("topicName", topicName)
        context?.startActivity(intent)
    }

    fun startPublicVoiceActivity(context: Context?, topicId: String = "", topicName: String = "") {
        val intent = Intent(context, PublicVoiceActivity::class.java)
        intent.putExtra("topicId", topicId)
        intent.putExtra("topicName", topicName)
        context?.startActivity(intent)
    }

    fun startSelectMbtiResultActivity(
        context: Context?,
        uid: String,
        phone: String,
        txToken: String,
        card1File: String?,
        appToken: String,
        headImg: String,
        nickname: String,
        birthday: String,
        sex: String,
    ) {
        // Nine keys are sent. headImg is stored under "avatarUrl", and unlike the other two MBTI
        // launchers, no "type" extra is written. card1File is nullable, and a null is stored as a
        // null String extra.
        val intent = Intent(context, SelectMbtiResultActivity::class.java)
        intent.putExtra("card1File", card1File)
        intent.putExtra("appToken", appToken)
        intent.putExtra("avatarUrl", headImg)
        intent.putExtra("nickname", nickname)
        intent.putExtra("birthday", birthday)
        intent.putExtra("sex", sex)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        context?.startActivity(intent)
    }

    fun startNeutralLabelActivity(context: Context?, lables: String, sex: String, type: String) {
        val intent = Intent(context, NeutralLabelActivity::class.java)
        intent.putExtra("lables", lables)
        intent.putExtra("sex", sex)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startMbtiResultActivity(
        context: Context?,
        type: String,
        result: String,
        headImg: String,
        nickname: String,
    ) {
        val intent = Intent(context, MbtiResultActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("result", result)
        intent.putExtra("avatarUrl", headImg)
        intent.putExtra("nickname", nickname)
        context?.startActivity(intent)
    }

    fun startMbtiActivity(
        context: Context?, type: String = "1", uid: String = "", phone: String = "", txToken: String = "", card1File: String = "", appToken: String = "", headImg: String = "", nickname: String = "", birthday: String = "", sex: String = ""
    ) {
        // Every parameter has a default: type is "1" and the rest are empty strings. A bare
        // startMbtiActivity(context) therefore still sends all ten keys. Here card1File is
        // non-null, unlike in the other two MBTI launchers.
        val intent = Intent(context, MbtiActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("card1File", card1File)
        intent.putExtra("appToken", appToken)
        intent.putExtra("avatarUrl", headImg)
        intent.putExtra("nickname", nickname)
        intent.putExtra("birthday", birthday)
        intent.putExtra("sex", sex)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        context?.startActivity(intent)
    }

    fun startMbtiQuestionActivity(
        context: Context?,
        type: String,
        questionType: String,
        uid: String,
        phone: String,
        txToken: String,
        card1File: String?,
        appToken: String,
        headImg: String,
        nickname: String,
        birthday: String,
        sex: String,
    ) {
        // This sends the same nine keys as startSelectMbtiResultActivity plus "type" and
        // "questionType", eleven extras in all. headImg again goes under "avatarUrl".
        val intent = Intent(context, MbtiQuestionActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("questionType", questionType)
        intent.putExtra("card1File", card1File)
        intent.putExtra("appToken", appToken)
        intent.putExtra("avatarUrl", headImg)
        intent.putExtra("nickname", nickname)
        intent.putExtra("birthday", birthday)
        intent.putExtra("sex", sex)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        context?.startActivity(intent)
    }

    /**
     * 话题分类
     */
    fun startTopicTypeActivity(context: Context?, type: String = "1") {
        // type defaults to "1" when the caller gives none.
        val intent = Intent(context, TopicTypeActivity::class.java)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    /**
     * 发布动态
     */
    fun startPublicDyanimicActivity(
        context: Context?, topicId: String = "", topicName: String = ""
    ) {
        val intent = Intent(context, PublicDyanimicActivity::class.java)
        intent.putExtra("topicId", topicId)
        intent.putExtra("topicName", topicName)
        context?.startActivity(intent)
    }

    /**
     * 动态详情
     */
    fun startDyanimicDetailtActivity(context: Context?, dynamicId: String) {
        // The dynamic to show is identified only by the "dynamicId" string extra.
        // DynamicLikeListActivity reads the same key.
        val intent = Intent(context, DyanimicDetailtActivity::class.java)
        intent.putExtra("dynamicId", dynamicId)
        context?.startActivity(intent)
    }

    fun startDiamondListActivity(context: Context?) {
        val intent = Intent(context, DiamondListActivity::class.java)
        context?.startActivity(intent)
    }

    fun startH5CallJavaScriptActivity(context: Context?, url: String, fromPage: String = "") {
        // The URL travels under "data", but fromPage is stored under "title". startH5Activity and
        // startH5RichActivity store it under "fromPage" instead.
        val intent = Intent(context, H5CallJavaScriptActivity::class.java)
        intent.putExtra("data", url)
        intent.putExtra("title", fromPage)
        context?.startActivity(intent)
    }

    /**
     * 聊天详情（默认）
     */
    fun startSeventyChatHeightActivity(
        context: Context?,
        v2TIMConversation: V2TIMConversation,
        type: String = "1",
        mKefuId: String = "",
        mDusplayMode: Int = 0,
    ) {
        // The conversation goes under "data", mKefuId under "kefuId" and the mode under
        // "display_mode". startChatMsgActivity writes "kefu_id" instead. This launcher always
        // starts a normal activity; mDusplayMode is only forwarded, not acted on.
        val intent = Intent(context, SeventyChatHeightActivity::class.java)
        intent.putExtra("data", v2TIMConversation)
        intent.putExtra("type", type)
        intent.putExtra("kefuId", mKefuId)
        intent.putExtra("display_mode", mDusplayMode)
        context?.startActivity(intent)
    }

    /**
     *  聊天详情
     *  @param displayMode 打开方式：0 = 全屏打开  1 = 底部弹窗
     */
    fun startChatMsgActivity(
        context: Context,
        v2TIMConversation: V2TIMConversation,
        type: String = "1",
        mKefuId: String = "",
        displayMode: Int = 0,
    ) {
        // The arguments are collected in a Bundle, despite the variable's name, because
        // DialogLauncher takes a Bundle and performs the launch itself. The conversation goes in
        // with putSerializable, which requires V2TIMConversation to be Serializable.
        val intent = Bundle()
        intent.putSerializable("data", v2TIMConversation)
        intent.putString("type", type)
        intent.putString("kefu_id", mKefuId)
        intent.putInt("display_mode", displayMode)
        // Only the value 0 takes the DialogLauncher.start path. Any other value, such as 1 or 2,
        // takes startAsBottomDialog. The two float arguments are passed to DialogLauncher
        // unchanged.
        if (displayMode == 0) {
            DialogLauncher.start(context, ChatMsgActivityV2::class.java, intent)
        } else {
            DialogLauncher.startAsBottomDialog(context, ChatMsgActivityV2::class.java, 1.0f, 0.9f, bundle = intent)
        }

    }

    /**
     * 动态消息
     */
    fun startDyanimicMsgActivity(context: Context?) {
        val intent = Intent(context, DyanimicMsgActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 活动消息
     */
    fun startHuoDongActivity(context: Context?) {
        val intent = Intent(context, HuoDongActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 通知消息
     */
    fun startNoticeMsgActivity(context: Context?) {
        val intent = Intent(context, NoticeMsgActivity::class.java)
        context?.startActivity(intent)
    }

    fun startDestyoryAcountActivity(context: Context?) {
        val intent = Intent(context, DestyoryAcountActivity::class.java)
        context?.startActivity(intent)
    }

    fun startAboutUsActivity(context: Context?) {
        val intent = Intent(context, AboutUsActivity::class.java)
        context?.startActivity(intent)
    }

    fun startBlackListActivity(context: Context?) {
        val intent = Intent(context, BlackListActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 隐私设置
     */
    fun startPrivacyActivity(context: Context?) {
        val intent = Intent(context, PrivacyActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 贵族开关
     */
    fun startNobilitySettingActivity(context: Context?) {
        val intent = Intent(context, NobilitySettingActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 常见问题
     */
    fun startCommanQuestionActivity(context: Context?) {
        val intent = Intent(context, CommanQuestionActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 账号安全
     */
    fun startAccountSecurityActivity(context: Context?) {
        val intent = Intent(context, AccountSecurityActivity::class.java)
        context?.startActivity(intent)
    }

    fun startChangePhoneActivity(context: Context?, mode: PhoneBindMode, phone: String) {
        // The enum is sent as its name string, so the receiver has to map it back, for example
        // with PhoneBindMode.valueOf. Renaming an enum constant changes the value carried in the
        // extra.
        val intent = Intent(context, ChangePhoneActivity::class.java)
        intent.putExtra("mode", mode.name)
        intent.putExtra("phone", phone)
        context?.startActivity(intent)
    }

    fun startQsnOpenActivity(context: Context?) {
        val intent = Intent(context, QsnOpenActivity::class.java)
        context?.startActivity(intent)
    }

    fun startQsnPwdActivity(context: Context?, type: String) {
        // type is forwarded as is; QsnOpenActivity and QSNActivity above and below are started
        // with no extras.
        val intent = Intent(context, QsnPwdActivity::class.java)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startQSNActivity(context: Context?) {
        val intent = Intent(context, QSNActivity::class.java)
        context?.startActivity(intent)
    }

    fun startTimberAuthenticationActivity(context: Context?) {
        val intent = Intent(context, TimberAuthenticationActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 查看用户资料
     */
    @JvmOverloads fun startUserInfoActivity(context: Context?, userId: String, index: Int = 1) {
        // @JvmOverloads gives Java callers an extra two-argument form that sends index 1, the same
        // default Kotlin callers get. The id goes under "uid", not "userId".
        val intent = Intent(context, UserInfoActivity::class.java)
        intent.putExtra("uid", userId)
        intent.putExtra("index", index)
        context?.startActivity(intent)
    }

    /**
     * 我的等级
     */
    fun startMyLevelActivity(context: Context?) {
        val intent = Intent(context, MyLevelActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 等级规则
     */
    fun startLevelActivity(context: Context?, index: Int = 0) {
        val intent = Intent(context, LevelActivity::class.java)
        // index defaults to 0 and is sent as an Int extra.
        intent.putExtra("index", index)
        context?.startActivity(intent)
    }

    fun startExchangeActivity(context: Context?, balance: String) {
        // The balance travels as a String, so any arithmetic on it in ExchangeActivity needs
        // parsing first.
        val intent = Intent(context, ExchangeActivity::class.java)
        intent.putExtra("balance", balance)
        context?.startActivity(intent)
    }

    fun startGiftRecordActivity(context: Context?) {
        val intent = Intent(context, GiftRecordActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 明细
     */
    fun startMingXiActivity(context: Context?) {
        val intent = Intent(context, MingXiActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 收益
     */
    fun startEarningsActivity(context: Context?) {
        val intent = Intent(context, EarningsActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 我的访客
     */
    fun startVisitorListActivity(context: Context?) {
        val intent = Intent(context, VisitorListActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 粉丝列表
     */
    fun startFansListActivity(context: Context?) {
        val intent = Intent(context, FansListActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 关注列表
     */
    fun startAttentionListActivity(context: Context?) {
        val intent = Intent(context, AttentionListActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 充值
     */
    fun startRechargeActivity(context: Context?) {
        val intent = Intent(context, RechargeActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 提现设置
     */
    fun startWithdrawSettingActivity(context: Context?) {
        val intent = Intent(context, WithdrawSettingActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 工会存约解约
     */
    fun startUnionTreatTerminateContractActivity(context: Context?) {
        val intent = Intent(context, UnionTreatTerminateContractActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 工会停约签约
     */
    fun startUnionTreatSignContractActivity(context: Context?) {
        val intent = Intent(context, UnionTreatSignContractActivity::class.java)
        context?.startActivity(intent)
    }

    fun startBaseSingleTextActivity(
        context: Context?, type: String, title: String, content: String, inputNum: String
    ) {
        // content is stored as "data", and inputNum is sent as a String, so a numeric limit has to
        // be parsed by the receiver. The multi-line launcher below writes the identical four keys.
        val intent = Intent(context, BaseSingleTextActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("type", type)
        intent.putExtra("data", content)
        intent.putExtra("inputNum", inputNum)
        context?.startActivity(intent)
    }

    fun startBaseMultiLineTextActivity(
        context: Context?, type: String, title: String, content: String, inputNum: String
    ) {
        val intent = Intent(context, BaseMultiLineTextActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("type", type)
        intent.putExtra("data", content)
        intent.putExtra("inputNum", inputNum)
        context?.startActivity(intent)
    }

    /**
     * 更新公会信息
     */
    fun startUpdateGuildInfoActivity(context: Context?) {
        val intent = Intent(context, UpdateGuildInfoActivity::class.java)
        context?.startActivity(intent)
    }

    fun startOperationManualActivity(context: Context?) {
        val intent = Intent(context, OperationManualActivity::class.java)
        context?.startActivity(intent)
    }

    fun startNoticeDetailActivity(context: Context?, id: String?) {
        val intent = Intent(context, NoticeDetailActivity::class.java)
        // The notice id is stored under the generic "data" key; a null id is written as a null
        // String extra.
        intent.putExtra("data", id)
        context?.startActivity(intent)
    }

    /**
     * 平台公告
     */
    fun startPublicNoticeActivity(context: Context?, guidId: String) {
        val intent = Intent(context, PublicNoticeActivity::class.java)
        // The id is stored under "guidId", the key that the one-line guild launchers at the end
        // also use.
        intent.putExtra("guidId", guidId)
        context?.startActivity(intent)
    }

    /**
     * 公会通知
     */
    fun startGuildNoticeActivity(context: Context?, ghId: String) {
        val intent = Intent(context, GuildNoticeActivity::class.java)
        intent.putExtra("ghId", ghId)
        context?.startActivity(intent)
    }

    /**
     * 官方停约签约
     */
    fun startTingTreatSignContractActivity(context: Context?) {
        val intent = Intent(context, TingTreatSignContractActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 官方停约解约
     */
    fun startTingTreatTerminateContractActivity(context: Context?) {
        val intent = Intent(context, TingTreatTerminateContractActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 申请解约
     */
    fun startApplyRescindContractActivity(context: Context?, status: String?) {
        val intent = Intent(context, ApplyRescindContractActivity::class.java)
        // The nullable status is forwarded as a String extra, possibly null.
        intent.putExtra("status", status)
        context?.startActivity(intent)
    }


    /**
     * 我的合同
     */
    fun startMineContractActivity(context: Context?, signHouseCode: String?, index: String? = "0") {
        // Both values are nullable Strings. index defaults to "0" but is sent as a String, so a
        // getIntExtra on the receiving side would return its default rather than this value.
        val intent = Intent(context, MineContractActivity::class.java)
        intent.putExtra("signHouseCode", signHouseCode)
        intent.putExtra("index", index)
        context?.startActivity(intent)
    }

    /**
     * 申请签约
     */
    fun startApplySignActivity(context: Context?, tag: String?) {
        val intent = Intent(context, ApplySignActivity::class.java)
        // The nullable tag is forwarded under "tag".
        intent.putExtra("tag", tag)
        context?.startActivity(intent)
    }

    /**
     * 签约合同
     */
    fun startSignContractActivity(context: Context?) {
        val intent = Intent(context, SignContractActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 加入工会
     */
    fun startJoinUnionActivity(context: Context?) {
        val intent = Intent(context, JoinUnionActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 加入公会提示
     */
    fun startJoinUnionTipActivity(context: Context?) {
        val intent = Intent(context, JoinUnionTipActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 签约中心
     */
    fun startSigningCenterActivity(context: Context?) {
        val intent = Intent(context, SigningCenterActivity::class.java)
        context?.startActivity(intent)
    }

    fun startSubmitSuccessActivity(context: Context?, title: String, tips: String) {
        // The title and the tips text are forwarded unchanged for SubmitSuccessActivity to show.
        val intent = Intent(context, SubmitSuccessActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("tips", tips)
        context?.startActivity(intent)
    }

    /**
     * 声音签名
     */
    fun startSoundsignActivity(context: Context?, type: String) {
        val intent = Intent(context, SoundsignActivity::class.java)
        // type is forwarded under "type"; no other data accompanies it.
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    /**
     * 主播认证
     */
    fun startAnchorAuthenticationActivity(context: Context?) {
        val intent = Intent(context, AnchorAuthenticationActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 任务奖励
     */
    fun startAnchorTaskActivity(context: Context?) {
        val intent = Intent(context, AnchorTaskActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 主播等级
     */
    fun startAnchorGradeActivity(context: Context?, grade: Int) {
        val intent = Intent(context, AnchorGradeActivity::class.java)
        // grade is an Int extra, read back with getIntExtra.
        intent.putExtra("grade", grade)
        context?.startActivity(intent)
    }

    /**
     * 实名认证
     */
    fun startRealIdStep1Activity(context: Context?) {
        val intent = Intent(context, RealIdStep1Activity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 实名认证 第二部
     */
    fun startRealIdStep2Activity(
        context: Context?, name: String, idCard: String, certifyId: String
    ) {
        // name, idCard and certifyId are passed on to the second step. The third step below
        // receives the same three plus type, so these values move from step to step only through
        // extras.
        val intent = Intent(context, RealIdStep2Activity::class.java)
        intent.putExtra("name", name)
        intent.putExtra("idCard", idCard)
        intent.putExtra("certifyId", certifyId)
        context?.startActivity(intent)
    }

    /**
     * 实名认证第三部
     */
    fun startRealIdStep3Activity(
        context: Context?, certifyId: String, type: String, name: String, idCard: String
    ) {
        val intent = Intent(context, RealIdStep3Activity::class.java)
        // This writes the same certifyId, name and idCard keys as step two, plus "type".
        intent.putExtra("certifyId", certifyId)
        intent.putExtra("type", type)
        intent.putExtra("name", name)
        intent.putExtra("idCard", idCard)
        context?.startActivity(intent)
    }

    /**
     * 编辑个人信息
     */
    fun startEditInfoActivity(context: Context?, title: String, content: String, type: String) {
        val intent = Intent(context, EditInfoActivity::class.java)
        // The editable text goes under "data", alongside "type" and "title". The sign and nickname
        // editors below also send their text as "data".
        intent.putExtra("data", content)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        context?.startActivity(intent)
    }

    /**
     * 编辑个性签名
     */
    fun startEditSignActivity(context: Context?, content: String) {
        val intent = Intent(context, EditSignActivity::class.java)
        intent.putExtra("data", content)
        context?.startActivity(intent)
    }

    /**
     * 编辑我的昵称
     */
    fun startEditNickNameActivity(context: Context?, content: String) {
        val intent = Intent(context, EditNickNameActivity::class.java)
        intent.putExtra("data", content)
        context?.startActivity(intent)
    }

    fun startUpdateUserInfoActivity(context: Context?) {
        val intent = Intent(context, UpdateUserInfoActivity::class.java)
        context?.startActivity(intent)
    }

    fun startInviterCodeActivity(context: Context?, code: String) {
        // The code is stored under the generic "data" key.
        val intent = Intent(context, InviterCodeActivity::class.java)
        intent.putExtra("data", code)
        context?.startActivity(intent)
    }

    fun startGiftGuildActivity(context: Context?, uid: String, headImg: String, nickname: String) {
        // Here the avatar goes under "headImg", while the MBTI launchers store theirs under
        // "avatarUrl".
        val intent = Intent(context, GiftGuildActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("headImg", headImg)
        intent.putExtra("nickname", nickname)
        context?.startActivity(intent)
    }

    /**
     * 直播间最新排行榜
     */
    fun startLiveRoomRankingActivity(context: Context?, id: String?) {
        val intent = Intent(context, LiveRoomRankingActivity::class.java)
        // The nullable id is stored under "houseId", so a null id reaches the ranking screen as a
        // null String extra.
        intent.putExtra("houseId", id)
        context?.startActivity(intent)
    }

    /**
     * 平台排行榜
     */
    fun startPlatformRankActivity(context: Context?) {
        val intent = Intent(context, PlatformRankActivity::class.java)
        context?.startActivity(intent)
    }

    fun startLiveRoomLivingActivity(context: Context?, id: String?, userId: String?) {
        // id becomes "houseId" and userId becomes "uid"; either may be null.
        val intent = Intent(context, LiveRoomLivingActivity::class.java)
        intent.putExtra("houseId", id)
        intent.putExtra("uid", userId)
        context?.startActivity(intent)
    }

    /**
     * 举报
     */
    fun startReportActivity(context: Context?, userId: String = "", type: String = "1") {
        // userId defaults to an empty string and type to "1".
        val intent = Intent(context, ReportActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startLiveRoomActivity(
        context: Context?,
        houseId: String,
        typeId: String,
        followUserName: String? = "",
        followUserId: String? = "",
        isAuthor: String? = "0",
        beans: String = "",
    ) {
        // The current room is left only when a room is recorded and its id differs from houseId.
        // For example, with "100" recorded, opening "200" calls exitLive, while opening "100"
        // again keeps the session running.
        if (LiveMixHelper.getInstance().roomDetailsBean != null && LiveMixHelper.getInstance().roomDetailsBean?.id != houseId) {
            LiveMixHelper.getInstance().exitLive()
        }
        // This runs after the exit above, so it sees whatever exitLive left in roomDetailsBean.
        // isPlayGift is raised whenever the recorded room id differs from houseId, including when no
        // room is recorded, because null never equals a String. Re-entering the same room leaves
        // the flag unchanged.
        if (LiveMixHelper.getInstance().roomDetailsBean?.id != houseId) {
            LiveMixHelper.isPlayGift = true
        }
        // This keeps every LiveMixHelper.mItemData entry whose style is not 2 and whose item's
        // houseId, in string form, differs from the target. For example, given items (style 2,
        // room 5), (style 1, room 7) and (style 1, room 9), opening "7" leaves only room 9.
        val list: List<VoiceRecommendPartyItemBean> =
            LiveMixHelper.getInstance().mItemData.filter { it.style != 2 }
                .filter { it.item.houseId.toString() != houseId }
        // The filtered list is sent as a JSON string under "beans", so the item class does not
        // itself have to be Parcelable.
        val json = GsonUtil.toJson(list)

        val intent = Intent(context, LiveRoomActivity::class.java)
        // context must be non-null here, because the !! throws NullPointerException otherwise. The
        // stored value is the runtime class name of whatever context launched the room.
        intent.putExtra(KEY_SOURCE_COMPONENT, context!!.javaClass.name)
        intent.putExtra("houseId", houseId)
        intent.putExtra("typeId", typeId)
        intent.putExtra("isAuthor", isAuthor)
        intent.putExtra("followUserName", followUserName)
        intent.putExtra("followUserId", followUserId)
        intent.putExtra("beans", json)
        // After the !! above, context is smart-cast to non-null, so this call needs no safe call.
        context.startActivity(intent)
    }

    fun startVoiceRoomActivity(context: Context?, houseId: String) {
        // The room id is stored under "houseId", the same key the live-room screens read.
        val intent = Intent(context, VoiceRoomActivity::class.java)
        intent.putExtra("houseId", houseId)
        context?.startActivity(intent)
    }

    fun startSearchActivity(context: Context?) {
        val intent = Intent(context, SearchActivity::class.java)
        context?.startActivity(intent)
    }

    fun startScanActivity(context: Context?) {
        val intent = Intent(context, ScanActivity::class.java)
        context?.startActivity(intent)
    }

    fun startPcLoginActivity(context: Context?, loginId: String, qrToken: String) {
        // The two values from the scanned login request are forwarded as "loginId" and "qrToken".
        val intent = Intent(context, PcLoginActivity::class.java)
        intent.putExtra("loginId", loginId)
        intent.putExtra("qrToken", qrToken)
        context?.startActivity(intent)
    }

    fun startInviterAwardActivity(context: Context?) {
        val intent = Intent(context, InviterAwardActivity::class.java)
        context?.startActivity(intent)
    }

    fun startUpdateVersionActivity(context: Context?, version: VersionBean) {
        val intent = Intent(context, UpdateVersionActivity::class.java)
        // The VersionBean is turned into a JSON string under "data", so UpdateVersionActivity has
        // to parse it back.
        intent.putExtra("data", GsonUtil.toJson(version))
        context?.startActivity(intent)
    }

    fun startH5CallJavaPopupActivity(context: Context?, url: String) {
        // The address is stored under "url", as in startH5UrlActivity, H52Activity and
        // H5ShortActivity.
        val intent = Intent(context, H5CallJavaPopupActivity::class.java)
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }

    fun startH5Activity(context: Context?, url: String = "", fromPage: String = "") {
        // Here the address goes under "data". startH5RichActivity uses the same two keys.
        val intent = Intent(context, H5Activity::class.java)
        intent.putExtra("data", url)
        intent.putExtra("fromPage", fromPage)
        context?.startActivity(intent)
    }

    fun startH5RichActivity(context: Context?, url: String = "", fromPage: String = "") {
        val intent = Intent(context, H5RichActivity::class.java)
        intent.putExtra("data", url)
        intent.putExtra("fromPage", fromPage)
        context?.startActivity(intent)
    }

    fun startH5UrlActivity(context: Context?, url: String = "", fromPage: String = "") {
        val intent = Intent(context, H5UrlActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("fromPage", fromPage)
        context?.startActivity(intent)
    }

    fun startLoginActivity(context: Context?) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they discard the existing
        // task so LoginActivity becomes its root, and Back cannot return to earlier screens.
        // NEW_TASK also allows a non-Activity context to make the call.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context?.startActivity(intent)
    }

    fun startLoginActivity(context: Context?, title: String) {
        val intent = Intent(context, LoginActivity::class.java)
        // This has the same task flags as the overload above, with an added "title" extra.
        intent.putExtra("title", title)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context?.startActivity(intent)
    }

    fun startLoginCodeActivity(context: Context?) {
        val intent = Intent(context, LoginCodeActivity::class.java)
        context?.startActivity(intent)
    }

    fun startLoginVerificationCodeActivity(context: Context?, phone: String, type: String) {
        // The phone number and the type are forwarded for LoginVerificationCodeActivity.
        val intent = Intent(context, LoginVerificationCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startSelectSexActivity(
        context: Context?,
        appToken: String,
        uid: String,
        phone: String,
        txToken: String,
        trtcToken: String
    ) {
        // Five values go under their own parameter names. startImproveInfoActivity writes the same
        // five keys, and startLoginImproveInfoActivity adds "sex".
        val intent = Intent(context, SelectSexActivity::class.java)
        intent.putExtra("appToken", appToken)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        intent.putExtra("trtcToken", trtcToken)
        context?.startActivity(intent)
    }

    fun startImproveInfoActivity(
        context: Context?,
        appToken: String,
        uid: String,
        phone: String,
        txToken: String,
        trtcToken: String
    ) {
        val intent = Intent(context, ImproveInfoActivity::class.java)
        intent.putExtra("appToken", appToken)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        intent.putExtra("trtcToken", trtcToken)
        context?.startActivity(intent)
    }

    fun startLoginImproveInfoActivity(
        context: Context?,
        appToken: String,
        uid: String,
        phone: String,
        txToken: String,
        trtcToken: String,
        sex: String
    ) {
        val intent = Intent(context, LoginImproveInfoActivity::class.java)
        intent.putExtra("appToken", appToken)
        intent.putExtra("uid", uid)
        intent.putExtra("phone", phone)
        intent.putExtra("txToken", txToken)
        intent.putExtra("trtcToken", trtcToken)
        intent.putExtra("sex", sex)
        context?.startActivity(intent)
    }

    fun startAppAdPopupActivity(context: Context?, beans: AppAdPopupBean) {
        val intent = Intent(context, AppAdPopupActivity::class.java)
        // The AppAdPopupBean itself is stored as "data", unlike VersionBean, which is sent as
        // JSON.
        intent.putExtra("data", beans)
        context?.startActivity(intent)
    }

    fun startMainActivity(context: Context?, type: String = "") {
        val intent = Intent(context, MainActivity::class.java)
        // These are the same task-clearing flags as the login launchers, so MainActivity becomes
        // the root of a new task. type defaults to an empty string.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun startSettingActivity(context: Context?) {
        val intent = Intent(context, SettingActivity::class.java)
        context?.startActivity(intent)
    }

    fun startCreateRoomActivity(context: Context?, bean: HouseStartInformationBean?) {
        val intent = Intent(context, CreateRoomActivity::class.java)
        // A null bean is written as a null "data" extra rather than omitted.
        intent.putExtra("data", bean)
        context?.startActivity(intent)
    }

    fun startCustomerServiceCenterActivity(context: Context?) {
        val intent = Intent(context, CustomerServiceCenterActivity::class.java)
        context?.startActivity(intent)
    }

    // Screens of the com.lanrenia.xiyuApp.activity package; each extra has the key its target reads.
    fun startAcountSafeActivity(context: Context?) = context?.startActivity(Intent(context, AcountSafeActivity::class.java))
    /**
     * Each one-liner in this block uses a safe call around the whole launch, so with a null
     * context the Intent is never built and the result is null. With a non-null context the result
     * is Unit.
     */
    fun startAcountSettingActivity(context: Context?) = context?.startActivity(Intent(context, AcountSettingActivity::class.java))
    /**
     * BalanceSafeActivity gets "mUserResult" as a Parcelable, while BindCard, DestyoryAcount3,
     * KeHUExchange, Wallet and Withdraw get the same key as a Serializable. Each receiver must use
     * the matching getter.
     */
    fun startBalanceSafeActivity(context: Context?, mUserResult: Parcelable?) = context?.startActivity(Intent(context, BalanceSafeActivity::class.java).putExtra("mUserResult", mUserResult))
    fun startBindCardActivity(context: Context?, mUserResult: Serializable?) = context?.startActivity(Intent(context, BindCardActivity::class.java).putExtra("mUserResult", mUserResult))
    fun startBindPhoneActivity(context: Context?, openId: String, avatar: String, nickName: String) = context?.startActivity(Intent(context, BindPhoneActivity::class.java).putExtra("openId", openId).putExtra("avatar", avatar).putExtra("nickName", nickName))
    fun startCreateRoomV2Activity(context: Context?, bean: Parcelable?) = context?.startActivity(Intent(context, CreateRoomV2Activity::class.java).putExtra("bean", bean))
    /**
     * isShow is a Boolean extra, while houseNo stays a String.
     */
    fun startDataCentreDetailsActivity(context: Context?, type: String, houseNo: String, isShow: Boolean) = context?.startActivity(Intent(context, DataCentreDetailsActivity::class.java).putExtra("type", type).putExtra("houseNo", houseNo).putExtra("isShow", isShow))
    fun startDestyoryAcount2Activity(context: Context?) = context?.startActivity(Intent(context, DestyoryAcount2Activity::class.java))
    fun startDestyoryAcount3Activity(context: Context?, mUserResult: Serializable?) = context?.startActivity(Intent(context, DestyoryAcount3Activity::class.java).putExtra("mUserResult", mUserResult))
    fun startDynamicLikeListActivity(context: Context?, dynamicId: String) = context?.startActivity(Intent(context, DynamicLikeListActivity::class.java).putExtra("dynamicId", dynamicId))
    fun startExitGhActivity(context: Context?) = context?.startActivity(Intent(context, ExitGhActivity::class.java))
    fun startGiftTuJianInfoActivity(context: Context?) = context?.startActivity(Intent(context, GiftTuJianInfoActivity::class.java))
    fun startGuildBillListActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, GuildBillListActivity::class.java).putExtra("guidId", guidId))
    fun startGuildCardInfoActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, GuildCardInfoActivity::class.java).putExtra("guidId", guidId))
    fun startGuildLevelActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, GuildLevelActivity::class.java).putExtra("guidId", guidId))
    fun startGuildListActivity(context: Context?) = context?.startActivity(Intent(context, GuildListActivity::class.java))
    /**
     * mGhResult travels as a Parcelable and ghCount as a String. GuildMemberListActivity and
     * MoreGuildRoomActivity receive the same guidId and mGhResult pair.
     */
    fun startGuildManagerActivity(context: Context?, guidId: String, mGhResult: Parcelable?, ghCount: String) = context?.startActivity(Intent(context, GuildManagerActivity::class.java).putExtra("guidId", guidId).putExtra("mGhResult", mGhResult).putExtra("ghCount", ghCount))
    fun startGuildMemberListActivity(context: Context?, guidId: String, mGhResult: Parcelable?) = context?.startActivity(Intent(context, GuildMemberListActivity::class.java).putExtra("guidId", guidId).putExtra("mGhResult", mGhResult))
    fun startH52Activity(context: Context?, url: String, fromPage: String) = context?.startActivity(Intent(context, H52Activity::class.java).putExtra("url", url).putExtra("fromPage", fromPage))
    fun startH5ShortActivity(context: Context?, url: String, fromPage: String) = context?.startActivity(Intent(context, H5ShortActivity::class.java).putExtra("url", url).putExtra("fromPage", fromPage))
    fun startInviteListActivity(context: Context?) = context?.startActivity(Intent(context, InviteListActivity::class.java))
    fun startJoinGhActivity(context: Context?) = context?.startActivity(Intent(context, JoinGhActivity::class.java))
    fun startJoinGhActivity2(context: Context?) = context?.startActivity(Intent(context, JoinGhActivity2::class.java))
    fun startJoinGuildListActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, JoinGuildListActivity::class.java).putExtra("guidId", guidId))
    fun startKeHUExchangeActivity(context: Context?, mUserResult: Serializable?) = context?.startActivity(Intent(context, KeHUExchangeActivity::class.java).putExtra("mUserResult", mUserResult))
    fun startLiveAudienceListActivity(context: Context?, roomId: String) = context?.startActivity(Intent(context, LiveAudienceListActivity::class.java).putExtra("roomId", roomId))
    /**
     * ghId is nullable and defaults to an empty string, and userId also defaults to empty, so all
     * three keys are always present.
     */
    fun startLiveRoomBillActivity(context: Context?, roomId: String, ghId: String? = "", userId: String = "") = context?.startActivity(Intent(context, LiveRoomBillActivity::class.java).putExtra("roomId", roomId).putExtra("ghId", ghId).putExtra("userId", userId))
    fun startLoginPSActivity(context: Context?) = context?.startActivity(Intent(context, LoginPSActivity::class.java))
    fun startManagerListActivity(context: Context?, groupId: String) = context?.startActivity(Intent(context, ManagerListActivity::class.java).putExtra("groupId", groupId))
    /**
     * data is a Serializable under the generic "data" key, sent alongside the house id, house
     * number and date strings.
     */
    fun startMemberBillListActivity(context: Context?, houseId: String, data: Serializable?, date: String, houseNo: String) = context?.startActivity(Intent(context, MemberBillListActivity::class.java).putExtra("houseId", houseId).putExtra("data", data).putExtra("date", date).putExtra("houseNo", houseNo))
    fun startMoreGroupMemberActivity(context: Context?, groupId: String) = context?.startActivity(Intent(context, MoreGroupMemberActivity::class.java).putExtra("groupId", groupId))
    fun startMoreGuildRoomActivity(context: Context?, guidId: String, mGhResult: Parcelable?) = context?.startActivity(Intent(context, MoreGuildRoomActivity::class.java).putExtra("guidId", guidId).putExtra("mGhResult", mGhResult))
    fun startMyFriendsActivity(context: Context?) = context?.startActivity(Intent(context, MyFriendsActivity::class.java))
    fun startRegisterActivity(context: Context?) = context?.startActivity(Intent(context, RegisterActivity::class.java))
    /**
     * All four values, including balance, are sent as Strings.
     */
    fun startRoomBillListActivity(context: Context?, houseId: String, houseNo: String, balance: String, date: String) = context?.startActivity(Intent(context, RoomBillListActivity::class.java).putExtra("houseId", houseId).putExtra("houseNo", houseNo).putExtra("balance", balance).putExtra("date", date))
    fun startRoomMangerActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, RoomMangerActivity::class.java).putExtra("guidId", guidId))
    fun startRoomMemberSetActivity(context: Context?, guidId: String, fromPage: String) = context?.startActivity(Intent(context, RoomMemberSetActivity::class.java).putExtra("guidId", guidId).putExtra("fromPage", fromPage))
    fun startRoomSetActivity(context: Context?, roomInfo: Parcelable?) = context?.startActivity(Intent(context, RoomSetActivity::class.java).putExtra("roomInfo", roomInfo))
    fun startRoomZuJIActivity(context: Context?) = context?.startActivity(Intent(context, RoomZuJIActivity::class.java))
    fun startSetPsActivity(context: Context?, phone: String) = context?.startActivity(Intent(context, SetPsActivity::class.java).putExtra("phone", phone))
    fun startShopListActivity(context: Context?, fromPage: String) = context?.startActivity(Intent(context, ShopListActivity::class.java).putExtra("fromPage", fromPage))
    fun startSysMsgActivity(context: Context?, fromPage: String) = context?.startActivity(Intent(context, SysMsgActivity::class.java).putExtra("fromPage", fromPage))
    fun startUpdatePhonectivity(context: Context?) = context?.startActivity(Intent(context, UpdatePhoneActivity::class.java))
    fun startUpdateRoomBgActivity(context: Context?, guidId: String) = context?.startActivity(Intent(context, UpdateRoomBgActivity::class.java).putExtra("guidId", guidId))
    fun startWalletActivity(context: Context?, mUserResult: Serializable?) = context?.startActivity(Intent(context, WalletActivity::class.java).putExtra("mUserResult", mUserResult))
    /**
     * price may be null and is then stored as a null String extra.
     */
    fun startWithdrawActivity(context: Context?, price: String?, mUserResult: Serializable?) = context?.startActivity(Intent(context, WithdrawActivity::class.java).putExtra("price", price).putExtra("mUserResult", mUserResult))
    /**
     * Both values default to empty strings and are always written.
     */
    fun startWithdrawalActivity(context: Context?, ghid: String = "", xinzuan: String = "") = context?.startActivity(Intent(context, WithdrawalActivity::class.java).putExtra("ghid", ghid).putExtra("xinzuan", xinzuan))
    /**
     * This shares its name with the String overload earlier but opens the TopicDetailActivity of
     * the activity package, with topicId as a Serializable. The static type of the argument
     * decides which overload runs.
     */
    fun startTopicDetailActivity(context: Context?, topicId: Serializable?) = context?.startActivity(Intent(context, com.lanrenia.xiyuApp.activity.TopicDetailActivity::class.java).putExtra("topicId", topicId))
    fun startWithdrawRecordListActivity(context: Context?) = context?.startActivity(Intent(context, WithdrawRecordListActivity::class.java))
    /**
     * The image list goes in with putStringArrayListExtra. isLoca defaults to false and the start
     * position to 0.
     */
    fun startZoomPicActivity(context: Context?, imgUrl: ArrayList<String>, isLoca: Boolean = false, position: Int = 0) = context?.startActivity(Intent(context, ZoomPicActivity::class.java).putStringArrayListExtra("imgUrl", imgUrl).putExtra("isLoca", isLoca).putExtra("position", position))
}
