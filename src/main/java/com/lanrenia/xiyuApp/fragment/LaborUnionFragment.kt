/*
 * Builds a tab screen whose pages depend on the role string stored in the arguments. Role "2" gets
 * only UnionInfoFragment. Any other value, null included, gets SignContractManageFragment,
 * DataCentreFragment and UnionInfoFragment. getInstance writes the role and onCreate reads it
 * back. loadData then builds the pages, the matching titles and the indicator, and posts an
 * EventBus event on each page selection.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.HideEditEvent
import com.lanrenia.xiyuApp.bean.ShowEditEvent
import com.lanrenia.xiyuApp.holder.IndicatorHolder

import kotlinx.android.synthetic.main.fragment_labor_union.*

import org.greenrobot.eventbus.EventBus

class LaborUnionFragment : BaseLazyFragment() {

    private var mRole: String? = null
    private var fragmentList: ArrayList<Fragment>? = null
    /**
     * Titles are matched to pages by index, so each list must keep the order and length of the
     * fragment list chosen in loadData.
     */
    private var mTitleDataList1 = arrayListOf("签约管理", "数据中心", "公会信息")
    private var mTitleDataList2 = arrayListOf("公会信息")


    override fun getLayoutId(): Int {
        return R.layout.fragment_labor_union
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRole = this.arguments?.getString("role")
    }

    companion object {
        fun getInstance(role:String?): Fragment {
            val bundle = Bundle()
            bundle.putString("role", role)
            val laborUnionFragment = LaborUnionFragment()
            laborUnionFragment.arguments = bundle
            return laborUnionFragment
        }
    }

    override fun loadData() {

        fragmentList = if (mRole == "2"){
            arrayListOf(UnionInfoFragment.getInstance())
        }else{
            arrayListOf(SignContractManageFragment.getInstance(),DataCentreFragment.getInstance(),UnionInfoFragment.getInstance())
        }
        viewPager?.adapter = FragmentAdapter(fragmentList!!, childFragmentManager)
        // A limit equal to the page count, 3 for the full list, keeps every page alive once
        // created, so switching tabs does not rebuild them.
        viewPager?.offscreenPageLimit = fragmentList!!.size
        viewPager?.setScroll(false)

        var mTitleDataList = if (mRole == "2"){
            mTitleDataList2
        }else{
            mTitleDataList1
        }
        IndicatorHolder(context, mTitleDataList, indicator, viewPager, "#956FFF", "#999999", null).bindIndicator1007()
        viewPager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 2 exists only in the three-page list, where it is UnionInfoFragment; every
                // other selection posts HideEditEvent.
                if (position==2){
                    EventBus.getDefault()?.post(ShowEditEvent())
                }else{
                    EventBus.getDefault()?.post(HideEditEvent())
                }
            }

        })
    }




}
