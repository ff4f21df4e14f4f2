/*
 * Receives a string response and reads its body on success without acting on it.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class UploadImCallback : StringCallback() {
    override fun onSuccess(response: Response<String?>?) {
        response?.body()
    }
}
