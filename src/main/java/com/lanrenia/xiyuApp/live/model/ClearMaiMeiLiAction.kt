/*
 * Declares a stateless action whose run method takes an API response of any payload type.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class ClearMaiMeiLiAction() {

    fun run(response: ApiResponse<Any>) {
    }
}
