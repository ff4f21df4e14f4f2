/*
 * Shows the header and a horizontally scrolling, paged member list for the current user's guild.
 * Each onResume resets to page 1 and asks OtherViewModel for the current user. That response's id
 * is stored in guidId and drives both ghDetail and ghUserList. The detail observer fills the
 * header views and forwards the result over EventBus. The member observer replaces or appends
 * pages and recomputes isMore. The scroll listener and the member observer share pageNo and
 * isMore, so a further page is requested only after the previous page has answered.
 */
package com.lanrenia.xiyuApp.fragment

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.widget.EndlessRecyclerOnScrollListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildMemberAdapter2
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.CurrentUserResponse
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.ShowUnionInfoEvent
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import com.lanrenia.xiyuApp.activity.startOperationManualActivity

class UnionInfoFragment : BaseLazyFragment() {
    private var viewModel: OtherViewModel?=null

    private var mAdapter2: GuildMemberAdapter2?=null
    private val mDataList2 = ArrayList<AttentionFansListBean.AttentionFansBean>()
    /**
     * Next page to request. Every resume resets it to 1, and the scroll listener increments it.
     */
    private var pageNo = 1
    private var pageSize = "10"
    /**
     * Gate for loading more. It is cleared before each further page request and set again only
     * when a response returns a full page.
     */
    private var isMore = true
    private var mGhResult: GHDetailBean.GHDetailResultBean?=null
    /**
     * Guild id taken from the current-user response. While it is null, an empty string is passed
     * on instead.
     */
    private var guidId:String?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_union_info
    }

    companion object {
        fun getInstance(): Fragment {
            return UnionInfoFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarting at page 1 makes the member observer clear the list rather than append to it,
        // so each resume reloads the members from scratch.
        pageNo = 1
        getData()
    }
    fun getData(){
        showLoading()
        viewModel?.getByCurrentUser()
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        mAdapter2 = GuildMemberAdapter2(R.layout.item_guild_member_layout)
        val recyclerView2= requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        recyclerView2?.apply {
            isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            setLayoutManager(layoutManager)
            adapter = mAdapter2
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        recyclerView?.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (isMore) {
                    // Cleared before the request so that repeated scroll callbacks cannot start
                    // duplicate page loads while this one is pending.
                    isMore = false
                    pageNo++
                    viewModel?.ghUserList(pageNo.toString(),pageSize,guidId?:"")
                }
            }
        })

        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.getByCurrentUserLiveData?.observe(this) {
            dismissLoading()
            it.data?.let { result ->
                if (!result.id.isNullOrEmpty()){
                    guidId= result.id
                    viewModel?.ghDetail(result.id?:"")
                    // The first member request uses the current pageNo, which onResume has set to
                    // 1.
                    viewModel?.ghUserList(pageNo.toString(),pageSize,guidId?:"")
                }
            }
        }
        viewModel?.ghDetailLiveData?.observe(this) {
            val result = it.result
            result?.let {
                mGhResult = result
                GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context,
                    result.icon?:"",
                    requireView().findViewById(R.id.imgUnionHead),
                    PixelUtils.dip2px(context, 10F)
                )
                requireView().findViewById<TextView>(R.id.tvUnionName)?.text = result.name?:""
                requireView().findViewById<TextView>(R.id.tvUnionId)?.text = "ID："+(result.ghNo?:"")
                requireView().findViewById<TextView>(R.id.tvUnionDes)?.text = result.content?:""

                // Passes the guild id and the loaded detail to EventBus subscribers whenever the
                // detail arrives.
                EventBus.getDefault().post(ShowUnionInfoEvent(guidId?:"",result))
            }
        }


        viewModel?.blackLiveData?.observe(this) {
            it.dataList?.let { result ->
                if (pageNo == 1) {
                    mDataList2.clear()
                }
                mDataList2.addAll(result)
                mAdapter2?.setList(mDataList2)
            }
            requireView().findViewById<TextView>(R.id.tvUnionNum)?.text = "公会成员（" +(it.totalCount?:"0")+"）"
            // Elvis binds tighter than >=, so a missing list counts as 0. With pageSize "10", 10
            // returned items keep isMore true, while 7 items stop further paging.
            isMore = it.dataList?.size ?: 0 >= pageSize.toInt()
        }
        requireView().findViewById<MyDrawableTextView>(R.id.tvUnionAnnouncement)?.setOnClickListener {
            JumpUtils.startGuildNoticeActivity(context,guidId?:"")
        }
        requireView().findViewById<MyDrawableTextView>(R.id.tvOpentin)?.setOnClickListener {
            JumpUtils.startOperationManualActivity(context,guidId?:"")
        }
    }

}
