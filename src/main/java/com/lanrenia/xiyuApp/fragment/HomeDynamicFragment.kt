/*
 * Shows a paged feed of posts and a two-column grid of hot topics, both filled by a
 * HomeDynamicViewModel whose LiveData observers are wired up in loadData. When a row is tapped,
 * its index is stored in likePosition, clickPos or morePosition before the view-model call. The
 * result observer later reads that index back from mDataList, so the index must still point at the
 * same item when the answer arrives. pageNo and mDataList hold the paging state: refresh, a
 * ReflushDynamicEvent and a successful delete reset them to page 1 and an empty list, while each
 * non-empty page is appended and advances pageNo. request and the follow and delete actions show
 * the loading indicator, and the observers dismiss it.
 */
package com.lanrenia.xiyuApp.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HotTopicAdapter
import com.lanrenia.xiyuApp.adapter.SquareDynamicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DynamicListBean.DynamicItemBean
import com.lanrenia.xiyuApp.bean.HotTopicListBean.HotTopicBean
import com.lanrenia.xiyuApp.bean.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.HomeDynamicViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeDynamicFragment : BaseLazyFragment() {

    private var viewModel: HomeDynamicViewModel? = null

    private var mAdapter: SquareDynamicAdapter? = null
    private var mHotAdapter: HotTopicAdapter? = null
    /**
     * Row index of the latest like tap, starting at 0. It is read by the "liked" and "cancleLike"
     * branches and by the errorLiveData1 observer.
     */
    private var likePosition: Int = 0
    /**
     * Row whose houseId, nickname and id are passed on when the "roomPsCheckSuc" result arrives.
     */
    private var clickPos: Int = 0

    /**
     * Every post loaded so far, across all pages. The adapter is handed this same list after each
     * page arrives.
     */
    private var mDataList: ArrayList<DynamicItemBean> = arrayListOf()
    private var mHotDataList: ArrayList<HotTopicBean> = arrayListOf()
    /**
     * Next 1-based page to ask for, sent as a string.
     */
    private var pageNo: Int = 1
    private var pageSize: String = "10"

    /**
     * Row chosen by the last follow tap or more-menu tap. The follow result observer and the
     * more-menu callback read it.
     */
    var morePosition: Int = 0
    /**
     * Built on the first more-menu tap and then reused. Its callback reads morePosition when an
     * item is clicked, so one callback serves every later row.
     */
    private var moreHolder: DynamicMoreDialogHolder? = null

    /**
     * Shared by all like taps. onAnimationEnd sets them back to null, so the next tap builds
     * animators bound to the newly tapped icon.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null


    override fun getLayoutId(): Int {
        return R.layout.fragemnt_home_dynamic_layout
    }

    companion object {
        fun getInstances(): Fragment {
            return HomeDynamicFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events reach the fragment from creation to
        // destruction, even while it has no view.
        EventBus.getDefault()?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushDynamicEvent) {
        pageNo = 1
        mDataList?.clear()
        viewModel?.hotTopic()
        request()
    }

    /**
     * Every view lookup here goes through view?, so if the fragment has no view yet, the adapters
     * and listeners are left unattached without any error.
     */
    override fun loadData() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.rv_topic)?.itemAnimator = null
        viewModel = ViewModelProvider(this).get(HomeDynamicViewModel::class.java)
        // The type field names which action completed, and the matching branch updates the rows to
        // suit.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            when (it.type) {
                "liked" -> {
                    // The count is stored as a string: "7" becomes "8", and a null count is taken
                    // as "0", giving "1". A non-numeric count throws NumberFormatException from
                    // toInt.
                    mDataList?.get(likePosition)?.zanNum = ((mDataList.get(likePosition)?.zanNum
                        ?: "0").toInt() + 1).toString()
                    mDataList?.get(likePosition)?.isZan = "1"
                    mAdapter?.setData(likePosition, mDataList.get(likePosition))
                }
                "cancleLike" -> {
                    mDataList?.get(likePosition)?.isZan = "0"
                    // A count of "0" is never lowered, so it cannot go negative. In that case only
                    // isZan changes and setData is not called.
                    if ((mDataList.get(likePosition)?.zanNum ?: "0") != "0") {
                        mDataList?.get(likePosition)?.zanNum =
                            ((mDataList.get(likePosition)?.zanNum ?: "0").toInt() - 1).toString()
                        mAdapter?.setData(likePosition, mDataList.get(likePosition))
                    }
                }
                "roomPsCheckSuc" -> {//房间密码
                    JumpUtils.startLiveRoomActivity(context, mDataList.get(clickPos)?.houseId ?: "", "", mDataList.get(clickPos)?.nickname ?: "", mDataList.get(clickPos)?.id ?: "")
                }
                "attention" -> {
                    mDataList?.get(morePosition)?.isFollow = "1"
                    // One author can have several posts, so every row with the same uid is marked.
                    // The whole list is then redrawn because more than one row may have changed.
                    mDataList.forEach {
                        if (mDataList.get(morePosition)?.uid == it.uid) {
                            it.isFollow = "1"
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                "cancelAttention" -> {
                    mDataList?.get(morePosition)?.isFollow = "0"
                    mDataList.forEach {
                        if (mDataList.get(morePosition)?.uid == it.uid) {
                            it.isFollow = "0"
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Shows the result text and re-binds the row at likePosition from its data in mDataList.
        viewModel?.errorLiveData1?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            mAdapter?.setData(likePosition, mDataList.get(likePosition))
        }
        viewModel?.topicLiveData?.observe(this) {
            val list = it.dataList
            // A null list leaves the current topics in place. A non-null list replaces them
            // entirely.
            if (null != list) {
                mHotDataList?.clear()
                mHotDataList.addAll(list)
                mHotAdapter?.setList(mHotDataList)
            }
        }

        viewModel?.liveData?.observe(this) {
            dismissLoading()
            // Both finish calls are made, because this one observer answers both refresh and
            // load-more requests.
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            val list = it.dataList
            if (null != list) {
                if (list.isNotEmpty()) {
                    // pageNo only advances on a non-empty page, so an empty reply leaves the same
                    // page number for the next load.
                    pageNo++
                }
                mDataList?.addAll(list)
                mAdapter?.setList(mDataList)
                if (mDataList.isNullOrEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Example: with totalCount "25", two pages of 10 give 20 < 25, so load-more stays
                // on. A third page of 5 gives 25 < 25, which is false, so load-more is turned off.
                val hasMore = mDataList.size < (it?.totalCount ?: "0").toInt()
                view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
                    ?.setEnableLoadMore(hasMore)
            }
        }

        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The list is cleared before requesting, so the reply becomes page 1 of a new
                    // list instead of being appended to the old one.
                    pageNo = 1
                    mDataList?.clear()
                    viewModel?.hotTopic()
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Asks for the current pageNo, which the last non-empty page already advanced.
                    request()
                }
            })
        mHotAdapter = HotTopicAdapter(R.layout.item_topic_layout)
        view?.findViewById<RecyclerView>(R.id.rv_topic)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mHotAdapter
        }
        // Opens topic detail with the bean taken from the adapter's own data at the tapped
        // position.
        mHotAdapter?.setOnItemClickListener { adapter, view, position ->
            JumpUtils.startTopicDetailActivity(
                context,
                adapter.data[position] as HotTopicBean
            )
        }
        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout_v2)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }
        // Guards against taps while the list is empty, for example between a reset and the next
        // reply.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener

            JumpUtils.startDyanimicDetailtActivity(context, mDataList.get(position)?.id ?: "")

        }
        //点赞，头像，关注
        mAdapter?.addChildClickViewIds(
            R.id.iv_doc_avatar,
            R.id.iv_dynamic_like,
            R.id.tv_attention,
            R.id.dazhanhua,
            R.id.iv_more
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_doc_avatar -> {
                    JumpUtils.startUserInfoActivity(context, mDataList?.get(position)?.uid ?: "")
                }
                R.id.tv_attention -> {
                    // The follow button is hidden and the dazhanhua layout is shown straight away,
                    // before the server answers. morePosition is set so the "attention" result can
                    // mark that author's rows.
                    val attentionView: TextView =
                        adapter.getViewByPosition(position, R.id.tv_attention) as TextView
                    val customLayout: ShapeConstraintLayout =
                        adapter.getViewByPosition(position, R.id.dazhanhua) as ShapeConstraintLayout
                    attentionView.visibility = View.GONE
                    customLayout.visibility = View.VISIBLE
                    showLoading()
                    morePosition = position
                    viewModel?.attentionOrCancle(
                        mDataList.get(position)?.uid ?: "",
                        "attention"
                    )
                }
                R.id.dazhanhua -> {
                    AppUtil.goChat(context, mDataList.get(position)?.uid ?: "")
                }
                R.id.iv_dynamic_like -> {
                    // like icon of the clicked item
                    val imageView: AppCompatImageView =
                        adapter.getViewByPosition(
                            position,
                            R.id.iv_dynamic_like
                        ) as AppCompatImageView
                    // The icon is swapped to show the state after the tap: a post whose isZan is
                    // "1" gets ic_white_like, any other value gets ic_purpule_like.
                    imageView.setImageResource(
                        if (mDataList?.get(position)?.isZan
                                .equals("1")
                        ) R.mipmap.ic_white_like else R.mipmap.ic_purpule_like
                    )
                    starLikeAnimation(imageView)
                    likePosition = position
                    // The request type comes from the current isZan: "1" sends "cancleLike",
                    // anything else sends "liked". The data is only changed when the result
                    // observer runs.
                    viewModel?.like(
                        mDataList.get(position)?.id ?: "",
                        if (mDataList?.get(position)?.isZan
                                .equals("1")
                        ) "cancleLike" else "liked"
                    )
                }
                R.id.iv_more -> {
                    morePosition = position
                    if (null == moreHolder) {
                        // The cast requires the host activity to be MainActivity, and throws
                        // otherwise.
                        moreHolder = DynamicMoreDialogHolder(context as MainActivity)
                        moreHolder?.setCallBack(object :
                            DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                // Index 0 means report for a post whose isMy is "0", and
                                // delete-after-confirm for any other post, matching the two menus
                                // shown below.
                                when (position) {
                                    0 -> {
                                        if (mDataList?.get(morePosition)?.isMy == "0") {
                                            JumpUtils.startReportActivity(
                                                context,
                                                mDataList?.get(morePosition)?.id ?: ""
                                            )
                                        } else {
                                            var holder = CommanConfimHolder(
                                                context as MainActivity,
                                                "温馨提示",
                                                "确定删除？"
                                            )
                                            holder?.setCallBack(object :
                                                CommanConfimHolder.OnConfimCallBack {
                                                override fun onClickConfim(isConfim: Boolean) {
                                                    if (isConfim) {
                                                        showLoading()
                                                        deleteDongtaiInfo(
                                                            mDataList?.get(morePosition)?.id
                                                                ?: ""
                                                        )
                                                    }
                                                }

                                            })
                                            holder?.show()
                                        }
                                    }
                                    1 -> {//举报
                                        JumpUtils.startReportActivity(
                                            context,
                                            mDataList?.get(morePosition)?.id ?: ""
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        })
                    }
                    // For a post whose isMy is not "0", the menu is shown with "删除" and true as
                    // its first arguments, so the callback's index 0 leads to the delete branch.
                    if (mDataList?.get(morePosition)?.isMy == "0") {
                        moreHolder?.show(null, null, null, false, false, false)
                    } else {
                        moreHolder?.show("删除", null, null, true, false, false)
                    }
                }
                else -> {
                }
            }
        }

        viewModel?.hotTopic()
        request()
    }

    /**
     * type "1" is sent with the post id. Only success does anything: it reloads the list from the
     * first page. Failure and error dismiss the loading indicator and say the delete failed.
     */
    fun deleteDongtaiInfo(id: String = "") {
        // Request body for post_json, holding type "1" and the post id.
        val map: MutableMap<String, Any?> = HashMap()
        map["type"] = "1"
        map["id"] = id
        OkHttpHelper.getInstance().post_json(
            context, L_Url.deleteDongtaiInfo, map,
            object : BaseCallback<L_ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                override fun onFailure(request: Request?, e: Exception?) {
                    dismissLoading()
                    ToastUtils.show("删除失败")
                }
                override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                    // request calls showLoading again, and the liveData observer dismisses it once
                    // the reloaded first page arrives.
                    pageNo = 1
                    mDataList?.clear()
                    request()
                }

                override fun onResponse(response: Response?) {}
                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    dismissLoading()
                    ToastUtils.show("删除失败")
                }
            })
    }

    /**
     * 请求数据
     */
    private fun request() {
        // Matched by dismissLoading in the liveData observer when the page arrives.
        showLoading()
        // The page number and size are sent as strings, and the last three arguments are always
        // empty strings here.
        viewModel?.dynamicList(pageNo.toString(), pageSize, "", "", "")
    }

    private fun starLikeAnimation(aniView: View) {
        // A run still going on another row is ended first; its end clears the animators.
        animatorSet?.end()
        // A set that is still running is reused here, but one that has ended was set to null and
        // is rebuilt.
        if (null == animatorSet) {
            animatorSet = AnimatorSet()
        }
        if (null == scalexAnimator) {
            // Animators already built stay bound to the view they were created for until the run
            // ends and clears them.
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1.0f, 1.3f, 1.0f)
        }
        if (null == scaleyAnimator) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1.0f, 1.3f, 1.0f)
        }
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // Each AnimatorSet gets only one listener, because the set is replaced after its run ends
        // and onAnimationEnd sets it to null.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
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
