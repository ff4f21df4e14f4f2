/*
 * Signs a seeded user in and drives the bottom navigation. The first test opens the Messages tab
 * and its visible ChatFragment, then the Mine tab, which must show the nickname. The second seeds
 * two notices and one message and checks the tab badge, the two per-row counts, and that the clear
 * button hides both counts.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.msg.ui.ChatFragment
import com.lanrenia.xiyuApp.msg.ui.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen of a signed-in user: the Messages tab's conversation list and the Mine tab's own profile. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * MsgFragment is found among the activity's fragments; its ChatFragment is a child added
     * later, so the test waits for a visible one and captures it through also.
     */
    private fun openMessages(main: MainActivity): ChatFragment {
        main.findViewById<View>(R.id.nav_msg).performClick()
        val msg = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
        lateinit var chat: ChatFragment
        assertTrue(idleUntil { msg.childFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull { it.isVisible }?.also { chat = it } != null })
        return chat
    }

    @Test
    fun theMessagesTabListsConversationsAndTheMineTabShowsTheSignedInUser() {
        backend.seed("user", mapOf("uid" to "30001", "phone" to "13800000031", "nickname" to "小红", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13800000031")
        openMessages(main)
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { "小红" in visibleTexts(main.window.decorView) })
    }

    @Test
    fun unreadNoticesFromTheBackendBadgeTheMessagesTabAndClearingAllReadsThem() {
        backend.seed("user", mapOf("uid" to "30002", "phone" to "13800000032", "nickname" to "小兰", "isPerfect" to "1", "isMbti" to "1"))
        // Two notices and one message for this user give the badge total of 3 checked below.
        backend.seed("notice", mapOf("uid" to "30002", "title" to "公告一"), mapOf("uid" to "30002", "title" to "公告二"))
        backend.seed("message", mapOf("uid" to "30002", "content" to "系统通知"))
        val main = startSignedIn("13800000032")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(idleUntil { tabs.getBadge(R.id.nav_msg)?.number == 3 })
        val chat = openMessages(main).requireView()
        val notices = chat.findViewById<TextView>(R.id.tvAnnouncementNum)
        val system = chat.findViewById<TextView>(R.id.tvSysRedNum)
        assertTrue(idleUntil { notices.isShown && system.isShown })
        // The announcement row shows 2 and the system row shows 1.
        assertEquals(listOf("2", "1"), listOf(notices.text.toString(), system.text.toString()))
        // ivClear is looked up in the activity's own view tree, not in the chat fragment's.
        main.findViewById<View>(R.id.ivClear).performClick()
        // Reading marks both counts GONE, not merely empty.
        assertTrue(idleUntil { notices.visibility == View.GONE && system.visibility == View.GONE })
    }
}
