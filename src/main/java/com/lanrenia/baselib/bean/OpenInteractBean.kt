/*
 * Bundles what opening an interactive game needs: diamond cost, game and house ids, invitees,
 * board item, optional seat users and gifts, and the gift id and count as strings.
 */
package com.lanrenia.baselib.bean

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean

data class OpenInteractBean(
    val diamond: String,
    val gameId: Long,
    var houseId: String,
    val receivers: ArrayList<String>,//邀请房主的id
    var item: InteractItemBean,//显示棋盘数据
    var userInfo: List<MaiWeiBean>? = null,//男女麦位
    /**
     * 0 就入房间  1开盲盒
     */
    var isBlindBox: String,
    var gifts: List<SendGiftBean>? = null,//礼物item
    var giftId: String,//赠送id
    var num: String,//赠送数量
)
