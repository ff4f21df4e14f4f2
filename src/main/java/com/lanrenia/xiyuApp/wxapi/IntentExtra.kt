/*
 * Shared string keys for intent extras: wrapped data object and payment type.
 */
package com.lanrenia.xiyuApp.wxapi

interface IntentExtra {


    companion object {
        /** 对象的封装 */
        const val DATA = "DATA"

        /** 支付方式 */
        const val PAY_TYPE = "PAY_TYPE"
    }

}
