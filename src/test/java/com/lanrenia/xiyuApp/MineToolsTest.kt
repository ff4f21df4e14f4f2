/*
 * Drives the Mine tab's tool screens under Robolectric against a backend whose rows each test
 * seeds first. The flow is the same each time: seed rows with backend.seed, sign in a user seeded
 * the same way, open one tool with openMineTool or a tap, then wait with idleUntil until the
 * screen shows what the seeds imply. The helpers user and startAs share one convention. A uid maps
 * to phone 13563 plus the uid and custNo 6 plus the uid, so startSignedIn finds the account by
 * phone. pointAtBackend has to run before any seeding or activity start.
 */
package com.lanrenia.xiyuApp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.lanrenia.baselib.bean.UserBagItemBean
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.openMineTool
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.CustomerServiceCenterActivity
import com.youth.banner.Banner
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Mine tab's tools: my backpack, my gift records, my anchor tasks, the help centre. */
@RunWith(RobolectricTestRunner::class)
class MineToolsTest {

    /**
     * Runs before every test, ahead of any seed, so each request the app makes reaches the seeded
     * backend.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * Uses the same pattern as the seeded createDate fields, so its first four characters are the
     * year and characters 5–6 the month.
     */
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /**
     * The extra pairs are joined with map plus, where the right side wins. A key already set, such
     * as isPerfect, is replaced, and a new one, such as isPass or _real, is added.
     */
    private fun user(uid: String, nickname: String, vararg more: Pair<String, Any?>) = backend.seed("user",
        mapOf("uid" to uid, "custNo" to "6$uid", "phone" to "13563$uid", "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1", "createDate" to now) + more)

    private fun startAs(uid: String, vararg more: Pair<String, Any?>): MainActivity {
        user(uid, "我$uid", *more)
        // The phone must be the one user() stored for this uid, or the sign-in targets another
        // account.
        return startSignedIn("13563$uid")
    }

    @Test
    fun myBackpackListsMyOwnItemsAlone() {
        // A second owner of a bag item, so the list can only pass if it is filtered to the
        // signed-in uid.
        user("63002", "别人")
        fun item(uid: String, name: String) = mapOf("uid" to uid, "itemId" to "1", "itemName" to name, "itemImg" to "", "quantity" to "1", "status" to "0",
            "type" to "1", "validDateStr" to "永久", "ext" to "")
        backend.seed("user/bag", item("63001", "星光头饰"), item("63002", "别人的座驾"))
        val bag = openMineTool(startAs("63001"), "专属背包")
        val items = bag.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<*, *>
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list loads when its pull-down animation ends
        assertTrue(idleUntil { items.data.isNotEmpty() })
        // Exactly one name: the item owned by 63002 must be absent.
        assertEquals(listOf("星光头饰"), items.data.map { (it as UserBagItemBean).itemName })
    }

    @Test
    fun myGiftRecordsShowWhoSentEachGiftUnderTheMonthsTotal() {
        user("63012", "送礼的阿明")
        fun gift(name: String, price: Int) = mapOf("uid" to "63012", "toUid" to "63011", "giftName" to name, "giftNum" to "1", "price" to price, "createDate" to now)
        // Two gifts sent to 63011, priced 20 and 30, so the month's total on screen should read
        // 50.
        backend.seed("giftLog", gift("玫瑰", 20), gift("跑车", 30))
        val records = openMineTool(startAs("63011"), "礼物记录")
        val month = "${now.substring(0, 4)}年${now.substring(5, 7)}月" // the header names the year and the month
        // containsAll ignores order and any other text on screen, so only the sender, the total
        // and the month header are pinned.
        assertTrue(idleUntil { visibleTexts(records.window.decorView).containsAll(listOf("送礼的阿明", "50", month)) })
    }

    @Test
    fun aCertifiedAnchorsTasksShowHowFarTheGiftsReceivedGo() {
        user("63032", "粉丝小雨")
        // The two tasks differ in taskType and metricType, so one seeded gift log can meet one
        // target and miss the other.
        backend.seed("anchorTask", mapOf("id" to "1", "content" to "本周收礼100钻", "taskType" to "1", "metricType" to "1", "targetValue" to "100", "score" to "10"),
            mapOf("id" to "2", "content" to "累计收礼10个", "taskType" to "2", "metricType" to "2", "targetValue" to "10", "score" to "20"))
        backend.seed("giftLog", mapOf("uid" to "63032", "toUid" to "63031", "giftName" to "玫瑰", "giftNum" to "3", "price" to 120, "createDate" to now))
        // isPass 2 is added to the defaults to make this account a certified anchor for the tasks
        // screen.
        val tasks = openMineTool(startAs("63031", "isPass" to "2"), "主播等级")
        fun row(task: String): View? {
            var row = viewWithText(tasks.window.decorView, task) ?: return null
            // Climbs from the task text to the first ancestor holding imgUndone, which is that
            // task's row root; the climb assumes such an ancestor exists.
            while (row.findViewById<View>(R.id.imgUndone) == null) row = row.parent as View
            return row
        }
        assertTrue(idleUntil { row("本周收礼100钻") != null && row("累计收礼10个") != null })
        // the weekly task is done (120 of 100), the growth task is not (3 of 10)
        assertEquals(listOf(View.GONE, View.VISIBLE), row("本周收礼100钻")!!.let { r -> listOf(R.id.imgUndone, R.id.imgAccomplish).map { r.findViewById<View>(it).visibility } })
        // The list is imgUndone, then imgAccomplish, so VISIBLE, GONE means this task still shows
        // as undone.
        assertEquals(listOf(View.VISIBLE, View.GONE), row("累计收礼10个")!!.let { r -> listOf(R.id.imgUndone, R.id.imgAccomplish).map { r.findViewById<View>(it).visibility } })
        assertEquals("+10", row("本周收礼100钻")!!.findViewById<TextView>(R.id.tvTaskScore).text.toString()) // the points it offers
    }

