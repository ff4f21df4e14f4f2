/*
 * Mutable item holder: every field starts as null except isSelect, which starts as false.
 */
package com.lanrenia.xiyuApp.bean

class DIYBean {
    var name: String? = null
    var img: String? = null
    var isSelect = false
    var id: String? = null
    var price: String? = null
    var buytype: String? = null
}
