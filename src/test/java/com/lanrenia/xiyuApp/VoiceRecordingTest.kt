/*
 * Drives four recording flows end to end. Each test signs in against a seeded backend, opens a
 * recording screen or popup, records with the record helper and sends. It then reads the result
 * back from another screen. Recording works because Microphone puts bytes into the output file on
 * stop, and because the looper's time, moved by idleFor, is the recorder's clock. That makes a
 * take's length depend on how long the looper is idled. Popups are not activities, so they are
 * found by walking the decor view tree with views and find. The wishing-bottle test switches users
 * by calling startSignedIn again, and the backend keeps what the earlier user sent.
 */
package com.lanrenia.xiyuApp

import android.Manifest
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.commounity.ui.PublicActivity
import com.lanrenia.xiyuApp.commounity.ui.PublicVoiceActivity
import com.lanrenia.xiyuApp.game.holder.WishingBottleCastPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleMarkPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottlePopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleReplyPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleSalvagePopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsPopup
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.main.ui.SubmitSuccessActivity
import com.lanrenia.xiyuApp.mine.ui.SoundsignActivity
import com.lanrenia.xiyuApp.mine.ui.TimberAuthenticationActivity
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Recording a voice on the app's recorder (im.audio, which times a take on its own clock) and sending it: the voice
 * signature on my profile, the voice-line certification, a voice post, a wishing bottle cast and answered.
 * The recorder's package is instrumented so that its clock is the looper's, which the tests move on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VoiceRecordingTest.Microphone::class], instrumentedPackages = ["com.lanrenia.xiyuApp.im.audio"])
class VoiceRecordingTest {

