/*
 * Live-room view model typed to LiveRoomLivingRespository, adding nothing beyond what
 * BaseAndroidViewModel provides.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRoomLivingRespository

class LiveRoomLivingViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomLivingRespository>(application) {
}
