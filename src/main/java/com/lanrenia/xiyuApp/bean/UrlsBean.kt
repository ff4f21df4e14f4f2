/*
 * Reply whose urlList starts as an empty list rather than null, plus error info.
 */
package com.lanrenia.xiyuApp.bean

class UrlsBean : BaseResponse() {
    var urlList: List<String> = ArrayList()
    var erroToaastInfo: String? = null
}
