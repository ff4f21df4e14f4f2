/*
 * Ties the base view model to LocalFaqsHotRespository, adding no members of its own.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.mine.respository.LocalFaqsHotRespository

class LocalFaqsHotViewModel(application: Application) : BaseAndroidViewModel<LocalFaqsHotRespository>(application)
