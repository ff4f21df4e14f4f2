/*
 * Holds a nickname, the text content and an avatar Bitmap; the avatar is nullable, so users of
 * this class must handle a missing image.
 */
package com.lanrenia.baselib.bean

import android.graphics.Bitmap

data class CustomDanmakuData(

        /**
         * 昵称
         */
        val nickname: String,

        /**
         * 内容
         */
        val content: String,

        /**
         * 头像
         */
        val avatarBitmap: Bitmap?
)
