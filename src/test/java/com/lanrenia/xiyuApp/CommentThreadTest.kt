/*
 * Checks that a dynamic's comment thread keeps its state across three openings of the detail
 * screen for dynamic 701. Another user's comment is posted straight to the API. The author then
 * likes it and replies through the reply dialog, and on the second opening deletes that reply.
 * Each opening uses open, and rows are found with row, which waits for the text. The title's count
 * includes replies, so it reads 1, then 2, then 1 again. The previous screen is finished before
 * the next open, so each check reads data loaded anew.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.commounity.ui.DyanimicDetailtActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A dynamic's comment thread: a like that stays, a reply that shows and is deleted, the comment count the screen shows. */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {

    /**
     * Starts the detail screen for id 701, the dynamic seeded in the test, and casts the screen
     * that was started.
     */
    private fun open(main: MainActivity): DyanimicDetailtActivity {
        JumpUtils.startDyanimicDetailtActivity(main, "701") // what a feed row opens
        return followStarted(main) as DyanimicDetailtActivity
    }

    /** The row of [list] that shows [content] (a comment's row holds its replies), once it shows. */
    private fun row(list: RecyclerView, content: String): View {
        // A row matches when its visible texts include content exactly. Because a comment's row
        // holds its replies, searching for a reply's text in the outer list can return the parent
        // comment's row.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { content in visibleTexts(it) }
        assertTrue("no row $content", idleUntil { find() != null })
        return find()!!
    }

    /**
     * The comment title text, which carries the count shown in the header.
     */
    private fun title(screen: DyanimicDetailtActivity) = screen.findViewById<TextView>(R.id.tvCommentTitle).text.toString()

    @Test
    fun aLikeStaysAndADeletedReplyLeavesTheThreadAndTheCount() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54601", "phone" to "13540000601", "nickname" to "作者", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "54602", "phone" to "13540000602", "nickname" to "路人", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("forum", mapOf("id" to "701", "uid" to "54601", "content" to "晒晒今天的晚霞", "createDate" to "2026-01-01 10:00:00"))
        // Signs the commenter in with store = false, so the later startSignedIn runs as the
        // author. The first value returned is what post is given.
        val (other, _) = signIn("13540000602", store = false)
        // The comment is posted directly to the API, so the author's screen first sees it on load.
        AppRobolectric.post("api/forum/comment/publish", """{"forumId":"701","content":"好美","imgs":""}""", other)
        val main = startSignedIn("13540000601")
        val first = open(main)
        val comment = row(first.findViewById(R.id.recyclerView), "好美")
        // One comment so far, shown with full-width parentheses.
        assertTrue(idleUntil { title(first) == "全部评论（1）" })
        comment.findViewById<View>(R.id.likeBtn).performClick()
        assertTrue(idleUntil { comment.findViewById<TextView>(R.id.tvLikeNum).text.toString() == "1" })
        comment.findViewById<View>(R.id.tvReplies).performClick() // 回复
        // Fills the reply dialog's input and taps its send button on the same latest dialog.
        latestDialog()!!.apply { findViewById<EditText>(R.id.edtComment).setText("谢谢") }.findViewById<View>(R.id.tvSend).performClick()
        // The reply raises the title from 1 to 2, so replies count toward it.
        assertTrue(idleUntil { title(first) == "全部评论（2）" })
        first.finish()

        val second = open(main)
        val again = row(second.findViewById(R.id.recyclerView), "好美")
        assertTrue(idleUntil { title(second) == "全部评论（2）" })
        assertEquals("1", again.findViewById<TextView>(R.id.tvLikeNum).text.toString())
        val toggle = again.findViewById<TextView>(R.id.tv_reply_toggle)
        // The reopened row starts collapsed, offering to expand its one reply.
        assertEquals("展开1条回复", toggle.text.toString())
        val replies = again.findViewById<RecyclerView>(R.id.rv_replies)
        toggle.performClick()
        assertTrue(idleUntil { replies.childCount > 0 })
        // The reply is looked up inside rv_replies of a freshly found comment row, because replies
        // live in that nested list.
        val reply = row(row(second.findViewById(R.id.recyclerView), "好美").findViewById(R.id.rv_replies), "谢谢")
        // On this reply, made by the signed-in author, tvReplies reads 删除 instead of 回复.
        assertEquals("删除", reply.findViewById<TextView>(R.id.tvReplies).text.toString())
        reply.findViewById<View>(R.id.tvReplies).performClick()
        latestDialog()!!.findViewById<View>(R.id.attentionBtn).performClick() // 删除
        assertTrue(idleUntil { title(second) == "全部评论（1）" })
        second.finish()

        val third = open(main)
        val last = row(third.findViewById(R.id.recyclerView), "好美")
        assertTrue(idleUntil { title(third) == "全部评论（1）" })
        // With no replies left, the toggle is hidden instead of showing a zero count.
        assertEquals(View.GONE, last.findViewById<View>(R.id.tv_reply_toggle).visibility)
    }
}
