/*
 * Persists user and device settings as key/value pairs in MMKV's default instance, with a const
 * key and a save/get pair for most settings plus a few removers that each drop one key. Every call
 * reaches storage through MMKV.defaultMMKV(), so MMKV must be initialized before any method here
 * runs. All callers share that one instance, so a value written anywhere is read back by every
 * getter using the same key. Getters differ on a missing key: some turn it into an empty string,
 * some return null, and numeric and boolean getters return a fixed default.
 */
package com.lanrenia.baselib.utils

import com.tencent.mmkv.MMKV

/**
 * Each key constant's value is the literal name stored in MMKV, so changing that string leaves
 * data saved under the old name unreadable by these getters.
 */
object MMKVUtils {
    //每个房间随机数
    const val ROOM_RAND = "roomRand"
    const val CUSTOMADDRESS = "customAddress"
    const val USECUSTOMADDRESS = "useCustomAddress"
    const val APP_PRIVACYREADY = "app_privacyready"
    fun saveRoomRand(time:Long)
    {
        MMKV.defaultMMKV().encode(ROOM_RAND,time)
    }
    /**
     * The one-argument decodeLong falls back to 0, so a value that was never saved reads back as
     * 0.
     */
    fun getRoomRand() :Long
    {
        return MMKV.defaultMMKV().decodeLong(ROOM_RAND,)
    }
    //礼物key
    const val USER_GIFT = "userGift"
    fun saveUserGift(gift:String)
    {
        MMKV.defaultMMKV().encode(USER_GIFT,gift)
    }
    fun getUserGift() :String
    {
        // decodeString gives null for a missing key and the elvis turns that into an empty string.
        // Callers of this getter and the other non-null string getters therefore cannot tell an
        // unset value from one saved as empty.
        return MMKV.defaultMMKV().decodeString(USER_GIFT) ?: ""
    }

    //进房特效
    const val USER_BORDER = "userBorder"
    fun saveUserBorder(border:String)
    {
        MMKV.defaultMMKV().encode(USER_BORDER,border)
    }
    fun getUserBorder() :String
    {
        return MMKV.defaultMMKV().decodeString(USER_BORDER) ?: ""
    }

    //气泡
    const val USER_BUBBLE = "userBubble"
    fun saveUserBubble(bubble:String)
    {
        MMKV.defaultMMKV().encode(USER_BUBBLE,bubble)
    }
    fun getUserBubble() :String
    {
        return MMKV.defaultMMKV().decodeString(USER_BUBBLE) ?: ""
    }

    //房间气泡
    const val REVICE_BUBBLE = "reviceBubble"
    fun saveUserReviceBubble(bubble:String)
    {
        MMKV.defaultMMKV().encode(REVICE_BUBBLE,bubble)
    }
    fun getUserReviceBubble() :String
    {
        return MMKV.defaultMMKV().decodeString(REVICE_BUBBLE) ?: ""
    }

    //房间公屏背景
    const val REVICE_BG_IMAGE = "reviceBGImage"
    fun saveUserReviceBgImage(bgImage:String)
    {
        MMKV.defaultMMKV().encode(REVICE_BG_IMAGE,bgImage)
    }
    fun getUserReviceBgImage() :String
    {
        return MMKV.defaultMMKV().decodeString(REVICE_BG_IMAGE) ?: ""
    }

    //房间签到弹窗
    const val KEY_LAST_POP_DATE = "last_pop_date_str"

    /**
     * The date is stored exactly as the caller passes it. Nothing here parses or compares it, so
     * any check against the last shown date happens in the caller. clearSignPopRecord removes it
     * again.
     */
    fun saveSignPopDate(dateStr:String)
    {
        MMKV.defaultMMKV().encode(KEY_LAST_POP_DATE,dateStr)
    }
    fun getLastSignPopDate() : String
    {
        return MMKV.defaultMMKV().decodeString(KEY_LAST_POP_DATE) ?: ""
    }
    //房间边框
    const val REVICE_BORDER = "reviceBorder"
    fun saveUserReviceBorder(border:String)
    {
        MMKV.defaultMMKV().encode(REVICE_BORDER,border)
    }
    fun getUserReviceBorder() :String
    {
        return MMKV.defaultMMKV().decodeString(REVICE_BORDER) ?: ""
    }

