/*
 * Two users each send 54001 a relation request through the API, then 54001 answers both from the
 * system messages screen. Rows are found by the asker's name; answering must hide the agree and
 * refuse buttons and show a status text, and each asker, reading their own message list with their
 * own token, gets one message naming the relation. Afterwards 54001's 关系 tab and the relation
 * details show only the agreed pair.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.post
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationDetailsActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationFragment
import com.lanrenia.xiyuApp.msg.ui.ChatFragment
import com.lanrenia.xiyuApp.msg.ui.DyanimicMsgActivity
import com.lanrenia.xiyuApp.msg.ui.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Relation requests in the system messages (Messages tab): agreeing or refusing one shows its new status in place of both buttons and tells the one who asked;
 * the agreed one becomes the pair on the profile, whose details show both users, the refused one stays unbound.
 */
@RunWith(RobolectricTestRunner::class)
class RelationRequestTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun anAgreedAndARefusedRequestShowTheirNewStatusInsteadOfTheButtons() {
        // The phone is 135400 plus the uid, so 54001 signs in as 13540054001; each user starts
        // with a balance of 100.
        fun user(uid: String, name: String) = backend.seed("user", mapOf("uid" to uid, "phone" to "135400$uid", "nickname" to name, "headImg" to "$uid.png", "isPerfect" to "1", "isMbti" to "1", "_balance" to 100L))
        user("54001", "小夏"); user("54002", "阿秋"); user("54003", "阿冬")
        backend.seed("relation", mapOf("id" to "1", "relationName" to "CP", "relationCategory" to "1", "price" to "10"), mapOf("id" to "2", "relationName" to "知己", "price" to "10"))
        // Maps each asker's uid to their token: 54002 asks for relation 1 and 54003 for relation
        // 2, both towards 54001; the tokens let each later read their own messages.
        val asked = mapOf("54002" to "1", "54003" to "2").mapValues { (uid, kind) -> signIn("135400$uid", store = false).first.also { token -> // each asks on their own phone
            post("api/relation/bind", """{"uid":"54001","relationId":"$kind","manifesto":"一起看海","userRelationId":""}""", token) } }
        val main = startSignedIn("13540054001")
        main.findViewById<View>(R.id.nav_msg).performClick()
        val msg = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
        // sysMsgLayout is clicked only once MsgFragment's ChatFragment child is visible.
        assertTrue(idleUntil { msg.childFragmentManager.fragments.filterIsInstance<ChatFragment>().any { it.isVisible } })
        main.findViewById<View>(R.id.sysMsgLayout).performClick()
        val notices = followStarted(main) as DyanimicMsgActivity
        val rows = notices.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { rows.childCount == 2 })
        // single() fails unless exactly one row carries the name.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvUserName).text.toString() == name }
        fun answered(name: String) = row(name).let { r -> listOf(R.id.tvAgree, R.id.tvTurn).none { r.findViewById<View>(it).isShown } && r.findViewById<View>(R.id.tvStatus).isShown }
        // Before answering, 阿秋's row shows both buttons and no status.
        assertTrue(listOf(R.id.tvAgree, R.id.tvTurn, R.id.tvStatus).map { row("阿秋").findViewById<View>(it).isShown } == listOf(true, true, false))

        row("阿秋").findViewById<View>(R.id.tvAgree).performClick()
        assertTrue(idleUntil { answered("阿秋") })
        assertEquals("已绑定", row("阿秋").findViewById<TextView>(R.id.tvStatus).text.toString())
        row("阿冬").findViewById<View>(R.id.tvTurn).performClick()
        assertTrue(idleUntil { answered("阿冬") })
        assertEquals("已拒绝", row("阿冬").findViewById<TextView>(R.id.tvStatus).text.toString())
        // Reads the asker's own message list through the token kept in asked; each list must hold
        // exactly one message.
        fun told(uid: String) = post("api/message/page/list", "{}", asked.getValue(uid))!!.asJsonObject["list"].asJsonArray.map { it.asJsonObject["content"].asString }
        // The text names the relation each asked for: CP (id 1) for 54002, 知己 (id 2) for 54003.
        assertEquals(listOf("小夏同意了你的CP关系申请"), told("54002"))
        assertEquals(listOf("小夏拒绝了你的知己关系申请"), told("54003"))

        // Closing the notices returns to main, whose Mine tab leads to 54001's own profile.
        notices.finish()
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.layoutHead)?.isShown == true })
        main.findViewById<View>(R.id.layoutHead).performClick()
        val profile = next(main) as UserInfoActivity
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 2 // the 关系 tab
        lateinit var relations: View
        // relations is assigned inside the wait, and the assertion ensures it was set before it is
        // read.
        assertTrue(idleUntil { profile.supportFragmentManager.fragments.filterIsInstance<RelationFragment>().firstOrNull()?.view?.also { relations = it } != null })
        assertTrue(idleUntil { relations.findViewById<TextView>(R.id.tvNameRight).text.toString() == "阿秋" })
        assertTrue("阿冬" !in visibleTexts(relations))
        relations.findViewById<View>(R.id.ivCardBg).performClick()
        val details = next(profile) as RelationDetailsActivity
        assertTrue(idleUntil { details.findViewById<TextView>(R.id.tvNameRight).text.toString() == "阿秋" })
        // Left is 54001 itself, the manifesto is the one posted with the request, and the day
        // count is 1 since the pair was bound during this test.
        assertEquals(listOf("小夏", "一起看海", "成为CP的第 1 天"), listOf(R.id.tvNameLeft, R.id.tvManifesto, R.id.tvDay).map { details.findViewById<TextView>(it).text.toString() })
    }
}
