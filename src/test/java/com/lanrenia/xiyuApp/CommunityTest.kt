/*
 * Covers the community tab through its real screens. Publishing a text dynamic goes from main to
 * PublicActivity to PublicDyanimicActivity, and the feed in fl_fragment_container must then show
 * it. Other tests seed forum rows and topics in the backend to check several things: topic links,
 * a row scrolled away and back, a comment added from the detail screen, and a second loaded page
 * that survives a follow. Each test signs in and then builds MainActivity already on the community
 * tab. The @Before step points the app at the backend first.
 */
package com.lanrenia.xiyuApp

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.fragmentsUnder
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.AppRobolectric.whileTimePasses
import com.lanrenia.xiyuApp.commounity.ui.DyanimicDetailtActivity
import com.lanrenia.xiyuApp.commounity.ui.HomeAttentionFragment
import com.lanrenia.xiyuApp.commounity.ui.PublicActivity
import com.lanrenia.xiyuApp.commounity.ui.PublicDyanimicActivity
import com.lanrenia.xiyuApp.commounity.ui.TopicDetailActivity
import com.lanrenia.xiyuApp.commounity.ui.TopicTypeActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The community tab: publishing a text dynamic through the publish screens, seeing it in the feed, commenting on it, a topic's dynamics. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * buildActivity(...).setup() creates, starts and resumes the activity before the tab is
     * switched through selectedItemId.
     */
    private fun communityTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_commounity
        return main
    }

    /** Taps the dynamic showing [content] in the feed and returns its detail screen. */
    private fun openDynamic(main: MainActivity, content: String): DyanimicDetailtActivity {
        val feed = main.findViewById<View>(R.id.fl_fragment_container)
        assertTrue(idleUntil { content in visibleTexts(feed) })
        // Climbs from the text to the ancestor whose parent is the RecyclerView, which is the
        // whole feed row, and that row takes the tap.
        fun row(v: View): View = (v.parent as View).let { if (it is RecyclerView) v else row(it) }
        row(viewWithText(feed, content)!!).performClick()
        val detail = followStarted(main) as DyanimicDetailtActivity
        // Waits for the same text in the detail screen, so it has loaded before the caller uses
        // it.
        assertTrue(idleUntil { content in visibleTexts(detail.window.decorView) })
        return detail
    }

    @Test
    fun aPublishedTextDynamicShowsInTheCommunityFeed() {
        signIn("13900000041")
        val main = communityTab()
        main.findViewById<View>(R.id.publicDynamic).performClick()
        val chooser = followStarted(main) as PublicActivity
        chooser.findViewById<View>(R.id.layoutText).performClick()
        val screen = followStarted(chooser) as PublicDyanimicActivity
        screen.findViewById<EditText>(R.id.edtContent).setText("今天的晚霞真好看")
        tapText(screen.window.decorView, "发布") // the top bar's action, as a person taps it
        assertTrue(idleUntil { screen.isFinishing })
        val feed = main.findViewById<View>(R.id.fl_fragment_container)
        assertTrue(idleUntil { "今天的晚霞真好看" in visibleTexts(feed) })
    }

    @Test
    fun aDynamicWithoutATopicKeepsTheHashSignsOfItsText() {
        signIn("13900000044")
        val main = communityTab()
        main.findViewById<View>(R.id.publicDynamic).performClick()
        val chooser = followStarted(main) as PublicActivity
        chooser.findViewById<View>(R.id.layoutText).performClick()
        val screen = followStarted(chooser) as PublicDyanimicActivity
        // The text holds a bare # with no topic chosen; the feed must show it unchanged.
        screen.findViewById<EditText>(R.id.edtContent).setText("第1名#加油")
        tapText(screen.window.decorView, "发布")
        assertTrue(idleUntil { screen.isFinishing })
        assertTrue(idleUntil { "第1名#加油" in visibleTexts(main.findViewById(R.id.fl_fragment_container)) })
    }

    @Test
    fun aTopicChosenForOneDynamicIsNotGivenToTheNext() {
        signIn("13900000045")
        // 晚霞, id 73, is the only topic seeded, so the search in publish finds just it.
        backend.seed("forum/formtype", mapOf("id" to "73", "title" to "晚霞"))
        val main = communityTab()
        fun publish(content: String, topic: String?) {
            main.findViewById<View>(R.id.publicDynamic).performClick()
            val chooser = followStarted(main) as PublicActivity
            chooser.findViewById<View>(R.id.layoutText).performClick()
            val screen = followStarted(chooser) as PublicDyanimicActivity
            if (topic != null) {
                screen.findViewById<View>(R.id.tvTopic).performClick()
                val topics = followStarted(screen) as TopicTypeActivity
                // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key.
                topics.findViewById<EditText>(R.id.etKeyWord).apply { setText(topic); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
                // The search result reads # followed by the topic name.
                tapText(topics.findViewById(R.id.rvSearch), "#$topic")
                assertTrue(idleUntil { topics.isFinishing })
            }
            // append keeps whatever edtContent already holds after the topic step.
            screen.findViewById<EditText>(R.id.edtContent).append(content)
            tapText(screen.window.decorView, "发布")
            assertTrue(idleUntil { screen.isFinishing })
        }
        publish("晚霞满天", "晚霞")
        // Waited out between the two publishes, so the second run of publish starts after the tap
        // guard.
        waitOutTapGuard()
        publish("公司楼下的猫", null) // the next dynamic, without a topic
        assertTrue(idleUntil { "公司楼下的猫" in visibleTexts(main.findViewById(R.id.fl_fragment_container)) })
    }

    @Test
    fun aDynamicScrolledOffTheFeedAndBackStillShowsItsWords() {
        val (_, uid) = signIn("13900000046")
        // Eight dynamics whose times are "1" followed by the index: item 1 at 11:00, item 8 at
        // 18:00.
        backend.seed("forum", *(1..8).map { mapOf("uid" to uid, "content" to "第${it}条动态", "createDate" to "2026-01-01 1$it:00:00") }.toTypedArray())
        val main = communityTab()
        val feed = main.findViewById<View>(R.id.fl_fragment_container)
        assertTrue(idleUntil { visibleTexts(feed).any { it.endsWith("条动态") } })
        // The list is found from a shown row rather than by id, climbing until the parent is a
        // RecyclerView.
        var row = viewWithText(feed, visibleTexts(feed).first { it.endsWith("条动态") })!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        val first = visibleTexts(list.getChildAt(0))
        // A 150 px row gives dy 201, and a 300 px row gives 301.
        val dy = maxOf(list.getChildAt(0).height + 1, 201) // the first row leaves the screen in one step over 200 px
        list.scrollBy(0, dy)
        // Lets time pass with the first row off screen, then scrolls back by the same dy.
        idleUntil(200) { false }
        list.scrollBy(0, -dy)
        // The first child after scrolling back must show exactly the texts it showed before.
        assertTrue(idleUntil { visibleTexts(list.getChildAt(0)) == first })
    }

    @Test
    fun aDynamicOpenedFromTheFeedTakesACommentAndListsIt() {
        val (_, uid) = signIn("13900000042")
        backend.seed("forum", mapOf("uid" to uid, "content" to "周末一起去爬山", "createDate" to "2026-01-01 10:00:00"))
        val main = communityTab()
        val detail = openDynamic(main, "周末一起去爬山")
        detail.binding.layoutInput.performClick() // the screen's comment bar (list rows hold views of that id too)
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.edtComment).setText("我也去")
        dialog.findViewById<View>(R.id.tvSend).performClick()
        assertTrue(idleUntil { "我也去" in visibleTexts(detail.findViewById(R.id.recyclerView)) })
    }

    @Test
    fun aTopicTappedInAFeedItemOpensThatTopicsDynamicsAlone() {
        val (_, uid) = signIn("13900000043")
        backend.seed("forum/formtype", mapOf("id" to "71", "title" to "旅行"))
        backend.seed("forum", mapOf("uid" to uid, "content" to "洱海的日落", "topicId" to "71", "topicName" to "旅行", "createDate" to "2026-01-01 10:00:00"),
            mapOf("uid" to uid, "content" to "公司楼下的猫", "createDate" to "2026-01-01 11:00:00"),
            mapOf("uid" to uid, "content" to "周末去爬山", "topicId" to "72", "topicName" to "周末去哪", "createDate" to "2026-01-01 12:00:00"))
        val main = communityTab()
        val feed = main.findViewById<View>(R.id.fl_fragment_container)
        // Depth-first search for a shown TextView whose text starts with #旅行; isShown skips hidden
        // copies.
        fun topicText(v: View): TextView? = if (v is TextView && v.text.startsWith("#旅行") && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { topicText(g.getChildAt(it)) } }
        assertTrue(idleUntil { topicText(feed) != null && "公司楼下的猫" in visibleTexts(feed) })
        val tag = topicText(feed)!!
        (tag.text as Spanned).getSpans(0, 1, ClickableSpan::class.java).first().onClick(tag) // a tap on "#旅行"
        val topic = next(main) as TopicDetailActivity
        assertTrue(idleUntil { topicText(topic.window.decorView) != null })
        // The dynamic without a topic must be absent from the topic page.
        assertTrue("公司楼下的猫" !in visibleTexts(topic.window.decorView))
        assertTrue(listOf(R.id.ivBack, R.id.createBtn).none { topic.findViewById<View>(it).isShown }) // the action bar's 返回 and the page's 发布 are the ones
        // The same topic from the dynamic's detail: the link at the start of its text opens that topic's page, with its title and its dynamics alone.
        val detail = openDynamic(main, "#旅行 洱海的日落")
        val link = topicText(detail.window.decorView)!!
        (link.text as Spanned).getSpans(0, 1, ClickableSpan::class.java).first().onClick(link)
        val page = next(detail) as TopicDetailActivity
        assertTrue(idleUntil { visibleTexts(page.window.decorView).containsAll(listOf("#旅行", "#旅行 洱海的日落")) })
        // Neither the untagged dynamic nor the one under topic 72 may show.
        assertTrue(visibleTexts(page.window.decorView).none { it == "公司楼下的猫" || it == "#周末去哪 周末去爬山" })
    }

    @Test
    fun followingAnAuthorInTheFeedKeepsThePagesAlreadyLoaded() {
        signIn("13900000046")
        backend.seed("user", mapOf("uid" to "39046", "phone" to "13900039046", "nickname" to "写手小河", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("forum", *(1..12).map { mapOf("uid" to "39046", "content" to "小河的第${it}条", "createDate" to "2026-01-01 10:00:00") }.toTypedArray())
        val main = communityTab()
        lateinit var page: View
        // The 最新 page is the HomeAttentionFragment whose type argument is "1"; its view is
        // captured inside the wait.
        assertTrue(idleUntil { fragmentsUnder(main.supportFragmentManager).filterIsInstance<HomeAttentionFragment>()
            .find { it.arguments?.getString("type") == "1" }?.view?.also { page = it } != null }) // 最新
        val rows = page.findViewById<RecyclerView>(R.id.rv)
        // Counts the adapter's data rather than the laid-out children, so rows off screen count
        // too.
        fun loaded() = (rows.adapter as BaseQuickAdapter<*, *>).data.size
        // Twelve seeded rows come back as 10 on the first page, so autoLoadMore must bring the
        // last 2 to reach 12.
        assertTrue(idleUntil { loaded() == 10 })
        page.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        assertTrue(whileTimePasses { loaded() == 12 })
        // Follows the author through the first row's layoutFollow; !! needs position 0 to be laid
        // out.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutFollow).performClick()
        // A row appearing in the backend's follow table shows the follow reached it.
        assertTrue(idleUntil { backend.db["follow"].orEmpty().isNotEmpty() })
        // Fails if loaded() != 12 becomes true within the 3_000 limit, for instance if the list
        // reloaded back to its first 10.
        assertFalse(idleUntil(3_000) { loaded() != 12 }) // the second page stays
    }
}
