/*
 * Ties the base view model to LocalFaqsNewRespository, adding no members of its own.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.mine.respository.LocalFaqsNewRespository

class LocalFaqsNewViewModel(application: Application) : BaseAndroidViewModel<LocalFaqsNewRespository>(application)
