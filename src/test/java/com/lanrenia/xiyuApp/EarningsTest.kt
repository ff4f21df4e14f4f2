/*
 * Drives the Mine tab's earnings screens against the seeded test backend, one user's story per
 * test. Each test seeds its users first, signs in, clicks through MainActivity into
 * EarningsActivity and on to ExchangeActivity, and checks what the screens show once the helpers
 * have waited for them. The first test follows 80 earnings from a received rose into diamonds,
 * then through the details list and into the wallet. The second checks that an amount of "." is
 * refused with a toast and that the exchange screen stays open.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.widget.BackActionBar
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.EarningsActivity
import com.lanrenia.xiyuApp.mine.ui.ExchangeActivity
import com.lanrenia.xiyuApp.mine.ui.MingXiActivity
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine → 收益: earnings from received gifts exchanged for diamonds, which the wallet then shows. */
@RunWith(RobolectricTestRunner::class)
class EarningsTest {

    /**
     * Runs before every test, so the app talks to the backend that each test then seeds.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * Opens the earnings screen from the Mine tab. The layoutEarnings view must already be
     * showing, which is why both tests wait for it before calling this.
     */
    private fun earnings(main: MainActivity): EarningsActivity {
        main.findViewById<View>(R.id.layoutEarnings).performClick()
        return followStarted(main) as EarningsActivity
    }

    @Test
    fun allEarningsExchangedForDiamondsMoveToTheWallet() {
        // 小星 starts with a balance of 20 and the giver with 500. The 20 is why the wallet later
        // reads 100 after the 80 from the exchange arrive.
        backend.seed("user", mapOf("uid" to "54101", "phone" to "13540000101", "nickname" to "小星", "isPerfect" to "1", "isMbti" to "1", "_balance" to 20L),
            mapOf("uid" to "54102", "phone" to "13540000102", "nickname" to "送礼人", "custNo" to "777102", "isPerfect" to "1", "isMbti" to "1", "_balance" to 500L))
        backend.seed("gift", mapOf("id" to "9", "name" to "玫瑰", "price" to 80, "typeId" to "1"))
        // 送礼人 gives 小星 a rose: the server turns it into 80 earnings
        val (token, _) = AppRobolectric.signIn("13540000102", store = false)
        AppRobolectric.post("api/gift/giveUser", """{"giftId":"9","num":"1","receivers":["54101"]}""", token)
        val main = startSignedIn("13540000101")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.layoutEarnings)?.isShown == true })
        val first = earnings(main)
        val balance = first.findViewById<TextView>(R.id.tvBalance)
        // One rose priced 80, given once, makes the earnings balance 80.
        assertTrue(idleUntil { balance.text.toString() == "80" })
        first.findViewById<View>(R.id.tvConversion).performClick()
        val exchange = followStarted(first) as ExchangeActivity
        // tvAllDiamond fills in the whole earnings, so all 80 are exchanged. The exchange screen
        // finishing is taken as the sign that the exchange went through.
        exchange.findViewById<View>(R.id.tvAllDiamond).performClick()
        exchange.findViewById<View>(R.id.withDrawBtn).performClick()
        assertTrue(idleUntil { exchange.isFinishing })
        // The next earnings screen is a new activity, so its balance is read again after the
        // exchange and must now be 0.
        first.finish()
        val again = earnings(main)
        assertTrue(idleUntil { again.findViewById<TextView>(R.id.tvBalance).text.toString() == "0" })
        again.findViewById<BackActionBar>(R.id.actionBar).tvRight!!.performClick() // 明细
        val details = followStarted(again) as MingXiActivity
        val rows = details.findViewById<RecyclerView>(R.id.recyclerView)
        // The details list must hold both moves: the exchange out (-80) and the rose in (+80), the
        // latter marked with the giver's custNo 777102.
        assertTrue(idleUntil { visibleTexts(rows).containsAll(listOf("兑换金币", "-80", "收到玫瑰", "+80", "ID:777102")) })
        details.finish(); again.finish()
        main.findViewById<View>(R.id.layoutPurse).performClick()
        val wallet = followStarted(main) as RechargeActivity
        val diamonds = wallet.findViewById<TextView>(R.id.tvBalance)
        assertTrue(idleUntil { diamonds.text.isNotEmpty() })
        // The 20 seeded plus the 80 exchanged give 100. Parsing the text as a double with zero
        // tolerance lets both "100" and "100.0" pass.
        assertEquals(100.0, diamonds.text.toString().toDouble(), 0.0)
    }

    @Test
    fun anAmountThatIsNotANumberIsRefused() {
        backend.seed("user", mapOf("uid" to "54111", "phone" to "13540000111", "nickname" to "小月", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13540000111")
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.layoutEarnings)?.isShown == true })
        val first = earnings(main)
        first.findViewById<View>(R.id.tvConversion).performClick()
        val exchange = followStarted(first) as ExchangeActivity
        exchange.findViewById<View>(R.id.tvNumTips).performClick()
        // A lone "." is not a number, so sending it must bring up the refusal toast and leave the
        // exchange screen open.
        exchange.findViewById<EditText>(R.id.edtMoney).setText(".")
        exchange.findViewById<View>(R.id.withDrawBtn).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的兑换数量" })
        assertTrue(!exchange.isFinishing)
    }
}
