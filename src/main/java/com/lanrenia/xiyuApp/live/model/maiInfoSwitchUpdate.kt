/*
 * Packs uid, nickName and userId, in that order, into a MaiInfoSwitchBean on openCloseLiveModel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.MaiInfoSwitchBean

suspend fun maiInfoSwitchUpdate(model: LiveRoomViewModel, uid: String, nickName: String, userId: String) {
    model.openCloseLiveModel.value = MaiInfoSwitchBean(uid, nickName, userId)
}
