package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * Banner 列表接口结果处理：只读取数据，不做其他处理
 */
internal object BannerListHandler : (ApiResponse<List<BannerListBean>>) -> Unit {
    override fun invoke(response: ApiResponse<List<BannerListBean>>) {
        val result = response.data
    }
}
