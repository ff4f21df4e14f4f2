package com.lanrenia.baselib.impl

/**
 * 请求结果回调
 */
interface ResultCallback<Result> {
    /**
     * 请求成功回调
     */
    fun onSuccess(result: Result)

    /**
     * 请求失败回调
     * @param errorCode 错误码
     * @param desc 原因描述
     */
    fun onFail(errorCode: Int, desc: String)
}
