/*
 * Checks that the login screen's WeChat and QQ buttons answer with the agreement tip until the
 * checkbox is ticked, and go on once it is. The backend is pointed at before each test.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.CheckBox
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.waitOutTapGuard
import com.lanrenia.xiyuApp.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The WeChat and QQ buttons of the login screen, which wait for the user agreement to be ticked. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun weChatAndQqSignInGoAheadOnceTheAgreementIsTicked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.imgWx).performClick()
        // The looper runs until any toast exists, so a tip posted after the click is still caught.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.phone_agree_tip), ShadowToast.getTextOfLatestToast())

        login.findViewById<CheckBox>(R.id.agree).performClick()
        // Clearing the toasts here makes the final count cover only the taps made after ticking.
        ShadowToast.reset()
        login.findViewById<View>(R.id.imgQQ).performClick()
        // Lets the tap guard's interval pass so the WeChat tap that follows is handled rather than
        // dropped.
        waitOutTapGuard()
        login.findViewById<View>(R.id.imgWx).performClick()
        // The condition never holds, so this just runs the looper for the whole 500 ms and gives
        // any tip toast time to appear.
        idleUntil(500) { false }
        assertEquals(0, ShadowToast.shownToastCount()) // both went on to the sign-in SDK
    }
}
