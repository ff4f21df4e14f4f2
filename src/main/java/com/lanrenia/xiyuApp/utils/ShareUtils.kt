/*
 * Sets the Tencent SDK's permission-granted flag to true whenever initChannel runs.
 */
package com.lanrenia.xiyuApp.utils

import com.tencent.tauth.Tencent

object ShareUtils {
    fun initChannel() {
        Tencent.setIsPermissionGranted(true)
    }
}
