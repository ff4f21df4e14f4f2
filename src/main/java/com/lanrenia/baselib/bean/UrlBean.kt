/*
 * Pairs a nullable url with erroToaastInfo; both default to null, so UrlBean() is valid.
 */
package com.lanrenia.baselib.bean

data class UrlBean(
    var url: String? = null, var erroToaastInfo: String? = null
)
