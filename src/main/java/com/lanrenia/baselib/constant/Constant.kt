/*
 * Holds app-wide request keys, status codes, third-party IDs and shared mutable session and
 * floating-window state in one singleton. The login token is cached in memory and filled lazily
 * from MMKV storage by getToken. The setUser* functions write the same properties that their plain
 * Kotlin setters write. All vars live only in memory, so they return to their initial values when
 * the process restarts.
 */
package com.lanrenia.baselib.constant

import com.lanrenia.baselib.utils.MMKVUtils

object Constant {
    var userPhone: String? = null
    /**
     * The var's own setter already compiles to setUserPhone(String) on the JVM, so this function
     * is renamed to avoid a clash; Java callers see setUserPhoneFun.
     */
    @JvmName("setUserPhoneFun") fun setUserPhone(userPhone: String?) { this.userPhone = userPhone }
    fun getToken():String?{
        // Storage is read only when the cache is null or empty, so a token saved after login is
        // picked up on the next call. If storage also has none, that null or empty value is
        // returned, and the read repeats on the following call.
        if (userToken.isNullOrEmpty()){
            userToken = MMKVUtils.getUserToken()
        }
        return userToken
    }
    /**
     * Backing cache for getToken; reading this field directly skips the storage fallback and can
     * see null before the first getToken call.
     */
    var userToken: String? = null
    @JvmName("setUserTokenFun") fun setUserToken(userToken: String?) { this.userToken = userToken }
    const val ID = "id"
    const val TYPE_ID = "typeId"
    const val TIPS = "tips"
    const val TITLE = "title"

    const val DATA = "data"
    const val UID = "uid"
    const val TYPE = "type"
    const val HOUSE_ID = "houseId"
    const val CUSTOMER_SERVICE_ID = "kefu_id"
    const val STATUS6 = "6"
    const val STATUS5 = "5"
    const val STATUS4 = "4"
    const val STATUS3 = "3"
    const val STATUS2 = "2"
    const val STATUS1 = "1"
    const val STATUS0 = "0"

    const val QQ_APPID = "YOUR_QQ_APP_ID"
    const val QQ_APP_SECRET = "YOUR_QQ_APP_SECRET"
    const val WX_APPID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    const val UMNEG_APPKEY = "YOUR_UMENG_APP_KEY"

    const val AUTH_SECRET = "YOUR_AUTH_SECRET"


    // 世界群ID
    const val WORLD_GROUP_ID = "G999999"

    var isOfficial: Boolean = true

    var TX_APP_ID: Int = 0
    var TX_APP_KEY: String = "YOUR_TX_APP_KEY"
    var TX_IM_APP_ID:Int = 0

    var SudMGP_APP_ID:String = "YOUR_SUDMGP_APP_ID"
    var SudMGP_APP_KEY:String = "YOUR_SUDMGP_APP_KEY"

    /////////////////// 悬浮窗用到的常量
    const val TAG_FLOAT_VIEW = "TAG_FLOAT_VIEW"
    const val TAG_FLOAT_TIMBER_VIEW = "TAG_FLOAT_TIMBER_VIEW"

    // 用于存储悬浮窗拖动位置的偏移量
    var floatXOffset = 0
    /**
     * Together with floatXOffset, this is process-wide drag state that starts at 0 and is shared
     * by every reader of the floating window.
     */
    var floatYOffset = 0

    // 是否已经拖动过位置（用于区分首次和非首次）
    var hasDragged = false


    /** Key for storing the display mode *///////

    const val KEY_DISPLAY_MODE = "display_mode"

    /** 全屏模式 */
    const val MODE_FULL_SCREEN = 0

    /** 半屏模式 */
    const val MODE_HALF_SCREEN = 1

    //////// 用户ID白名单
    val USER_ID_WHITE_LIST = arrayListOf(
        "100000",
        "100002",
        "100003",
        "100006",
        "100007",
        "100077"
    )
}
