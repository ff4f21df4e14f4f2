/*
 * Declares a view model tied to NobilityRespository through BaseAndroidViewModel, with no state or
 * methods of its own.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.mine.respository.NobilityRespository

class NobilityFragViewModel(application: Application) : BaseAndroidViewModel<NobilityRespository>(application) {

}
