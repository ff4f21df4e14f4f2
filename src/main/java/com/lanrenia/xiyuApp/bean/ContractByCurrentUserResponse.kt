/*
 * Reads the current user's contract record; fields are val initialized to null, so only
 * reflection-based parsing can fill them.
 */
package com.lanrenia.xiyuApp.bean

class ContractByCurrentUserResponse : BaseResponse() {
    val data: ContractByCurrentUserBean? = null

    class ContractByCurrentUserBean
    {
        val contractId: String? = null
        val status: String? = null
        val contractYear: String? = null
        val signUid1: String? = null
        val signUid2: String? = null
        val id: String? = null
        val title: String? = null
        val desc: String? = null
        val ghId: String? = null
        val inviteId: String? = null
    }
}
