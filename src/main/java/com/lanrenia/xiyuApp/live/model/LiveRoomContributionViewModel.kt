package com.lanrenia.xiyuApp.live.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRoomContributionRespository

/**
 *@function 贡献榜
 */
class LiveRoomContributionViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomContributionRespository>(application) {
}
