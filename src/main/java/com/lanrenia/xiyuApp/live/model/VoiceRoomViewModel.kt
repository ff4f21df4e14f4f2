/*
 * Binds VoiceRoomRespository to the shared base view model and adds no state or calls of its own.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.VoiceRoomRespository

class VoiceRoomViewModel(application: Application) :
    BaseAndroidViewModel<VoiceRoomRespository>(application){
}
