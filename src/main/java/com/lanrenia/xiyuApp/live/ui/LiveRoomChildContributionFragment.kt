/*
 * Shows a ranking of contributors for one live room: a list, the first three entries as large
 * avatars with names, and a bottom panel with the current user's own rank. getInstances stores the
 * type, house id and user id in the arguments, and initData reads them back. loadData asks the
 * view model for the ranking using mType and mHouseId, so it depends on initData having run first.
 * initEvent observes two LiveData streams: one only ends the pull-to-refresh, the other replaces
 * mDataList, which the adapter and every avatar and row click handler then read.
 */
package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomContributionChildBinding
import com.lanrenia.xiyuApp.live.adapter.LiveRoomChildAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomChildContributionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveRoomChildContributionFragment : BaseFragment<LiveRoomChildContributionViewModel, FragmentLiveRoomContributionChildBinding>(
    R.layout.fragment_live_room_contribution_child,
    72
) {

    companion object {
        /**
         * Builds the fragment with its inputs in the arguments Bundle, under the same keys that
         * initData reads, so a changed key must be changed in both places.
         */
        fun getInstances(type: String, mId: String, mUserId: String): Fragment {
            val fragment = LiveRoomChildContributionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("houseId", mId)
            bundle.putString("uid", mUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: LiveRoomChildAdapter? = null
    private var mHouseId: String? = null
    private var mType: String = "day"
    private var mUId: String? = null
    /**
     * Shared between the adapter and the click handlers: it is cleared and refilled on each data
     * update, so positions always refer to the latest list.
     */
    private var mDataList: ArrayList<GlobalBean.GlobalListBean> = arrayListOf()
    /**
     * Kept so that a click on the bottom panel can open the profile in the `current` entry of the
     * last response.
     */
    private var mBean: GlobalBean? = null

    override fun initData() {
        super.initData()
        // Missing arguments become empty strings rather than null.
        mHouseId = arguments?.getString("houseId") ?: ""
        mType = arguments?.getString("type") ?: ""
        mUId = arguments?.getString("uid") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = LiveRoomChildAdapter()
        binding.recyclerView?.let { view ->
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = mAdapter
        }
        // The adapter shows this layout whenever the list set on it is empty.
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // Only pull-to-refresh is enabled, and it reruns the same request; there is no paging.
        binding.refreshLayout?.setEnableLoadMore(false)
        binding.refreshLayout?.setOnRefreshListener {
            loadData()
        }
        // Returns early on an empty list so that an empty-view click cannot read index 0.
        mAdapter?.setOnItemClickListener{ adapter, view, position ->
            if(mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            JumpUtils.startUserInfoActivity(requireContext(),mDataList.get(position)?.userId?:"")
        }

        // Passing null as the parent means the footer's root layout params are not taken from a
        // parent when it is inflated.
        val view = LayoutInflater.from(context).inflate(R.layout.item_footer_white, null)
        mAdapter?.addFooterView(view)
    }

    override fun loadData() {
        super.loadData()
        mViewModel.contributeHouse("100", mType, mHouseId?:"")
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.mContributionStatus.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })

        // A response with null data or a null list changes nothing on screen, so the previous
        // ranking stays visible.
        mViewModel.mContributionLiveData.observe(this, Observer {
            it.data?.let { bean ->
                mBean = bean
                bean.list?.apply {
                    mDataList.clear()
                    mDataList.addAll(this)
                    mAdapter?.setList(mDataList)

                    // Reset the top three before filling them from the new list
                    GlideUtils.loadUrl(
                        context,
                        "",
                        binding.imgHead1,
                        R.mipmap.ic_head
                    )
                    GlideUtils.loadUrl(
                        context,
                        "",
                        binding.imgHead2,
                        R.mipmap.ic_head
                    )
                    GlideUtils.loadUrl(
                        context,
                        "",
                        binding.imgHead3,
                        R.mipmap.ic_head
                    )
                    binding.tvName1?.text=""
                    binding.tvName2?.text=""
                    binding.tvName3?.text=""
                    // Only indexes 0, 1 and 2 match a branch, and later entries are ignored. The
                    // slots were reset just above, so with two entries the third slot keeps the
                    // placeholder image and an empty name.
                    mDataList.forEachIndexed { index, it ->
                        when(index){
                            0->{
                                GlideUtils.loadUrl(
                                    context,
                                    it?.headImg ?: "",
                                    binding.imgHead1,
                                    R.mipmap.ic_head
                                )
                                binding.tvName1.text=it?.nickName?:""
                            }
                            1->{
                                GlideUtils.loadUrl(
                                    context,
                                    it?.headImg ?: "",
                                    binding.imgHead2,
                                    R.mipmap.ic_head
                                )
                                binding.tvName2.text=it?.nickName?:""
                            }
                            2->{
                                GlideUtils.loadUrl(
                                    context,
                                    it?.headImg ?: "",
                                    binding.imgHead3,
                                    R.mipmap.ic_head
                                )
                                binding.tvName3.text=it?.nickName?:""
                            }
                        }
                    }

                    // The panel is hidden in three cases: the list is empty, `current` is null, or
                    // its rank is the string "-1".
                    if (mDataList.isEmpty()) {
                        binding.layoutBottom.visibility = View.GONE
                    } else {
                        binding.layoutBottom.visibility = View.VISIBLE
                        if (bean.current == null) {
                            binding.layoutBottom.visibility = View.GONE
                        } else {
                            if (bean?.current?.rank == "-1") {
                                binding.layoutBottom.visibility = View.GONE
                            } else {
                                binding.tvRankNum?.text = bean.current?.rank
                                GlideUtils.loadCircleWithBorderUrl(BaseLibSDK.context,
                                    bean.current?.headImg ?: "",
                                    binding.userBigIcon,
                                    AppUtil.dp2px(BaseLibSDK.context, 1),
                                    Color.parseColor("#ffffff")
                                )
                                binding.tvUserName?.text = bean.current?.nickName ?: ""
                                // Rank "1" shows a fixed text. Any other rank shows a text that
                                // includes showVal, the gap to the entry ranked above; for
                                // example, showVal "20" is placed inside that sentence.
                                binding.tvHotNum?.text = if (bean.current?.rank == "1") {
                                    "当前第一名"
                                } else {
                                    "和上一名相差${bean.current?.showVal}金币"
                                }
                            }
                        }
                    }
                }
            }
        })

        // NoMultiClickListener wraps each of these handlers. If mBean or its current entry is
        // null, an empty user id is passed to the profile screen.
        binding.layoutBottom.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(activity,mBean?.current?.userId?:"")
        })
        // getOrNull makes a tap on a slot without an entry do nothing; for example, with a
        // one-entry list, a tap on imgHead2 opens nothing.
        binding.imgHead1.setOnClickListener(NoMultiClickListener {
            if(mDataList.isEmpty()){
                return@NoMultiClickListener
            }
            mDataList.getOrNull(0)?.let {
                JumpUtils.startUserInfoActivity(activity,it.userId?:"")
            }
        })
        binding.imgHead2.setOnClickListener(NoMultiClickListener {
            if(mDataList.isEmpty()){
                return@NoMultiClickListener
            }
            mDataList.getOrNull(1)?.let {
                JumpUtils.startUserInfoActivity(activity,it.userId?:"")
            }
        })
        binding.imgHead3.setOnClickListener(NoMultiClickListener {
            if(mDataList.isEmpty()){
                return@NoMultiClickListener
            }
            mDataList.getOrNull(2)?.let {
                JumpUtils.startUserInfoActivity(activity,it.userId?:"")
            }
        })
    }
}
