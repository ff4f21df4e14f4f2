/*
 * Declares the Room database at version 1 with PlayedFingerMsg as its single entity. It exposes
 * one lazily built instance per process, stored in the file "chat_message_db".
 */
package com.lanrenia.baselib.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanrenia.baselib.room.dao.PlayedFingerMsgDao
import com.lanrenia.baselib.room.entity.PlayedFingerMsg

/**
 * room数据库相关数据仓库
 */
@Database(entities = [PlayedFingerMsg::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playedFingerMsgDao(): PlayedFingerMsgDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses applicationContext, so the stored singleton holds no Activity context.
         */
        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two racing threads from each building a
                // database.
                INSTANCE ?:
                Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "chat_message_db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
