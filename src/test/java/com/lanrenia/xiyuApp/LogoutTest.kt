/*
 * Covers the ways a signed-in session ends: 退出登录 in Settings with its confirm dialog, the same
 * after the account has signed in again elsewhere, account deletion confirmed with an SMS code,
 * and an IM login as the same user from a second SDK instance. Each test seeds its own user,
 * starts signed in and waits for LoginActivity to be the next activity the application starts.
 * Where asserted, the MMKV token and id must be gone and the IM status must be logout. settings()
 * and loginOpened() hold the navigation and the wait shared by the later tests.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.CheckBox
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.signInWithCode
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.login.ui.LoginActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.DestyoryAcountActivity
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

/**
 * Settings → 退出登录 → confirm: the session ends at the backend, in MMKV and in IM, and the login screen opens,
 * also when another phone has signed in to the account meanwhile; Settings → 注销账号 likewise ends on the login screen;
 * a sign-in as the same user on another phone sends this one to login.
 */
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
        // latestDialog is the confirm dialog opened by quitBtn.
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        // The test watches the application's queue of started activities, so the login screen is
        // seen whichever context starts it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
        assertNull(MMKVUtils.getUserToken())
        assertNull(MMKVUtils.getUserId())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        // Both screens must be finishing, so going back cannot return to the signed-in main
        // screen.
        assertTrue(settings.isFinishing && main.isFinishing)
    }

    /**
     * Opens the Mine tab, waits until the settings button is shown, taps it and follows the
     * started SettingActivity.
     */
    private fun settings(main: MainActivity): SettingActivity {
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.settingBtn)?.isShown == true })
        main.findViewById<View>(R.id.settingBtn).performClick()
        return followStarted(main) as SettingActivity
    }

    /**
     * Returns idleUntil's result, so each caller can assert on it.
     */
    private fun loginOpened(): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return idleUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun loggingOutAfterAnotherPhoneSignedInStillOpensLogin() {
        backend.seed("user", mapOf("uid" to "53012", "phone" to "13530000012", "nickname" to "小换", "isPerfect" to "1", "isMbti" to "1"))
        val settings = settings(startSignedIn("13530000012"))
        // The same account signs in again with store = false, as another phone would; logging out
        // here must still reach the login screen.
        signIn("13530000012", store = false) // the same account on another phone
        settings.findViewById<View>(R.id.quitBtn).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(loginOpened())
        assertNull(MMKVUtils.getUserToken())
    }

    @Test
    fun deletingTheAccountOpensLogin() {
        backend.seed("user", mapOf("uid" to "53013", "phone" to "13530000013", "nickname" to "小删", "isPerfect" to "1", "isMbti" to "1"))
        // The cast requires this complete account's code sign-in to end on MainActivity.
        val settings = settings(signInWithCode("13530000013") as MainActivity)
        // writeLayout opens the deletion notice.
        settings.findViewById<View>(R.id.writeLayout).performClick()
        val notice = followStarted(settings) as DestyoryAcountActivity
        // The agreement is set directly before createBtn is tapped.
        notice.findViewById<CheckBox>(R.id.agree).isChecked = true
        notice.findViewById<View>(R.id.createBtn).performClick()
        // Confirming leads to a verification screen; deletion goes on only once the code sent to
        // the phone is entered.
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(idleUntil { shadowOf(notice).peekNextStartedActivity() != null })
        val verify = followStarted(notice) as LoginVerificationCodeActivity
        // Enters the code the backend issued for this phone.
        AppRobolectric.firstEditText(verify.findViewById(R.id.verify_view))!!.setText(backend.codeFor("13530000013")!!)
        assertTrue(loginOpened())
        assertNull(MMKVUtils.getUserToken())
    }

    @Test
    fun signingInAsTheSameUserOnAnotherPhoneSendsThisOneToLogin() {
        backend.seed("user", mapOf("uid" to "53014", "phone" to "13530000014", "nickname" to "小踢", "isPerfect" to "1", "isMbti" to "1"))
        startSignedIn("13530000014")
        // The kick arrives through IM, so the test first waits for this phone's IM login.
        assertTrue(idleUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        // Anything reachable only through weak references is collected here, and the kick would
        // then go unanswered.
        System.gc() // time passes on the phone; what is to answer a kick must still be held
        // A second V2TIMManager instance logs in as the same user with the stored user signature.
        object : V2TIMManager() {}.login("53014", MMKVUtils.getTxUserSign(), null) // the IM SDK of another phone
        assertTrue(loginOpened())
        // The kicked phone's IM status must end as logout.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
    }
}
