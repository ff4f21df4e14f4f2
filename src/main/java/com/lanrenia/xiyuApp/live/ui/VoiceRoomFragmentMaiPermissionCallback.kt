/*
 * Handles the microphone permission result: when granted it toggles the mic through the fragment,
 * and when denied it runs the default handling and then shows a toast.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.Toaster

// 麦克风权限回调
class VoiceRoomFragmentMaiPermissionCallback(private val fragment: VoiceRoomFragment) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        fragment.openCloseMai()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
        Toaster.show("请先允许麦克风权限")
    }
}
