/*
 * Requests articles through wxArticle when loadData runs and again on each swipe-to-refresh.
 * Results are delivered on wxArticleLiveData, which this screen observes.
 */
package com.lanrenia.xiyuApp.home.ui

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityWxarticleBinding
import com.lanrenia.xiyuApp.home.model.WXArticleViewModel

class WXArticleActivity  : BaseActivity<WXArticleViewModel, ActivityWxarticleBinding>(
    R.layout.activity_wxarticle,
    172
) {

    override fun loadData() {
        mViewModel.wxArticle()
    }

    override fun initEvent() {
        super.initEvent()
        // Pull-to-refresh reuses loadData, so it sends the same request as the initial load.
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        mViewModel.wxArticleLiveData.observe(this) {

        }
    }

}
