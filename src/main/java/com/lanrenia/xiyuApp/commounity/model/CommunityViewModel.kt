/*
 * Community view model tied to CommunityRespository through BaseAndroidViewModel; it declares no
 * members of its own.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.commounity.respository.CommunityRespository

class CommunityViewModel(application: Application) :
    BaseAndroidViewModel<CommunityRespository>(application) {
}
