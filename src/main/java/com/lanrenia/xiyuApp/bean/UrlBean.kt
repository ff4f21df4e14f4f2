/*
 * Reply that carries one nullable url and a nullable error info string.
 */
package com.lanrenia.xiyuApp.bean

class UrlBean : BaseResponse() {
    var url: String? = null
    var erroToaastInfo: String? = null
}
