/*
 * Shows three tab pages of ShopCateFragment, one for each category "1", "2" and "3" (vehicles,
 * avatar frames, bubbles), in one of two modes. The mode comes from the "fromPage" intent extra:
 * "1" titles the screen 装扮中心 (dress-up centre) and "2" titles it 我的背包 (my backpack). The other
 * mode's name goes on the toggle label. Tapping that label flips the mode, swaps both labels,
 * writes the new mode into every fragment and calls setdata on each one so it reloads.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.ShopCateFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class ShopListActivity : BaseSimpleActivity() {

    /**
     * Expected to be "1" or "2". Any other value leaves the layout's own titles and is passed to
     * the fragments unchanged.
     */
    private var fromPage: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_list
    }

    /**
     * Order matches the fragment list below, so tab i shows category i+1.
     */
    private val mTitleDataList = arrayListOf("座驾", "头像框", "气泡框")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra gives "".
        fromPage =
            if (intent != null) {
                var fromPage = intent.getStringExtra("fromPage");
                fromPage ?: "";
            } else "";
        if (fromPage == "1") {
            findViewById<TextView>(R.id.tvShopTitle)?.text = "装扮中心"
            findViewById<TextView>(R.id.tvUpdateDesc)?.text = "我的背包";
        } else if (fromPage == "2") {
            findViewById<TextView>(R.id.tvShopTitle)?.text = "我的背包";
            findViewById<TextView>(R.id.tvUpdateDesc)?.text = "装扮中心"
        }
        val list = arrayListOf<Fragment>(
            ShopCateFragment.getInstances("1", fromPage),
            ShopCateFragment.getInstances("2", fromPage),
            ShopCateFragment.getInstances("3", fromPage)
        )
        // Binds the titles to the TabLayout and pager, with white for both colours.
        IndicatorHolder(
            this@ShopListActivity,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager),
            "#FFFFFF",
            "#FFFFFF",
            null
        ).bindIndicator()

        val viewPager = findViewById<LiXinViewPager>(R.id.viewPager)
        viewPager?.adapter = FragmentAdapter(list, supportFragmentManager);
        // A limit equal to the page count keeps all three fragments alive, so the toggle's setdata
        // calls reach fragments that have already been created.
        viewPager?.offscreenPageLimit = list.size;
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed();
        }
        findViewById<TextView>(R.id.tvUpdateDesc)?.setOnClickListener {
            // "1" becomes "2" and anything else becomes "1", so a screen opened with "" switches
            // to shop mode on the first tap.
            fromPage = if (fromPage == "1") {
                "2"
            } else {
                "1"
            }

            if (fromPage == "1") {
                findViewById<TextView>(R.id.tvShopTitle)?.text = "装扮中心"
                findViewById<TextView>(R.id.tvUpdateDesc)?.text = "我的背包";
            } else if (fromPage == "2") {
                findViewById<TextView>(R.id.tvShopTitle)?.text = "我的背包";
                findViewById<TextView>(R.id.tvUpdateDesc)?.text = "装扮中心"
            }
            // The casts hold because the list contains only ShopCateFragment instances.
            for (i in list.indices) {
                (list[i] as ShopCateFragment).fromPage = fromPage;
                (list[i] as ShopCateFragment).setdata()
            }

        }

    }

    override fun showOrHideTitleLayout(): Boolean {
        return false;
    }

    override fun transparentStatus(): Boolean {
        return true
    }
}
