/*
 * Builds custom tabs for a TabLayout from a list of titles and keeps them in step with a
 * ViewPager. Each tab holds a title view in the pressed colour, a title view in the normal colour
 * and a tinted indicator, and only one of the two titles shows at a time. Selecting a tab swaps
 * that visibility and moves the pager, and a page change selects the matching tab, so the two stay
 * linked once bindIndicator has run.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class IndicatorHolder2(private val context: Context?,
                       private val mTitleDataList: ArrayList<String>?,
                       private val indicator: TabLayout?,
                       private val viewPager: ViewPager?,
                       private val pressColor: String = "#FFFFFF",
                       private val normalColor: String = "#FFFFFF",
                       private val indicator2: TabLayout?,
                       private val inditorColor: String = "#FF3F64",
                       ) {

    /**
     * Each call appends a new set of tabs and registers another pair of listeners, so a second
     * call duplicates both; a null title list or TabLayout adds no tabs.
     */
    fun bindIndicator() {
       mTitleDataList?.forEachIndexed { index, title ->
           val tab = indicator?.newTab()
           tab?.setCustomView(R.layout.tab_item_layout33)
           val title = tab?.customView?.findViewById<TextView>(R.id.title)
           val title_normal = tab?.customView?.findViewById<TextView>(R.id.title_normal)
           // Color.parseColor throws IllegalArgumentException if a colour string is not a valid
           // colour such as "#FF3F64".
           title?.setTextColor(Color.parseColor(pressColor))
           title_normal?.setTextColor(Color.parseColor(normalColor))
           title_normal?.text = mTitleDataList[index]
           title?.text = mTitleDataList[index]
           // The first tab is put in the selected look by hand because the selection listener is
           // only added after this loop, so the selection that addTab makes never reaches it.
           title?.visibility = if(index == 0) View.VISIBLE else View.GONE
           title_normal?.visibility = if(index  == 0) View.GONE else View.VISIBLE
           tab?.customView?.findViewById<ShapeTextView>(R.id.tabIndicator)?.let {
               it.shapeBuilder?.setShapeSolidColor(Color.parseColor(inditorColor))?.into(it)
               it.visibility = if(index == 0) View.VISIBLE else View.GONE
           }
           if (tab != null) {
               indicator?.addTab(tab,index,index == 0)
           }
       }

       indicator?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
           override fun onTabSelected(tab: TabLayout.Tab?) {
               tab?.customView?.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
               tab?.customView?.findViewById<TextView>(R.id.title_normal)?.visibility = View.GONE
               tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
               // Moves without smooth scrolling. The page change then calls selectTab on the tab
               // that is already selected, which ends in the empty onTabReselected instead of
               // coming back here.
               viewPager?.setCurrentItem(tab?.position ?: 0,false)
           }

           override fun onTabUnselected(tab: TabLayout.Tab?) {
               tab?.customView?.findViewById<TextView>(R.id.title)?.visibility = View.GONE
               tab?.customView?.findViewById<TextView>(R.id.title_normal)?.visibility = View.VISIBLE
               tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
           }

           override fun onTabReselected(tab: TabLayout.Tab?) {

           }
       })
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
                indicator?.selectTab(indicator?.getTabAt(position))
            }
        })

    }


}