    //个人身份
    const val USER_IDENTITY = "userIdentity"
    fun saveUserIdentity(identity:String)
    {
        MMKV.defaultMMKV().encode(USER_IDENTITY,identity)
    }
    fun getUserIdentity() :String
    {
        return MMKV.defaultMMKV().decodeString(USER_IDENTITY) ?: ""
    }

    //设置锁控
    const val SHOW_SETTING_LOCK = "showSettingLock"
    fun saveSettingLock(status :Boolean)
    {
        MMKV.defaultMMKV().encode(SHOW_SETTING_LOCK,status)
    }
    /**
     * decodeBool never yields null here, so the nullable return type only widens the type. An
     * unset lock reads as true, while the other boolean flags default to false.
     */
    fun getSettingLock() :Boolean?
    {
        return MMKV.defaultMMKV().decodeBool(SHOW_SETTING_LOCK,true)
    }

    //游戏房间形式
    const val GAME_FORMAT = "gameFormat"
    fun saveGameFormat(status :Boolean)
    {
        MMKV.defaultMMKV().encode(GAME_FORMAT,status)
    }
    fun getGameFormat() :Boolean?
    {
        return MMKV.defaultMMKV().decodeBool(GAME_FORMAT,false)
    }
    //直播弹窗
    const val SHOW_LIVE_DIALOG = "showLiveDialog"
    fun saveLiveDialog(status :Boolean)
    {
        MMKV.defaultMMKV().encode(SHOW_LIVE_DIALOG,status)
    }
    fun getLiveDialog() :Boolean?
    {
        return MMKV.defaultMMKV().decodeBool(SHOW_LIVE_DIALOG,false)
    }

    //青少年模式弹窗
    const val SHOW_TEEN_MODE = "showTeenMode"
    fun saveShowTeenMode(time:Long)
    {
        MMKV.defaultMMKV().encode(SHOW_TEEN_MODE, time)
    }
    /**
     * An unset value reads as 0. clearShowTeenMode removes the key, so the next read returns 0
     * again.
     */
    fun getShowTeenMode() :Long?
    {
        return MMKV.defaultMMKV().decodeLong(SHOW_TEEN_MODE)
    }


    //青少年模式
    const val TEEN_MODE = "teenMode"
    fun saveTeenMode(status:Boolean)
    {
        MMKV.defaultMMKV().encode(TEEN_MODE, status)
    }
    /**
     * Reads false until saveTeenMode(true) is stored. After clearTeenMode it falls back to false.
     */
    fun getTeenMode() :Boolean?
    {
        return MMKV.defaultMMKV().decodeBool(TEEN_MODE,false)
    }

