/*
 * Checks what the main screen shows after sign-in. With a weekly pass, a random room suggestion
 * and an announcement seeded, the announcement dialog shows, and the pass and the suggestion
 * appear one at a time, the second only after the first is closed. A second test builds the ad
 * popup directly and checks that an ad aimed at a profile starts a screen with that user's uid.
 */
package com.lanrenia.xiyuApp

import android.content.Intent
import android.view.View
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.AppAdPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the main screen puts before a user who has just signed in: the weekly pass, a room to join, the announcements. */
@RunWith(RobolectricTestRunner::class)
class MainPopupsTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun theWeeklyPassAndTheRoomSuggestionShowOneAfterTheOtherAndTheAnnouncementIsShown() {
        backend.seed("user", mapOf("uid" to "61001", "phone" to "13610000001", "nickname" to "阿周", "isPerfect" to "1", "isMbti" to "1"))
        // An active weekly pass for the signed-in user.
        backend.seed("gift/weekcard/active", mapOf("uid" to "61001"))
        // A suggested room, 6101, whose owner's nickname appears in the invitation text checked by
        // suggestion().
        backend.seed("home/recommend/room/rand", mapOf("uid" to "61001", "houseId" to "6101", "houseTypeId" to "2", "jumpType" to "2",
            "nickname" to "房主阿秋", "houseTitle" to "午后", "headImg" to ""))
        backend.seed("appPopup/available", mapOf("contentType" to "1", "jumpType" to "0", "imgWidth" to "600", "imgHeight" to "400", "contentValue" to "notice.png"))
        val main = startSignedIn("13610000001")
        val decor = main.window.decorView
        // Each helper returns its view only while it is shown, so null means that popup is not up.
        fun weekCard() = decor.findViewById<View>(R.id.img_week_card_clear)?.takeIf { it.isShown }
        // Besides the close button, the suggestion must show the owner's invitation line, which
        // marks it apart from other views with that id.
        fun suggestion() = decor.findViewById<View>(R.id.tvClear)?.takeIf { it.isShown && "「房主阿秋」邀请你一起玩" in visibleTexts(decor) }

        assertTrue(idleUntil { latestDialog()?.findViewById<View>(R.id.ivBg) != null }) // the announcement
        assertTrue(idleUntil { weekCard() != null || suggestion() != null })
        // Waits until both LiveData hold answers, so the check below runs when either popup could
        // have shown.
        assertTrue(idleUntil { main.mViewModel.weekCardLiveData.value != null && main.mViewModel.roomRandLiveData.value != null }) // both answers are in: still one popup at a time
        assertEquals(1, listOfNotNull(weekCard(), suggestion()).size)
        val weekCardFirst = weekCard() != null
        (weekCard() ?: suggestion())!!.performClick() // closed: the other one shows
        assertTrue(idleUntil { if (weekCardFirst) weekCard() == null && suggestion() != null else weekCard() != null && suggestion() == null })
    }

    @Test
    fun anAdTappedForAProfileOpensTheProfileOfTheUserItNames() {
        val ad = AppAdPopupBean("", "ad.png", "userId=61002", "", "1", 3) // jump type 3, code "1": a profile, whose id is in the parameters
        // The bean is passed under the "data" extra.
        val popup = Robolectric.buildActivity(AppAdPopupActivity::class.java, Intent().putExtra("data", ad)).setup().get()
        popup.findViewById<View>(R.id.imageView).performClick()
        // The started screen carries the id from the ad's parameters as its uid extra.
        assertEquals("61002", shadowOf(popup).nextStartedActivity.getStringExtra("uid"))
    }
}
