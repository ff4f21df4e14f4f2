/*
 * Checks the feedback screen reached through the Mine tab's help entry. A seeded user types some
 * text with no picture and sends it. The test waits for the screen to finish, then reads the
 * latest toast and the backend's feedback table.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.mine.ui.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Feedback from the Mine tab's help entry: words alone, with no picture, reach the backend and close the screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun feedbackWithTextAloneIsSentAndTheScreenCloses() {
        backend.seed("user", mapOf("uid" to "55001", "phone" to "13550000001", "nickname" to "小秋", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13550000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        // The help entry is waited for because the Mine tab's content comes up only after the nav
        // click is handled.
        assertTrue(idleUntil { main.findViewById<View>(R.id.helpLayout)?.isShown == true })
        main.findViewById<View>(R.id.helpLayout).performClick()
        val feedback = followStarted(main) as FeedBackActivity
        feedback.findViewById<EditText>(R.id.editInput).setText("房间列表刷新太慢")
        feedback.findViewById<View>(R.id.payBtn).performClick()
        assertTrue(idleUntil { feedback.isFinishing })
        assertEquals("您的反馈已收到，再次感谢！", ShadowToast.getTextOfLatestToast())
        // Exactly one feedback row must exist, holding the typed text. orEmpty turns a missing
        // table into an empty list, so the comparison fails plainly instead of with a null error.
        assertEquals(listOf("房间列表刷新太慢"), backend.db["feedback"].orEmpty().map { it["content"] })
    }
}