    //主播权限
    const val USER_ANCHOR_AUTH = "userAnchorAuth"
    fun saveAnchorAuth(roleId:String)
    {
        MMKV.defaultMMKV().encode(USER_ANCHOR_AUTH, roleId)
    }
    /**
     * Unlike the string getters above, this getter and the account getters after it pass null
     * through when the key was never written or was removed by a clear method.
     */
    fun getAnchorAuth() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_ANCHOR_AUTH)
    }
    //用户类型
    const val USER_ROLE = "userRole"
    fun saveUserRole(roleId:String)
    {
        MMKV.defaultMMKV().encode(USER_ROLE, roleId)
    }
    fun getUserRole() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_ROLE)
    }

    //腾讯用户标识key
    const val TX_USER_SIGN = "txUserSign"
    fun saveTxUserSign(txUserSign:String)
    {
        MMKV.defaultMMKV().encode(TX_USER_SIGN, txUserSign)
    }
    fun getTxUserSign() :String?
    {
        return MMKV.defaultMMKV().decodeString(TX_USER_SIGN)
    }

    //腾讯用户appId key
    const val TX_USER_APPID = "txUserAppId"
    const val TX_TRTC_APPID = "txTrtcAppId"

    //腾讯trtc标识key
    const val TX_TRTC_SIGN = "txTrtcSign"
    const val USER_ONE_KEY_LOGIN_TYPE_KEY = "userOneKeyLoginTypeKey"
    const val USER_ONE_KEY_LOGIN_PHONE_KEY = "userOneKeyLoginPhoneKey"
    //userNameKey
    const val USER_NAME_KEY = "userNameKey"
    const val USER_HEAD_KEY = "userHeadKey"
    const val KEY_USER_NOBILITY = "key_user_nobility"
    const val USER_TOKEN_KEY = "userTokenKey"
    const val USER_PHONE_KEY = "userPhoneKey"
    const val USER_ID_KEY = "userIdKey"
    const val OAID_KEY = "oaidKey"
    fun saveOneKeyPhone(phone:String)
    {
        MMKV.defaultMMKV().encode(USER_ONE_KEY_LOGIN_PHONE_KEY, phone)
    }
    fun getOneKeyPhone() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_ONE_KEY_LOGIN_PHONE_KEY)
    }
    fun saveUserName(name:String)
    {
        MMKV.defaultMMKV().encode(USER_NAME_KEY, name)
    }
    fun getUserName() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_NAME_KEY)
    }
    fun saveUserHead(head:String)
    {
        MMKV.defaultMMKV().encode(USER_HEAD_KEY, head)
    }
    fun saveUserNobility(head:Int)
    {
        MMKV.defaultMMKV().encode(KEY_USER_NOBILITY, head)
    }
    /**
     * When the key is absent, the explicit default makes this return 0.
     */
    fun getUserNobility() :Int
    {
       return MMKV.defaultMMKV().decodeInt(KEY_USER_NOBILITY,0)
    }
    fun getUserHead() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_HEAD_KEY)
    }
    fun saveUserToken(token:String)
    {
        MMKV.defaultMMKV().encode(USER_TOKEN_KEY, token)
    }
    fun getUserToken() :String?
    {
        // Returns null after clearUserToken has run.
        return MMKV.defaultMMKV().decodeString(USER_TOKEN_KEY)
    }
    fun saveUserPhone(phone:String)
    {
        MMKV.defaultMMKV().encode(USER_PHONE_KEY, phone)
    }
    fun getUserPhone() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_PHONE_KEY)
    }

    fun saveUserId(userId:String)
    {
        MMKV.defaultMMKV().encode(USER_ID_KEY, userId)
    }
    fun getUserId() :String?
    {
        return MMKV.defaultMMKV().decodeString(USER_ID_KEY)
    }
    fun saveOaId(userId:String)
    {
        MMKV.defaultMMKV().encode(OAID_KEY, userId)
    }
    /**
     * The explicit default is returned instead of null when the key is unset, even though the
     * return type stays nullable.
     */
    fun getOaId() :String?
    {
        return MMKV.defaultMMKV().decodeString(OAID_KEY,"")
    }


    fun getCustomAddress() :String
    {
        return MMKV.defaultMMKV().decodeString(CUSTOMADDRESS) ?: ""
    }
    fun setCustomAddress(url:String)
    {
        MMKV.defaultMMKV().encode(CUSTOMADDRESS,url)
    }
    /**
     * The one-argument decodeBool returns false for a missing key, so this flag starts off until
     * setUseCustomAddress(true) is stored.
     */
    fun getUseCustomAddress() :Boolean
    {
        return MMKV.defaultMMKV().decodeBool(USECUSTOMADDRESS)
    }
    fun setUseCustomAddress(url:Boolean)
    {
        MMKV.defaultMMKV().encode(USECUSTOMADDRESS,url)
    }

    /**
     * Reads false until setPrivacyready(true) has been stored.
     */
    fun isPrivacyready() :Boolean
    {
        return MMKV.defaultMMKV().decodeBool(APP_PRIVACYREADY)
    }
    fun setPrivacyready(b:Boolean)
    {
        MMKV.defaultMMKV().encode(APP_PRIVACYREADY,b)
    }

    /**
     * Each clear method removes exactly one key, and the matching getter then returns its
     * missing-key result, for example null from getUserId. Other keys, such as the name, head and
     * custom address, are left in place.
     */
    fun clearUserId()
    {
        MMKV.defaultMMKV().remove(USER_ID_KEY)
    }
    fun clearUserToken()
    {
        MMKV.defaultMMKV().remove(USER_TOKEN_KEY)
    }
    fun clearTxToken()
    {
        MMKV.defaultMMKV().remove(TX_USER_SIGN)
    }
    fun clearTeenMode()
    {
        MMKV.defaultMMKV().remove(TEEN_MODE)
    }
    fun clearUserPhone()
    {
        MMKV.defaultMMKV().remove(USER_PHONE_KEY)
    }

    fun clearShowTeenMode()
    {
        MMKV.defaultMMKV().remove(SHOW_TEEN_MODE)
    }

    fun clearSignPopRecord()
    {
        MMKV.defaultMMKV().remove(KEY_LAST_POP_DATE)
    }
}
