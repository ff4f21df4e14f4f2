package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.ApplyMaiAudioBean
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.bean.DownMaiResultBean
import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.bean.LiveBattleApplyBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.MaiInfoSwitchBean
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.event.LiveNoticeEvent
import com.lanrenia.baselib.extension.SingleLiveEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter
import com.lanrenia.xiyuApp.live.adapter.AudienceRankAdapter
import com.lanrenia.xiyuApp.live.adapter.LivePicAdapter
import com.lanrenia.xiyuApp.live.adapter.MoreLiveAdapter
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import com.lanrenia.xiyuApp.live.state.GiftComboState
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of one live room screen. Adapters sit in ObservableField for data binding, and
 * request results are pushed through LiveData or StateFlow for the view to observe.
 */
class LiveRoomViewModel(application: Application) : BaseAndroidViewModel<LiveRoomRespository>(application) {

    /**
     * 更多直播列表适配器
     */
    val mMoreAdapter = ObservableField(MoreLiveAdapter())

    /**
     * 在线用户RecyclerView数据源
     */
    val mOnlineAdapter = ObservableField(AudienceRankAdapter())
    val mPicAdapter = ObservableField(LivePicAdapter())

    /**
     * 申请上麦RecyclerView数据源
     */
    val mApplyMaiAdapter = ObservableField(ApplyMaiUserAdapter())

    /**
     * 申请点唱RecyclerView数据源
     */
    val mApplySongAdapter = ObservableField(ApplyMaiUserAdapter())

    val mBlackLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * 房间详情
     */
    val roomLiveModel = MutableLiveData<RoomDetailsBean>()

    /**
     * 直播间创建
     */
    val createRoomLiveModel = MutableLiveData<Boolean>()

    /**
     * 直播间背景更换图片Url
     */
    val backImgLiveModel = MutableLiveData<String>()

    /**
     * 申请上麦
     */
    val applyMaiLiveModel = MutableLiveData<ApiResponse<Any>>()

    /**
     * 申请点唱
     */
    val songApplyLiveModel = MutableLiveData<ApiResponse<Any>>()

    /**
     * 一键清理麦序
     */
    val clearMaiLiveModel = MutableLiveData<ApiResponse<Any>>()

    /**
     * 房间信息修改
     */
    val editInfoLiveModel = SingleLiveEvent<LiveNoticeEvent>()

    /**
     * 点唱审核（取消）
     */
    val songApplyCancelLiveModel = MutableLiveData<ApiResponse<Any>>()

    val songApplyAuditLiveModel = MutableLiveData<String>()

    /**
     * 直播间麦序，分页数据
     */
    val applyMaiListLiveModel = MutableLiveData<ApiResponse<ApplyMaiBean>>()
    val songPageListLiveModel = MutableLiveData<ApiResponse<ApplyMaiBean>>()

    val applyMaiAudioListLiveModel = MutableLiveData<ApplyMaiAudioBean>()

    /**
     * 麦位开关状态
     */
    val openCloseLiveModel = MutableLiveData<MaiInfoSwitchBean>()

    /**
     * 直播间pk
     */
    val battleLiveModel = MutableLiveData<ApiResponse<BattleBean>>()

    /**
     * 待审的点唱和上麦通知数量
     */
    val moticeNumLiveModel = MutableLiveData<ApiResponse<String>>()
    /**
     * 给用户赠送（送出）礼物
     */
    val giveUserLiveData = MutableLiveData<ApiResponse<OpenInteractBean>>()


    /**
     * 给所有用户赠送（送出）礼物
     */
    val giveAllUserLiveData = MutableLiveData<ApiResponse<OpenInteractBean>>()

    /**
     * 房间状态
     */
    val houseStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()

    val housePassStatus = MutableLiveData<PassStatusBean>()


    /**
     * 热度显示状态
     */
    val hotNumVisibility = ObservableInt()

    /***
     * 展示的数字
     */
    val hcustNo = ObservableField<String>()

    /**
     * 热度值
     */
    val hotNum = ObservableField<String>()
    /**
     * 标题
     */
    val title = ObservableField<String>()

    /**
     * 开播公告字数
     */
    val noticeNum = ObservableField<String>("0/300")

