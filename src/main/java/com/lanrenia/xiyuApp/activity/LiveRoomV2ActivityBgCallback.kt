/*
 * Applies a saved room background: on success it broadcasts a type "73" MaiWeiBean carrying the
 * image through sendMsg, updates the cached room details and reloads the background view. A failed
 * request changes nothing locally.
 */
package com.lanrenia.xiyuApp.activity

import com.google.gson.Gson
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.OKGoHelper

class LiveRoomV2ActivityBgCallback(
    var data: CommonDataListBean.CommonBean,
    var activity: LiveRoomV2Activity,
) : OKGoHelper.RequestCallBack {
    override fun onSuccess(t: BaseResponse) {
        val maiWeiBean = MaiWeiBean()
        maiWeiBean.type = "73"
        maiWeiBean.img = data.img ?: ""
        val jsonMsg = Gson().toJson(maiWeiBean)
        activity.sendMsg(jsonMsg)

        activity.roomDetailsResponse?.bgImg = data.img ?: ""
        // A null or empty image skips the Glide load, so the old background stays on screen even
        // though the message and the cached bgImg carry an empty string.
        if (!data.img.isNullOrEmpty()) {
            GlideLoaderHelper.loadUrl(
                LiXinApp.mContext,
                data.img ?: "",
                activity.findViewById(R.id.roomBg)
            )
        }
    }

    override fun onFail(t: BaseResponse) {
    }
}
