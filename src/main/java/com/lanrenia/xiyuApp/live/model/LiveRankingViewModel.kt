/*
 * Holds no state or methods of its own and only ties the base view model to
 * LiveRankingRespository.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRankingRespository

class LiveRankingViewModel(application: Application) : BaseAndroidViewModel<LiveRankingRespository>(application) {

}
