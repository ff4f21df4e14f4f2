/*
 * Builds an ApplyMaiAudioBean from the audit type, the mic application's number and uid, and the
 * operator's uid, then sets it on applyMaiAudioListLiveModel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.ApplyMaiAudioBean
import com.lanrenia.baselib.bean.ApplyMaiListBean

internal class ApplyAuditAction(private val model: LiveRoomViewModel, private val type: String, private val data: ApplyMaiListBean, private val operatorUid: String) {

    fun run() {
        // Direct value assignment means run must be called on the main thread; a null maiNo passes
        // through as null.
        model.applyMaiAudioListLiveModel.value = ApplyMaiAudioBean(type, data.maiNo?.toInt(), data.uid, operatorUid);
    }
}
