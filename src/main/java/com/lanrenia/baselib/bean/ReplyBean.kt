package com.lanrenia.baselib.bean

/**
 * Every field is nullable, so check count and list for null before use.
 */
data class ReplyBean(
    var count: Int?,
    var list: MutableList<ReplyListBean>?
) {
    /**
     * isOwner, isAuthor and type hold "0"/"1"-style strings, not ints; parentId is Int but id is
     * String, so convert before matching.
     */
    data class ReplyListBean(
        var content: String?,//内容
        var forumId: Int?,//帖子ID
        var headImg: String?,//用户头像
        var id: String?,// 评论ID
        var isOwner: String?,//是否是楼主  0否 1是
        var likeNum: Int?,//点赞数量
        var liked: String?,//是否点赞
        var location: String?,
        var nickName: String?,//用户昵称
        var parentId: Int?,//上一条评论的ID
        var publicTime: String?,
        var replyNickName: String?,//被回复用户昵称
        var replyUid: Long?,//被回复用户ID
        var type: String?,//1帖子回复 2回复中的回复
        var imgs: String?,
        var isAuthor: String?,// 0 否1是
        var uid: String?,//回复用户uid
    )
}
