/*
 * Drives SplashActivity under Robolectric through its three launch paths and checks what it stores
 * and starts next. Dialogs are read through latestDialog from AppRobolectric. The next screen is
 * read either with followStarted or from the shadow's next started intent. The consent flag and
 * the user id live in MMKVUtils, and the third test sets both before it builds the splash.
 */
package com.lanrenia.xiyuApp

import android.widget.TextView
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.activity.SplashActivity
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher: privacy consent on first start, then phone login, or the main screen for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Fails with a NullPointerException when no dialog is showing, so call it only after the
     * splash has put one up.
     */
    private fun clickDialogButton(id: Int) {
        val dialog = latestDialog()!!
        dialog.findViewById<TextView>(id).performClick()
    }

    @Test
    fun firstStartAsksConsentAndAgreeingOpensPhoneLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = latestDialog()!!
        assertEquals("服务条款和隐私政策提示", dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        assertEquals("同意并继续", dialog.findViewById<TextView>(R.id.bt_confirm).text.toString())
        clickDialogButton(R.id.bt_confirm)
        // Agreeing must store the consent flag before the next screen is followed.
        assertTrue(MMKVUtils.isPrivacyready())
        val next = followStarted(splash)!!
        assertTrue(next is LoginCodeActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingTwiceClosesTheAppWithoutConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first refusal does not close the app; it replaces the dialog with a second one,
        // which latestDialog then returns.
        clickDialogButton(R.id.bt_cancel)
        val second = latestDialog()!!
        assertEquals("温馨提示", second.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        assertEquals("不同意，退出应用", second.findViewById<TextView>(R.id.bt_cancel).text.toString())
        clickDialogButton(R.id.bt_cancel)
        assertTrue(splash.isFinishing)
        assertFalse(MMKVUtils.isPrivacyready())
        // A null here means the refusal started no activity at all, not even the login screen.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun signedInUserGoesStraightToTheMainScreen() {
        MMKVUtils.setPrivacyready(true)
        MMKVUtils.saveUserId("10001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Only the started intent is checked; MainActivity is never built, so its own start-up
        // does not run in this test.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
