package com.lanrenia.xiyuApp.bean

/**
 * 告诉房间里面 谁上麦了 谁下麦了
 */
class LiveUserEvent(
    /**
     * 哪个人
     */
    var bean: CommonDataListBean.CommonBean,
    var position: Int
)
