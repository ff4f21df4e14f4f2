/*
 * Fetches the same article list in two styles: a suspend call wrapped in apiCall, and an RxJava
 * Observable.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.WXArticleBean
import com.lanrenia.baselib.https.ApiResponse
import io.reactivex.rxjava3.core.Observable

class WXArticleRespository : BaseRepository() {

    suspend fun wxArticle(): ApiResponse<List<WXArticleBean>> {
        return apiCall {
            apiService.wxArticle()
        }
    }

    /**
     * Returns apiService's Observable directly, without apiCall, so any handling apiCall adds does
     * not apply.
     */
    fun wxArticle2(): Observable<ApiResponse<List<WXArticleBean>>> {
        return apiService.wxArticle2()
    }
}
