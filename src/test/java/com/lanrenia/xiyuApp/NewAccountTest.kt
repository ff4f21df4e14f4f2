package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.login.ui.LoginImproveInfoActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import com.lanrenia.xiyuApp.login.ui.SelectSexActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A new phone number signs in with the SMS code and creates its profile (sex, then nickname) before the main screen. */
@RunWith(RobolectricTestRunner::class)
class NewAccountTest {

    @Before
    fun pointAtBackend() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("avatar", mapOf("headImg" to MMKVUtils.getCustomAddress() + "files/avatar.png"))
    }

    /** Phone login with the code the stand-in sent, up to the sex screen a new account is sent to. */
    private fun signInNew(phone: String) = AppRobolectric.signInWithCode(phone) as SelectSexActivity

    /** The profile screen once the random nickname from the backend is in. */
    private fun improveInfo(sex: SelectSexActivity): LoginImproveInfoActivity {
        val info = followStarted(sex) as LoginImproveInfoActivity
        assertTrue(idleUntil { info.findViewById<EditText>(R.id.edtPhone).text.isNotEmpty() })
        return info
    }

    private fun account(phone: String) = backend.db["user"]!!.single { it["phone"] == phone }

    @Test
    fun aNewNumberChoosesSexAndNicknameAndIsSignedIn() {
        val sex = signInNew("13800000031")
        assertNull(MMKVUtils.getUserToken())
        sex.findViewById<View>(R.id.layoutWoman).performClick()
        sex.findViewById<View>(R.id.tvNext).performClick()
        val info = improveInfo(sex)
        info.findViewById<EditText>(R.id.edtPhone).setText("小红")
        info.findViewById<View>(R.id.tvEnter).performClick()
        assertTrue(idleUntil { shadowOf(info).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        val user = account("13800000031")
        assertEquals(user["uid"], MMKVUtils.getUserId())
        assertFalse(MMKVUtils.getUserToken().isNullOrEmpty())
        assertEquals(listOf("2", "小红", "1"), listOf(user["sex"], user["nickname"], user["isPerfect"]))
    }

    @Test
    fun theProfileDoesNotGoOnWithoutASexOrANickname() {
        val sex = signInNew("13800000032")
        sex.findViewById<View>(R.id.tvNext).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(sex).peekNextStartedActivity())
        sex.findViewById<View>(R.id.layoutMan).performClick()
        idleUntil(1_100) { false } // the next button takes one click a second
        sex.findViewById<View>(R.id.tvNext).performClick()
        val info = improveInfo(sex)
        info.findViewById<EditText>(R.id.edtPhone).setText("  ")
        info.findViewById<View>(R.id.tvEnter).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != "请选择性别" }
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(info).peekNextStartedActivity())
        info.findViewById<View>(R.id.birthdayLayout).performClick() // the birthday picker: its title, the wheels and 确定, none of the range picker's 开始时间 至 结束时间
        assertTrue(idleUntil { latestDialog() != null })
        val picker = latestDialog()!!.window!!.decorView
        assertEquals(listOf("你的生日是？", "确定"), visibleTexts(picker))
        assertFalse(listOf(R.id.tv_start_time, R.id.tv_end_time).any { picker.findViewById<View>(it).isShown }) // hints only, not in visibleTexts
    }
}
