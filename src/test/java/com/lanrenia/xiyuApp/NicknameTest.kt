/*
 * Drives the edit-profile screen against the backend. profileScreen builds UpdateUserInfoActivity
 * directly and waits until its load has filled tvInvite. openNickNameEditor taps the nickname row
 * and follows the EditNickNameActivity it starts. A saved name is proved by building a second
 * profile screen and reading it back, and a blank name must be refused with a toast. The photo
 * test deletes the first of three photos and checks that the viewer opens on the photo then
 * tapped.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.tapText
import com.lanrenia.xiyuApp.mine.ui.EditNickNameActivity
import com.lanrenia.xiyuApp.mine.ui.UpdateUserInfoActivity
import com.lxj.xpopup.core.ImageViewerPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Changing one's nickname on the edit-profile screens, saved to and read back from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NicknameTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** A complete account with its old nickname, signed in. */
    private fun signIn(uid: String, phone: String) {
        // isPerfect and isMbti are set so the account counts as complete, with 旧名字 as the name to
        // be replaced.
        backend.seed("user", mapOf("uid" to uid, "phone" to phone, "nickname" to "旧名字", "isPerfect" to "1", "isMbti" to "1"))
        AppRobolectric.signIn(phone)
    }

    /** The edit-profile screen once it has loaded the profile from the backend (the load also fills the invite row). */
    private fun profileScreen(): UpdateUserInfoActivity {
        // setup runs the activity through create, start and resume before any view is read.
        val screen = Robolectric.buildActivity(UpdateUserInfoActivity::class.java).setup().get()
        // A filled tvInvite signals that the profile request has answered; tvName read earlier
        // could still be empty.
        assertTrue(idleUntil { screen.findViewById<TextView>(R.id.tvInvite).text.isNotEmpty() })
        return screen
    }

    private fun openNickNameEditor(profile: UpdateUserInfoActivity): EditNickNameActivity {
        profile.findViewById<View>(R.id.llNickName).performClick()
        return followStarted(profile) as EditNickNameActivity
    }

    @Test
    fun aNewNicknameIsSavedAndComesBackFromTheBackend() {
        signIn("20013", "13800000013")
        val profile = profileScreen()
        val editor = openNickNameEditor(profile)
        assertEquals("旧名字", editor.findViewById<EditText>(R.id.editInput).text.toString())
        // Spaces on both sides on purpose: the name shown afterwards is expected trimmed to 新昵称.
        editor.findViewById<EditText>(R.id.editInput).setText("  新昵称 ")
        editor.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirm finishes the editor at once, before any answer from the backend.
        assertTrue(editor.isFinishing)
        assertTrue(idleUntil { profile.findViewById<TextView>(R.id.tvName).text.toString() == "新昵称" })
        tapText(profile.window.decorView, "保存") // the top bar's action, as a person taps it
        // The screen finishes only once the save has been sent.
        assertTrue(idleUntil { profile.isFinishing })
        // A fresh screen loads from the backend, so this shows the name was stored, not just
        // displayed.
        assertEquals("新昵称", profileScreen().findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun aBlankNicknameIsRefusedAndNothingChanges() {
        signIn("20014", "13800000014")
        val profile = profileScreen()
        val editor = openNickNameEditor(profile)
        // Spaces only, so the name is empty once trimmed.
        editor.findViewById<EditText>(R.id.editInput).setText("   ")
        editor.findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // The editor stays open so the user can correct the name.
        assertFalse(editor.isFinishing)
        // The profile still shows the old name, so nothing was passed back.
        assertEquals("旧名字", profile.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun aPhotoTappedAfterAnEarlierOneIsDeletedOpensItselfInTheViewer() {
        backend.seed("user", mapOf("uid" to "20015", "phone" to "13800000015", "nickname" to "旧名字", "isPerfect" to "1", "isMbti" to "1",
            "imgs" to "http://img.test/a.png,http://img.test/b.png,http://img.test/c.png"))
        AppRobolectric.signIn("13800000015")
        val profile = profileScreen()
        val photos = profile.findViewById<ViewGroup>(R.id.picOtherLayout)
        assertTrue(idleUntil { photos.childCount == 4 }) // three photos, then the add tile
        // Deleting the first photo shifts the other two down one place each.
        photos.getChildAt(0).findViewById<View>(R.id.deleteIcon1).performClick() // a.png goes
        photos.getChildAt(0).findViewById<View>(R.id.pic).performClick() // b.png, now the first
        val decor = profile.window.decorView as ViewGroup
        // The viewer popup is attached directly to the decor view; single() fails on none or on
        // more than one.
        val viewer = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>().single()
        // Depth-first search that returns the first ViewPager found in the subtree.
        fun pager(v: View): ViewPager? = v as? ViewPager ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        // Index 0 of the photos left after the deletion, which is b.png, the photo that was
        // tapped.
        assertEquals(0, pager(viewer)!!.currentItem)
    }
}
