/*
 * Shows one dynamic post in detail: its author, text, pictures, voice clip, likes and a paged
 * comment list, with actions to follow, like, comment, reply, report and delete. onCreate first
 * wires observers on DynamicDetailViewModel's LiveData, then fires the detail request and the
 * first comment-page request. Detail results fill the header views and mResult, while comment
 * results are flattened into mDataList for CommentAdapter. Most actions go through the ViewModel,
 * whose errorLiveData returns a type string that triggers refetches and a ReflushDynamicEvent on
 * EventBus. Deletion calls OkHttpHelper directly, and the voice clip plays through a MediaPlayer
 * rebuilt on each tap.
 */
package com.lanrenia.xiyuApp.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.CommentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.DynamicCommentListBean
import com.lanrenia.xiyuApp.bean.DynamicDetailBean
import com.lanrenia.xiyuApp.bean.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.holder.DynamicPicHolder
import com.lanrenia.xiyuApp.holder.LevelHolder3
import com.lanrenia.xiyuApp.holder.SendDynamicCommentDialog
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.DynamicDetailViewModel
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.util.ArrayList
import java.util.HashMap

import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

/**
 * Class-level state is shared by the LiveData observers, the click listeners and the delete
 * callback, so any of them can reset paging or read the latest mResult.
 */
class DyanimicDetailtActivity : BaseSimpleActivity(){

    /**
     * Latest detail result. It stays null until the first detail response arrives, so click
     * handlers read it with ?. and fall back to empty ids.
     */
    var mResult : DynamicDetailBean.DynamicDetailResult? = null

    lateinit var viewModel : DynamicDetailViewModel;
    /**
     * Id of the post shown, read from the "dynamicId" intent extra in onCreate; it is empty when
     * the extra is missing.
     */
    var dynamicId = ""
    private var mAdapter : CommentAdapter? = null
    /**
     * Row count of mDataList after the last comment page, replies included; two top-level comments
     * with one reply each give 4.
     */
    private var commentCount = 0

    /**
     * Parts of the like-button pop animation. They are built lazily in starLikeAnimation and
     * cleared when it ends, so the next tap builds fresh ones.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null


    /**
     * Flattened comment rows: each top-level comment (commentType 0) is followed by its replies
     * (commentType 1). Adapter positions index straight into this list.
     */
    var mDataList = ArrayList<DynamicCommentListBean.DynamicCommentBean>()

    private val pageSize = "10"
    /**
     * Next comment page to request, starting at 1. It advances only when a response brings a
     * non-empty page, and resets to 1 on refresh, on a new comment or after a comment is deleted.
     */
    var pageNo = 1

    /**
     * Player for the post's voice clip. A new player is built on every play and released in
     * onDestroy.
     */
    private var mediaPlayer : MediaPlayer? = null
    private var voiceUrl = ""

    override fun getLayoutId(): Int=R.layout.activity_dynamic_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel must exist before the observers below and the requests at the end of
        // onCreate use it.
        viewModel = ViewModelProvider(this).get(DynamicDetailViewModel::class.java)

        dynamicId = intent?.getStringExtra("dynamicId") ?: ""

