/*
 * Base class for the response beans here, holding code, msg and message, paging counts, gift
 * effects and real-name verification fields.
 */
package com.lanrenia.xiyuApp.bean

open class BaseResponse {
    val code: String? = null
    val msg: String? = null
    val totalCount: String? = null
    val totalPage = 0
    val message: String? = null
    var effects: List<CommonDataListBean.GiftEffect>? = null
    var certifyId: String? = null //本次实名认证的唯一标记，传给初始化实名认证和获取结果
    var isfa: String? = null //0-未认证；1-已认证；2-已认证但经过人脸识别的；3-认证中
    var imUId: String? = null //融云im的id
}
