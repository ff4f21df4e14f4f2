/*
 * A centered popup where the user types a message and publishes it as a global broadcast. The
 * clear icon closes the popup. The publish icon sends non-empty text together with the stored user
 * id through the API service. The request runs on the IO scheduler, and its result is handled on
 * the main thread.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveDanmakuPopup(context: Context) : CenterPopupView(context) {

    /**
     * The views are resolved lazily because the layout is only inflated after construction; the
     * first access happens in onCreate.
     */
    private val imgClear: AppCompatImageView by lazy {
        findViewById(R.id.imgClear)
    }

    private val imgPublish: AppCompatImageView by lazy {
        findViewById(R.id.imgPublish)
    }

    private val editContent by lazy {
        findViewById<EditText>(R.id.editContent)
    }

    private val service = RetrofitManager.getService(ApiService::class.java)

    override fun getImplLayoutId() = R.layout.popup_live_danmaku

    override fun onCreate() {
        super.onCreate()


        imgClear.setOnClickListener {
            dismiss()
        }


        imgPublish.setOnClickListener {
            // This checks the untrimmed text, so input made only of spaces passes the check and is
            // sent trimmed.
            if (editContent.text.isEmpty()) {
                Toaster.show("请输入内容")
            } else {
                globalBroadcastSend()
            }
        }
    }

    private fun globalBroadcastSend() {
        val params = mapOf(
            "content" to editContent.text.toString().trim(),
            "senderId" to MMKVUtils.getUserId()
        )
        // Only the returned code 200 counts as success and closes the popup; any other code shows
        // the server message and leaves the popup open.
        service.globalBroadcastSend2(params as Map<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: ApiResponse<Any> ->
                if (it.code == 200) {
                    Toaster.show("发布留言成功")
                    dismiss()
                } else {
                    Toaster.show(it.message)
                }
            }, {
                // Transport or parsing errors reach this handler, which shows a generic failure
                // message and keeps the popup open.
                Toaster.show("发布留言失败")
            })

    }
}
