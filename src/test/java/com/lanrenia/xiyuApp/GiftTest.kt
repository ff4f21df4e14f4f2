package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapRoom
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Sending a gift chosen in a voice room's gift panel: paid from the balance, or top-up when the wallet is empty. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    @Before
    fun seed() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("houseType", mapOf("id" to "2", "title" to "交友", "showName" to "交友", "type" to "2"))
        backend.seed("giftType", mapOf("typeId" to "1", "typeName" to "热门", "isBlindBox" to "0", "isBag" to "0"))
        backend.seed("gift", mapOf("id" to "71", "name" to "玫瑰", "price" to "30", "typeId" to "1", "img" to "rose.png"),
            mapOf("id" to "72", "name" to "星星", "price" to "10", "typeId" to "1", "img" to "star.png"))
        backend.seed("user", mapOf("uid" to "51001", "phone" to "13510000001", "nickname" to "房主小林", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "51004", "phone" to "13510000004", "nickname" to "麦上小陈", "isPerfect" to "1", "isMbti" to "1"))
        val seats = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "5101") }.apply { this[0]["uid"] = "51001"; this[3]["uid"] = "51004" }
        backend.seed("house", mapOf("id" to "5101", "houseNo" to "5101", "uid" to "51001", "title" to "送礼房", "houseImg" to "cover-5101.png", "status" to "1",
            "type" to "2", "typeId" to "2", "typeName" to "交友", "isLock" to "0", "_seats" to seats))
    }

    /** Signs [phone] in, taps room 5101 in the main screen's list and returns the room screen once it shows the room's seats. */
    private fun enterRoom(phone: String): Activity {
        val main = startSignedIn(phone)
        tapRoom(main, 5101)
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val room = followStarted(main) as LiveRoomActivity
        assertTrue(idleUntil { "2号麦" in visibleTexts(room.findViewById(R.id.room_mic_view)) }) // the panel reads the room's answer (the balance check)
        return room
    }

    /** The gift panel on screen, if any (other dialogs of the room may show above it). */
    private fun panel(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.buyBtn) != null }?.window?.decorView

    /** Taps the room's gift button and returns the panel once it shows [balance]. */
    private fun openGiftPanel(room: Activity, balance: String): View {
        assertTrue(idleUntil { room.findViewById<View>(R.id.giftBtn)?.isShown == true })
        room.findViewById<View>(R.id.giftBtn).performClick()
        assertTrue(idleUntil { panel()?.findViewById<TextView>(R.id.tvBalance)?.text?.contains(balance) == true })
        return panel()!!
    }

    private fun giftGrid(panel: View): RecyclerView? {
        fun find(v: View): RecyclerView? = (v as? RecyclerView)?.takeIf { it.adapter is BaseQuickAdapter<*, *> && (it.adapter?.itemCount ?: 0) > 0 }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(panel.findViewById<ViewPager2>(R.id.giftViewPager))
    }

    /** Picks gift [index] of the panel's grid, then the owner (first in the receiver row), and taps send. */
    private fun sendGiftToOwner(panel: View, index: Int) {
        assertTrue(idleUntil { giftGrid(panel)?.let { !it.isLayoutRequested && !it.hasPendingAdapterUpdates() && it.findViewHolderForAdapterPosition(index) != null } == true })
        giftGrid(panel)!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val receivers = panel.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { receivers.findViewHolderForAdapterPosition(0) != null })
        receivers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        panel.findViewById<View>(R.id.buyBtn).performClick()
    }

    @Test
    fun aGiftChosenInThePanelAndSentToTheOwnerIsPaidFromTheBalance() {
        backend.seed("user", mapOf("uid" to "51002", "phone" to "13510000002", "nickname" to "听众小周", "isPerfect" to "1", "isMbti" to "1", "_balance" to 100L))
        backend.seed("wealthLevel", mapOf("level" to 1, "wealth" to 5), mapOf("level" to 2, "wealth" to 50))
        fun upgrade(panel: View, text: String) = assertTrue(idleUntil { panel.findViewById<TextView>(R.id.tvUpgrade).text.toString() == text })
        val room = enterRoom("13510000002")
        val carried = ArrayList<List<String?>>() // each gift message's receivers, as the room's group carries it to the others' phones
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
                Gson().fromJson(text, MaiWeiBean::class.java)?.gifts?.let { g -> carried += g.map { it.suid } } }
        })
        sendGiftToOwner(openGiftPanel(room, "100.00").also { upgrade(it, "距离升级Lv.1 还需 5") }, 1)
        assertTrue(idleUntil { backend.db["giftLog"].orEmpty().isNotEmpty() })
        val sent = backend.db["giftLog"]!!.single()
        assertEquals(listOf("51002", "51001", "72"), listOf(sent["uid"], sent["toUid"], sent["giftId"]))
        val chat = room.findViewById<View>(R.id.room_chat_view) // one gift to the seated owner is one line, here and for the others
        assertTrue(idleUntil { carried.isNotEmpty() && visibleTexts(chat).any { it.startsWith("送给 房主小林") } })
        assertEquals(listOf(listOf("51001")), carried)
        assertEquals(visibleTexts(chat).toString(), 1, visibleTexts(chat).count { it.startsWith("送给 房主小林") && "星星" in it }) // the line names the gift
        waitOutTapGuard(); ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // the combo runs out
        val all = openGiftPanel(room, "90.00").also { upgrade(it, "距离升级Lv.2 还需 40") } // the 10 given count towards the giver's wealth
        // "all" with the owner seated: one gift to each person on the receiver row, the owner once
        assertTrue(idleUntil { giftGrid(all)?.let { !it.isLayoutRequested && !it.hasPendingAdapterUpdates() && it.findViewHolderForAdapterPosition(1) != null } == true })
        giftGrid(all)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        all.findViewById<View>(R.id.allMai).performClick()
        all.findViewById<View>(R.id.buyBtn).performClick()
        assertTrue(idleUntil { backend.db["giftLog"]!!.size > 1 })
        waitOutTapGuard(); ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        openGiftPanel(room, "70.00")
        assertEquals(listOf("51001", "51004"), backend.db["giftLog"]!!.drop(1).map { it["toUid"] })
        assertEquals(listOf("51001", "51004"), carried.last())
    }

    @Test
    fun withAnEmptyWalletSendingOpensTopUpInstead() {
        backend.seed("user", mapOf("uid" to "51003", "phone" to "13510000003", "nickname" to "听众小吴", "isPerfect" to "1", "isMbti" to "1"))
        val room = enterRoom("13510000003")
        sendGiftToOwner(openGiftPanel(room, "0.00"), 0)
        assertEquals(RechargeActivity::class.java.name, shadowOf(room).nextStartedActivity?.component?.className)
        assertTrue(backend.db["giftLog"].isNullOrEmpty())
    }
}
