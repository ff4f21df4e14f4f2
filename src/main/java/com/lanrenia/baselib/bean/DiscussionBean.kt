/*
 * Holds a topic's data as nested data classes whose properties are all nullable and mutable, so
 * any field may be absent or reassigned after construction; a topic carries one entry in hot and a
 * page of further entries in page.
 */
package com.lanrenia.baselib.bean

/**
 * 话题实体
 */
data class DiscussionBean(var hot: Hot?,
                          var img: String?,
                          var num: String?,
                          var page: Page?,
                          var publishName: String?,
                          var title: String?) {
    /**
     * Unlike the list entries, this entry also has delFlag, hot and status, and keeps voiceTime as
     * a String and isOwner as an Int.
     */
    data class Hot(var content: String?,
                   var delFlag: Int?,
                   var headImg: String?,
                   var hot: Int?,
                   var id: String?,
                   var isOwner: Int?,
                   var likeNum: Int?,// 喜欢数
                   var liked: String?,
                   var location: String?,
                   var nickName: String?,
                   var publicTime: String?,// 发布时间
                   var voiceInfo: String?,
                   var voiceTime: String?,// 录音时长
                   var status: Int?,
                   var topicId: Int?,
                   var type: String?,
                   var uid: Long?)

    /**
     * count is stored apart from list, so nothing here ties it to the list's size; either may be
     * null.
     */
    data class Page(var count: Int?,
                    var list: List<DiscussionListBean>?) {
        /**
         * Shares most fields with Hot but types voiceTime as Int and isOwner as String, so copying
         * between the two needs conversion.
         */
        data class DiscussionListBean(var content: String?,
                                      var headImg: String?,
                                      var id: String?,
                                      var isOwner: String?,
                                      var likeNum: Int?,
                                      var liked: String?,
                                      var location: String?,
                                      var nickName: String?,
                                      var publicTime: String?,
                                      var topicId: Int?,
                                      var type: String?,
                                      var uid: Long?,
                                      var voiceInfo: String?,
                                      var voiceTime: Int?)
    }
}
