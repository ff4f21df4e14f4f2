/*
 * Hosts a two-tab ranking screen whose tabs are a contribution fragment and a popularity fragment,
 * both built from the same id and userId extras. onCreate builds the fragments, attaches them to a
 * LiXinViewPager through FragmentAdapter, binds a title indicator to that pager, and then listens
 * for page selection. Each selection repaints the root's gradient and the background image.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/**
 *
 *@description: 个贡献榜
 *
 */
class LiveRoomLivingActivity: BaseSimpleActivity() {


    /**
     * The order must match fragmentList: index 0 is the contribution tab and index 1 is the
     * popularity tab.
     */
    private val mTitleDataList:ArrayList<String> = arrayListOf<String>("贡献榜", "人气榜")
    private var fragmentList: ArrayList<Fragment>? = null
    private var mId: String = ""
    private var mUserId: String = ""

    /**
     * Returning false hides the base title bar; this screen supplies its own ivBack button
     * instead.
     */
    override fun showOrHideTitleLayout(): Boolean {
        return false
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_live_room_living
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids are forwarded unchanged to each fragment; a missing extra becomes an empty
        // string.
        mId = intent?.getStringExtra("id")?:""
        mUserId = intent?.getStringExtra("userId")?:""

        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        fragmentList = arrayListOf(
            LiveRoomContributionFragment.getInstance(mId,mUserId),
            LiveRoomPopularityFragment.getInstance(mId,mUserId)
        )

        val viewPager = findViewById<LiXinViewPager>(R.id.viewPager)
        viewPager?.adapter = FragmentAdapter(fragmentList!!, supportFragmentManager)
        // The limit equals the fragment count (2), so with only two pages neither fragment is torn
        // down when switching tabs.
        viewPager?.offscreenPageLimit = fragmentList!!.size
        findViewById<LiXinViewPager>(R.id.viewPager)?.setScroll(false)
        // The indicator gets the same title list and pager, and the two colour arguments are both
        // #333333.
        IndicatorHolder(this, mTitleDataList, findViewById(R.id.indicator), findViewById(R.id.viewPager),
            "#333333",
            "#333333",
            null).bindIndicator1006()
        findViewById<LiXinViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Position 0 sets a #5DA8FF-to-white gradient with bg1, and position 1 sets a
            // #FF9DC0-to-white gradient with bg2; any other position changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<ShapeConstraintLayout>(R.id.layoutRoot)?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#5DA8FF"))
                            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))?.into(findViewById<ShapeConstraintLayout>(R.id.layoutRoot))
                        findViewById<AppCompatImageView>(R.id.imgBg)?.setImageResource(R.mipmap.icon_live_living_bg1)
                    }
                    1 -> {
                        findViewById<ShapeConstraintLayout>(R.id.layoutRoot)?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FF9DC0"))
                            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))?.into(findViewById<ShapeConstraintLayout>(R.id.layoutRoot))
                        findViewById<AppCompatImageView>(R.id.imgBg)?.setImageResource(R.mipmap.icon_live_living_bg2)
                    }
                }

            }
        })

    }


}
