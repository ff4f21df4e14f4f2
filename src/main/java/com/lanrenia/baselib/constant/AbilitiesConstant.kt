package com.lanrenia.baselib.constant

/**
 * app功能开关配置
 */
object AbilitiesConstant {

    /***
     * 是否启用已读回执
     *
     */
    const val ENABLE_READ_RECEIPTS : Boolean = true

    /***
     * 是否启用，所有皇家权限相关功能
     */
    const val ENABLE_NOBILITY_PERMISSIONS : Boolean = true

}
