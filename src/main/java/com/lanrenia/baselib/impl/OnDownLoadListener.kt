package com.lanrenia.baselib.impl

/**
 * 下载回调
 */
interface OnDownLoadListener {
    /**
     * 下载进度回调
     */
    fun onProgress(progress: Int)

    /**
     * 下载失败
     * @param msg 失败原因
     */
    fun onError(msg: String)

    /**
     * 下载成功
     * @param result 下载结果
     */
    fun onSuccess(result: String)
}
