/*
 * Abstract ConstraintLayout base that keeps four pairs of data lists and item views (main, right,
 * left rank, right rank) and binds each data entry to the item view at the same index. Replacing a
 * list clears it, copies the new entries in and rebinds every view in the matching view list,
 * hiding views that have no entry. Per-position calls such as sound level, mic, lock and gift go
 * straight to the main item view and do nothing for an out-of-range position. Listeners are only
 * stored here, and most open hooks are empty for subclasses to override.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * Nothing in this class adds to the view lists, so a subclass must fill them before any list
 * setter has a visible effect.
 */
abstract class BaseMicView<T : BaseMicItemView> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Matched to mItemViews by index; this list can be longer or shorter than the view list.
     */
    protected val mDatas = mutableListOf<MaiInfo>()
    protected val mRightDatas = mutableListOf<MaiInfo>()
    protected val mLeftRankDatas = mutableListOf<MaiInfo>()
    protected val mRightRankDatas = mutableListOf<MaiInfo>()
    /**
     * The number of views fixes how many slots render: data entries past the last view are kept
     * but never shown.
     */
    protected val mItemViews = mutableListOf<T>()
    protected val mRightItemViews = mutableListOf<T>()
    protected val mLeftRankViews = mutableListOf<T>()
    protected val mRightRankViews = mutableListOf<T>()
    /**
     * These listener slots are only assigned here; nothing in this class invokes them.
     */
    protected var mOnMicItemClickListener: OnMicItemClickListener? = null
    protected var mOnLineClickListener: OnLineClickListener? = null
    protected var mOnNobilityClickListener: OnLineClickListener? = null
    protected var mOnRankClickListener: OnLineClickListener? = null
    protected var mOnRankImageClickListener: OnLineClickListener? = null
    protected var mOnLiveStageLayoutClickListener: OnLineClickListener? = null
    protected var mOnBattleSettingClickListener: OnLineClickListener? = null
    protected var mOnImgStageClickListener: OnLineClickListener? = null
    protected var mOnImgStageApplyingClickListener: OnLineClickListener? = null
    protected var mOnImgSongClickListener: OnLineClickListener? = null
    protected var mOnImgStageExitClickListener: OnLineClickListener? = null
    protected var mOnUserWebpClickListener: OnLineClickListener? = null

    protected var mOnHeadLinesClickListener: OnHeadLinesClickListener? = null
    protected var mOnUserSeeClickListener: OnUserSeeClickListener? = null
    protected var mOnUserFollowClickListener: OnUserFollowClickListener? = null
    protected var mPKActionListener: OnPKActionListener? = null
    /**
     * Stays null unless a subclass assigns it, in which case updateNobilityNum does nothing.
     */
    protected var tvNobility: TextView? = null

    /**
     * A null list behaves like an empty one, so every main view becomes GONE.
     */
    fun setList(list: List<MaiInfo>?) {
        this.mDatas.clear()
        list?.let { this.mDatas.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Walks the views rather than the data; for example, 3 entries and 8 views bind views 0 to 2
     * and hide views 3 to 7.
     */
    protected fun notifyDataSetChanged() {
        mItemViews.forEachIndexed { i, t ->
            val bean = mDatas.getOrNull(i)
            t.visibility = if (bean == null) GONE else VISIBLE
            bean?.let { t.convert(i, it) }
        }
    }

    /**
     * Same replace-and-rebind flow as setList, applied to the right data and right views.
     */
    fun setRightList(list: List<MaiInfo>?) {
        this.mRightDatas.clear()
        list?.let { this.mRightDatas.addAll(it) }
        notifyRightDataSetChanged()
    }

    protected fun notifyRightDataSetChanged() {
        mRightItemViews.forEachIndexed { i, t ->
            val bean = mRightDatas.getOrNull(i)
            t.visibility = if (bean == null) GONE else VISIBLE
            bean?.let { t.convert(i, it) }
        }
    }

    /**
     * Same replace-and-rebind flow, for the left rank data and views.
     */
    fun setLeftRankList(list: List<MaiInfo>?) {
        this.mLeftRankDatas.clear()
        list?.let { this.mLeftRankDatas.addAll(it) }
        notifyLeftRankDataSetChanged()
    }

    protected fun notifyLeftRankDataSetChanged() {
        mLeftRankViews.forEachIndexed { i, t ->
            val bean = mLeftRankDatas.getOrNull(i)
            t.visibility = if (bean == null) GONE else VISIBLE
            bean?.let { t.convert(i, it) }
        }
    }

    /**
     * Same replace-and-rebind flow, for the right rank data and views.
     */
    fun setRightRankList(list: List<MaiInfo>?) {
        this.mRightRankDatas.clear()
        list?.let { this.mRightRankDatas.addAll(it) }
        notifyRightRankDataSetChanged()
    }

    protected fun notifyRightRankDataSetChanged() {
        mRightRankViews.forEachIndexed { i, t ->
            val bean = mRightRankDatas.getOrNull(i)
            t.visibility = if (bean == null) GONE else VISIBLE
            bean?.let { t.convert(i, it) }
        }
    }

    fun setOnMicItemClickListener(listener: OnMicItemClickListener?) {
        mOnMicItemClickListener = listener
    }

    fun setOnLineClickListener(listener: OnLineClickListener?) {
        mOnLineClickListener = listener
    }

    fun setOnNobilityClickListener(listener: OnLineClickListener?) {
        mOnNobilityClickListener = listener
    }

    fun setOnRankClickListener(listener: OnLineClickListener?) {
        mOnRankClickListener = listener
    }

    fun setOnRankImageClickListener(listener: OnLineClickListener?) {
        mOnRankImageClickListener = listener
    }

    fun setHeadLinesClickListener(listener: OnHeadLinesClickListener?) {
        mOnHeadLinesClickListener = listener
    }

    fun setUserSeeClickListener(listener: OnUserSeeClickListener?) {
        mOnUserSeeClickListener = listener
    }

    fun setUserFollowClickListener(listener: OnUserFollowClickListener?) {
        mOnUserFollowClickListener = listener
    }

    fun setOnBattleSettingClickListener(listener: OnLineClickListener?) {
        mOnBattleSettingClickListener = listener
    }

    fun setOnPKActionListener(listener: OnPKActionListener?) {
        mPKActionListener = listener
    }

    fun setOnImgStageClickListener(listener: OnLineClickListener?) {
        mOnImgStageClickListener = listener
    }

    fun setOnImgStageApplyingClickListener(listener: OnLineClickListener?) {
        mOnImgStageApplyingClickListener = listener
    }

    fun setOnImgSongClickListener(listener: OnLineClickListener?) {
        mOnImgSongClickListener = listener
    }

    fun setOnLiveStageLayoutClickListener(listener: OnLineClickListener?) {
        mOnLiveStageLayoutClickListener = listener
    }

    fun setOnImgStageExitClickListener(listener: OnLineClickListener?) {
        mOnImgStageExitClickListener = listener
    }

    fun setOnUserWebpClickListener(listener: OnLineClickListener?) {
        mOnUserWebpClickListener = listener
    }

    /**
     * Only main-list views are reached; the right and rank views have no per-position update here.
     */
    fun startSoundLevel(position: Int, userId: String) {
        mItemViews.getOrNull(position)?.startSoundLevel(userId)
    }

    fun stopSoundLevel(position: Int, userId: String) {
        mItemViews.getOrNull(position)?.stopSoundLevel(userId)
    }

    fun updateMic(position: Int, isClose: String) {
        mItemViews.getOrNull(position)?.updateMic(isClose)
    }

    fun updateLock(position: Int, isLock: String) {
        mItemViews.getOrNull(position)?.updateLock(isLock)
    }

    fun updateGift(position: Int, giftUrl: String) {
        mItemViews.getOrNull(position)?.updateGift(giftUrl)
    }

    /**
     * Matches on uid in the main data only, ignoring the right and rank lists.
     */
    fun inMaiBase(userId: String): Boolean {
        return mDatas.any { it.uid == userId }
    }

    /**
     * A model is stored only when the index is inside the current data, but the view is updated
     * whenever the index is inside the view list. With 3 entries and index 5, view 5 shows the
     * model while mDatas is unchanged, and the next notifyDataSetChanged hides it again. A null
     * model hides the view but leaves the old entry in mDatas, so inMaiBase still matches its uid.
     */
    fun notifyItemChange(micIndex: Int, model: MaiInfo?) {
        if (micIndex in 0 until mDatas.size && model != null) {
            mDatas[micIndex] = model
        }
        val view = mItemViews.getOrNull(micIndex) ?: return
        view.visibility = if (model == null) GONE else VISIBLE
        model?.let { view.convert(micIndex, it) }
    }

    /**
     * Same store-then-bind rules as notifyItemChange, for the right data and right views.
     */
    fun notifyItemRightChange(micIndex: Int, model: MaiInfo?) {
        if (micIndex in 0 until mRightDatas.size && model != null) {
            mRightDatas[micIndex] = model
        }
        val view = mRightItemViews.getOrNull(micIndex) ?: return
        view.visibility = if (model == null) GONE else VISIBLE
        model?.let { view.convert(micIndex, it) }
    }

    /**
     * Empty default; this and the following hooks do nothing unless a subclass overrides them.
     */
    open fun updateData(bean: RoomDetailsBean) {

    }

    open fun spreadMicView() {
    }

    open fun shirnkMicView() {
    }

    open fun updateStartMusicSound(userId: String) {
    }

    open fun updateStopMusicSound(userId: String) {
    }

    open fun updateHeadLines(msgBean: MaiWeiBean) {
    }

    /**
     * 更新没有头条
     */
    open fun updateHeadLinesNotData(msgBean: MaiWeiBean) {
    }

    open fun updateUnMaiStatusError(bean: RoomDetailsBean) {
    }

    open fun updateUnMaiStatusSuccess(bean: RoomDetailsBean) {
    }

    open fun updatePKNumber(redNum: Int, blueNum: Int) {
    }

    open fun updateBattleTimer(timer: String) {
    }

    open fun updatePKProgressWeight(redWeight: Int, blueWeight: Int) {
    }

    open fun updateBattleSettingVisibility(isVisibility: Int) {
    }

    open fun updateBattleStatus(status: Int) {
    }

    open fun updateBattleTitle(leftName: String, rightName: String) {
    }

    open fun updateLeftBattleResultVisibility(isVisibility: Int) {
    }

    open fun updateRightBattleResultVisibility(isVisibility: Int) {
    }

    open fun updateRoomRankStyle(originText: String?) {}

    open fun updateRankImgs(dataList: List<String?>?) {
    }

    open fun updateLineCustHeadImgs(dataList: List<String?>?) {
    }

    /**
     * A null, "0" or empty num leaves only the label and a trailing space; "5" gives the label, a
     * space and 5. The null check comes first, so the later checks run on a non-null string.
     */
    open fun updateNobilityNum(num: String?) {
        tvNobility?.text = "贵族 ${if (num == null || num == "0" || num.isEmpty()) "" else num}"
    }

    open fun updateMicLink(type: String) {

    }

    open fun handleRoom2028(bean: RoomDetailsBean) {
    }

    /**
     * Empty default; the end and server start times are passed as millisecond Longs.
     */
    open fun startPk(endTimeMillis: Long, serverStartTimeMillis: Long, isSelfStart: Boolean) {}
    open fun stopPK() {}

    /**
     * Empty default for subclasses to free their own resources.
     */
    open fun release() {}
}
