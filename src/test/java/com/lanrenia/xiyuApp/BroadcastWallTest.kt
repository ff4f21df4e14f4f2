/*
 * Posts to the broadcast wall under Robolectric against the local backend, then reopens the wall
 * and reads each tab's visible texts.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.game.ui.DanmakuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The broadcast wall (留言墙) opened from the Party page: a post is written and shows, with its sender, under the message-board tab alone. */
@RunWith(RobolectricTestRunner::class)
class BroadcastWallTest {

    /**
     * Empties the backend and points the app at it before each test.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** The texts each of the wall's three tabs (留言板, 荣誉榜, 萌新广场) shows. */
    private fun tabs(wall: DanmakuActivity): List<List<String>> {
        val pager = wall.findViewById<ViewPager>(R.id.viewPager)
        // Fragments are taken from the pager's adapter; a tab whose fragment has no view yet
        // counts as showing nothing.
        return (0 until 3).map { i -> (pager.adapter as FragmentPagerAdapter).getItem(i).view?.let { visibleTexts(it) }.orEmpty() }
    }

    @Test
    fun aPostWrittenOnTheWallShowsWithItsSenderUnderTheMessageBoardOnly() {
        backend.seed("user", mapOf("uid" to "62001", "phone" to "13562000001", "nickname" to "墙上小白", "isPerfect" to "1", "isMbti" to "1"))
        // what the wall already holds: a gift for the honour board, a newcomer for the newcomers' square
        backend.seed("globalBroadcast", mapOf("broadcastType" to "2", "senderNickname" to "送礼阿强", "receiverNickname" to "收礼阿梅", "giftName" to "玫瑰", "giftCount" to "1", "houseId" to "", "senderHeadImg" to "", "receiverHeadImg" to "", "giftImg" to "", "backgroundImg" to ""),
            mapOf("broadcastType" to "4", "senderNickname" to "新人小七", "senderNo" to "7007", "houseId" to "", "senderHeadImg" to ""))
        // Signs in with the seeded user's phone, so posts carry that user's nickname.
        val main = startSignedIn("13562000001")
        lateinit var wallButton: View
        // Waits for the wall button to appear and keeps it for the second visit.
        assertTrue(idleUntil { main.findViewById<View>(R.id.imgInteraction)?.also { wallButton = it } != null })
        wallButton.performClick()
        val wall = next(main) as DanmakuActivity
        // Tapping the content area opens the comment input dialog.
        wall.findViewById<View>(R.id.layoutContent).performClick()
        val input = latestDialog()!!
        input.findViewById<EditText>(R.id.edtComment).setText("周五晚上一起开黑")
        input.findViewById<View>(R.id.imgSendBg).performClick()
        // The two seeded rows plus the new post make three.
        assertTrue(idleUntil { backend.db["globalBroadcast"]?.size == 3 }) // the post has reached the wall
        wall.finish()
        // Without this pause, the button's one-tap-per-second guard would drop the second tap.
        waitOutTapGuard()
        wallButton.performClick()
        // A fresh wall instance, so its tabs load from the backend again rather than keeping the
        // first screen's state.
        val again = next(main) as DanmakuActivity
        // Waits until all three tabs have loaded their content.
        assertTrue(idleUntil { tabs(again)[0].containsAll(listOf("周五晚上一起开黑", "墙上小白")) && "送礼阿强" in tabs(again)[1] && "新人小七" in tabs(again)[2] })
        // The new post appears in the message-board tab and in neither other tab, and the gift
        // appears only on the honour board.
        assertEquals(listOf(true, false, false), tabs(again).map { "周五晚上一起开黑" in it })
        assertEquals(listOf(false, true, false), tabs(again).map { "送礼阿强" in it })
    }
}
