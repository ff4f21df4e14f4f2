package com.lanrenia.xiyuApp.live.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRoomPopularityRespository

/**
 *@function 人气
 */
class LiveRoomPopularityViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomPopularityRespository>(application) {
}
