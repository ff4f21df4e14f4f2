/*
 * Runs a paged feed of dynamic items inside a lazily loaded fragment, with pull-to-refresh,
 * load-more, follow toggling, likes and navigation. loadData wires two view-model observers, the
 * refresh listener and the adapter clicks, then fires the first request. Responses are appended to
 * mDataList, which the adapter also shows, and pageNo advances per non-empty page. Follow and like
 * actions record the row in morePosition or likePosition, and the error observer later uses that
 * index to patch the matching item. The like icon gets a short scale pulse from a cached
 * AnimatorSet.
 */
package com.lanrenia.xiyuApp.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
 * Only loadData and request start network work; loadData must run before any click or refresh,
 * since those paths read viewModel and mAdapter.
 */
class HomeLivingFragment: BaseLazyFragment() {
    companion object {
        /**
         * Builds a new fragment on every call; no arguments are attached.
         */
        fun getInstances(): Fragment {
            return HomeLivingFragment()
        }
    }
    internal var viewModel: HomeAttentionViewModel? = null
    private var mAdapter: SquareDynamicAdapter? = null
    /**
     * The same list is handed to the adapter through setList, so click positions index straight
     * into it.
     */
    internal val mDataList = ArrayList<DynamicListBean.DynamicItemBean>()
    /**
     * Next page to ask for; starts at 1 and is reset to 1 by refresh.
     */
    private var pageNo = 1
    private var pageSize = "10"

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_home_attention_layout
    }

    override fun loadData() {

        // The view model is scoped to this fragment, so both observers below share one instance
        // for the fragment's life.
        viewModel = ViewModelProvider(this).get(HomeAttentionViewModel::class.java)

        // Results that come back through errorLiveData are toasted, then the item state is changed
        // according to the type string the request was sent with.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
            when (it.type) {
                "attention" -> {
                    // morePosition is the row whose more dialog was last opened; every other row
                    // with the same uid gets the same isFollow value so repeated authors stay in
                    // step.
                    mDataList[morePosition].isFollow = "1"
                    for (i in 0 until mDataList.size) {
                        if (mDataList[morePosition].uid == mDataList[i].uid) {
                            mDataList[i].isFollow = "1"
                        }
                    }
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isFollow = "0"
                    for (i in 0 until mDataList.size) {
                        if (mDataList[morePosition].uid == mDataList[i].uid) {
                            mDataList[i].isFollow = "0"
                        }
                    }
                }
                "liked" -> {
                    // A null count counts as "0", so for example null becomes "1" and "4" becomes
                    // "5"; only this row is pushed back to the adapter.
                    mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum ?: "0").toInt()+1).toString()
                    mDataList[likePosition].isZan = "1"
                    mAdapter?.setData(likePosition,mDataList[likePosition])
                }
                "cancleLike" -> {
                    mDataList[likePosition].isZan = "0"
                    // The count is only lowered and the row only refreshed when it is not already
                    // "0", so it never goes below zero.
                    if ((mDataList[likePosition].zanNum ?: "0") != "0") {
                        mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum ?: "0").toInt()-1).toString()
                        mAdapter?.setData(likePosition,mDataList[likePosition])
                    }
                }
            }
        })

        viewModel?.liveData?.observe(this, Observer {
            dismissLoading()
            // Both refresh and load-more indicators are stopped on every response, whichever
            // gesture started it.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.let { dataLi ->

                if (dataLi.isNotEmpty()) {
                    // The page only advances when rows arrived, so an empty page makes the next
                    // load-more ask for the same page again.
                    pageNo++
                }

                mDataList.addAll(dataLi)

                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // With totalCount "25", pages of 10 give sizes 10, 20 and 25, so load-more stays
                // on after the first two and turns off after the third; a null totalCount counts
                // as 0 and turns it off.
                val hasMore = mDataList.size < (it.totalCount ?: "0").toInt()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(hasMore)

            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                request()
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Refresh resets paging and empties the list before the request, so the response
                // observer's append starts from an empty list.
                pageNo = 1
                mDataList.clear()
                request()
            }

        })

        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout_v2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }

        // Item taps open the detail screen with the item id, or an empty string when id is null.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startDyanimicDetailtActivity(context, mDataList[position].id ?: "")
        }

        mAdapter?.addChildClickViewIds(
                R.id.img_header, R.id.tv_focus, R.id.img_more, R.id.tx_zb_status
        )

        mAdapter?.setOnItemChildClickListener { ad, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.img_header -> {
                    JumpUtils.startUserInfoActivity(context, mDataList[position].uid ?: "")
                }
                R.id.img_more -> {
                    // The dialog holder is created once and its callback reads morePosition when
                    // an entry is tapped, so it always acts on the row that opened the dialog most
                    // recently.
                    morePosition = position
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(context as MainActivity)

                        moreHolder?.setCallBack(object :
                            DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                when (position) {
                                    // Entry 0 toggles following based on the current isFollow;
                                    // entry 1 opens the report screen for the item id.
                                    0 -> {
                                        showLoading()
                                        if (mDataList[morePosition].isFollow == "1") {
                                            showLoading()
                                            viewModel?.attentionOrCancle(mDataList[morePosition].uid ?: "", "cancelAttention")
                                        } else {
                                            showLoading()
                                            viewModel?.attentionOrCancle(mDataList[morePosition].uid ?: "", "attention")
                                        }
                                    }
                                    1 -> {
                                        JumpUtils.startReportActivity(context, mDataList[morePosition].id ?: "")
                                    }
                                }
                            }
                        })
                    }

                    // The first dialog label reads as unfollow when isFollow is "1" and as follow
                    // otherwise, matching what entry 0 will do.
                    moreHolder?.show(if (mDataList[position].isFollow == "1") "取消关注" else "关注")
                }
                R.id.tv_focus -> {
                    // The img_like icon is swapped at once from the current isZan value, before
                    // the request is sent.
                    val likeView = ad.getViewByPosition(position, R.id.img_like)
                    (likeView as AppCompatImageView).setImageResource(
                        if (mDataList[position].isZan == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
                    starLikeAnimation(likeView)

                    // likePosition is what the like branches in the error observer index with, and
                    // the type string sent here is the one those branches match on.
                    likePosition = position
                    viewModel?.like(mDataList[position].id ?: "",
                        if (mDataList[position].isZan == "1") "cancleLike" else "liked")
                }
                R.id.tx_zb_status -> {
                    JumpUtils.startLiveRoomActivity(context, mDataList[position].houseId ?: "", mDataList[position].isMy ?: "0")
                }
            }

        }

        showLoading()
        request()
    }

    private fun request() {
        // Page number and the fixed page size go as strings; the other three arguments are the
        // same on every call.
        viewModel?.dynamicList(pageNo.toString(), pageSize,"","","1")
    }

    //喜欢点赞动画
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator:ObjectAnimator? = null
    private var scaleyAnimator:ObjectAnimator? = null

    private var moreHolder: DynamicMoreDialogHolder? = null
    /**
     * Both indices default to 0 and keep their last value until another tap overwrites them.
     */
    private var morePosition = 0
    private var likePosition = 0

    /**
     * Pulses the given view's scale from 1 to 1.3 and back over 300 ms with an overshoot curve.
     */
    private fun starLikeAnimation(aniView: View) {
        // The animators stay bound to the view they were first built with until the set ends.
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView,  "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView,  "scaleY", 1f, 1.3f, 1f)
        }
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator,scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // A new listener is added after each start, and every listener clears the cached set and
        // animators when its run ends.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // With the fields null, the next call builds fresh animators bound to whatever view it
            // is given.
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
}
