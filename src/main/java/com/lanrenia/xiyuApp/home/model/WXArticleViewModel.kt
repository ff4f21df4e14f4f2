/*
 * Fetches the article list through WXArticleRespository and publishes the ApiResponse to
 * wxArticleLiveData for observers.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.WXArticleBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.WXArticleRespository

/**
 * 公众号文章列表
 */
class WXArticleViewModel(application: Application) : BaseAndroidViewModel<WXArticleRespository>(application) {

    val wxArticleLiveData = MutableLiveData<ApiResponse<List<WXArticleBean>>>()

    /**
     * The second lambda receives the call's response and posts it with postValue, which is allowed
     * from a background thread.
     */
    fun wxArticle() = launchApiCall({ repository.wxArticle() }, { wxArticleLiveData.postValue(it) })
}
