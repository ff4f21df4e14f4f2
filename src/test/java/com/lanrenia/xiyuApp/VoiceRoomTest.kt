package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.widget.mic.BaseMicItemView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapRoom
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Entering a voice room from the main screen's room list, and the room's mic seats. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {

    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        // the room list shows its rooms under the room kinds the backend offers
        if (backend.db["houseType"].isNullOrEmpty()) backend.seed("houseType", mapOf("id" to "2", "title" to "交友", "showName" to "交友", "type" to "2"))
    }

    /** The mic seats the room screen shows, in seat order, each as the texts it shows. */
    private fun seats(room: Activity): List<List<String>> {
        val out = ArrayList<List<String>>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is BaseMicItemView) out += visibleTexts(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(room.findViewById(R.id.room_mic_view))
        return out
    }

    private fun seedRoom(id: String, owner: String, vararg more: Pair<String, Any?>) = backend.seed("house",
        mapOf("id" to id, "houseNo" to id, "uid" to owner, "title" to "夜聊", "houseImg" to "cover-$id.png", "status" to "1",
            "type" to "2", "typeId" to "2", "typeName" to "交友", "isLock" to "0") + more)

    private fun seedUser(uid: String, phone: String, nickname: String) =
        backend.seed("user", mapOf("uid" to uid, "phone" to phone, "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1"))

    @Test
    fun aRoomTappedInTheListOpensWithItsMicSeatsAndWhoSitsOnThem() {
        seedUser("40001", "13700000001", "房主小云")
        seedUser("40002", "13700000002", "听众小雨")
        // the owner sits on the first seat
        val seated = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "5001") }.apply { this[0]["uid"] = "40001" }
        seedRoom("5001", "40001", "_seats" to seated)
        val main = startSignedIn("13700000002")
        tapRoom(main, 5001)
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val room = followStarted(main) as LiveRoomActivity
        assertTrue(idleUntil { seats(room).isNotEmpty() })
        val shown = seats(room)
        assertEquals(seated.size, shown.size)
        assertTrue(shown[0].toString(), "房主小云" in shown[0])
        assertTrue(shown[1].toString(), "2号麦" in shown[1])
        assertTrue(shown[7].toString(), "嘉宾麦" in shown[7])
    }

    @Test
    fun aLockedRoomOpensOnlyWithItsPassword() {
        seedUser("40011", "13700000011", "房主阿杰")
        seedUser("40012", "13700000012", "听众阿南")
        seedRoom("5002", "40011", "isLock" to "1", "password" to "1234")
        val main = startSignedIn("13700000012")
        fun tryPassword(password: String) {
            tapRoom(main, 5002)
            assertTrue(idleUntil { latestDialog()?.findViewById<EditText>(R.id.edtNotice) != null })
            val dialog = latestDialog()!!
            dialog.findViewById<EditText>(R.id.edtNotice).setText(password)
            dialog.findViewById<View>(R.id.tvAgree).performClick()
        }
        tryPassword("0000")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        tryPassword("1234")
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertTrue(followStarted(main) is LiveRoomActivity)
    }
}
