/*
 * Turns a list of title strings into custom-view tabs in a TabLayout and keeps the tab selection
 * and a ViewPager's current page in step. Each bindIndicator variant inflates its own tab item
 * layout. It writes each title into two text views, one shown when the tab is selected and one
 * when it is not, and sets the first tab's look by hand. It then registers two listeners. A tab
 * selection swaps the visible views and jumps the pager, and a page change selects the matching
 * tab. Every call appends tabs and adds new listeners, so a holder is meant to be bound by one
 * variant, once.
 */
package com.lanrenia.baselib.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.baselib.R
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

/**
 * pressColor colours the selected-state text and normalColor the unselected-state text, and both
 * go through Color.parseColor, so each must be a string it accepts, such as "#333333". With the
 * defaults both text views get the same colour. A null title list or null TabLayout makes the bind
 * methods add no tabs. A null ViewPager only drops the page sync.
 */
class IndicatorHolder2 (private val mTitleDataList: ArrayList<String>?,
                       private val indicator:TabLayout?,
                       private val viewPager:ViewPager?,
                       private val pressColor:String= "#333333",
                       private val normalColor:String= "#333333",
                       private val indicator2: TabLayout?
) {
    /**
     * Builds the tabs from layout tab_item_layout1006 without a separate indicator view, then
     * wires tab-to-pager and pager-to-tab syncing. If mTitleDataList is null nothing is added, but
     * the pager listener is still registered.
     */
    fun bindIndicator() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                // newTab only creates the tab; it joins the strip at addTab below, after its
                // custom view is filled in.
                val tab = indicator.newTab()

                // Inflates the layout resource as the tab's custom view. The id lookups below use
                // ?. so a layout lacking tvSelectName or tvTabName silently leaves that part
                // unset.
                tab.setCustomView(R.layout.tab_item_layout1006)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                // Color.parseColor throws IllegalArgumentException on a malformed string. That
                // would end the loop partway, leaving the tabs added so far in place and no
                // listeners registered.
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                // Both text views carry the same title; only their colour and visibility differ,
                // so swapping visibility is what shows the selection.
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                // Only index 0 starts in the selected look. For titles ["A","B","C"], tab 0 shows
                // tvSelectName and tabs 1 and 2 show tvTabName. INVISIBLE keeps the hidden view's
                // space, so a tab does not change size when it is selected.
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                // The third argument selects only the first tab. The selection listener is
                // registered after this loop, so it does not fire for this initial selection,
                // which is why the visibility is set by hand above.
                indicator.addTab(tab,index,index == 0)
            }
        }
        // Registered after all tabs exist, so it only reacts to later selections made by a tap, by
        // the pager listener below or by selectTab.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                // Jumps without animation; a null tab falls back to page 0. The pager then reports
                // the page, and the pager listener selects this same tab again. TabLayout treats
                // that as a reselect, and the empty handler below ends the round trip.
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            // Reverses the swap from onTabSelected on the tab losing selection, so exactly one tab
            // shows the selected text at a time.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
            }

            // Left empty so tapping the current tab, or the pager echoing back the current page,
            // changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Covers swipes: a page chosen by dragging the pager selects the tab at the same index,
        // which runs onTabSelected and updates the views.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null when the pager has more pages than there are titles, so
                // tab and page indices are expected to match one to one.
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same flow as bindIndicator with layout tab_item_layout1007, plus a tabIndicator view that is
     * shown and hidden together with the selected-state text.
     */
    fun bindIndicator2() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1007)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                // The indicator follows the same rule as tvSelectName: visible only on the
                // selected tab, and INVISIBLE otherwise, so its space stays reserved.
                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Position equals the list index, so on an empty TabLayout the tabs end up in
                // title order.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                // Shows the indicator of the newly selected tab; onTabUnselected hides it on the
                // previous one, keeping a single visible indicator.
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to bindIndicator's.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator but inflates tab_item_layout1005; no indicator view is toggled, so any
     * indicator in that layout keeps its inflated visibility.
     */
    fun bindIndicator3() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1005)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                // Only the first tab is passed as selected; the listener registered next handles
                // every later change.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Variant for tab_item_layout1011 that hides views with GONE instead of INVISIBLE. Hidden text
     * and indicator give up their space, so a tab's measured size can change when its selection
     * changes.
     */
    fun bindIndicator4() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1011)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                // GONE here must match the GONE used in the listeners; mixing in INVISIBLE would
                // make the first tab's layout differ from the same tab after reselection.
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if(index == 0) View.GONE else View.VISIBLE

                // The initial lookup is typed as ShapeTextView while the listeners look the same
                // id up as a plain View, so the layout's tabIndicator must be a ShapeTextView for
                // this typed lookup.
                val tabIndicator = tab.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.GONE

                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                // GONE rather than INVISIBLE, matching the initial setup above.
                tvTabName?.visibility = View.GONE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.GONE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator2 but inflates tab_item_layout1004; selected text and indicator toggle
     * together with INVISIBLE.
     */
    fun bindIndicator5() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1004)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Adds the tab at its list position; only index 0 is added as selected.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator2 but inflates tab_item_layout1008.
     */
    fun bindIndicator6() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1008)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Adds the tab at its list position; only index 0 is added as selected.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator2 but inflates tab_item_layout1012.
     */
    fun bindIndicator7() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1012)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Adds the tab at its list position; only index 0 is added as selected.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator2 but inflates tab_item_layout1013.
     */
    fun bindIndicator8() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1013)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Adds the tab at its list position; only index 0 is added as selected.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Same as bindIndicator2 but inflates tab_item_layout1009.
     */
    fun bindIndicator9() {
        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                tab.setCustomView(R.layout.tab_item_layout1009)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                tvTabName?.text = titleStr
                tvSelectName?.text = titleStr
                tvSelectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                // Adds the tab at its list position; only index 0 is added as selected.
                indicator.addTab(tab,index,index == 0)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSelectName = tab?.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE
                val tabIndicator = tab?.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Variant for tab_item_layout52 that inflates each item itself and falls back to a plain text
     * tab if filling the custom view throws. Unlike the others it returns at once when the
     * TabLayout or its context is null, so no listeners are registered in that case either.
     */
    fun bindIndicator10() {
        // The inflater comes from the TabLayout's context so the item views pick up the same theme
        // as the strip.
        val inflater = LayoutInflater.from(indicator?.context?:return)
        val itemViews = HashMap<Int, View>()

        mTitleDataList?.forEachIndexed { index, titleStr ->
            indicator?.let {
                val tab = indicator.newTab()
                // Inflated with the TabLayout as parent only for layout params (attachToRoot
                // false); the view is attached when it becomes the tab's custom view below.
                val view = itemViews[index]?: inflater.inflate(R.layout.tab_item_layout52, indicator,false).also {
                    itemViews[index] = it
                }
                val selectName: TextView? = view.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = view.findViewById<TextView>(R.id.tvTabName)
                val tabIndicator = view.findViewById<View>(R.id.tabIndicator)

                // Everything that can throw for one tab, such as parseColor, sits inside this
                // block, so a bad colour string costs only that tab its custom look instead of
                // ending the loop.
                try {
                    selectName?.setTextColor(Color.parseColor(pressColor))
                    tvTabName?.setTextColor(Color.parseColor(normalColor))
                    tvTabName?.text = titleStr
                    selectName?.text = titleStr
                    selectName?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE
                    tvTabName?.visibility = if(index == 0) View.INVISIBLE else View.VISIBLE

                    tabIndicator?.visibility = if(index == 0) View.VISIBLE else View.INVISIBLE

                    // The custom view is set only after it is fully filled in, so a failure above
                    // leaves the tab without a half-configured view.
                    tab.setCustomView(view)
                    indicator.addTab(tab,index,index == 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // fall back to a plain text tab
                    tab.text = titleStr
                    // The fallback tab has only text and no custom view, so the listeners'
                    // customView?.run blocks skip it; selecting it still moves the pager.
                    indicator.addTab(tab,index,index == 0)
                }
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // run makes the custom view the receiver, so each findViewById searches only this
                // tab's own view; ids missing from the layout are skipped by ?.
                tab?.customView?.run {
                    findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTabName)?.visibility = View.INVISIBLE
                    findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                }
                // Called even when the tab has no custom view, so text-only fallback tabs keep
                // pager syncing.
                viewPager?.setCurrentItem(tab?.position?:0,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    findViewById<TextView>(R.id.tvSelectName)?.visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.tabIndicator)?.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pager-to-tab sync, identical to the other variants.
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }
    /**
     * Selects a tab by index from outside. If a bind method has already registered its listener,
     * this also updates the tab views and jumps the pager without animation. An index with no tab
     * makes getTabAt return null.
     */
    fun selectTab(index:Int) {
        indicator?.selectTab(indicator.getTabAt(index))
    }
}
