/*
 * Hands the user info bean to observers of jinyanUserInfoStatus.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HouseUserInfoBean

suspend fun jinYanUserInfoUpdate(model: LiveRoomViewModel, bean: HouseUserInfoBean) {
    model.jinyanUserInfoStatus.value = bean
}
