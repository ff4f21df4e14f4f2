package com.lanrenia.xiyuApp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.xiyuApp.login.ui.LoginCodeActivity
import com.lanrenia.xiyuApp.login.ui.LoginVerificationCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.activity.SplashActivity
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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

    /** The app's request-address setting (as RequestAddressSettingActivity stores it) set to the stand-in, which starts each test empty. */
    fun pointAppAtBackend() {
        backend.db.clear() // each test starts on an empty backend
        LiveMixHelper.roomDetailsBean = null // and, as a new process, in no room: the one the test before left open would be restored as "the same room"
        MMKVUtils.setCustomAddress("http://127.0.0.1:$port/")
        MMKVUtils.setUseCustomAddress(true)
    }

    /** Posts [json] to [path] at the stand-in as the holder of [token] does (another device), returns the answer's data. */
    fun post(path: String, json: String, token: String = ""): JsonElement? {
        val c = URL(MMKVUtils.getCustomAddress() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("apptoken", token)
        c.outputStream.use { it.write(json.toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer["data"]
    }

    /** Signs [phone] in at the stand-in (one-click login), stores the session as the app's login does unless told not to, returns token and uid. */
    fun signIn(phone: String, store: Boolean = true): Pair<String, String> {
        val data = post("api/login/userPhoneLogin", """{"phone":"$phone"}""")!!.asJsonObject
        if (store) {
            MMKVUtils.saveUserToken(data["appToken"].asString); MMKVUtils.saveTxUserSign(data["txToken"].asString)
            MMKVUtils.saveUserId(data["uid"].asString)
        }
        return data["appToken"].asString to data["uid"].asString
    }

    /** Signs [phone] in, then starts the app as the launcher does and returns the main screen it opens. */
    fun startSignedIn(phone: String): MainActivity = startMain(phone).get()

    /** As [startSignedIn], with the main screen's controller, to leave it and come back to it. */
    fun startMain(phone: String): ActivityController<MainActivity> {
        V2TIMManager.getInstance().logout(null) // the IM session an earlier test's main screen opened ends, as with a new app process
        signIn(phone)
        com.lanrenia.xiyuApp.utils.MMKVUtils.setPrivacyready(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /** Signs [phone] in through the phone-code screens (agreement ticked, the code the stand-in sent) and returns the screen the app opens next. */
    fun signInWithCode(phone: String): Activity {
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtPhone).setText(phone)
        login.findViewById<CheckBox>(R.id.agree).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
        assertTrue(idleUntil { shadowOf(login).peekNextStartedActivity() != null })
        val verify = followStarted(login) as LoginVerificationCodeActivity
        firstEditText(verify.findViewById(R.id.verify_view))!!.setText(backend.codeFor(phone)!!)
        assertTrue(idleUntil { shadowOf(verify).peekNextStartedActivity() != null })
        return followStarted(verify)!!
    }

    /** The first text field under [v] (the code box's own field, say). */
    fun firstEditText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEditText(g.getChildAt(it)) } }

    /** The row of room [houseId] in a room list under [v], once it is laid out, or null. */
    fun roomRow(v: View, houseId: Int): View? {
        if (v is RecyclerView) {
            val pos = ((v.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList<Any>()).indexOfFirst { (it as? VoiceRecommendPartyItemBean)?.item?.houseId == houseId }
            if (pos >= 0) return v.findViewHolderForAdapterPosition(pos)?.itemView
        }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { roomRow(g.getChildAt(it), houseId) } }
    }

    /** Taps room [houseId] in the main screen's room list, once the list shows it. */
    fun tapRoom(main: Activity, houseId: Int) {
        assertTrue(idleUntil { roomRow(main.window.decorView, houseId) != null })
        roomRow(main.window.decorView, houseId)!!.performClick()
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

    /** [idleUntil] while the app's clock runs on: the room takes up a group message (chat or signal) 10 ms after it comes (LowPriorityTimeoutReporter). */
    fun whileTimePasses(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); done() }

    /** The fragments that [fm] holds, and theirs in turn. */
    fun fragmentsUnder(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragmentsUnder(it.childFragmentManager) }

    /** Lets a second pass between two taps, as a person would: the app's buttons (NoMultiClickListener) take one tap a second. */
    fun waitOutTapGuard() = idleUntil(1100) { false }

    /** Starts the activity that [from] started last, as the system would, or null if none. */
    fun followStarted(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        checkNotNull(from.packageManager.resolveActivity(intent, 0)) { "${intent.component?.className} is not declared in the manifest" }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity [from] starts next, once it has started one. */
    fun next(from: Activity): Activity {
        assertTrue(idleUntil { shadowOf(from).peekNextStartedActivity() != null })
        return followStarted(from)!!
    }

    /** The first view under [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? = if (root.visibility != View.VISIBLE) null
        else if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    /** Taps the list row or the control that holds the text [text] under [root], once it shows. */
    fun tapText(root: View, text: String) {
        assertTrue("no $text in ${visibleTexts(root)}", idleUntil { viewWithText(root, text) != null })
        var v: View = viewWithText(root, text)!!
        while (!v.hasOnClickListeners() && (v.parent as? View)?.let { it !is RecyclerView } == true) v = v.parent as View
        v.performClick()
    }

    /** Opens the Mine tab of [main] and taps its tool titled [title]. */
    fun openMineTool(main: MainActivity, title: String): Activity {
        main.findViewById<View>(R.id.nav_mine).performClick()
        tapText(main.window.decorView, title)
        return next(main)
    }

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
