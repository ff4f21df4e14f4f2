/*
 * Keeps a recently used emoji list in a memory cache backed by JSON in MMKV, capped at fifty
 * entries. Reads load from MMKV once and then serve the cache. Updates move or insert an emoji at
 * the front and save the list back. All three public calls run on the IO dispatcher under one
 * lock.
 */
package com.lanrenia.xiyuApp.live.holder

import com.google.gson.reflect.TypeToken
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 表情礼物全局管理器（线程安全版）
 * 使用 ReentrantLock 锁保证线程安全
 * 用 MMKVUtils.getUserGift()/saveUserGift 管理全局表情列表
 */
object EmojiGiftManager {

    /**
     * With the cap at 50, a new emoji added to a full list makes it 51 long, so the last entry is
     * dropped to bring it back to 50.
     */
    private const val MAX_EMOJI_COUNT = 50
    // 线程安全锁
    private val lock = ReentrantLock()
    // 内存缓存
    private var cachedEmojiList: ArrayList<EmojiItemBean>? = null



    /**
     * 获取表情列表（线程安全）
     */
    suspend fun getEmojiList(): ArrayList<EmojiItemBean> = withContext(Dispatchers.IO) {
        // After the first load, the cached list object itself is returned, so callers that change
        // it also change the cache.
        lock.withLock {
            if (cachedEmojiList != null) {
                return@withLock cachedEmojiList!!
            }
            // A missing or empty stored string gives an empty list and does not attempt a parse.
            val jsonStr = MMKVUtils.getUserGift() ?: ""
            val list = if (jsonStr.isNotEmpty()) {
                parseEmojiItemList(jsonStr)
            } else {
                arrayListOf()
            }
            cachedEmojiList = list
            list
        }
    }

    /**
     * 保存表情列表（线程安全）
     */
    suspend fun saveEmojiList(list: ArrayList<EmojiItemBean>) = withContext(Dispatchers.IO) {
        lock.withLock {
            // The cache takes the caller's list object, so later changes to that object show up in
            // memory before they are saved.
            cachedEmojiList = list
            val json = GsonUtil.toJson(list)
            MMKVUtils.saveUserGift(json)
        }
    }

    /**
     * 将表情移到列表最前（不存在则插入），超出上限时移除最后一个
     */
    suspend fun updateEmojiList(bean: EmojiItemBean): Boolean = withContext(Dispatchers.IO) {
        lock.withLock {
            try {
                val list = getEmojiList()
                // An emoji with no fileUrl returns false at once and leaves both the list and the
                // stored data as they were.
                val emojiKey = bean.fileUrl ?: return@withContext false

                // Entries count as equal when their fileUrl matches. A matching entry keeps its
                // stored object and moves to index 0, so the size stays the same.
                val existBean = list.firstOrNull { it.fileUrl == emojiKey }
                if (existBean != null) {
                    list.remove(existBean)
                    list.add(0, existBean)
                } else {
                    list.add(0, bean)
                }

                if (list.size > MAX_EMOJI_COUNT) {
                    list.removeAt(list.size - 1)
                }

                saveEmojiList(list)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }



    /**
     * Both a parse that throws and a null result from Gson give an empty list, so bad stored data
     * never reaches callers.
     */
    private fun parseEmojiItemList(jsonStr: String): ArrayList<EmojiItemBean> {
        return try {
            val type = object : TypeToken<ArrayList<EmojiItemBean>>() {}.type
            return GsonUtil.getGson().fromJson(jsonStr, type) ?: arrayListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }


}
