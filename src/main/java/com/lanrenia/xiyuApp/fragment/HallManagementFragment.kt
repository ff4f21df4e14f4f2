/*
 * Hosts three pages (sign-contract management, data centre, my contracts) in a LiXinViewPager. It
 * uses a role passed as an argument to choose between the data layout and the no-data layout.
 * getInstance stores the role in arguments, and onCreate reads it back. loadData then builds the
 * pages and binds the title indicator.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.mine.ui.sign.TingDataCentreFragment

/**
 * 大厅管理
 */
class HallManagementFragment : BaseLazyFragment() {


    companion object {
        /**
         * The role is stored under the "role" key, which is the same key onCreate reads; null is
         * allowed.
         */
        fun getInstance(role: String?): Fragment {
            val args = Bundle()
            args.putString("role", role)
            val fragment = HallManagementFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var fragmentList: ArrayList<Fragment>? = null
    private var mRole: String? = null
    /**
     * The order must match fragmentList in loadData, because the indicator labels the pager pages
     * by position.
     */
    private val mTitleDataList: ArrayList<String> = arrayListOf("签约管理", "数据中心", "我的签约")

    override fun getLayoutId(): Int = R.layout.fragment_hall_management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRole = arguments?.getString("role")
    }

    override fun loadData() {
        // Role "2" or "5" shows layoutData; every other role, including null, shows llNoData. The
        // pages are still built for other roles.
        requireView().findViewById<LinearLayout>(R.id.layoutData)?.visibility =
            if (mRole == "2" || mRole == "5") View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.llNoData)?.visibility =
            if (!(mRole == "2" || mRole == "5")) View.VISIBLE else View.GONE
        // A null role reaches the management page as "".
        fragmentList = arrayListOf(
            TingSignContractManageFragment.getInstance(mRole ?: ""),
            TingDataCentreFragment(),
            TingSignContractMineFragment.getInstance()
        )
        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.run {
            adapter = FragmentAdapter(
                fragmentList!!, childFragmentManager
            )
            // Equals 3 here, so all three pages stay alive once loaded.
            offscreenPageLimit = fragmentList!!.size
        }
        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.setScroll(false)
        IndicatorHolder(
            context,
            mTitleDataList,
            requireView().findViewById(R.id.indicator),
            requireView().findViewById(R.id.viewPager),
            "#956FFF",
            "#999999",
            null
        ).bindIndicator1007()
    }
}
