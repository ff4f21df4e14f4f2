package com.lanrenia.baselib.event

import com.lanrenia.baselib.bean.WxResultBean
import wendu.dsbridge.CompletionHandler

/**
 * 微信付款
 */
class StartWechatPayEvent(var bean: WxResultBean, var handler: CompletionHandler<String>) {
}
