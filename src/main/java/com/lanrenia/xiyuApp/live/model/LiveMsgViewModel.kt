/*
 * Holds no state or methods of its own and only ties the base view model to LiveMsgRespository.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveMsgRespository

class LiveMsgViewModel(application: Application) : BaseAndroidViewModel<LiveMsgRespository>(application) {

}
