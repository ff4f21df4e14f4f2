package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.msg.ui.ChatFragment
import com.lanrenia.xiyuApp.msg.ui.DyanimicMsgActivity
import com.lanrenia.xiyuApp.msg.ui.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Relation requests in the system messages (Messages tab): agreeing or refusing one answers it at the backend and shows its new status in place of both buttons. */
@RunWith(RobolectricTestRunner::class)
class RelationRequestTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun anAgreedAndARefusedRequestShowTheirNewStatusInsteadOfTheButtons() {
        backend.seed("user", mapOf("uid" to "54001", "phone" to "13540000001", "nickname" to "小夏", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("message",
            mapOf("uid" to "54001", "cate" to "61", "fromNickName" to "阿秋", "content" to "想和你绑定关系", "cateContent" to """{"userRelationId":"801","status":0}"""),
            mapOf("uid" to "54001", "cate" to "61", "fromNickName" to "阿冬", "content" to "想和你绑定关系", "cateContent" to """{"userRelationId":"802","status":0}"""))
        val main = startSignedIn("13540000001")
        main.findViewById<View>(R.id.nav_msg).performClick()
        val msg = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
        assertTrue(idleUntil { msg.childFragmentManager.fragments.filterIsInstance<ChatFragment>().any { it.isVisible } })
        main.findViewById<View>(R.id.sysMsgLayout).performClick()
        val notices = followStarted(main) as DyanimicMsgActivity
        val rows = notices.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { rows.childCount == 2 })
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvUserName).text.toString() == name }
        fun answered(name: String) = row(name).let { r -> listOf(R.id.tvAgree, R.id.tvTurn).none { r.findViewById<View>(it).isShown } && r.findViewById<View>(R.id.tvStatus).isShown }
        assertTrue(listOf(R.id.tvAgree, R.id.tvTurn, R.id.tvStatus).map { row("阿秋").findViewById<View>(it).isShown } == listOf(true, true, false))

        row("阿秋").findViewById<View>(R.id.tvAgree).performClick()
        assertTrue(idleUntil { answered("阿秋") })
        assertEquals("已绑定", row("阿秋").findViewById<TextView>(R.id.tvStatus).text.toString())
        row("阿冬").findViewById<View>(R.id.tvTurn).performClick()
        assertTrue(idleUntil { answered("阿冬") })
        assertEquals("已拒绝", row("阿冬").findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(listOf("801", "802"), (backend.db["relation/bind/agree"].orEmpty() + backend.db["relation/bind/refuse"].orEmpty()).map { it["userRelationId"] })
    }
}
