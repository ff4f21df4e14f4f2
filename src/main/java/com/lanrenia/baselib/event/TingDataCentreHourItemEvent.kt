package com.lanrenia.baselib.event

/**
 * 数据看板
 */
class TingDataCentreHourItemEvent(var isRefresh: Boolean) {

}
