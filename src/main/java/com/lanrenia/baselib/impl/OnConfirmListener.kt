package com.lanrenia.baselib.impl

/**
 * 确定点击回调
 */
fun interface OnConfirmListener {
    /**
     * 点击确定回调
     */
    fun onConfirm()
}
