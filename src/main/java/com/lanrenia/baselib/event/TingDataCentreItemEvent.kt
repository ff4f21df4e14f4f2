package com.lanrenia.baselib.event

/**
 * 数据看板
 */
class TingDataCentreItemEvent(var isRefresh: Boolean) {

}
