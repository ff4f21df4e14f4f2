package com.lanrenia.xiyuApp

import android.view.View
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.login.ui.LoginActivity
import com.lanrenia.xiyuApp.mine.ui.SettingActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings → 退出登录 → confirm: the session ends at the backend, in MMKV and in IM, and the login screen opens; so does a sign-in elsewhere. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun loggingOutInSettingsEndsTheSessionAndOpensLogin() {
        backend.seed("user", mapOf("uid" to "53011", "phone" to "13530000011", "nickname" to "小退", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13530000011")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.settingBtn)?.isShown == true })
        main.findViewById<View>(R.id.settingBtn).performClick()
        val settings = followStarted(main) as SettingActivity
        settings.findViewById<View>(R.id.quitBtn).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
        assertNull(MMKVUtils.getUserToken())
        assertNull(MMKVUtils.getUserId())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        assertTrue(settings.isFinishing && main.isFinishing)
    }

    @Test
    fun signingInAsTheSameUserOnAnotherPhoneSendsThisOneToLogin() {
        backend.seed("user", mapOf("uid" to "53012", "phone" to "13530000012", "nickname" to "小踢", "isPerfect" to "1", "isMbti" to "1"))
        startSignedIn("13530000012")
        assertTrue(idleUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        System.gc() // time passes on the phone; what is to answer a kick must still be held
        object : V2TIMManager() {}.login("53012", MMKVUtils.getTxUserSign(), null) // the IM SDK of another phone
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
    }
}
