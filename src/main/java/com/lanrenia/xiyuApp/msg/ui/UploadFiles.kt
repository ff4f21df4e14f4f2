/*
 * Uploads local files as one multipart request, runs the network call on the IO scheduler, and
 * delivers the result on the Android main thread to the response and error consumers.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.baselib.https.ApiService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun uploadFiles(fragment: ChatDialogFragment, fileList: List<File>, api: ApiService) {
    val parts = fileList.map { file ->
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Every file is sent under the same form field name and keeps its own file name.
        MultipartBody.Part.createFormData("files", file.name, requestBody)
    }

    api.uploadFileList2(parts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(UploadResponseConsumer(fragment), UploadErrorConsumer)
}
