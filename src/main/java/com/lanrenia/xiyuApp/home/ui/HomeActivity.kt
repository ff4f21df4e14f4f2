/*
 * Hosts the HomeFragment declared in its layout on an immersive screen. Immersive mode is set
 * before setup, and the fragment is told to show its back button once the view is built.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity<BaseEmptyViewModel, ActivityHomeBinding>(R.layout.activity_home, 168) {

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }
    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getHomeFragment().showBack(true)
    }


    private fun getHomeFragment(): HomeFragment {
        // Throws if no fragment with this id is found or if it is of another type.
        return supportFragmentManager.findFragmentById(R.id.fragment_home) as HomeFragment
    }
}
