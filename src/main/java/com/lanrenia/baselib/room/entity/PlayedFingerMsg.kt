package com.lanrenia.baselib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户本地数据的保存
 */
@Entity(tableName = "played_finger_msg")
data class PlayedFingerMsg(
    @PrimaryKey val uniquePlayId: String,
    val msgId: String,
    val isPlayed: Boolean = true,
    val createTime: Long = System.currentTimeMillis()
)
