package com.lanrenia.xiyuApp.bean

/**
 * 刷新消息列表的事件
 */
class MessageRefreshEvent
