/*
 * Wraps a nullable RealDataBean of five string fields in a BaseResponse.
 */
package com.lanrenia.xiyuApp.bean

class RealDataResponse : BaseResponse() {
    /**
     * The setters are private, so code outside these classes can read the values but cannot assign
     * them.
     */
    var data: RealDataBean? = null
        private set

    class RealDataBean {
        var idCard: String? = null
            private set
        var isBandWx: String? = null
            private set
        var isGxh: String? = null
            private set
        var realName: String? = null
            private set
        var wxNick: String? = null
            private set
    }
}
