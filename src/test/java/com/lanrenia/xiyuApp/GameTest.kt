/*
 * Exercises the Home screen's game page against a backend that @Before seeds with two games, 五子棋
 * and 桌球. The user helper seeds ready users. gamePage and recommendedVoiceCards sign a user in,
 * turn MainActivity's pager to page 1 and wait for the fragment they need. Each test then taps
 * through into the activities it starts and checks their intent extras and visible texts: game
 * rooms made and joined by number, companions and their ratings, game ranks and records, and
 * voice-match calls. Several tests register voice clips with ShadowMediaPlayer so that playing,
 * stopping and slow loading can be checked without real audio.
 */
package com.lanrenia.xiyuApp

import android.Manifest
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.fragmentsUnder
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startMain
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.whileTimePasses
import com.lanrenia.xiyuApp.game.holder.CompanionPopupHolder
import com.lanrenia.xiyuApp.game.ui.CompanionLivingActivity
import com.lanrenia.xiyuApp.game.ui.CompanionLivingFragment
import com.lanrenia.xiyuApp.game.ui.CompanionPlaceOrderActivity
import com.lanrenia.xiyuApp.game.ui.CreateGameRoomActivity
import com.lanrenia.xiyuApp.game.ui.GameFragment
import com.lanrenia.xiyuApp.game.ui.GameJoinRoomActivity
import com.lanrenia.xiyuApp.game.ui.QuickStartActivity
import com.lanrenia.xiyuApp.game.ui.VoiceFragment
import com.lanrenia.xiyuApp.game.ui.YaoqingHaoyouDialogFragment
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mate.MateVoiceInviteActivity
import com.lanrenia.xiyuApp.mine.ui.game.GameHomePageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The Home screen's game page: its games, game rooms made and joined by number, a companion ordered, a voice-match call. */
@RunWith(RobolectricTestRunner::class)
class GameTest {

