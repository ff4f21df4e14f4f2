/*
 * Checks, under Robolectric against the local backend, what the app does when a call is refused: a
 * plain refusal versus an invalid or replaced session.
 */
package com.lanrenia.xiyuApp

import android.content.Intent
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.login.ui.LoginActivity
import com.lanrenia.xiyuApp.mine.ui.SettingActivity
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** How a screen's call answers a refusal: the server's message is shown, and a dead session goes back to login. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** Stores a session as phone login does. */
    private fun storeSession(token: String, uid: String) { MMKVUtils.saveUserToken(token); MMKVUtils.saveUserId(uid) }

    @Test
    fun aRefusedCallShowsTheServersMessageAndKeepsTheSession() {
        val (token, _) = signIn("13900000001")
        // The backend starts empty, so this uid names no user and the profile load is refused.
        Robolectric.buildActivity(UserInfoActivity::class.java, Intent().putExtra("uid", "404404")).setup()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" })
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
        // No screen was started, so a plain refusal does not send the user to login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(token, MMKVUtils.getUserToken())
    }

    @Test
    fun anUnknownOrReplacedTokenSignsOutToLogin() {
        val (replaced, uid) = signIn("13900000002")
        // A second sign-in with the same phone issues a new token, leaving the first one replaced.
        signIn("13900000002") // the same account signs in on another phone
        // Two cases: a token the backend never issued, and the replaced one, each with the message
        // it must toast.
        for ((token, message) in listOf("unknown-token" to "Token已失效,请重新登录", replaced to "账号在其他设备登录")) {
            storeSession(token, uid)
            // The settings screen's own start-up request is what meets the bad token.
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(idleUntil { app.peekNextStartedActivity() != null && ShadowToast.getTextOfLatestToast() == message })
            // nextStartedActivity also consumes the start, so the next round's check sees only its
            // own.
            assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
            assertTrue(settings.isFinishing)
            assertNull(MMKVUtils.getUserToken())
            assertNull(MMKVUtils.getUserId())
        }
    }
}
