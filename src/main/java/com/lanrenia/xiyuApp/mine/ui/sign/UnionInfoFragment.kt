/*
 * Shows the current user's guild: a header with guild details and a horizontally scrolled member
 * list loaded 10 at a time. loadData requests the guild info and the first member page. The
 * guildInfoLiveData observer fills the header and keeps ghNo in mGhId, which the announcement and
 * contract clicks reuse. The guildCustLiveData observer clears mDataList on the first page or
 * appends to it on later pages, then decides through isMore whether the scroll listener may ask
 * for another page. An "updateGuildInfo" event reloads only the header.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GuildCustBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.EndlessRecyclerOnScrollListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentUnionInfoBinding
import com.lanrenia.xiyuApp.mine.adapter.GuildMemberAdapter
import com.lanrenia.xiyuApp.mine.model.UnionInfoViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

/**
 * 我的公会信息
 */
class UnionInfoFragment: BaseFragment<UnionInfoViewModel,FragmentUnionInfoBinding>(R.layout.fragment_union_info, 159){

    private var mAdapter: GuildMemberAdapter? = null
    private var pageNo = 1

    /**
     * Kept as a string because the view model takes string arguments; it is converted to Int only
     * to compare against the length of a returned page.
     */
    private val pageSize = "10"
    /**
     * Empty until guild info arrives, so announcement or contract clicks made before then pass an
     * empty id.
     */
    private var mGhId = ""

    /**
     * Works as a gate: load-more sets it false before requesting, so repeated scroll callbacks
     * cannot send duplicate requests until the member-list observer reopens it.
     */
    private var isMore = true

    private val mDataList = ArrayList<GuildCustBean.GuildCustListBean>()

    //用户身份  1时显示合同入口
    private var mUserRole: String? = null
    override fun initData() {
        super.initData()
        // initView compares this value with "1" to decide whether the contract entry is visible.
        mUserRole = MMKVUtils.getUserRole()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if(mUserRole == "1"){
            binding.tvContract.visibility = View.VISIBLE
        }else{
            binding.tvContract.visibility = View.GONE
        }
        mAdapter = GuildMemberAdapter()
        binding.recyclerView.run {
            this.isNestedScrollingEnabled = false
            val manager = LinearLayoutManager(this.context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = manager
            adapter = mAdapter
        }

        binding.recyclerView?.addOnScrollListener(
            object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // Without this check, every scroll-to-end callback would advance pageNo even
                    // while a request is still pending or no pages remain.
                    if (isMore){
                        isMore = false
                        pageNo += 1
                        mViewModel?.getGuildCustList(pageNo.toString(),pageSize)
                    }
                }
            })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getGuildInfo()
        mViewModel.getGuildCustList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        LiveEventBus.observe<String>("updateGuildInfo", this) {
            mViewModel.getGuildInfo()
        }
        mViewModel.contractViewLiveData.observe(this) {
            // Opens the returned value in a web page titled for contract viewing; a response
            // without data does nothing.
            it.data?.let { it1 ->
                JumpUtils.startH5CallJavaScriptActivity(requireContext(), it1,"查看合同")
            }
        }
        mViewModel.guildInfoLiveData.observe(this){
            it.data?.let { it1 ->
                mGhId = it1.ghNo ?: ""
                binding.tvUnionName.text = it1.name ?: ""
                binding.tvUnionId.text = "ID:${it1.ghNo}"
                binding.tvUnionDes.text = it1.content ?: ""
                GlideUtils.loadUrl(context, it1.icon ?: "", binding.imgUnionHead, R.mipmap.ic_head)
                binding.tvUnionAnnouncement.text = "公告(${it1.noticeCount})"
            }
        }

        mViewModel.guildCustLiveData.observe(this){
            it.data?.list?.let{ list ->
                if (pageNo == 1) mDataList.clear()
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
            }
            // Shows the server's total count, not the number of members loaded, and falls back to
            // "0" when data is missing.
            binding.tvUnionNum?.text = "公会成员（${it.data?.count ?: "0"}）"

            // The elvis operator applies before the comparison. A full page of 10 keeps paging
            // open, 7 items close it, and a response without a list counts as 0 and also closes
            // it.
            isMore = !(it.data?.list?.size ?: 0 < pageSize.toInt())
        }

        binding.tvUnionAnnouncement.setOnClickListener {
            JumpUtils.startGuildNoticeActivity(context,mGhId)
        }

        binding.tvOpentin?.setOnClickListener {
            JumpUtils.startOperationManualActivity(context)
        }

        binding.tvContract.setOnClickListener(NoMultiClickListener {
            // The result comes back through contractViewLiveData, whose observer opens the
            // contract page.
            mViewModel.contractView(mGhId)
        })
    }

}
