package com.lanrenia.xiyuApp.live.model

import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import com.lanrenia.xiyuApp.live.state.GiftComboState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast

class LiveRoomViewModel(
) : BaseAndroidViewModel<LiveRoomRespository>() {

    companion object

    val roomLiveModel = MutableLiveData<RoomDetailsBean>()
    val hotNumVisibility = ObservableInt()
    val hcustNo = ObservableField<String>()
    val hotNum = ObservableField<String>()
    val title = ObservableField<String>()
    val battleEndLiveData = MutableLiveData<ApiResponse<Any>>()
    val battleMicLinkLiveData = MutableLiveData<ApiResponse<Any>>()
    val admitDefeatLiveData = MutableLiveData<ApiResponse<Any>>()
    val battleCancelLiveData = MutableLiveData<ApiResponse<Any>>()
    val gameCardAuthLiveData = MutableLiveData<ApiResponse<GameCardAuthBean>>()
    val housePopupLiveData = MutableLiveData<ApiResponse<LiveHousePopupBean>>()
    val tradeAppPayLiveData = MutableLiveData<ApiResponse<AliBean>>()
    val wxAppPayLiveData = MutableLiveData<ApiResponse<WxResultBean>>()
    val soundTranLatestLiveData = MutableLiveData<ApiResponse<MaiWeiBean?>>()
    val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()

    var mCurPosition = 0

    // 送礼相关变量
    private var currentGiftId: String? = null
    private var currentReceivers: ArrayList<String> = arrayListOf()
    private var currentHouseId: String? = null
    private var currentIsBlindBox: String? = null

    // Combo相关变量
    private var comboCount = 0
    private var currentType: String? = null

    // PK数据
    private var redPKValue = 0
    private var bluePKValue = 0
    // --- Gift combo state management ---
    private val _comboState = MutableStateFlow<GiftComboState>(GiftComboState.Idle)
    val comboState: StateFlow<GiftComboState> = _comboState.asStateFlow()
    // --- PK 权重 ---
    private val _redWeight = MutableLiveData<Int>()
    val redWeight: LiveData<Int> = _redWeight
    private val _blueWeight = MutableLiveData<Int>()
    val blueWeight: LiveData<Int> = _blueWeight

    // 在线列表头像 URL 列表
    private val _onlineCustHeadImgs = MutableLiveData<List<String>>()
    val onlineCustHeadImgs: LiveData<List<String>> = _onlineCustHeadImgs
    // 排行头像 URL 列表
    private val _onRankImgs = MutableLiveData<List<String>>()
    val onRankImgs: LiveData<List<String>> = _onRankImgs

    /** 防重入：结算期间为 true */
    private var isSettling = false

    /** Combo 倒计时 Job */
    private var countdownJob: Job? = null

    fun startCombo(
        giftId: String,
        houseId: String,
        receivers: ArrayList<String>,
        isBlindBox: String,
        type: String,
    ) {
        // 已有 Combo 进行中或处于结算过渡期时，忽略新的送礼启动
        if (_comboState.value is GiftComboState.Active) return
        // The guard stays set through settlement; finishCombo clears it here only when the count
        // is 1, so new combos are refused until then.
        if (isSettling) return

        currentGiftId = giftId
        currentHouseId = houseId
        currentReceivers = receivers
        currentIsBlindBox = isBlindBox
        currentType = type
        // The first send counts as 1. Settlement sends only count - 1, so 4 taps settle as 3 extra
        // gifts.
        comboCount = 1
        _comboState.value = GiftComboState.Active(comboCount, 100)
        startCountdown()
    }

    /** 用户再次点击赠送按钮，重置倒计时并增加 Combo 数 */
    fun onComboClick() {
        val state = _comboState.value
        if (state !is GiftComboState.Active) return
        comboCount++
        _comboState.value = GiftComboState.Active(comboCount, 100)
        startCountdown()
    }

    /** 启动 3 秒倒计时专用 Job，结束时自动触发 finishCombo */
    private fun startCountdown() {
        // Cancelling first keeps a single countdown, so every click restarts the full 3 s.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            val totalMs = 3000L
            // The deadline uses the monotonic elapsedRealtime clock, so wall-clock changes and
            // drift in delay() can't stretch the 3 s window.
            val endTime = SystemClock.elapsedRealtime() + totalMs
            while (isActive) {
                val remaining = endTime - SystemClock.elapsedRealtime()
                if (remaining <= 0) {
                    // finishCombo cancels this same job. The break leaves the loop without another
                    // delay.
                    finishCombo()
                    break
                }
                // For example, 1500 ms remaining of 3000 gives progress 50. 0 ms gives 0.
                val progress = (remaining.toFloat() / totalMs * 100).toInt()
                // Only progress changes here. The count is kept from the current state, falling
                // back to 0 if the state is no longer Active.
                _comboState.value = GiftComboState.Active(
                    (_comboState.value as? GiftComboState.Active)?.count ?: 0,
                    progress,
                )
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
        // Set before any other work so a second call, from the timer or the UI, returns at once.
        isSettling = true

        countdownJob?.cancel()
        countdownJob = null

        // The fields are copied before the reset below clears comboCount and currentGiftId.
        val giftId = currentGiftId ?: return
        val count = comboCount
        val houseId = currentHouseId ?: ""
        val isBlindBox = currentIsBlindBox ?: ""
        val receivers = currentReceivers

        // 软重置 Combo 状态（立刻发布 Idle 让 UI 消失）
        comboCount = 0
        currentGiftId = null
        // Idle is published before the gifts are sent so the combo UI disappears immediately.
        _comboState.value = GiftComboState.Idle

        // count > 1 才结算，补发 count - 1 份礼物
        if (count > 1) {
            val totalNum = count - 1
            // Type "1" goes through giveUser. Every other type, including null, goes through
            // giveAllMaiUser.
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
            // With a count of 1 there is nothing extra to send, so the guard is released right
            // away.
            isSettling = false
        }
    }

    /**
     * ViewModel 销毁时若仍有未结算的 Combo，补发剩余礼物。
     */
    override fun onCleared() {
        // This skips the case where finishCombo already took over, so the extra gifts are not sent
        // twice.
        if (!isSettling && currentGiftId != null && comboCount > 1) {
            // NonCancellable replaces the scope's Job as parent, so this send is not cancelled
            // along with viewModelScope while clearing.
            viewModelScope.launch(NonCancellable) {
                try {
                    val totalNum = comboCount - 1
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
        super.onCleared()
    }


    fun updateText(){
        title.set(roomLiveModel.value?.hname.toString());
        hcustNo.set("ID:"+(roomLiveModel.value?.hcustNo?:""))
        hotNum.set("热度:"+LiveHotUtils.formatLiveHotText(roomLiveModel.value?.hotNum?:"0"))
        // The owner never sees it. Others see it only while isFollow is 0 or less, or missing.
        if (roomLiveModel.value?.userStatus?.isOwner.equals("1")) {
            hotNumVisibility.set(View.GONE)
        } else {
            hotNumVisibility.set(if ((roomLiveModel.value?.isFollow ?: 0) > 0) View.GONE else View.VISIBLE)
        }
    }

    fun getCanSendImMessage(){
        launchApiCall({ repository.getCanSendImMessage() }, {
            // viewModelScope runs on the main dispatcher, so the LiveData value is set on the main
            // thread.
            viewModelScope.launch { canSendImMessageLiveData.value = it }
        })
    }

    fun updateLineCustHeadImgs(dataList: List<String>) {
        _onlineCustHeadImgs.value = dataList
    }

    fun updateRankImages(dataList: List<String>) {
        _onRankImgs.value = dataList
    }

    fun updatePkValues() {
        // 更新双方 PK 数值并重新计算权重
        redPKValue = roomLiveModel.value?.housePk?.leftNum?.toInt()?.coerceAtLeast(0) ?: 0
        bluePKValue = roomLiveModel.value?.housePk?.rightNum?.toInt()?.coerceAtLeast(0) ?: 0
        val (red, blue) = calculateWeights()
        _redWeight.value = red
        _blueWeight.value = blue
    }

}
