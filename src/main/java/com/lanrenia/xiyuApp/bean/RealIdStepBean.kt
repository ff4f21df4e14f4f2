/*
 * Adds a single nullable String data field to BaseResponse.
 */
package com.lanrenia.xiyuApp.bean

class RealIdStepBean : BaseResponse() {
    var data: String? = null
}
