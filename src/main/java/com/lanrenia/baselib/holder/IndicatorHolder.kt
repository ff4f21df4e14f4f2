/*
 * Builds the tabs of a Material TabLayout from a list of titles and keeps the selected tab and a
 * ViewPager2 page in step in both directions. Every bind method follows the same path: create one
 * custom tab view per title, preset its two overlapping text views and its indicator view by
 * index, add the tab, then register a tab listener that swaps those visibilities and moves the
 * pager, and a page callback that selects the tab at the same position. The methods differ in the
 * tab layout resource they use. bindIndicator5 and bindIndicator52 also inflate the view
 * themselves and fall back to a plain-text tab when setup throws. All state lives in the
 * TabLayout, the ViewPager2 and the tab views, and each call adds tabs and listeners without
 * removing earlier ones, so a second call on the same holder adds a second set of both.
 */
package com.lanrenia.baselib.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanrenia.baselib.R

/**
 * Keeps the titles, the TabLayout, the ViewPager2 and two color strings. Every argument except the
 * colors may be null, and each bind method skips whatever step has a null target through safe
 * calls. The color strings are passed to Color.parseColor, so they must be in a form it accepts,
 * such as the #RRGGBB form of the defaults.
 */
class IndicatorHolder(
    private val mTitleDataList: ArrayList<String>?, // 页标题列表
    private val indicator: TabLayout?, // 指示器
    private val viewPager: ViewPager2?, // viewpager2
    private val selectColor: String = "#333333", // 选中颜色
    private val normalColor: String = "#666666" // 未选中颜色
) {
    /**
     * 简洁
     */
    fun bindIndicator() {
        // The nullable property is copied into a local so the null check can smart-cast it for the
        // loop. A null list adds no tabs, but the two listeners below are still registered.
        val titleList = mTitleDataList
        if (titleList != null) {
            // Tab i is built from title i and inserted at index i, so tab positions equal list
            // indices. The pager callbacks below depend on this when they map a page position to a
            // tab.
            for ((index, title) in titleList.withIndex()) {
                indicator?.run {
                    val tab = newTab()
                    // setCustomView inflates the layout into the tab. The lookups below expect ids
                    // tvSelectName, tvTabName and tabIndicator in it, and any id that is missing
                    // makes its step a no-op through the safe calls.
                    tab.setCustomView(R.layout.tab_item_layout) // 自定义布局
                    val mSelectTextView: TextView? = tab.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                    val mNormalTextView: TextView? = tab.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                    // Each text view gets its color once, here. Selection later only toggles
                    // visibility, so the selected and unselected looks are two separate views, not
                    // one view being recolored. A string Color.parseColor cannot read throws at
                    // this point, and the exception leaves the method with the earlier tabs
                    // already added.
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    // Both text views carry the same title, so swapping which one is visible
                    // changes only the look, never the text.
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    // Only index 0 starts in the selected state, which matches the true passed to
                    // addTab below. INVISIBLE rather than GONE keeps the hidden view taking its
                    // space in the layout. For titles [A, B, C], tab A shows tvSelectName and its
                    // indicator, while B and C show tvTabName.
                    mSelectTextView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                    mNormalTextView?.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    val mIndicatorView: View? = tab.customView?.findViewById(R.id.tabIndicator) // 指示器
                    mIndicatorView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Passing true for index 0 selects the first tab immediately. The tabs are
                    // added before the listener is registered, so that first selection never
                    // reaches onTabSelected below. This is why every view state is preset by index
                    // above.
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Mirrors selection onto the custom views. The newly selected tab shows its selected text
        // and indicator, and the tab losing selection goes back to its normal text.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab parameter is nullable, so every step is a safe call. A null tab changes
                // no views but still moves the pager to page 0 through the elvis default below.
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.VISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.INVISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.VISIBLE
                // Passing false jumps straight to the page without a smooth scroll. A page change
                // then reaches onPageSelected below, which asks for the same tab again, so the
                // round trip ends at the tab that is already selected.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Reverses the three visibility changes of onTabSelected for the tab losing
                // selection. Together the two callbacks keep the selected state on a single tab.
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.INVISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.VISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.INVISIBLE
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // This is the pager-to-tab direction. Any page change, from a swipe or from code, selects
        // the tab at the same position, and that selection then runs the tab listener above.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 上一个页面到下一个页面的百分比（0~1）。 positionOffsetPixels是（0~pageWidth）范围内的值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // getTabAt gives null for a position that has no tab, for example when the pager
                // holds more pages than there are titles. In this method that result is passed to
                // selectTab unchanged.
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 向右展开式指示器展开
     */
    fun bindIndicator2() {
        // Same flow as bindIndicator, except that each tab's view comes from tab_item_layout2. The
        // state toggles only take effect if that layout has the same three ids.
        val titleList = mTitleDataList
        if (titleList != null) {
            for ((index, title) in titleList.withIndex()) {
                indicator?.run {
                    val tab = newTab()
                    tab.setCustomView(R.layout.tab_item_layout2) // 自定义布局
                    val mSelectTextView: TextView? = tab.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                    val mNormalTextView: TextView? = tab.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                    // As in bindIndicator, an unreadable color string throws out of the method
                    // here, leaving the tabs added so far in place.
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    mSelectTextView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                    mNormalTextView?.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    val mIndicatorView: View? = tab.customView?.findViewById(R.id.tabIndicator) // 指示器
                    mIndicatorView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // The first tab is selected while it is being added, before any listener
                    // exists, so its selected look comes only from the presets above.
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Same selection mirroring as in bindIndicator, applied to views inflated from
        // tab_item_layout2.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.VISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.INVISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.VISIBLE
                // The tab position doubles as the page index. A null tab falls back to page 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.INVISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.VISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.INVISIBLE
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // This callback keeps the pager and the tabs in step when the user swipes instead of
        // tapping.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 上一个页面到下一个页面的百分比（0~1）。 positionOffsetPixels是（0~pageWidth）范围内的值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // A position with no tab passes null to selectTab, the same as in bindIndicator.
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 向下展开式指示器展开
     */
    fun bindIndicator3() {
        // Same flow as bindIndicator, using tab_item_layout3 for each tab's view. Only the layout
        // resource differs; the presets and listeners are the same.
        val titleList = mTitleDataList
        if (titleList != null) {
            for ((index, title) in titleList.withIndex()) {
                indicator?.run {
                    val tab = newTab()
                    tab.setCustomView(R.layout.tab_item_layout3) // 自定义布局
                    val mSelectTextView: TextView? = tab.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                    val mNormalTextView: TextView? = tab.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    // The first tab shows the selected text, and every other tab starts with it
                    // hidden.
                    mSelectTextView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    mNormalTextView?.visibility = if (index == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    val mIndicatorView: View? = tab.customView?.findViewById(R.id.tabIndicator) // 指示器
                    mIndicatorView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Index 0 is selected while it is added, which matches the presets just
                    // applied to it.
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Registered after all tabs exist, so only later selections, whether by tap or from
        // onPageSelected, reach these callbacks.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.VISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.INVISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.VISIBLE
                // Moves the pager without animation to the page at the tab's position.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.INVISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.VISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.INVISIBLE
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Only onPageSelected does work here. The other two overrides are empty.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 上一个页面到下一个页面的百分比（0~1）。 positionOffsetPixels是（0~pageWidth）范围内的值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // Selects the tab matching the page the pager now shows.
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 上下展开式指示器展开
     */
    fun bindIndicator4() {
        // Same flow as bindIndicator, using tab_item_layout4 for each tab's view.
        val titleList = mTitleDataList
        if (titleList != null) {
            for ((index, title) in titleList.withIndex()) {
                indicator?.run {
                    val tab = newTab()
                    tab.setCustomView(R.layout.tab_item_layout4) // 自定义布局
                    val mSelectTextView: TextView? = tab.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                    val mNormalTextView: TextView? = tab.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    // Presets follow the shared rule: selected text and indicator visible only at
                    // index 0, normal text visible everywhere else.
                    mSelectTextView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    mNormalTextView?.visibility = if (index == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    val mIndicatorView: View? = tab.customView?.findViewById(R.id.tabIndicator) // 指示器
                    mIndicatorView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Adds the tab at its list index, so tab positions and page positions stay
                    // aligned.
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Swaps visibilities on the views from tab_item_layout4 and moves the pager on selection.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.VISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.INVISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.VISIBLE
                // A null tab sends the pager to page 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.INVISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.VISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.INVISIBLE
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Selects the tab at the position of the newly shown page.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 上一个页面到下一个页面的百分比（0~1）。 positionOffsetPixels是（0~pageWidth）范围内的值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    /**
     * 不断开指示器
     */
    fun bindIndicator5() {
        // The inflater comes from the TabLayout's context. The elvis return only covers a null
        // result from LayoutInflater.from, and when it fires no tabs or listeners are added.
        val inflater = LayoutInflater.from(indicator?.context) ?: return
        // Map from tab index to its inflated view. It is created fresh on each call, and
        // forEachIndexed visits each index once, so every getOrPut below inflates a new view.
        val viewHolderCache = HashMap<Int, View>()

        // A null title list or a null indicator turns this loop into a no-op through the safe
        // calls.
        mTitleDataList?.forEachIndexed { index, title ->
            indicator?.run {
                val tab = newTab()
                val viewHolder = viewHolderCache.getOrPut(index) {
                    // The TabLayout is passed as parent with attachToRoot false, so the view gets
                    // layout params from its parent without being added to it. The tab takes it
                    // over as its customView below.
                    inflater.inflate(R.layout.tab_item_layout5, this as ViewGroup, false)
                }
                // These lookups return null for an id missing from tab_item_layout5, and the safe
                // calls below then skip that view.
                val mSelectTextView = viewHolder.findViewById<TextView>(R.id.tvSelectName)
                val mNormalTextView = viewHolder.findViewById<TextView>(R.id.tvTabName)
                val mIndicatorView = viewHolder.findViewById<View>(R.id.tabIndicator)

                // The steps that can throw, mainly Color.parseColor on a malformed string, sit
                // inside this try so that a failure still produces a tab.
                try {
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    mSelectTextView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                    mNormalTextView?.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    mIndicatorView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE

                    // The view is attached only after all its states are set. If anything above
                    // threw, this line is skipped and the tab ends up with no custom view.
                    tab.customView = viewHolder
                    this.addTab(tab, index, index == 0)
                } catch (e: Exception) {
                    // In the fallback path the tab is added with its title as plain text and no
                    // custom view, which keeps tab positions aligned with pager pages.
                    e.printStackTrace()
                    // Because a fallback tab has no custom view, the listeners below find nothing
                    // to toggle on it. It still moves the pager when selected.
                    tab.text = title
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // The let blocks run only when the tab has a custom view, so a null tab or a fallback tab
        // skips the visibility changes.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tvTabName)?.visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                }
                // Same position mapping as the other methods. A null tab sends the pager to page
                // 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.INVISIBLE
                    view.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                    view.findViewById<View>(R.id.tabIndicator)?.visibility = View.INVISIBLE
                }
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Only onPageSelected is overridden. The other ViewPager2 callbacks keep their default
        // empty bodies.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // A position with no tab is skipped here instead of being passed to selectTab. A
                // pager with more pages than titles therefore leaves the current tab selected.
                indicator?.let { indicator ->
                    indicator.getTabAt(position)?.let { tab ->
                        indicator.selectTab(tab)
                    }
                }
            }

        })
    }

    /**
     * 特殊select样式
     */
    fun bindIndicator6() {
        // Same flow as bindIndicator, using tab_item_layout6 for each tab's view. No try block
        // wraps the color parsing here.
        val titleList = mTitleDataList
        if (titleList != null) {
            for ((index, title) in titleList.withIndex()) {
                indicator?.run {
                    val tab = newTab()
                    tab.setCustomView(R.layout.tab_item_layout6) // 自定义布局
                    val mSelectTextView: TextView? = tab.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                    val mNormalTextView: TextView? = tab.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    // Shared preset rule: only index 0 starts with its selected text and indicator
                    // showing.
                    mSelectTextView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                    mNormalTextView?.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    val mIndicatorView: View? = tab.customView?.findViewById(R.id.tabIndicator) // 指示器
                    mIndicatorView?.visibility = if (index == 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Adds at the list index and selects index 0 while adding, before the listener
                    // below exists.
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Toggles the three views of tab_item_layout6 on selection changes and moves the pager to
        // the tab's position.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.VISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.INVISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.VISIBLE
                // A null tab sends the pager to page 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mSelectTextView: TextView? = tab?.customView?.findViewById(R.id.tvSelectName) // 选中的文字
                mSelectTextView?.visibility = View.INVISIBLE
                val mNormalTextView: TextView? = tab?.customView?.findViewById(R.id.tvTabName) // 未选中的文字
                mNormalTextView?.visibility = View.VISIBLE
                val mIndicatorView: View? = tab?.customView?.findViewById(R.id.tabIndicator) // 指示器
                mIndicatorView?.visibility = View.INVISIBLE
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync for this layout, identical to bindIndicator.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 上一个页面到下一个页面的百分比（0~1）。 positionOffsetPixels是（0~pageWidth）范围内的值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // A position without a tab passes null to selectTab.
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 不断开指示器
     */
    fun bindIndicator52() {
        // Same flow as bindIndicator5, inflating tab_item_layout52 instead. The fallback to
        // plain-text tabs and the null-tab handling are identical.
        val inflater = LayoutInflater.from(indicator?.context) ?: return
        // Local to this call with one entry per index, so every lookup below inflates a new view.
        val viewHolderCache = HashMap<Int, View>()

        mTitleDataList?.forEachIndexed { index, title ->
            indicator?.run {
                val tab = newTab()
                val viewHolder = viewHolderCache.getOrPut(index) {
                    // The TabLayout serves only as the layout-params parent. The view is attached
                    // to the tab through customView, not added to the TabLayout here.
                    inflater.inflate(R.layout.tab_item_layout52, this as ViewGroup, false)
                }
                val mSelectTextView = viewHolder.findViewById<TextView>(R.id.tvSelectName)
                val mNormalTextView = viewHolder.findViewById<TextView>(R.id.tvTabName)
                val mIndicatorView = viewHolder.findViewById<View>(R.id.tabIndicator)

                // Keeps a tab for this title even when color parsing or another setup step throws.
                try {
                    mSelectTextView?.setTextColor(Color.parseColor(selectColor))
                    mNormalTextView?.setTextColor(Color.parseColor(normalColor))
                    mNormalTextView?.text = title
                    mSelectTextView?.text = title
                    mSelectTextView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                    mNormalTextView?.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    mIndicatorView?.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE

                    // Reached only if every step above succeeded. Otherwise the catch branch
                    // builds a plain-text tab instead.
                    tab.customView = viewHolder
                    this.addTab(tab, index, index == 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The plain-text fallback keeps the tab count equal to the title count, so
                    // pages and tabs stay matched.
                    tab.text = title
                    this.addTab(tab, index, index == 0)
                }
            }
        }
        // Tabs without a custom view skip the toggles but still drive the pager.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 选中了tab的逻辑
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tvTabName)?.visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                }
                // A null tab sends the pager to page 0, as in the other methods.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            /**
             * 未选中某个tab的逻辑
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.INVISIBLE
                    view.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                    view.findViewById<View>(R.id.tabIndicator)?.visibility = View.INVISIBLE
                }
            }

            /**
             * 重新选中某个tab的逻辑
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Only onPageSelected is overridden, as in bindIndicator5.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * 根据显示出来的viewpager页面position进行对应tab的选中逻辑
             */
            override fun onPageSelected(position: Int) {
                // Positions with no matching tab are ignored rather than passed as null to
                // selectTab.
                indicator?.let { indicator ->
                    indicator.getTabAt(position)?.let { tab ->
                        indicator.selectTab(tab)
                    }
                }
            }

        })
    }

}
