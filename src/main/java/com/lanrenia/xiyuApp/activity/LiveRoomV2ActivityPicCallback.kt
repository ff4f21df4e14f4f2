/*
 * Saves a chosen room background: a click posts the room id and image as JSON to
 * "/editGhHouseInfo", and LiveRoomV2ActivityBgCallback applies the change only after that request
 * succeeds.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.holder.LiveRoomPicHolder
import com.lanrenia.xiyuApp.utils.OKGoHelper
import org.json.JSONObject

class LiveRoomV2ActivityPicCallback(var activity: LiveRoomV2Activity) :
    LiveRoomPicHolder.BottomDialogClickCallBack {

    override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
        // A null id or image becomes an empty string, so the JSON body always holds both keys.
        OKGoHelper().post(
            activity,
            "/editGhHouseInfo",
            JSONObject(
                mapOf(
                    "houseId" to (activity.roomDetailsResponse?.id ?: ""),
                    "bgImg" to (data.img ?: "")
                )
            ).toString(),
            NoResultBean(),
            callBack = LiveRoomV2ActivityBgCallback(data, activity)
        )
    }
}
