/*
 * Response wrapping one nullable order that carries an orderNo and a body string.
 */
package com.lanrenia.xiyuApp.bean

class AliResultBean : BaseResponse() {
    var data: AliBean? = null

    class AliBean {
        var orderNo: String? = null
        var body: String? = null
    }
}
