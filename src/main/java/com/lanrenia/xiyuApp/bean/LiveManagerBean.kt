/*
 * Plain holder of a name, type and resId, defaulting to empty and zero.
 */
package com.lanrenia.xiyuApp.bean

class LiveManagerBean {

    var name = ""
    var type = 0
    var resId = 0
}
