/*
 * Mutable holder of a resource id, a type and a name, each defaulted so no constructor arguments
 * are needed.
 */
package com.lanrenia.baselib.bean

class LiveManagerBean {
    var resId = 0
    var type = 0
    var name = ""
}
