package com.lanrenia.xiyuApp.webview

import android.content.Context
import com.tencent.sonic.sdk.SonicRuntime

/** The app's hooks for the Sonic engine, made once by the H5 screens. */
class SonicRuntimeImpl(context: Context) : SonicRuntime(context)
