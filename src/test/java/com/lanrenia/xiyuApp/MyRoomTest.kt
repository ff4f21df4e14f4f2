/*
 * Taps the Mine tab's first tool for two accounts. The first has no _real flag, so it gets a
 * dialog and is walked through both real-name screens into the face check. The second has the flag
 * and reopens a seeded closed room. tapStartMyRoom is their shared entry: it switches tabs, takes
 * the single MineV2Fragment and taps the tool list's first row once it is bound. Each test follows
 * started activities with next and checks both the screens and the backend's rows.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.CreateRoomActivity
import com.lanrenia.xiyuApp.mine.ui.MineV2Fragment
import com.lanrenia.xiyuApp.mine.ui.RealIdStep1Activity
import com.lanrenia.xiyuApp.mine.ui.RealIdStep2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starting one's own room from the Mine tab's 开始直播: refused without a verified real name, which sends the
 * person to the real-name screens; a verified user's room opens with them as its owner.
 */
@RunWith(RobolectricTestRunner::class)
class MyRoomTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    private fun startAs(uid: String, vararg more: Pair<String, Any?>): MainActivity {
        // The phone is 13550 followed by the uid; startSignedIn picks the account by that number.
        backend.seed("user", mapOf("uid" to uid, "phone" to "13550$uid", "nickname" to "小舟", "isPerfect" to "1", "isMbti" to "1") + more)
        return startSignedIn("13550$uid")
    }

    /** Mine tab → the 开始直播 tool. */
    private fun tapStartMyRoom(main: MainActivity) {
        main.findViewById<View>(R.id.nav_mine).performClick()
        // single() fails if the fragment manager holds no MineV2Fragment, or more than one.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineV2Fragment>().single()
        lateinit var tools: RecyclerView
        // tools is only assigned inside the wait, so it must not be read before this assert
        // passes.
        assertTrue(idleUntil { mine.view?.findViewById<RecyclerView>(R.id.rvTool)?.also { tools = it }?.findViewHolderForAdapterPosition(0) != null })
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun withoutARealNameStartingMyRoomLeadsThroughTheRealNameScreensToTheFaceCheck() {
        val main = startAs("55001")
        tapStartMyRoom(main)
        assertTrue(idleUntil { latestDialog()?.findViewById<TextView>(R.id.tv_dialog_content)?.text?.toString() == "请先完成实名认证" })
        // Only the dialog appears: no activity is started until the user confirms.
        assertNull(shadowOf(main).peekNextStartedActivity())
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        val step1 = next(main) as RealIdStep1Activity
        step1.findViewById<EditText>(R.id.edtName).setText("周小舟")
        step1.findViewById<EditText>(R.id.edtIdNum).setText("110101199003074512")
        step1.findViewById<View>(R.id.startBtn).performClick()
        val step2 = next(step1) as RealIdStep2Activity
        // Step 1 forwards both inputs unchanged as the name and idCard extras.
        assertEquals(listOf("周小舟", "110101199003074512"), listOf(step2.intent.getStringExtra("name"), step2.intent.getStringExtra("idCard")))
        // A non-empty certifyId shows that step 1 obtained one before it started step 2.
        assertTrue(step2.intent.getStringExtra("certifyId")!!.isNotEmpty())
        step2.findViewById<android.widget.CheckBox>(R.id.rechargeProco).isChecked = true
        step2.findViewById<View>(R.id.createBtn).performClick()
        // the face check's stand-in verifies no face (no camera, no Alipay), so the screen reports the failure and stays
        assertTrue(idleUntil { latestDialog()?.findViewById<TextView>(R.id.tvContent)?.text?.toString()?.startsWith("人脸验证失败") == true })
        // The failure keeps step 2 open, with nothing started after it.
        assertNull(shadowOf(step2).peekNextStartedActivity())
    }

    @Test
    fun aVerifiedUserStartingMyRoomReopensTheirClosedRoomAsItsOwner() {
        // The type and background below are the ones the seeded room refers to by typeId 2 and
        // bg-1.png.
        backend.seed("houseType", mapOf("id" to "2", "title" to "交友", "showName" to "交友", "type" to "2"))
        backend.seed("houseBg", mapOf("id" to "1", "img" to "bg-1.png"))
        // A closed room (status 0) owned by 55002, the account about to sign in.
        backend.seed("house", mapOf("id" to "5501", "houseNo" to "5501", "uid" to "55002", "title" to "小舟的房", "content" to "欢迎",
            "houseImg" to "cover.png", "backgroundImg" to "bg-1.png", "status" to "0", "type" to "2", "typeId" to "2", "isLock" to "0"))
        val main = startAs("55002", "_real" to "1")
        tapStartMyRoom(main)
        val create = next(main) as CreateRoomActivity
        // The form is prefilled from the existing room rather than starting empty.
        assertEquals("小舟的房", create.findViewById<EditText>(R.id.edtName).text.toString())
        create.findViewById<View>(R.id.createBtn).performClick()
        val room = next(create) as LiveRoomActivity
        // The form finishes itself once the room opens.
        assertTrue(create.isFinishing)
        // The single house row now has status 1: the room was reopened, not created a second time.
        assertEquals("1", backend.db["house"]!!.single()["status"])
        // once the room's answer is in (its seats show): the owner's own controls (the mic-queue panel) show, the listener's queue button doesn't
        assertTrue(idleUntil { "2号麦" in visibleTexts(room.findViewById(R.id.room_mic_view)) && room.findViewById<View>(R.id.liveMaiPaiLayout)?.isShown == true })
        // The listener's queue button stays GONE for the owner.
        assertEquals(View.GONE, room.findViewById<View>(R.id.ivMaiOrder).visibility)
    }
}
