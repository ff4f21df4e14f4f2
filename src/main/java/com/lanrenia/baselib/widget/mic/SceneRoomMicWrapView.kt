/*
 * Holds one mic-seat view that can be swapped, and keeps the state that must survive a swap. Lists
 * and listeners are stored as named replay actions in setup, and each setter runs its action on
 * the current view. setMicView releases the old view, adds the new one and replays every stored
 * action. The seat lists are also kept here, so lookups work without the child view. Other update
 * calls only pass through to the current view and do nothing while there is none.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.RoomDetailsBean

/**
 * 房间麦位区的容器: 按房间类型换入一种 BaseMicView, 保存麦位数据和监听,
 * 换样式后重新交给新的麦位 View; 其余调用转给当前麦位 View.
 */
class SceneRoomMicWrapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var micView: BaseMicView<*>? = null
    private val mList = mutableListOf<MaiInfo>()
    private val mRightList = mutableListOf<MaiInfo>()
    /**
     * Actions are keyed by setting name, so calling a setter again replaces its earlier action. A
     * LinkedHashMap keeps each key's first insertion order when replaying.
     */
    private val setup = linkedMapOf<String, (BaseMicView<*>) -> Unit>()

    // 记下对麦位 View 的设置(换样式后重放), 并作用于当前 View
    private fun keep(key: String, action: (BaseMicView<*>) -> Unit) {
        setup[key] = action
        micView?.let(action)
    }

    fun setMicView(view: BaseMicView<*>) {
        // The previous view is released before it is removed. The new view fills the width and
        // wraps its height.
        micView?.release()
        removeAllViews()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        micView = view
        // The replay gives the new view the latest lists and listeners; for example, after setList
        // then setMicView, the new view gets that list.
        setup.values.forEach { it(view) }
    }

    var list: List<MaiInfo>?
        get() = mList
        /**
         * JvmName prevents a clash in the JVM signature with setList, which takes the same
         * parameter type.
         */
        @JvmName("setListProperty") set(value) = setList(value)

    var rightList: List<MaiInfo>?
        get() = mRightList
        @JvmName("setRightListProperty") set(value) = setRightList(value)

    fun setList(list: List<MaiInfo>?) {
        mList.clear()
        // A null list leaves the seat list empty.
        list?.let { mList.addAll(it) }
        // The replay action captures a snapshot, so items changed later through notifyItemChange
        // are not part of what a replacement view receives.
        val copy = mList.toList()
        keep("list") { it.setList(copy) }
    }

    fun setRightList(list: List<MaiInfo>?) {
        mRightList.clear()
        list?.let { mRightList.addAll(it) }
        val copy = mRightList.toList()
        keep("rightList") { it.setRightList(copy) }
    }

    /**
     * Rank lists are only replayed, not stored here, so no getter reads them.
     */
    fun setLeftRankList(list: List<MaiInfo>?) = keep("leftRank") { it.setLeftRankList(list) }
    fun setRightRankList(list: List<MaiInfo>?) = keep("rightRank") { it.setRightRankList(list) }

    /**
     * Returns the first seat whose uid equals userId, or null if there is none.
     */
    fun getItem(userId: String): MaiInfo? = mList.firstOrNull { it.uid == userId }
    /**
     * A position out of range gives null instead of throwing.
     */
    fun getItem(position: Int): MaiInfo? = mList.getOrNull(position)
    fun getRightItem(position: Int): MaiInfo? = mRightList.getOrNull(position)
    /**
     * Returns the backing list itself, so it reflects later changes.
     */
    fun getAllItem(): List<MaiInfo> = mList

    /** 麦位序号, 不在麦上为 -1 */
    fun getPositionByUserId(userId: String): Int = mList.indexOfFirst { it.uid == userId }

    fun inMai(userId: String): Boolean = mList.any { it.uid == userId }

    /** 有人的麦位 */
    fun getValidMaiList(): List<MaiInfo> = mList.filter { !it.uid.isNullOrEmpty() }
    fun getValidMaiUserList(): List<MaiInfo> = getValidMaiList()
    /**
     * Right-side seats give only their non-empty uids, in seat order.
     */
    fun getValidRightUidList(): MutableList<String> = mRightList.mapNotNull { it.uid?.takeIf { uid -> uid.isNotEmpty() } }.toMutableList()

    fun notifyItemChange(position: Int, model: MaiInfo?) {
        // The local list changes only for a position in range and a non-null model, but the view
        // is notified either way.
        if (position in mList.indices && model != null) mList[position] = model
        micView?.notifyItemChange(position, model)
    }

    fun notifyItemRightChange(position: Int, model: MaiInfo?) {
        if (position in mRightList.indices && model != null) mRightList[position] = model
        micView?.notifyItemRightChange(position, model)
    }

    /**
     * Each listener setter is replayed onto later views. Passing null stores null too, so the
     * listener stays cleared after a swap.
     */
    fun setOnMicItemClickListener(l: OnMicItemClickListener?) = keep("micItem") { it.setOnMicItemClickListener(l) }
    fun setLineClickListener(l: OnLineClickListener?) = keep("line") { it.setOnLineClickListener(l) }
    fun setNobilityClickListener(l: OnLineClickListener?) = keep("nobility") { it.setOnNobilityClickListener(l) }
    fun setRankClickListener(l: OnLineClickListener?) = keep("rank") { it.setOnRankClickListener(l) }
    fun setRankImageClickListener(l: OnLineClickListener?) = keep("rankImage") { it.setOnRankImageClickListener(l) }
    fun setBattleSettingClickListener(l: OnLineClickListener?) = keep("battleSetting") { it.setOnBattleSettingClickListener(l) }
    fun setPkActionListener(l: OnPKActionListener?) = keep("pk") { it.setOnPKActionListener(l) }
    fun setImgStageClickListener(l: OnLineClickListener?) = keep("stage") { it.setOnImgStageClickListener(l) }
    fun setImgStageApplyingClickListener(l: OnLineClickListener?) = keep("stageApplying") { it.setOnImgStageApplyingClickListener(l) }
    fun setImgSongClickListener(l: OnLineClickListener?) = keep("song") { it.setOnImgSongClickListener(l) }
    fun setLiveStageLayoutClickListener(l: OnLineClickListener?) = keep("liveStage") { it.setOnLiveStageLayoutClickListener(l) }
    fun setImgStageExitClickListener(l: OnLineClickListener?) = keep("stageExit") { it.setOnImgStageExitClickListener(l) }
    fun setUserWebpClickListener(l: OnLineClickListener?) = keep("userWebp") { it.setOnUserWebpClickListener(l) }

    /**
     * Calls that only pass through are not stored. With no mic view they do nothing and return
     * null, and a view set later never receives them.
     */
    fun startSoundLevel(position: Int, userId: String) = micView?.startSoundLevel(position, userId)
    fun stopSoundLevel(position: Int, userId: String) = micView?.stopSoundLevel(position, userId)
    fun updateMic(position: Int, isClose: String) = micView?.updateMic(position, isClose)
    fun updateLock(position: Int, isLock: String) = micView?.updateLock(position, isLock)
    fun updateGift(position: Int, giftUrl: String) = micView?.updateGift(position, giftUrl)
    fun updateData(bean: RoomDetailsBean) = micView?.updateData(bean)
    fun updateStartMusicSound(userId: String) = micView?.updateStartMusicSound(userId)
    fun updateStopMusicSound(userId: String) = micView?.updateStopMusicSound(userId)
    fun updateUnMaiStatusError(bean: RoomDetailsBean) = micView?.updateUnMaiStatusError(bean)
    fun updateUnMaiStatusSuccess(bean: RoomDetailsBean) = micView?.updateUnMaiStatusSuccess(bean)
    fun updatePKNumber(redNum: Int, blueNum: Int) = micView?.updatePKNumber(redNum, blueNum)
    fun updateBattleTimer(timer: String) = micView?.updateBattleTimer(timer)
    fun updatePKProgressWeight(redWeight: Int, blueWeight: Int) = micView?.updatePKProgressWeight(redWeight, blueWeight)
    fun updateBattleSettingVisibility(visibility: Int) = micView?.updateBattleSettingVisibility(visibility)
    fun updateBattleStatus(status: Int) = micView?.updateBattleStatus(status)
    fun updateBattleTitle(leftName: String, rightName: String) = micView?.updateBattleTitle(leftName, rightName)
    fun updateLeftBattleResultVisibility(visibility: Int) = micView?.updateLeftBattleResultVisibility(visibility)
    fun updateRightBattleResultVisibility(visibility: Int) = micView?.updateRightBattleResultVisibility(visibility)
    fun updateRoomRankStyle(originText: String?) = micView?.updateRoomRankStyle(originText)
    fun updateRankImgs(dataList: MutableList<String>?) = micView?.updateRankImgs(dataList)
    fun updateLineCustHeadImgs(dataList: MutableList<String>?) = micView?.updateLineCustHeadImgs(dataList)
    fun updateNobilityNum(num: String?) = micView?.updateNobilityNum(num)
    fun updateMicLink(type: String) = micView?.updateMicLink(type)
    fun handleRoom2028(bean: RoomDetailsBean) = micView?.handleRoom2028(bean)
    fun startPk(endTimeMillis: Long, serverStartTimeMillis: Long, isSelfStart: Boolean) =
        micView?.startPk(endTimeMillis, serverStartTimeMillis, isSelfStart)
    fun stopPk() = micView?.stopPK()
    /**
     * Releases the current view but keeps the reference and the stored setup, so a later
     * setMicView still replays onto the next view.
     */
    fun release() = micView?.release()
}
