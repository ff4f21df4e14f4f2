/*
 * Walks from the main screen through the Mine tab and settings to account security under
 * Robolectric, and checks the binding rows against a seeded user record.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.mine.ui.AccountSecurityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings → account security: which of WeChat and QQ the account is bound to, and unbinding WeChat. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    /**
     * Empties the backend and points the app at it before each test.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun theBoundWeChatShowsByItsNameUntilItIsUnbound() {
        backend.seed("user", mapOf("uid" to "64001", "phone" to "13564000001", "nickname" to "小林", "isPerfect" to "1", "isMbti" to "1",
            "_wechat" to "wx-openid-64001", "_wechatName" to "微信小林")) // bound to WeChat before
        // Signs in with the seeded user's phone, so the screens show that account.
        val main = startSignedIn("13564000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        // Waits until the settings button is actually shown before tapping it.
        assertTrue(idleUntil { main.findViewById<View>(R.id.settingBtn)?.isShown == true })
        main.findViewById<View>(R.id.settingBtn).performClick()
        val settings = next(main)
        settings.findViewById<View>(R.id.accountLayout).performClick()
        val security = next(settings) as AccountSecurityActivity
        // tvTips4 is the WeChat row's status and tvTips3 is the QQ row's.
        val weChat = security.findViewById<TextView>(R.id.tvTips4)
        assertTrue(idleUntil { weChat.text.toString() == "微信小林" })
        assertEquals("未绑定", security.findViewById<TextView>(R.id.tvTips3).text.toString())
        security.findViewById<View>(R.id.itemLayout4).performClick()
        // Confirming the dialog that the tap opened sends the unbind.
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        // Waits for the label to read unbound once the unbind answer is handled.
        assertTrue(idleUntil { weChat.text.toString() == "未绑定" })
    }
}
