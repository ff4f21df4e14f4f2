/*
 * Holds one user's feed post for a multi-type list, with profile, text, media, count and comment
 * fields that default to null or zero. It reports a fixed item type so that a multi-item adapter
 * can choose its layout.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MultiEntityDynamicListByUserBean2(
    var age: String? = null,
    var commentList: MutableList<DynamicBean.DynamicListBean.Comment>? = null,
    var commentNum: String? = null,
    var content: String? = null,
    var createDate: String? = null,
    var headImg: String? = null,
    var id: String? = null,
    var imgs: String? = null,
    var isFollow: String? = null,
    var isOwner: String? = null,
    var voiceInfo: String? = null,
    var voices: String? = null,
    var likeNum: Int? = 0,
    var nickname: String? = null,
    var liked: String? = null,
    var popularityIcon: String? = null,
    var publicTime: String? = null,
    var sex: String? = null,
    var status: Int? = 0,
    var topicId: String? = null,
    var topicName: String? = null,
    var location:String?=null,
    var uid: String? = null,
    var wealthIcon: String? = null,
    var isFirstInMonth:Boolean = false
):MultiItemEntity {
    /**
     * The constant 2 keeps these rows apart from the gift rows, which report 1, so an adapter must
     * register a layout for type 2.
     */
    override val itemType: Int get() {
        return 2
    }
}
