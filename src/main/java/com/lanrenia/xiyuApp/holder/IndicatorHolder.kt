/*
 * Builds a tab strip over a ViewPager. Each bindIndicator variant inflates one custom tab layout
 * per title, gives the first tab the selected look, and then keeps tabs and pages in step through
 * two listeners. Titles flow from mTitleDataList into new tabs. After that, control runs both
 * ways: a tab tap moves the pager without animation, and a page change selects the tab at the same
 * index. The variants differ in the layout they inflate and in how selection is drawn: swapping
 * two overlaid labels plus a marker, recolouring one label, or refilling a ShapeTextView. Each
 * call adds a full set of tabs and registers new listeners, so calling a variant twice on one
 * holder leaves both sets in place.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * Holds the views and colours that every bind variant reads. mTitleDataList gives the tab titles
 * in order, one tab per entry. indicator is the strip that all variants fill; indicator2 is a
 * second strip that only bindIndicator fills and keeps in step. pressColor and normalColor are hex
 * strings passed to Color.parseColor, which throws IllegalArgumentException for text it cannot
 * parse, so a bad value fails on the first tab built. With both colours left at their equal
 * defaults, text colour alone cannot show which tab is selected.
 */
class IndicatorHolder(
    private val context: Context?,
    private val mTitleDataList: ArrayList<String>?,
    private val indicator: TabLayout?,
    private val viewPager: ViewPager?,
    private val pressColor: String = "#333333",
    private val normalColor: String = "#333333",
    private val indicator2: TabLayout? = null,
    private val inditorColor: String = "#FFFFFF"
) {
    //    第一种风格
    fun bindIndicator() {
        // First style, and the only one that fills two strips: every title becomes a tab in
        // indicator and an identical tab in indicator2, and then all three views are linked.
        // Titles are handled in list order, so a tab's index equals its title's index and, through
        // the listeners, the pager page with the same number. If mTitleDataList is null or empty,
        // no tab is created, but the listeners below are still registered.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                // run makes indicator the receiver. Because indicator is a private val, the
                // compiler smart-casts it to non-null inside the block, so indicator.newTab()
                // needs no safe call.
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // setCustomView with a layout id inflates that layout into this tab's own
                    // view, so it must run before the lookups below. If the layout lacks an id,
                    // findViewById returns null and the ?. calls skip that view.
                    tab1.setCustomView(R.layout.tab_item_layout)
                    // start is the label for the selected state and end is the label for the
                    // unselected state; both receive the same title below.
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    // Colours are fixed once per label here. Later selection changes only flip
                    // which label is visible, and never rewrite text or colour.
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Index 0 starts with the selected look. For example, with titles [A, B, C],
                    // tab A shows tv_tab_select and its marker, while B and C show
                    // tv_tab_unselect. GONE takes the hidden view out of layout entirely.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    // The marker follows the same index rule as the labels, so only tab 0 shows it
                    // before any listener exists.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Inserting at position.index with setSelected true only for index 0 selects
                    // the first tab. No tab listener is attached yet at this point, so that first
                    // selection never reaches onTabSelected. This is why the selected look is
                    // applied by hand above.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
                // The second strip gets the same tabs, built the same way. apply makes this strip
                // the receiver, so the tab comes from this.newTab() and goes in through
                // this.addTab. When indicator2 is null, its default, the block is skipped and the
                // method binds one strip only.
                indicator2?.apply {
                    //自定义布局
                    val tab1: TabLayout.Tab = this.newTab()
                    // This tab belongs to indicator2; it has its own inflated view, separate from
                    // the one built for the same title in the first strip.
                    tab1.setCustomView(R.layout.tab_item_layout)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Index 0 is selected here too, again before any listener is attached, so both
                    // strips start on their first tab whatever page the pager is showing.
                    this.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting does nothing. This empty callback also ends the tab-pager round trip:
            // after a tap, onPageSelected calls selectTab on the tab that is already selected, and
            // TabLayout reports that as a reselection, not a new selection.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // TabLayout calls this for the tab losing selection before it calls onTabSelected for
            // the new one. It restores the unselected look by id lookups in that tab's own custom
            // view; a tab without a custom view is left alone.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Shows the selected look and then moves the pager. If p0 is null, the ?. calls do
            // nothing and the pager goes to page 0.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // smoothScroll false jumps straight to the page. The two strips are linked only
                // through this pager, via onPageSelected below, so when viewPager is null a tap on
                // one strip leaves the other unchanged.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Same listener for the second strip. For example, tapping tab 2 in indicator2 sets page
        // 2. That page's onPageSelected then selects tab 2 in indicator, and in indicator2 the
        // call is a reselection.
        indicator2?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Same reselect rule as the first strip: the empty body stops the round trip started
            // by a tap here.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Restores the unselected look inside indicator2's tab only; the tab with the same
            // index in indicator is handled by its own listener.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // A null tab again falls back to page 0. Otherwise the page index is the tab index,
            // which is why both strips must hold their tabs in the same order.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes flow back to the tabs. A new page index selects the tab at the same index in both
        // strips, and that runs onTabSelected, which sets the page that is already current. Only
        // onPageSelected is used; scroll progress is ignored, so the look switches at once and
        // does not follow the finger.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The page count is not checked against the tab count; getTabAt returns null for an
            // index that has no tab.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
                // Updating indicator2 here is what keeps the second strip in step when the user
                // swipes or taps the first strip.
                indicator2?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }

    //    第二种风格
    fun bindIndicator2() {
        // Second style: the same GONE-based label swap as bindIndicator, but on tab_item_layout2
        // and with the main strip only. indicator2 is never touched here. The bind does not move
        // the pager either, so if the pager already shows a page other than 0, tab 0 stays
        // selected until the user taps or swipes.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                // Each pass creates, fills and inserts one tab. The first tab gets both the
                // selected look and the selected flag, so the two agree without any listener
                // running.
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Only the layout id differs from the first style; the ids read inside it
                    // (tv_tab_select, tv_tab_unselect, tabIndicator) are the same.
                    tab1.setCustomView(R.layout.tab_item_layout2)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // The first title gets the selected label; every later title gets the
                    // unselected one, with the other label GONE.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Tabs go in at their list index, so tab n pairs with page n in both listeners
                    // below.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The reselect handler is empty, so a tab that is already selected causes no pager
            // call.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Hides the selected label and marker with GONE, matching the setup state of tabs that
            // have never been selected.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Shows the selected label and marker, then jumps the pager to this tab's index
            // without animation.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // If the pager is already on this page, nothing more happens; otherwise
                // onPageSelected runs and selects this tab again, which TabLayout treats as a
                // reselection.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }
        })
        // Page changes select only in indicator here, matching the single strip this style builds.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // position is the new current page, and it selects the tab with the same index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }
        })
    }

    //    第3种风格
    fun bindIndicator3() {
        // Third style, the same swap on tab_item_layout3. The marker is fetched as a ShapeTextView
        // during setup but as a plain View in the listeners. Both reach the same view by id, and
        // only its visibility changes.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Each tab inflates its own copy of the layout, so the lookups below find this
                    // tab's views only.
                    tab1.setCustomView(R.layout.tab_item_layout3)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    // parseColor runs for every tab, so a malformed pressColor or normalColor
                    // throws while building the first tab, before any listener is registered.
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // visibility comes from View, so typing the lookup as ShapeTextView does not
                    // change this assignment.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // The selected flag is set only for index 0, so exactly one tab is selected
                    // after the loop when the list is not empty.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Same empty reselect handler: no pager call for a tab that is already selected.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Only visibility is changed when a tab is left; text and colours set at bind time
            // stay as they were.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Reverses the unselected state: the selected label and marker come back, and the
            // unselected label goes GONE.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Tab index becomes page index directly.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the matching tab, which runs the listeners above.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selecting the tab at the new page index moves the selected look to it through
            // onTabSelected.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }


    //    第4种风格
    fun bindIndicator4() {
        // Fourth style, on tab_item_layout4, written with the core-ktx properties. isVisible =
        // false sets GONE, while isInvisible = true sets INVISIBLE, and this method mixes them:
        // setup hides with GONE, the listeners hide with INVISIBLE. A tab that has never been
        // deselected therefore lays out without its hidden views, and after its first deselection
        // it keeps their space. For example, tab 1 starts with tv_tab_select GONE, and once it has
        // been selected and left again, that label is INVISIBLE.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The layout holds the two labels and the marker that this method toggles by
                    // id.
                    tab1.setCustomView(R.layout.tab_item_layout4)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // isVisible true maps to VISIBLE and false to GONE. For index 0 this shows the
                    // selected label and removes the unselected one; for every other index it does
                    // the reverse.
                    start?.isVisible = position.index == 0
                    end?.isVisible = position.index != 0
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    // The marker also starts GONE on every tab except the first.
                    tabIndicator?.isVisible = position.index == 0
                    // The first tab is selected as it is added, and no listener sees that
                    // selection.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The reselect callback stays empty, so the pager's call back into selectTab ends
            // here.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // isInvisible true gives INVISIBLE, so the hidden label still takes its measured
                // space in the tab.
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isInvisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = true
                // The marker hides as INVISIBLE too, unlike its GONE state at setup.
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isInvisible = true
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Showing a view sets VISIBLE whether written as isVisible = true or isInvisible =
                // false.
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isInvisible = true
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = true
                // Jumps the pager to this tab without animation; a null tab means page 0.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Page changes select the matching tab, and the selected tab runs onTabSelected above.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selects the tab at the new page index in the single strip this style builds.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第4种风格
    fun bindIndicator4(normalTextSize:Float,selectTextSize:Float) {
        // Overload of the fourth style that also sets text sizes. TextView.setTextSize(Float)
        // reads its argument in sp, so selectTextSize applies to the selected label and
        // normalTextSize to the unselected one. For example, 16f and 14f give a larger label on
        // the current tab. Unlike the no-argument version, setup here already hides with
        // INVISIBLE, so the hidden views keep their space from the start and match what the
        // listeners produce.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Same layout as the no-argument fourth style, so the same three ids are read.
                    tab1.setCustomView(R.layout.tab_item_layout4)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    // Sizes are fixed per label at bind time. Switching tabs only toggles
                    // visibility, so the size change on selection comes from showing the other
                    // label.
                    start?.setTextSize(selectTextSize)
                    end?.setTextSize(normalTextSize)
                    // The unselected label gets normalColor; the selected label got pressColor
                    // just above.
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // isInvisible with a condition: index 0 keeps tv_tab_select VISIBLE, and every
                    // other index hides it as INVISIBLE, never GONE.
                    start?.isInvisible = position.index != 0
                    end?.isInvisible = position.index == 0
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    // The marker uses the same INVISIBLE rule, so every tab has the same layout
                    // footprint in either state.
                    tabIndicator?.isInvisible = position.index != 0
                    // Tab 0 is selected as it is added; its look was already set above.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect, so there is no pager call when the current tab is tapped again.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Hides the selected label as INVISIBLE, the same state setup gives non-first
                // tabs.
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isInvisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = true
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isInvisible = true
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Brings back the selected label, whose larger or smaller size was set at bind
                // time.
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isInvisible = true
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = true
                // The pager jumps to the tab's index; p0 null gives page 0.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the tab with the new page's index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // This selectTab runs the tab listeners above, which swap the labels on both the old
            // and new tab.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第5种风格
    fun bindIndicator5() {
        // Fifth style: the GONE-based swap of the first style on tab_item_layout5, main strip
        // only, with the marker read as a ShapeTextView at setup.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Layout tab_item_layout5 supplies the views; only the ids below are relied
                    // on.
                    tab1.setCustomView(R.layout.tab_item_layout5)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Tab 0 shows its selected label; all other tabs show their unselected label,
                    // with the other label GONE.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker starts visible only on tab 0.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Adding with selection only for index 0 keeps one selected tab after the
                    // loop.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // No action on reselection.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Returns the losing tab to the same state that setup gives every non-first tab.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Turns on the selected label and marker of the tab that was just chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // The pager follows the tab without a scroll animation.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Pager to tab direction of the link.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The page index selects the tab at the same index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第6种风格
    fun bindIndicator6() {
        // Sixth style, the same GONE-based swap on tab_item_layout6; only the layout id separates
        // it from the fifth.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Inflates tab_item_layout6 into this tab before its views are looked up.
                    tab1.setCustomView(R.layout.tab_item_layout6)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Visibility depends only on whether this is the first title.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker is shown for tab 0 and GONE elsewhere.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // The tab is inserted at its list index.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty, so tapping the current tab does not reset the pager.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // The losing tab's selected label and marker go GONE, and its unselected label comes
            // back.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // The new tab's selected label and marker appear, and its unselected label goes GONE.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Page index equals tab index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }
        })
        // A swipe selects the tab at the new page index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selecting here runs onTabSelected, which calls setCurrentItem with the page that is
            // already current.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }
        })
    }
    //    第7种风格
    fun bindIndicator7() {
        // Seventh style, the GONE-based swap on tab_item_layout7 with a ShapeTextView marker,
        // linked to the pager as in the styles above.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The lookups below depend on this layout defining the three ids.
                    tab1.setCustomView(R.layout.tab_item_layout7)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // The first title starts selected, as every style here does.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // Only tab 0's marker is visible after setup.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // The first tab is selected without running any listener.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Hides the selected label and marker with GONE, the same as setup.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Shows the selected label and marker on the new tab.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // The pager moves straight to the chosen index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Page changes come back as tab selections.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The new page position selects the tab with the same index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第8种风格
    fun bindIndicator8() {
        // Eighth style, the GONE-based swap on tab_item_layout8, main strip only.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Each tab gets its own inflated tab_item_layout8.
                    tab1.setCustomView(R.layout.tab_item_layout8)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Index 0 shows the selected label, others the unselected label.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker follows the same index-0 rule.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Tab order matches title order and page order.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect handler, which ends the tap round trip.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Restores the unselected look on the tab being left.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Applies the selected look on the tab being chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // smoothScroll false, so the page changes without animation.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Links swipes back to tab selection.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The tab at the new page index becomes selected.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第9种风格
    fun bindIndicator9() {
        // Ninth style, the GONE-based swap on tab_item_layout9.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The three ids read below come from tab_item_layout9.
                    tab1.setCustomView(R.layout.tab_item_layout9)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // The starting look is decided by index alone: selected for index 0,
                    // unselected for the rest.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker shows only on the first tab at start.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Added at its list index, with only index 0 flagged selected.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Nothing to do on reselection.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // The tab being left goes back to its unselected label.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // The tab being chosen shows its selected label and marker.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // The pager jumps to the tab's index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // A swipe updates the tab selection.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selects the tab whose index equals the new page.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第10种风格
    fun bindIndicator10() {
        // Tenth style uses one TextView per tab and shows selection by text colour alone: the
        // current tab's label is drawn in pressColor, the others in normalColor. There is no
        // marker and no second label, so if pressColor equals normalColor, as with the defaults,
        // selection has no visible effect.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The layout is read only through tv_tab_select.
                    tab1.setCustomView(R.layout.tab_item_layout10)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    // The starting colour is chosen by index. For example, titles [A, B] give A
                    // pressColor and B normalColor. parseColor runs once per tab here and again on
                    // every selection change.
                    start?.setTextColor(Color.parseColor(if(position.index == 0) pressColor else normalColor ))
                    start?.text = position.value
                    // Tab 0 is selected as it is added, which matches the pressColor it was just
                    // given.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection leaves the colour and the pager alone.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Repaints the losing tab's label in normalColor; that is the only change on
                // deselection in this style.
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setTextColor(Color.parseColor(normalColor))
            }

            // Repaints the chosen tab in pressColor and then moves the pager to its index.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setTextColor(Color.parseColor(pressColor))
                // p0 null gives page 0; otherwise page index equals tab index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the matching tab, which repaints through the listener above.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The tab at the new page index takes pressColor through onTabSelected.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第15种风格
    fun bindIndicator1000() {
        // GONE-based swap on tab_item_layout1000. The marker is read as a ShapeTextView at setup,
        // but only its visibility changes here and in the listeners.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Each tab inflates its own tab_item_layout1000.
                    tab1.setCustomView(R.layout.tab_item_layout1000)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    // Both labels get their colour once; selection never changes colour in this
                    // style.
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Index 0 shows its selected label; the rest show their unselected label.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // Marker visible only on tab 0 at start.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // Inserted at its list index; selected only when the index is 0.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty, so a repeat tap on the current tab does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Hides the selected label and marker with GONE.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Shows the selected label and marker and hides the unselected label.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Moves the pager to the tab's index without animation.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the tab at the page's index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The selected tab then updates its look through the listener above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第16种风格
    fun bindIndicator1001() {
        // A single ShapeTextView acts as both label and marker. The selected tab gets one solid
        // fill with pressColor text; the others get another fill with normalColor text. The fills
        // are literal colours in this method, not constructor values, so only the text colour
        // follows the caller's settings.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // tab_item_layout1001 is read only through the tabIndicator id, which here
                    // holds the title itself.
                    tab1.setCustomView(R.layout.tab_item_layout1001)
                    // This local is named indicator1 so it does not shadow the strip, indicator,
                    // which is still needed for addTab below.
                    val indicator1 = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The title is written into the shape view; there are no separate labels in
                    // this style.
                    indicator1?.text = position.value
                    // The first title gets the selected fill and text colour; every other title
                    // gets the unselected pair.
                    if(position.index == 0){
                        // shapeBuilder may be null, and each ?. in the chain stops the chain
                        // there. The chain ends with into(indicator1), passing the same view back
                        // to the builder.
                        indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF6074"))?.into(indicator1)

                        indicator1?.setTextColor(Color.parseColor(pressColor))
                    }else{
                        // The unselected text colour comes from normalColor; the fill beside it is
                        // a literal in this method.
                        indicator1?.setTextColor(Color.parseColor(normalColor))
                        indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFFFF"))?.into(indicator1)
                    }
                    // The first tab is selected as it is added, matching the selected fill it just
                    // received.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting changes neither the fill nor the pager.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Reverts the losing tab to the unselected fill and normalColor, the same pair setup
            // gives non-first tabs, so a tab looks the same whether it was never selected or has
            // been deselected.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // The view is looked up again on each event, not cached, so the listener works for
                // any tab in the strip.
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // This fill literal must stay equal to the one in the setup else-branch above, or
                // deselected tabs will differ from tabs that were never selected.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFFFF"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(normalColor))
            }

            // Applies the selected fill and pressColor, then moves the pager.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // Same fill literal as the first tab receives at setup. Changing the selected fill
                // means changing it in both places.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF6074"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(pressColor))
                // Page index equals tab index; a null tab gives page 0.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the matching tab, which refills it through the listener above.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The new page selects its tab, and the old tab is refilled through onTabUnselected.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第17种风格
    fun bindIndicator1002() {
        // Swap style on tab_item_layout1002 that hides with INVISIBLE everywhere, at setup and in
        // both listeners, so every tab keeps the same layout footprint whether it is selected or
        // not.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The layout supplies the two labels and the marker read by id below.
                    tab1.setCustomView(R.layout.tab_item_layout1002)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // INVISIBLE, not GONE: the hidden label still takes part in measuring the tab.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.INVISIBLE
                    end?.visibility = if (position.index == 0) View.INVISIBLE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    // The marker follows the same INVISIBLE rule as the labels.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.INVISIBLE
                    // Tab 0 is selected as it is added, before any listener exists.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect handler, which ends the tap round trip.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Hides the selected label as INVISIBLE, matching the setup state of non-first tabs.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.INVISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.INVISIBLE
            }

            // Shows the selected label and marker and hides the unselected label as INVISIBLE.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.INVISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // The pager jumps to the tab's index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes come back as tab selections.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selects the tab at the new page index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第18种风格
    fun bindIndicator1003() {
        // The same single-ShapeTextView pattern as bindIndicator1001, on tab_item_layout1003 with
        // its own selected and unselected fill literals. Each fill appears twice, once at setup
        // and once in a listener, and the two copies must be kept equal.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Only the tabIndicator id is read from this layout.
                    tab1.setCustomView(R.layout.tab_item_layout1003)
                    // instindicator is this tab's shape view and carries the title text.
                    val instindicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    instindicator?.text = position.value
                    // Index 0 gets the selected fill and pressColor; every later index gets the
                    // unselected fill and normalColor.
                    if(position.index == 0){
                        // If shapeBuilder is null, the whole chain is skipped and the view keeps
                        // whatever fill the layout gives it.
                        instindicator?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF5180"))?.into(instindicator)

                        instindicator?.setTextColor(Color.parseColor(pressColor))
                    }else{
                        instindicator?.setTextColor(Color.parseColor(normalColor))
                        // parseColor accepts an eight-digit #AARRGGBB string as well as #RRGGBB,
                        // so this literal carries its own alpha.
                        instindicator?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A999999"))?.into(instindicator)
                    }
                    // Inserted at its list index; only index 0 is flagged selected.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Puts the unselected fill and normalColor back on the tab being left.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // The same unselected literal as the setup else-branch.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A999999"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(normalColor))
            }

            // Puts the selected fill and pressColor on the tab being chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // The same selected literal as the setup branch for index 0.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF5180"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(pressColor))
                // The pager follows the chosen tab without animation.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the tab at the new page index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // That selection refills both the old tab and the new tab through the listeners above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第19种风格
    fun bindIndicator1004() {
        // Swap style on tab_item_layout1004 written with setVisibility. Setup hides with GONE but
        // the listeners hide with INVISIBLE, so, as in the no-argument fourth style, hidden views
        // start out taking no space and keep their space once the tab has been deselected.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Each tab inflates its own tab_item_layout1004.
                    tab1.setCustomView(R.layout.tab_item_layout1004)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Starting state uses GONE for the hidden label.
                    start?.setVisibility(if (position.index == 0) View.VISIBLE else View.GONE)
                    end?.setVisibility(if (position.index == 0) View.GONE else View.VISIBLE)
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<View>(R.id.tabIndicator)
                    // The marker starts VISIBLE on tab 0 and GONE on every other tab.
                    tabIndicator?.setVisibility(if (position.index == 0) View.VISIBLE else View.GONE)
                    // Tab 0 is selected without any listener running.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect handler.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // From here on, the tab being left hides its selected label and marker as INVISIBLE,
            // not GONE.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.INVISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.VISIBLE)
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.setVisibility(View.INVISIBLE)
            }

            // Shows the selected label and marker; the unselected label becomes INVISIBLE.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.VISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.INVISIBLE)
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.setVisibility(View.VISIBLE)
                // Page index equals tab index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the matching tab.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The selected tab then updates its look through the listener above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第20种风格
    fun bindIndicator1005() {
        // Two-label swap on tab_item_layout1005 with no marker view. INVISIBLE is used at setup
        // and in the listeners, so the hidden label still takes part in layout in every state.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Only the two label ids are read from this layout.
                    tab1.setCustomView(R.layout.tab_item_layout1005)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Tab 0 shows its selected label; every other tab shows its unselected one,
                    // with the other label INVISIBLE.
                    start?.setVisibility(if (position.index == 0) View.VISIBLE else View.INVISIBLE)
                    end?.setVisibility(if (position.index == 0) View.INVISIBLE else View.VISIBLE)
                    // Tabs go in at their list index, with only the first selected.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // No action on reselection.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Swaps back to the unselected label; there is no marker to hide in this style.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.INVISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.VISIBLE)
            }

            // Shows the selected label and hides the unselected one as INVISIBLE.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.VISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.INVISIBLE)
                // The pager jumps to the chosen index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes feed back into tab selection.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selects the tab at the new page's index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第21种风格
    fun bindIndicator1006() {
        // Same marker-less INVISIBLE swap as bindIndicator1005, but on tab_item_layout1006.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The layout must define tv_tab_select and tv_tab_unselect; if either is
                    // missing, findViewById returns null and the ?. calls skip it.
                    tab1.setCustomView(R.layout.tab_item_layout1006)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // The starting look is chosen by index, with INVISIBLE for the hidden label.
                    start?.setVisibility(if (position.index == 0) View.VISIBLE else View.INVISIBLE)
                    end?.setVisibility(if (position.index == 0) View.INVISIBLE else View.VISIBLE)
                    // The first tab is added already selected.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Shows the unselected label on the tab being left.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.INVISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.VISIBLE)
            }

            // Shows the selected label on the tab being chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.setVisibility(View.VISIBLE)
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.setVisibility(View.INVISIBLE)
                // The pager moves to the tab's index; a null tab gives page 0.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Page changes select the matching tab.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The tab at the new page index becomes selected.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第22种风格
    fun bindIndicator1007() {
        // Another single-ShapeTextView style, on tab_item_layout1007: the title sits in the shape
        // view, and selection changes its fill and text colour. The selected fill literal here
        // differs from those of the other shape styles; the unselected literal is the same one
        // bindIndicator1003 uses.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Only tabIndicator is read from this layout.
                    tab1.setCustomView(R.layout.tab_item_layout1007)
                    val indicator1 = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    indicator1?.text = position.value
                    // The first title gets the selected pair of fill and text colour, and every
                    // later title gets the unselected pair.
                    if(position.index==0){
                        // The selected fill literal; the listener below repeats it, and both
                        // copies must match.
                        indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A956FFF"))?.into(indicator1)
                        indicator1?.setTextColor(Color.parseColor(pressColor))
                    }else{
                        indicator1?.setTextColor(Color.parseColor(normalColor))
                        // The unselected fill literal, repeated in onTabUnselected below.
                        indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A999999"))?.into(indicator1)
                    }

                    // The tab goes in at its list index; only index 0 is flagged selected.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection leaves fill, colour and pager unchanged.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Gives the tab being left the unselected fill and normalColor.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // Matches the setup else-branch literal.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A999999"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(normalColor))
            }

            // Gives the tab being chosen the selected fill and pressColor, then moves the pager.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val indicator1 = p0?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                // Matches the setup literal for index 0.
                indicator1?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A956FFF"))?.into(indicator1)
                indicator1?.setTextColor(Color.parseColor(pressColor))
                // Page index equals tab index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the tab at the page's index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // That selection refills the old tab and the new tab through the listeners above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第23种风格
    fun bindIndicator1008() {
        // Swap style on tab_item_layout1008 using isVisible throughout, so hiding always means
        // GONE, both at setup and in the listeners.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // Each tab inflates its own tab_item_layout1008.
                    tab1.setCustomView(R.layout.tab_item_layout1008)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // isVisible true maps to VISIBLE and false to GONE: tab 0 shows the selected
                    // label, and the other tabs show the unselected label.
                    start?.isVisible = position.index == 0
                    end?.isVisible = position.index != 0
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker, read as a ShapeTextView, is visible only on tab 0.
                    tabIndicator?.isVisible = position.index == 0
                    // The first tab is selected as it is added, and no listener sees it.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect handler.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Sets the selected label and marker to GONE, the same state setup gives non-first
            // tabs.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = false
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = true
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = false
            }

            // Brings back the selected label and marker and removes the unselected label.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = false
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = true
                // The pager jumps to the tab's index without animation.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes come back as tab selections.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The new page position selects the tab with the same index.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
    //    第24种风格
    fun bindIndicator1009() {
        // The same isVisible-based GONE swap as bindIndicator1008, on tab_item_layout1009.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The three ids read below come from tab_item_layout1009.
                    tab1.setCustomView(R.layout.tab_item_layout1009)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Tab 0 starts with its selected label; the rest start with their unselected
                    // label.
                    start?.isVisible = position.index == 0
                    end?.isVisible = position.index != 0
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker starts visible only on the first tab.
                    tabIndicator?.isVisible = position.index == 0
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Removes the selected label and marker from layout on the tab being left.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = false
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = true
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = false
            }

            // Restores the selected label and marker on the tab being chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.isVisible = true
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.isVisible = false
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.isVisible = true
                // Page index equals tab index.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the tab at the page's index.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The selected tab then updates its look through the listener above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }

    /**
     * GONE-based label swap on tab_item_layout1010 with a ShapeTextView marker, main strip only,
     * using the same setup and listener pattern as the fifth through ninth styles.
     */
    fun bindIndicator1010() {
        // If the title list is null, no tabs are built, but the listeners below are still
        // registered.
        mTitleDataList?.let {
            //Tab 布局
            for (position in mTitleDataList.withIndex()) {
                indicator?.run {
                    //自定义布局
                    val tab1: TabLayout.Tab = indicator.newTab()
                    // The three ids read below come from tab_item_layout1010.
                    tab1.setCustomView(R.layout.tab_item_layout1010)
                    val start: TextView? = tab1.customView?.findViewById(R.id.tv_tab_select)
                    val end: TextView? = tab1.customView?.findViewById(R.id.tv_tab_unselect)
                    start?.setTextColor(Color.parseColor(pressColor))
                    end?.setTextColor(Color.parseColor(normalColor))
                    end?.text = position.value
                    start?.text = position.value
                    // Tab 0 shows its selected label; every other tab shows its unselected label,
                    // with the other label GONE.
                    start?.visibility = if (position.index == 0) View.VISIBLE else View.GONE
                    end?.visibility = if (position.index == 0) View.GONE else View.VISIBLE
                    //添加默认指示器
                    val tabIndicator = tab1.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                    // The marker is visible only on tab 0 after setup.
                    tabIndicator?.visibility =
                        if (position.index == 0) View.VISIBLE else View.GONE
                    // The first tab is selected as it is added, before any listener is attached.
                    indicator.addTab(tab1, position.index, position.index == 0)
                }
            }
        }
        //Tab 选择监听
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Empty reselect handler, which ends the tab-pager round trip.
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            // Hides the selected label and marker with GONE on the tab being left.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.GONE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility =
                    View.VISIBLE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            // Shows the selected label and marker on the tab being chosen.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_select)?.visibility = View.VISIBLE
                p0?.customView?.findViewById<TextView>(R.id.tv_tab_unselect)?.visibility = View.GONE
                p0?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // The pager jumps to the tab's index; a null tab gives page 0.
                viewPager?.setCurrentItem(p0?.position ?: 0, false)
            }

        })
        // Swipes select the matching tab.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Selects the tab at the new page index, which runs the listeners above.
            override fun onPageSelected(position: Int) {
                indicator?.apply {
                    selectTab(getTabAt(position))
                }
            }

        })
    }
}