    /** A phone's MediaRecorder leaves what it recorded in its output file; Robolectric's writes none. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * Runs the base stop first so the shadow's own state is updated, then writes 2048 bytes to
         * the path that was set as output, overwriting any file already there.
         */
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeBytes(ByteArray(2048))
        }
    }

    @Before
    fun setUp() {
        AppRobolectric.pointAppAtBackend()
        // Granted on the application before any screen starts, so every recording screen finds the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun seedUser(uid: String, phone: String, nickname: String) = backend.seed("user", mapOf("uid" to uid, "phone" to phone,
        "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1", "_real" to "1"))

    /** Taps [button] to start recording, lets a little over [seconds] pass, taps it again to stop. */
    private fun record(button: View, seconds: Long) {
        // Worked number: record(button, 6) idles 6500 ms between the taps, so a take counted in
        // whole seconds on the looper clock comes to 6, the length checked later as 6s or 6’. The
        // extra half second keeps the count from falling just short.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 500))
        button.performClick()
        // The extra 300 ms lets the stop and whatever it posts finish before the caller taps send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Pre-order walk: each view comes before its children, and because the sequence is lazy, find
     * stops at the first match without visiting the rest of the tree.
     */
    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * reified T lets filterIsInstance test the type at run time; keep narrows the match further,
     * and the result is null when nothing matches.
     */
    private inline fun <reified T : View> find(root: View, keep: (T) -> Boolean = { true }): T? =
        views(root).filterIsInstance<T>().firstOrNull(keep)

    /** The popup of type [T] showing over [main], once it has come up. */
    private inline fun <reified T : BasePopupView> popup(main: MainActivity): T {
        // Fails the test if no popup of type T is attached and showing within idleUntil's wait.
        assertTrue(idleUntil { find<T>(main.window.decorView) { it.isShow } != null })
        return find<T>(main.window.decorView)!!
    }

    /**
     * Signs in, switches to the Mine tab and waits until the nickname is on screen, which shows
     * the profile has come back from the backend.
     */
    private fun mineTab(phone: String, nickname: String): MainActivity {
        val main = startSignedIn(phone)
        main.findViewById<View>(R.id.nav_mine).performClick()
        assertTrue(idleUntil { nickname in visibleTexts(main.window.decorView) })
        return main
    }

    @Test
    fun aVoiceSignatureRecordedFromMyProfileShowsThereWithItsLength() {
        seedUser("61001", "13561000001", "小声")
        val main = mineTab("13561000001", "小声")
        main.findViewById<View>(R.id.layoutHead).performClick()
        // The profile is built from the intent the avatar tap started, and its controller is kept
        // so the lifecycle can be moved by hand.
        val profileRun = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val profile = profileRun.get()
        val record = profile.findViewById<View>(R.id.llRecordLayout)
        assertTrue(idleUntil { profile.findViewById<TextView>(R.id.tvUserName).text.toString() == "小声" && record.visibility == View.VISIBLE })
        record.performClick()
        val sign = followStarted(profile) as SoundsignActivity
        // Pausing and stopping the profile here, then restarting and resuming it below, takes it
        // through the same steps as being covered by the sign screen and returned to.
        profileRun.pause().stop()
        record(sign.binding.ivStartVoice, 6)
        sign.binding.createBtn.performClick()
        assertTrue(idleUntil { sign.isFinishing })
        profileRun.restart().resume()
        assertTrue(idleUntil { profile.binding.llVoiveLayout.visibility == View.VISIBLE })
        // The 6-second take (6500 ms idled) is expected to show as 6s.
        assertEquals("6s", profile.binding.tvVoiceTime.text.toString())
    }

    @Test
    fun aVoiceLineCertificationWithAToneAndARecordingIsSubmittedForReview() {
        seedUser("61011", "13561000011", "小线")
        // With one tone seeded the tone list should hold exactly one row, which is then tapped to
        // choose it.
        backend.seed("voiceLine", mapOf("name" to "少年音", "sort" to 1))
        val main = mineTab("13561000011", "小线")
        val tools = main.findViewById<RecyclerView>(R.id.rvTool)
        fun openCertification(): TimberAuthenticationActivity {
            // Climbs from the matched text to the view whose parent is the RecyclerView, so the
            // tap goes to the list item that holds the text.
            fun row(v: View): View = (v.parent as View).let { if (it is RecyclerView) v else row(it) }
            row(find<TextView>(tools) { it.text.toString() == "接单认证" }!!).performClick()
            return followStarted(main) as TimberAuthenticationActivity
        }
        val screen = openCertification()
        val tones = screen.findViewById<RecyclerView>(R.id.ryTag)
        assertTrue(idleUntil { tones.childCount == 1 })
        tones.getChildAt(0).performClick()
        record(screen.findViewById(R.id.ivStartVoice), 6)
        val button = screen.findViewById<TextView>(R.id.tvBtn)
        assertEquals("提交认证", button.text.toString())
        screen.findViewById<View>(R.id.cardBtn).performClick()
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        val done = followStarted(screen) as SubmitSuccessActivity
        assertEquals("提交成功", done.findViewById<TextView>(R.id.tvRealTips).text.toString())
        // Opening the certification a second time reads the status the backend now holds for this
        // user.
        val again = openCertification()
        assertTrue(idleUntil { again.findViewById<TextView>(R.id.tvStatus).text.toString() == "音色认证审核中" })
    }

    @Test
    fun aPublishedVoicePostShowsInTheCommunityFeedWithItsLength() {
        signIn("13561000021")
        // This user is not seeded; after signIn, MainActivity is built directly instead of through
        // startSignedIn.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId switches tabs the way a tap would, through the navigation view's
        // selection listener.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_commounity
        main.findViewById<View>(R.id.publicDynamic).performClick()
        val chooser = followStarted(main) as PublicActivity
        chooser.findViewById<View>(R.id.layoutVoice).performClick()
        val screen = followStarted(chooser) as PublicVoiceActivity
        record(screen.findViewById(R.id.ivStartVoice), 7)
        tapText(screen.window.decorView, "发布")
        assertTrue(idleUntil { screen.isFinishing })
        val feed = main.findViewById<View>(R.id.fl_fragment_container)
        // The feed should show "7’" for the 7-second take (7500 ms idled), which shows the post
        // reached it.
        assertTrue(idleUntil { "7’" in visibleTexts(feed) })
    }

    @Test
    fun aWishingBottleCastWithVoiceIsSalvagedAndAnsweredWithVoice() {
        seedUser("61031", "13561000031", "许愿人")
        seedUser("61032", "13561000032", "捞瓶人")
        fun bottles(main: MainActivity): WishingBottlePopup {
            // findViewById returns null until the button is in the layout, so the test waits for
            // it before tapping.
            assertTrue(idleUntil { main.findViewById<View>(R.id.imgSong) != null })
            main.findViewById<View>(R.id.imgSong).performClick()
            return popup(main)
        }
        // the caster throws a bottle with a 6-second voice
        var main = startSignedIn("13561000031")
        bottles(main).findViewById<View>(R.id.ivCast).performClick()
        val cast = popup<WishingBottleCastPopup>(main)
        record(cast.findViewById(R.id.ivStartVoice), 6)
        cast.findViewById<View>(R.id.ivPackOff).performClick()
        assertTrue(idleUntil { !cast.isShow })

        // another user salvages it, hears of its 6 seconds, answers with 5 seconds of voice
        main = startSignedIn("13561000032")
        bottles(main).findViewById<View>(R.id.ivSalvage).performClick()
        // Salvaging can bring up either popup, and the wait accepts whichever appears first.
        assertTrue(idleUntil { find<BasePopupView>(main.window.decorView) { it is WishingBottleSalvagePopup || it is WishingBottleTipsPopup } != null })
        // With ?. nothing is tapped when no tips popup is showing, and the test goes straight on
        // to wait for the salvage popup.
        find<WishingBottleTipsPopup>(main.window.decorView)?.findViewById<View>(R.id.ivPackOff)?.performClick() // the price is put to confirm when the bottle settings had not come yet
        val salvaged = popup<WishingBottleSalvagePopup>(main)
        assertEquals(View.VISIBLE, salvaged.findViewById<View>(R.id.layoutVoiceContent).visibility)
        assertEquals("6’", salvaged.findViewById<TextView>(R.id.tvUserVoiceTime).text.toString())
        salvaged.findViewById<View>(R.id.ivReply).performClick()
        val reply = popup<WishingBottleReplyPopup>(main)
        record(reply.findViewById(R.id.ivStartVoice), 5)
        reply.findViewById<View>(R.id.ivPackOff).performClick()
        assertTrue(idleUntil { !reply.isShow })

        // the caster's records hold the bottle and the answer
        main = startSignedIn("13561000031")
        bottles(main).findViewById<View>(R.id.ivMake).performClick()
        val records = popup<WishingBottleMarkPopup>(main).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { records.childCount == 2 })
        // The records are expected newest first: the 5-second answer above the 6-second bottle.
        assertEquals(listOf("5’", "6’"), (0..1).map { records.getChildAt(it).findViewById<TextView>(R.id.tvUserVoiceTime).text.toString() })
    }
}
