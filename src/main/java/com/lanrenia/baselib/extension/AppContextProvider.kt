package com.lanrenia.baselib.extension

import android.content.Context

/** 全局 Application Context, 在 BaseLibSDK.init 时设置 */
object AppContextProvider {
    lateinit var appContext: Context
        private set

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
