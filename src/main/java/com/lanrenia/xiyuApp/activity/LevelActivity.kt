/*
 * Shows the user's two level pages in a swipeable pager and keeps two tab headers in step with the
 * page on screen. Both pages are fragments built from the same user result, which arrives as an
 * intent extra, and the "index" extra picks the page shown first. Tapping a tab header moves the
 * pager directly. A page-change listener then switches each header between its selected label with
 * underline and its plain label. The third label and underline set is hidden in every branch
 * shown, and a separate button opens a chat screen.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.PopularityFragment
import com.lanrenia.xiyuApp.fragment.WealthFragment
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LevelActivity : BaseSimpleActivity() {

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_level
    }

    /**
     * First page to show, read from the "index" extra and 0 by default; 0 and 1 are the only
     * values that get tab styling below.
     */
    private var index = 0
    /**
     * Shared by both fragments; it stays null when the extra is absent.
     */
    private var mUserResult: L_ResultBean.Result?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializableExtra gives null for a missing key, so the nullable cast yields null
        // instead of throwing; an extra of some other type would still fail the cast.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?

        index = intent.getIntExtra("index",0)


        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }

        // Opens the chat screen with chat type 1 and a fixed chat id, so every user reaches the
        // same conversation.
        findViewById<FrameLayout>(R.id.kefuLayout)?.setOnClickListener {
            //客服的操作
            val intent = Intent(this, LiXinTUIC2CChatActivity::class.java)
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", "1c613b68d600458da64d3585d5761d71")
            startActivity(intent)
        }

        // The tab headers only move the pager; their own look is updated by onPageSelected, which
        // fires when the current item changes.
        findViewById<ConstraintLayout>(R.id.tabLayout1)?.setOnClickListener {
            findViewById<LiXinViewPager>(R.id.viewPager)?.currentItem = 0
        }
        findViewById<ConstraintLayout>(R.id.tabLayout2)?.setOnClickListener {
            findViewById<LiXinViewPager>(R.id.viewPager)?.currentItem = 1
        }


        // List order fixes the page numbers: wealth is page 0 and popularity is page 1, matching
        // tabLayout1/tabLayout2 and the "index" extra.
        val list = arrayListOf(
                WealthFragment.getInstances(mUserResult),
                PopularityFragment.getInstances(mUserResult)
        )

        findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(list, supportFragmentManager)
            // With a limit equal to the page count (2), both fragments stay alive, so switching
            // tabs does not rebuild either page.
            offscreenPageLimit = list.size

        }

        // The initial tab look must be set by hand, because the page-change listener is registered
        // only after the first page is chosen and never sees that first selection.
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.tvSelectName3)?.visibility  = View.GONE
                findViewById<TextView>(R.id.tvTabName3)?.visibility  = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivLine3)?.visibility  = View.GONE

                findViewById<TextView>(R.id.tvSelectName)?.visibility  = View.VISIBLE
                findViewById<TextView>(R.id.tvTabName)?.visibility  = View.GONE
                findViewById<AppCompatImageView>(R.id.ivLine1)?.visibility  = View.VISIBLE

                findViewById<TextView>(R.id.tvSelectName2)?.visibility  = View.GONE
                findViewById<TextView>(R.id.tvTabName2)?.visibility  = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivLine2)?.visibility  = View.GONE
            }
            1 -> {
                findViewById<TextView>(R.id.tvSelectName3)?.visibility  = View.GONE
                findViewById<TextView>(R.id.tvTabName3)?.visibility  = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivLine3)?.visibility  = View.GONE

                findViewById<TextView>(R.id.tvSelectName)?.visibility  = View.GONE
                findViewById<TextView>(R.id.tvTabName)?.visibility  = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivLine1)?.visibility  = View.GONE

                findViewById<TextView>(R.id.tvSelectName2)?.visibility  = View.VISIBLE
                findViewById<TextView>(R.id.tvTabName2)?.visibility  = View.GONE
                findViewById<AppCompatImageView>(R.id.ivLine2)?.visibility  = View.VISIBLE
            }
            else -> {}
        }

        // This runs before addOnPageChangeListener, so this first move is not reported to the
        // listener; the when block above stands in for it.
        findViewById<LiXinViewPager>(R.id.viewPager)?.currentItem = index

        findViewById<LiXinViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Same mapping as the initial block, so keep the two in step: position 0 shows
            // tvSelectName with ivLine1, position 1 shows tvSelectName2 with ivLine2, and the
            // other set shows its plain label.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tvSelectName3)?.visibility  = View.GONE
                        findViewById<TextView>(R.id.tvTabName3)?.visibility  = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.ivLine3)?.visibility  = View.GONE

                        findViewById<TextView>(R.id.tvSelectName)?.visibility  = View.VISIBLE
                        findViewById<TextView>(R.id.tvTabName)?.visibility  = View.GONE
                        findViewById<AppCompatImageView>(R.id.ivLine1)?.visibility  = View.VISIBLE

                        findViewById<TextView>(R.id.tvSelectName2)?.visibility  = View.GONE
                        findViewById<TextView>(R.id.tvTabName2)?.visibility  = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.ivLine2)?.visibility  = View.GONE
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tvSelectName3)?.visibility  = View.GONE
                        findViewById<TextView>(R.id.tvTabName3)?.visibility  = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.ivLine3)?.visibility  = View.GONE

                        findViewById<TextView>(R.id.tvSelectName)?.visibility  = View.GONE
                        findViewById<TextView>(R.id.tvTabName)?.visibility  = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.ivLine1)?.visibility  = View.GONE

                        findViewById<TextView>(R.id.tvSelectName2)?.visibility  = View.VISIBLE
                        findViewById<TextView>(R.id.tvTabName2)?.visibility  = View.GONE
                        findViewById<AppCompatImageView>(R.id.ivLine2)?.visibility  = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }



}
