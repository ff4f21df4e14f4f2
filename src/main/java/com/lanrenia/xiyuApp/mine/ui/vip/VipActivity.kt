/*
 * Shows VIP levels as a gallery-style banner of level cards, above a ViewPager holding one rights
 * fragment per level. Two page-change listeners mirror each other so the two pagers stay on the
 * same index, and the banner also repaints the page background. The level list comes from
 * VipViewModel.vipList. The observer in initEvent rebuilds mVipBean, the banner data and
 * fragmentList together, then opens the page whose grade matches the level passed to start,
 * falling back to the first page.
 */
package com.lanrenia.xiyuApp.mine.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnPageChangeListener
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityVipBinding
import com.lanrenia.xiyuApp.mine.adapter.VipBannerAdapter
import com.lanrenia.xiyuApp.mine.model.VipViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * Description : VIP等级介绍页
 */
class VipActivity : BaseActivity<VipViewModel,ActivityVipBinding>(R.layout.activity_vip,169) {

    /**
     * Kept as a field so the observer can push new lists into the same adapter the banner was
     * given.
     */
    var mBannerAdapter:VipBannerAdapter? = null
    private lateinit var mVpAdapter:FragmentTabAdapter
    private var isFirstLoad = true
    /**
     * The same list instance is handed to FragmentTabAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private var fragmentList= ArrayList<Fragment>()
    /**
     * Grade to open once data arrives; -1 means no specific level.
     */
    private var mAppointLevel:Int = -1
    companion object{
        const val KEY_VIP_LEVEL = "key_vip_level"
        /**
         * Omitting level passes -1, so the page opens on the first card.
         */
        fun start(context: Context,level:Int = -1){
            context.startActivity(Intent(context,VipActivity::class.java).putExtra(KEY_VIP_LEVEL,level))
        }
    }

    /**
     * Indexed by banner position in onPageSelected, so it must hold the same items, in the same
     * order, as the banner adapter.
     */
    var mVipBean = ArrayList<VipBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        mAppointLevel = intent?.getIntExtra(KEY_VIP_LEVEL,mAppointLevel)?:mAppointLevel
        LogUtil.e("initData: mAppointLevel:${mAppointLevel},currentLevel:${UserInfoHelper.INSTANCE.getVipLevel()}")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBannerAdapter = VipBannerAdapter()
        // Every card's charge button opens the recharge page, whatever the card.
        mBannerAdapter?.setOnChargeClickListener { holder, itemValue ->
            JumpUtils.startRechargeActivity(this)
        }

        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }


        binding.banner.isAutoLoop(false)
        // Passing false turns off infinite looping, so banner positions equal list indices in
        // mVipBean and vpContainer.
        binding.banner.setAdapter(mBannerAdapter, false)
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setBannerGalleryEffect(15,10)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Posting defers the sync until the banner has finished its own selection
                // handling. Selecting a page that is already current fires no new selection, so
                // the two listeners settle instead of echoing each other.
                binding.banner.post {
                    binding.vpContainer.setCurrentItem(position,false)
                    // A null background becomes the string "null", which parseColor rejects with
                    // an exception.
                    binding.layoutBg.setBackgroundColor(Color.parseColor("${mVipBean[position].background}"))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.banner.start()

        mVpAdapter = FragmentTabAdapter(fragmentList,supportFragmentManager)
        binding.vpContainer.setScroll(true)
        binding.vpContainer.adapter = mVpAdapter
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.banner.setCurrentItem(position, false)
            }

            override fun onPageScrollStateChanged(state: Int) {


            }

        })

    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips loadData. Later resumes, such as returning from
        // recharge, refresh the list.
        if(isFirstLoad){
            isFirstLoad = false
            return
        }
        loadData()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.vipList()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.vipLiveData.observe(this) {
            val data = it.data
            // When data is null the old beans and fragments are left untouched and targetPos is
            // -1.
            val targetPos =data?.let { lists->
                mVipBean.clear()
                mVipBean.addAll(lists)
                mBannerAdapter?.setDatas(lists)
                fragmentList.clear()
                // Adds one fragment per level and returns the last index whose grade matches. For
                // grades [1,2,3] and mAppointLevel 3 it gives 2; with no match it stays -1.
                lists.foldIndexed(-1){ index,res,vip->
                    fragmentList.add(VipRightsFragment.create(vip))
                    if(vip.grade == mAppointLevel){
                        return@foldIndexed index
                    }
                    return@foldIndexed res
                }
            }?:-1
            // Must follow the rebuild of fragmentList so the ViewPager picks up the new fragments
            // before the banner selects a page.
            mVpAdapter.notifyDataSetChanged()
            // The selection reaches vpContainer and the background through the banner's
            // onPageSelected.
            if(targetPos>=0){
                binding.banner.setCurrentItem(targetPos)
            }else{
                binding.banner.setCurrentItem(0)
            }
        }
    }

}
