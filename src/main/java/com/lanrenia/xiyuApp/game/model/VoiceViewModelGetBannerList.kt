/*
 * Publishes the banner response unchanged; setting value must happen on the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.setBannerListResponse(it: ApiResponse<MutableList<BannerListBean>>) {
    bannerLiveData.value = it
}
