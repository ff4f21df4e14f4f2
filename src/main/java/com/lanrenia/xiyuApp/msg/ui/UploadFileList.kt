/*
 * Uploads a list of files in a single multipart request and passes the server reply or error back
 * to this chat fragment.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.baselib.https.ApiService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun ChatDialogFragment.uploadFileList(file: List<File>, service: ApiService) {
    val parts = file.map { file ->
        val requestFile = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // Every part uses the same field name "files" and keeps its own file name, so the server
        // receives them as one repeated field.
        MultipartBody.Part.createFormData("files", file.name, requestFile)
    }
    // The request runs on the IO scheduler and the result is delivered on the main thread.
    service.uploadFileList2(parts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(UploadResponseConsumer(this), UploadErrorConsumer)
}
