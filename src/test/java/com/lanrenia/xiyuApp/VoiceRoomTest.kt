/*
 * Robolectric tests that drive the app from its main screen's room list into LiveRoomActivity.
 * Each test first seeds the rooms, users, seats or headline it needs into the AppRobolectric
 * backend. It then seeds its users and one house row, signs in by phone through startSignedIn or
 * enter, and taps the room with tapRoom. Next it polls with idleUntil or whileTimePasses until the
 * screen reflects the seeded or posted data. Assertions read the seats through seats(), which
 * turns room_mic_view into one text list per visible BaseMicItemView, while seatViews() and list()
 * find the views to click.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.widget.mic.BaseMicItemView
import com.lanrenia.baselib.widget.mic.SceneRoomMicWrapView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.post
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapRoom
import com.lanrenia.xiyuApp.AppRobolectric.whileTimePasses
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Entering a voice room from the main screen's room list, the room's mic seats, its headline. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {

    /**
     * Runs before each test, so every test starts with the app pointed at the backend; the
     * houseType seed is guarded so a room kind already in backend.db is not added a second time.
     */
    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        // the room list shows its rooms under the room kinds the backend offers
        if (backend.db["houseType"].isNullOrEmpty()) backend.seed("houseType", mapOf("id" to "2", "title" to "交友", "showName" to "交友", "type" to "2"))
    }

    /** The mic seats the room screen shows, in seat order, each as the texts it shows. */
    private fun seats(room: Activity): List<List<String>> {
        val out = ArrayList<List<String>>()
        // Depth-first walk: a view that is not VISIBLE cuts off its whole subtree, and a
        // BaseMicItemView adds its texts without its children being walked, so views nested inside
        // a seat never count as extra seats.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is BaseMicItemView) out += visibleTexts(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Seat order in the result is the child order under room_mic_view, which the tests index
        // as seat 0, 1, 2 and so on.
        walk(room.findViewById(R.id.room_mic_view))
        return out
    }

    /**
     * The pairs in more are added after the defaults, and Map plus keeps the later value for a
     * repeated key, so passing "isLock" to "1" turns the default unlocked room into a locked one.
     */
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
        // Eight seat maps with maiNo 0 to 7 go into the room's _seats, and only seat 0 carries a
        // uid (40001); the assertions below expect exactly one shown seat per entry.
        seedRoom("5001", "40001", "_seats" to seated)
        val main = startSignedIn("13700000002")
        tapRoom(main, 5001)
        // Waits only until a start request is queued; followStarted then moves on to that
        // activity.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val room = followStarted(main) as LiveRoomActivity
        assertTrue(idleUntil { seats(room).isNotEmpty() })
        val shown = seats(room)
        assertEquals(seated.size, shown.size)
        assertTrue(shown[0].toString(), "房主小云" in shown[0])
        // Seat index 1 is expected to show the label 2号麦, and index 7, the last of the eight,
        // shows 嘉宾麦 instead of a number.
        assertTrue(shown[1].toString(), "2号麦" in shown[1])
        assertTrue(shown[7].toString(), "嘉宾麦" in shown[7])
        assertTrue(listOf(R.id.packGameBtn, R.id.closeGameBtn).none { room.findViewById<View>(it).isShown }) // no game is open
    }

    @Test
    fun aLockedRoomOpensOnlyWithItsPassword() {
        seedUser("40011", "13700000011", "房主阿杰")
        seedUser("40012", "13700000012", "听众阿南")
        seedRoom("5002", "40011", "isLock" to "1", "password" to "1234")
        val main = startSignedIn("13700000012")
        // Taps the room anew on each attempt, because a wrong password leaves the user on the main
        // screen, and each attempt waits for a dialog that has the edtNotice field.
        fun tryPassword(password: String) {
            tapRoom(main, 5002)
            assertTrue(idleUntil { latestDialog()?.findViewById<EditText>(R.id.edtNotice) != null })
            val dialog = latestDialog()!!
            dialog.findViewById<EditText>(R.id.edtNotice).setText(password)
            dialog.findViewById<View>(R.id.tvAgree).performClick()
        }
        tryPassword("0000")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "密码错误" })
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity would take a queued start off the queue, so null here proves the
        // wrong password started nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        tryPassword("1234")
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertTrue(followStarted(main) is LiveRoomActivity)
    }

    /** Signs [phone] in and enters room [houseId] from the main screen's room list. */
    private fun enter(phone: String, houseId: Int): LiveRoomActivity {
        val main = startSignedIn(phone)
        tapRoom(main, houseId)
        val room = next(main) as LiveRoomActivity
        assertTrue(idleUntil { seats(room).isNotEmpty() })
        return room
    }

    /**
     * Unlike seats(), this does not check visibility, so its indices match seats() only while
     * every seat is visible.
     */
    private fun seatViews(v: View): List<View> = if (v is BaseMicItemView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { seatViews(g.getChildAt(it)) } }.orEmpty()
    /**
     * Returns the view itself if it is a RecyclerView, else the first one found depth-first among
     * its children, or null if there is none.
     */
    private fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun theOwnerLocksAnEmptySeatAndWhoeverEntersFindsItLocked() {
        seedUser("40021", "13700000021", "房主阿木")
        seedUser("40022", "13700000022", "听众阿水")
        seedRoom("5003", "40021")
        val room = enter("13700000021", 5003)
        // Index 1 is the second seat, which is empty because this room was seeded without _seats.
        seatViews(room.findViewById(R.id.room_mic_view))[1].performClick()
        assertTrue(idleUntil { latestDialog()?.let { "锁定麦位" in visibleTexts(it.window!!.decorView) } == true })
        // Clicks the first row of the dialog's list; the wait above only proves that 锁定麦位 appears
        // somewhere in the dialog.
        list(latestDialog()!!.window!!.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNotEquals("正在pk中，不能进行此操作", ShadowToast.getTextOfLatestToast())
        assertTrue(idleUntil { ((backend.db["house"]!!.single()["_seats"] as List<*>)[1] as Map<*, *>)["isLock"] == "1" }) // locked before the next sign-in changes the session the app sends
        val seen = enter("13700000022", 5003)
        // Checks the seat's data item rather than its texts, so the lock is read from the isLock
        // field the room loaded for seat 1.
        assertTrue(idleUntil { seen.findViewById<SceneRoomMicWrapView>(R.id.room_mic_view).getItem(1)?.isLock == "1" })
    }

    @Test
    fun theOwnerWhoLeavesTheirSeatSeesItEmpty() {
        seedUser("40041", "13700000041", "房主阿星")
        val seated = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "5005") }.apply { this[0]["uid"] = "40041" }
        seedRoom("5005", "40041", "_seats" to seated)
        val room = enter("13700000041", 5005)
        assertTrue("房主阿星" in seats(room)[0])
        seatViews(room.findViewById(R.id.room_mic_view))[0].performClick() // their own seat offers 下麦
        assertTrue(idleUntil { latestDialog()?.let { "下麦" in visibleTexts(it.window!!.decorView) } == true })
        list(latestDialog()!!.window!!.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Passes once seat 0's texts no longer contain the owner's nickname.
        assertTrue(whileTimePasses { "房主阿星" !in seats(room)[0] })
    }

    @Test
    fun aListenerSeesSomeoneElseTakeASeat() {
        seedUser("40051", "13700000051", "房主阿辰")
        seedUser("40052", "13700000052", "听众阿月")
        seedRoom("5006", "40051")
        val room = enter("13700000052", 5006)
        post("api/maiInfo/onSeat", """{"houseId":"5006","maiNo":"2"}""", signIn("13700000051", store = false).first) // the owner sits down on their phone
        // The posted maiNo "2" is expected at seats(room)[2], the listener's third shown seat.
        assertTrue(whileTimePasses { "房主阿辰" in seats(room)[2] })
    }

    @Test
    fun theHeadlineSomeoneElseTookShowsInTheRoom() {
        seedUser("40031", "13700000031", "抢头条的阿火")
        seedUser("40032", "13700000032", "听众阿土")
        seedRoom("5004", "40031")
        // Stamps the headline with the current time in the default time zone, formatted as
        // yyyy-MM-dd HH:mm:ss.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        backend.seed("sound/tran", mapOf("uid" to "40031", "houseId" to "5004", "price" to "100", "content" to "今晚十点不见不散", "createDate" to now))
        val room = enter("13700000032", 5004)
        // Before tvContent exists, the safe call gives null and its toString() gives "null", so
        // the wait keeps polling instead of throwing.
        assertTrue(idleUntil { room.findViewById<TextView>(R.id.tvContent)?.text.toString() == "今晚十点不见不散" })
        // The name shown is the nickname of uid 40031, the user who owns the seeded headline.
        assertEquals("抢头条的阿火", room.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
