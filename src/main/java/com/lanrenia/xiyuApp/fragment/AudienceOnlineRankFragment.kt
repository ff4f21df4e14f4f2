/*
 * Shows the list of users currently online in a live room and opens a user-info dialog for
 * whichever row is tapped. The room id and two role flags come in through the arguments Bundle
 * built by getInstances and are read back in onCreate. loadData then wires the LiveViewModel
 * observers, the refresh layout, the adapter and the click handler before it fires the first
 * request. Each rankListLiveData result is appended to mDataList, which both the adapter and the
 * click handler index by position.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.LiveAudienceRankActivity
import com.lanrenia.xiyuApp.adapter.AudienceRankAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveUserEvent
import com.lanrenia.xiyuApp.holder.LiiveRankUserInfoHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.EventBus

class AudienceOnlineRankFragment : BaseLazyFragment() {

    companion object {
        /**
         * Stores the three values under the same keys that onCreate reads, so a key renamed in one
         * place must be renamed in the other.
         */
        fun getInstances(roomId: String,mIsAdimin: String, isAuthor: String): Fragment {
            val fragment = AudienceOnlineRankFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("mIsAdimin", mIsAdimin)
            bundle.putString("isAuthor", isAuthor)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: AudienceRankAdapter? = null
    private var mRoomId = ""
    private var mIsAdimin = ""
    private var isAuthor = ""
    /**
     * Grows by one for each non-empty page received and goes back to 1 on refresh, but request()
     * does not send it.
     */
    private var pageNo = 1
    private val pageSize = "10"
    private var viewModel: LiveViewModel? = null
    var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so a later check such as isAuthor == "1"
        // simply fails rather than throwing.
        mRoomId = arguments?.getString("roomId") ?: ""
        mIsAdimin = arguments?.getString("mIsAdimin") ?: ""
        isAuthor = arguments?.getString("isAuthor") ?: ""
    }

    private var liveRankHolder: LiiveRankUserInfoHolder? = null

    override fun loadData() {
        // Scoping the ViewModel to this fragment gives each fragment instance its own LiveData, so
        // results from other screens never reach these observers.
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        viewModel?.apply {
            errorLiveData?.observe(this@AudienceOnlineRankFragment) {
                dismissLoading()
                ToastUtils.show(it.result)
            }
            rankListLiveData?.observe(this@AudienceOnlineRankFragment) { result ->
                dismissLoading()
                view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
                result?.dataList?.let {
                    if (it.isNotEmpty()) {
                        pageNo++
                    }
                    // Appends instead of replacing, so only onRefresh's clear() stops a repeat
                    // request from showing duplicate rows.
                    mDataList.addAll(it)
                    mAdapter?.setList(mDataList)
                    if (mDataList.isNullOrEmpty()) {
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    }
                    // A null totalCount parses as 0, so load-more is always turned off. For
                    // example, 10 rows against a totalCount of "25" leave it as set. A non-numeric
                    // string makes toInt() throw NumberFormatException.
                    if (mDataList.size >= (result.totalCount ?: "0").toInt()) {
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(
                            false
                        )
                    }
                }
            }
        }

        // Both gestures start disabled, so the listener below only runs if something turns them
        // on. Until then the list comes only from the first request at the end of this method.
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        mAdapter = AudienceRankAdapter(R.layout.item_audience_rank_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // The host must be LiveAudienceRankActivity, or this cast throws ClassCastException.
            val activity = (context as LiveAudienceRankActivity)
            // One dialog holder is made and then reused for every later tap.
            liveRankHolder = liveRankHolder ?: LiiveRankUserInfoHolder(activity)
            // The callback is replaced on each tap so that it captures the position of the row
            // that was just tapped.
            liveRankHolder?.setCallBack(object : LiiveRankUserInfoHolder.BottomDialogClickCallBack {
                override fun clickItem(type: Int, content: String) {
                    EventBus.getDefault()?.post(LiveUserEvent(mDataList[position],type))
                    (context as LiveAudienceRankActivity).finish()
                }
            })
            // The elevated-rights flag is true when the user is either the author or an admin,
            // meaning the matching argument is exactly "1".
            liveRankHolder?.show(mRoomId, mDataList[position].id ?: "", isAuthor == "1" || mIsAdimin == "1",mDataList[position].maiNo)
        }
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.getAllUser(mRoomId)
    }
}
