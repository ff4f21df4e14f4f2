/*
 * Concrete ViewModel for screens without a specific repository; its repository type is
 * BaseRepository itself.
 */
package com.lanrenia.baselib.base

import android.app.Application

class BaseEmptyViewModel(application: Application) :
    BaseAndroidViewModel<BaseRepository>(application)
