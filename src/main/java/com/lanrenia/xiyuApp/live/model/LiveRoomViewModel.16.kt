package com.lanrenia.xiyuApp.live.model

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter
import com.lanrenia.xiyuApp.live.adapter.AudienceRankAdapter
import com.lanrenia.xiyuApp.live.adapter.LivePicAdapter
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>(){
    fun battleEnd(houseId: String){
        val map = mapOf("houseId" to houseId)

         // The handler runs in viewModelScope, so it is cancelled if the ViewModel is cleared
         // first.
         launchApiCall({  repository.battleEnd(map) }) {
             viewModelScope.launch {
                 battleEndResponse(it)
             }
        }
    }

    fun setBattleMicLink(houseId: String,type :String){
        val map = mapOf("houseId" to houseId, "type" to type)
        launchApiCall({  repository.setBattleMicLink(map) }) {
            viewModelScope.launch {
                battleMicLinkResponse(it)
            }
        }
    }

    fun admitDefeat(houseId: String){
        val map = mapOf("houseId" to houseId)
        launchApiCall({  repository.admitDefeat(map) }) {
            viewModelScope.launch {
                admitDefeatResponse(it)
            }
        }
    }

    fun battleCancel(roomCode : String){
        val map = mapOf("roomCode" to roomCode)
        // Keyed by roomCode rather than houseId, and sent through battleCancel2.
        launchApiCall({  repository.battleCancel2(map) }) {
            viewModelScope.launch {
                battleCancelResponse(it)
            }
        }
    }

    private val mOnlineAdapter = ObservableField(AudienceRankAdapter())
    /**
     * Nullable only because ObservableField.get() is; the field is private and never reset here,
     * so it keeps the adapter built at construction.
     */
    val onlineAdapter :AudienceRankAdapter? get() = mOnlineAdapter.get()

    private val mPicAdapter = ObservableField(LivePicAdapter())
    val picAdapter :LivePicAdapter? get() = mPicAdapter.get()

    private val mApplyMaiAdapter = ObservableField(ApplyMaiUserAdapter())
    val applyMaiAdapter :ApplyMaiUserAdapter? get() = mApplyMaiAdapter.get()

    /**
     * A separate instance of the same adapter type, so the two apply lists never share items.
     */
    private val mApplySongAdapter = ObservableField(ApplyMaiUserAdapter())
    val applySongAdapter :ApplyMaiUserAdapter? get() = mApplySongAdapter.get()

    /**
     * UI 层消费完一条连击结算事件后调用，释放结算状态。
     */
    fun onComboSettleConsumed() {
        isSettling = false
    }

    /**
     * Cleared only by onComboSettleConsumed.
     */
    private var isSettling = false

    companion object{

    }


}
