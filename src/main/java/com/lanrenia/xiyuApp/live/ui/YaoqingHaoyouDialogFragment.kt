/*
 * Shows a room-invite dialog that displays the room number and a copy button above three tabs,
 * each tab a YaoqingFragment for category "1", "2" or "3". Room details arrive through the
 * arguments set in newInstance and are read in onCreate. They are then passed on to every tab,
 * while the view model is handed over as a field and bound to the layout. Tabs, pager adapter and
 * TabLayoutMediator are built in onViewCreated and released again in onDestroyView.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.databinding.YaoqinghaoyouLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * 房间邀请弹层
 */
class YaoqingHaoyouDialogFragment() : BaseDiaogFragment() {

    private var binding: YaoqinghaoyouLayoutBinding? = null
    private var mTabAdapter: ViewPagerAdapter? = null// 顶部标题tabAdapter
    /**
     * Titles are matched to tabs by position, so this order must follow the category order of
     * fragmentList.
     */
    private var mTitleDataList = arrayListOf("关注", "粉丝", "好友")// 顶部标题
    private var tabLayoutMediator: TabLayoutMediator? = null//顶部
    private var viewModel: LiveRoomViewModel? = null
    private var liveInfoResult: RoomDetailsBean? = null
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    companion object {
        fun newInstance(liveInfoResult: RoomDetailsBean?, viewModel: LiveRoomViewModel): YaoqingHaoyouDialogFragment {
            val fragment = YaoqingHaoyouDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            fragment.arguments = bundle
            // The view model is not put in the bundle; it is only set here on the instance.
            fragment.viewModel = viewModel
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveInfoResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("liveInfoResult", RoomDetailsBean::class.java)
            } else {
                arguments?.getParcelable<RoomDetailsBean>("liveInfoResult") as? RoomDetailsBean
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = YaoqinghaoyouLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            mShareViewModel = viewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps the list at three tabs when the view is created again.
        fragmentList.clear()
        fragmentList.add(YaoqingFragment.getInstances("1", liveInfoResult))
        fragmentList.add(YaoqingFragment.getInstances("2", liveInfoResult))
        fragmentList.add(YaoqingFragment.getInstances("3", liveInfoResult))
        //房间ID
        binding?.fangjianid?.text = "房间ID:" + (liveInfoResult?.houseNo ?: "")
        // The button copies liveInfoResult.id, or an empty string when there are no room details,
        // and NoMultiClickListener wraps the click.
        binding?.fuzhi?.setOnClickListener(NoMultiClickListener {
            AppUtil.copy(
                requireContext(),
                liveInfoResult?.id ?: ""
            )
        })
        // childFragmentManager and this dialog's lifecycle make the tab fragments children of the
        // dialog.
        mTabAdapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragmentList)
        binding?.viewPager?.adapter = mTabAdapter

        // Both views must exist here, and each tab gets the title at its position.
        tabLayoutMediator = TabLayoutMediator(binding?.indicator!!, binding?.viewPager!!) { tab, position ->
            tab.setText(mTitleDataList[position])
        }
        tabLayoutMediator?.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager adapter is removed and the mediator detached before the binding is released,
        // so no tab or page callback holds the old views.
        binding?.viewPager?.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        fragmentList.clear()
        mTabAdapter = null
        binding = null
        liveInfoResult = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model reference outlives the view and is only released when the dialog itself
        // is destroyed.
        viewModel = null
    }
}
