/*
 * Builds a dialog with three tabs. Each tab holds a YaoqingFragment, created with cateId "1", "2"
 * and "3" in the same order as the titles, and all three share liveInfoResult. The dialog also
 * shows the room number and can copy it to the clipboard. liveInfoResult must be set before the
 * view is created, because onViewCreated reads it once and passes it to the tabs.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class YaoqingHaoyouDialogFragment : BaseDiaogFragment() {
    /**
     * Tab titles by index. They must stay in the same order as the fragments added in
     * onViewCreated.
     */
    private val mTitleDataList = arrayListOf("关注", "粉丝", "好友")
    private val fragmentList = ArrayList<Fragment>()
    var liveInfoResult: RoomDetailsResponse? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.yaoqinghaoyou_layout, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first stops a re-created view from stacking another three pages onto the list.
        fragmentList.clear()
        fragmentList.add(YaoqingFragment.getInstances("1", liveInfoResult))
        fragmentList.add(YaoqingFragment.getInstances("2", liveInfoResult))
        fragmentList.add(YaoqingFragment.getInstances("3", liveInfoResult))

        requireView().findViewById<TextView>(R.id.fangjianid)?.apply {
            text = "房间ID：${liveInfoResult?.houseNo ?: ""}"
        }
        // Copies the room number to the clipboard
        requireView().findViewById<TextView>(R.id.fuzhi)?.setOnClickListener {
            AppUtil.copy(context, liveInfoResult?.houseNo ?: "")
        }
        // Binds the titles to the indicator and the pager, using the colour strings for the
        // selected and unselected tabs.
        IndicatorHolder(
            activity,
            mTitleDataList,
            requireView().findViewById(R.id.indicator),
            requireView().findViewById(R.id.viewPager),
            "#333333",
            "#999999",
            null,
            "#333333"
        ).bindIndicator1000()

        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            // The child fragment manager owns the pages, because they are nested inside this
            // dialog.
            adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // With a limit of 3, every tab stays alive, so switching tabs does not reload a list.
            offscreenPageLimit = fragmentList.size
        }
    }
}
