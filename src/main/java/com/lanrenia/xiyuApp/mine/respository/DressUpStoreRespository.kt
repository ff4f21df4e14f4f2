/*
 * Loads dress-up store data through the inherited apiCall wrapper: a category list, and products
 * for a caller-built parameter map.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CategoryBean
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.https.ApiResponse

class DressUpStoreRespository : BaseRepository() {

    /**
     * Sends an empty string as getCategory's only argument, so callers cannot choose it.
     */
    suspend fun getCategory(): ApiResponse<List<CategoryBean>> =
        apiCall { apiService.getCategory("") }

    suspend fun getProduct(parm: Map<String, Any>): ApiResponse<ProductBean> {
        return apiCall { apiService.getProduct(parm) }
    }
}
