/*
 * Handles items of the more-options dialog on a dynamic's detail screen, reading the loaded post
 * from the activity's mResult. Item 0 either reports or deletes the post through the view model,
 * depending on isOwner. Item 1 always reports it, and other indexes do nothing.
 */
package com.lanrenia.xiyuApp.commounity.ui

import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

class DyanimicDetailtMoreClickCallback (private val activity: DyanimicDetailtActivity): DynamicMoreDialogHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when(position){
            0->{
                // 非本人动态时举报，本人动态时删除
                if (activity.mResult?.isOwner == "0") {
                    JumpUtils.startReportActivity(activity, activity.mResult?.id?:"", "1")
                } else {
                    activity.mViewModel.deleteForum(activity.mResult?.id?:"")
                }
            }
            1->{
                JumpUtils.startReportActivity(
                    activity,
                    activity.mResult?.id?:"",
                    "1"
                )
            }
        }
    }

}
