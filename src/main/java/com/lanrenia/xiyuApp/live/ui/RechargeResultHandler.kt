/*
 * Handles the payment method picked in the recharge popup. It reads diamondConfigId from the
 * popup's jump parameters and checks that the chosen payment app is installed. If it is, it starts
 * the matching pay request on the view model; if not, it shows an install prompt.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.utils.InstalledUtils
import com.lanrenia.baselib.utils.JumpCodeParser
import com.lanrenia.xiyuApp.live.holder.RechargeResult

internal class RechargeResultHandler(
    private val housePopupBean: LiveHousePopupBean?,
    private val fragment: VoiceRoomFragment
) : (RechargeResult) -> Unit {
    override fun invoke(result: RechargeResult) {
        val map = JumpCodeParser.parse(housePopupBean?.jumpParam)
        val diamondConfigId = map["diamondConfigId"]
        // Any result other than Ali is treated as WeChat pay.
        if (result is RechargeResult.Ali) {
            if (InstalledUtils.isAliPayInstalled(fragment.requireActivity())) {
                fragment.mViewModel.tradeAppPay(diamondConfigId.orEmpty())
            } else {
                Toaster.show("请安装支付宝客户端")
            }
        } else if (InstalledUtils.isWxPayInstalled(fragment.requireActivity())) {
            fragment.mViewModel.wxAppPay(diamondConfigId.orEmpty())
        } else {
            Toaster.show("请安装微信客户端")
        }
    }
}