    /**
     * 聊天数据集合
     */
    var mDataList = ArrayList<HomeDataListBean>()

    /**
     * 上麦的用户
     */
    var mPeopleDataList = ArrayList<ApplyMaiListBean>()
    /**
     * 点唱的用户
     */
    var mSongDataList = ArrayList<ApplyMaiListBean>()

    /**
     * 房间的在线用户
     */
    val mBeanLiveData = MutableLiveData<ApiResponse<LineAudienceListBean>>()

    /**
     * 房间的上麦用户
     */
    val mPeopleBeanLiveData = MutableLiveData<ApiResponse<LineAudienceListBean>>()

    /**
     * 房间  贵族排行榜
     */
    val mNobilityListLiveData = MutableLiveData<ApiResponse<LineAudienceListBean>>()

    val mHouseUserInfoLiveData = MutableLiveData<ApiResponse<HouseUserInfoBean>>()

    val mHouseUserInfoActivityLiveData = MutableLiveData<ApiResponse<HouseUserInfoBean>>()
    val mGiftTypeLiveData = MutableLiveData<List<GiftsTypesBean>>()
    /**
     * 用户的余额
     */
    val mMoneyLiveData = MutableLiveData<String>()

    /**
     * 财富接口
     */
    val walletUserWealthLiveData = MutableLiveData<ApiResponse<WealthBean>>()

    /**
     * 管理员记录
     */
    val mAdminLiveLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * 弹出列表的当前状态
     */
    val popupListStatus = MutableLiveData<Boolean>()

    /**
     * 在线用户列表状态
     */
    val onlieListStatus = MutableLiveData<Boolean>()

    /**
     * 贵族用户列表状态
     */
    val nobilityListStatus = MutableLiveData<Boolean>()
    /**
     * 上麦用户列表状态
     */
    val peopleListStatus = MutableLiveData<Boolean>()
    /**
     * 点唱用户列表状态
     */
    val songListStatus = MutableLiveData<Boolean>()

    /**
     * 自己下麦状态
     */
    val unMaiStatus = MutableLiveData<Boolean>()
    /**
     * 自己换麦状态
     */
    val unMaiChangeStatus = MutableLiveData<Boolean>()
    /**
     * 下麦
     */
    val downMaiStatus = MutableLiveData<DownMaiResultBean>()

    /**
     * 是否打开填写开播公告
     */
    val noticeStatus = MutableLiveData<Boolean>()

    /**
     * 房间禁言状态
     */
    val houseJinyanStatus = MutableLiveData<Boolean>()
    /**
     * 用户禁言状态
     */
    val jinyanUserStatus = MutableLiveData<Boolean>()
    val jinyanUserInfoStatus = MutableLiveData<HouseUserInfoBean>()
    /**
     * 上麦
     */
    val onListStatus = MutableLiveData<Boolean>()

    /**
     * 主播下播
     */
    val dismissHouseLiveData = MutableLiveData<DismissHouseBean>()

    /**
     * 房间活动数据
     */
    val getHouseActivityLiveData = MutableLiveData<ApiResponse<List<NoticeMsgBean.NoticeMsgItemBean>>>()

    /**
     * 房间的快捷聊天
     */
    val quickChatLiveData = MutableLiveData<ApiResponse<List<QuickChatBean>>>()
    /**
     * 房间的互动（砸蛋等）
     */
    val interactLiveData = MutableLiveData<ApiResponse<List<InteractItemBean>>>()
    /**
     * 开启互动（砸蛋等）
     */
    val openInteractLiveData = MutableLiveData<ApiResponse<OpenInteractBean>>()
    /**
     * 关闭互动（砸蛋等）
     */
    val closeInteractLiveData = MutableLiveData<ApiResponse<OpenInteractBean>>()
    /**
     * 给所有麦上玩家赠送礼物
     */
    val giveAllMaiUserV2LiveData = MutableLiveData<ApiResponse<OpenInteractBean>>()

    val battleAuditLiveData = MutableLiveData<LiveBattleApplyBean>()

    /**
     * 管理员结束PK
     */
    val battleEndLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()

    /**
     * 主播连麦
     */
    val battleMicLinkLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()

