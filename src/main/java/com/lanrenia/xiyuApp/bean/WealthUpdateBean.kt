package com.lanrenia.xiyuApp.bean

class WealthUpdateBean {
    /**
     * 0 is never a valid Android resource id, so it means no image was set.
     */
    var resId: Int = 0
    var updateTitle: String? = null
    var updateDesc: String? = null
}
