package com.lanrenia.xiyuApp.msg.adapter

/** 撤回提示里保存的原消息（JSON），重新编辑时按 messageId 找回 */
data class MessageBean(val messageId: String?)
