/*
 * Shows a paged, pull-to-refresh feed of dynamic items and handles like, follow and report actions
 * on them. loadData wires the view model's two LiveData streams, the refresh layout and the
 * adapter, then sends the first request. Page results go to handleDynamicList, which appends them
 * to mDataList and gives the list back to the adapter. A like or follow click stores its row index
 * in likePosition or morePosition, then calls the view model. The outcome comes back through
 * errorLiveData, where handleErrorEvent matches the type string against the action that was sent
 * and updates the stored row, so those indexes, pageNo and mDataList are state shared between the
 * click and result paths.
 */
package com.lanrenia.xiyuApp.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SquareDynamicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.HomeAttentionViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class HomePartyFragment : BaseLazyFragment() {


    companion object {
        /**
         * Returns a fresh fragment on every call, with no arguments attached.
         */
        fun getInstances(): Fragment {
            return HomePartyFragment()
        }
    }

    private var mAdapter: SquareDynamicAdapter? = null
    private var moreHolder: DynamicMoreDialogHolder? = null

    /**
     * Next page to ask for: reset to 1 on refresh and advanced only when a page comes back
     * non-empty.
     */
    private var pageNo = 1
    /**
     * Kept as a string because request passes every paging value as a string.
     */
    private var pageSize = "10"
    /**
     * These three animator fields are reused across like clicks until the set's end callback sets
     * them back to null.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null

    /**
     * Rows of all loaded pages together; the adapter is handed this same list, and click positions
     * index straight into it.
     */
    var mDataList: ArrayList<DynamicListBean.DynamicItemBean> = arrayListOf()
    /**
     * Row whose like request is pending; read again when the "liked" or "cancleLike" result
     * arrives.
     */
    private var likePosition = 0
    /**
     * Row whose more dialog was opened last; both the dialog callback and the follow results use
     * it.
     */
    private var morePosition = 0

    /**
     * Observers and listeners are all set up before showLoading and the first request, which asks
     * for pageNo 1.
     */
    override fun loadData() {
        viewModel = ViewModelProvider(this).get(HomeAttentionViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) {
            handleErrorEvent(it)
        }

        viewModel?.liveData?.observe(this) {
            handleDynamicList(it)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets paging and empties the rows first, so the response replaces the
                // list rather than being appended to it.
                pageNo = 1
                mDataList.clear()
                request()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more reuses pageNo, which the last non-empty page has already advanced.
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
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        // Only these four child views are routed to handleChildClick; the rest of the row goes to
        // handleItemClick.
        mAdapter?.addChildClickViewIds(R.id.tvName,R.id.ivLike,R.id.ivMore,R.id.ivAvatar)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            handleChildClick(adapter, view, position)

        }
        showLoading()
        request()
    }

    private fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores clicks that arrive while no rows are loaded.
        if (mDataList.isEmpty()) {
            return
        }
        when (view.id) {
            R.id.tvName -> {
                JumpUtils.startUserInfoActivity(context, mDataList[position].uid?: "")
            }
            R.id.ivAvatar -> {
                JumpUtils.startLiveRoomActivity(context, mDataList[position].houseId?: "", mDataList[position].isMy ?: "0")
            }
            R.id.ivLike -> {
                // the like icon inside the clicked item
                (adapter.getViewByPosition(position, 2131363158) as AppCompatImageView).let {
                    // The icon switches before the server answers: a row already liked ("1") shows
                    // the white icon, and any other row shows the purple one.
                    it.setImageResource(
                        if (mDataList[position].isZan == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like
                    )
                    starLikeAnimation(it)
                }
                likePosition = position
                // The action string chosen here returns as ErrorBean.type and picks the branch in
                // handleErrorEvent.
                viewModel?.like(mDataList[position].id ?: "", if (mDataList[position].isZan == "1") "cancleLike" else "liked")
            }
            R.id.ivMore -> {
                morePosition = position
                // The dialog is built once and then reused; its callback reads morePosition at
                // click time, so it acts on whichever row opened it last.
                if (moreHolder == null) {
                    moreHolder = DynamicMoreDialogHolder(context as MainActivity).apply {
                        setCallBack(object: DynamicMoreDialogHolder.BottomDialogClickCallBack{
                            override fun clickItem(position: Int) {
                                when(position){
                                    // 关注
                                    0 -> {
                                        showLoading()
                                        // Entry 0 toggles follow: an author marked "1" is
                                        // unfollowed, and any other is followed.
                                        if (mDataList[morePosition].isFollow == "1") {
                                            showLoading()
                                            viewModel?.attentionOrCancle(mDataList[morePosition].uid ?: "",
                                                "cancelAttention")
                                        } else {
                                            showLoading()
                                            viewModel?.attentionOrCancle( mDataList[morePosition].uid ?: "",
                                                "attention")
                                        }
                                    }
                                    // 举报
                                    1 ->{
                                        JumpUtils.startReportActivity(context, mDataList[morePosition].id?: "")
                                    }
                                }

                            }
                        })
                    }
                }
                // The first entry's label follows the row's current state: "取消关注" (unfollow) when
                // followed, "关注" (follow) otherwise.
                moreHolder?.show(if (mDataList[position].isFollow == "1") "取消关注" else "关注")
            }
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mDataList.isEmpty()) {
            return
        }
        // Opens the detail screen for the tapped row, passing an empty id when the row's id is
        // null.
        JumpUtils.startDyanimicDetailtActivity(context, mDataList[position].id ?: "")
    }

    private fun handleDynamicList(bean: DynamicListBean) {
        dismissLoading()
        // Both finish calls run on every response, so whichever indicator is showing, refresh or
        // load more, is stopped.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        // A null dataList leaves the rows, paging and load-more state unchanged.
        bean.dataList?.let {
            if (it.isNotEmpty()) {
                pageNo++
            }
            mDataList.addAll(it)
            // The adapter receives the whole accumulated list each time, not just the new page.
            mAdapter?.setList(mDataList)
            if (mDataList.isEmpty()){
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }
            // Example: with totalCount "25" and pages of 10, 10 and 5, the size goes 10, 20, 25,
            // so load more stays on after the first two pages and turns off at 25.
            val hasMore = mDataList.size < (bean.totalCount ?: "0").toInt()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(hasMore)
        }
    }

    private fun handleErrorEvent(it: ErrorBean) {
        dismissLoading()
        ToastUtils.show(it.result)
        when(it.type){
            "attention" ->{
                // Every row with the same uid as the chosen row is updated too, so all of that
                // author's posts carry the new follow state.
                mDataList[morePosition].isFollow = "1"
                mDataList.forEach {
                    if (mDataList[morePosition].uid == it.uid) {
                        it.isFollow = "1"
                    }
                }
            }

            "cancelAttention" ->{
                mDataList[morePosition].isFollow = "0"
                mDataList.forEach {
                    if (mDataList[morePosition].uid == it.uid) {
                        it.isFollow = "0"
                    }
                }
            }

            "liked" ->{
                // Adds one to the count, so "4" becomes "5", with a null count treated as "0".
                mDataList[likePosition].zanNum = (mDataList[likePosition].zanNum?:"0").toInt().plus(1).toString()
                mDataList[likePosition].isZan = "1"
                mAdapter?.setData(likePosition, mDataList[likePosition])
            }

            "cancleLike" ->{
                mDataList[likePosition].isZan = "0"
                // A count already at "0" is left as it is rather than going negative.
                if ((mDataList[likePosition].zanNum ?: "0") != "0") {
                    mDataList[likePosition].zanNum = (mDataList[likePosition].zanNum?:"0").toInt().minus(1).toString()
                    mAdapter?.setData(likePosition, mDataList[likePosition])
                }
            }
        }
    }

    private fun request() {
        // pageNo goes out as a string, next to the fixed page size.
        viewModel?.dynamicList(pageNo.toString(), pageSize, "", "", "1")
    }

    private fun starLikeAnimation(aniView: View) {
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        // Each object is built only when its field is null, so the same instances are reused until
        // onAnimationEnd clears them.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX",1.0f, 1.3f, 1.0f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat( aniView, "scaleY",1.0f, 1.3f, 1.0f)
        }
        // Over 300 ms the view scales to 1.3 and back to 1.0 on both axes, with an overshoot at
        // the peak.
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // The listener is added after start; its end callback is what resets the three fields.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Clearing these on end means the next like click builds animators bound to that
                // click's view.
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    override fun getLayoutId() = R.layout.fragemnt_home_attention_layout

    /**
     * Assigned in loadData; until then, every viewModel?. call does nothing.
     */
    var viewModel: HomeAttentionViewModel? = null

}
