/*
 * Handles a click on a reply's bottom dialog. It records the reply id on the activity, with
 * replyBeanPosition as mDeleteReplyPosition and replyPostion as mDeleteReplyCommentPosition, then
 * asks the view model to delete with type "2".
 */
package com.lanrenia.xiyuApp.commounity.ui

import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder

/**
 * 回复删除
 */
class DyanimicDetailtReplyDeleteCallback  (
    private val activity: DyanimicDetailtActivity,
    private val replyId: String?, private val replyBeanPosition: Int,private val replyPostion:Int) : DynamicMoreDialogHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        activity.mDeleteReplyId = replyId?:""
        activity.mDeleteReplyPosition = replyBeanPosition
        activity.mDeleteReplyCommentPosition = replyPostion
        activity.mViewModel.commentDelete(replyId?:"", "2")
    }

}
