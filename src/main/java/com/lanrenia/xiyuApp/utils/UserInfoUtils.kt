/*
 * Keeps the current user's result object in one process-wide field, read and replaced through two
 * companion functions.
 */
package com.lanrenia.xiyuApp.utils

import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean

class UserInfoUtils {

    companion object {
        private var currentUserInfo: L_ResultBean.Result? = null

        fun getCurrentUserInfo() = currentUserInfo

        fun setCurrentUserInfo(info: L_ResultBean.Result?) {
            currentUserInfo = info
        }
    }
}
