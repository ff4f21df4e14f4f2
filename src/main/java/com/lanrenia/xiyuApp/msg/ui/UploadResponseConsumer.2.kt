package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.MMKVUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 图片上传结果回调处理
 */
internal class UploadResponseConsumer(
    private val fragment: ChatMsgDialogFragment
) : Consumer<ApiResponse<UrlsBean>> {
    override fun accept(response: ApiResponse<UrlsBean>) {
        // Dismissed before the code check, so the dialog closes on success and failure.
        LoadingDialog.dismiss()
        if (response.code == 200) {
            // Each URL fills both image fields of a new item, and its URL suffix decides if it is
            // animated.
            response.data?.urlList?.forEachIndexed { _, url ->
                fragment.mMineAdapter?.addData(
                    EmojiItemBean(
                        "", url, url, fragment.isAnimatedByUrlSuffix(url)
                    )
                )
                // The whole adapter list is saved again after every added URL.
                MMKVUtils.saveUserGift(
                    GsonUtil.toJson(
                        fragment.mMineAdapter?.realData!!
                    )
                )
            }
        } else {
            Toaster.show("图片上传失败，请重试")
        }
    }
}
