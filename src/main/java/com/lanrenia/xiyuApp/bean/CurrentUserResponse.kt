/*
 * Holds the current user's record; each field is a val set to null, so only reflection-based
 * parsing changes it.
 */
package com.lanrenia.xiyuApp.bean

class CurrentUserResponse : BaseResponse() {
    val data: CurrentUserBean? = null

    class CurrentUserBean
    {
        val id: String? = null
        val name: String? = null
        val ghNo: String? = null
        val level: String ? = null
        val levelNum: String? = null
        val status: String? = null
        val yuchi: String? = null
        val recordId: String? = null
        val uid: String? = null
    }
}
