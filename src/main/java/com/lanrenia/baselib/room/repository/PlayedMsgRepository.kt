/*
 * Wraps PlayedFingerMsgDao and runs every query on Dispatchers.IO. Messages are tracked by
 * uniquePlayId. A message is marked played by inserting a row. It can also be looked up by msgId.
 * Its msgId can be rewritten later, and rows older than a fixed age are purged.
 */
package com.lanrenia.baselib.room.repository

import android.content.Context
import com.lanrenia.baselib.room.database.AppDatabase
import com.lanrenia.baselib.room.entity.PlayedFingerMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本地数据管理
 * 主要用于用户本地数据的管理
 */
class PlayedMsgRepository(context: Context) {
    /**
     * Every repository shares the single database instance from getInstance.
     */
    private val dao = AppDatabase.getInstance(context).playedFingerMsgDao()

    suspend fun isMsgPlayed(uniquePlayId: String): Boolean = withContext(Dispatchers.IO) {
        dao.isMsgPlayedByUniqueId(uniquePlayId)
    }

    /**
     * Marking the same uniquePlayId again replaces the row and resets createTime to now.
     */
    suspend fun markMsgAsPlayed(uniquePlayId: String, msgId: String) = withContext(Dispatchers.IO) {
        dao.insertPlayedMsg(PlayedFingerMsg(uniquePlayId, msgId))
    }

    suspend fun updateMsgId(uniquePlayId: String, newMsgId: String) = withContext(Dispatchers.IO) {
        dao.updateMsgId(uniquePlayId, newMsgId)
    }

    suspend fun isMsgPlayedByOldMsgId(msgId: String): Boolean = withContext(Dispatchers.IO) {
        dao.isMsgPlayed(msgId)
    }

    suspend fun clearExpiredMsg() {
        // The cutoff is 35 days: 35*24*60*60 = 3,024,000 as Int, then *1000L gives 3,024,000,000
        // ms as Long, above the Int range.
        val sevenDaysAgo = System.currentTimeMillis() - 35 * 24 * 60 * 60 * 1000L
        withContext(Dispatchers.IO) {
            dao.clearExpiredMsg(sevenDaysAgo)
        }
    }
}
