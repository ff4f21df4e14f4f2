/*
 * Acts on the answer to an invitation dialog for the index in msgBean.mai: confirming calls unMai
 * with it, declining calls sendRefundMai with it.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.InviteUserHolder

class MaiInviteConfirmCallBack(
    private val roomActivity: LiveRoomActivity,
    private val msgBean: MaiWeiBean
) : InviteUserHolder.OnConfimCallBack {
    override fun onClickConfim(isConfim: Boolean) {
        if (isConfim) {
            roomActivity.unMai(msgBean.mai)
        } else {
            roomActivity.sendRefundMai(msgBean.mai)
        }

    }

}
