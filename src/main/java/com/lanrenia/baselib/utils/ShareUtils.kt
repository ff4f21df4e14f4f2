/*
 * Shows a bottom share popup and acts on the choice. The copy option puts the url on the clipboard
 * through AppUtil.copy. Either WeChat option first loads thumbUrl with Glide as a 120x120 bitmap,
 * then sends a webpage message through the WeChat API. If the thumbnail fails to load, the share
 * still goes out, just without an image.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.holder.ShareBottomPopup
import com.lanrenia.baselib.holder.SharePopupResult
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtils {
    /** 底部分享弹窗: 微信好友、朋友圈(网页链接)或复制链接 */
    fun showShareDialog(context: Context?, url: String?, title: String?, description: String?, thumbUrl: String?) {
        // A null context ends the call without showing anything.
        val ctx = context ?: return
        XPopup.Builder(ctx).asCustom(ShareBottomPopup(ctx) { result ->
            if (result == SharePopupResult.shareUrlSelected) {
                AppUtil.copy(ctx, url)
            } else {
                // Every result other than the copy option and the moments option is sent as a
                // chat-session share.
                val timeline = result == SharePopupResult.shareWeChatCircleSelected
                Glide.with(ctx).asBitmap().load(thumbUrl).into(object : CustomTarget<Bitmap>(120, 120) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                        shareWeb(ctx, url, title, description, resource, timeline)

                    override fun onLoadFailed(errorDrawable: Drawable?) = shareWeb(ctx, url, title, description, null, timeline)
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }).show()
    }

    private fun shareWeb(context: Context, url: String?, title: String?, description: String?, thumb: Bitmap?, timeline: Boolean) {
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        msg.title = title
        msg.description = description
        if (thumb != null) msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // The timestamp suffix makes each request's transaction id differ from one millisecond to
        // the next.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        WXAPIFactory.createWXAPI(context, WXPayUtil.APPID, true).sendReq(req)
    }
}
