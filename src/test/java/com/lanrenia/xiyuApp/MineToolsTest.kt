package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.openMineTool
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.CustomerServiceCenterActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab's tools: my backpack, my gift records, my invitations, my anchor tasks, the help centre. */
@RunWith(RobolectricTestRunner::class)
class MineToolsTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun user(uid: String, nickname: String, vararg more: Pair<String, Any?>) = backend.seed("user",
        mapOf("uid" to uid, "custNo" to "6$uid", "phone" to "13563$uid", "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1", "createDate" to now) + more)

    private fun startAs(uid: String, vararg more: Pair<String, Any?>): MainActivity {
        user(uid, "我$uid", *more)
        return startSignedIn("13563$uid")
    }

    @Test
    fun myBackpackListsMyOwnItemsAlone() {
        user("63002", "别人")
        fun item(uid: String, name: String) = mapOf("uid" to uid, "itemId" to "1", "itemName" to name, "itemImg" to "", "quantity" to "1", "status" to "0",
            "type" to "1", "validDateStr" to "永久", "ext" to "")
        backend.seed("user/bag", item("63001", "星光头饰"), item("63002", "别人的座驾"))
        val bag = openMineTool(startAs("63001"), "专属背包")
        assertTrue(idleUntil { "星光头饰" in visibleTexts(bag.window.decorView) })
        assertTrue("别人的座驾" !in visibleTexts(bag.window.decorView))
    }

    @Test
    fun myGiftRecordsShowWhoSentEachGiftUnderTheMonthsTotal() {
        user("63012", "送礼的阿明")
        fun gift(name: String, price: Int) = mapOf("uid" to "63012", "toUid" to "63011", "giftName" to name, "giftNum" to "1", "price" to price, "createDate" to now)
        backend.seed("giftLog", gift("玫瑰", 20), gift("跑车", 30))
        val records = openMineTool(startAs("63011"), "礼物记录")
        assertTrue(idleUntil { visibleTexts(records.window.decorView).containsAll(listOf("送礼的阿明", "50")) })
    }

    @Test
    fun theInvitationCentreCountsWhoJoinedWithMyNumberAndWhatTheyRecharged() {
        backend.seed("mine/useridentity", mapOf("uid" to "63021", "type" to "10"))
        user("63022", "被邀的小溪", "inviterCode" to "663021")
        user("63023", "自己来的小河")
        backend.seed("diamondConfig", mapOf("id" to "9", "diamond" to "600", "price" to "60"))
        backend.seed("payOrder", mapOf("uid" to "63022", "diamondConfigId" to "9", "status" to "1"), mapOf("uid" to "63023", "diamondConfigId" to "9", "status" to "1"))
        val centre = openMineTool(startAs("63021"), "邀请得礼")
        assertTrue(idleUntil { "被邀的小溪" in visibleTexts(centre.window.decorView) })
        assertEquals("1", centre.findViewById<TextView>(R.id.tvAnchorNum).text.toString())
        assertEquals("60", centre.findViewById<TextView>(R.id.tvAllNum).text.toString())
        assertTrue("自己来的小河" !in visibleTexts(centre.window.decorView))
    }

    @Test
    fun aCertifiedAnchorsTasksShowHowFarTheGiftsReceivedGo() {
        user("63032", "粉丝小雨")
        backend.seed("anchorTask", mapOf("id" to "1", "content" to "本周收礼100钻", "taskType" to "1", "metricType" to "1", "targetValue" to "100", "score" to "10"),
            mapOf("id" to "2", "content" to "累计收礼10个", "taskType" to "2", "metricType" to "2", "targetValue" to "10", "score" to "20"))
        backend.seed("giftLog", mapOf("uid" to "63032", "toUid" to "63031", "giftName" to "玫瑰", "giftNum" to "3", "price" to 120, "createDate" to now))
        val tasks = openMineTool(startAs("63031", "isPass" to "2"), "主播等级")
        fun bar(task: String): ProgressBar? {
            var row = viewWithText(tasks.window.decorView, task) ?: return null
            while (row.findViewById<ProgressBar>(R.id.progress) == null) row = row.parent as View
            return row.findViewById(R.id.progress)
        }
        assertTrue(idleUntil { bar("本周收礼100钻") != null && bar("累计收礼10个") != null })
        assertEquals(100 to 100, bar("本周收礼100钻")!!.let { it.max to it.progress })
        assertEquals(10 to 3, bar("累计收礼10个")!!.let { it.max to it.progress })
    }

    @Test
    fun theHelpCentreListsTheQuestionsOfTheCategoryPicked() {
        backend.seed("faq/category", mapOf("categoryId" to "1", "categoryName" to "充值问题"), mapOf("categoryId" to "2", "categoryName" to "账号问题"))
        backend.seed("faq", mapOf("categoryId" to "1", "title" to "充值未到账怎么办", "content" to "稍等片刻", "jumpType" to "0"),
            mapOf("categoryId" to "2", "title" to "如何注销账号", "content" to "设置里注销", "jumpType" to "0"))
        val main = startAs("63041")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.kefuLayout)?.isShown == true })
        main.findViewById<View>(R.id.kefuLayout).performClick()
        val help = next(main) as CustomerServiceCenterActivity
        val questions = help.findViewById<ViewGroup>(R.id.rv)
        assertTrue(idleUntil { visibleTexts(questions) == listOf("充值未到账怎么办") })
        help.findViewById<TabLayout>(R.id.indicator).getTabAt(1)!!.select()
        assertTrue(idleUntil { visibleTexts(questions) == listOf("如何注销账号") })
    }
}
