/*
 * Drives the about and update-version screens under Robolectric against the local test backend,
 * following started activities as the system would.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.signIn
import com.lanrenia.xiyuApp.databinding.ActivityAboutUsBindingImpl
import com.lanrenia.xiyuApp.main.ui.UpdateVersionActivity
import com.lanrenia.xiyuApp.mine.ui.AboutUsActivity
import com.lanrenia.xiyuApp.mine.ui.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about screen, opened from the settings screen: a data-binding layout showing the app's version and checking for a newer one. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    /**
     * Each test starts on an empty backend, reached through the app's custom-address setting.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun settingsOpensAboutUsBoundToItsModelShowingTheVersionAndOfferingANewerOne() {
        signIn("13900000011")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.aboutLayout).performClick()
        // Builds the activity the settings tap started, after checking that the manifest declares
        // it.
        val about = followStarted(settings) as AboutUsActivity
        val root = about.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(about.binding is ActivityAboutUsBindingImpl)
        // The binding the activity holds is the one attached to its inflated layout root, so the
        // screen was inflated through data binding.
        assertSame(about.binding, DataBindingUtil.getBinding(root))
        assertSame(about.mViewModel, about.binding.getMAboutUsViewModel())
        // The version label is the build's VERSION_NAME with a v prefix.
        assertEquals("v${BuildConfig.VERSION_NAME}", about.findViewById<TextView>(R.id.versionName).text.toString())

        // The version number is one above the build's code, so the check sees it as newer.
        backend.seed("base/version", mapOf("number" to (BuildConfig.VERSION_CODE + 1).toString(), "version" to "9.9.9", "url" to "http://127.0.0.1/app.apk"))
        about.binding.item10Layout.performClick()
        // The check answers off the main thread; idleUntil keeps running the looper for up to 10 s
        // until a start appears.
        assertTrue(idleUntil { shadowOf(about).peekNextStartedActivity() != null })
        assertEquals(UpdateVersionActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun theUpdateScreenOpenedWithoutAVersionOffersTheNewerOneItChecks() {
        signIn("13900000012")
        backend.seed("base/version", mapOf("number" to (BuildConfig.VERSION_CODE + 1).toString(), "version" to "9.9.9", "url" to "http://127.0.0.1/app.apk", "content" to "修复了若干问题"))
        Robolectric.buildActivity(UpdateVersionActivity::class.java).setup()
        // Started with no extras, the update screen runs its own check and shows a dialog carrying
        // the seeded content text.
        assertTrue(idleUntil { latestDialog()?.findViewById<TextView>(R.id.tvUpdateContent)?.text?.toString() == "修复了若干问题" })
    }
}
