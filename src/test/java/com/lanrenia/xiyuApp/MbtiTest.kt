/*
 * Runs the MBTI onboarding against the backend. Each test seeds four questions, one per dimension,
 * and one tag category of four tags. The first signs in an account marked isMbti 0, answers the
 * questions in whatever order they show by reading the dimension out of the question text, checks
 * that the backend stored INTJ, then picks three tags and lands on the main screen with them
 * saved. The second opens the tag screen directly and checks that two tags are refused with a
 * toast and that nothing is saved.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mbti.MbtiActivity
import com.lanrenia.xiyuApp.mbti.MbtiQuestionActivity
import com.lanrenia.xiyuApp.mbti.MbtiResultActivity
import com.lanrenia.xiyuApp.mbti.NeutralLabelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An account with a profile but no MBTI type signs in, takes the test, saves the type the backend works out, then picks tags. */
@RunWith(RobolectricTestRunner::class)
class MbtiTest {

    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        // Each question is its dimension plus "?", with option A the first letter and option B the
        // second; for example EI gives A "E" and B "I".
        backend.seed("question", *listOf("EI", "SN", "TF", "JP").map { mapOf("dimension" to it, "questionContent" to "$it?", "optionA" to "${it[0]}", "optionB" to "${it[1]}") }.toTypedArray())
        // One category holding four tags, so the tag list has a single row.
        backend.seed("label", mapOf("categoryId" to "1", "categoryName" to "性格", "list" to listOf("安静", "幽默", "温柔", "直率").map { mapOf("id" to it, "name" to it) }))
    }

    /** Taps the view in [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        // Depth-first search in child order for a TextView whose text equals the text given; the
        // first match wins, and if none is found, !! fails the test.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    @Test
    fun aProfiledAccountTakesTheTestAndSavesItsTypeBeforeTheTags() {
        backend.seed("user", mapOf("uid" to "54001", "phone" to "13540000001", "nickname" to "小米", "isPerfect" to "1", "isMbti" to "0"))
        // isMbti "0" makes the code sign-in end on MbtiActivity.
        val mbti = AppRobolectric.signInWithCode("13540000001") as MbtiActivity
        mbti.findViewById<View>(R.id.tvEnter).performClick()
        val test = followStarted(mbti) as MbtiQuestionActivity
        val question = test.findViewById<TextView>(R.id.tvQuestionContent)
        // item2Layout picks option B and item1Layout picks option A: EI gives I, SN gives N, TF
        // gives T and JP gives J.
        val pick = mapOf("EI" to R.id.item2Layout, "SN" to R.id.item2Layout, "TF" to R.id.item1Layout, "JP" to R.id.item1Layout) // I N T J
        repeat(4) {
            // Waits for the next question's text, which holds its "?".
            assertTrue(idleUntil { question.text.contains("?") })
            val shown = question.text.toString()
            // A shown text such as "2、SN?" becomes "SN?" after the 、, and take(2) leaves "SN", the
            // key for the pick.
            test.findViewById<View>(pick.getValue(shown.substringAfter("、").take(2))).performClick()
            // The always-false condition makes idleUntil idle the full 1100 ms, past the
            // one-second guard between clicks.
            idleUntil(1_100) { false } // each option takes one click a second
        }
        assertTrue(idleUntil { shadowOf(test).peekNextStartedActivity() != null })
        val result = shadowOf(test).peekNextStartedActivity()
        assertEquals(MbtiResultActivity::class.java.name, result.component!!.className)
        assertEquals("INTJ", result.getStringExtra("result"))
        // The row is read again at the end, so the tag check there relies on the backend updating
        // this same map in place.
        val user = backend.db["user"]!!.single { it["uid"] == "54001" }
        // The backend works out the type from the answers and marks the account as tested.
        assertEquals(listOf("INTJ", "1"), listOf(user["mbti"], user["isMbti"]))
        assertEquals("54001", MMKVUtils.getUserId())
        assertFalse(MMKVUtils.getUserToken().isNullOrEmpty())

        val shown = followStarted(test) as MbtiResultActivity
        // The picture is set asynchronously, so the test waits until a drawable is present.
        assertTrue(idleUntil { shown.findViewById<ImageView>(R.id.ivBg).drawable != null }) // the result is shown as its type's picture
        shown.findViewById<View>(R.id.tvEnter).performClick()
        val tags = followStarted(shown) as NeutralLabelActivity
        // One row for the single seeded category.
        assertTrue(idleUntil { tags.findViewById<ViewGroup>(R.id.mRv).childCount == 1 })
        listOf("安静", "幽默", "直率").forEach { tap(tags.findViewById(R.id.mRv), it) }
        tags.findViewById<View>(R.id.tvEnter).performClick()
        assertTrue(idleUntil { shadowOf(tags).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(tags).nextStartedActivity.component!!.className)
        // The three tags are saved comma-joined, in the order they were tapped.
        assertEquals("安静,幽默,直率", user["userLabel"])
    }

    @Test
    fun theTagsDoNotGoOnWithFewerThanThree() {
        // No user is seeded for this phone; the row looked up at the end comes from this sign-in.
        AppRobolectric.signIn("13540000002")
        // The tag screen is built with the extras lables, sex and type.
        val tags = Robolectric.buildActivity(NeutralLabelActivity::class.java, android.content.Intent()
            .putExtra("lables", "").putExtra("sex", "1").putExtra("type", "2")).setup().get() // as the result screen opens it
        assertTrue(idleUntil { tags.findViewById<ViewGroup>(R.id.mRv).childCount == 1 })
        listOf("安静", "幽默").forEach { tap(tags.findViewById(R.id.mRv), it) }
        tags.findViewById<View>(R.id.tvEnter).performClick()
        // The wait's result is ignored; the equality check below fails if no toast came.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("最少选择3个标签", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(tags).peekNextStartedActivity())
        // Refused with two tags, the screen never writes userLabel for this user.
        assertNull(backend.db["user"]!!.single { it["phone"] == "13540000002" }["userLabel"])
    }
}
