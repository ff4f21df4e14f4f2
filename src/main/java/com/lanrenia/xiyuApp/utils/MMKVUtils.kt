/*
 * Stores small user and app settings as key-value pairs in MMKV's default instance, with one key
 * constant per setting and static save, get and clear functions beside it. Every getter reads from
 * MMKV. The setters for role, user id, CHOUJIANG_YINXIAO and CHOUJIANG_ZHENDONG also copy the
 * value into SharePrefUtil under the same key, and nothing in this class reads that copy back.
 * Search history is the only per-user entry: its key joins SEARCH_KEY and Constant.uid. MMKV must
 * be initialized before any of these functions run, since each one calls MMKV.defaultMMKV().
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.xiyuApp.app.LiXinApp

class MMKVUtils {

    companion object {

        /**
         * The stored key is this prefix followed by Constant.uid, so each uid value keeps its own
         * history string. Save, get and clear must all build the key the same way, or they will
         * miss each other's entry.
         */
        const val SEARCH_KEY = "searchHistoryKey"

        /**
         *保存搜索历史记录
         */
        fun saveSearchHistory(searchHistory: String?) {
            MMKV.defaultMMKV().encode(SEARCH_KEY + Constant.uid, searchHistory)
        }

        /**
         * 获取搜索历史
         */
        fun getSearchHistory(): String? {
            // decodeString returns null when nothing has been saved for the current uid.
            return MMKV.defaultMMKV().decodeString(SEARCH_KEY + Constant.uid)
        }

        /**
         * 清除搜索历史记录
         */
        fun clearHistory() {
            MMKV.defaultMMKV().remove(SEARCH_KEY + Constant.uid)
        }


        const val USER_ROLE = "userRoleKey"

        /**
         * 保存
         */
        fun saveUserRole(userRole: String) {
            // The role goes to two stores under one key, but getUserRole reads only the MMKV copy.
            MMKV.defaultMMKV().encode(USER_ROLE, userRole)
            SharePrefUtil.saveString(LiXinApp.mContext, USER_ROLE, userRole)
        }

        /**
         * 取出
         */
        fun getUserRole(): String? {
            // Returns null if saveUserRole has never run.
            return MMKV.defaultMMKV().decodeString(USER_ROLE)
        }


        const val USER_ID_KEY = "userIdKey"

        /**
         * 保存
         */
        fun saveUserId(userId: String) {
            // The id is written to both MMKV and SharePrefUtil, while clearUserId later removes
            // only the MMKV entry.
            MMKV.defaultMMKV().encode(USER_ID_KEY, userId)
            SharePrefUtil.saveString(LiXinApp.mContext, USER_ID_KEY, userId)
        }

        /**
         * 取出
         */
        fun getUserId(): String? {
            return MMKV.defaultMMKV().decodeString(USER_ID_KEY)
        }

        const val CHOUJIANG_YINXIAO = "choujiangyinxiao"

        /**
         * 保存抽奖音效
         */
        fun saveYinXiao(yinxiao: String) {
            // The value is kept as a string in both stores, and getYinXiao returns null until it
            // is first saved.
            MMKV.defaultMMKV().encode(CHOUJIANG_YINXIAO, yinxiao)
            SharePrefUtil.saveString(LiXinApp.mContext, CHOUJIANG_YINXIAO, yinxiao)
        }

        fun getYinXiao(): String? {
            return MMKV.defaultMMKV().decodeString(CHOUJIANG_YINXIAO)
        }

        const val CHOUJIANG_ZHENDONG = "choujiangzhendong"

        /**
         * 保存抽奖震动设置
         */
        fun saveZhenDong(yinxiao: String) {
            // Same dual write as saveYinXiao, under the CHOUJIANG_ZHENDONG key.
            MMKV.defaultMMKV().encode(CHOUJIANG_ZHENDONG, yinxiao)
            SharePrefUtil.saveString(LiXinApp.mContext, CHOUJIANG_ZHENDONG, yinxiao)
        }

        fun getZhenDong(): String? {
            return MMKV.defaultMMKV().decodeString(CHOUJIANG_ZHENDONG)
        }


        const val REAL_USER_ID_KEY = "realUserIdKey"

        /**
         * 保存
         */
        fun saveRealUserId(realUserId: String) {
            // Unlike saveUserId, this value lives only in MMKV, so clearRealUserId removes it
            // completely.
            MMKV.defaultMMKV().encode(REAL_USER_ID_KEY, realUserId)
        }

        /**
         * 取出
         */
        fun getRealUserId(): String? {
            return MMKV.defaultMMKV().decodeString(REAL_USER_ID_KEY)
        }


        const val TX_USER_SIGN = "txUserSign"

        /**
         * 保存
         */
        fun saveTxUserSign(txUserSign: String) {
            MMKV.defaultMMKV().encode(TX_USER_SIGN, txUserSign)
        }

        /**
         * 取出
         */
        fun getTxUserSign(): String? {
            return MMKV.defaultMMKV().decodeString(TX_USER_SIGN)
        }


        const val USER_ONE_KEY_LOGIN_PHONE_KEY = "userOneKeyLoginPhoneKey"

        /**
         * 保存
         */
        fun saveOneKeyPhone(phone: String) {
            MMKV.defaultMMKV().encode(USER_ONE_KEY_LOGIN_PHONE_KEY, phone)
        }

        /**
         * 取出
         */
        fun getOneKeyPhone(): String? {
            return MMKV.defaultMMKV().decodeString(USER_ONE_KEY_LOGIN_PHONE_KEY)
        }


        const val USER_ONE_KEY_LOGIN_TYPE_KEY = "userOneKeyLoginTypeKey"

        /**
         * 保存
         */
        fun saveOneKeyType(type: String) {
            MMKV.defaultMMKV().encode(USER_ONE_KEY_LOGIN_TYPE_KEY, type)
        }

        /**
         * 取出
         */
        fun getOneKeyType(): String? {
            return MMKV.defaultMMKV().decodeString(USER_ONE_KEY_LOGIN_TYPE_KEY)
        }


        /**
         * 清除
         */
        fun clearUserId() {
            // Removes only the MMKV entry, so the SharePrefUtil copy written by saveUserId stays.
            MMKV.defaultMMKV().remove(USER_ID_KEY)
        }

        /**
         * 清除
         */
        fun clearRealUserId() {
            MMKV.defaultMMKV().remove(REAL_USER_ID_KEY)
        }


        const val USER_PHONE_KEY = "userPhoneKey"

        /**
         * 保存手机号码
         */
        fun saveUserPhone(phone: String) {
            MMKV.defaultMMKV().encode(USER_PHONE_KEY, phone)
        }

        /**
         * 取出
         */
        fun getUserPhone(): String? {
            return MMKV.defaultMMKV().decodeString(USER_PHONE_KEY)
        }

        /**
         * 清除
         */
        fun clearUserPhone() {
            MMKV.defaultMMKV().remove(USER_PHONE_KEY)
        }


        const val APP_PRIVACYREADY = "app_privacyready"

        /**
         * App 首次进入的时候判断是否同意了隐私协议
         */
        fun setPrivacyready(b: Boolean) {
            // Stored as a boolean, not a string like the other settings, so it must be read with
            // decodeBool.
            MMKV.defaultMMKV().encode(APP_PRIVACYREADY, b)
        }

        fun isPrivacyready(): Boolean {
            // decodeBool without a default returns false for a missing key, so this is false until
            // setPrivacyready(true) has run.
            return MMKV.defaultMMKV().decodeBool(APP_PRIVACYREADY)
        }

    }
}
