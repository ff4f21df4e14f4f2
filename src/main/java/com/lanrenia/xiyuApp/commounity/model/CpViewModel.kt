/*
 * Binds BaseAndroidViewModel to CpRespository and declares no members of its own.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.commounity.respository.CpRespository

class CpViewModel(application: Application) : BaseAndroidViewModel<CpRespository>(application)
