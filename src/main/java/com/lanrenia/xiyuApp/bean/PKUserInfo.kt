/*
 * Mutable holder of two nullable strings, headimg and nickname, both null until set.
 */
package com.lanrenia.xiyuApp.bean

class PKUserInfo {
    var headimg: String? = null
    var nickname: String? = null
}
