/*
 * The bean always carries true, and postValue lets any thread call this.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.PassStatusBean

/**
 * 发送房间密码校验通过的状态
 */
internal fun VoiceViewModel.postHousePassStatus(houseId: String, typeId: String) {
    homeRPassStatus.postValue(PassStatusBean(true, houseId, typeId))
}
