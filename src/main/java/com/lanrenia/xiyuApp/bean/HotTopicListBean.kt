/*
 * List reply of topics. HotTopicBean implements Serializable, so a single topic can be passed as a
 * Serializable extra.
 */
package com.lanrenia.xiyuApp.bean

import java.io.Serializable

class HotTopicListBean : BaseResponse() {
    var dataList: List<HotTopicBean>? = null

    class HotTopicBean : Serializable {
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var img: String? = null
    }
}
