/*
 * Drives the login screens with Robolectric against the test backend: asking for a code, entering
 * it, entering a wrong one, the privacy link in the agreement text, and the agreement checkbox
 * that must be ticked first. askForCode and enterCode are shared by the tests, and backend.codeFor
 * reads the code the backend issued for a phone, or gives null when none was sent.
 */
package com.lanrenia.xiyuApp

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone and SMS code login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * Builds a fresh LoginCodeActivity, types the phone, ticks the agreement only when agree is
     * true, and taps login. The caller then waits for whatever the tap leads to.
     */
    private fun askForCode(phone: String, agree: Boolean): LoginCodeActivity {
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtPhone).setText(phone)
        if (agree) login.findViewById<CheckBox>(R.id.agree).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
        return login
    }

    private fun enterCode(screen: LoginVerificationCodeActivity, code: String) {
        val input = screen.findViewById<ViewGroup>(R.id.verify_view)
        // The whole code goes into the first EditText found inside the verification view, in one
        // setText call.
        AppRobolectric.firstEditText(input)!!.setText(code)
    }

    @Test
    fun theCodeSentToACompleteAccountSignsInToTheMainScreen() {
        backend.seed("user", mapOf("uid" to "20001", "phone" to "13800000001", "nickname" to "小明", "isPerfect" to "1", "isMbti" to "1"))
        val login = askForCode("13800000001", agree = true)
        // The code request answers asynchronously, so the test idles until the login screen starts
        // its next activity.
        assertTrue(idleUntil { shadowOf(login).peekNextStartedActivity() != null })
        val verify = followStarted(login) as LoginVerificationCodeActivity
        enterCode(verify, backend.codeFor("13800000001")!!)
        assertTrue(idleUntil { shadowOf(verify).peekNextStartedActivity() != null })
        // nextStartedActivity takes the intent off Robolectric's queue, unlike the peek just
        // above.
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        // The id stored in MMKV must be the seeded account's uid.
        assertEquals("20001", MMKVUtils.getUserId())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        // No user is seeded for this phone, yet a code is still expected to be issued and the
        // verification screen to open.
        val login = askForCode("13800000002", agree = true)
        assertTrue(idleUntil { shadowOf(login).peekNextStartedActivity() != null })
        val verify = followStarted(login) as LoginVerificationCodeActivity
        // Picks a code that cannot match: "000000", unless that happens to be the issued code, in
        // which case "111111".
        val wrong = if (backend.codeFor("13800000002") == "000000") "111111" else "000000"
        enterCode(verify, wrong)
        // Waits for the toast that carries the server's refusal.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertNull(shadowOf(verify).nextStartedActivity)
        // A refused code must leave no token in MMKV.
        assertNull(MMKVUtils.getUserToken())
    }

    @Test
    fun theOpeningBracketOfThePrivacyPolicyLinkOpensThePolicy() {
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        val tips = login.findViewById<TextView>(R.id.tvAgreeTips)
        // Index of the link's opening 《, so the span lookup covers just its first character.
        val at = tips.text.indexOf("《隐私政策》")
        (tips.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(tips) // a tap on its 《
        // The span's click starts a page activity, and its url extra is the policy address.
        val page = shadowOf(login).nextStartedActivity
        assertEquals("https://h5.app-backend.example/h5/agreement/privacy", page.getStringExtra("url"))
    }

    @Test
    fun noCodeIsSentBeforeTheAgreementIsAccepted() {
        val login = askForCode("13800000003", agree = false)
        // The boolean result is ignored here; the assertion below fails anyway if no toast came.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.phone_agree_tip), ShadowToast.getTextOfLatestToast())
        // No code exists for the phone, so the request never reached the backend.
        assertNull(backend.codeFor("13800000003"))
    }
}
