package com.lanrenia.xiyuApp

import android.widget.TextView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.home.ui.TimberCallActivity
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.app.LiXinApp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A voice-line call that is about to run out: the warning's 续费 button renews the call at the backend, its 取消 button only closes the warning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TimberCallTest.AgreedApp::class)
class TimberCallTest {

    /** The app started again after the privacy agreement of an earlier start, so that it listens to the world group from its start. */
    class AgreedApp : LiXinApp() {
        override fun onCreate() {
            MMKV.initialize(this)
            MMKVUtils.setPrivacyready(true)
            super.onCreate()
        }
    }

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** What the backend sends every signed-in user on the world group about a call between 56001 and 56002. */
    private fun callSignal(type: String) = V2TIMManager.getInstance().sendGroupTextMessage(
        """{"type":"$type","fromUid":"56001","toUid":"56002","fromNickName":"小安","toNickName":"声优小北","houseId":"5601","strRoomId":"call-5601","instance":"0","redialPrice":20.0}""",
        "G999999", 0, null)

    @Test
    fun renewingFromTheWarningRenewsTheCallAndCancellingOnlyClosesIt() {
        backend.seed("user", mapOf("uid" to "56001", "phone" to "13560000001", "nickname" to "小安", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "56002", "phone" to "13560000002", "nickname" to "声优小北", "isPerfect" to "1", "isMbti" to "1"))
        val main = startSignedIn("13560000001")
        callSignal("1011") // the host answered: the call screen opens
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val call = followStarted(main) as TimberCallActivity
        assertEquals("声优小北", call.findViewById<TextView>(R.id.tvLeftName).text.toString())

        callSignal("1006") // 30 seconds left
        assertTrue(idleUntil { latestDialog()?.findViewById<TextView>(R.id.bt_confirm) != null })
        val warning = latestDialog()!!
        assertEquals(listOf("续费", "取消"), listOf(R.id.bt_confirm, R.id.bt_cancel).map { warning.findViewById<TextView>(it).text.toString() })
        warning.findViewById<TextView>(R.id.bt_confirm).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "续费成功" })
        assertTrue(!warning.isShowing)

        ShadowToast.reset()
        callSignal("1006")
        assertTrue(idleUntil { latestDialog()?.let { it !== warning } == true })
        val second = latestDialog()!!
        second.findViewById<TextView>(R.id.bt_cancel).performClick()
        Thread.sleep(500); ShadowLooper.idleMainLooper() // time for a renewal to come back, were one sent
        assertTrue(!second.isShowing)
        assertTrue(ShadowToast.getTextOfLatestToast() != "续费成功")
    }
}
