package com.lanrenia.xiyuApp.bean

class DIYBean {
    var name: String? = null
    var img: String? = null
    var isSelect = false
}
