/*
 * Builds a tabbed pager of LookForCpTabsFragment pages and a pair of sex toggle buttons.
 * onViewCreated fixes the toolbar height, and loadData wires the toggles and requests the tab list
 * from Url.getUserSkills. On success, a fixed first tab with id "-200" is added, then one tab per
 * returned entry. Titles go into mTitleDataList and pages into fragmentList in the same order, and
 * these feed IndicatorHolder and FragmentAdapter respectively. Each toggle restyles both buttons
 * and posts a ReflushSetSexEvent on the default EventBus.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ReflushSetSexEvent
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

class LookForCpFragment : BaseLazyFragment() {

    /**
     * Both lists grow together, so index i holds the title and the page of the same tab; adding to
     * one without the other would misalign titles and pages.
     */
    private val mTitleDataList: ArrayList<String> = arrayListOf()
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        fun getInstances(): Fragment {
            return LookForCpFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_look_for_cp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 50 is in dp and PixelUtils.dip2px turns it into pixels for the current screen.
        val params: ViewGroup.LayoutParams? = requireView().findViewById<View>(R.id.rootTool)?.layoutParams
        params?.height = PixelUtils.dip2px(context, 50f)
        // The params are assigned back because editing the height field alone does not make the
        // view request a new layout.
        requireView().findViewById<View>(R.id.rootTool).layoutParams = params
    }

    override fun loadData() {
        // Each handler marks its own button selected and the other unselected before posting, 1
        // for layoutMan and 2 for layoutWoman, so subscribers get the code matching what is shown.
        requireView().findViewById<LinearLayout>(R.id.layoutMan).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.imgMan).setImageResource(R.mipmap.icon_man_white)
            requireView().findViewById<LinearLayout>(R.id.layoutMan).setBackgroundResource(com.lanrenia.baselibrary.R.drawable.shape_3997ff_11dp)
            requireView().findViewById<ImageView>(R.id.imgWoman).setImageResource(R.mipmap.icon_woman_select)
            requireView().findViewById<LinearLayout>(R.id.layoutWoman).background = null
            EventBus.getDefault().post(ReflushSetSexEvent(1))
        }
        requireView().findViewById<LinearLayout>(R.id.layoutWoman).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.imgWoman).setImageResource(R.mipmap.icon_woman_white)
            requireView().findViewById<LinearLayout>(R.id.layoutWoman).setBackgroundResource(com.lanrenia.baselibrary.R.drawable.shape_ff5389_11dp)
            requireView().findViewById<ImageView>(R.id.imgMan).setImageResource(R.mipmap.icon_man_select)
            requireView().findViewById<LinearLayout>(R.id.layoutMan).background = null
            EventBus.getDefault().post(ReflushSetSexEvent(2))
        }
        // 获取主题标签
        skillList()
    }

    /**
     * 获取主题标签
     */
    private fun skillList() {
        val params: MutableMap<String, Any> = mutableMapOf()
        OkHttpHelper.getInstance().post_json(context, Url.getUserSkills, params, object : SpotsCallBack<L_ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: L_ResultBean?) {
                // The response can arrive after the view is destroyed, and requireView would then
                // throw IllegalStateException, so the callback stops here.
                if (view == null) return
                // The "-200" tab is added before looking at the response, so it is present even
                // when the server returns no entries.
                mTitleDataList.add("推荐")
                val fragment = LookForCpTabsFragment()
                val bundle = Bundle()
                //-200推荐
                bundle.putString("id", "-200")
                fragment.arguments = bundle
                fragmentList.add(fragment)
                // A null or empty dataList adds nothing more, leaving a single tab. For example,
                // two entries give three titles and three pages, with index 0 being "-200".
                if (ListUtil.isNoEmpty(resultBean?.dataList)) {
                    resultBean?.dataList?.forEach {
                        mTitleDataList.add(it.name)
                        val fragment = LookForCpTabsFragment()
                        val bundle = Bundle()
                        // An entry with a null id still gets a page, whose "id" argument is an
                        // empty string.
                        bundle.putString("id", it.id ?: "")
                        fragment.arguments = bundle
                        fragmentList.add(fragment)
                    }
                }
                // 设置Tab导航数据
                val indicatorHolder = IndicatorHolder(context,
                    mTitleDataList,
                    requireView().findViewById(R.id.indicator),
                    requireView().findViewById(R.id.viewPager),
                    "#FFFFFF", "#999999", null)
                // The indicator is bound to the same viewPager that receives the adapter just
                // below, so both must come from this view.
                indicatorHolder.bindIndicator1003()
                if (requireView().findViewById<LiXinViewPager>(R.id.viewPager) != null) {
                    // childFragmentManager nests the tab pages inside this fragment, so their
                    // lifecycle follows it.
                    val adapter = FragmentAdapter(fragmentList, childFragmentManager)
                    requireView().findViewById<LiXinViewPager>(R.id.viewPager).adapter = adapter
                }
            }

            // Failures are ignored, and no tabs or adapter are set up.
            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }
}
