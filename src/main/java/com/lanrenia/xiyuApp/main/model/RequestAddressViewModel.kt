/*
 * Declares a view model bound to RequestAddressRespository through its base class, with no members
 * or calls of its own.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.main.respository.RequestAddressRespository

class RequestAddressViewModel(application: Application) :
    BaseAndroidViewModel<RequestAddressRespository>(application) {
}
