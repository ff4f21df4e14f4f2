/*
 * Passes one uid string to apiService.relationUser inside the inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class RelationRespository : BaseRepository() {
    suspend fun relationUser(uid: String) = apiCall { apiService.relationUser(uid) }

}
