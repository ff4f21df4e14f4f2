/*
 * Seeds room 5601 owned by 56001 and signs in the listener 56002, who enters it from the main
 * screen's room list. One test taps seats and applies for the guest seat through a dialog's first
 * row; one sends a message through the room's comment dialog and checks both the IM group and the
 * public screen; one has a second IM client, logged in as the owner, send sixty group messages and
 * follows each onto the screen. The message listener is registered on the shared V2TIMManager
 * instance, so it is removed in finally.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.widget.mic.BaseMicItemView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapRoom
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.whileTimePasses
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Chatting on a voice room's public screen, and asking for a mic seat. */
@RunWith(RobolectricTestRunner::class)
class RoomChatTest {

    /**
     * Runs before each test: room type 2, the owner 56001, the listener 56002 and room 5601 of
     * that type, unlocked.
     */
    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("houseType", mapOf("id" to "2", "title" to "交友", "showName" to "交友", "type" to "2"))
        backend.seed("user", mapOf("uid" to "56001", "phone" to "13560000001", "nickname" to "房主阿月", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("user", mapOf("uid" to "56002", "phone" to "13560000002", "nickname" to "听众阿星", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("house", mapOf("id" to "5601", "houseNo" to "5601", "uid" to "56001", "title" to "夜聊", "houseImg" to "cover.png", "status" to "1",
            "type" to "2", "typeId" to "2", "typeName" to "交友", "isLock" to "0"))
    }

    /** Signs [phone] in, taps room 5601 in the main screen's room list and returns the room screen once it shows the room's seats. */
    private fun enterRoom(phone: String): LiveRoomActivity {
        val main = startSignedIn(phone)
        tapRoom(main, 5601)
        // Tapping the row must start an activity before followStarted can bring it up.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val room = followStarted(main) as LiveRoomActivity
        // The room counts as entered once the seat view shows the text 2号麦, so seats exist for
        // seatViews.
        assertTrue(idleUntil { "2号麦" in visibleTexts(room.findViewById(R.id.room_mic_view)) })
        return room
    }

    /** The mic seats the room screen shows, in seat order. */
    private fun seatViews(room: Activity): List<View> {
        val out = ArrayList<View>()
        // Depth-first in child order over visible views; a BaseMicItemView is collected without
        // looking inside it, so each seat yields one entry.
        fun walk(v: View) { if (v.visibility != View.VISIBLE) return; if (v is BaseMicItemView) out += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(room.findViewById(R.id.room_mic_view))
        return out
    }

    /** Taps the first row of the list in the dialog showing now. */
    private fun tapFirstRow() {
        // Finds the first RecyclerView, depth-first, under the dialog's decor view.
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // Position 0 must already have a laid-out holder; the row is clicked with performClick,
        // not a touch.
        list(latestDialog()!!.window!!.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun aListenerWhoIsNoMemberOfTheRoomCanApplyOnlyForTheGuestSeatAndIsThenQueued() {
        val room = enterRoom("13560000002")
        seatViews(room)[1].performClick() // not the guest seat: nothing to apply for
        // The wait gives any dialog time to open; none may.
        idleUntil(500) { false }
        assertNull(latestDialog())
        // Index 7, the eighth seat, is the guest seat the test applies for.
        seatViews(room)[7].performClick()
        assertTrue(idleUntil { latestDialog()?.let { "申请上麦" in visibleTexts(it.window!!.decorView) } == true })
        tapFirstRow()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "申请成功" })
        // After applying, liveMaiTv shows and liveMaiOrderTv stays gone.
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.liveMaiTv).visibility)
        assertEquals(View.GONE, room.findViewById<View>(R.id.liveMaiOrderTv).visibility)
    }

    @Test
    fun aMessageTypedInTheRoomGoesToTheRoomGroupAndShowsOnceOnThePublicScreen() {
        val heard = ArrayList<Pair<String?, String?>>() // what the room's group carries to its members
        val member = object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) { heard += groupID to text }
        }
        // Listens as a room member would; removal in finally keeps it from hearing later tests.
        V2TIMManager.getInstance().addSimpleMsgListener(member)
        try {
            val room = enterRoom("13560000002")
            room.findViewById<View>(R.id.sendMsgBtn).performClick()
            assertTrue(idleUntil { latestDialog()?.findViewById<EditText>(R.id.edtComment) != null })
            val dialog = latestDialog()!!
            dialog.findViewById<EditText>(R.id.edtComment).setText("今晚聊点什么")
            dialog.findViewById<View>(R.id.tvSend).performClick()
            // The group id must be 5601, the room's number; contains is used since the carried
            // text may wrap the typed words.
            assertTrue(idleUntil { heard.any { it.first == "5601" && it.second.orEmpty().contains("今晚聊点什么") } })
            val chat = room.findViewById<View>(R.id.room_chat_view)
            assertTrue(idleUntil { "今晚聊点什么" in visibleTexts(chat) })
            // Exactly one occurrence: a message added both when sent and when it comes back from
            // the group fails here.
            assertEquals(visibleTexts(chat).toString(), 1, visibleTexts(chat).count { it == "今晚聊点什么" })
        } finally {
            V2TIMManager.getInstance().removeSimpleMsgListener(member)
        }
    }

    @Test
    fun thePublicScreenShowsTheNewestMessageWhenMoreThanFiftyHaveComeAndOldRowsWereTrimmed() {
        val room = enterRoom("13560000002")
        // An anonymous V2TIMManager acts as a second client, logged in as the owner 56001.
        val owner = object : V2TIMManager() {} // the room owner's phone
        owner.login("56001", "owner-sig", null)
        val chat = room.findViewById<View>(R.id.room_chat_view)
        for (i in 1..60) {
            // Each message is JSON with type "1", the line and the owner's uid and nickname, sent
            // as group text to 5601.
            val text = Gson().toJson(mapOf("type" to "1", "text" to "第${i}句", "uid" to "56001", "nickname" to "房主阿月"))
            owner.sendGroupTextMessage(text, "5601", V2TIMMessage.V2TIM_PRIORITY_NORMAL, null)
            // Each line must show before the next is sent, so the last pass confirms the sixtieth,
            // newest line is visible.
            assertTrue("第${i}句", whileTimePasses { "第${i}句" in visibleTexts(chat) })
        }
        val rows = chat.findViewById<RecyclerView>(R.id.rvChat)
        // After sixty messages the list holds at most fifty rows, so older ones were trimmed while
        // the newest still showed.
        assertTrue(rows.adapter!!.itemCount <= 50)
    }
}
