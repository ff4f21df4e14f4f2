/*
 * Serves as an OkGo string callback that does nothing when a request succeeds.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class UpdateRoomInfoCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
    }
}
