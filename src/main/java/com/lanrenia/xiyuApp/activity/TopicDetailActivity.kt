/*
 * Shows one topic, passed in as a serialized bean, with its image, title and description in a
 * header, and below it a paged list of posts loaded by topic id. request() asks the view model for
 * the page in pageNo. The view model's list stream appends each page to mDataList. The error
 * stream carries like and follow outcomes keyed by type, and these are applied to the row stored
 * in likePosition or morePosition. Loads start at launch, on pull-to-refresh or load-more, or when
 * the scroll view reaches its bottom. isScrollLoading blocks duplicate scroll loads, and
 * isFirsLoad stays true until every post has arrived.
 */
package com.lanrenia.xiyuApp.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SquareDynamicAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class TopicDetailActivity : BaseSimpleActivity() {

    /**
     * Holds the whole topic bean, not only an id; its id is what request() sends, and null leaves
     * the header unfilled.
     */
    private var topicId: HotTopicListBean.HotTopicBean? = null

    private var mAdapter: SquareDynamicAdapter? = null
    var viewModel: OtherViewModel? = null
    /**
     * Collects every loaded page in order; adapter positions index straight into this list, so it
     * is also what the like and follow handlers change.
     */
    var mDataList = arrayListOf<DynamicListBean.DynamicItemBean>()


    /**
     * Next page to ask for; it only advances when a page comes back non-empty, and refresh resets
     * it to 1.
     */
    private var pageNo = 1
    private var pageSize = "10"
    private var mHeight: Int = 0
    /**
     * True while more posts may remain; the bottom-of-scroll trigger only fires while it is set.
     */
    private var isFirsLoad = true
    /**
     * Set when a scroll-triggered load starts and cleared by either stream's observer, so one
     * reply allows the next scroll load.
     */
    private var isScrollLoading = false

    private var likePosition = 0//点赞的Position
    /**
     * Row whose more dialog was opened last; the shared dialog callback reads it at click time.
     */
    private var morePosition = 0
    /**
     * Shared by every row, created lazily and dropped when a run ends, so only one like animation
     * runs at a time.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null


    private var moreHolder: DynamicMoreDialogHolder? = null



    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_detail
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra casts to null, which skips the header block below and sends an empty
        // topic id.
        topicId = intent?.getSerializableExtra("topicId") as HotTopicListBean.HotTopicBean?

        val ivBack = findViewById<AppCompatImageView>(R.id.ivBack)

        ivBack?.setOnClickListener {
            onBackPressed()
        }

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)


        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            isScrollLoading = false
            // Every event on this stream first dismisses loading, clears the scroll flag and shows
            // its text; the type then picks which local change to make.
            ToastUtils.show(it.result)
            when (it.type) {
                "liked" -> {
                    // A null count counts as "0", so "5" becomes "6" and null becomes "1".
                    mDataList[likePosition].zanNum =
                        ((mDataList.get(likePosition).zanNum?:"0").toInt() + 1).toString()
                    mDataList[likePosition].isZan = "1"
                    mAdapter?.setData(likePosition, mDataList[likePosition])
                }
                "cancleLike" -> {
                    mDataList[likePosition].isZan = "0"
                    // The guard keeps the count from going below zero; the row is only redrawn
                    // when the count was non-zero.
                    if ((mDataList[likePosition].zanNum ?: "0") != "0") {
                        mDataList[likePosition].zanNum =
                            ((mDataList[likePosition].zanNum?:"0").toInt() - 1).toString()
                           mAdapter?.setData(likePosition, mDataList[likePosition])

                    }
                }

                //关注
                "attention" -> {
                    mDataList[morePosition].isFollow = "1"
                    // The same author can have several posts in the list, so every row with that
                    // uid gets the new follow state.
                    for (bean in mDataList) {
                        if (mDataList[morePosition].uid == bean.uid) {
                            bean.isFollow = "1"
                        }
                    }
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isFollow = "0"
                    for (bean in mDataList) {
                        if (mDataList[morePosition].uid == bean.uid) {
                            bean.isFollow = "0"
                        }
                    }
                }
            }
        })


        viewModel?.dynamicLiveData?.observe(this, Observer<DynamicListBean> { bean ->
            dismissLoading()
            isScrollLoading = false
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // With totalCount "23" and pages of 10, the third page brings the list to 23 and
                // stops load-more; a null total counts as 0 and stops it after the first reply.
                if (mDataList.size >= (bean.totalCount?.toInt() ?: 0)) {
                    isFirsLoad = false
                    findViewById<SmartRefreshLayout>(R.id.smartLayout).setEnableLoadMore(false)
                }
                // Only reachable when nothing has ever loaded, because the list is only cleared on
                // refresh.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

            }
        })



        findViewById<AppCompatImageView>(R.id.createBtn)?.setOnClickListener {
            JumpUtils.startPublicDyanimicActivity(this, topicId)
        }

        topicId?.let {
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                this,
                it.img ?: "",
                findViewById<AppCompatImageView>(R.id.topicIcon),
                PixelUtils.dip2px(this, 10f)
            )

            val tvTopicTitle = findViewById<TextView>(R.id.tvTopicTitle)
            tvTopicTitle?.let {
                // The title is shown with a leading "#"; the bar title below shows it without one.
                tvTopicTitle.text = "#${topicId?.title ?: ""}"
            }
            val tvTopicDesc = findViewById<TextView>(R.id.tvTopicDesc)
            tvTopicDesc?.let {
                tvTopicDesc.text = topicId?.content ?: ""
            }
            val tvTitleUserName = findViewById<TextView>(R.id.tvTitleUserName)

            tvTitleUserName?.let {
                tvTitleUserName.text = topicId?.title ?: ""
            }

            // The background uses the same topic image as the icon.
            GlideUtil.setImg(
                findViewById<AppCompatImageView>(R.id.ivBgTopic).context,
                topicId?.img ?: "",
                findViewById<ImageView>(R.id.ivBgTopic),
                25,
                3
            )

        }

        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout_v2)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.setHasFixedSize(true)
            // With nested scrolling off, the outer NestedScrollView scrolls the whole page, so
            // paging relies on its scroll listener reaching the bottom.
            it.isNestedScrollingEnabled = false
            it.adapter = mAdapter

        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let {
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }

                // Refresh restores the paging state before requesting, so page 1 replaces the old
                // list rather than adding to it.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isFirsLoad = true
                    pageNo = 1
                    mDataList.clear()
                    refreshLayout.setEnableLoadMore(true)
                    request()
                }
            })
        }

        // Scroll distance over which the top bar fades from clear to opaque white.
        mHeight = PixelUtils.dip2px(this, 50f)

        findViewById<NestedScrollView>(R.id.scrollView)?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = scrollY.times(255).div(mHeight)
            if (alpha < 0) {
                alpha = 0
            }
            if (alpha > 255) {
                alpha = 255
            }

            val topNagitorLayout = findViewById<LinearLayoutCompat>(R.id.topNagitorLayout)
            topNagitorLayout?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            // Past the threshold the bar title shows and the back icon turns dark to stand out on
            // the white bar.
            if (scrollY > mHeight) {
                findViewById<TextView>(R.id.tvTitleUserName).alpha = 1f
                findViewById<AppCompatImageView>(R.id.ivBack)?.setImageResource(R.mipmap.ic_black_back)
            } else {
                findViewById<TextView>(R.id.tvTitleUserName).alpha = 0f
                findViewById<AppCompatImageView>(R.id.ivBack)?.setImageResource(com.lanrenia.baselibrary.R.mipmap.ic_back_white)
            }


            // The bottom is reached when scrollY covers the content height minus the viewport
            // height; the two flags stop it firing once all posts are loaded or while a load is in
            // flight.
            if ((scrollY >= findViewById<NestedScrollView>(R.id.scrollView)?.getChildAt(0)!!.measuredHeight - v.measuredHeight) && isFirsLoad && !isScrollLoading) {
                isScrollLoading = true
                request()
            }


        })


        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startDyanimicDetailtActivity(this, mDataList[position].id ?: "")

        }

        mAdapter?.addChildClickViewIds(
            R.id.ivHeadView,
            R.id.itemLikeLayout,
            R.id.more
        )


        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivHeadView -> {
                    JumpUtils.startUserInfoActivity(this, mDataList[position].uid ?: "")
                }
                R.id.itemLikeLayout -> {
                    // The icon is swapped before the request returns: a liked row shows the
                    // unliked icon and the other way round.
                    var iv: AppCompatImageView? =
                        adapter.getViewByPosition(
                            position,
                            R.id.likeImageView
                        ) as AppCompatImageView
                    iv?.let {
                        it.setImageResource(
                            if (mDataList[position].isZan == "1") R.mipmap.ic_white_like
                            else R.mipmap.ic_purpule_like
                        )
                        starLikeAnimation(it)
                    }

                    // Only one position is kept, so if a second tap comes before the first reply,
                    // the reply applies to the later row.
                    likePosition = position
                    //点赞或取消点赞
                    viewModel?.like(
                        mDataList[position].id ?: "",
                        if (mDataList[position].isZan == "1") "cancleLike"
                        else "liked"
                    )
                }
                R.id.more -> {
                    morePosition = position

                    // The dialog is built once and reused; since its callback reads morePosition
                    // instead of a captured index, later opens act on the right row.
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(this)
                        moreHolder?.setCallBack(object :
                            DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            // position is the index of the dialog item, the dynamic is at morePosition
                            override fun clickItem(position: Int) {
                                when (position) {
                                    0 -> {
                                        showLoading()
                                        if (mDataList[morePosition].isFollow == "1") {
                                            showLoading()
                                            viewModel?.attentionOrCancle(
                                                mDataList[morePosition].uid ?: "",
                                                "cancelAttention"
                                            )
                                        } else {
                                            showLoading()
                                            viewModel?.attentionOrCancle(
                                                mDataList[morePosition].uid ?: "",
                                                "attention"
                                            )
                                        }
                                    }
                                    1 -> {
                                        JumpUtils.startReportActivity(
                                            this@TopicDetailActivity,
                                            mDataList[morePosition].id
                                                ?: ""
                                        )
                                    }
                                }
                            }

                        })
                    }

                    // The first dialog entry reads as unfollow or follow to match the row's
                    // current state, which is also what item 0 in the callback checks.
                    moreHolder?.show(if (mDataList[morePosition].isFollow == "1") "取消关注" else "关注")

                }
            }
        }

        // The first page loads with a blocking indicator; later pages rely on the refresh layout
        // or the scroll trigger.
        showLoading()
        request()

    }

    private fun request() {
        // Page number and size go as strings, along with the topic id, or an empty id when there
        // is no topic.
        viewModel?.dynamicList(pageNo.toString(), pageSize, "", topicId?.id ?: "", "")
    }

    private fun starLikeAnimation(aniView: View) {
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1.0f, 1.3f, 1.0f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1.0f, 1.3f, 1.0f)
        }
        // Both axes go 1.0 → 1.3 → 1.0 over 300 ms, and the overshoot interpolator makes the pulse
        // bounce past its peak.
        animatorSet?.setDuration(300)?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // Clearing the fields on end makes the next tap build new animators, because each
        // ObjectAnimator stays bound to the view it was made for.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }
}
