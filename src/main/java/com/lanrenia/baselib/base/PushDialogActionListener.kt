/*
 * Answers a relation request dialog: confirm calls relationAgree2 and cancel calls relationRefuse2
 * in BaseLibSDK, each with the bean's userRelationId, where null becomes an empty string.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.bean.PushMessageBean
import com.lanrenia.baselib.impl.OnDialogActionListener

class PushDialogActionListener internal constructor(private val bean: PushMessageBean) : OnDialogActionListener {
    override fun onConfirm() {
        BaseLibSDK.relationAgree2(bean.userRelationId?:"")
    }

    override fun onCancel() {
        BaseLibSDK.relationRefuse2(bean.userRelationId?:"")
    }

}
