/*
 * Routes input from the comment composer for one dynamic. When type is "1", the text is published
 * as a new comment. Any other type sends it as a reply to the constructor's commentId.
 */
package com.lanrenia.xiyuApp.commounity.ui

import com.lanrenia.baselib.holder.SendDynamicCommentHolder

class DyanimicDetailtSendCallback(
    private val type: String,
    private val activity: DyanimicDetailtActivity,
    private val dyanimicId: String,
    private val commentId: String
) : SendDynamicCommentHolder.InputLisetener {

    override fun inputResult(content: String, mCommentId: String) {
        if (type == "1"){
            activity.mViewModel.publishComment(dyanimicId, content)
        }else{
           activity.mViewModel.replyComment(dyanimicId, content, commentId = commentId)
        }
    }

    /**
     * Gallery requests pass the same type and commentId on to the activity.
     */
    override fun openGallery() {
        activity.gallery(type,commentId)
    }
}
