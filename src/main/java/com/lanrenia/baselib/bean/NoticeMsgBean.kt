/*
 * Holds notice message data: a count plus an optional list of message items carrying text, sender,
 * read state and jump target. Every field is nullable, so absent values stay null.
 */
package com.lanrenia.baselib.bean

data class NoticeMsgBean(
    var count:Int?,
    var list:List<NoticeMsgItemBean>?
) {
    /**
     * One message entry; createDate is a Long, while isRead and activityTime are typed as String.
     */
    data class NoticeMsgItemBean(
        var content:String?,
        var createDate:Long?,
        var id:Int?,
        var title:String?,
        var img:String?,
        var icon:String?,
        var jumpType:String?,
        var pageType:String?,
        var fromNickName:String?,
        var nickName:String?,
        var linkId:String?,
        var fromId:String?,
        var uid:String?,
        var url:String?,
        var cate:String?,
        var cateContent:String?,
        var isRead:String?,
        var fromHeadImg:String?,
        var activityTime:String?
    )
}
