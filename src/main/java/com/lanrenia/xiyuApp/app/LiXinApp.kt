package com.lanrenia.xiyuApp.app

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UpExecutorSupplier
import com.lzy.okgo.OkGo

/**
 * The application: starts the base library (Toaster, MMKV, activity tracking, IM), registers the
 * app's screens with JumpManager and starts Fresco on the app's executors, without its native code.
 */
open class LiXinApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        app = this
        BaseLibSDK.init(this)
        JumpManager.registerJumpHelper(JumpUtils)
        val config = ImagePipelineConfig.newBuilder(this)
            .setExecutorSupplier(UpExecutorSupplier.getInstance())
            .build()
        Fresco.initialize(this, config, null, false)
    }

    companion object {
        @JvmField
        var mContext: Context? = null
        private var app: Application? = null

        fun getMContext(): Context? = mContext

        /** OkGo serves the older screens; it starts only after the privacy agreement. */
        fun initOkGo() {
            app?.let { OkGo.getInstance().init(it) }
        }
    }
}
