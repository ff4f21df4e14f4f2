/*
 * Tests private chat between two seeded users who follow each other. The Messages tab's 好友 list
 * opens ChatMsgActivityV2, and a sent text must show exactly once in the chat and then in the 聊天
 * conversation list. Signing a second account in on the same device plays the friend who reads it.
 * The helpers share one path: startWithFriend seeds and signs in, tapChatOnFriend walks to the
 * friend's chat button, and next returns the screen that was started. Views are found by their
 * shown text through clickText and visibleTexts, so the tests follow what a person sees.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.fragmentsUnder
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lanrenia.xiyuApp.msg.ui.ChatFragment
import com.lanrenia.xiyuApp.msg.ui.ChatMsgActivityV2
import com.lanrenia.xiyuApp.msg.ui.MsgFragment
import com.lanrenia.xiyuApp.msg.ui.MsgFriendListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A private chat: Messages tab → 好友 → a friend's chat button → the chat screen, a text sent through IM; the friend reading it. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Runs before every test, so each test seeds a backend the app is already pointed at.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** Seeds [me] (with [mine]) and [friend] following each other, signs [me] in and starts the app as the launcher does. */
    private fun startWithFriend(me: String, friend: String, vararg mine: Pair<String, Any?>): MainActivity {
        // Phones are "138000" plus the uid, so uid 31001 signs in as 13800031001. The extra pairs
        // in mine are added to my record with +, so a key given there replaces the default of the
        // same name.
        backend.seed("user", mapOf("uid" to me, "phone" to "138000$me", "nickname" to "我", "isPerfect" to "1", "isMbti" to "1") + mine,
            mapOf("uid" to friend, "phone" to "138000$friend", "nickname" to "小绿", "isPerfect" to "1", "isMbti" to "1"))
        // The follow is seeded in both directions, one row each way.
        backend.seed("follow", mapOf("uid" to me, "toUid" to friend), mapOf("uid" to friend, "toUid" to me))
        return startSignedIn("138000$me")
    }

    /**
     * single throws unless exactly one MsgFragment is attached.
     */
    private fun msgTab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
    /**
     * The Messages tab's inner pages sit in its child fragment manager, which the activity's own
     * manager does not list.
     */
    private fun all(f: Fragment): List<Fragment> = fragmentsUnder(f.childFragmentManager)

    /** Clicks the tab (or other clickable view) showing [text] in [root]. */
    private fun clickText(root: View, text: String) {
        // Depth-first search in child order that returns the first TextView whose text equals text
        // exactly, or null.
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! throws when no such text is shown. The loop then climbs to the nearest clickable
        // ancestor, because a tab's label need not be clickable itself.
        var v: View = find(root)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Messages tab → 好友 → the chat button of the one friend listed. */
    private fun tapChatOnFriend(main: MainActivity) {
        main.findViewById<View>(R.id.nav_msg).performClick()
        val msg = msgTab(main)
        assertTrue(idleUntil { msg.view != null })
        clickText(msg.requireView(), "好友")
        // rows is captured inside the wait, so the list checked is the one used after it. Only a
        // visible friend-list page counts, and it must hold exactly one row, the seeded friend.
        lateinit var rows: RecyclerView
        assertTrue(idleUntil { all(msg).filterIsInstance<MsgFriendListFragment>().firstOrNull { it.isVisible }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { rows = it }?.childCount == 1 })
        // The row's tvFollow view is what this flow taps to reach the chat.
        rows.getChildAt(0).findViewById<View>(R.id.tvFollow).performClick()
    }


    /** The conversation rows the Messages tab's 聊天 list shows, once it shows [count]. */
    private fun conversationRows(main: MainActivity, count: Int): RecyclerView {
        // Picks the Messages tab first. The wait compares childCount with count exactly, so one
        // conversation too many or too few fails.
        main.findViewById<View>(R.id.nav_msg).performClick()
        lateinit var rows: RecyclerView
        assertTrue(idleUntil { all(msgTab(main)).filterIsInstance<ChatFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.also { rows = it }?.childCount == count })
        return rows
    }

    @Test
    fun aTextSentToAFriendShowsInTheChatAndInTheConversationList() {
        val main = startWithFriend("31001", "31002")
        tapChatOnFriend(main)
        val chat = next(main)
        assertTrue(chat is ChatMsgActivityV2)
        assertEquals("小绿", chat.findViewById<TextView>(R.id.tv_actionbar_center).text.toString()) // the friend's name, who never signed in to IM here
        chat.findViewById<EditText>(R.id.chat_message_input).setText("你好呀")
        chat.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(idleUntil { "你好呀" in visibleTexts(chat.findViewById(R.id.rv_message)) })
        // A condition that is never true makes idleUntil use up its 500 limit, which gives a late
        // duplicate row time to appear before it is counted.
        idleUntil(500) { false } // the list settles: the first message of a new conversation shows once
        assertEquals(1, visibleTexts(chat.findViewById(R.id.rv_message)).count { it == "你好呀" })
        chat.findViewById<View>(R.id.backIcon).performClick()
        // Checked without a wait: the back icon must finish the chat at once.
        assertTrue(chat.isFinishing)
        // The conversation fragment is taken before 聊天 is clicked, so its list must pick up the
        // new message without being rebuilt.
        val conversations = all(msgTab(main)).filterIsInstance<ChatFragment>().single()
        clickText(msgTab(main).requireView(), "聊天")
        assertTrue(idleUntil { "你好呀" in visibleTexts(conversations.requireView()) })
    }

    @Test
    fun aMessageWaitsUnreadInTheFriendsMessagesTabAndShowsReadToTheSenderOnceTheFriendReadsIt() {
        fun user(uid: String, name: String) = mapOf("uid" to uid, "phone" to "138000$uid", "nickname" to name, "isPerfect" to "1", "isMbti" to "1",
            "nobilityGrade" to "3") // grade 3 and up send and see read receipts
        backend.seed("user", user("31005", "小紫"), user("31006", "小橙"))
        backend.seed("follow", mapOf("uid" to "31005", "toUid" to "31006"), mapOf("uid" to "31006", "toUid" to "31005"))
        val sender = startSignedIn("13800031005")
        tapChatOnFriend(sender)
        val sent = next(sender)
        sent.findViewById<EditText>(R.id.chat_message_input).setText("在吗")
        sent.findViewById<View>(R.id.send_btn).performClick()
        // Both the text and 未读 must show, because the friend has not opened the chat yet.
        assertTrue(idleUntil { listOf("在吗", "未读").all { it in visibleTexts(sent.findViewById(R.id.rv_message)) } })

        // Signing in again switches the account on the same device, so this MainActivity belongs
        // to the friend.
        val reader = startSignedIn("13800031006") // the friend, on this phone now
        val tabs = reader.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The badge counts the one unread message. After reading, the badge is removed rather than
        // set to 0, so the later check is for null.
        assertTrue(idleUntil { tabs.getBadge(R.id.nav_msg)?.number == 1 })
        val row = conversationRows(reader, 1).getChildAt(0)
        assertEquals("小紫", row.findViewById<TextView>(R.id.tvUserName).text.toString()) // named after the sender, not oneself
        // tvRedNum is the row's own unread count and matches the badge.
        assertEquals("1", row.findViewById<TextView>(R.id.tvRedNum).text.toString())
        row.performClick()
        val read = next(reader)
        assertTrue(idleUntil { "在吗" in visibleTexts(read.findViewById(R.id.rv_message)) })
        assertTrue(idleUntil { tabs.getBadge(R.id.nav_msg) == null })

        // The sender signs back in and reopens the conversation from the list, which must now show
        // 已读 because the friend opened the chat.
        val back = startSignedIn("13800031005")
        conversationRows(back, 1).getChildAt(0).performClick()
        val again = next(back)
        assertTrue(idleUntil { "已读" in visibleTexts(again.findViewById(R.id.rv_message)) })
    }

    @Test
    fun aMessageRevokedInAReopenedChatShowsAsRevoked() {
        val main = startWithFriend("31009", "31010")
        tapChatOnFriend(main)
        val first = next(main)
        first.findViewById<EditText>(R.id.chat_message_input).setText("说错了")
        first.findViewById<View>(R.id.send_btn).performClick()
        assertTrue(idleUntil { "说错了" in visibleTexts(first.findViewById(R.id.rv_message)) })
        first.findViewById<View>(R.id.backIcon).performClick()
        tapChatOnFriend(main)
        val chat = next(main) // the message now comes from the history
        val rows = chat.findViewById<RecyclerView>(R.id.rv_message)
        assertTrue(idleUntil { "说错了" in visibleTexts(rows) })
        // single requires exactly one row holding the text, so the long click lands on that
        // message.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "说错了" in visibleTexts(it) }
        row.findViewById<View>(R.id.layoutContent).performLongClick()
        // The revoke action sits in a PopupWindow, reached through the application's shadow rather
        // than through a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvRevoke).performClick()
        assertTrue(idleUntil { "您撤回了一条消息" in visibleTexts(rows) })
        // The original text must be gone, not just joined by the revoke notice.
        assertFalse("说错了" in visibleTexts(rows))
    }

    @Test
    fun theChatsMoreMenuOpensTheFriendsProfile() {
        val main = startWithFriend("31007", "31008")
        tapChatOnFriend(main)
        val chat = next(main)
        // tvStatus being filled signals the friend's details have arrived before the menu is
        // opened.
        assertTrue(idleUntil { chat.findViewById<TextView>(R.id.tvStatus).text.isNotBlank() }) // the friend's details have come
        chat.findViewById<View>(R.id.fl_actionbar_right).performClick() // 更多
        assertTrue(idleUntil { latestDialog() != null })
        tapText(latestDialog()!!.window!!.decorView, "查看资料")
        val profile = next(chat) as UserInfoActivity
        assertTrue(idleUntil { profile.findViewById<TextView>(R.id.tvUserName).text.toString() == "小绿" })
        assertTrue(visibleTexts(profile.window.decorView).none { it.startsWith("正在玩") }) // 小绿 sits in no room
        assertFalse("进入" in visibleTexts(profile.window.decorView)) // the relation guide's link shows on the 关系 tab alone
        // Index 2 of the profile's ViewPager is the 关系 page, set directly.
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 2 // the 关系 tab
        assertTrue(idleUntil { "进入" in visibleTexts(profile.window.decorView) })
    }

    @Test
    fun aUserPastThePrivateChatLimitIsToldSoAndNoChatOpens() {
        // The extra _chatLimit field is added to my record through startWithFriend's vararg; with
        // it, the chat button gives the limit toast.
        val main = startWithFriend("31003", "31004", "_chatLimit" to "1")
        tapChatOnFriend(main)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "已经达到私聊上限" })
        assertEquals("已经达到私聊上限", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started, so no chat screen opened.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
