/*
 * Seeds a user with a balance of 120 and two diamond packs, opens the purse from Mine, picks the
 * second pack, switches the channel from ali to wx and pays; the app shows only a not-installed
 * toast. The backend is then checked directly: exactly one payOrder for that user and pack with
 * status "0", and the balance still 120.
 */
package com.lanrenia.xiyuApp

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recharging diamonds from the Mine tab: the order is made on the backend, the payment does not go through. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun aWeChatRechargeThatIsNotPaidLeavesTheOrderUnpaidAndTheBalanceAsItWas() {
        // _balance is a Long so the final assertEquals, which compares boxed values, matches 120L.
        backend.seed("user", mapOf("uid" to "52001", "phone" to "13520000001", "nickname" to "小钱", "isPerfect" to "1", "isMbti" to "1", "_balance" to 120L))
        // Ordered by sort, grid position 1 is the 300-for-30 pack with id "2", the diamondConfigId
        // the order must carry.
        backend.seed("diamondConfig", mapOf("id" to "1", "diamond" to "60", "price" to "6", "sort" to 1), mapOf("id" to "2", "diamond" to "300", "price" to "30", "sort" to 2))
        val main = startSignedIn("13520000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.layoutPurse)?.isShown == true })
        main.findViewById<View>(R.id.layoutPurse).performClick()
        val recharge = followStarted(main) as RechargeActivity
        val grid = recharge.findViewById<RecyclerView>(R.id.recyclerView)
        val balance = recharge.findViewById<TextView>(R.id.tvBalance)
        // Both the second row and the balance must be bound before either is read.
        assertTrue(idleUntil { grid.findViewHolderForAdapterPosition(1) != null && balance.text.isNotEmpty() })
        assertEquals(120.0, balance.text.toString().toDouble(), 0.0)
        // Prices show with a 元 suffix, diamond counts bare.
        assertTrue(visibleTexts(grid).containsAll(listOf("60", "6元", "300", "30元")))
        // the phone has WeChat installed (not the signed WeChat app the pay SDK hands orders to)
        shadowOf(recharge.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        recharge.findViewById<View>(R.id.rechargeProco).performClick()
        // Choosing ali and then wx checks that switching moves the tick from one row to the other.
        recharge.findViewById<View>(R.id.aliPay).performClick()
        recharge.findViewById<View>(R.id.wxPay).performClick()
        // the channel chosen is ticked in its own row, the one chosen before no longer
        val wxRow = recharge.findViewById<ViewGroup>(R.id.wxPay)
        assertTrue(idleUntil { wxRow.findViewById<CheckBox>(R.id.wxCheck)?.isChecked == true })
        assertFalse(recharge.findViewById<ViewGroup>(R.id.aliPay).findViewById<CheckBox>(R.id.aliCheck).isChecked)
        recharge.findViewById<View>(R.id.payBtn).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" })
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())
        // single() fails unless the pay button made exactly one order.
        val order = backend.db["payOrder"]!!.single()
        assertEquals(listOf("52001", "2", "0"), listOf(order["uid"], order["diamondConfigId"], order["status"]))
        assertEquals(120L, backend.db["user"]!!.single()["_balance"])
    }
}
