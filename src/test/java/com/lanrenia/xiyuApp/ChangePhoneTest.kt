/*
 * Runs the whole phone-change flow against the test backend for one seeded, signed-in user: mine
 * tab, then settings, then account security, then ChangePhoneActivity. That screen's two steps are
 * fragments inside a ViewPager2. A wrong code for the old number leaves the pager on page 0, and
 * the backend's real code moves it to page 1. The new number's code then finishes the screen.
 * Account security is opened a second time from the same MainActivity, and it must show the new
 * number there.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.login.ui.ChangePhoneActivity
import com.lanrenia.xiyuApp.login.ui.ChangePhoneStepOneFragment
import com.lanrenia.xiyuApp.login.ui.ChangePhoneStepTwoFragment
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.AccountSecurityActivity
import com.lanrenia.xiyuApp.mine.ui.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Settings → 账号与安全 → 换绑: the old number's code is checked, then the account moves to the new number. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {

    /**
     * Goes from the main screen to account security in two hops. The settings button starts
     * SettingActivity, which is read with next; its account row starts AccountSecurityActivity,
     * which is read with followStarted. Each cast throws if a different screen was started.
     */
    private fun accountSecurity(main: MainActivity): AccountSecurityActivity {
        main.findViewById<View>(R.id.settingBtn).performClick()
        val settings = next(main) as SettingActivity
        settings.findViewById<View>(R.id.accountLayout).performClick()
        return followStarted(settings) as AccountSecurityActivity
    }

    @Test
    fun thePhoneChangesOnlyAfterTheOldNumbersCode() {
        // Called before the seed and the sign-in, as every test in these files does first.
        AppRobolectric.pointAppAtBackend()
        // This phone is the number tvTips2 must show at first, and the one the first step sends a
        // code to.
        backend.seed("user", mapOf("uid" to "54401", "phone" to "13540000401", "nickname" to "小机", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13540000401")
        // The settings button lives on the mine tab, so the tab is picked first and the test waits
        // for the button to be shown before the helper clicks it.
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.settingBtn)?.isShown == true })
        val security = accountSecurity(main)
        val shown = security.findViewById<TextView>(R.id.tvTips2)
        // The number and 换绑 are joined by two spaces; the wait covers the number arriving after
        // the screen opens.
        assertTrue(idleUntil { shown.text.toString() == "13540000401  换绑" })
        security.findViewById<View>(R.id.itemLayout2).performClick()
        val change = followStarted(security) as ChangePhoneActivity
        // Finds a step by fragment class rather than pager position, waiting until a fragment of
        // that class exists and has a view.
        fun <F : Fragment> step(cls: Class<F>): View {
            assertTrue(idleUntil { change.supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } })
            return change.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
        }
        val old = step(ChangePhoneStepOneFragment::class.java)
        old.findViewById<EditText>(R.id.edtPhone).setText("13540000401")
        old.findViewById<View>(R.id.btnCode).performClick()
        // The code is read from the backend only after the request has reached it, so codeFor is
        // not null when it is used below.
        assertTrue(idleUntil { backend.codeFor("13540000401") != null })
        old.findViewById<EditText>(R.id.edtCode).setText("000000") // a wrong code keeps the first step
        change.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        // Page 0 is the old-number step; the toast alone would not prove the pager stayed put.
        assertEquals(0, change.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // With the real code, the same activity-level btnNext now moves the pager on to page 1.
        old.findViewById<EditText>(R.id.edtCode).setText(backend.codeFor("13540000401"))
        change.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(idleUntil { change.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 })
        val new = step(ChangePhoneStepTwoFragment::class.java)
        new.findViewById<EditText>(R.id.edtPhone).setText("13540000499")
        new.findViewById<View>(R.id.btnCode).performClick()
        assertTrue(idleUntil { backend.codeFor("13540000499") != null })
        new.findViewById<EditText>(R.id.edtCode).setText(backend.codeFor("13540000499"))
        change.findViewById<View>(R.id.btnNext).performClick()
        // On this screen, success shows only as the activity finishing.
        assertTrue(idleUntil { change.isFinishing })
        // The first security screen is finished and the tap guard waited out, so the second trip
        // opens a new screen that loads the number again.
        security.finish()
        waitOutTapGuard()
        val again = accountSecurity(main).findViewById<TextView>(R.id.tvTips2)
        assertTrue(idleUntil { again.text.toString() == "13540000499  换绑" })
    }
}