        getToolbarTitle()?.text = "动态详情"

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_color))
        getRightImg()?.setImageResource(R.mipmap.ic_invite_more)
        getRightImg()?.visibility = View.VISIBLE
        // The menu holder is built on the first tap and kept in moreHolder. Its callback reads
        // mResult at click time, so it always reflects the latest detail.
        getRightImg()?.setOnClickListener {
            if (moreHolder == null){
                moreHolder = DynamicMoreDialogHolder(this)
                moreHolder?.setCallBack(object : DynamicMoreDialogHolder.BottomDialogClickCallBack{
                    override fun clickItem(position: Int) {
                        // Item 0 means report on someone else's post and delete on one's own post.
                        // Item 1 always means report.
                        when(position){
                            0 -> {
                                if (mResult?.isMy == "0"){
                                    JumpUtils.startReportActivity(this@DyanimicDetailtActivity,mResult?.id ?: "")
                                }else{
                                    val deleteConfimDialog = CommanConfimHolder(this@DyanimicDetailtActivity,"温馨提示","确定删除？")
                                    deleteConfimDialog.setCallBack(object : CommanConfimHolder.OnConfimCallBack{
                                        override fun onClickConfim(isConfim: Boolean) {
                                            if (isConfim){
                                                showLoading()
                                                // Type "1" is sent with the post's own id; a
                                                // successful deletion finishes the screen.
                                                deleteDongtaiInfo("1",mResult?.id ?: "")
                                            }
                                        }
                                    })
                                    deleteConfimDialog.show()
                                }

                            }

                            1 -> {
                                JumpUtils.startReportActivity(this@DyanimicDetailtActivity,mResult?.id ?: "")
                            }
                        }
                    }
                })
            }
            // When isMy is "0", the menu gets null for every label argument. Otherwise the first
            // label is the delete text and the first flag is true.
            if (mResult?.isMy == "0"){
                moreHolder?.show(null,null,null,false,false,false)
            }else{
                moreHolder?.show("删除",null,null,true,false,false)
            }
        }

        // Carries both failures and success notices. An empty type means a plain message to toast;
        // a non-empty type names the finished action and picks the follow-up below.
        viewModel.errorLiveData?.observe(this){
            dismissLoading()

            if (it.type.isEmpty()){
                ToastUtils.show(it.result)
            }
            when(it.type){
                "roomPsCheckSuc" -> {
                }
                "attention" -> {
                    // Follow state changes only locally here; the buttons were already swapped
                    // when tvFollow was tapped.
                    mResult?.isFollow = "1"
                    EventBus.getDefault()?.post(ReflushDynamicEvent())
                }
                "cancelAttention" -> {
                    mResult?.isFollow = "0"
                    EventBus.getDefault()?.post(ReflushDynamicEvent())

                }
                "commentSuc" -> {
                    // After a new comment, paging restarts from page 1 and the detail is refetched
                    // so the counts update. The event lets EventBus subscribers reload as well.
                    pageNo = 1
                    mDataList.clear()
                    request()
                    viewModel.getDynamicDetail(dynamicId)
                    EventBus.getDefault()?.post(ReflushDynamicEvent())
                }
                "liked" -> {
                    // Like state and like count come only from the refetched detail, so
                    // mResult.isZan keeps its pre-tap value until that response arrives.
                    viewModel.getDynamicDetail(dynamicId)
                    EventBus.getDefault()?.post(ReflushDynamicEvent())

                }
                "cancleLike" -> {
                    viewModel.getDynamicDetail(dynamicId)
                    EventBus.getDefault()?.post(ReflushDynamicEvent())
                }
            }
        }

        // Comment pages. Both refresh-layout indicators are stopped first, even when dataList is
        // null.
        viewModel.commentLiveData?.observe(this){
            dismissLoading()

            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            it.dataList?.let { dataList ->
                if (dataList.isNotEmpty()){
                    // The page number advances only for a non-empty page, so after an empty page
                    // the next load-more asks for the same page again.
                    pageNo ++
                }
                // Each top-level comment is tagged 0 and appended, then each of its subs is tagged
                // 1 and appended right after it. This keeps replies under their parent.
                for (bean in dataList){
                    bean.commentType = 0
                    mDataList.add(bean)

                    bean.subs?.let {
                        for (subBean in it){
                            subBean.commentType = 1
                            mDataList.add(subBean)
                        }
                    }
                }
                // The whole accumulated list is handed over each time, not just the new page.
                mAdapter?.setList(mDataList)
                commentCount = mDataList.size
                // The empty view is set only when there are no rows at all.
                if (mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load-more is switched off once the top-level row count, replies excluded,
                // reaches totalCount, and switched on again otherwise. A null totalCount falls
                // back to "0", so load-more is then always switched off after the first response.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.count { it.commentType == 0 } < (it.totalCount ?: "0").toInt())
            }

        }

        // Failure of the like request. The icon, flipped on tap, is restored from mResult.isZan,
        // which has not changed since the tap.
        viewModel.errorLiveData1?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            findViewById<AppCompatImageView>(R.id.likeBtn).setImageResource(if (mResult?.isZan == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
        }

        viewModel.liveData?.observe(this){
            dismissLoading()

            // A null result leaves the previous header and mResult untouched.
            it.result?.let {
                mResult = it
                getRightImg()?.visibility = View.VISIBLE
                GlideLoaderHelper.loadCircleWithBorderUrl(this@DyanimicDetailtActivity,
                    it.headImg ?: "",
                    findViewById<ImageView>(R.id.userBigIcon),
                    PixelUtils.dip2px(this@DyanimicDetailtActivity,1f),
                    Color.parseColor("#FFFFFF"))

                findViewById<TextView>(R.id.tvUserName)?.text = it.nickname ?: ""
                findViewById<TextView>(R.id.tvTime)?.text = it.date ?: ""
                findViewById<TextView>(R.id.tvVideoLength1)?.text = it.voices ?: ""

                // Missing levels fall back to "1" before conversion to Int.
                LevelHolder3(this,findViewById<AppCompatImageView>(R.id.ivCaiFu)).setWealthLevelMine((it.cailevel ?: "1").toInt())
                LevelHolder3(this,findViewById<AppCompatImageView>(R.id.ivVip)).setPopularityLevelMine((it.meilevel ?: "1").toInt())

                findViewById<TextView>(R.id.tvTitles)?.text = it.content ?: ""
                findViewById<TextView>(R.id.tvLikeNum)?.text = LiveHotUtils.formatLiveHot(it.zanNum ?: "0")
                findViewById<TextView>(R.id.vCommentNum)?.text = LiveHotUtils.formatLiveHot(it.pingNum ?: "0")
                // The topic gets a "# " prefix and is hidden when it is null or empty.
                findViewById<ShapeTextView>(R.id.topicContentBtn)?.text = "# " + (it.huati ?: "")
                findViewById<ShapeTextView>(R.id.topicContentBtn)?.visibility = if (it.huati.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvCommentTitle)?.text = "评论（${it.pingNum}）"

                findViewById<ImageView>(R.id.imgSex).setImageResource(if (mResult?.isex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
                findViewById<TextView>(R.id.tvAge).text = mResult?.age ?: ""
                findViewById<TextView>(R.id.tvAge).setTextColor(Color.parseColor(if (mResult?.isex == "1") "#3997FF" else "#FF5180"))
                findViewById<LinearLayout>(R.id.layoutSex).setBackgroundResource(if (mResult?.isex == "1")  R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)
                findViewById<TextView>(R.id.tvIPAddress).text = "IP：${mResult?.location ?: ""}"
                if (it.isMy == "1"){
                    findViewById<TextView>(R.id.tvFollow)?.visibility = View.GONE
                    findViewById<ShapeConstraintLayout>(R.id.followBtn)?.visibility = View.GONE
                }
                if (mResult?.isMy == "1"){
                    findViewById<TextView>(R.id.tvFollow)?.visibility = View.GONE
                    findViewById<ShapeConstraintLayout>(R.id.followBtn)?.visibility = View.GONE
                }else{
                    // For someone else's post, exactly one of the two views is shown: tvFollow
                    // while the author is not followed, and followBtn, which opens chat, once
                    // followed.
                    findViewById<TextView>(R.id.tvFollow)?.visibility = if (mResult?.isFollow == "1") View.GONE else View.VISIBLE
                    findViewById<ShapeConstraintLayout>(R.id.followBtn)?.visibility = if (mResult?.isFollow == "1") View.VISIBLE else View.GONE
                }
                findViewById<AppCompatImageView>(R.id.likeBtn).setImageResource(if (it.isZan == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)


                findViewById<ShapeConstraintLayout>(R.id.voiceLayout)?.visibility = if (it.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Pictures are bound only when imgs is non-null; a null list leaves flPicLayout as
                // it was.
                it.imgs?.let {
                    DynamicPicHolder(this).bindPic2(it,findViewById<FlowLayout>(R.id.flPicLayout))
                }

                findViewById<LinearLayoutCompat>(R.id.likePersonLayout)?.visibility = if (it.zanImg.isNullOrEmpty()) View.GONE else View.VISIBLE

                findViewById<TextView>(R.id.tvLikeCount)?.text = it.zanNum + "人点赞"
                // Old avatars are removed first, so repeated detail responses do not stack
                // duplicates.
                findViewById<FrameLayout>(R.id.likeAvatarLayout)?.removeAllViews()
                it.zanImg?.forEachIndexed { index, s ->
                    var avatarView = View.inflate(this@DyanimicDetailtActivity,R.layout.item_like_avatar_layout,null)
                    var ivLikeAvatarIcon = avatarView.findViewById<ImageView>(R.id.ivLikeAvatarIcon)

                    ivLikeAvatarIcon?.setImageURI(Uri.parse(s))
                    GlideLoaderHelper.loadCircleWithBorderUrl(this@DyanimicDetailtActivity,
                        s,
                        ivLikeAvatarIcon,
                        PixelUtils.dip2px(this@DyanimicDetailtActivity,1f),
                        Color.parseColor("#FFFFFF"))

                    // All avatars share one FrameLayout, so the start margin sets each one's
                    // offset: 0, 10dp and 19dp for the first three. Later indexes keep the margin
                    // from the inflated layout.
                    val lp = ivLikeAvatarIcon.layoutParams as ViewGroup.MarginLayoutParams
                    when(index){
                        0 ->  lp.marginStart = 0
                        1 ->  lp.marginStart = PixelUtils.dip2px(this@DyanimicDetailtActivity,10f)
                        2 ->  lp.marginStart = PixelUtils.dip2px(this@DyanimicDetailtActivity,19f)
                    }
                    ivLikeAvatarIcon?.layoutParams = lp

                    findViewById<FrameLayout>(R.id.likeAvatarLayout)?.addView(avatarView)
                }

            }
        }

        // Follow is optimistic: the buttons swap before the request, and isFollow is set only when
        // the "attention" type comes back.
        findViewById<TextView>(R.id.tvFollow)?.setOnClickListener {
            findViewById<TextView>(R.id.tvFollow)?.visibility = View.GONE
            findViewById<ShapeConstraintLayout>(R.id.followBtn)?.visibility = View.VISIBLE
            showLoading()
            viewModel.attentionOrCancle(mResult?.uid ?: "","attention")
        }
        findViewById<ShapeConstraintLayout>(R.id.followBtn)?.setOnClickListener {
            //跳转聊天
            AppUtil.goChat(this,mResult?.uid ?: "")
        }

        // Only a non-null voiceInfo is played. Each tap restarts playback from the start, because
        // playVoice discards the old player.
        findViewById<ShapeConstraintLayout>(R.id.voiceLayout)?.setOnClickListener {
            if (mResult?.voiceInfo != null){
                voiceUrl = mResult?.voiceInfo!!
                playVoice()
            }
        }
        // The icon is flipped and animated before the request is sent. The action comes from the
        // pre-tap isZan: "cancleLike" when it is "1", otherwise "liked".
        findViewById<LinearLayoutCompat>(R.id.likeLayout)?.setOnClickListener {
            findViewById<AppCompatImageView>(R.id.likeBtn)?.setImageResource(if (mResult?.isZan == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
            starLikeAnimation(findViewById<AppCompatImageView>(R.id.likeBtn)!!)

            viewModel.like(mResult?.id ?: "",if (mResult?.isZan == "1") "cancleLike" else "liked")
        }
        findViewById<ImageView>(R.id.userBigIcon)?.setOnClickListener {
            JumpUtils.startUserInfoActivity(this,mResult?.uid ?: "")
        }
        //查看所有点赞
        findViewById<LinearLayoutCompat>(R.id.likePersonLayout)?.setOnClickListener {
            JumpUtils.startDynamicLikeListActivity(this,dynamicId)
        }

        //评论输入框
        findViewById<ShapeTextView>(R.id.sendCommentTv)?.setOnClickListener {
            showSendDialog()
        }
        findViewById<LinearLayoutCompat>(R.id.contentLayout)?.setOnClickListener {
            showSendDialog()
        }

        mAdapter = CommentAdapter()
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = WrapContentLinearLayoutManager(this@DyanimicDetailtActivity)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Only taps on the avatar and delete views inside a row reach the child-click listener
        // below.
        mAdapter?.addChildClickViewIds(R.id.userBigIcon,R.id.tvDelate)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.userBigIcon -> {
                    JumpUtils.startUserInfoActivity(this,mDataList[position].uid ?: "")
                }
                R.id.tvDelate -> {
                    val deleteConfimDialog = CommanConfimHolder(this@DyanimicDetailtActivity,"温馨提示","确认删除？")
                    deleteConfimDialog.setCallBack(object : CommanConfimHolder.OnConfimCallBack{
                        override fun onClickConfim(isConfim: Boolean) {
                            if (isConfim){
                                showLoading()
                                // Type "2" deletes a single comment row by its id. On success the
                                // list reloads from page 1 and the detail is refetched.
                                deleteDongtaiInfo("2",mDataList[position].id ?: "")
                            }
                        }
                    })
                    deleteConfimDialog.show()
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            // Tapping a row opens the input as a reply: the row's name becomes the hint and its id
            // becomes the parent comment id.
            showSendDialog(mDataList[position].name ?: "", mDataList[position].id ?: "")
        }
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Refresh clears the rows and resets the page before requesting, so the response
            // rebuilds the list. Load-more keeps both and appends.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        // The detail and the first comment page are requested together; whichever observer fires
        // first dismisses the loading indicator.
        showLoading()
        viewModel.getDynamicDetail(dynamicId)
        request()
    }

    /**
     * Releasing any existing player first means a second tap stops the current clip and starts it
     * over.
     */
    private fun playVoice(){
        if (mediaPlayer != null){
            mediaPlayer?.release()
            mediaPlayer = null
        }
        initMediaPlayer()
    }

    private fun initMediaPlayer() {
        try {
            // This is always true when reached from playVoice, which nulls the player first.
            if (mediaPlayer == null){//播放器为空时新建并播放
                findViewById<AppCompatImageView>(R.id.imPlayVideo)?.setImageResource(R.mipmap.ic_yuyin_stop)
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)//设置播放类型
                }
                mediaPlayer?.setDataSource(voiceUrl)//设置数据源（等待播放的音频路径）
                // prepareAsync returns at once; playback starts only from this callback, once the
                // stream is prepared.
                mediaPlayer?.setOnPreparedListener { it.start() }//准备完成后开始播放
                // Returning true marks the error as handled, so the completion listener is not
                // called for it. The icon is reset here instead.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    findViewById<AppCompatImageView>(R.id.imPlayVideo)?.setImageResource(R.mipmap.ic_yuyin_start)
                    ToastUtils.show("语音播放失败")
                    true
                }
                mediaPlayer?.prepareAsync()//异步准备播放
                mediaPlayer?.setOnCompletionListener {
                    AppUtil.debug("播放完成--> ","-->")
                    findViewById<AppCompatImageView>(R.id.imPlayVideo)?.setImageResource(R.mipmap.ic_yuyin_start)

                }
            }
        }catch (e : Exception){
            mediaPlayer?.release()
            mediaPlayer = null
            findViewById<AppCompatImageView>(R.id.imPlayVideo)?.setImageResource(R.mipmap.ic_yuyin_start)
            ToastUtils.show("语音播放失败")
        }
    }

    override fun onDestroy() {
        // Releasing before super.onDestroy stops any clip still playing when the screen goes away.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mediaPlayer?.release()
    }

    /**
     * Requests the page in pageNo with a fixed size of 10. Callers wanting a fresh list reset
     * pageNo and clear mDataList first.
     */
    fun request(){
        viewModel.getCommentList(pageNo.toString(),pageSize,dynamicId)

    }

    private var inputDiaog : SendDynamicCommentDialog? = null
    /**
     * A new dialog is built on every call. An empty commentId sends a top-level comment (type
     * "1"); a non-empty one sends a reply (type "2") to that id. setData runs after show.
     */
    private fun showSendDialog(hint : String = "",commentId : String = ""){
        inputDiaog = SendDynamicCommentDialog(this@DyanimicDetailtActivity)
        inputDiaog?.setLisetener(object : SendDynamicCommentDialog.InputLisetener{
            override fun inputResult(content: String,mCommentId: String) {
                viewModel.sendComment(if (mCommentId.isEmpty()) "1" else "2",dynamicId,content,mCommentId)
            }
        })
        inputDiaog?.show()
        inputDiaog?.setData(hint ,commentId)
    }

    private var moreHolder : DynamicMoreDialogHolder? = null
    /**
     * Scales the view to 1.3x and back over 300 ms with an overshoot. The animators are reused
     * while non-null, and the end listener nulls all three so the next tap rebuilds them for the
     * given view.
     */
    private fun starLikeAnimation(aniView : View){

        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        scalexAnimator?:  ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f,1f).also { scalexAnimator = it }
        scaleyAnimator?: ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f,1f).also { scaleyAnimator = it }
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator);
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        animatorSet?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    /**
     * Deletes the post or a comment through a direct JSON POST, outside the ViewModel. On success
     * a ReflushDynamicEvent is posted. Type "1" then closes the screen; any other type reloads
     * comments from page 1 and refetches the detail, whose observer dismisses the loading
     * indicator.
     */
    internal fun deleteDongtaiInfo(type : String = "1",s : String = ""){
        val params: MutableMap<String, Any> = HashMap()

        params["type"] = type
        params["id"] = s

        OkHttpHelper.getInstance().post_json(this, L_Url.deleteDongtaiInfo,params, object : BaseCallback<L_ResultBean>(){
            override fun onBeforeRequest(request: Request?) {
            }
            // Failure and error both dismiss loading and show a toast, leaving the list as it was.
            override fun onFailure(request: Request?, e: Exception?) {
                dismissLoading()
                ToastUtils.show("删除失败")
            }
            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                EventBus.getDefault()?.post(ReflushDynamicEvent())
                if (type == "1") finish()
                else {
                    pageNo = 1
                    mDataList.clear()
                    request()
                    viewModel.getDynamicDetail(dynamicId)
                }
            }
            override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                dismissLoading()
                ToastUtils.show("删除失败")
            }
            override fun onResponse(response: Response?) {
            }
        } )


    }

    /**
     * Status-bar styling runs once the window is attached: the bar is transparent, and font
     * darkness comes from useStatusBarDarkFont.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)//状态栏颜色
            .statusBarDarkFont(useStatusBarDarkFont())//状态栏字体颜色
            .init()
    }
}
