/*
 * Room access to the played_finger_msg table, all suspend calls. Lookups answer with EXISTS, so
 * they return a Boolean, not rows. Inserts replace on key conflict, and old rows are removed by a
 * createTime cutoff.
 */
package com.lanrenia.baselib.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrenia.baselib.room.entity.PlayedFingerMsg

/**
 * 本地数据管理相关数据接口
 */
@Dao
interface PlayedFingerMsgDao {
    /**
     * msgId is not the primary key, so several rows may match; EXISTS still yields true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM played_finger_msg WHERE msgId = :msgId)")
    suspend fun isMsgPlayed(msgId: String): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM played_finger_msg WHERE uniquePlayId = :uniquePlayId)")
    suspend fun isMsgPlayedByUniqueId(uniquePlayId: String): Boolean

    /**
     * A row with the same uniquePlayId is replaced, so every field, createTime included, comes
     * from the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayedMsg(playedFingerMsg: PlayedFingerMsg)

    /**
     * The comparison is strict, so rows created exactly at expireTime are kept.
     */
    @Query("DELETE FROM played_finger_msg WHERE createTime < :expireTime")
    suspend fun clearExpiredMsg(expireTime: Long)

    /**
     * If no row has this uniquePlayId, nothing is updated and no row is inserted.
     */
    @Query("UPDATE played_finger_msg SET msgId = :newMsgId WHERE uniquePlayId = :uniquePlayId")
    suspend fun updateMsgId(uniquePlayId: String, newMsgId: String)
}
