/*
 * Backs one live-room screen: it holds list adapters, bindable text fields, LiveData and a
 * StateFlow, and turns user actions into repository requests. Each request method builds a
 * parameter map and hands it to launchApiCall with up to four lambdas, passed by position in the
 * order request, success, error, exception. Success lambdas mostly hop onto viewModelScope and
 * pass the response to a handler or write a LiveData, while failures usually post a status flag or
 * an error response. Beside the requests it keeps two pieces of local state: the PK score bar
 * weights, and a gift combo that startCombo, onComboClick, the countdown, finishCombo, giveUser or
 * giveAllMaiUser and onComboSettleConsumed pass along, with isSettling shared between them.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.utils.LiveHotUtils
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast
import com.lanrenia.baselib.bean.HomeDataBean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.ArrayList
import com.lanrenia.baselib.bean.UrlsBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds the state of one live room screen. Adapters sit in ObservableField for data binding, and
 * request results are pushed through LiveData or StateFlow for the view to observe.
 *
 * Each call sends its arguments as a string map to the repository, and results come back through
 * the on… handlers launched in viewModelScope.
 *
 * Each action sends one repository request and passes its outcome to a matching result handler.
 *
 * Holds one LiveData per live-room request. Each call replaces the previous value, and observers
 * receive the whole ApiResponse.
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

    /**
     * Exposed unwrapped through picAdapter further down, as the other ObservableField adapters
     * here are through their own getters.
     */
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
    val battleEndLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * 主播连麦
     */
    val battleMicLinkLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * PK认输
     */
    val admitDefeatLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     *  pk 取消申请
     */
    val battleCancelLiveData = MutableLiveData<ApiResponse<Any>>()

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

        private const val PROGRESS_UPDATE_INTERVAL = 16L // 16ms ≈ 60fps
}

    /**
     * Raised by finishCombo when a settlement starts. It is cleared when there is nothing to send,
     * when giveUser or giveAllMaiUser fails or throws, or by onComboSettleConsumed. While it is
     * true, startCombo and finishCombo return at once and onCleared sends nothing.
     */
    private var isSettling = false

    /**
     * Idle when no combo runs; Active carries the click count and a countdown progress that falls
     * from 100 towards 0.
     */
    private val _comboState = MutableStateFlow<GiftComboState>(GiftComboState.Idle)

    val comboState: StateFlow<GiftComboState> = _comboState.asStateFlow()

    /**
     * Gift parameters captured by startCombo and read again at settlement. finishCombo clears only
     * currentGiftId and comboCount, so the house, type, blind-box flag and receivers keep the last
     * combo's values until the next start.
     */
    private var currentHouseId: String? = null

    private var currentGiftId: String? = null

    var mCurPosition = 0

    /**
     * Clicks in the current combo, set to 1 by startCombo; a settlement sends comboCount - 1
     * gifts.
     */
    private var comboCount = 0

    private var currentType: String? = null

    private var currentIsBlindBox: String? = null

    /**
     * Assigned the caller's list object itself, not a copy, so any change the caller makes to that
     * list before settlement is part of what gets sent.
     */
    private var currentReceivers = ArrayList<String>()

    /**
     * Both weights start at 5, so the score bar opens at an even split and redPercentage has
     * non-null values to read before updatePkValues runs.
     */
    private val _redWeight = MutableLiveData(5)

    val redWeight: LiveData<Int> = _redWeight

    private val _blueWeight = MutableLiveData(5)

    val blueWeight: LiveData<Int> = _blueWeight

    private val totalWeight = 10//比分条总权重10

    /**
     * Used by calculateWeights so that, once either side has points, neither side's share drops
     * below one tenth of the bar, even a side with zero points.
     */
    private val minWeight = 1//最小权重1

    // 计算属性
    val redPercentage: Int
        get() = (redWeight.value!! * 100) / (redWeight.value!! + blueWeight.value!!)

    /**
     * Derived as the complement, so the two percentages always add to 100; with weights 3 and 7,
     * redPercentage is 300 / 10 = 30 and this gives 70.
     */
    val bluePercentage: Int
        get() = 100 - redPercentage

    // 根据实际业务逻辑更新权重
    fun updateRedWeight(weight: Int) {
        // Blue takes what is left of totalWeight, so updateRedWeight(7) gives red 7 and blue 3.
        // Red is written first, so an observer of redWeight that reads blueWeight at that moment
        // still sees the old blue value.
        _redWeight.value = weight
        _blueWeight.value = totalWeight - weight
    }

    fun updateBlueWeight(weight: Int) {
        // Mirror of updateRedWeight: updateBlueWeight(2) gives blue 2 and red 8, with blue
        // published first.
        _blueWeight.value = weight
        _redWeight.value = totalWeight - weight
    }

    /**
     * Copies the current room details into the bound text fields, so it has to run again whenever
     * roomLiveModel changes.
     */
    fun updateText(){
        title.set(roomLiveModel.value?.hname.toString());
        // With no room loaded or no hcustNo, this shows just the "ID:" prefix.
        hcustNo.set("ID:"+(roomLiveModel.value?.hcustNo?:""))
        // A missing room or hotNum is formatted as "0".
        hotNum.set("热度:"+LiveHotUtils.formatLiveHotText(roomLiveModel.value?.hotNum?:"0"))
        // An isOwner of "1" hides the field. A null isOwner compares unequal to "1" and falls
        // through to the follow check, where a missing isFollow counts as 0 and leaves the field
        // visible, while 1 or more hides it.
        if (roomLiveModel.value?.userStatus?.isOwner.equals("1")) {
            hotNumVisibility.set(View.GONE)
        } else {
            hotNumVisibility.set(if ((roomLiveModel.value?.isFollow ?: 0) > 0) View.GONE else View.VISIBLE)
        }
    }

    // 红队PK值
    var redPKValue = 0

    // 蓝队PK值
     var bluePKValue = 0

    //在线主播头像列表
    private val _onlineCustHeadImgs = MutableLiveData<List<String>> ()

    val onlineCustHeadImgs: LiveData<List<String>> = _onlineCustHeadImgs

    //当前排行榜的用户头像列表
    private val _onRankImgs = MutableLiveData<List<String>> ()

    val onRankImgs: LiveData<List<String>> = _onRankImgs

    /**
     * Runs after every property declared above it and before those below, such as
     * canSendImMessageLiveData or errorChannel. updateText must keep to fields declared above this
     * block.
     */
    init {
        updateText()
    }

    val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()

    /**
     * Begins a combo with a count of 1 and a full bar. Calls made while a combo is active or a
     * settlement is pending are ignored, so each combo carries one gift, house, receiver list and
     * type from start to settlement.
     */
    fun startCombo(
        giftId: String,
        houseId: String,
        receivers: ArrayList<String>,
        isBlindBox: String,
        type: String,
    ) {
        // 已有 Combo 进行中或处于结算过渡期时，忽略新的送礼启动
        if (_comboState.value is GiftComboState.Active) return
        if (isSettling) return

        currentGiftId = giftId
        currentHouseId = houseId
        currentReceivers = receivers
        currentIsBlindBox = isBlindBox
        currentType = type
        // A count of 1 is what finishCombo treats as nothing left to send; only later clicks add
        // gifts to the settlement.
        comboCount = 1
        _comboState.value = GiftComboState.Active(comboCount, 100)
        startCountdown()
    }

    /** 用户再次点击赠送按钮，重置倒计时并增加 Combo 数 */
    fun onComboClick() {
        val state = _comboState.value
        if (state !is GiftComboState.Active) return
        // Each click adds one and restarts the full three-second window. A start plus three clicks
        // gives a count of 4, and finishCombo later sends num "3".
        comboCount++
        _comboState.value = GiftComboState.Active(comboCount, 100)
        startCountdown()
    }

    /** 启动 3 秒倒计时专用 Job，结束时自动触发 finishCombo */
    private fun startCountdown() {
        // Cancelling the old job first keeps a single countdown alive, so an older loop can never
        // reach finishCombo after a newer click.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            val totalMs = 3000L
            // elapsedRealtime is monotonic, so changing the device clock neither stretches nor
            // cuts the window.
            val endTime = SystemClock.elapsedRealtime() + totalMs
            while (isActive) {
                val remaining = endTime - SystemClock.elapsedRealtime()
                if (remaining <= 0) {
                    finishCombo()
                    break
                }
                // Progress falls linearly from 100. With 1500 ms left it is 1500 / 3000 * 100 =
                // 50, and anything under 30 ms left already shows 0.
                val progress = (remaining.toFloat() / totalMs * 100).toInt()
                // The count is read back from the current state rather than from comboCount, and
                // becomes 0 if the state is no longer Active.
                _comboState.value = GiftComboState.Active(
                    (_comboState.value as? GiftComboState.Active)?.count ?: 0,
                    progress,
                )
                // delay is a cancellation point, so countdownJob.cancel() from a click or from
                // finishCombo stops the loop here between frames.
                delay(16) // ~60fps 更新间隔
            }
        }
    }

    /**
     * Combo 结算：重置状态，连击数大于 1 时补发剩余礼物。
     */
    fun finishCombo() {
        // 防重入
        if (isSettling) return
        // The flag goes up before anything else, so a second call, from the countdown or from the
        // UI, returns at the check above while this one is still running.
        isSettling = true

        // Stops the countdown so it cannot call finishCombo again after a manual finish. When
        // finishCombo runs from inside that countdown, cancel only marks the job, and the loop's
        // break ends it.
        countdownJob?.cancel()
        countdownJob = null

        // With no gift id there is no combo to settle, so the flag is dropped again and nothing is
        // sent.
        val giftId = currentGiftId ?: run {
            isSettling = false
            return
        }
        // Values are taken into locals before the reset below, because the reset clears comboCount
        // and currentGiftId, which the send still needs.
        val count = comboCount
        val houseId = currentHouseId ?: ""
        val isBlindBox = currentIsBlindBox ?: ""
        val receivers = currentReceivers

        // 软重置 Combo 状态（立刻发布 Idle 让 UI 消失）
        comboCount = 0
        currentGiftId = null
        // Idle is published before any request goes out, so the combo UI disappears at once,
        // whatever the request later returns.
        _comboState.value = GiftComboState.Idle

        // count > 1 才结算，补发 count - 1 份礼物
        if (count > 1) {
            val totalNum = count - 1
            // Type "1" goes to giveUser; any other value, including null, goes to giveAllMaiUser.
            // Both clear isSettling if the request fails or throws, while on success nothing here
            // clears it and onComboSettleConsumed does.
            if (currentType == "1") {
                giveUser(
                    giftId = giftId,
                    houseId = houseId,
                    num = totalNum.toString(),
                    receivers = receivers,
                    isBlindBox = isBlindBox,
                )
            } else {
                giveAllMaiUser(
                    giftId = giftId,
                    houseId = houseId,
                    num = totalNum.toString(),
                    receivers = receivers,
                    isBlindBox = isBlindBox,
                )
            }
        } else {
            // A one-click combo sends nothing here, so the flag is released at once instead of
            // waiting for onComboSettleConsumed.
            isSettling = false
        }
    }

    /**
     * ViewModel 销毁时若仍有未结算的 Combo，补发剩余礼物。
     */
    override fun onCleared() {
        // Sends the unsettled remainder only when no settlement is underway, a gift is set and
        // more than one click was counted; a count of 3 sends num "2".
        if (!isSettling && currentGiftId != null && comboCount > 1) {
            // Passing NonCancellable replaces the scope's Job, so this coroutine is not a child of
            // viewModelScope's job and cancelling the scope does not cancel it.
            viewModelScope.launch(NonCancellable) {
                try {
                    val totalNum = comboCount - 1
                    // Routes on currentType the same way finishCombo does, reading the fields
                    // directly because nothing has reset them.
                    if (currentType == "1") {
                        giveUser(
                            giftId = currentGiftId ?: "",
                            houseId = currentHouseId ?: "",
                            num = totalNum.toString(),
                            receivers = currentReceivers,
                            isBlindBox = currentIsBlindBox ?: "",
                        )
                    } else {
                        giveAllMaiUser(
                            giftId = currentGiftId ?: "",
                            houseId = currentHouseId ?: "",
                            num = totalNum.toString(),
                            receivers = currentReceivers,
                            isBlindBox = currentIsBlindBox ?: "",
                        )
                    }
                } catch (e: Throwable) {
                    // 静默忽略，ViewModel 即将销毁
                }
            }
        }
        // The base class's onCleared runs only after the remainder has been launched.
        super.onCleared()
    }

    /**
     * LiveData.value must be set on the main thread; viewModelScope runs on the main dispatcher,
     * which is why the success lambdas here and below wrap their writes in viewModelScope.launch.
     */
    fun getCanSendImMessage(){
        launchApiCall({ repository.getCanSendImMessage() }, {
            viewModelScope.launch { canSendImMessageLiveData.value = it }
        })
    }

    /**
     * Replaces the whole list with value rather than postValue, so callers must be on the main
     * thread.
     */
    fun updateLineCustHeadImgs(dataList: List<String>) {
        _onlineCustHeadImgs.value = dataList
    }

    /**
     * Same rule as updateLineCustHeadImgs: the whole list is replaced on the main thread.
     */
    fun updateRankImages(dataList: List<String>) {
        _onRankImgs.value = dataList
    }

    /**
     * A missing housePk gives 0 for that side and negative numbers are clamped to 0. Left 30 and
     * right 70 give weights 3 and 7, published red first.
     */
    fun updatePkValues() {
        // 更新双方 PK 数值并重新计算权重
        redPKValue = roomLiveModel.value?.housePk?.leftNum?.toInt()?.coerceAtLeast(0) ?: 0
        bluePKValue = roomLiveModel.value?.housePk?.rightNum?.toInt()?.coerceAtLeast(0) ?: 0
        val (red, blue) = calculateWeights()
        _redWeight.value = red
        _blueWeight.value = blue
    }

    /**
     * Splits totalWeight between the sides in proportion to the PK values, with each side at least
     * minWeight. For 1 against 2 the ratios are 0.33 and 0.67, the floors are 3 and 6, the sum is
     * 9, and the missing 1 goes to blue, giving 3 and 7.
     */
    private fun calculateWeights(): Pair<Int, Int> {
        return when {
            // Both at zero gives the even 5/5 split. One side at zero gives it minWeight and the
            // other side the rest, 1/9 or 9/1.
            redPKValue == 0 && bluePKValue == 0 -> Pair(5, 5)
            redPKValue == 0 -> Pair(minWeight, totalWeight - minWeight)
            bluePKValue == 0 -> Pair(totalWeight - minWeight, minWeight)
            else -> {
                val total = (redPKValue + bluePKValue).toFloat()
                val redRatio = redPKValue / total
                val blueRatio = bluePKValue / total

                // 计算基础权重，确保不低于最小权重
                val baseWeights = Pair(
                    (totalWeight * redRatio).toInt().coerceAtLeast(minWeight),
                    (totalWeight * blueRatio).toInt().coerceAtLeast(minWeight)
                )

                // 调整权重确保总和正确
                val sum = baseWeights.first + baseWeights.second
                // Flooring can leave the sum short of 10, and the minWeight floor can lift it. For
                // 1 against 99 the red floor 0 is raised to 1 and blue floors to 9, so the sum is
                // already 10. When the ratios tie, both branches put the correction on blue.
                when {
                    sum < totalWeight -> {
                        // 如果小于总权重，差值补给占比较大的一方
                        val diff = totalWeight - sum
                        if (redRatio > blueRatio) {
                            Pair(baseWeights.first + diff, baseWeights.second)
                        } else {
                            Pair(baseWeights.first, baseWeights.second + diff)
                        }
                    }
                    sum > totalWeight -> {
                        // 如果大于总权重，差值从占比较小的一方扣除
                        val diff = sum - totalWeight
                        if (redRatio < blueRatio) {
                            Pair(baseWeights.first - diff, baseWeights.second)
                        } else {
                            Pair(baseWeights.first, baseWeights.second - diff)
                        }
                    }
                    else -> baseWeights
                }
            }
        }
    }

    /**
     * 获取声音变声效果
     */
    fun soundTranLatest() {
        // Takes no parameters; the response goes to applySoundTranLatest on the main dispatcher.
        launchApiCall(
            { repository.soundTranLatest() },
            { response ->
                viewModelScope.launch {
                    applySoundTranLatest(response)
                }
            }
        )
    }

    /**
     * 砖石充值
     */
    fun tradeAppPay(diamondConfigId:String) {
        // Only the diamond configuration id is sent, and the response goes to applyTradeAppPay.
        // wxAppPay below builds the same one-key map for its own request.
        val params = mapOf(
            "diamondConfigId" to diamondConfigId,
        )
        launchApiCall(
            { repository.tradeAppPay(params) },
            { response ->
                viewModelScope.launch {
                    applyTradeAppPay(response)
                }
            }
        )
    }

    /**
     * 微信支付
     */
    fun wxAppPay(diamondConfigId:String) {
        val params = mapOf(
            "diamondConfigId" to diamondConfigId,
        )
        launchApiCall(
            { repository.wxAppPay(params) },
            { response ->
                viewModelScope.launch {
                    applyWxAppPay(response)
                }
            }
        )
    }

    /**
     * 房产弹窗
     */
    fun getHousePopup() {
        // Passes shouldShowLoading = false, as gameCardAuth and createGroup also do.
        launchApiCall(
            { repository.getHousePopup() },
            { response ->
                viewModelScope.launch {
                    updateHousePopup(this@LiveRoomViewModel, response)
                }
            },
            shouldShowLoading = false
        )
    }

    /**
     * 游戏牌鉴权
     */
    fun gameCardAuth(isJoin: Boolean = false, seatIndex: Int =-1, isReady: Boolean = false, isStart: Boolean = false, isAgain: Boolean = false, isClose:Boolean = false) {
        // The request carries no parameters. The six flags only travel to updateGameCardAuth with
        // the response, and seatIndex is -1 when the caller gives none.
        launchApiCall(
            { repository.gameCardAuth() },
            { response ->
                viewModelScope.launch {
                    updateGameCardAuth(response, isJoin, seatIndex, isReady, isStart, isAgain, isClose, this@LiveRoomViewModel)
                }
            },
            shouldShowLoading = false
        )
    }

    /**
     * Failures of this call show no toast because showToast is false.
     */
    fun intoRoom(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            apiCall = { repository.intoRoom(map) },
            successCallBack = { baseModel ->
                viewModelScope.launch {
                    intoRoomUpdate(this@LiveRoomViewModel, baseModel)
                }
            },
            showToast = false
        )
    }

    fun followClick() {
        // Before room details arrive, the uid falls back to an empty string, and that empty string
        // is still sent.
        followUser(roomLiveModel.value?.uid ?: "")
    }

    /**
     * 关注用户
     */
    fun followUser(uId: String) {
        val map = mapOf(
            "uid" to uId,
        )
        launchApiCall(
            apiCall = { repository.followUser(map) },
            successCallBack = { baseModel ->
                viewModelScope.launch {
                    // The outcome goes to applyFollowUserResult; only the success path is handled
                    // here.
                    applyFollowUserResult(baseModel)
                }
            }
        )
    }

    /**
     * Success, error and exception each reach their own post function, so a rejected response and
     * a thrown exception can be told apart.
     */
    fun createGroup(houseId: String) {
        val map = mapOf(
            "houseId" to houseId,
        )
        launchApiCall(
            apiCall = { repository.createGroup(map) },
            successCallBack = {
                viewModelScope.launch {
                    postCreateRoomSuccess()
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                   postCreateRoomFailure()
                }
            },
            exceptionCallBack = {
                viewModelScope.launch {
                    postCreateRoomException()
                }
            },
            shouldShowLoading = false
        )
    }

    fun getList(pageNo: Int, pageSize: String = "15") {
        // The map mixes an Int page number with a String page size. Both failure paths post
        // popupListStatus true with postValue, which works from any thread and needs no hop onto
        // the scope.
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall(
            apiCall = { repository.getHouseListV2(map) },
            successCallBack = { baseModel ->
                viewModelScope.launch {
                    // ListSetter receives pageNo and pageSize along with the response.
                    ListSetter(pageNo, this@LiveRoomViewModel, baseModel, pageSize).update()
                }
            },
            errorCallBack = {
                popupListStatus.postValue(true)
            },
            exceptionCallBack = {
                popupListStatus.postValue(true)
            }
        )
    }

    /**
     * 退出房间，挂起直到接口返回结果
     */
    suspend fun quitRoomSyn(houseId: String): ApiResponse<Any> {
        // Both a successful and a failed response resume the caller with that response, so callers
        // have to check it themselves; only an exception is rethrown at the suspension point. The
        // caller stays suspended until one of the three callbacks runs.
        val map = mapOf("houseId" to houseId)
        return suspendCoroutine { continuation ->
            launchApiCall({ repository.quitRoom(map) },
                { continuation.resume(it) },
                { continuation.resume(it) },
                { continuation.resumeWithException(it) })

        }
    }

    // 获取在线列表
    fun getHousePeopleList(houseId:String, pageNo: Int, pageSize: String) {
        // Error and exception both post onlieListStatus true; the response itself goes to
        // updateHousePeopleList.
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["houseId"] = houseId

        launchApiCall({ repository.getHousePeopleList(map) },
            { response ->
                viewModelScope.launch {
                    updateHousePeopleList(this@LiveRoomViewModel, response)

                }
            },
            {
                onlieListStatus.postValue(true)
            },{
                onlieListStatus.postValue(true)
            })
    }

    // 获取贵族列表
    fun getHouseNobilityList(houseId:String, pageNo: Int, pageSize: String) {
        // Same layout as getHousePeopleList, with nobilityListStatus as the failure flag.
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["houseId"] = houseId

        launchApiCall({ repository.getHouseNobilityList(map) },
            { response ->
                viewModelScope.launch {
                    updateHouseNobilityList(this@LiveRoomViewModel, response)
                }
            },
            {
                nobilityListStatus.postValue(true)
            },{
                nobilityListStatus.postValue(true)
            })
    }

    // 获取背景列表
    fun getHouseBgList(houseId:String  = "") {
        // With the default empty houseId, the request still carries the key with an empty value.
        val map = mapOf("houseId" to houseId)

        launchApiCall({ repository.getHouseBgList(map) },
            { response ->
                viewModelScope.launch {
                    updateHouseBgList(response, this@LiveRoomViewModel)
                }
            })
    }

    fun backgroundImg(houseId: String, backgroundImg: String) {
        // BackgroundImgAction gets the image string the caller sent, not anything read from the
        // response.
        val param = mapOf("houseId" to houseId, "backgroundImg" to backgroundImg)
        launchApiCall(
            { repository.backgroundImg(param) },
            { viewModelScope.launch { BackgroundImgAction(this@LiveRoomViewModel, backgroundImg).run() } }
        )
    }

    fun applyMai(houseId: String, maiNo: String) {
        // The response goes to ApplyMaiAction; failures are not handled here.
        val param = mapOf("houseId" to houseId, "maiNo" to maiNo)
        launchApiCall(
            { repository.applyMai(param) },
            { viewModelScope.launch { ApplyMaiAction(this@LiveRoomViewModel, it).run() } }
        )
    }

    fun cancelMai(houseId: String) {
        // The response goes to CancelMaiAction; only houseId is sent.
        val param = mapOf("houseId" to houseId)
        launchApiCall(
            { repository.cancelMai(param) },
            { viewModelScope.launch { CancelMaiAction(this@LiveRoomViewModel, it).run() } }
        )
    }

    /**
     * The error lambda is typed ApiResponse<ApplyMaiBean> and the exception lambda is typed
     * Exception, and both post peopleListStatus true. The response, pageNo and pageSize go to
     * handlePageList on success.
     */
    fun pageList(houseId: String, pageNo: Int, pageSize: String = "15") {
        val param =
            mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        launchApiCall(
            { repository.pageList(param) },
            { viewModelScope.launch { handlePageList(it, pageNo, pageSize) } },
            { _: ApiResponse<ApplyMaiBean> ->
                peopleListStatus.postValue(true)
            },
            { _: Exception ->
                peopleListStatus.postValue(true)
            }
        )
    }

    fun songPageList(houseId: String, pageNo: Int, pageSize: String) {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        // Both the failed response and the exception path mark the song list as finished loading
        launchApiCall({ repository.songPageList(map) }, successCallBack = {
            viewModelScope.launch {
                applySongPageList(it, pageNo, pageSize)
            }
        }, errorCallBack = {
            songListStatus.postValue(true)
        }, {
            songListStatus.postValue(true)
        })
    }

    fun applyAudit(type: String, houseId: String, data: ApplyMaiListBean, operatorUid: String) {
        // A null uid on the bean is sent as an empty string. On success the whole bean, type and
        // operatorUid go to ApplyAuditAction.
        val map = mapOf("type" to type, "houseId" to houseId, "uid" to (data.uid ?: ""))
        launchApiCall({ repository.applyAudit(map) }, successCallBack = {
            viewModelScope.launch {
                ApplyAuditAction(this@LiveRoomViewModel, type, data, operatorUid).run()
            }
        })
    }

    fun downMain(houseId: String, uid: String, maiNo: String, operatorUid: String = "") {
        // operatorUid defaults to an empty string and is sent either way. Success and error both
        // receive uid and maiNo, while no exception callback is given.
        val map = mapOf("houseId" to houseId, "uid" to uid, "maiNo" to maiNo, "operatorUid" to operatorUid)
        launchApiCall({ repository.downMai(map) }, successCallBack = {
            viewModelScope.launch {
                postDownMainSuccess(uid, maiNo)
            }
        }, errorCallBack = {
            viewModelScope.launch {
                postDownMainFailure(uid, maiNo)
            }
        })
    }

    /**
     * 下麦
     */
    fun unMai(houseId: String, uid: String, maiNo: String, isChange: String,operatorUid: String) {
        // The request goes to repository.upMain, and isChange is both sent to the server and the
        // only value handed to each of the three result handlers.
        val p = mapOf(
            "houseId" to houseId,
            "uid" to uid,
            "maiNo" to maiNo,
            "isChange" to isChange,
            "operatorUid" to operatorUid,
        )
        launchApiCall(
            apiCall = { repository.upMain(p) },
            successCallBack = { _ ->
                viewModelScope.launch {
                    applyUnMaiSuccess(isChange)

                }
            },
            errorCallBack = { error ->
                viewModelScope.launch {
                    applyUnMaiFailure(isChange)

                }
            },
            exceptionCallBack = { exception ->
                viewModelScope.launch {

                    applyUnMaiException(isChange)

                }
            }
        )
    }

    /**
     * 点锁麦
     * @param maiNo 麦号
     * @param houseId 房间号
     */
    fun maiLock(houseId: String,  maiNo: String) {
        // Only houseId and maiNo are sent, and maiLockDone gets nothing from the response.
        val p = mapOf(
            "houseId" to houseId,
            "maiNo" to maiNo,
        )

        launchApiCall(
            apiCall = { repository.maiLock(p) },
            successCallBack = { _ ->
                viewModelScope.launch {
                    maiLockDone()

                }
            }
        )
    }

    /**
     * 点设置房间信息
     */
    fun editInfo(houseId: String, title: String, content: String) {
        // The title parameter shadows the title ObservableField, so title here is the new text.
        // That text and content, not values from the response, go to postEditInfo.
        val p = mapOf(
            "houseId" to houseId,
            "title" to title,
            "content" to content,
        )
        launchApiCall(
            apiCall = { repository.editInfo(p) },
            successCallBack = { _ ->
                viewModelScope.launch {

                    postEditInfo(title,content)

                }
            }
        )
    }

    /**
     * 点设置公屏开关
     */
    fun maiInfoSwitch(houseId: String, type: String,uid: String,nickName:String,userId:String) {
        // Only houseId, type and uid are sent. nickName and userId stay local and go to
        // maiInfoSwitchUpdate with uid after success.
        val p = mapOf(
            "houseId" to houseId,
            "type" to type,
            "uid" to uid,
        )
        launchApiCall(
            apiCall = { repository.maiInfoSwitch(p) },
            successCallBack = { _ ->
                viewModelScope.launch {

                    maiInfoSwitchUpdate(this@LiveRoomViewModel,uid,nickName,userId)

                }
            }
        )
    }

    /**
     * 申请点歌
     */
    fun songApply(houseId: String) {
        val p = mapOf("houseId" to houseId)
        launchApiCall(
            apiCall = { repository.songApply(p) },
            successCallBack = { response ->
                viewModelScope.launch {
                    // The response goes to handleSongApply; no failure callback is given.
                    handleSongApply(response)


                }
            }
        )
    }

    fun songApplyCancel(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            apiCall = { repository.songApplyCancel(map) },
            successCallBack = {
                viewModelScope.launch {
                    handleSongApplyCancel(it)
                }
            }
        )
    }

    fun songApplyAudit(houseId: String, type: String, uid: String) {
        // handleSongApplyAudit receives only the uid, not the response or the type.
        val map = mapOf("type" to type, "houseId" to houseId, "uid" to uid)

        launchApiCall(
            apiCall = { repository.songApplyAudit(map) },
            successCallBack = {
                viewModelScope.launch {
                    handleSongApplyAudit(uid)
                }
            }
        )
    }

    fun downSongMai(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            apiCall = { repository.downSongMai(map) },
            successCallBack = {
                viewModelScope.launch {
                    // Nothing from the response is passed on; success alone triggers
                    // onDownSongMaiSuccess.
                    onDownSongMaiSuccess()
                }
            }
        )
    }

    /*创建pk*/
    fun createBattle(houseId: String, pkTime: Int) {
        // type is fixed at "4" for this request, and pkTime goes in as an Int.
        val map = mapOf("houseId" to houseId, "type" to "4", "pkTime" to pkTime)

        launchApiCall(
            apiCall = { repository.createBattle(map) },
            successCallBack = {
                viewModelScope.launch {
                    CreateBattleAction(this@LiveRoomViewModel, it).run()
                }
            }
        )
    }

    /*结束pk*/
    fun endBattle(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            apiCall = { repository.endBattle(map) },
            successCallBack = {
                viewModelScope.launch {
                    // Nothing from the response reaches onEndBattleSuccess.
                    onEndBattleSuccess()
                }
            }
        )
    }

    /*获取粉丝数*/
    fun getFensNoticeNum() {
        launchApiCall(
            apiCall = { repository.getFensNoticeNum() },
            successCallBack = {
                viewModelScope.launch {
                    // Takes no parameters; the response goes to updateFensNoticeNum with this
                    // ViewModel.
                    updateFensNoticeNum(this@LiveRoomViewModel, it)
                }
            }
        )
    }

    /*公告开关*/
    fun fensNotice(houseId:String){
        val map = mapOf("houseId" to houseId)
        // Success posts true and error posts false. No exception callback is passed, so this
        // method posts nothing when the request throws.
        launchApiCall(
            {
               repository.fensNotice(map)
           },{
               viewModelScope.launch {
                   noticeStatus.postValue(true)
               }
           },{
               noticeStatus.postValue(false)
            }
        )
    }

    /*房间禁言*/
    fun houseJinyan(houseId:String){
        val map = mapOf("houseId" to houseId)

        // Same pattern as fensNotice, writing houseJinyanStatus.
        launchApiCall(
            {
                repository.houseJinyan(map)
            },{
                viewModelScope.launch {
                    houseJinyanStatus.postValue(true)
                }
            },{
                houseJinyanStatus.postValue(false)
            }
        )
    }

    /*用户禁言*/
    fun jinYanUser(houseId:String,uid:String){
        val map = mapOf("houseId" to houseId, "uid" to uid)

        // Sends houseId and uid only; success posts true and error posts false to
        // jinyanUserStatus.
        launchApiCall(
            {
                repository.jinyanUser(map)
            },{
                viewModelScope.launch {
                    jinyanUserStatus.postValue(true)
                }
            },{
                jinyanUserStatus.postValue(false)
            }
        )
    }

    /**
     * This overload also sends type and takes the uid from the bean. Its error callback is empty,
     * so failures leave jinyanUserStatus unchanged.
     */
    fun jinYanUser(houseId:String,type:String,bean: HouseUserInfoBean){
        val map = mapOf("houseId" to houseId, "type" to type, "uid" to bean.uid.toString())

        launchApiCall(
            {
                repository.jinyanUser(map)
            },{
                viewModelScope.launch {
                    jinyanUserStatus.postValue(true)
                }
            },{
            }
        )
    }

    fun clearMaiMeiLi(houseId:String,maiNos:String){
        val map = mapOf("houseId" to houseId, "maiNos" to maiNos)
        // maiNos is sent as one string, and the success callback is empty, so this ViewModel
        // publishes no result for this request.
        launchApiCall(
            {
                repository.clearMaiMeiLi(map)
            },{
            }
        )
    }

    fun jinyanPageList(pageNo: String, pageSize: String, houseId: String) {
        // Unlike the other paged calls, pageNo is a String here. Both failure paths post
        // onListStatus true.
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        launchApiCall({ repository.jinyanPageList(map) }, { value ->
            viewModelScope.launch {
                jinyanPageListUpdate(this@LiveRoomViewModel, value)
            }
        }, {
            onListStatus.postValue(true)
        }, {
            onListStatus.postValue(true)
        })
    }

    fun getHouseUserInfo(houseId: String, uid: String) {
        val map = mapOf("uid" to uid, "houseId" to houseId)
        // Sends the same request as getHouseUserInfoActivity below; only the setter that receives
        // the response differs.
        launchApiCall({ repository.getHouseUserInfo(map) }, { value ->
            viewModelScope.launch {
                HouseUserInfoSetter(this@LiveRoomViewModel, value).update()
            }
        })
    }

    fun getHouseUserInfoActivity(houseId: String, uid: String) {
        val map = mapOf("uid" to uid, "houseId" to houseId)
        // Same request as getHouseUserInfo, with the response going to
        // HouseUserInfoActivitySetter.
        launchApiCall({ repository.getHouseUserInfo(map) }, { value ->
            viewModelScope.launch {
                HouseUserInfoActivitySetter(this@LiveRoomViewModel, value).update()
            }
        })
    }

    fun getGiftsTypes() {
        // Takes no parameters; the response goes to updateGiftsTypes.
        launchApiCall({ repository.getGiftsTypes() }, { value ->
            viewModelScope.launch {
                updateGiftsTypes(this@LiveRoomViewModel, value)
            }
        })
    }

    fun getMyMoney() {
        // Takes no parameters; the response goes to MyMoneySetter.
        launchApiCall({ repository.getMyMoney() }, { value ->
            viewModelScope.launch {
                MyMoneySetter(this@LiveRoomViewModel, value).update()
            }
        })
    }

    /**
     * 获取wealth数据
     */
    fun walletUserWealth() {
        // Takes no parameters; applyWalletUserWealth gets the response on the main dispatcher.
        launchApiCall(
            apiCall = {
                repository.walletUserWealth()
            },
            successCallBack = {
                viewModelScope.launch {
                    applyWalletUserWealth(it)
                }
            },
        )
    }

    /**
     * 解散房间
     */
    fun dismissHouse(houseId: String) {
        // Only houseId is sent, and postDismissHouse receives the response.
        val reportParam = mapOf(
            "houseId" to houseId
        )
        launchApiCall(
            apiCall = {
                repository.dismissHouse(reportParam)
            },
            successCallBack = {
                viewModelScope.launch {
                    postDismissHouse(it)
                }
            },
        )
    }

    /**
     * 直播间 赠送东西
     */
    fun giveUser(giftId: String, houseId: String, num: String, receivers: ArrayList<String>, isBlindBox: String) {
        // A blind box goes out under blindBoxId and a plain gift under giftId, with the same
        // houseId, num and receivers. The request is repository.giveAllMaiUserV2, the same one
        // giveAllMaiUser sends, so the two differ only in their success setter.
        val reportParam = if (isBlindBox == "1") {// 是否盲盒
            mapOf(
                "houseId" to houseId,
                "blindBoxId" to giftId,
                "num" to num,
                "receivers" to receivers
            )
        } else {
            mapOf(
                "houseId" to houseId,
                "giftId" to giftId,
                "num" to num,
                "receivers" to receivers
            )
        }
        // Error and exception clear isSettling, so a failed combo settlement lets a new combo
        // start. A direct call made outside a combo clears the flag the same way.
        launchApiCall(
            apiCall = {
                repository.giveAllMaiUserV2(reportParam)
            },
            successCallBack = {
                viewModelScope.launch {
                    // Nothing in this success path clears isSettling; onComboSettleConsumed
                    // releases it.
                    GiveUserSetter(it, giftId, isBlindBox, houseId, num, this@LiveRoomViewModel).update()
                }
            },
            // 请求失败时复位结算标记
            {
                isSettling = false
            },
            // 请求异常时复位结算标记
            {
                isSettling = false
            },
        )
    }

    /**
     * 赠送背包礼物
     */
    fun giveUserBad(giftId: String, houseId: String, num: String, receivers: ArrayList<String>) {
        // The bag item id goes out as userBagId, and isSettling is never touched, so this send
        // stays outside the combo flow.
        val reportParam = mapOf(
            "houseId" to houseId,
            "userBagId" to giftId,
            "num" to num,
            "receivers" to receivers
        )
        launchApiCall(
            apiCall = {
                repository.giveAllMaiUserBad(reportParam)
            },
            successCallBack = {
                viewModelScope.launch {
                    giveUserBadUpdate(this@LiveRoomViewModel, it)
                }
            },
        )
    }

    fun getHouseStatus(houseId: String,typeId: String) {
        // typeId is not sent; it goes only to updateHouseStatus along with houseId.
        var map = mapOf("houseId" to houseId)
        launchApiCall({ repository.getHouseStatus(map) }, {

            viewModelScope.launch {
                updateHouseStatus(it,houseId,typeId,this@LiveRoomViewModel)
            }
        })
    }

    /**
     * 一键赠送
     */
    fun giveAllMaiUserBad(houseId: String,
                       num: String,
                       receivers: ArrayList<String>,
                       userBagId: String) {
        // Sends the same userBagId map as giveUserBad, but its success goes to
        // GiveAllMaiUserBadSetter with num.
        val map = mapOf("houseId" to houseId, "userBagId" to userBagId, "num" to num, "receivers" to receivers)
        launchApiCall({ repository.giveAllMaiUserBad(map) }, {
            viewModelScope.launch {
                GiveAllMaiUserBadSetter(it,num,this@LiveRoomViewModel).update()
            }
        })
    }

    /**
     * 一键全麦
     */
    fun giveAllMaiUser(giftId: String, houseId: String, num: String, receivers: ArrayList<String>
                       ,isBlindBox:String) {
        // Same key switch as giveUser: "1" sends blindBoxId, and any other value sends giftId.
        val map = if (isBlindBox=="1")
            mapOf("houseId" to houseId, "blindBoxId" to giftId, "num" to num, "receivers" to receivers)
        else
            mapOf("houseId" to houseId, "giftId" to giftId, "num" to num, "receivers" to receivers)
        // Failures clear isSettling as in giveUser. On success, the blind-box flag, gift, house
        // and num go to GiveAllMaiUserSetter.
        launchApiCall({ repository.giveAllMaiUserV2(map) }, {
            viewModelScope.launch {
                GiveAllMaiUserSetter(it,isBlindBox,giftId,houseId,num,this@LiveRoomViewModel).update()
            }
        }, {
            isSettling = false
        }, {
            isSettling = false
        })
    }

    /**
     * 全麦赠送互动道具
     */
    fun giveAllMaiUserV2(parm: Map<String, Any>, item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        // The caller builds the parameter map; item and userInfo are passed only to the setter.
        launchApiCall({ repository.giveAllMaiUserV2(parm) }, {
            viewModelScope.launch {
                GiveAllMaiUserV2Setter(it,item,userInfo,this@LiveRoomViewModel).update()
            }
        })
    }

    fun checkHousePass(houseId: String,passwd:String,typeId:String) {
        // The password goes out under the key password. On success CheckHousePassAction gets
        // houseId and typeId, not the response.
        val map = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall({
            repository.checkHousePass(map)
        }, {
            viewModelScope.launch {
                CheckHousePassAction(this@LiveRoomViewModel,houseId,typeId).run()
            }
        })
    }

    fun setAdmin(uid: String, houseId: String) {
        // The response goes to handleSetAdmin; no failure callback is given.
        val map = mapOf("uid" to uid, "houseId" to houseId)
        launchApiCall({
            repository.setAdmin(map)
        }, {
            viewModelScope.launch {
                handleSetAdmin(it)
            }
        })
    }

    fun kickoutHouse(uid: String, strategy:String ,houseId: String) {
        // strategy is sent as given, next to uid and houseId.
        val map = mapOf("uid" to uid, "strategy" to strategy, "houseId" to houseId)
        launchApiCall({
            repository.kickoutHouse(map)
        }, {
            viewModelScope.launch {
                kickoutHouseUpdate(this@LiveRoomViewModel, it)
            }
        })
    }

    /**
     * 挂起方式上传多张图片
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean?> =
        suspendCoroutine { coroutine ->
            val toTypedArray = filePaths.map {
                // Each file becomes a part named files, carrying its own file name and a
                // multipart/form-data body.
                val requestBody =
                    it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                MultipartBody.Part.createFormData(
                    "files",
                    it.name,
                    requestBody
                )
            }
            // The request is started inside suspendCoroutine, and the caller stays suspended until
            // one of the callbacks below resumes it.
            launchApiCall({
                repository.uploadFileList(toTypedArray)
            }, {
                coroutine.resume(it)
            }, {
                coroutine.resume(it)
            }, {
                // An exception becomes a response with its message, null data and -1 in both
                // remaining fields, so the caller always receives a value and never an exception.
                coroutine.resume(ApiResponse(it.message, null, -1, -1))
            })
        }

    fun getHouseActivity(){
        launchApiCall({
            repository.getHouseActivity()
        }, {
            viewModelScope.launch {
                updateHouseActivity(this@LiveRoomViewModel, it)
            }
        })
    }

    // 意向任务失效
    fun closeAdvice(id: String) {
        // No exception callback is passed. A non-null error response is posted to errorChannel,
        // which every call from here to live shares.
        launchApiCall({
            repository.closeAdvice(id)
        }, {
            viewModelScope.launch {
                closeAdviceResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    /**
     * Same shape as closeAdvice, with the result in turntableLiveData.
     */
    fun turntable() {
        launchApiCall({
            repository.turntable()
        }, {
            viewModelScope.launch {
                turntableResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    /**
     * Same shape as closeAdvice, with the result in clickSoundLiveData.
     */
    fun clickSound() {
        launchApiCall({
            repository.clickSound()
        }, {
            viewModelScope.launch {
                clickSoundResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    /**
     * Same shape as closeAdvice, with the result in challengeSoundLiveData.
     */
    fun challengeSound() {
        launchApiCall({
            repository.challengeSound()
        }, {
            viewModelScope.launch {
                challengeSoundResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    //    获取七牛token
    fun getQiniuToken() {
        // The token request takes no parameters, and error responses go to errorChannel as above.
        launchApiCall({
            repository.getQiniuToken()
        }, {
            viewModelScope.launch {
                // When data is null, the token result is never emitted.
                it.data?.let { it1 -> getQiniuTokenResult(it1) }
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 暴击和暴击风暴时不能修改任务
    fun checkEditTask(uid: String) {
        // The result goes to checkEditTaskLiveData and the error response to errorChannel.
        launchApiCall({
            repository.checkEditTask(uid)
        }, {
            viewModelScope.launch {
                checkEditTaskResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 是否可以进行音乐直播
    fun musicLive(houseId: String) {
        // houseId is passed straight to the repository; the result goes to musicLiveLiveData.
        launchApiCall({
            repository.musicLive(houseId)
        }, {
            viewModelScope.launch {
                musicLiveResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 录播列表
    fun demandList(houseId: String) {
        // houseId is passed straight to the repository; the result goes to demandListLiveData.
        launchApiCall({
            repository.demandList(houseId)
        }, {
            viewModelScope.launch {
                demandListResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 录播播放数统计
    fun live(houseId: String) {
        // The result goes to liveLiveData and the error response to errorChannel.
        launchApiCall({
            repository.live(houseId)
        }, {
            viewModelScope.launch {
                liveResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // Results of the calls above and the failures they report, kept for the view to observe.
    val errorChannel = MutableLiveData<Any?>()
    val closeAdviceLiveData = MutableLiveData<Any?>()
    val turntableLiveData = MutableLiveData<Any?>()
    val clickSoundLiveData = MutableLiveData<Any?>()
    val challengeSoundLiveData = MutableLiveData<Any?>()
    val getQiniuTokenLiveData = MutableLiveData<Any?>()
    val checkEditTaskLiveData = MutableLiveData<Any?>()
    val musicLiveLiveData = MutableLiveData<Any?>()
    val demandListLiveData = MutableLiveData<Any?>()
    val liveLiveData = MutableLiveData<Any?>()
    /**
     * Each result function uses postValue, which may be called from any thread. Values posted
     * close together can collapse, so an observer may see only the last one.
     */
    private fun closeAdviceResult(result: Any?) = closeAdviceLiveData.postValue(result)
    private fun turntableResult(result: Any?) = turntableLiveData.postValue(result)
    private fun clickSoundResult(result: Any?) = clickSoundLiveData.postValue(result)
    private fun challengeSoundResult(result: Any?) = challengeSoundLiveData.postValue(result)
    private fun getQiniuTokenResult(result: Any?) = getQiniuTokenLiveData.postValue(result)
    private fun checkEditTaskResult(result: Any?) = checkEditTaskLiveData.postValue(result)
    private fun musicLiveResult(result: Any?) = musicLiveLiveData.postValue(result)
    private fun demandListResult(result: Any?) = demandListLiveData.postValue(result)
    private fun liveResult(result: Any?) = liveLiveData.postValue(result)

    private val _quickChatData = MutableLiveData<ApiResponse<List<QuickChatBean>>>()

    /**
     * Read-only view of _quickChatData, whose value each quickChat call replaces.
     */
    val quickChatData: LiveData<ApiResponse<List<QuickChatBean>>> get() = _quickChatData//房间快捷发言列表

    //房间快捷发言列表
    fun quickChat(type: String) {
        // type is passed straight to the repository, and the response replaces the value on the
        // main dispatcher.
        launchApiCall({
            repository.quickChat(type)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _quickChatData.value = liveGiftResponse
            }
        })
    }

//获取互动的数据
    private val _interactList = MutableLiveData<ApiResponse<List<InteractItemBean>>>()

    /**
     * Read-only view of _interactList, which getInteractList fills.
     */
    val interactList: LiveData<ApiResponse<List<InteractItemBean>>> get() = _interactList

    //获取互动的数据
    fun getInteractList() {
        launchApiCall({
            repository.getInteractList()
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _interactList.value = liveGiftResponse
            }
        })
    }

    private val _openInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()

    /**
     * Read-only view of _openInteract, which openInteract fills.
     */
    val openInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _openInteract

    //开启互动
    fun openInteract(parm: Map<String, Any>) {
        // The caller builds the parameter map, and the raw response is published unchanged.
        launchApiCall({
            repository.openInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _openInteract.value = liveGiftResponse
            }
        })
    }

    private val _openGameInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()

    /**
     * Read-only view of _openGameInteract, kept apart from openInteract so the two results do not
     * overwrite each other.
     */
    val openGameInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _openGameInteract

    //开启游戏互动
    fun openGameInteract(parm: Map<String, Any>) {
        launchApiCall({
            repository.openGameInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _openGameInteract.value = liveGiftResponse
            }
        })
    }

    private val _closeInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()

    /**
     * Read-only view of _closeInteract, which closeInteract fills.
     */
    val closeInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _closeInteract

    //关闭互动
    fun closeInteract(parm: Map<String, Any>) {
        launchApiCall({
            repository.closeInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _closeInteract.value = liveGiftResponse
            }
        })
    }

    private val _battleAudit = MutableLiveData<String>()

    val battleAudit: LiveData<String> get() = _battleAudit

    //PK请求审核接口
    fun battleAudit(type: String, roomCode: String) {
        // On success the published value is type and roomCode joined with no separator, so "2" and
        // "R10" give "2R10", and observers get no response data.
        val parm = mutableMapOf<String, String>()
        parm["type"] = type
        parm["roomCode"] = roomCode
        launchApiCall({
            repository.battleAudit(parm)
        }, {
            viewModelScope.launch {
                _battleAudit.value = type + roomCode
            }
        })
    }

    fun battleEnd(houseId: String){
        val map = mapOf("houseId" to houseId)

         // The response goes to BattleEndAction with this ViewModel.
         launchApiCall({  repository.battleEnd(map) }, {
             viewModelScope.launch {
                 BattleEndAction(this@LiveRoomViewModel, it).run()
             }
        })
    }

    fun setBattleMicLink(houseId: String,type :String){
        val map = mapOf("houseId" to houseId, "type" to type)
        // type is sent next to houseId, and handleBattleMicLink receives the response.
        launchApiCall({  repository.setBattleMicLink(map) }, {
            viewModelScope.launch {
                handleBattleMicLink(it)
            }
        })
    }

    fun admitDefeat(houseId: String){
        val map = mapOf("houseId" to houseId)
        // Only houseId is sent; AdmitDefeatAction receives the response.
        launchApiCall({  repository.admitDefeat(map) }, {
            viewModelScope.launch {
                AdmitDefeatAction(this@LiveRoomViewModel, it).run()
            }
        })
    }

    fun battleCancel(roomCode : String){
        val map = mapOf("roomCode" to roomCode)
        // Uses repository.battleCancel2 with only the roomCode.
        launchApiCall({  repository.battleCancel2(map) }, {
            viewModelScope.launch {
                BattleCancelAction(this@LiveRoomViewModel, it).run()
            }
        })
    }

    /**
     * Unwraps the ObservableField. The result can be null only if the field is set to null,
     * because the field starts with an adapter.
     */
    val onlineAdapter :AudienceRankAdapter? get() = mOnlineAdapter.get()

    val picAdapter :LivePicAdapter? get() = mPicAdapter.get()

    val applyMaiAdapter :ApplyMaiUserAdapter? get() = mApplyMaiAdapter.get()

    val applySongAdapter :ApplyMaiUserAdapter? get() = mApplySongAdapter.get()

    /**
     * UI 层消费完一条连击结算事件后调用，释放结算状态。
     */
    fun onComboSettleConsumed() {
        // Releases the settlement flag after a successful send so that startCombo accepts a new
        // combo; until this runs, new starts are ignored.
        isSettling = false
    }
}
