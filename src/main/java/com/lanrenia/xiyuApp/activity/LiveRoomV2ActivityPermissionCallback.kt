/*
 * Reacts to the permission request: the grant callback calls openCloseMai on the activity, and a
 * denial runs the library's default handling, then shows a toast.
 */
package com.lanrenia.xiyuApp.activity

import com.hjq.permissions.OnPermissionCallback
import com.lanrenia.xiyuApp.toast.ToastUtils

class LiveRoomV2ActivityPermissionCallback(var activity: LiveRoomV2Activity) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        activity.openCloseMai()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        ToastUtils.show("请先允许麦克风权限")
    }
}
