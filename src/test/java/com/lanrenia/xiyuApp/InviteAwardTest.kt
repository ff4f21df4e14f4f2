/*
 * Seeds an inviter whose custNo is 8630010, two users who joined with that number, one who joined
 * without it, an identity row for the inviter and two paid orders, then opens the Mine tab. The
 * test checks that the 邀请得礼 tool shows exactly once, even after the activity goes through pause,
 * stop, restart, start and resume and the identity LiveData gets a new answer. It then taps the
 * card and checks that the rewards screen lists only the two invitees, with a count of 2 and a
 * recharge total of 60.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startMain
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.ui.InviterAwardActivity
import com.lanrenia.xiyuApp.mine.ui.MineV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An inviter's 邀请得礼 card on the Mine tab and the rewards data centre it opens: who joined with my number, what they recharged. */
@RunWith(RobolectricTestRunner::class)
class InviteAwardTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun anInvitersMineTabShowsTheInviteCardOnceAndItOpensTheInviteesRewards() {
        // Today's date puts both invitees inside the seven-day window on whatever day the test
        // runs.
        val today = "${java.time.LocalDate.now()} 10:00:00" // the data centre shows the last seven days
        // 63002 and 63003 carry inviterCode 8630010, which is 63001's custNo, and 63004 carries
        // none, so only two rows are expected on the rewards screen.
        backend.seed("user", mapOf("uid" to "63001", "custNo" to "8630010", "phone" to "13630000001", "nickname" to "阿宁", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "63002", "custNo" to "8801", "phone" to "13630000002", "nickname" to "新人小北", "isPerfect" to "1", "inviterCode" to "8630010", "createDate" to today),
            mapOf("uid" to "63003", "custNo" to "8802", "phone" to "13630000003", "nickname" to "新人小南", "isPerfect" to "1", "inviterCode" to "8630010", "createDate" to today),
            mapOf("uid" to "63004", "custNo" to "8803", "phone" to "13630000004", "nickname" to "自己来的小河", "isPerfect" to "1"))
        // Gives the inviter an identity row of type 10 for the Mine tab to read back through
        // userIdentityLiveData.
        backend.seed("mine/useridentity", mapOf("uid" to "63001", "type" to "10"))
        backend.seed("diamondConfig", mapOf("id" to "9", "diamond" to "600", "price" to "60"))
        // There are two paid orders for config 9 (price 60), one by an invitee and one by 63004,
        // who has no inviter, so the expected total at the end is 60 and not 120.
        backend.seed("payOrder", mapOf("uid" to "63002", "diamondConfigId" to "9", "status" to "1"), mapOf("uid" to "63004", "diamondConfigId" to "9", "status" to "1"))
        val controller = startMain("13630000001")
        val main = controller.get()
        main.findViewById<View>(R.id.nav_mine).performClick()
        val tools = main.findViewById<RecyclerView>(R.id.rvTool)
        assertTrue(idleUntil { "邀请得礼" in visibleTexts(tools) })
        // Keeps the LiveData and its current value so that the later refetch can be detected.
        val identity = main.supportFragmentManager.fragments.filterIsInstance<MineV2Fragment>().single().mViewModel.userIdentityLiveData
        val before = identity.value
        controller.pause().stop().restart().start().resume() // back to the Mine tab from another screen
        // The check uses !== (reference inequality), so an answer equal in content to the first
        // still counts as a new one.
        assertTrue(idleUntil { identity.value !== before }) // the Mine tab has asked for the user's identity again and has its answer
        // After the refetch the card must still show once and must not be added a second time.
        assertEquals(1, visibleTexts(tools).count { it == "邀请得礼" })

        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "邀请得礼" in visibleTexts(it) }.performClick()
        val rewards = followStarted(main) as InviterAwardActivity
        val rows = rewards.findViewById<View>(R.id.recyclerView)
        // Each row shows the nickname, two spaces, then "ID:" and the custNo.
        assertTrue(idleUntil { visibleTexts(rows).containsAll(listOf("新人小北  ID:8801", "新人小南  ID:8802")) })
        assertEquals(false, "自己来的小河  ID:8803" in visibleTexts(rows)) // joined without my number
        // tvAnchorNum counts the invitees: 63002 and 63003 give 2.
        assertEquals("2", rewards.findViewById<TextView>(R.id.tvAnchorNum).text.toString())
        assertEquals("60", rewards.findViewById<TextView>(R.id.tvAllNum).text.toString()) // what they recharged
    }
}
