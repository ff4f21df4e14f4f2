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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An inviter's 邀请得礼 card on the Mine tab and the rewards data centre it opens. */
@RunWith(RobolectricTestRunner::class)
class InviteAwardTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun anInvitersMineTabShowsTheInviteCardOnceAndItOpensTheInviteesRewards() {
        backend.seed("user", mapOf("uid" to "63001", "phone" to "13630000001", "nickname" to "阿宁", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("mine/useridentity", mapOf("uid" to "63001", "type" to "10"))
        backend.seed("signStat/rebate/datacenter", mapOf("nickname" to "新人小北", "custNo" to "8801", "createDate" to "2026-12-01", "recordAmount" to "15"),
            mapOf("nickname" to "新人小南", "custNo" to "8802", "createDate" to "2026-12-02", "recordAmount" to "30"))
        val controller = startMain("13630000001")
        val main = controller.get()
        main.findViewById<View>(R.id.nav_mine).performClick()
        val tools = main.findViewById<RecyclerView>(R.id.rvTool)
        assertTrue(idleUntil { "邀请得礼" in visibleTexts(tools) })
        controller.pause().stop().restart().start().resume() // back to the Mine tab from another screen
        idleUntil(1000) { false }
        assertEquals(1, visibleTexts(tools).count { it == "邀请得礼" })

        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "邀请得礼" in visibleTexts(it) }.performClick()
        val rewards = followStarted(main) as InviterAwardActivity
        val rows = rewards.findViewById<View>(R.id.recyclerView)
        assertTrue(idleUntil { visibleTexts(rows).containsAll(listOf("新人小北  ID:8801", "新人小南  ID:8802")) })
        assertEquals("0", rewards.findViewById<TextView>(R.id.tvAllNum).text.toString()) // no rewards total from the server
    }
}
