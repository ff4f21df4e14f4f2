/*
 * Shows a music room's header: eight mic seats in two rows, a song or stage area with avatar,
 * frame and action buttons, a PK bar with countdown and red/blue weighted progress, a rank strip,
 * and a headline bid card with its own countdown. The host drives it through the overridden update
 * methods, and taps are forwarded to the base-class listener fields by the small
 * set...ClickListener helpers. initView wires everything once, creating pkViewModel and countDown
 * and starting a collector that reads mBasePrice on every tick. mBean keeps the last room details
 * passed in. release() stops both timers.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.databinding.ViewRoomMusicMicBinding
import com.lanrenia.baselib.model.PkViewModel
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class AudioRoomMusicMicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicView<BaseMicItemView>(context, attrs, defStyleAttr) {

    /**
     * Every lazy view below is resolved by findViewById on first access. That only works after
     * initView has inflated the layout into this view, and every access in this class happens
     * after that.
     */
    private val soundLevelView: SoundLevelView by lazy { findViewById(R.id.sound_level_view) }
    private val userIcon: RoundedImageView by lazy { findViewById(R.id.riv_avatar) }
    private val userWebp: AppCompatImageView by lazy { findViewById(R.id.userWebp) }
    private val tvLiveMusic: TextView by lazy { findViewById(R.id.tvLiveMusic) }
    private val imgSong: ImageView by lazy { findViewById(R.id.imgSong) }
    private val imgStage: ImageView by lazy { findViewById(R.id.imgStage) }
    private val imgStageApplying: ImageView by lazy { findViewById(R.id.imgStageApplying) }
    private val imgStageExit: ImageView by lazy { findViewById(R.id.imgStageExit) }
    private val liveStageLayout: LinearLayout by lazy { findViewById(R.id.liveStageLayout) }
    private val liveStageTv: MyTextView by lazy { findViewById(R.id.liveStageTv) }
    private val tvNewStageTips: ShapeTextView by lazy { findViewById(R.id.tvNewStageTips) }
    private val llOnlineLayout: FrameLayout by lazy { findViewById(R.id.llOnlineLayout) }              //头像布局
    private val llRankLayout: FrameLayout by lazy { findViewById(R.id.llRankLayout) }            //头像布局
    private val onLineLayout: ShapeConstraintLayout by lazy { findViewById(R.id.onLineLayout) }            //点击跳转布局
    private val layoutRanking: ShapeConstraintLayout by lazy { findViewById(R.id.layoutRanking) }            //点击跳转布局
    private val liveRankLayout: ShapeConstraintLayout by lazy { findViewById(R.id.liveRankLayout) }            //点击跳转布局
    private val tvRankNum: TextView by lazy { findViewById(R.id.tvRankNum) }           //排名名次
    private val ivRankL: AppCompatImageView by lazy { findViewById(R.id.ivRankL) }           //排名分割线
    private val leftPkBg: ShapeConstraintLayout by lazy { findViewById(R.id.leftPkBg) }
    private val rightPkBg: ShapeConstraintLayout by lazy { findViewById(R.id.rightPkBg) }
    private val pkIconLayout: LinearLayoutCompat by lazy { findViewById(R.id.pkIconLayout) }       //PK标志布局
    private val tvLeftPKTime: ShapeTextView by lazy { findViewById(R.id.tvLeftPKTime) }
    private val redProgress: ShapeTextView by lazy { findViewById(R.id.redProgress) }
    private val blueProgress: ShapeTextView by lazy { findViewById(R.id.blueProgress) }
    private val tvRedPro: MyTextView by lazy { findViewById(R.id.tvRedPro) }
    private val tvBluePro: MyTextView by lazy { findViewById(R.id.tvBluePro) }

    //头条布局
    internal val headlinesLayout: ConstraintLayout by lazy { findViewById(R.id.layoutHeadlines) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val tvName: TextView by lazy { findViewById(R.id.tvName) }
    private val ivRob: AppCompatImageView by lazy { findViewById(R.id.ivRob) }
    private val userIconArrow: RoundedImageView by lazy { findViewById(R.id.userIconArrow) }
    private val userWebpArrow: AppCompatImageView by lazy { findViewById(R.id.userWebpArrow) }
    private val ivFollowBg: AppCompatImageView by lazy { findViewById(R.id.ivFollowBg) }
    private val tvFollow: TextView by lazy { findViewById(R.id.tvFollow) }
    internal val tvPrice: MyTextView by lazy { findViewById(R.id.tvPrice) }
    private val ivNobility: AppCompatImageView by lazy { findViewById(R.id.ivNobility) }
    private val tvContent: TextView by lazy { findViewById(R.id.tvContent) }

    //头条倒计时文字
    internal val tvHeadLinesTime: ShapeTextView by lazy { findViewById(R.id.tvHeadLinesTime) }

    //没有头条
    internal val headlinesNoData: ConstraintLayout by lazy { findViewById(R.id.layoutHeadlinesNoData) }
    private val tvHeadLineTips: TextView by lazy { findViewById(R.id.tvHeadLineTips) }
    private val tvRob: ShapeTextView by lazy { findViewById(R.id.tvRob) }

    /**
     * The three lateinit fields are assigned in initView, which runs from init, so the update
     * methods and release() can use them without null checks.
     */
    private lateinit var rootBinding: ViewRoomMusicMicBinding
    private lateinit var pkViewModel: PkViewModel
    private lateinit var countDown: CountDownTimerTool

    /**
     * Holds the headline base price as a whole-number string, for example "18". It is set by
     * updateHeadLines and updateHeadLinesNotData and read by the countdown collector on every
     * tick, which falls back to "0" while it is still null.
     */
    internal var mBasePrice: String? = null
    // 头条倒计时文案：价格前、价格后、剩余时间后
    private val texts = listOf("", "钻抢头条，剩余 ", "")

    /**
     * Holds the latest room details given to updateData, the un-mic status callbacks or
     * handleRoom2028.
     */
    private var mBean: RoomDetailsBean? = null

    /**
     * This init block sits below the property declarations on purpose. Kotlin runs initializers in
     * declaration order, so the lazy delegates and texts already exist when initView uses them;
     * placed above them, those delegate fields would still be null.
     */
    init {
        initView()
    }

    private fun initView() {
        // With this view as root, inflate attaches the layout's children directly to this view and
        // returns this view. The binding below therefore binds against the whole tree.
        var view: View = inflate(context, R.layout.view_room_music_mic, this)

        rootBinding = ViewRoomMusicMicBinding.bind(view)

        // Gives the base class's nobility text field the bound view from this layout.
        tvNobility = rootBinding.tvNobility

        // Each row receives four seats, and seat indexes follow insertion order: the first row
        // gets 0 to 3 and the second row gets 4 to 7.
        val firstLine: LinearLayout = findViewById(R.id.first_line_container)
        val secondLine: LinearLayout = findViewById(R.id.second_line_container)
        createLineContainer(firstLine)
        createLineContainer(secondLine)

        // The PK bar starts hidden. The same call also anchors both headline cards below flMic.
        pkViewModel = PkViewModel()
        updatePKView(View.GONE)

        // Each listener is attached once here but reads its listener field at click time, so the
        // host can assign or replace listeners later without rewiring.
        setNobilityClickListener(rootBinding.layoutNobility)
        setLineClickListener(onLineLayout)
        setRankClickListener(layoutRanking)
        setRankImageClickListener(liveRankLayout)
        setImgStageClickListener(imgStage)
        setImgStageApplyingClickListener(imgStageApplying)
        setImgSongClickListener(imgSong)
        setLiveStageLayoutClickListener(liveStageLayout)
        setImgStageExitClickListener(imgStageExit)
        setUserWebpClickListener(userIcon)

        countDown = CountDownTimerTool()
        // Passing Dispatchers.Main to launch overrides the scope's IO dispatcher, so every
        // emission updates tvHeadLinesTime on the main thread.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            countDown.resultFlow.collect {
                // An ended countdown shows the no-headline text, otherwise the remaining mm:ss.
                val text = if (it.isEnd) "已无人抢头条！" else it.timeText
                // Example: with mBasePrice "520" and timeText "04:59", the HTML becomes
                // "520钻抢头条，剩余 <stress>04:59</stress>". Once the timer ends, only the plain end
                // text is set.
                var mPrice = mBasePrice ?: "0"
                var endText = "已无人抢头条！"
                if ("已无人抢头条！" == text) {
                    tvHeadLinesTime.setText(endText)
                } else {
                    tvHeadLinesTime.setText(Html.fromHtml("${texts[0] + mPrice + texts[1]}<stress>${text}</stress>${texts[2]}"))
                }
            }
        }
    }

    /**
     * Adds four AudioRoomMicItemView seats to the given row, each with weight 1 so the four share
     * the row's space equally. Each index is taken from mItemViews.size before the add, so every
     * call continues the numbering, and calling it again adds more seats.
     */
    fun createLineContainer(container: LinearLayout) {
        repeat(4) {
            val index = mItemViews.size
            val itemView = AudioRoomMicItemView(context)
            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f
            container.addView(itemView, params)
            mItemViews.add(itemView)
            setItemViewClickListener(index, itemView)
        }
    }

    /**
     * The index is captured per seat, so a click reports the tapped view together with its fixed
     * seat position.
     */
    private fun setItemViewClickListener(index: Int, itemView: View) {
        itemView.setOnClickListener { view: View ->
            mOnMicItemClickListener?.onItemClick(view, index)
        }
    }

    private fun setLineClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnLineClickListener?.onLineClick()
        }
    }

    private fun setNobilityClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnNobilityClickListener?.onLineClick()
        }
    }

    private fun setRankClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnRankClickListener?.onLineClick()
        }
    }

    private fun setRankImageClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnRankImageClickListener?.onLineClick()
        }
    }

    /**
     * Each call replaces the view's previous click listener and captures the price as a string at
     * that moment. Later headline updates therefore overwrite the price a tap reports.
     */
    private fun setHeadLinesClickListener(price: String, itemView: View) {
        itemView.setOnClickListener {
            mOnHeadLinesClickListener?.onLineClick(price)
        }
    }

    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            mOnUserSeeClickListener?.onLineClick(userId)
        }
    }

    /**
     * The user id, name and houseId are captured now, so the tap reports the values from the
     * latest headline update.
     */
    private fun setUserFollowClickListener(userId: String, userName: String, houseId: String, itemView: View) {
        itemView.setOnClickListener {
            mOnUserFollowClickListener?.onLineClick(userId, userName, houseId)
        }
    }

    private fun setImgStageClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnImgStageClickListener?.onLineClick()
        }
    }

    private fun setImgStageApplyingClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnImgStageApplyingClickListener?.onLineClick()
        }
    }

    private fun setImgSongClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnImgSongClickListener?.onLineClick()
        }
    }

    private fun setLiveStageLayoutClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnLiveStageLayoutClickListener?.onLineClick()
        }
    }

    private fun setImgStageExitClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnImgStageExitClickListener?.onLineClick()
        }
    }

    //设置点击mic头像
    private fun setUserWebpClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnUserWebpClickListener?.onLineClick()
        }
    }

    /**
     * Sets all five song-area controls at once: each flag true shows its control and each false
     * hides it with GONE. Every call site passes at most one true, so at most one control is
     * visible.
     */
    private fun setSongVisibility(
        liveStageLayoutVisibility: Boolean = false,
        imgStageVisibility: Boolean = false,
        imgStageApplyingVisibility: Boolean = false,
        imgStageExitVisibility: Boolean = false,
        imgSongVisibility: Boolean = false,
    ) {
        liveStageLayout.visibility = if (liveStageLayoutVisibility) View.VISIBLE else View.GONE
        imgStage.visibility = if (imgStageVisibility) View.VISIBLE else View.GONE
        imgStageApplying.visibility = if (imgStageApplyingVisibility) View.VISIBLE else View.GONE
        imgStageExit.visibility = if (imgStageExitVisibility) View.VISIBLE else View.GONE
        imgSong.visibility = if (imgSongVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Owners and admins get the stage layout; everyone else gets the stage button.
     */
    override fun updateUnMaiStatusSuccess(bean: RoomDetailsBean) {
        mBean = bean
        if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
            setSongVisibility(true, false, false, false, false)

        } else {
            setSongVisibility(false, true, false, false, false)
        }
    }

    /**
     * On failure, owners and admins still get the stage layout, while everyone else gets the song
     * button instead of the stage button.
     */
    override fun updateUnMaiStatusError(bean: RoomDetailsBean) {
        mBean = bean
        if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
            setSongVisibility(true, false, false, false, false)

        } else {
            setSongVisibility(false, false, false, false, true)
        }
    }

    /**
     * Only type "2" with typeId "1" enters the song layout. A type "2" with any other typeId
     * leaves the avatar and buttons untouched. Any other type shows the room's own avatar and name
     * and leaves the song buttons unchanged.
     */
    override fun updateData(bean: RoomDetailsBean) {
        mBean = bean
        if (bean.type == "2") {
            if (bean.typeId == "1") {
                //点歌布局
                if (bean.songMaiInfo == null) {
                    //没有点歌信息
                    userIcon.run {
                        GlideUtils.loadCircleUrl(context, bean.himg ?: "", this)
                    }
                    // The frame image is shown only when the border URL's format is webp.
                    // Otherwise it is made INVISIBLE, which keeps its space so the avatar does not
                    // shift.
                    if (StringUtils.getFileFormatFromUrl(bean.border ?: "") == "webp") {
                        userWebp.visibility = View.VISIBLE
                        userWebp.run {
                            GlideUtils.loadWebPUrl(
                                context,
                                bean.border ?: "",
                                this
                            )
                        }
                    } else {
                        userWebp.visibility = View.INVISIBLE
                    }
                    tvLiveMusic.text = bean.hname ?: ""
                    //房主或管理员
                    if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
                        setSongVisibility(true, false, false, false, false)
                    } else {
                        //普通用户
                        //是否上麦
                        if (inMaiBase(bean.intoRoomUser?.id ?: "")) {
                            //是否已申请
                            setSongVisibility(
                                false,
                                bean.intoRoomUser?.isSongApply != "1",
                                bean.intoRoomUser?.isSongApply == "1",
                                false,
                                false
                            )
                        } else {
                            //未上麦
                            setSongVisibility(false, false, false, false, true)
                        }
                    }

                } else {
                    //有点歌信息
                    userIcon.run {
                        GlideUtils.loadUrl(
                            context,
                            bean.songMaiInfo?.headImg ?: "",
                            this
                        )
                    }
                    if (StringUtils.getFileFormatFromUrl(bean.songMaiInfo?.border ?: "") == "webp") {
                        userWebp.visibility = View.VISIBLE
                        userWebp.run {
                            GlideUtils.loadWebPUrl(
                                context,
                                bean.songMaiInfo?.border ?: "",
                                this
                            )
                        }
                    } else {
                        userWebp.visibility = View.INVISIBLE
                    }

                    tvLiveMusic.text = bean.songMaiInfo?.nickname ?: ""
                    // If both ids are null they compare equal, and that case takes the requester
                    // branch.
                    if (bean.songMaiInfo?.uid == bean.intoRoomUser?.id) {
                        //操作用户是点歌用户
                        if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
                            setSongVisibility(true, false, false, false, false)
                        } else {
                            setSongVisibility(
                                false,
                                false,
                                false,
                                true,
                                false,
                            )
                        }
                    } else {
                        //操作用户不是点歌用户
                        if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
                            setSongVisibility(true, false, false, false, false)
                        } else {
                            setSongVisibility(
                                false,
                                false,
                                false,
                                false,
                                true,
                            )
                        }
                    }
                }
            }
        } else {
            userIcon.run {
                GlideUtils.loadUrl(context, bean.himg ?: "", this)
            }
            if (StringUtils.getFileFormatFromUrl(bean.border ?: "") == "webp") {
                userWebp.visibility = View.VISIBLE
                userWebp.run {
                    GlideUtils.loadWebPUrl(context, bean.border ?: "", this)
                }
            } else {
                userWebp.visibility = View.INVISIBLE
            }
            tvLiveMusic.text = bean.hname ?: ""
        }
        // The stage label shows songNum as given. For example, songNum "3" gives "登场(3)".
        liveStageTv.text = "登场(${bean.intoRoomUser?.songNum})"

        if (bean?.userStatus?.isOwner == "1" || bean?.userStatus?.isAdmin == "1") {
            // For owners and admins the new-stage tip stays visible for any songNum except "0",
            // including null. Example: "3" shows it and "0" hides it with INVISIBLE.
            tvNewStageTips.visibility = if (bean?.intoRoomUser?.songNum == "0") View.INVISIBLE else View.VISIBLE
        } else {
            tvNewStageTips.visibility = View.INVISIBLE
        }
    }

    /**
     * Owners and admins get the stage layout. The requesting user gets the stage button or the
     * song button depending on inMaiBase. Any other user's buttons are left as they were.
     */
    override fun handleRoom2028(bean: RoomDetailsBean) {
        //房主或者超级管理
        if (bean.userStatus?.isOwner == "1" || bean.userStatus?.isAdmin == "1") {
            setSongVisibility(true, false, false, false, false)
        } else {
            //点歌用户
            if (bean.songMaiInfo?.uid == bean.intoRoomUser?.id) {
                //他麦上
                if (inMaiBase(bean.intoRoomUser?.id ?: "")) {
                    setSongVisibility(false, true, false, false, false)

                } else {
                    //他不在麦上
                    setSongVisibility(false, false, false, false, true)

                }
            }
        }

        // The avatar, frame and name are reset to the room's own, whatever the song state was.
        userIcon.run {
            GlideUtils.loadUrl(context, bean.himg ?: "", this)
        }

        if (StringUtils.getFileFormatFromUrl(bean.border ?: "") == "webp") {
            userWebp.visibility = View.VISIBLE
            userWebp.run {
                GlideUtils.loadWebPUrl(context, bean.border ?: "", this)
            }
        } else {
            userWebp.visibility = View.INVISIBLE
        }

        tvLiveMusic.text = bean.hname ?: ""

        // This clears songMaiInfo on the caller's bean object itself before storing it, so mBean
        // no longer carries the song information.
        bean.songMaiInfo = null

        mBean = bean
    }

    override fun updateStartMusicSound(userId: String) {
        // toLong() throws NumberFormatException if userId is not a plain integer string.
        soundLevelView.startUserAnimation(userId.toLong())
        soundLevelView.visibility = VISIBLE
    }

    override fun updateStopMusicSound(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
        soundLevelView.visibility = INVISIBLE
    }

    /**
     * If this user started the PK, the listener is notified first. The countdown is then
     * configured to write the time text on each tick and to hide the PK bar when it finishes.
     */
    override fun startPk(endTimeMillis: Long, serverStartTimeMillis: Long, isSelfStart: Boolean) {
        if (isSelfStart) {
            mPKActionListener?.onStartPK()
        }
        pkViewModel.initCountDown(endTimeMillis,
            serverStartTimeMillis,
            { timeStr, remainingMillis ->
                tvLeftPKTime.text = timeStr
            }, {
                updatePKView(View.GONE)
            })
        // startCountDown is only called when no countdown is running. The bar is made visible
        // either way.
        if (!pkViewModel.isRunning()) {
            pkViewModel.startCountDown()
        }
        updatePKView(View.VISIBLE)
    }

    /**
     * When no countdown is running, nothing changes here; the finish callback set in startPk has
     * already hidden the bar.
     */
    override fun stopPK() {
        if (pkViewModel.isRunning()) {
            pkViewModel.cancelCountDown()
            updatePKView(View.GONE)
        }
    }

    /**
     * Clears the online frame, then inflates and loads only the first URL, filling the frame; a
     * null entry loads "". A null or empty list leaves the frame empty.
     */
    override fun updateLineCustHeadImgs(dataList: List<String?>?) {
        llOnlineLayout.removeAllViews()
        AppUtil.dp2px(BaseLibSDK.getContext(), 1)

        dataList?.forEachIndexed() { index, cost ->
            // 只展示第一个头像
            if (index == 0) {

                var onlineView = View.inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)

                var ivItem: RoundedImageView = onlineView.findViewById(R.id.userIcon)
                var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                GlideUtils.loadUrl(
                    BaseLibSDK.getContext(),
                    cost ?: "",
                    ivItem
                )
                if (index != 0) {
                    lp.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0)
                }
                llOnlineLayout.addView(onlineView, lp)
            }
        }
    }

    /**
     * Every URL gets its own avatar, offset left by index × 10 dp so the avatars overlap: index 0
     * sits at 0, index 1 at 10 dp, index 2 at 20 dp. The divider is made visible once at least one
     * avatar is added. A null or empty list leaves it in its previous state.
     */
    override fun updateRankImgs(dataList: List<String?>?) {
        llRankLayout.removeAllViews()
        dataList?.forEachIndexed() { index, item ->
            val onlineView = View.inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
            var ivItem: RoundedImageView = onlineView.findViewById(R.id.userIcon)
            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                item ?: "",
                ivItem
            )
            var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (index != 0) {
                lp.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0)
            }
            llRankLayout.addView(onlineView, lp)
            ivRankL.visibility = View.VISIBLE
        }
    }

    /**
     * Text that starts with "小时榜第" has the characters between "第" and "名" drawn in the custom
     * font. Example: for "小时榜第12名", startIndex is 3 + 1 = 4 and endIndex is 6, so "12" is styled.
     * If "名" is missing, endIndex is -1 and no span is added. Null content shows "".
     */
    override fun updateRoomRankStyle(content: String?) {
        val trimmedContent = content?.trim() ?: ""
        tvRankNum.text = if (trimmedContent.startsWith("小时榜第")) {
            val spannable = SpannableString(trimmedContent)
            val startIndex = trimmedContent.indexOf("第") + 1
            val endIndex = trimmedContent.indexOf("名")
            if (startIndex >= 0 && endIndex > startIndex) {
                val customTypeface = ResourcesCompat.getFont(tvRankNum.context, R.font.zi_hun_xin_qu_hei)
                spannable.setSpan(
                    CustomTypefaceSpan(customTypeface),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        } else {
            trimmedContent
        }
    }

    // 自定义TypefaceSpan类
    private class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            typeface?.let { ds.typeface = it }
        }

        override fun updateMeasureState(paint: TextPaint) {
            typeface?.let { paint.typeface = it }
        }
    }

    /**
     * ConstraintLayout divides a weighted horizontal chain in proportion to these weights. For
     * example, red 3 and blue 1 give a 75% to 25% split. Assigning layoutParams back triggers a
     * new layout pass. The casts throw if either bar is not a ConstraintLayout child.
     */
    override fun updatePKProgressWeight(redWeight: Int, blueWeight: Int) {
        LogUtil.e("最终权重 -> red:${redWeight}" + "  blue:${blueWeight}")
        var redParams = redProgress.layoutParams as ConstraintLayout.LayoutParams
        var blueParams = blueProgress.layoutParams as ConstraintLayout.LayoutParams

        redParams.horizontalWeight = redWeight.toFloat()
        blueParams.horizontalWeight = blueWeight.toFloat()

        redProgress.layoutParams = redParams
        blueProgress.layoutParams = blueParams
    }

    override fun updatePKNumber(redNum: Int, blueNum: Int) {
        tvRedPro.text = "$redNum"
        tvBluePro.text = "$blueNum"
    }

    /**
     * Shows the empty headline card with the server tip, or the default slogan when the tip is
     * null or empty.
     */
    override fun updateHeadLinesNotData(msgBean: MaiWeiBean) {
        headlinesLayout.visibility = View.GONE
        headlinesNoData.visibility = View.VISIBLE
        tvHeadLineTips.text =
            if (msgBean.tip.isNullOrEmpty()) "登顶头条，让更多人听见你的声音" else msgBean.tip
        // Truncates the base price to a whole number: "18.0" becomes "18" and "18.9" becomes "18".
        // A non-numeric string throws NumberFormatException. The click handler below still
        // receives the raw string, such as "18.0".
        mBasePrice = (msgBean.basePrice ?: "0").toDouble().toInt().toString()
        setHeadLinesClickListener(msgBean.basePrice ?: "0", headlinesNoData)
    }

    /**
     * Shows the filled headline card. Prices are truncated the same way as in
     * updateHeadLinesNotData, while the click handlers receive the raw strings.
     */
    override fun updateHeadLines(msgBean: MaiWeiBean) {
        headlinesLayout.visibility = View.VISIBLE
        headlinesNoData.visibility = View.GONE
        tvName.text = msgBean.nickname
        mBasePrice = (msgBean.basePrice ?: "0").toDouble().toInt().toString()
        ivNobility.run {
            GlideUtils.loadUrl(
                context,
                msgBean.wealthIconLevel ?: "",
                this
            )
        }
        if (StringUtils.getFileFormatFromUrl(msgBean.border ?: "") == "webp") {
            userWebpArrow.visibility = View.VISIBLE
            userWebpArrow.run {
                GlideUtils.loadWebPUrl(
                    context,
                    msgBean.border ?: "",
                    this
                )
            }
        } else {
            userWebpArrow.visibility = View.INVISIBLE
        }
        userIconArrow.run {
            GlideUtils.loadUrl(
                context,
                msgBean.headImg ?: "",
                this
            )
        }
        // Example: costDiamond "99.5" becomes "Ta花费99金币抢下当前头条".
        tvTitle.text = "Ta花费" + (msgBean.costDiamond ?: "0").toDouble()
            .toInt() + "金币抢下当前头条"
        // The follow background and text are hidden when houseId is null or empty. The follow
        // click listener is still attached to ivFollowBg below.
        ivFollowBg.visibility = if (msgBean.houseId.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvFollow.visibility = if (msgBean.houseId.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvContent.text = msgBean.content
        tvPrice.text = (msgBean.bidDiamond ?: "0").toDouble().toInt().toString()
        // Hands the server time and end time to the timer. Its emissions reach the collector
        // started in initView, which writes tvHeadLinesTime. Null values become 0.
        countDown.updateTime(msgBean.sysDateTime ?: 0, msgBean.endTime ?: 0)
        setHeadLinesClickListener(msgBean.bidDiamond ?: "0", ivRob)
        setUserSeeClickListener(msgBean.uid ?: "", userIconArrow)
        setUserFollowClickListener(msgBean.uid ?: "",
            msgBean.nickname ?: "",
            msgBean.houseId ?: "",
            ivFollowBg)

    }

    /**
     * Hiding turns the progress bars and backgrounds INVISIBLE, so they keep their layout space,
     * while the numbers, time and PK icon become GONE.
     */
    private fun updatePKView(visibility: Int) {
        val progressVisibility = if (visibility == View.GONE) View.INVISIBLE else visibility
        redProgress.visibility = progressVisibility
        blueProgress.visibility = progressVisibility
        tvRedPro.visibility = visibility
        tvBluePro.visibility = visibility
        tvLeftPKTime.visibility = visibility
        pkIconLayout.visibility = visibility
        leftPkBg.visibility = progressVisibility
        rightPkBg.visibility = progressVisibility
        // Cloning copies the parent's current constraints for every child. Only the headline
        // card's top is then re-anchored: to flMic's bottom when the bar is hidden, or to
        // redProgress's bottom when it is shown, with a 10 dp margin. applyTo writes the
        // constraints back. The cast requires the parent to be a ConstraintLayout.
        var constraintSet1 = ConstraintSet()
        constraintSet1.clone(headlinesLayout.parent as ConstraintLayout)
        constraintSet1.connect(
            R.id.layoutHeadlines,
            ConstraintSet.TOP,
            if (visibility == View.GONE) R.id.flMic else R.id.redProgress,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.dp10)
        )
        constraintSet1.applyTo(headlinesLayout.parent as ConstraintLayout)

        // The empty headline card is re-anchored the same way, so whichever card is visible sits
        // at the same place.
        var constraintSet2 = ConstraintSet()
        constraintSet2.clone(headlinesNoData.parent as ConstraintLayout)
        constraintSet2.connect(
            R.id.layoutHeadlinesNoData,
            ConstraintSet.TOP,
            if (visibility == View.GONE) R.id.flMic else R.id.redProgress,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.dp10)
        )
        constraintSet2.applyTo(headlinesNoData.parent as ConstraintLayout)
    }

    /**
     * Releases the headline timer and cancels a running PK countdown; the host calls this when it
     * is done with the view.
     */
    override fun release() {
        countDown.release()
        if (pkViewModel.isRunning()) pkViewModel.cancelCountDown()
    }
}
