/*
 * Holds one page of posts as nullable data: a count plus a list of DynamicListBean entries, each
 * nesting its own commentList of Comment objects.
 */
package com.lanrenia.baselib.bean

/**
 * @describe 动态
 */

data class DynamicBean(

    var count: Int?,
    var list: MutableList<DynamicListBean>?

) {

    /**
     * Every property is nullable and has no default, so each constructor call must pass all of
     * them; the generated equals and copy cover all of them.
     */
    data class DynamicListBean(
        var age: String?,
        var commentList: MutableList<Comment>?,
        var commentNum: String?,
        var content: String?,
        var createDate: String?,
        var headImg: String?,
        var border: String?,
        var id: String?,
        var imgs: String?,
        var isFollow: String?,
        var isOwner: String?,
        var voiceInfo: String?,
        var voices: String?,
        var likeNum: Int?,
        var nickname: String?,
        var liked: String?,
        var popularityIcon: String?,
        var publicTime: String?,
        var sex: String?,
        var status: Int?,
        var topicId: String?,
        var topicName: String?,
        var location: String?,
        var uid: String?,
        var wealthIcon: String?
    ) {
        /**
         * Here createDate, isOwner and uid are Long or Int, while the enclosing post types its
         * same-named fields as String.
         */
        data class Comment(
            var content: String?,
            var createDate: Long?,
            var forumId: Int?,
            var id: Int?,
            var isOwner: Int?,
            var nickName: String?,
            var replyNickName: String?,
            var imgs: String?,
            var replyUid: Long?,
            var type: String?,
            var uid: Long?
        )
    }
}
