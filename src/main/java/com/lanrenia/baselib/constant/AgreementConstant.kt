/*
 * Holds the display titles of the app's agreement and policy documents as string constants, one
 * per numbered STATUS name.
 */
package com.lanrenia.baselib.constant

object AgreementConstant {
////////////////////////////////type
    const val STATUS1 ="用户协议"
    const val STATUS2 ="隐私政策"
    const val STATUS3 ="小时差注销须知"
    const val STATUS7 ="小时差用户充值协议"
    const val STATUS8 ="认证服务协议"
    const val STATUS21 ="主播入驻协议"
    const val STATUS32 ="管理合作协议"
    const val STATUS33 ="上上签数字证书使用协议"
    const val STATUS34 ="小时差平台直播服务协议"
    const val STATUS35="第三方信息共享清单"
}
