/*
 * Mutable holder whose list nests PKUserInfo entries alongside nullable string fields, and every
 * field starts null.
 */
package com.lanrenia.xiyuApp.bean

//PK
class PkABBean {
    var pkRankImgs: List<String>? = null
    var list: List<PKUserInfo>? = null
    var beike: String? = null
    var houseImg: String? = null
    var houseTitle: String? = null
    var houseId: String? = null
}
