package com.lanrenia.xiyuApp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.activity.SplashActivity
import com.lanrenia.xiyuApp.app.LiXinApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not a test: surefire runs it only when named): starts the backend
 * stand-in on a loopback port, points the app at it, starts the app from SplashActivity, prints the
 * screen that shows and writes it to target/start-screen.png. What the app stores (its shared
 * preferences: the privacy flag, the signed-in user) is kept in run-data/ between runs, as on a
 * phone between two starts of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.KeptDataApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** The app, started on the preferences that the previous run left. */
    class KeptDataApp : LiXinApp() {
        override fun onCreate() {
            keptData.listFiles()?.forEach { it.copyTo(File(dataDir, "shared_prefs/${it.name}"), true) }
            super.onCreate()
        }
    }

    @Test
    fun run() {
        AppRobolectric.pointAppAtBackend()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            idleUntil(3_000) { false }
            activity = followStarted(activity) ?: break
        }
        val dialog = latestDialog()
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("screen: ${activity.javaClass.name}" + (if (dialog != null) " (dialog shown)" else ""))
        visibleTexts(root).forEach { println("  $it") }
        val out = File("target/start-screen.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${out.absolutePath}")
        keptData.mkdirs()
        File(activity.dataDir, "shared_prefs").listFiles()?.forEach { it.copyTo(File(keptData, it.name), true) }
    }

    companion object {
        val keptData = File("run-data")
    }
}
