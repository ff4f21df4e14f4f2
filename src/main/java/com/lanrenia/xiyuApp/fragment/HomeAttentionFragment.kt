/*
 * Shows a paged feed of dynamic posts in a RecyclerView with pull-to-refresh and load-more, and
 * lets the user like posts, follow or unfollow authors, open locked live rooms, chat, or report.
 * Taps set a remembered row index (likePosition, morePosition, clickPos) before calling the view
 * model, and the LiveData observers read that index back to patch mDataList in place and refresh
 * one row. loadData must run first, since it creates the view model; request() and the observers
 * all go through it. pageNo and mDataList are shared between onResume, the refresh listener and
 * the list observer.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SquareDynamicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.HomeAttentionViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class HomeAttentionFragment : BaseLazyFragment() {

    companion object {
        /**
         * Each read of this property builds a new fragment, so it is not a cached singleton.
         */
        val instances: Fragment
            get() = HomeAttentionFragment()
    }

    /**
     * Stays null until loadData runs, so any request() made before that is skipped by the safe
     * call.
     */
    var viewModel: HomeAttentionViewModel? = null
    private var mAdapter: SquareDynamicAdapter? = null

    /**
     * Holds every page loaded so far in order, and the adapter positions index into it directly.
     */
    var mDataList: ArrayList<DynamicListBean.DynamicItemBean> = ArrayList()
    /**
     * The next page to ask for, starting at 1; the list observer moves it forward only when a page
     * comes back with items.
     */
    private var pageNo = 1
    private var pageSize = "10"

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_home_attention_layout
    }


    /**
     * Resets paging and clears the rows on every resume, so the first page is fetched again each
     * time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        //每次进来都刷新
        pageNo = 1
        mDataList.clear()
        request()
    }

    override fun loadData() {
        // Turning off the item animator stops the single-row updates from setData from flashing
        // the row.
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.let {
            it.itemAnimator = null
        }
        viewModel = ViewModelProvider(this).get(HomeAttentionViewModel::class.java)
        viewModel?.errorLiveData1?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            // likePosition is a plain Int, so this block always runs and puts the row back to the
            // data held in mDataList.
            likePosition.let { it01 ->
                //点赞失败，需要将未点赞的数据和原数据替换
                mAdapter?.setData(it01, mDataList[it01])
            }
        }
        // This observer dispatches on the action type and applies its outcome to the row whose
        // index was saved when the tap happened.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            when (it.type) {
                "cancleLike" -> {
                    // Example: zanNum "5" becomes "4". A count of "0" or null is left unchanged
                    // and the row is not redrawn, though isZan is still set to "0".
                    mDataList[likePosition].isZan = "0"
                    if ((mDataList[likePosition].zanNum?:"0") != "0") {
                        mDataList[likePosition].zanNum = (mDataList[likePosition].zanNum?:"0").toInt().minus(1).toString()
                        mAdapter?.setData(likePosition, mDataList[likePosition])
                    }
                }
                "liked" -> {
                    mDataList[likePosition].zanNum =
                        (mDataList[likePosition].zanNum?:"0").toInt().plus(1).toString()
                    mDataList[likePosition].isZan = "1"
                    //通过回调，只更新点赞的数据提升性能
                    mAdapter?.setData(likePosition, mDataList[likePosition])
                }
                "roomPsCheckSuc" -> {
                    // clickPos was set in the password dialog's confirm callback, so the room that
                    // opens is the row whose password was just checked.
                    JumpUtils.startLiveRoomActivity(context, mDataList[clickPos].houseId?:"", "", mDataList[clickPos].nickname?:"", mDataList[clickPos].uid?:"")
                }
                "attention" -> {
                    mDataList[morePosition].isFollow = "1"
                    // Every post by the same uid gets the new follow state, so other cards from
                    // that author stay consistent. None of these rows are redrawn here.
                    mDataList.forEach { mData ->
                        if (mDataList[morePosition].uid == mData.uid) {
                            mData.isFollow =
                                "1"
                        }
                    }
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isFollow = "0"
                    mDataList.forEach { mData ->
                        if (mDataList[morePosition].uid == mData.uid) {
                            mData.isFollow =
                                "0"
                        }
                    }
                }
            }
        }

        // Both refresh and load-more are finished here, whichever one started the request.
        viewModel?.liveData?.observe(this) {
            dismissLoading()
            this.requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)?.finishRefresh()
            this.requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)?.finishLoadMore()
            val list = it.dataList
            list?.let { items ->
                if (items.isNotEmpty()) {
                    // pageNo only advances on a non-empty page, so an empty page makes the next
                    // load-more ask for the same page again.
                    pageNo += 1
                }
                mDataList.addAll(items)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Example: totalCount "25" with pageSize 10 gives sizes 10 and 20, which keep
                // load-more on; at 25 it turns off. A null totalCount counts as 0 and turns it
                // off.
                val hasMore = mDataList.size < (it.totalCount?:"0").toInt()
                this.requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)
                    ?.setEnableLoadMore(hasMore)
            }
        }
        this.requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing before the request makes the observer's addAll rebuild the list
                    // from page 1 rather than append to stale rows.
                    mDataList.clear()
                    pageNo = 1
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout_v2)
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startDyanimicDetailtActivity(context, mDataList[position].id?:"")
        }
        //点击
        mAdapter?.addChildClickViewIds(
            R.id.icon,
            R.id.like_count,
            R.id.right_more,
            R.id.cover,
            R.id.dazhanhua
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.icon -> {
                    JumpUtils.startUserInfoActivity(context, mDataList[position].uid?:"")
                }
                R.id.like_count -> {
                    // The heart icon is swapped at once from the current isZan, before the server
                    // answers. The request below then sends the opposite action: "cancleLike" when
                    // isZan is "1", otherwise "liked".
                    val ivLike = adapter.getViewByPosition(position, R.id.iv_like) as AppCompatImageView
                    ivLike.setImageResource(
                        if (mDataList[position].isZan == "1") R.mipmap.ic_white_like
                        else R.mipmap.ic_purpule_like
                    )
                    starLikeAnimation(ivLike)
                    //1.实时显示更改的数据
                    //2.传入列表下表
                    likePosition = position
                    viewModel?.like(
                        mDataList[position].id?:"",
                        if (mDataList[position].isZan == "1") "cancleLike" else "liked"
                    )
                }
                R.id.cover -> {
                    // When isSuo is "1", a password dialog is shown and no room opens until the
                    // check comes back as "roomPsCheckSuc". Otherwise the live room opens right
                    // away.
                    if (mDataList[position].isSuo == "1") {
                        // The cast assumes the hosting activity is MainActivity.
                        val psHolder = LivePsHolder(context as MainActivity)
                        psHolder.setCallBack(object :LivePsHolder.OnConfimCallBack{
                            override fun onClickConfim(id: String,password:String) {
                                clickPos = position
                                showLoading()
                                viewModel?.roomPSCheck(
                                    id,
                                    password
                                )
                            }
                        })
                        psHolder.show(mDataList[position].houseId?:"")
                        return@setOnItemChildClickListener
                    } else {
                        JumpUtils.startLiveRoomActivity(context, mDataList[position].houseId?:"", "", mDataList[position].nickname?:"", mDataList[position].uid?:"")
                    }
                }
                R.id.dazhanhua -> {
                    AppUtil.goChat(context,mDataList[position].uid?:"")
                }
                R.id.right_more -> {
                    morePosition = position
                    // The dialog and its callback are built once and reused. The callback reads
                    // morePosition when an item is clicked, so it always acts on the row tapped
                    // most recently.
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(context as MainActivity)
                        moreHolder?.setCallBack(object :
                            DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                // Item 0 toggles follow based on the current isFollow, and item 1
                                // opens the report screen for the post id.
                                when (position) {
                                    0 -> {
                                        //状态
                                        showLoading()
                                        if (mDataList[morePosition].isFollow == "1") {
                                            showLoading()
                                            viewModel?.attentionOrCancle(
                                                mDataList[morePosition].uid?:"",
                                                "cancelAttention"
                                            )
                                        } else {
                                            showLoading()
                                            viewModel?.attentionOrCancle(
                                                mDataList[morePosition].uid?:"",
                                                "attention"
                                            )
                                        }
                                    }
                                    1 -> {
                                        JumpUtils.startReportActivity(context, mDataList[morePosition].id?:"")
                                    }
                                }
                            }
                        })

                    }
                    // The first dialog item is labelled for unfollow when the author is already
                    // followed, and for follow otherwise, which matches the action item 0 sends.
                    moreHolder?.show((if (mDataList[position].isFollow == "1") "取消关注" else "关注"))
                }
            }
        }
        //加载数据
        showLoading()
        request()
    }


    /**
     * Sends the current pageNo with the fixed page size of "10" and the fixed trailing arguments
     * shown. Results come back only through liveData or errorLiveData.
     */
    private fun request() {
        viewModel?.dynamicList(
            pageNo.toString() + "",
            pageSize,
            "",
            "",
            "1"
        )
    }

    private var likePosition = 0//查看第几个角标点了赞
    private var morePosition = 0//点击更多的角标
     /**
      * Unlike the other indices this one is public. It is written only when the password is
      * confirmed, not when the cover is tapped.
      */
     var clickPos = 0//输入房间密码的角标

    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var moreHolder: DynamicMoreDialogHolder? = null
    /**
     * Pops the tapped icon by scaling it to 1.3 and back on both axes for 300 ms with an
     * overshoot. The set and both animators are kept in fields and reused only while they are not
     * null.
     */
    private fun starLikeAnimation(aniView: View) {

        // The animators are cleared on end, so the next tap builds new ones bound to the view that
        // was tapped.
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            //设置动画
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(
                aniView,
                "scaleY", 1f, 1.3f, 1f
            )
        }

        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // The listener is added after start, but it is still in place when the set ends. Because
        // each set is dropped on end, every new set gets exactly one listener.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

}
