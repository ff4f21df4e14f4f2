/*
 * Toggles the lock on one seat when a LiveMaiUserHolder item is clicked, updating the adapter,
 * sending a lock message and calling lockMai; the clicked position is only logged.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.LiveMaiUserHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil

class LiveRoomV2ActivityMicCallback(
    var activity: LiveRoomV2Activity,
    var index: Int,
) : LiveMaiUserHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        AppUtil.debug(
            "房主",
            "点击麦位-->" +
                    activity.roomDetailsResponse?.pktype
        )
        // Any pktype other than "0", null included, blocks the toggle with a toast and leaves the
        // list untouched.
        if (activity.roomDetailsResponse?.pktype != "0") {
            ToastUtils.show("正在pk中，不能进行此操作")
            return
        }
        // index must be in range and point at a MaiWeiBean, or this throws; the flip is applied
        // locally before it is sent.
        val bean = activity.mDataList[index] as MaiWeiBean
        bean.isLock = !bean.isLock
        activity.mAdapter?.setData(index, activity.mDataList[index])

        activity?.sendLockMsg(index)
        activity.viewModel?.lockMai(activity.roomId, index.toString())
    }
}
