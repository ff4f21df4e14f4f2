/*
 * Sends the given files to the server in one multipart upload. On success, each returned URL is
 * added to the activity's mMineAdapter and the adapter's whole list is saved through MMKVUtils. On
 * any failure a toast is shown, and the loading dialog is dismissed either way.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.MMKVUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun uploadFiles(files: List<File>, apiService: ApiService, activity: ChatMsgActivity) {
    // Every part uses the same form field name "files", so the server gets them as one list in
    // input order.
    val multipartList = files.map { file ->
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        MultipartBody.Part.createFormData("files", file.name, requestFile)
    }
    // Runs the request on the io scheduler and handles the result on the main thread, where the
    // adapter and dialog are touched.
    apiService.uploadFileList2(multipartList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                LoadingDialog.dismiss()
                // A 200 response with null data or urlList adds nothing and shows no toast.
                if (response.code == 200) {
                    response.data?.urlList?.forEach { url ->
                        activity.mMineAdapter?.addData(
                            EmojiItemBean("", url, url, activity.isAnimatedByUrlSuffix(url))
                        )
                        // The list is saved again after each added URL, so the stored JSON always
                        // holds the adapter's full current list.
                        val jsonStr = GsonUtil.toJson(activity.mMineAdapter?.realData!!)
                        MMKVUtils.saveUserGift(jsonStr)
                    }
                } else {
                    Toaster.show("图片上传失败，请重试")
                }
            },
            { error ->
                error.printStackTrace()
                LoadingDialog.dismiss()
                Toaster.show("图片上传失败，请重试")
            }
        )
}