    /**
     * Runs before every test. It points the app at the backend and seeds the two games that every
     * game page lists, of gameType 1 and 2, each with the sudGameId that room intents are checked
     * against.
     */
    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("game", mapOf("gameId" to "1", "gameCategoryId" to "1", "gameName" to "五子棋", "gameType" to "1", "sudGameId" to "1461227817776713818"),
            mapOf("gameId" to "2", "gameCategoryId" to "2", "gameName" to "桌球", "gameType" to "2", "sudGameId" to "1739914495960793090"))
    }

    /**
     * Seeds a ready user whose phone is "13560" followed by the uid; for example, uid 61001 gives
     * 1356061001, the number used to sign in later. Pairs in more add or override fields, since
     * the right-hand map wins in Map plus.
     */
    private fun user(uid: String, nickname: String, vararg more: Pair<String, Any?>) =
        backend.seed("user", mapOf("uid" to uid, "phone" to "13560$uid", "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1") + more)

    /** Signs [uid] in and opens the Home screen's 游戏 page (the 派对 page beside it holds views of the same ids). */
    private fun gamePage(uid: String): Pair<MainActivity, View> {
        val main = startSignedIn("13560$uid")
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        lateinit var page: View
        // The page is found as a GameFragment among the child fragments of each top-level
        // fragment. Its view is kept through also once it exists, and the wait ends then.
        assertTrue(idleUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GameFragment>().firstOrNull()?.view?.also { page = it } != null })
        return main to page
    }

    @Test
    fun aGameRoomMadeOnTheGamePageOpensWithItsGameAndAnotherUserJoinsItByNumber() {
        user("61001", "房主小棋")
        user("61002", "棋友阿林")
        backend.seed("follow", mapOf("uid" to "61001", "toUid" to "61002"))
        val (main, page) = gamePage("61001")
        val games = page.findViewById<RecyclerView>(R.id.rvGame)
        // Two items are expected because @Before seeds two games, one in each category.
        assertTrue(idleUntil { "五子棋" in visibleTexts(games) && games.adapter?.itemCount == 2 }) // every category's games, in a row that scrolls
        page.findViewById<View>(R.id.ivGameCreate).performClick()
        val create = next(main) as CreateGameRoomActivity
        // ivGobang picks the game whose sudGameId both room intents below are checked against.
        create.findViewById<View>(R.id.ivGobang).performClick()
        create.findViewById<View>(R.id.tvCreate).performClick()
        val room = next(create) as QuickStartActivity
        assertEquals("1461227817776713818", room.intent.getStringExtra("gameId"))
        // The room number is read from the started room's intent so that the second user can type
        // it in to join.
        val number = room.intent.getStringExtra("roomId")!!
        assertTrue(idleUntil { "房间ID:$number" in visibleTexts(room.window.decorView) })
        room.findViewById<View>(R.id.moreIcon).performClick()
        room.findViewById<View>(R.id.itemLayout1).performClick() // 邀请: the people the owner follows, each on a row that shows
        // The invite row must be shown with a height above zero, so a row that is laid out but
        // collapsed fails. 棋友阿林 appears here through the follow seeded from the owner.
        assertTrue(idleUntil { room.supportFragmentManager.fragments.filterIsInstance<YaoqingHaoyouDialogFragment>().firstOrNull()?.view
            ?.let { viewWithText(it, "棋友阿林") }?.let { it.isShown && it.height > 0 } == true })

        // A second sign-in starts another MainActivity, as 61002, against the same backend, so the
        // room made above can be found by its number.
        val (other, otherPage) = gamePage("61002")
        otherPage.findViewById<View>(R.id.ivGameJoin).performClick()
        val join = next(other) as GameJoinRoomActivity
        join.findViewById<EditText>(R.id.etRoomId).setText(number)
        join.findViewById<View>(R.id.tvJoin).performClick()
        val joined = next(join) as QuickStartActivity
        // Joining by number must carry the same room number and the same game as the room that was
        // made.
        assertEquals(number, joined.intent.getStringExtra("roomId"))
        assertEquals("1461227817776713818", joined.intent.getStringExtra("gameId"))
    }

    @Test
    fun aCompanionOnTheGamePageIsOrderedForTheGameAndPriceTheyOffer() {
        user("61011", "玩家小海")
        user("61012", "陪玩小鹿", "signInfo" to "一起下棋吧")
        backend.seed("game/auth", mapOf("uid" to "61012", "games" to listOf("1"), "price" to "30", "intro" to "五子棋十段", "status" to "1"))
        backend.seed("order", mapOf("uid" to "61013", "receiverUid" to "61012", "orderStatus" to "4", "rating" to 5), // rated by two buyers, one order not yet
            mapOf("uid" to "61014", "receiverUid" to "61012", "orderStatus" to "4", "rating" to 4), mapOf("uid" to "61014", "receiverUid" to "61012", "orderStatus" to "3"),
            mapOf("uid" to "61014", "receiverUid" to "61012", "orderStatus" to "2")) // three completed, one under way
        val (main, page) = gamePage("61011")
        val companions = page.findViewById<View>(R.id.rvPlay)
        // 4.5 is the mean of the ratings 5 and 4. 已服务3单 counts the three orders with orderStatus
        // "4" or "3" and leaves out the one at "2".
        assertTrue(idleUntil { visibleTexts(companions).containsAll(listOf("陪玩小鹿", "离线", "4.5分", "已服务3单")) }) // not signed in; the mean of the stars given
        tapText(companions, "陪玩小鹿")
        assertTrue(idleUntil { main.findViewById<View>(R.id.tvOrder)?.isShown == true })
        var card: View = main.findViewById(R.id.tvOrder)
        // Climbs from tvOrder through its parents until it reaches the CompanionPopupHolder, so
        // the texts checked below come from the popup alone and not from the list beneath it.
        while (card !is CompanionPopupHolder) card = card.parent as View
        assertTrue(idleUntil { visibleTexts(card).containsAll(listOf("陪玩小鹿", "一起下棋吧", "4.5分", "已接3单")) }) // the companion's detail
        main.findViewById<View>(R.id.tvOrder).performClick()
        val order = next(main) as CompanionPlaceOrderActivity
        assertTrue(idleUntil { order.findViewById<TextView>(R.id.tvGameName).text.toString() == "五子棋" })
        assertEquals("陪玩小鹿", order.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The seeded price "30" is shown as 30.0, followed by the 金币/局 unit.
        assertEquals("30.0金币/局", order.findViewById<TextView>(R.id.tvPrice).text.toString())
    }

    @Test
    fun theGameRankListsPlayersByRoundsWonAPlayersGamePageOffersThatGamesCompanionsAndMyRecordsListMyRounds() {
        listOf("61031" to "看榜的我", "61032" to "球友小白", "61033" to "球王阿杰", "61034" to "陪玩阿棋", "61035" to "陪玩阿球").forEach { (uid, name) -> user(uid, name) }
        // Builds one 桌球 round between a and b, with the winner given and the current time in
        // "yyyy-MM-dd HH:mm:ss" form.
        fun round(a: String, b: String, winner: String) = mapOf("gameType" to "2", "players" to listOf(a, b), "winnerUid" to winner,
            "createDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())) // today's rounds, as the game server reports them
        // Tally of these rounds: 61033 wins two and 61032 wins one, which sets the rank order
        // checked below. I (61031) play only one round, against 61033.
        backend.seed("game/record", round("61032", "61033", "61032"), round("61033", "61032", "61033"), round("61033", "61031", "61033"))
        backend.seed("game/auth", mapOf("uid" to "61034", "games" to listOf("1"), "price" to "20", "status" to "1"),
            mapOf("uid" to "61035", "games" to listOf("2"), "price" to "25", "status" to "1"))
        val (main, page) = gamePage("61031")
        val column = page.findViewById<View>(R.id.rvPlay).parent as ViewGroup // the game cards sit beside it (the voice cards above hold lists of the same id)
        // The game cards are the column's direct child with id recyclerView. They are picked by
        // scanning the children, since a findViewById could reach the voice cards' lists first.
        val cards = (0 until column.childCount).map(column::getChildAt).first { it.id == R.id.recyclerView } as RecyclerView
        assertTrue(idleUntil { cards.findViewHolderForAdapterPosition(0) != null })
        assertTrue(listOf(R.id.ivMatchRenju, R.id.ivGridRenju, R.id.ivRankRenju).all { page.findViewById<View>(it).hasOnClickListeners() }) // the tab's first 匹配, 排位, 排行 are a card's
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivRankRenju).performClick()
        val rank = next(main) as CompanionLivingActivity
        lateinit var billiards: RecyclerView // the first tab, 桌球 (gameType 2)
        // Each of the rank screen's fragments carries a "type" argument, and the one holding "2"
        // is the 桌球 list.
        assertTrue(idleUntil { rank.supportFragmentManager.fragments.filterIsInstance<CompanionLivingFragment>().find { it.arguments?.getString("type") == "2" }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { billiards = it } != null })
        // Keeping only names that start with 球 drops the companions and me. 球王阿杰, with 2 wins,
        // must then come before 球友小白, with 1.
        assertTrue(idleUntil { visibleTexts(billiards).filter { it.startsWith("球") } == listOf("球王阿杰", "球友小白") }) // 2 wins, then 1
        // The top row is 球王阿杰, so the game home page that opens is theirs.
        billiards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val home = next(rank) as GameHomePageActivity
        val companions = home.findViewById<RecyclerView>(R.id.rv)
        assertTrue(idleUntil { "陪玩阿球" in visibleTexts(companions) })
        // 陪玩阿球 is authorised for game 2 (桌球), while 陪玩阿棋 is authorised for game 1 alone.
        assertFalse("陪玩阿棋" in visibleTexts(companions)) // a companion of 五子棋 alone
        tapText(home.findViewById(R.id.recyclerView), "玩伴记录") // the round I played of this game, with whom
        val playmates = next(home).window.decorView
        assertTrue(idleUntil { visibleTexts(playmates).containsAll(listOf("桌球", "球王阿杰", "看榜的我")) })
        AppRobolectric.waitOutTapGuard()
        page.findViewById<View>(R.id.ivGameRecord).performClick() // 游戏记录: my rounds of every game
        val records = next(main).window.decorView
        assertTrue(idleUntil { visibleTexts(records).containsAll(listOf("球王阿杰", "看榜的我")) })
        // 球友小白 played only against 球王阿杰 and never against me, so my records list my round with
        // 球王阿杰 but leave them out.
        assertFalse("球友小白" in visibleTexts(records))
    }

    @Test
    fun aVoiceMatchCardCallsItsUserIntoACallRoomOfTheTwo() {
        user("61021", "我是小冬")
        user("61022", "匹配的小夏")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO) // the microphone the call asks for
        val (main, page) = gamePage("61021")
        val cards = page.findViewById<View>(R.id.cardStack)
        // The first argument is the assertion's message, so a failure prints the card texts that
        // were shown.
        assertTrue(visibleTexts(cards).toString(), idleUntil { viewWithText(cards, "匹配的小夏") != null })
        var card = viewWithText(cards, "匹配的小夏")!!
        // Climbs from the name text to the nearest ancestor that holds layoutVoice, which is the
        // part of the card that starts the call.
        while (card.findViewById<View>(R.id.layoutVoice) == null) card = card.parent as View
        card.findViewById<View>(R.id.layoutVoice).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick() // 花费150金币 … 聊聊吗？
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val call = shadowOf(main).nextStartedActivity
        assertEquals(MateVoiceInviteActivity::class.java.name, call.component!!.className)
        assertEquals("匹配的小夏", call.getStringExtra("fromNickName")) // the one called
        assertEquals("我是小冬", call.getStringExtra("toNickName"))
        assertTrue(call.getStringExtra("roomId").orEmpty().isNotEmpty())
    }

    @Test
    fun aPullToRefreshOnTheGamePageShowsEachVoiceMatchCardOnce() {
        user("61041", "刷新的小春")
        user("61042", "匹配的小秋")
        val (_, page) = gamePage("61041")
        val cards = page.findViewById<ViewGroup>(R.id.cardStack)
        assertTrue(idleUntil { viewWithText(cards, "匹配的小秋") != null })
        // This user is seeded after the first load, so only the refresh can bring their card.
        user("61043", "新来的小满") // signed up since: the refresh brings their card
        page.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        assertTrue(whileTimePasses { viewWithText(cards, "新来的小满") != null })
        // Counts the children of cardStack that show 匹配的小秋. Exactly one means the refresh added
        // new cards without a second copy of a card that was already there.
        assertEquals(1, (0 until cards.childCount).count { viewWithText(cards.getChildAt(it), "匹配的小秋") != null })
    }

    @Test
    fun aVoiceMatchCardsVoiceStopsWhenTheGamePageCloses() {
        user("61071", "听声音的小雪")
        val voice = "http://127.0.0.1/voice-c.mp3"
        // Registers this URL as a 60-second clip that prepares with no delay, so the shadow media
        // player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(60_000, 0))
        user("61072", "有声音的小雨", "voiceInfo" to voice)
        val players = ArrayList<MediaPlayer>()
        // Collects every MediaPlayer the app creates, so their states can still be checked after
        // the activity is destroyed.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // startMain returns a controller rather than the activity, which lets the test drive
        // pause, stop and destroy below.
        val main = startMain("1356061071")
        main.get().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        lateinit var cards: View
        assertTrue(idleUntil { fragmentsUnder(main.get().supportFragmentManager).filterIsInstance<GameFragment>().firstOrNull()?.view
            ?.findViewById<View>(R.id.cardStack)?.also { cards = it }?.let { viewWithText(it, "有声音的小雨") } != null })
        var card = viewWithText(cards, "有声音的小雨")!!
        while (card.findViewById<View>(R.id.voiceLayout) == null) card = card.parent as View
        card.findViewById<View>(R.id.voiceLayout).performClick()
        assertTrue(idleUntil { players.any { it.isPlaying } })
        main.pause().stop().destroy() // the app closed while the voice plays
        // After destroy, none of the collected players may still be in the STARTED state.
        assertTrue(players.none { shadowOf(it).state == ShadowMediaPlayer.State.STARTED })
    }

    /** Signs [uid] in with two recommended users whose voices take [loadMs] to load, and returns the 派对 page's recommended voices, two cards showing. */
    private fun recommendedVoiceCards(uid: String, loadMs: Int = 0): RecyclerView {
        // loadMs becomes each clip's preparation delay. Both voices belong to users seeded in the
        // recommend table, and the wait below ends once the second card, at position 1, has a view
        // holder.
        user(uid, "听声音的小寒")
        val voices = listOf("http://127.0.0.1/voice-a.mp3", "http://127.0.0.1/voice-b.mp3")
        voices.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, loadMs)) }
        backend.seed("home/recommend/user/rand", mapOf("uid" to "61052", "nickname" to "声音小甲", "voiceInfo" to voices[0]),
            mapOf("uid" to "61053", "nickname" to "声音小乙", "voiceInfo" to voices[1]))
        val main = startSignedIn("13560$uid")
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        lateinit var cards: RecyclerView
        assertTrue(idleUntil { fragmentsUnder(main.supportFragmentManager).filterIsInstance<VoiceFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.cardStack)?.also { cards = it }?.findViewHolderForAdapterPosition(1) != null })
        return cards
    }

    @Test
    fun aRecommendedCardWhoseVoiceGivesWayToAnotherCardsVoiceShowsPlayAgain() {
        val cards = recommendedVoiceCards("61051")
        fun card(position: Int) = cards.findViewHolderForAdapterPosition(position)!!.itemView
        // Reads, through the shadow, the resource id that the play icon's drawable was created
        // from.
        fun icon(position: Int) = shadowOf(card(position).findViewById<ImageView>(R.id.ivPlay).drawable).createdFromResId
        card(0).findViewById<View>(R.id.voiceLayout).performClick()
        assertEquals(R.mipmap.ic_kehu_voice_pause, icon(0))
        card(1).findViewById<View>(R.id.voiceLayout).performClick()
        // Tapping the second card's voice must switch the first card back to the play icon, while
        // the second card shows pause.
        assertTrue(idleUntil { icon(0) == R.mipmap.ic_kehu_voice_play }) // the first voice stopped
        assertEquals(R.mipmap.ic_kehu_voice_pause, icon(1))
    }

    @Test
    fun aRecommendedCardsVoiceThatLoadsSlowlyLeavesTheScreenFreeMeanwhile() {
        val cards = recommendedVoiceCards("61061", loadMs = 3_000)
        val before = SystemClock.uptimeMillis()
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.voiceLayout).performClick()
        // Compares uptime before and after the tap; any time spent during the click, such as the
        // 3_000 ms load, would make the two values differ.
        assertEquals(before, SystemClock.uptimeMillis()) // the tap returns at once, not after the 3 s the voice takes to load
    }
}
