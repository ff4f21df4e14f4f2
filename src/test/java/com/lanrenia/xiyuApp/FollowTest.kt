/*
 * Tests following other users and the Mine tab's follow list, each against freshly seeded users,
 * follows and houses. The first test opens a fan's profile from the fans list, checks its online
 * and room lines, follows them and finds them in AttentionListActivity. The second seeds a follow
 * of a host whose house is live and checks that the row's status area starts LiveRoomActivity with
 * that house's id. The third follows a user from the Home search popup's result row and then finds
 * them in the follow list.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.ui.AttentionListActivity
import com.lanrenia.xiyuApp.mine.ui.FansListActivity
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Following a user from their profile (opened from my fans list) or from the Home search puts them in my follow list;
 *  a followed user who is live opens their room from it. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {

    /**
     * Runs before every test, so the backend that each test seeds is the one the app uses.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun aUserFollowedFromTheirProfileShowsInMyFollowList() {
        backend.seed("user", mapOf("uid" to "53001", "phone" to "13530000001", "nickname" to "我", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "53002", "phone" to "13530000002", "nickname" to "小关", "isPerfect" to "1", "isMbti" to "1"))
        // This follow points from 53002 to 53001, so 小关 is one of my fans and is the only row of
        // the fans list.
        backend.seed("follow", mapOf("uid" to "53002", "toUid" to "53001"))
        // 小关 is seeded among this room's people, and the room's status is "1"; the profile's 在线
        // and 正在玩:夜聊 lines are checked against these.
        backend.seed("house", mapOf("id" to "5300", "uid" to "53009", "title" to "夜聊", "status" to "1", "_people" to arrayListOf("53002"))) // 小关 sits in a room
        val main = startSignedIn("13530000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.fansLayout)?.isShown == true })
        main.findViewById<View>(R.id.fansLayout).performClick()
        val fans = followStarted(main) as FansListActivity
        val rows = fans.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for exactly one row confirms that 小关 is the only fan before that row is tapped.
        assertTrue(idleUntil { rows.childCount == 1 })
        rows.getChildAt(0).performClick()
        val profile = followStarted(fans) as UserInfoActivity
        assertTrue(idleUntil { profile.findViewById<TextView>(R.id.tvUserName).text.toString() == "小关" })
        assertEquals(listOf("在线", "正在玩:夜聊"), listOf(R.id.tvState, R.id.tvHouseName).map { profile.findViewById<TextView>(it).text.toString() })
        val state = profile.findViewById<TextView>(R.id.tvAtttntion)
        // Before the tap the button reads 关注, since no follow from me to 小关 has been seeded.
        assertTrue(state.text.toString() == "关注")
        assertFalse(profile.findViewById<View>(R.id.editBtn).isShown) // the editor is offered on my own profile alone
        profile.findViewById<View>(R.id.attentionBtn).performClick()
        assertTrue(idleUntil { state.text.toString() == "已关注" })
        // The follow list is opened from main while the profile is still open. It is loaded from
        // the backend, so it must already include the follow just made.
        main.findViewById<View>(R.id.attentionLayout).performClick()
        val follows = followStarted(main) as AttentionListActivity
        assertTrue(idleUntil { "小关" in visibleTexts(follows.findViewById(R.id.recyclerView)) })
    }

    @Test
    fun aFollowedUserShownLiveInMyFollowListOpensTheirRoom() {
        backend.seed("user", mapOf("uid" to "53011", "phone" to "13530000011", "nickname" to "我", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "53012", "phone" to "13530000012", "nickname" to "主播小晴", "isPerfect" to "1", "isMbti" to "1"))
        // Here the follow runs from me to the host. The host owns house 5301 with status "1", and
        // the follow list shows that row as 直播中.
        backend.seed("follow", mapOf("uid" to "53011", "toUid" to "53012"))
        backend.seed("house", mapOf("id" to "5301", "houseNo" to "5301", "uid" to "53012", "title" to "晴天", "status" to "1", "typeId" to "2", "isLock" to "0"))
        val main = startSignedIn("13530000011")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.attentionLayout)?.isShown == true })
        main.findViewById<View>(R.id.attentionLayout).performClick()
        val follows = followStarted(main) as AttentionListActivity
        val rows = follows.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { "直播中" in visibleTexts(rows) })
        // The tap goes to the first row's layoutStatus, not the row itself. The started intent is
        // only peeked until one is present, and then taken.
        rows.getChildAt(0).findViewById<View>(R.id.layoutStatus).performClick()
        assertTrue(idleUntil { shadowOf(follows).peekNextStartedActivity() != null })
        val room = shadowOf(follows).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component?.className)
        // houseId must carry the seeded house id 5301.
        assertEquals("5301", room.getStringExtra("houseId"))
    }

    @Test
    fun aUserFoundByTheHomeSearchIsFollowedFromTheResultRow() {
        backend.seed("user", mapOf("uid" to "53021", "phone" to "13530000021", "nickname" to "我", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "53022", "phone" to "13530000022", "nickname" to "搜到的阿青", "custNo" to "5302200", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13530000021")
        main.findViewById<View>(R.id.ivSearch).performClick()
        // The search popup is taken as the last child added to the window's decor view rather than
        // looked up by id.
        val popup = (main.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        popup.findViewById<EditText>(R.id.etKeyWord).setText("阿青")
        popup.findViewById<View>(R.id.tvDo).performClick()
        // The keyword 阿青 matches only part of the nickname 搜到的阿青, so the search must find partial
        // matches.
        assertTrue(idleUntil { "搜到的阿青" in visibleTexts(popup) })
        popup.findViewById<View>(R.id.tvFollow).performClick()
        // The follow button hiding is the sign that the follow went through. Because the check is
        // "?.isShown != true", it also passes if the view has left the popup.
        assertTrue(idleUntil { popup.findViewById<View>(R.id.tvFollow)?.isShown != true })
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.attentionLayout)?.isShown == true })
        main.findViewById<View>(R.id.attentionLayout).performClick()
        val follows = followStarted(main) as AttentionListActivity
        assertTrue(idleUntil { "搜到的阿青" in visibleTexts(follows.findViewById(R.id.recyclerView)) })
    }
}
