package com.lanrenia.baselib.bean

/**
 *  types
    0：顶级评论
    1：回复的评论
 */
data class CommentBean(
    var count: Int?,
    var list: MutableList<CommentListBean>?
) {
    /**
     * Flags isOwner, liked, isAuthor and type hold the strings "1" or "0", not Booleans.
     * isReplyData, isExpanded and page have defaults, so callers may omit them.
     */
    data class CommentListBean(
        var content: String?, //评论内容
        var forumId: Int?,
        var headImg: String?, //头像
        var id: String?, //评论id
        var isOwner: String?, //是否是视频作者 1是 0否
        var likeNum: Int?, //点赞数
        var liked: String?, //1 已点赞  0未点赞
        var location: String?,
        var nickName: String?, //昵称
        var parentId: Int?,
        var publicTime: String?, //发布时间
        var replyTotal: Int?, //评论回复数量
        var type: String?, //0：顶级评论  1：回复的评论
        var imgs: String?,
        var isAuthor: String?, //是否是本人的评论 1是 0否
        var uid: String?,//用户id
        var isReplyData: Boolean = true, //是否是回复评论
        var isExpanded: Boolean = false, //是否展开评论回复
        var page: Int = 1, //回复评论的页码,初始值是1
        var replyList: MutableList<ReplyBean.ReplyListBean>?
    )

}
