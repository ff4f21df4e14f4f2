/*
 * Walks one seeded user through turning teen mode on from the Mine tab, then starts the app again
 * as the same user and turns it off. Both starts go through startSignedIn, so what links the two
 * halves is what the app stored after the first one. Each step waits with idleUntil for a toast or
 * a started activity rather than a fixed delay. followStarted builds whichever screen the previous
 * one launched.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.mine.ui.QSNActivity
import com.lanrenia.xiyuApp.mine.ui.QsnOpenActivity
import com.lanrenia.xiyuApp.mine.ui.QsnPwdActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine → 青少年模式: turned on with a password, kept at the next start, turned off only with that password. */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    /** Types [digits] into the screen's code boxes. */
    private fun type(screen: Activity, digits: String) {
        // Only the first EditText inside the verify view is set, with the whole digit string at
        // once.
        AppRobolectric.firstEditText(screen.findViewById(R.id.verify_view))!!.setText(digits)
    }

    @Test
    fun teenModeIsKeptUntilTurnedOffWithItsPassword() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54501", "phone" to "13540000501", "nickname" to "小青", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13540000501")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.qsnLayout)?.isShown == true })
        main.findViewById<View>(R.id.qsnLayout).performClick()
        val intro = followStarted(main) as QSNActivity
        intro.findViewById<View>(R.id.tvOpen).performClick()
        val set = followStarted(intro) as QsnPwdActivity
        type(set, "135790")
        // The same screen takes the code twice: the first entry sets the password and the second
        // confirms it.
        type(set, "135790") // confirmed
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "青少年模式已开启" })

        val next = startSignedIn("13540000501")
        // On the second start the app opens QsnOpenActivity by itself, so the test waits for that
        // intent instead of tapping anything.
        assertTrue(idleUntil { shadowOf(next).peekNextStartedActivity()?.component?.className == QsnOpenActivity::class.java.name })
        val on = followStarted(next) as QsnOpenActivity
        on.findViewById<View>(R.id.tvOpen).performClick()
        val off = followStarted(on) as QsnPwdActivity
        type(off, "246802")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "密码错误" })
        // A wrong password must leave the screen open for another try.
        assertFalse(off.isFinishing)
        type(off, "135790")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "青少年模式已关闭" && off.isFinishing })
    }
}
