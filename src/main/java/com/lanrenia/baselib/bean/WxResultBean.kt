package com.lanrenia.baselib.bean

//微信支付所需数据
data class WxResultBean(
        var appid: String?, var noncestr: String?, var order_no: String?, var `package`:
        String?, var partnerid: String?, var prepayid: String?, var sign: String?, var timestamp: String?
)
