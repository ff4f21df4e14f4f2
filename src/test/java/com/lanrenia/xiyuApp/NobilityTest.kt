/*
 * Takes one account through the noble centre. The grade shown first is bought and then renewed,
 * the wallet is checked for both charges, and the noble settings switches are driven with real
 * touch events. The balance starts at 1000, and the activation at 300 plus the renewal at 200
 * should leave 500. Order matters: the renewal needs the grade held, and the settings taps need
 * the refreshed grade and the view model's settings loaded first.
 */
package com.lanrenia.xiyuApp

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.adapter.NobilityAdapter
import com.lanrenia.xiyuApp.mine.ui.NobilitySettingActivity
import com.lanrenia.xiyuApp.mine.ui.RechargeActivity
import com.lanrenia.xiyuApp.mine.ui.nobility.NobilityActivity
import com.lanrenia.xiyuApp.mine.ui.nobility.NobilityFragment
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mine → 贵族中心: a grade bought, then renewed, each paid from the balance the wallet shows; the privileges it unlocks. */
@RunWith(RobolectricTestRunner::class)
class NobilityTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun aBoughtGradeIsHeldAndRenewedFromTheBalance() {
        // _balance 1000 is the wallet both charges are paid from.
        backend.seed("user", mapOf("uid" to "54001", "phone" to "13540000001", "nickname" to "小贵", "isPerfect" to "1", "isMbti" to "1", "_balance" to 1000L))
        val privileges = listOf(mapOf("id" to 1, "name" to "专属勋章", "lightOn" to true), mapOf("id" to 2, "name" to "进场特效", "lightOn" to false))
        // Grade 1 opens for 300 and renews for 200 over 30 days. Grade 2's prices differ, so 300
        // on screen can only be grade 1.
        backend.seed("nobility", mapOf("id" to "1", "grade" to 1, "name" to "骑士", "activationPrice" to 300, "renewalPrice" to 200, "discount" to "8", "validDuration" to 30, "privilegeConfigList" to privileges),
            mapOf("id" to "2", "grade" to 2, "name" to "子爵", "activationPrice" to 800, "renewalPrice" to 600, "discount" to "8", "validDuration" to 30, "privilegeConfigList" to privileges))
        val main = startSignedIn("13540000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        val gameplay = main.findViewById<RecyclerView>(R.id.rvGameplay)
        // Position 3 of rvGameplay is the noble centre entry; the wait lasts until that holder is
        // bound.
        assertTrue(idleUntil { gameplay.findViewHolderForAdapterPosition(3) != null })
        gameplay.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // 贵族中心
        val screen = followStarted(main) as NobilityActivity
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // 300 with 开通 means the page shown is grade 1, not yet held.
        assertTrue(idleUntil { text(R.id.tvPrice) == "300" && text(R.id.tvBottomTips) == "开通" })
        // The agreement box must be ticked before tvOpen goes ahead.
        screen.findViewById<CheckBox>(R.id.agree).isChecked = true
        screen.findViewById<View>(R.id.tvOpen).performClick()
        // The purchase is made only once the confirm dialog is accepted.
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        // the grade held: renewal offered at its price, valid for 30 days
        fun until(days: Int) = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 86_400_000L))
        assertTrue(idleUntil { text(R.id.tvBottomTips) == "续费" && text(R.id.tvPrice) == "200" })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvOpen).visibility)
        // The expiry shown begins with today plus the 30 days of validDuration.
        assertTrue(text(R.id.tvDiscountPrice).startsWith(until(30)))
        screen.findViewById<View>(R.id.tvRenewal).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        // The renewal adds another 30 days to the expiry, giving today plus 60.
        assertTrue(idleUntil { text(R.id.tvDiscountPrice).startsWith(until(60)) })
        // each grade's page, put back by the pager after each reload, lists its privileges once
        fun pages() = screen.supportFragmentManager.fragments.filterIsInstance<NobilityFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? NobilityAdapter }
        assertTrue(idleUntil { pages().size == 2 })
        // Each of the two pages lists the two names once; names appended by a reload would break
        // this equality.
        assertEquals(List(2) { listOf("专属勋章", "进场特效") }, pages().map { page -> page.data.map { it.name } })
        // Finishing the noble screen brings MainActivity back for the wallet tap.
        screen.finish()
        main.findViewById<View>(R.id.layoutPurse).performClick()
        val wallet = followStarted(main) as RechargeActivity
        val balance = wallet.findViewById<TextView>(R.id.tvBalance)
        assertTrue(idleUntil { balance.text.isNotEmpty() })
        // 1000 − 300 − 200 = 500: both the purchase and the renewal were charged.
        assertEquals(500.0, balance.text.toString().toDouble(), 0.0)

        // 贵族特权设置: a tap on a row's switch is the row's tap; the grade held unlocks 炫彩昵称 but not 在线隐身 (亲王 and up)
        wallet.finish()
        main.findViewById<View>(R.id.settingBtn).performClick()
        val settings = followStarted(main)!!
        settings.findViewById<View>(R.id.special_permissions).performClick()
        val nobleSettings = followStarted(settings)!!
        fun tap(v: View) {
            // Window coordinates of the view's top-left corner; half its width and height are
            // added to aim at its centre.
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up dispatched through the root view, so the touch is routed as a
                // finger's would be, unlike calling performClick on the switch.
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        val nick = nobleSettings.findViewById<SwitchCompat>(R.id.switch_nick)
        // the settings screen's refresh of the grade held, which the rows read, and its switches' states, which would put a tap back
        assertTrue(idleUntil { UserInfoHelper.INSTANCE.getNobilityLevel() == 1 && (nobleSettings as NobilitySettingActivity).mViewModel.userSettingLiveData.value != null })
        tap(nick)
        // Both the backend flag and the switch state must change; either alone would not show the
        // row handled the tap.
        assertTrue(idleUntil { backend.db["user"]!!.single()["_set_colorfulNickname"] == "1" && nick.isChecked })
        val hidden = nobleSettings.findViewById<SwitchCompat>(R.id.switch_staus)
        tap(hidden)
        // A grade-1 holder is offered the upgrade prompt for 在线隐身 instead of the setting.
        assertTrue(idleUntil { latestDialog()?.let { "该特权只对亲王以上贵族用户开放，是否开通该特权" in visibleTexts(it.window!!.decorView) } == true })
        assertFalse(hidden.isChecked)
        // No value for the invisibility setting was written to the user's backend row.
        assertFalse("_set_statusInvisible" in backend.db["user"]!!.single())
    }
}
