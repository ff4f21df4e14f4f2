/*
 * Response carrying one nullable registration result that holds only a taskId.
 */
package com.lanrenia.xiyuApp.bean

class BestSignUserRegResponse : BaseResponse() {
    val data: BestSignUserRegBean? = null

    class BestSignUserRegBean {
        var taskId: String? = null
    }
}
