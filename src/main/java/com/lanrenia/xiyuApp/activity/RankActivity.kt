/*
 * Shows ranking lists as RankFragment pages in a LiXinViewPager. Each page is created with a list
 * type of "1", "2" or "3" and the hid passed in the intent. Two tab buttons pick pages 0 and 1.
 * Each tab swaps the background image, fills itself with a gradient, clears the other tab's
 * gradient and then jumps to its page.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.RankFragment
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class RankActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_rank
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    /**
     * Empty when the caller supplies no "hid" extra. It is passed unchanged to every page.
     */
    private var hid = ""
    private val fragmentList = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hid = intent?.getStringExtra("hid").let { it?:"" }

        // Adding order fixes the page index: type "1" is page 0, "2" is page 1 and "3" is page 2.
        fragmentList.add(RankFragment.getInstances("1",hid))
        fragmentList.add(RankFragment.getInstances("2",hid))
        fragmentList.add(RankFragment.getInstances("3",hid))

        //返回
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }
        //切换到第一页
        findViewById<ShapeTextView>(R.id.rankBtn1)?.setOnClickListener {
            findViewById<AppCompatImageView>(R.id.rankBg)?.setBackgroundResource(R.mipmap.ic_rank_bg)
            // Both tabs keep the same text colour, so only the gradient marks the selected one.
            findViewById<ShapeTextView>(R.id.rankBtn1)?.setTextColor(Color.parseColor("#333333"))
            findViewById<ShapeTextView>(R.id.rankBtn1)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor(
                "#B6FFC7"))?.setShapeGradientEndColor(
                Color.parseColor(
                    "#A1FDF8"))?.into(findViewById(R.id.rankBtn1))
            findViewById<ShapeTextView>(R.id.rankBtn2)?.setTextColor(Color.parseColor("#333333"))
            // "#00000000" has zero alpha, so this removes the other tab's highlight.
            findViewById<ShapeTextView>(R.id.rankBtn2)?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#00000000"))?.setShapeGradientEndColor(Color.parseColor("#00000000"))?.into(findViewById(R.id.rankBtn2))
            // Passing false switches pages at once, with no scroll animation.
            findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(0,false)
        }
        //切换到第二页
        findViewById<ShapeTextView>(R.id.rankBtn2)?.setOnClickListener {
            // Mirrors the first tab, using ic_rank_bg1 as the background and page 1 as the target.
            findViewById<AppCompatImageView>(R.id.rankBg)?.setBackgroundResource(R.mipmap.ic_rank_bg1)
            findViewById<ShapeTextView>(R.id.rankBtn2)?.setTextColor(Color.parseColor("#333333"))
            findViewById<ShapeTextView>(R.id.rankBtn2)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor(
                "#B6FFC7"))?.setShapeGradientEndColor(
                Color.parseColor(
                    "#A1FDF8"))?.into(findViewById(R.id.rankBtn2))
            findViewById<ShapeTextView>(R.id.rankBtn1)?.setTextColor(Color.parseColor("#333333"))
            findViewById<ShapeTextView>(R.id.rankBtn1)?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#00000000"))?.setShapeGradientEndColor(Color.parseColor("#00000000"))?.into(findViewById(R.id.rankBtn1))
            findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(1,false)
        }

        // The click handlers look up the pager only when clicked, so attaching the adapter after
        // wiring them does not matter.
        findViewById<LiXinViewPager>(R.id.viewPager)?.run {
            // Uses supportFragmentManager because the pages are owned directly by this activity.
            adapter = FragmentAdapter(fragmentList, supportFragmentManager)
            setScroll(false)
            // Set to the page count, 3, so no page is ever beyond the offscreen limit and each
            // stays loaded after it is first created.
            offscreenPageLimit = fragmentList.size
        }

    }

}