    /**
     * PK认输
     */
    val admitDefeatLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()

    /**
     *  pk 取消申请
     */
    val battleCancelLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()

    /**
     * 游戏卡授权
     */
    val gameCardAuthLiveData = MutableLiveData<ApiResponse<GameCardAuthBean>>()
    /**
     * 房间弹窗
     */
    val housePopupLiveData = MutableLiveData<ApiResponse<LiveHousePopupBean>>()

    val tradeAppPayLiveData = MutableLiveData<ApiResponse<AliBean>>()

    val wxAppPayLiveData = MutableLiveData<ApiResponse<WxResultBean>>()

    val soundTranLatestLiveData = MutableLiveData<ApiResponse<MaiWeiBean>>()

    /**
     * 连击倒计时任务
     */
    private var countdownJob: Job? = null

    companion object {
        private const val COMBO_TIMEOUT_MS = 3000L // 3 秒
        /**
         * A 16 ms tick gives about 60 progress updates per second, or roughly 187 ticks over the
         * full 3000 ms combo window.
         */
        private const val PROGRESS_UPDATE_INTERVAL = 16L // 16ms ≈ 60fps
    }
    private var isSettling = false
    /**
     * Starts Idle and is only exposed read-only through comboState, so only this view model can
     * change the combo state.
     */
    private val _comboState = MutableStateFlow<GiftComboState>(GiftComboState.Idle)
    val comboState: StateFlow<GiftComboState> = _comboState.asStateFlow()

    private var currentHouseId: String? = null
    private var currentGiftId: String? = null
    private var mCurPosition = 0
    private var comboCount = 0
    private var currentType: String? = null
    private var currentIsBlindBox: String? = null
    private var currentReceivers = ArrayList<String>()


    /**
     * Both weights start at 5, so the score bar opens at 50/50. redPercentage dereferences both
     * values with !!, which relies on these non-null starting values.
     */
    private val _redWeight = MutableLiveData(5)
    val redWeight: LiveData<Int> = _redWeight

    private val _blueWeight = MutableLiveData(5)
    val blueWeight: LiveData<Int> = _blueWeight

    /**
     * The update methods keep red plus blue equal to this total. For example, updateRedWeight(7)
     * sets blue to 3, giving redPercentage 700/10 = 70 and bluePercentage 30.
     */
    private val totalWeight = 10//比分条总权重10
    private val minWeight = 1//最小权重1

    // 计算属性
    val redPercentage: Int
        get() = (redWeight.value!! * 100) / (redWeight.value!! + blueWeight.value!!)

    /**
     * Derived as 100 minus red so the two always add up to 100 even after integer division. With
     * red 1 and blue 2, red is 100/3 = 33 and blue is 67.
     */
    val bluePercentage: Int
        get() = 100 - redPercentage

    // 根据实际业务逻辑更新权重
    fun updateRedWeight(weight: Int) {
        // Red is written before blue, so an observer of redWeight that reads redPercentage at that
        // moment still sees the previous blue value. The same holds in reverse for
        // updateBlueWeight.
        _redWeight.value = weight
        _blueWeight.value = totalWeight - weight
    }

    fun updateBlueWeight(weight: Int) {
        _blueWeight.value = weight
        _redWeight.value = totalWeight - weight
    }

    /**
     * 更新文字
     */
    fun updateText() {
    }

    // 红队PK值
    var redPKValue = 0
    // 蓝队PK值
     var bluePKValue = 0

    //在线主播头像列表
    private val _onlineCustHeadImgs = MutableLiveData<List<String>> ()
    /**
     * Read-only view of the backing list, so only this class can post new head images.
     */
    val onlineCustHeadImgs: LiveData<List<String>> = _onlineCustHeadImgs

    //当前排行榜的用户头像列表
    private val _onRankImgs = MutableLiveData<List<String>> ()
    val onRankImgs: LiveData<List<String>> = _onRankImgs

    /**
     * Initializers run in declaration order, so properties declared below this block, such as
     * canSendImMessageLiveData, are still unset when updateText runs here.
     */
    init {
        updateText()
    }

    // 保存聊天权限
    private val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()
}
