/*
 * Response wrapper whose data is a nullable list of strings.
 */
package com.lanrenia.xiyuApp.bean

/**
 * List实体类
 */
class ListDataResponse : BaseResponse() {

    val data: List<String>? = null

}
