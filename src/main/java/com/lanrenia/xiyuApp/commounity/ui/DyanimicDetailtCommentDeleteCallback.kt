/*
 * Handles a click on a comment's bottom dialog, whatever item index is clicked: it stores the
 * comment id and position on the activity, then asks the view model to delete with type "1".
 */
package com.lanrenia.xiyuApp.commounity.ui

import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder

class DyanimicDetailtCommentDeleteCallback (
    private val activity: DyanimicDetailtActivity,
    private val commentId: String?, private val position: Int) : DynamicMoreDialogHolder.BottomDialogClickCallBack {
    override fun clickItem(index: Int) {
        activity.mDeleteCommentId = commentId?:""
        activity.mDeleteCommentPosition = this.position
        activity.mViewModel.commentDelete(commentId?:"", "1")
    }

}
