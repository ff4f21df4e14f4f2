/*
 * Observer for banner list API responses; onChanged receives each ApiResponse and reads its data
 * list into a local value.
 */
package com.lanrenia.xiyuApp.game.ui

import androidx.lifecycle.Observer
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * Banner 列表接口结果处理：只读取数据，不做其他处理
 */
internal class VoiceFragmentBannerHandler : Observer<ApiResponse<List<BannerListBean>>> {
    override fun onChanged(response: ApiResponse<List<BannerListBean>>) {
        val result = response.data
    }
}
