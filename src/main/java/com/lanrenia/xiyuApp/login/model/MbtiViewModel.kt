/*
 * Declares a view model with no members of its own, bound to MbtiRespository through its base
 * class.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.login.respository.MbtiRespository

class MbtiViewModel(application: Application) : BaseAndroidViewModel<MbtiRespository>(application) {

}
