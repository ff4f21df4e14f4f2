package com.lanrenia.xiyuApp.msg.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * 图片上传错误回调处理
 */
internal object UploadErrorConsumer : Consumer<Throwable> {
    /**
     * Only prints the stack trace; the user sees no message.
     */
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
