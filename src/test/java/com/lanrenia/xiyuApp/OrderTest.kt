package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.baselib.widget.RatingStarsView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.game.ui.CompanionPlaceOrderActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import com.lanrenia.xiyuApp.mine.ui.game.MineSkillApproveActivity
import com.lanrenia.xiyuApp.mine.ui.order.OrderActivity
import com.lanrenia.xiyuApp.mine.ui.order.OrderFragment
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A companion order: placed at the price the companion set, paid from the buyer's balance, then each step taken by
 * its side (accept, confirm, rate) or cancelled and paid back, each new status read back in the order screen's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private val buyer = "13540000201"
    private val companion = "13540000202"

    @Before
    fun seed() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54201", "phone" to buyer, "nickname" to "老板", "isPerfect" to "1", "isMbti" to "1", "_balance" to 100L),
            mapOf("uid" to "54202", "phone" to companion, "nickname" to "陪玩小鱼", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("game", mapOf("gameId" to "3", "gameName" to "王者荣耀"))
        // the companion's skill, applied for and approved
        backend.seed("game/auth", mapOf("id" to "801", "uid" to "54202", "games" to listOf("3"), "intro" to "带飞", "price" to "20", "status" to "2"))
    }

    private fun mineItem(main: MainActivity, list: Int, position: Int) {
        main.findViewById<View>(R.id.nav_mine).performClick()
        val items = main.findViewById<RecyclerView>(list)
        assertTrue(idleUntil { items.findViewHolderForAdapterPosition(position) != null })
        items.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The buyer places an order for the companion's skill, one round, and lands on the order screen. */
    private fun placeOrder(): OrderActivity {
        val main = startSignedIn(buyer)
        JumpUtils.startCompanionPlaceOrderActivity(main, "1", "801") // what the companion card's 下单 opens
        val place = followStarted(main) as CompanionPlaceOrderActivity
        place.findViewById<View>(R.id.tvPay).performClick()
        assertTrue(idleUntil { place.isFinishing })
        return answered(followStarted(place) as OrderActivity)
    }

    /** Opens 我的订单 from the Mine tab as [phone]. */
    private fun orders(phone: String): OrderActivity {
        val main = startSignedIn(phone)
        mineItem(main, R.id.rvTool, 5)
        return answered(followStarted(main) as OrderActivity)
    }

    /**
     * [screen] once every tab's first list has answered (rows, or the empty view set with them), so
     * that no list request of this session reaches the stand-in after the next sign-in.
     */
    private fun answered(screen: OrderActivity): OrderActivity {
        fun tabs() = screen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
        assertTrue(idleUntil {
            tabs().size == 5 && tabs().all { tab ->
                (tab.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.let { it.data.isNotEmpty() || it.hasEmptyView() } == true
            }
        })
        return screen
    }

    /** The order's row in the tab of [type] (0 all, 1 to accept, 2 going on, 3 done, 4 cancelled), once it shows. */
    private fun row(screen: OrderActivity, type: String): View {
        fun find() = screen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.arguments?.getString("type") == type }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvProject)?.text?.toString() == "服务项目:王者荣耀" }
        assertTrue("no order in tab $type", idleUntil { find() != null })
        return find()!!
    }

    private fun status(row: View) = row.findViewById<TextView>(R.id.tvStatus).text.toString()

    private fun balance(phone: String): Double {
        val main = startSignedIn(phone)
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.layoutPurse)?.isShown == true })
        main.findViewById<View>(R.id.layoutPurse).performClick()
        val text = (followStarted(main) as RechargeActivity).findViewById<TextView>(R.id.tvBalance)
        assertTrue(idleUntil { text.text.isNotEmpty() })
        return text.text.toString().toDouble()
    }

    @Test
    fun anOrderAtTheSetPriceIsAcceptedConfirmedAndRated() {
        // the companion sets a new price on the skill screen
        val main = startSignedIn(companion)
        mineItem(main, R.id.rvTool, 3) // 技能认证
        val skill = followStarted(main) as MineSkillApproveActivity
        val price = skill.findViewById<TextView>(R.id.tvPrice)
        assertTrue(idleUntil { price.text.toString() == "20金币" })
        skill.findViewById<View>(R.id.tvEdit).performClick()
        val edit = followStarted(skill)!!
        edit.findViewById<EditText>(R.id.editInput).setText("30")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(idleUntil { backend.db["game/auth"]!!.single()["price"] == "30" }) // the screen shows the new price before the answer

        val placed = placeOrder()
        val paid = row(placed, "0")
        assertEquals(listOf("已支付", "30金币"), listOf(status(paid), paid.findViewById<TextView>(R.id.tvPrice).text.toString()))
        assertEquals(70.0, balance(buyer), 0.0)

        // each step is taken once the last one is answered (the next sign-in changes the session the app sends)
        val toAccept = orders(companion)
        row(toAccept, "1").findViewById<View>(R.id.tvTake).performClick()
        assertTrue(idleUntil { status(row(toAccept, "1")) == "进行中" })
        val going = orders(buyer)
        assertEquals("进行中", status(row(going, "2")))
        row(going, "2").findViewById<View>(R.id.tvAffirm).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(idleUntil { status(row(going, "2")) == "已完成" })
        val done = orders(buyer)
        row(done, "3").findViewById<View>(R.id.tvEvaluate).performClick()
        latestDialog()!!.apply { findViewById<RatingStarsView>(R.id.rating_stars).rating = 5 }.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(idleUntil { status(row(done, "3")) == "已评价" })
        val rated = orders(companion)
        assertTrue(idleUntil { status(row(rated, "0")) == "已评价" })
        assertEquals(5, row(rated, "0").findViewById<RatingStarsView>(R.id.tvRankNum).rating)
    }

    @Test
    fun aCancelledPaidOrderIsPaidBack() {
        val placed = placeOrder()
        assertEquals(80.0, balance(buyer), 0.0)
        row(placed, "0").findViewById<View>(R.id.tvClear).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(idleUntil { status(row(placed, "0")) == "已取消" })
        assertEquals("已取消", status(row(orders(buyer), "4")))
        assertEquals(100.0, balance(buyer), 0.0)
    }
}
