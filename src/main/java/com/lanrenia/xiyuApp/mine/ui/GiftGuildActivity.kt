/*
 * Shows a user's gift-lighting screen: a header with the avatar and nickname passed in the intent,
 * and two swipeable GiftGuildFragment pages (received, then sent) under a tab indicator. The
 * intent extras are copied into fields in initData, and initView and loadData then read those
 * fields, so initData has to run first. Tabs and pager stay in step both ways: a tab click sets
 * the pager item, and the pager's callbacks forward scrolling to the indicator. The header
 * counters are not fetched here. They arrive as a GiftGuildBean that the fragments post on the
 * gift_guild_num event.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGiftGuildBinding
import com.lanrenia.xiyuApp.mine.model.GiftGuildViewModel
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.LiveEventBus

class GiftGuildActivity : BaseActivity<GiftGuildViewModel, ActivityGiftGuildBinding>(R.layout.activity_gift_guild,43) {
    private var mAdapter: ViewPagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles by page index. Index 0 must match the first fragment added (type "2") and index 1
     * the second (type "1"), since the title views and the pager share the index.
     */
    private val mTitleList = arrayOf("收礼","送礼")
    private var fragmentList : ArrayList<Fragment> = arrayListOf()
    /**
     * Stays null when the extra is absent. Each fragment then receives a null uid and turns it
     * into an empty string in its request.
     */
    private var mUId: String? = null
    private var mHeadImg: String? = null
    private var mNickname: String? = null
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }
    override fun initData() {
        super.initData()
        mUId = intent.getStringExtra("uid")
        mHeadImg = intent.getStringExtra("headImg")
        mNickname = intent.getStringExtra("nickname")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Type "2" is the received list and "1" the sent list, matching mTitleList and the hint
        // text each fragment picks from its type.
        fragmentList.add(GiftGuildFragment.getInstances(mUId, "2"))
        fragmentList.add(GiftGuildFragment.getInstances(mUId, "1"))
        //初始化自定义样式的CommonNavigatorAdapter
        commonNavigator = CommonNavigator(this)
        commonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
            /**
             * 返回指示器tab的总数
             */
            override fun getCount(): Int {
                return mTitleList.size
            }

            /**
             * 返回tab上的标题view
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                //设置未选中颜色
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                //设置选中颜色
                simplePagerTitleView.selectedColor = Color.WHITE
                simplePagerTitleView.text = mTitleList[index]
                simplePagerTitleView.setOnClickListener {
                    // A click only moves the pager. The indicator follows through the page-change
                    // callback registered below.
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            //设置指示器
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 10dp width set below instead of
                // stretching it to the title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(Color.WHITE)
                //设置横线圆角和宽度
                linePagerIndicator.setRoundRadius(AppUtil.dp2px(context, 5).toFloat())
                linePagerIndicator.setLineWidth(AppUtil.dp2px(context, 10).toFloat())
                return linePagerIndicator
            }
        })
        binding.magicIndicator.navigator = commonNavigator!!
        mAdapter = ViewPagerAdapter(this,fragmentList)
        // With saving disabled, ViewPager2 does not restore its own state on recreation, and the
        // pages come from the freshly built fragmentList.
        binding.viewPager?.setSaveEnabled(false)
        binding.viewPager?.adapter = mAdapter
        //将指示器与ViewPager绑定
        binding.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Passes an empty url when no head image was given, with R.mipmap.ic_head as the fallback
        // image.
        GlideUtils.loadCircleUrl(this,mHeadImg?:"",binding.userBigIcon,R.mipmap.ic_head)
        binding.tvUserName?.text = mNickname?:""
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
        // Every successful fragment load posts its whole response here, so whichever page loads
        // last sets both counters. A null field prints as "null". For example, receiverLight 3 and
        // giftTotal 20 show as "3/20".
        LiveEventBus.observe<GiftGuildBean>("gift_guild_num",this){
            binding.tvContrtValue?.text = "${it?.receiverLight}/${it?.giftTotal}"
            binding.tvSongValue?.text = "${it?.giveLight}/${it?.giftTotal}"
        }
    }
}
