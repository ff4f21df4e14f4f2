/*
 * Ties CallVoiceRespository to BaseAndroidViewModel, with no calls or state of its own.
 */
package com.lanrenia.xiyuApp.mate.model

import android.app.Application

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.mate.respository.CallVoiceRespository

class CallVoiceViewModel(application: Application) : BaseAndroidViewModel<CallVoiceRespository>(application) {

}
