package com.lanrenia.xiyuApp.bean

class UmengBean {
    /**
     * code : 200
     * msg : 成功
     * token : <TOKEN>
     */

    var code: String? = null
        private set
    var msg: String? = null
        private set
    /**
     * Unlike code and msg, token keeps a public setter.
     */
    var token: String? = null
}
