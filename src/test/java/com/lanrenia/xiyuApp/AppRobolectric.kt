package com.lanrenia.xiyuApp

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.lanrenia.baselib.utils.MMKVUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * What the tests and the start command share: one backend stand-in a JVM (Retrofit reads the base
 * address once), pointed at through the app's own address setting, and ways to follow the screens.
 */
object AppRobolectric {
    val backend = BackendServer()
    private val port: Int by lazy { backend.start(Integer.getInteger("backend.port", 0)) }

    /** The app's request-address setting (as RequestAddressSettingActivity stores it) set to the stand-in. */
    fun pointAppAtBackend() {
        MMKVUtils.setCustomAddress("http://127.0.0.1:$port/")
        MMKVUtils.setUseCustomAddress(true)
    }

    /** Runs the main looper until [done] holds, letting the stand-in's threads answer meanwhile. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Starts the activity that [from] started last, as the system would, or null if none. */
    fun followStarted(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a person sees in [root], in drawing order. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
