/*
 * Sealed outcomes a game popup can return: show an item with an optional user list, or go buy a
 * card.
 */
package com.lanrenia.xiyuApp.live.holder

import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean

sealed class PopupGameResult {
    data class showInfo(val item: InteractItemBean, val userInfo: List<MaiWeiBean>?) : PopupGameResult()
    data class goToBuy(val cardInfo: GameCardInfoBean?) : PopupGameResult()
}
