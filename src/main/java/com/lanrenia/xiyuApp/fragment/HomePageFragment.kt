/*
 * Shows a paged feed of posts in a pull-to-refresh list, and handles follow, report, like, profile
 * and live-room taps on each row. loadData creates the view model, registers two observers, wires
 * the refresh layout and adapter, then shows loading and asks for page one. Feed pages arrive on
 * liveData and are appended to mDataList, which the adapter displays. Follow and like results
 * arrive on errorLiveData, keyed by type, and are applied at morePosition or likePosition. Those
 * positions are state shared between the click handlers and that observer, so each result is
 * applied to whichever row was tapped last.
 */
package com.lanrenia.xiyuApp.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SquareDynamicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.HomeAttentionViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * Its view must already exist when loadData runs, because every lookup goes through requireView.
 */
class HomePageFragment :BaseLazyFragment() {

    /**
     * Null until loadData assigns it; all calls use a safe call, so a request made before then
     * does nothing.
     */
    var viewModel:HomeAttentionViewModel?=null

    private var mAdapter:SquareDynamicAdapter?=null
    /**
     * Holds every loaded page in order; the adapter is given this same list after each page, and
     * click positions index into it.
     */
    var mDataList = arrayListOf<DynamicListBean.DynamicItemBean>()
    /**
     * Next page to ask for, starting at 1; it advances only after a non-empty page and is reset by
     * pull-to-refresh.
     */
    private var pageNo=1
    private var pageSize = "10"

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(HomeAttentionViewModel::class.java)
        // The type field picks the branch; each branch edits the bean at the position stored by
        // the last matching click.
        viewModel?.errorLiveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            ToastUtils.show(it.result)
            when (it.type) {
                "attention" -> {
                    // The tapped bean is set, then every post with the same uid, so all rows by
                    // that author share one follow state.
                    mDataList[morePosition].isFollow = "1"
                    for (mData in mDataList) {
                        if (mDataList[morePosition].uid == mData.uid) {
                            mData.isFollow = "1"
                        }
                    }
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isFollow = "0"
                    for (mData in mDataList) {
                        if (mDataList[morePosition].uid == mData.uid) {
                            mData.isFollow = "0"
                        }
                    }
                }
                "liked" -> {
                    // A null count reads as "0", so "5" becomes "6" and null becomes "1"; only
                    // this row is redrawn.
                    mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum ?: "0").toInt() + 1).toString()
                    mDataList[likePosition].isZan = "1"
                    mAdapter?.setData(likePosition, mDataList[likePosition])
                }
                "cancleLike" -> {
                    mDataList[likePosition].isZan = "0"
                    // The count drops only when it is not "0", so "3" becomes "2", while "0" stays
                    // "0" and the row is not redrawn.
                    if ((mDataList[likePosition].zanNum ?: "0") != "0") {
                        mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum ?: "0").toInt() - 1).toString()
                        mAdapter?.setData(likePosition, mDataList[likePosition])
                    }
                }

            }
        })
        //动态请求
        viewModel?.liveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            // Both finish calls run on every page, because this one observer serves refresh and
            // load-more alike.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            if (it.dataList != null) {
                if (it.dataList?.isNotEmpty()==true) {
                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again.
                    pageNo++
                }
                // Pages are appended, which is why onRefresh clears the list before requesting.
                mDataList.addAll(it.dataList!!)
                mAdapter?.setList(mDataList)

                if (mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // With 20 rows loaded and totalCount "25", 20 < 25 keeps load-more on; a null
                // totalCount counts as 0 and turns it off.
                val hasMore = mDataList.size<(it.totalCount?:"0").toInt()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(hasMore)
            }
        })

        //刷新和加载监听
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so the reply rebuilds the list from page 1.
                pageNo = 1
                mDataList.clear()
                request()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()

            }
        })

        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout_v2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let { view ->
            view.layoutManager = WrapContentLinearLayoutManager(view.context)
            view.setHasFixedSize(true)
            view.isNestedScrollingEnabled = false
            view.adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            //进入详情
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            JumpUtils.startDyanimicDetailtActivity(context,mDataList[position].id?:"")
        }

        mAdapter?.addChildClickViewIds(R.id.header,R.id.star,R.id.iv_more,R.id.live_room)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_more -> {
                    // Stored because the dialog callback is built once and reads morePosition when
                    // an option is picked, not when it was created.
                    morePosition = position
                    if (moreHolder == null) {
                        // The host context must be a MainActivity, or this cast throws.
                        val activity: Activity = context as MainActivity
                        moreHolder = DynamicMoreDialogHolder(activity)
                        moreHolder?.callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            override fun clickItem(index: Int) {
                                // Option 0 follows or unfollows depending on the current isFollow;
                                // option 1 opens the report screen for the post id.
                                when(index){
                                    0 -> {
                                        showLoading()
                                        if (mDataList[morePosition].isFollow=="1"){
                                            showLoading()
                                            viewModel?.attentionOrCancle(mDataList[morePosition].uid?:"","cancelAttention")
                                        }else{
                                            showLoading()
                                            viewModel?.attentionOrCancle(mDataList[morePosition].uid?:"","attention")
                                        }
                                    }
                                    1 -> {
                                        JumpUtils.startReportActivity(context,mDataList[morePosition].id?:"")
                                    }
                                }

                            }

                        }
                    }
                    // The first option reads "unfollow" when isFollow is "1" and "follow"
                    // otherwise.
                    moreHolder?.show(if (mDataList[position].isFollow == "1") "取消关注" else "关注")
                }
                R.id.star -> {
                    // The icon switches before the server answers: a liked row gets the white
                    // icon, an unliked row the purple one.
                    val likeView = adapter.getViewByPosition(position, R.id.like) as AppCompatImageView
                    likeView.setImageResource(if (mDataList[position].isZan == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
                    starLikeAnimation(likeView)
                    likePosition = position
                    // The action is chosen from the current isZan; the flag and count change only
                    // when the result reaches the errorLiveData observer at likePosition.
                    viewModel?.like(mDataList[position].id?:"",if (mDataList[position].isZan=="1") "cancleLike" else "liked")
                }
                R.id.header -> {
                    //进入个人主页
                    JumpUtils.startUserInfoActivity(context,mDataList[position].uid?:"")
                }
                R.id.live_room -> {
                    //进入直播间
                    JumpUtils.startLiveRoomActivity(context,mDataList[position].houseId?:"",mDataList[position].isMy?:"0")

                }

            }
        }

        // Loading is shown only for the first page; later pages use the refresh layout's own
        // indicators.
        showLoading()
        request()
    }


    /**
     * Built on the first more-tap and reused for every later one.
     */
    private var moreHolder: DynamicMoreDialogHolder?=null
    private var morePosition =0
    private var likePosition =0

    /**
     * These three are kept between taps so a new tap can end a running animation; they are nulled
     * when a run ends.
     */
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null

    private fun request() {
        // Sends pageNo as a string with a page size of "10"; the last three arguments are fixed.
        viewModel?.dynamicList(pageNo.toString(),pageSize,"","","1")
    }

    /**
     * 点赞动画
     */
    private fun starLikeAnimation(aniView: View) {
        // The animators are created once per run and tied to the view passed first. They are
        // cleared when the run ends, so the next tap binds to its own view.
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        }
        // Each axis scales 1 to 1.3 and back over 300 ms, and the overshoot interpolator pushes it
        // briefly past those values.
        animatorSet?.setDuration(300)
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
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

    override fun getLayoutId(): Int {
        // This layout must contain the smartLayout and recyclerView ids that loadData looks up.
        return R.layout.fragemnt_home_attention_layout
    }

    companion object {
        /**
         * Returns a new instance on each call, with no arguments attached.
         */
        fun  getInstances(): Fragment {
            return HomePageFragment()
        }
    }

}
