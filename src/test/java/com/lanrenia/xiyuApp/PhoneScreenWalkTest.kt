/*
 * Walks a new user from the consent dialog through phone sign-up, sex and profile, the four main
 * tabs and into a seeded room, tapping through real touch dispatch rather than performClick. Each
 * screen is first checked by assertControlsFit, which walks the view tree for clickable views that
 * have no size, or that lie off the root while no scrolling container holds them. touch first
 * hit-tests the point a finger would press and fails unless that point reaches the intended view
 * or something inside it, then sends a DOWN and UP pair through the root. screen prefers the
 * latest dialog's window, so checks and touches follow the window on top.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.firstEditText
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.roomRow
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch: consent, phone code, sex, profile, the four tabs,
 * a room and its message box. Each control on these screens has a size and lies on the screen (or in a list
 * that scrolls), and each touch lands on the control that a finger on its middle would reach.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneScreenWalkTest {

    /**
     * Views that move their content; a control anywhere below one of them is exempt from the
     * on-screen check, since it may be scrolled or paged into view.
     */
    private fun scrolls(v: View): Boolean = v is NestedScrollView || v is android.widget.ScrollView || v is RecyclerView ||
        v is android.widget.HorizontalScrollView || v is ViewPager || v is ViewPager2

    /**
     * Label for fault messages: the resource entry name when the view has a positive id, else its
     * class's simple name, since a view without an id carries View.NO_ID (-1).
     */
    private fun name(v: View): String = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName

    /** Every shown control under [root] that has a size and lies on the screen, or within a parent that scrolls. */
    private fun assertControlsFit(screen: String, root: View) {
        // All faults on a screen are gathered and asserted at once, so one failure lists every
        // misplaced control.
        val faults = ArrayList<String>()
        fun walk(v: View, scrolled: Boolean) {
            // A view that is not VISIBLE is skipped with its whole subtree, so children of an
            // INVISIBLE or GONE parent are never checked.
            if (v.visibility != View.VISIBLE) return
            // Only views with a click listener count as controls; the walk still descends into
            // them.
            if (v.hasOnClickListeners()) {
                // Window pixels: at w360dp-xxhdpi the activity's root is 1080 px wide, so a
                // control whose left edge sits at 1080 fails the intersects test, while one at
                // 1000 that is 100 px wide passes though partly cut off.
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                // Zero width or height is a fault even inside a scrolling parent; the off-screen
                // test applies only outside one.
                if (v.width == 0 || v.height == 0) faults += "${name(v)} is ${v.width}x${v.height} px"
                else if (!scrolled && !Rect(0, 0, root.width, root.height).intersects(at[0], at[1], at[0] + v.width, at[1] + v.height)) faults += "${name(v)} lies off the screen at ${at.toList()}"
            }
            // Once any ancestor scrolls, the flag stays true for the whole subtree; the scrolling
            // view itself is judged by its parent's flag.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), scrolled || scrolls(v))
        }
        walk(root, false)
        // The first eight visible texts identify which screen failed; the expected value is an
        // empty fault list.
        assertEquals("$screen: ${visibleTexts(root).take(8)}", emptyList<String>(), faults)
    }

    /** Touches the middle of the part of [v] that shows, as a finger does, once the view that touch reaches is [v] or lies in it. */
    private fun touch(v: View) {
        val shown = Rect()
        // isShown needs every ancestor visible, and getGlobalVisibleRect returns false when v is
        // clipped away entirely, so such a view fails here before any hit test.
        assertTrue("${name(v)} does not show", v.isShown && v.getGlobalVisibleRect(shown))
        val root = v.rootView
        // The events go to root.dispatchTouchEvent, which takes coordinates relative to the root,
        // so the root's own screen offset is taken off the centre.
        val origin = IntArray(2).also { root.getLocationOnScreen(it) }
        val x = shown.exactCenterX() - origin[0]; val y = shown.exactCenterY() - origin[1]
        // Hit test in the manner of dispatch: a group's children are tried from the highest index
        // down, the first that yields a view wins, and otherwise the group itself is returned if
        // clickable; a non-clickable leaf gives null, so the search falls through to siblings
        // beneath it.
        fun reached(g: View): View? {
            val at = IntArray(2).also { g.getLocationOnScreen(it) }
            if (!g.isShown || !Rect(at[0], at[1], at[0] + g.width, at[1] + g.height).contains(shown.centerX(), shown.centerY())) return null
            if (g is ViewGroup) for (i in g.childCount - 1 downTo 0) reached(g.getChildAt(i))?.let { return it }
            return g.takeIf { it.isClickable }
        }
        // Climbing from the reached view through its parents accepts a hit on v or anything inside
        // it, such as a text within a clickable row; hit ends null if the climb leaves the tree
        // without meeting v.
        var hit = reached(root)
        while (hit != null && hit !== v) hit = hit.parent as? View
        assertTrue("a touch on ${name(v)} reaches ${reached(root)?.let { name(it) }}", hit === v)
        // Both events share one timestamp and point, a tap with no movement; each is recycled once
        // the root has handled it.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        // The condition never holds, so this only lets the tap's posted work run until the bound
        // of 300.
        idleUntil(300) { false }
    }

    /**
     * After a dialog opens, checks and touches target the dialog's window, not the activity below
     * it.
     */
    private fun screen(a: Activity): View = latestDialog()?.window?.decorView ?: a.window.decorView

    @Test
    fun aNewUserGoesInByTouchAndEveryControlOnTheWayHasItsPlace() {
        // Seeds a house type, an owner 77001, that owner's unlocked room 7701 of type 3, and an
        // avatar whose address builds on the app's configured base address.
        AppRobolectric.pointAppAtBackend()
        backend.seed("houseType", mapOf("id" to "3", "title" to "唱歌", "showName" to "唱歌", "type" to "3"))
        backend.seed("user", mapOf("uid" to "77001", "phone" to "13177000001", "nickname" to "阿梅", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("house", mapOf("id" to "7701", "houseNo" to "7701", "uid" to "77001", "title" to "房间7701", "houseImg" to "c.png",
            "status" to "1", "type" to "3", "typeId" to "3", "typeName" to "唱歌", "isLock" to "0"))
        backend.seed("avatar", mapOf("headImg" to com.lanrenia.baselib.utils.MMKVUtils.getCustomAddress() + "files/avatar.png"))
        // setup drives the splash through its lifecycle; its consent dialog is the first screen
        // checked.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertControlsFit("consent", screen(splash))
        touch(latestDialog()!!.findViewById(R.id.bt_confirm))
        val login = followStarted(splash)!!
        assertControlsFit("login", screen(login))
        // The number differs from the seeded owner's, so this is sign-up for a phone the backend
        // does not yet hold; text is entered by setText, only taps go through touch.
        login.findViewById<EditText>(R.id.edtPhone).setText("13177000099")
        touch(login.findViewById(R.id.agree))
        touch(login.findViewById(R.id.tvLogin))
        val verify = next(login)
        assertControlsFit("code", screen(verify))
        // The code comes from the backend's record for this phone and goes into the first text
        // field in verify_view; filling it alone moves on to the sex screen.
        firstEditText(verify.findViewById(R.id.verify_view))!!.setText(backend.codeFor("13177000099")!!)
        val sex = next(verify)
        assertControlsFit("sex", screen(sex))
        touch(sex.findViewById(R.id.layoutMan))
        touch(sex.findViewById(R.id.tvNext))
        val info = next(sex)
        // Waits until the profile form has filled edtPhone, so the layout check sees the loaded
        // screen.
        assertTrue(idleUntil { info.findViewById<EditText>(R.id.edtPhone).text.isNotEmpty() })
        assertControlsFit("profile", screen(info))
        touch(info.findViewById(R.id.tvEnter))
        val main = next(info)
        idleUntil(1500) { false }
        // Each tab is touched, given time to load, then checked; home comes last so its room list
        // shows for the next step.
        for ((tab, name) in listOf(R.id.nav_commounity to "community", R.id.nav_msg to "messages", R.id.nav_mine to "mine", R.id.nav_home to "home")) {
            touch(main.findViewById(tab))
            idleUntil(1000) { false }
            assertControlsFit(name, screen(main))
        }
        assertTrue(idleUntil { roomRow(main.window.decorView, 7701) != null })
        touch(roomRow(main.window.decorView, 7701)!!)
        val room = next(main)
        idleUntil(2000) { false }
        assertControlsFit("room", screen(room))
        // sendMsgBtn opens a dialog with edtComment; from then on screen(room) returns that
        // dialog's window, so the next check is of the message box.
        touch(room.findViewById(R.id.sendMsgBtn))
        assertTrue(idleUntil { latestDialog()?.findViewById<EditText>(R.id.edtComment) != null })
        assertControlsFit("message box", screen(room))
        latestDialog()!!.findViewById<EditText>(R.id.edtComment).setText("大家好")
        touch(latestDialog()!!.findViewById(R.id.tvSend))
        assertTrue(idleUntil { "大家好" in visibleTexts(room.findViewById(R.id.room_chat_view)) })
    }
}
