package com.lanrenia.xiyuApp.bean

/**
 * One reply shape for the sign-contract endpoints (counts, agreement, cert status, contract link).
 */
class BaseDataResponse : BaseResponse() {
    var data: DataBean? = null
        private set

    class DataBean {
        var signNum: String? = null
        var effectNum: String? = null
        var waitSignNum: String? = null
        var waitCancelNum: String? = null
        var content: String? = null
        var title: String? = null
        var status: String? = null
        var message: String? = null
        var shortUrl: String? = null
    }
}