    @Test
    fun theVipLevelsSwipedThroughShowNoneOfTheNoVipPagesTips() {
        // Eight grades, 0 through 7, with identical colours and all activated, so the pages differ
        // only by grade.
        backend.seed("nobility/vip", *(0..7).map { g -> mapOf("id" to "$g", "grade" to g, "themeColor" to "#FF8800", "background" to "#222222", "isActivation" to "1") }.toTypedArray())
        val vip = openMineTool(startAs("63061"), "VIP特权")
        val banner = vip.findViewById<Banner<*, *>>(R.id.banner)
        // Counts tvTips views depth-first through the banner's subtree. isShown also needs every
        // ancestor visible, so tips on pages swiped away are not counted.
        fun tips(v: View): Int = if (v.id == R.id.tvTips && v.isShown) 1 else (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { tips(g.getChildAt(it)) } } ?: 0
        assertTrue(idleUntil { tips(banner) == 1 }) // grade 0's page
        for (i in 1..7) { banner.setCurrentItem(i, false); idleUntil(200) { false } } // on to the last level, the pages reusing the first ones'
        // Zero, not just fewer: no page reused for a later grade may keep grade 0's tip showing.
        assertTrue(idleUntil { tips(banner) == 0 })
    }

    @Test
    fun aVipLevelWithoutAThemeColourStillShowsItsCard() {
        // The themeColor key is left out entirely; settleRemainDays 5 should appear in the card's
        // countdown text.
        backend.seed("nobility/vip", mapOf("id" to "0", "grade" to 0, "background" to "#222222", "isActivation" to "1", "settleRemainDays" to 5))
        val vip = openMineTool(startAs("63071"), "VIP特权")
        assertTrue(idleUntil { "本计算周期还有5天" in visibleTexts(vip.window.decorView) })
    }

    @Test
    fun aUserWithARealNameAppliesForAnchorCertificationAndThenSeesItInReview() {
        // _real marks the real name as verified; photos and a voice are seeded too, but only the
        // real-name line is asserted.
        val main = startAs("63051", "_real" to "1", "imgs" to "a.png,b.png,c.png", "voiceInfo" to "v.mp3", "voiceId" to "1")
        val form = openMineTool(main, "主播认证")
        assertTrue(idleUntil { "完成实名认证(1/1)" in visibleTexts(form.window.decorView) })
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.createBtn).visibility) // not yet in review
        form.findViewById<View>(R.id.createBtn).performClick()
        next(form) // 提交成功
        // The second open must come after the app's guard against repeated taps, or its tap may be
        // dropped.
        waitOutTapGuard()
        // Opening again from the same MainActivity makes the form read its state from the backend
        // after the submission.
        val again = openMineTool(main, "主播认证")
        assertTrue(idleUntil { "主播认证审核中…" in visibleTexts(again.window.decorView) })
    }

    @Test
    fun theHelpCentreListsTheQuestionsOfTheCategoryPicked() {
        // Two categories; each question is tied to one by categoryId.
        backend.seed("faq/category", mapOf("categoryId" to "1", "categoryName" to "充值问题"), mapOf("categoryId" to "2", "categoryName" to "账号问题"))
        backend.seed("faq", mapOf("categoryId" to "1", "title" to "充值未到账怎么办", "content" to "稍等片刻", "jumpType" to "0"),
            mapOf("categoryId" to "2", "title" to "如何注销账号", "content" to "设置里注销", "jumpType" to "0"))
        val main = startAs("63041")
        main.findViewById<View>(R.id.nav_mine).performClick()
        // The customer-service entry is only shown once the Mine tab is laid out.
        assertTrue(idleUntil { main.findViewById<View>(R.id.kefuLayout)?.isShown == true })
        main.findViewById<View>(R.id.kefuLayout).performClick()
        val help = next(main) as CustomerServiceCenterActivity
        val questions = help.findViewById<ViewGroup>(R.id.rv)
        fun shown() = visibleTexts(questions).map { it.substringAfterLast(' ') } // each row: its number, its question
        // The failure message is the window's visible texts, so a failed wait shows what the
        // screen displayed.
        assertTrue(visibleTexts(help.window.decorView).toString(), idleUntil { shown() == listOf("充值未到账怎么办") })
        idleUntil(1000) { false } // the first category is asked for twice (its tab added selected, then once more): both answers land first
        // Selecting the second tab should replace the list with category 2's questions alone.
        help.findViewById<TabLayout>(R.id.indicator).getTabAt(1)!!.select()
        assertTrue(idleUntil { shown() == listOf("如何注销账号") })
    }
}
