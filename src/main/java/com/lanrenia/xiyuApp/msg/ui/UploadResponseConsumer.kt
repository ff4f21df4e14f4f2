/*
 * Handles the upload response on the main thread by closing the loading dialog. On code 200 it
 * appends each returned URL as an emoji item to the fragment's adapter and saves the adapter's
 * data as JSON. Any other code shows a retry toast.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.MMKVUtils
import io.reactivex.rxjava3.functions.Consumer

class UploadResponseConsumer(private val fragment: ChatDialogFragment) : Consumer<ApiResponse<UrlsBean>> {
    override fun accept(urlsBeanApiResponse: ApiResponse<UrlsBean>) {
        // The dialog is dismissed before the code is checked, so it closes on both success and
        // failure responses.
        LoadingDialog.dismiss()
        if (urlsBeanApiResponse.code == 200) {
            // If the data or its URL list is null, the loop is skipped and no toast is shown.
            urlsBeanApiResponse.data?.urlList?.forEachIndexed { index, url ->
                fragment.mMineAdapter?.addData(EmojiItemBean("", url, url, fragment.isAnimatedByUrlSuffix(url)))
                val json = GsonUtil.toJson(fragment.mMineAdapter?.realData!!)
                MMKVUtils.saveUserGift(json)
            }
        } else {
            Toaster.show("图片上传失败，请重试")
        }
    }
}
