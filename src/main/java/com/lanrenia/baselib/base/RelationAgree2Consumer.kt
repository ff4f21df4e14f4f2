/*
 * Shared RxJava Consumer for the relation agree response: on code 200 it shows a toast confirming
 * the binding, and other codes are ignored.
 */
package com.lanrenia.baselib.base

import com.hjq.toast.Toaster
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.https.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

object RelationAgree2Consumer : Consumer<ApiResponse<Any>> {
    override fun accept(response: ApiResponse<Any>) {
        if (response.code == 200) {
            AppActivityManager.INSTANCE.topActivity()
            Toaster.show("关系绑定成功")
        }
    }
}
