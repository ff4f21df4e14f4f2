/*
 * Holds one topic list entry in mutable nullable fields covering topic text, ordering, house
 * details and discussion data.
 */
package com.lanrenia.baselib.bean

/**
 * No field has a default, so every constructor call must pass all twenty-one values, including any
 * nulls.
 */
data class HomeTopicListBean (
    var avatars: String?,
    var businessId: String?,
    var content: String?,
    var createDate: String?,
    var delFlag: String?,
    var houseStatus: String?,
    var houseType: String?,
    var houseTypeId: String?,
    var id: Int?,
    var img: String?,
    var num: Int?,
    var position: String?,
    var releaseDate: String?,
    var sort: Int?,
    var title: String?,
    var top: String?,
    var type: String?,
    var discussionType: String?,
    var discussionContent: String?,
    var discussionTime: String?,
    var releaseDateStr: String?
)
