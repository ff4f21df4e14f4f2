/*
 * A sealed result type; showInfo carries an optional card and its price.
 */
package com.lanrenia.xiyuApp.live.holder

import com.lanrenia.baselib.bean.Card

sealed class GameFreelySelectResult {
    // 显示卡牌信息
    data class showInfo(val item: Card?, val price: String) : GameFreelySelectResult()
}
