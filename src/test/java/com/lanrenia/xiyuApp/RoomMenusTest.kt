/*
 * Drives the app under Robolectric against the backend that AppRobolectric points it at, covering
 * a voice or music room's menus, queues, PK and small window. Each test seeds users and a room
 * through backend.seed and enters the room from the main screen with enterRoom. It then taps
 * controls and waits with idleUntil until the screen or a backend.db table changes. Other users
 * act through post, using the first value of a signIn made with store = false. dialogs and
 * dialogRow search every dialog showing now, so menu rows are found by their visible text rather
 * than by position. The main controller that enterRoom stores is reused by the small-window test
 * to bring the main screen back.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.StartPkPopupHolder
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.post
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.startMain
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapRoom
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.live.holder.SelectRoomPopup
import com.lanrenia.xiyuApp.live.ui.LiveManagerUserFragment
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A voice room's menus (the listener's, the owner's PK, admins and mute list), the music room's stage queue and singer, the mic queue, and a room kept in a small window. */
@RunWith(RobolectricTestRunner::class)
class RoomMenusTest {

    /**
     * Runs before every test and seeds two users: uid 64001, who owns every room seedRoom makes,
     * and uid 64002, the listener. Each test then adds its own users, rooms and rows on top of
     * these.
     */
    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "64001", "phone" to "13640000001", "nickname" to "房主阿岚", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("user", mapOf("uid" to "64002", "phone" to "13640000002", "nickname" to "听众阿川", "isPerfect" to "1", "isMbti" to "1"))
    }

    /**
     * Seeds a room type with id typeId, then room 6401 of that type owned by uid 64001. Pairs in
     * more are added to the room's map with +, so a key already present replaces the default. For
     * example, passing "id" to "6405" turns the room into 6405. The tests pass typeId 2 for a
     * plain voice room and 1 for a music room, and housePk starts with pkType 0.
     */
    private fun seedRoom(typeId: String, vararg more: Pair<String, Any?>) {
        backend.seed("houseType", mapOf("id" to typeId, "title" to "房间", "showName" to "房间", "type" to "2"))
        backend.seed("house", mapOf("id" to "6401", "houseNo" to "6401", "uid" to "64001", "title" to "晚风", "houseImg" to "cover.png", "status" to "1",
            "type" to "2", "typeId" to typeId, "typeName" to "房间", "isLock" to "0", "housePk" to mapOf("pkType" to "0")) + more)
    }

    /**
     * Set by enterRoom and restarted by the small-window test to come back to the main screen.
     * Reading it before enterRoom throws UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Signs [phone] in and opens room [houseId] from the main screen's list, which is left behind (paused and stopped). */
    private fun enterRoom(phone: String, houseId: Int = 6401): LiveRoomActivity {
        main = startMain(phone)
        tapRoom(main.get(), houseId)
        // Peeking leaves the started intent queued, so followStarted can still take it on the next
        // line.
        assertTrue(idleUntil { shadowOf(main.get()).peekNextStartedActivity() != null })
        val room = followStarted(main.get()) as LiveRoomActivity
        // The main screen is paused and stopped as if the room covers it. The small-window test
        // later undoes this with restart, start and resume.
        main.pause().stop()
        // The room counts as loaded once its seat view shows the seat label 3号麦, and every caller
        // relies on this before touching the room.
        assertTrue(idleUntil { "3号麦" in visibleTexts(room.findViewById(R.id.room_mic_view)) })
        return room
    }

    /**
     * ShadowDialog keeps dialogs that were shown even after they close, so only those still
     * showing are kept.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The row of a list in a dialog showing now that reads [text]. */
    private fun dialogRow(text: String): View? {
        // Searches depth first. A RecyclerView answers with its first attached child whose visible
        // texts contain text. If none matches, the elvis falls through to the ViewGroup branch and
        // searches inside the rows as well. Only rows laid out now are seen, so a row scrolled out
        // of view reads as absent.
        fun find(v: View): View? = (v as? RecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in visibleTexts(it) } }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Dialogs are searched in the order dialogs() lists them, and the first match wins; a
        // dialog with no window is skipped.
        return dialogs().firstNotNullOfOrNull { it.window?.decorView?.let(::find) }
    }

    @Test
    fun theListenersMoreMenuOpensWithItsEntries() {
        seedRoom("2")
        val room = enterRoom("13640000002")
        room.findViewById<View>(R.id.moreBtn).performClick()
        // The listener's menu is checked only for its 举报 row.
        assertTrue(idleUntil { dialogRow("举报") != null })
    }

    @Test
    fun aListenerSharesTheRoomWithAFanWhoseChatShowsItsCardThatEntersTheRoom() {
        seedRoom("2")
        backend.seed("user", mapOf("uid" to "64003", "phone" to "13640000003", "nickname" to "粉丝阿北", "isPerfect" to "1", "isMbti" to "1"))
        // The fan follows the listener, which is what puts the fan on the share sheet's fans page.
        backend.seed("follow", mapOf("uid" to "64003", "toUid" to "64002"))
        val room = enterRoom("13640000002")
        room.findViewById<View>(R.id.moreBtn).performClick()
        assertTrue(idleUntil { dialogRow("分享") != null })
        dialogRow("分享")!!.performClick()
        assertTrue(idleUntil { dialogs().any { it.findViewById<ViewPager2>(R.id.viewPager) != null } })
        // The pager page is set directly instead of by swiping.
        dialogs().firstNotNullOf { it.findViewById<ViewPager2>(R.id.viewPager) }.currentItem = 1 // 粉丝
        assertTrue(idleUntil { dialogRow("粉丝阿北") != null })
        dialogRow("粉丝阿北")!!.findViewById<View>(R.id.tvyaoqing).performClick() // 邀请
        // The row is looked up afresh on each poll, as its own text turning to 已邀请 is the sign the
        // invite went through.
        assertTrue(idleUntil { dialogRow("粉丝阿北")?.let { "已邀请" in visibleTexts(it) } == true })

        LiveMixHelper.roomDetailsBean = null // the fan's phone is in no room
        // A second signed-in main screen, for the fan, is started in the same process.
        val fan = startSignedIn("13640000003")
        fan.findViewById<View>(R.id.nav_msg).performClick()
        tapText(fan.window.decorView, "[房间分享]") // the conversation with the listener
        val chat = next(fan)
        // next follows the activity the tap started, and the chat's title bar shows the listener's
        // nickname.
        assertEquals("听众阿川", chat.findViewById<TextView>(R.id.tv_actionbar_center).text.toString())
        tapText(chat.findViewById(R.id.rv_message), "晚风") // the room's card
        val entered = next(chat) as LiveRoomActivity
        // The room is identified only by the houseId extra, which is read as a String.
        assertEquals("6401", entered.intent.getStringExtra("houseId"))
        assertTrue(idleUntil { "3号麦" in visibleTexts(entered.findViewById(R.id.room_mic_view)) })
    }

    @Test
    fun theOwnersPkEntryOpensThePkSheet() {
        seedRoom("2")
        val room = enterRoom("13640000001")
        room.findViewById<View>(R.id.moreBtn).performClick()
        assertTrue(idleUntil { dialogRow("本厅PK") != null })
        dialogRow("本厅PK")!!.performClick()
        // The sheet is recognised by its start button together with the owner's nickname in
        // tvUserName.
        assertTrue(idleUntil { dialogs().any { it.findViewById<View>(R.id.tvStartPk) != null && it.findViewById<TextView>(R.id.tvUserName)?.text?.toString() == "房主阿岚" } })
    }

    @Test
    fun theOwnerChallengesAnotherRoomWhoseOwnerAcceptsAndThenGivesUp() {
        seedRoom("2")
        backend.seed("user", mapOf("uid" to "64003", "phone" to "13640000003", "nickname" to "房主阿北", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("house", mapOf("id" to "6403", "houseNo" to "6403", "uid" to "64003", "title" to "晨光", "houseImg" to "cover-b.png", "status" to "1",
            "type" to "2", "typeId" to "2", "typeName" to "房间", "isLock" to "0"))
        // The pkTime row supplies the 5分钟 length tapped below.
        backend.seed("pkTime", mapOf("minutes" to "5"))
        val room = enterRoom("13640000001")
        room.findViewById<View>(R.id.moreBtn).performClick()
        assertTrue(idleUntil { dialogRow("跨厅PK") != null })
        dialogRow("跨厅PK")!!.performClick()
        // Both choices are tapped through the room's own window, where the length list and the
        // picker of other rooms sit.
        tapText(room.window.decorView, "5分钟")
        tapText(room.window.decorView, "晨光") // the other open room
        // Finds the first SelectRoomPopup view in the room's window, depth first; its tvConfirm is
        // tapped next.
        fun picker(v: View): SelectRoomPopup? = v as? SelectRoomPopup ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }
        picker(room.window.decorView)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(idleUntil { dialogs().any { viewWithText(it.window!!.decorView, "发起邀请") != null } })
        // The invitation dialog is expected to be the last showing dialog.
        tapText(dialogs().last().window!!.decorView, "发起邀请")
        assertTrue(idleUntil { dialogs().any { viewWithText(it.window!!.decorView, "等待对方接受PK") != null } })
        // The house/cross/battle table must hold exactly one row, or single throws; its roomCode
        // names the invitation the other owner answers.
        val roomCode = backend.db["house/cross/battle"]!!.single()["roomCode"].toString()
        val other = signIn("13640000003", store = false).first // the other room's owner, on their phone
        // Type 1 with that room code is the other owner's answer. After it, the seats show both
        // room titles and 进行中.
        post("api/house/cross/battle/audit", """{"type":"1","roomCode":"$roomCode"}""", other)
        val seats = room.findViewById<View>(R.id.room_mic_view)
        assertTrue(idleUntil { visibleTexts(seats).containsAll(listOf("晚风", "晨光", "进行中")) })
        // The other room gives up by its own house id, 6403, so the room on screen is the one that
        // wins and shows the victory text.
        post("api/house/cross/battle/admitDefeat", """{"houseId":"6403"}""", other)
        assertTrue(idleUntil { room.findViewById<TextView>(R.id.tvBattleResult).let { it.isShown && it.text.toString() == "恭喜击败对手，获得跨房PK胜利" } })
    }

    @Test
    fun theOwnersInRoomPkEndsOnEndPkWithTheRedHalfThatGotAGiftTheWinner() {
        // Eight unlocked seats numbered 0 to 7, with the listener seated in seat 1. Their houseId
        // must match the room id passed below.
        val seats = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "6405") }.apply { this[1]["uid"] = "64002" } // seat 1: red
        // Passing id and houseNo replaces room 6401's defaults, so this room is 6405.
        seedRoom("2", "id" to "6405", "houseNo" to "6405", "_seats" to seats, "_people" to arrayListOf("64002")) // an IM group the owner is not in yet
        // The third user only sends the gift, and does so through the backend; the balance of 100
        // covers a gift priced 30.
        backend.seed("user", mapOf("uid" to "64003", "phone" to "13640000003", "nickname" to "听众阿北", "isPerfect" to "1", "isMbti" to "1", "_balance" to 100L))
        backend.seed("gift", mapOf("id" to "71", "name" to "玫瑰", "price" to "30", "typeId" to "1"))
        val room = enterRoom("13640000001", 6405)
        // Opens the more menu and taps the row labelled item. It waits out the tap guard first,
        // because this test calls it repeatedly.
        fun more(item: String) {
            AppRobolectric.waitOutTapGuard()
            room.findViewById<View>(R.id.moreBtn).performClick()
            assertTrue(idleUntil { dialogRow(item) != null })
            dialogRow(item)!!.performClick()
        }
        // red is the red side's score in the seat view: shown while a PK runs and hidden once it
        // ends.
        val red = room.findViewById<View>(R.id.room_mic_view).findViewById<TextView>(R.id.tvRedPro)
        fun startPk() {
            more("本厅PK")
            assertTrue(idleUntil { dialogs().any { it.findViewById<View>(R.id.tvStartPk) != null } })
            dialogs().firstNotNullOf { it.findViewById<View>(R.id.tvStartPk) }.performClick()
            // Finds the StartPkPopupHolder view in the room's window, where the length input and
            // create button sit.
            fun length(v: View): StartPkPopupHolder? = v as? StartPkPopupHolder ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { length(g.getChildAt(it)) } }
            assertTrue(idleUntil { length(room.window.decorView)?.findViewById<EditText>(R.id.editInput)?.isShown == true })
            length(room.window.decorView)!!.findViewById<EditText>(R.id.editInput).setText("5") // minutes
            length(room.window.decorView)!!.findViewById<View>(R.id.createBtn).performClick()
            assertTrue(idleUntil { red.isShown })
        }
        startPk()
        // One gift priced 30 to the listener in seat 1 is what should raise red's score to 30.
        post("api/gift/giveUser", """{"houseId":"6405","giftId":"71","num":"1","receivers":["64002"]}""", signIn("13640000003", store = false).first)
        assertTrue(idleUntil { red.text.toString() == "30" })
        more("结束PK")
        assertTrue(idleUntil { dialogs().any { it.findViewById<View>(R.id.layoutResult)?.isShown == true } })
        val result = dialogs().first { it.findViewById<View>(R.id.layoutResult) != null }
        // createdFromResId reports which resource the first result row's background was loaded
        // from.
        assertEquals(R.mipmap.icon_result_bg1, shadowOf(result.findViewById<View>(R.id.layoutResult1).background).createdFromResId) // the winner's row is red's
        assertEquals("30", result.findViewById<TextView>(R.id.tvRedPro).text.toString())
        // Compares bitmaps with sameAs. The dialog's image must be a RoundedDrawable and the
        // mipmap a BitmapDrawable, or the casts throw.
        fun shows(dialog: Dialog, icon: Int, image: Int) = (dialog.findViewById<ImageView>(icon).drawable as RoundedDrawable).sourceBitmap.sameAs((room.resources.getDrawable(image, null) as BitmapDrawable).bitmap)
        assertTrue(shows(result, R.id.iconResult1, R.mipmap.ic_pk_result1) && shows(result, R.id.iconResult3, R.mipmap.ic_pk_result3)) // 胜利 on red's row, 失败 on blue's
        // Returns the screen position as (y, x), so comparing pairs orders by row first and then
        // by column.
        fun at(id: Int) = IntArray(2).also { result.findViewById<View>(id).getLocationOnScreen(it) }.let { (x, y) -> y to x }
        // Waits for layout to give blue's total a width, so the positions compared below are real.
        assertTrue(idleUntil { result.findViewById<View>(R.id.tvBluePro).width > 0 })
        // A negative result means red's total is higher on screen, or on the same line and further
        // left.
        assertTrue(compareValuesBy(at(R.id.tvRedPro), at(R.id.tvBluePro), { it.first }, { it.second }) < 0) // red's total reads first, as its row stands over blue's
        assertTrue(!red.isShown)
        // Dismissed before the second PK so that the next lookup by iconDraw finds the new dialog.
        result.dismiss() // closed, as the room shows one result dialog at a time
        startPk() // a second PK that no gift decides ends level
        more("结束PK")
        assertTrue(idleUntil { dialogs().any { it.findViewById<View>(R.id.iconDraw)?.isShown == true } })
        assertTrue(shows(dialogs().first { it.findViewById<View>(R.id.iconDraw) != null }, R.id.iconDraw, R.mipmap.ic_pk_result2)) // 平局
    }

    @Test
    fun aSeatedListenerWhoAsksForTheStageIsQueuedAndCanCancel() {
        val seats = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "6401") }.apply { this[1]["uid"] = "64002" }
        seedRoom("1", "_seats" to seats) // a music room
        val room = enterRoom("13640000002")
        fun ask() = room.findViewById<View>(R.id.imgStage)
        fun queued() = room.findViewById<View>(R.id.imgStageApplying)
        // The ask button is looked up again on each poll with ?., as it may not exist until the
        // music seats are built.
        assertTrue(idleUntil { ask()?.isShown == true }) // the music room's seats
        ask().performClick()
        // After asking, the queued icon takes the ask button's place.
        assertTrue(idleUntil { queued().isShown && !ask().isShown })
        queued().performClick()
        // The test stops at the 取消登场 offer and does not cancel.
        assertTrue(idleUntil { dialogs().any { it.findViewById<TextView>(R.id.tvApplySong)?.text?.toString() == "取消登场" } })
    }

    @Test
    fun theMusicRoomsOnlinePillOpensTheOnlineList() {
        seedRoom("1", "_people" to arrayListOf("64002")) // a music room with a listener in it
        val room = enterRoom("13640000001")
        val seats = room.findViewById<View>(R.id.room_mic_view)
        val online = room.getString(R.string.scr_online)
        // getGlobalVisibleRect is true only if part of the view lies on screen, which is stricter
        // than isShown.
        assertTrue(idleUntil { viewWithText(seats, online)?.getGlobalVisibleRect(Rect()) == true }) // on screen, where a person can tap it
        tapText(seats, online)
        assertTrue(idleUntil { dialogRow("听众阿川") != null })
    }

    @Test
    fun theOwnerMakesAListenerAnAdminWhomTheAdminTabThenLists() {
        seedRoom("2", "_people" to arrayListOf("64002"))
        val room = enterRoom("13640000001")
        room.findViewById<View>(R.id.moreBtn).performClick()
        assertTrue(idleUntil { dialogRow("房管设置") != null })
        dialogRow("房管设置")!!.performClick()
        assertTrue(idleUntil { dialogs().any { it.findViewById<ViewPager2>(R.id.viewPager) != null } })
        val tabs = dialogs().firstNotNullOf { it.findViewById<ViewPager2>(R.id.viewPager) }
        // Finds the admin-dialog page fragment whose cateId argument matches, and its
        // RecyclerView. The result is null until that page's view exists.
        fun list(cateId: String) = room.supportFragmentManager.fragments.filterIsInstance<LiveManagerUserFragment>()
            .firstOrNull { it.arguments?.getString("cateId") == cateId }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        fun listed(cateId: String) = list(cateId)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "听众阿川" in visibleTexts(it) } }
        // Page 2 is read through cateId 3 and page 0 through cateId 1, as the checks below use
        // them.
        tabs.currentItem = 2 // 在线列表
        assertTrue(idleUntil { listed("3") != null })
        listed("3")!!.findViewById<View>(R.id.tvManagerBtn).performClick()
        assertTrue(idleUntil { dialogRow("添加房管") != null })
        dialogRow("添加房管")!!.performClick()
        // The result is read from the backend's house/admin table, not only from the screen.
        assertTrue(idleUntil { backend.db["house/admin"].orEmpty().isNotEmpty() })
        tabs.currentItem = 0 // 管理员
        assertTrue(idleUntil { listed("1") != null })
    }

    @Test
    fun theOwnerMutesASeatedListenerFromTheirCardAndTheMuteListLetsThemSpeakAgainForGood() {
        val seats = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "6401") }.apply { this[1]["uid"] = "64002" }
        seedRoom("2", "_seats" to seats, "_people" to arrayListOf("64002"))
        val room = enterRoom("13640000001")
        // Tapping the seated listener's name opens a menu whose 资料 row opens their card.
        tapText(room.findViewById(R.id.room_mic_view), "听众阿川")
        assertTrue(idleUntil { dialogRow("资料") != null })
        dialogRow("资料")!!.performClick() // the listener's card
        fun ban() = dialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvBanned)?.takeIf { b -> b.isShown } }
        // tvBanned must read 禁言 before the tap, so that the tap mutes rather than lifts.
        assertTrue(idleUntil { ban()?.text?.toString() == "禁言" })
        ban()!!.performClick()
        // Exactly one house/jinyan row is expected after the mute.
        assertTrue(idleUntil { backend.db["house/jinyan"].orEmpty().size == 1 })
        fun muteList() {
            AppRobolectric.waitOutTapGuard()
            room.findViewById<View>(R.id.moreBtn).performClick()
            assertTrue(idleUntil { dialogRow("禁言列表") != null })
            dialogRow("禁言列表")!!.performClick()
        }
        muteList()
        assertTrue(idleUntil { dialogRow("听众阿川") != null })
        dialogRow("听众阿川")!!.findViewById<View>(R.id.tvManagerBtn).performClick() // 移除
        // The row leaving is what the screen shows. The list is then closed and reopened, and the
        // backend is checked as well.
        assertTrue(idleUntil { dialogRow("听众阿川") == null })
        dialogs().forEach { it.dismiss() }
        muteList() // opened again: read afresh, still lifted
        // scr_empty is the empty-list text, and its row showing means the reopened list loaded
        // with nobody in it.
        assertTrue(idleUntil { dialogRow(room.getString(R.string.scr_empty)) != null })
        assertNull(dialogRow("听众阿川"))
        assertTrue(backend.db["house/jinyan"].orEmpty().isEmpty())
    }

    @Test
    fun theOwnerSeesTheStageQueueGrowAndPutsTheQueuedSingerOnStage() {
        val seats = MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to "6402") }.apply { this[1]["uid"] = "64002" }
        seedRoom("1", "id" to "6402", "houseNo" to "6402", "_seats" to seats) // a music room, the listener seated; its IM group one the owner is not in yet
        val room = enterRoom("13640000001", 6402)
        val count = room.findViewById<TextView>(R.id.liveStageTv)
        // The stage count is read from its visible text and starts at 登场(0).
        assertTrue(idleUntil { count.isShown && count.text.toString() == "登场(0)" })
        // The listener applies through the backend with their own sign-in, not through the room
        // screen.
        post("api/house/song/apply", """{"houseId":"6402"}""", signIn("13640000002", store = false).first) // the listener asks on their phone
        assertTrue(idleUntil { count.text.toString() == "登场(1)" })
        room.findViewById<View>(R.id.liveStageLayout).performClick()
        assertTrue(idleUntil { dialogRow("听众阿川") != null })
        dialogRow("听众阿川")!!.findViewById<View>(R.id.tvManagerBtn).performClick() // taken
        // Taking the singer shows their nickname in tvLiveMusic.
        assertTrue(idleUntil { room.findViewById<TextView>(R.id.tvLiveMusic).text.toString() == "听众阿川" })
    }

    @Test
    fun theOwnerTakesOneOfTwoMicApplicantsAndTheQueueThenListsOnlyTheOther() {
        backend.seed("user", mapOf("uid" to "64003", "phone" to "13640000003", "nickname" to "听众阿云", "isPerfect" to "1", "isMbti" to "1"))
        seedRoom("2", "id" to "6404", "houseNo" to "6404") // its IM group one the owner is not in yet
        for (phone in listOf("13640000002", "13640000003")) // two listeners ask for the guest seat on their phones
            // Both listeners apply for seat 7 before the owner enters, so the count reads 排麦 2
            // from the start.
            post("api/maiInfo/apply", """{"houseId":"6404","maiNo":"7"}""", signIn(phone, store = false).first)
        val room = enterRoom("13640000001", 6404)
        val count = room.findViewById<TextView>(R.id.liveMaiPaiTv)
        assertTrue(idleUntil { count.isShown && count.text.toString() == "排麦 2" })
        room.findViewById<View>(R.id.liveMaiPaiLayout).performClick()
        // The test waits for one applicant's row and then taps the other's with !!, relying on
        // both rows being loaded together.
        assertTrue(idleUntil { dialogRow("听众阿云") != null })
        dialogRow("听众阿川")!!.findViewById<View>(R.id.tvManagerBtn).performClick() // taken
        assertTrue(idleUntil { count.text.toString() == "排麦 1" })
        // Waits out the tap guard before the same layout is tapped a second time.
        AppRobolectric.waitOutTapGuard()
        room.findViewById<View>(R.id.liveMaiPaiLayout).performClick() // opened again: read afresh
        assertTrue(idleUntil { dialogRow("听众阿云") != null })
        assertNull(dialogRow("听众阿川"))
    }

    @Test
    fun aRoomKeptInTheSmallWindowReopensAndClosesFromTheMainScreen() {
        seedRoom("2")
        val room = enterRoom("13640000002")
        room.findViewById<View>(R.id.moreIcon).performClick() // the side bar
        // The side bar is a PopupWindow, taken as the application's latest one right after the
        // click.
        val sideBar = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(idleUntil { sideBar?.isShowing == true && sideBar.contentView.findViewById<View>(R.id.itemLayout2).isShown })
        sideBar!!.contentView.findViewById<View>(R.id.itemLayout2).performClick() // 最小化
        // Minimising finishes the room activity.
        assertTrue(idleUntil { room.isFinishing })

        // Brings the stored main screen back through restart, start and resume. It then idles for
        // 300 with a condition that never holds, so the whole wait passes.
        fun comeBack(): Activity = main.restart().start().resume().get().also { idleUntil(300) { false } }
        var home = comeBack()
        // The small window shows the room owner's nickname.
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.tvLiveMixName)?.isShown == true })
        assertEquals("房主阿岚", home.findViewById<TextView>(R.id.tvLiveMixName).text.toString())
        home.findViewById<View>(R.id.floating_root).performClick()
        // nextStartedActivity takes the intent off the queue, so it is checked only once.
        val reopened = shadowOf(home).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, reopened.component!!.className)
        assertEquals("6401", reopened.getStringExtra("houseId"))

        main.pause().stop()
        home = comeBack()
        assertTrue(idleUntil { home.findViewById<View>(R.id.closeMixLive)?.isShown == true })
        home.findViewById<View>(R.id.closeMixLive).performClick()
        // floating_root must leave the hierarchy, not merely be hidden.
        assertTrue(idleUntil { home.findViewById<View>(R.id.floating_root) == null })
        // single() requires that the house table still holds just the one seeded room.
        assertTrue(idleUntil { "64002" !in (backend.db["house"]!!.single()["_people"] as List<*>) }) // the listener left the room
        main.pause().stop()
        // A further return to the main screen must not bring the small window back.
        home = comeBack()
        assertNull(home.findViewById<View>(R.id.floating_root))
    }

    @Test
    fun theOwnerRemovesOneAdminThenTheOtherAndNeitherStaysAnAdmin() {
        backend.seed("user", mapOf("uid" to "64003", "phone" to "13640000003", "nickname" to "听众阿云", "isPerfect" to "1", "isMbti" to "1"))
        seedRoom("2")
        // Both listeners are seeded as admins of room 6401.
        for (uid in listOf("64002", "64003")) backend.seed("house/admin", mapOf("houseId" to "6401", "uid" to uid))
        val room = enterRoom("13640000001")
        room.findViewById<View>(R.id.moreBtn).performClick()
        assertTrue(idleUntil { dialogRow("房管设置") != null })
        dialogRow("房管设置")!!.performClick()
        // Lists the attached rows of the admin page (cateId 1), or an empty list until that page
        // exists.
        fun rows() = room.supportFragmentManager.fragments.filterIsInstance<LiveManagerUserFragment>()
            .firstOrNull { it.arguments?.getString("cateId") == "1" }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
        fun row(name: String) = rows().firstOrNull { name in visibleTexts(it) }
        assertTrue(idleUntil { row("听众阿川") != null && row("听众阿云") != null })
        // Which admin is on top is read from the rows' order rather than assumed.
        val first = listOf("听众阿川", "听众阿云").minBy { rows().indexOf(row(it)) }
        val other = listOf("听众阿川", "听众阿云").single { it != first }
        row(first)!!.findViewById<View>(R.id.tvManagerBtn).performClick() // 取消房管, the top row
        // Waits for both the backend and the screen to drop the first admin before the second tap.
        assertTrue(AppRobolectric.whileTimePasses { backend.db["house/admin"].orEmpty().size == 1 && row(first) == null })
        AppRobolectric.waitOutTapGuard()
        row(other)!!.findViewById<View>(R.id.tvManagerBtn).performClick() // the one left, now on top
        assertTrue(idleUntil { backend.db["house/admin"].orEmpty().isEmpty() })
    }

    @Test
    fun theOwnersFanNoticeOpensAgainAfterOneWasSent() {
        seedRoom("2")
        val room = enterRoom("13640000001")
        fun notice(): Dialog {
            AppRobolectric.waitOutTapGuard()
            room.findViewById<View>(R.id.moreBtn).performClick()
            assertTrue(idleUntil { dialogRow("通知粉丝") != null })
            dialogRow("通知粉丝")!!.performClick()
            lateinit var shown: Dialog
            // Takes the most recent showing dialog that has openBtn; shown is set from inside the
            // wait.
            assertTrue(idleUntil { dialogs().lastOrNull { it.findViewById<View>(R.id.openBtn) != null }?.also { shown = it } != null })
            return shown
        }
        val first = notice()
        AppRobolectric.waitOutTapGuard()
        first.findViewById<View>(R.id.openBtn).performClick()
        assertTrue(idleUntil { !first.isShowing })
        val second = notice()
        // Idles for 500 with a condition that never holds, so any late answer to the first notice
        // has time to arrive before the second is checked.
        idleUntil(500) { false }
        assertTrue(second.isShowing) // the first notice's answer does not close it
    }
}
