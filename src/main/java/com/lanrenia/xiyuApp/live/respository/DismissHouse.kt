/*
 * Passes the caller's parameter map straight to apiService.dismissHouse and returns its
 * ApiResponse of DismissHouseBean; callable only from a coroutine.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun dismissHouse(
    parm: Map<String, Any>
):ApiResponse<DismissHouseBean> {

    return BaseRepository.apiService.dismissHouse(parm)

}
