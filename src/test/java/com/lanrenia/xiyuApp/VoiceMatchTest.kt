package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.game.ui.GameFragment
import com.lanrenia.xiyuApp.game.ui.RecreationFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Random voice matching on the home screen's 游戏 page: a stack of cards, one for each user to call. */
@RunWith(RobolectricTestRunner::class)
class VoiceMatchTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    @Test
    fun theGamePageDealsACardForEachUserToMatchWith() {
        backend.seed("user", mapOf("uid" to "62001", "phone" to "13620000001", "nickname" to "阿林", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("voice/match/user", mapOf("id" to "62002", "nickname" to "声优小满", "sex" to "2", "age" to "21"),
            mapOf("id" to "62003", "nickname" to "低音阿木", "sex" to "1", "age" to "24"))
        val main = startSignedIn("13620000001")
        fun tab(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == "游戏") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        assertTrue(idleUntil { tab(main.window.decorView) != null })
        var tap = tab(main.window.decorView)!!
        while (!tap.isClickable) tap = tap.parent as View
        tap.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<RecreationFragment>().single()
        val cards = home.childFragmentManager.fragments.filterIsInstance<GameFragment>().single().requireView().findViewById<View>(R.id.cardStack)
        assertTrue(idleUntil { visibleTexts(cards).containsAll(listOf("声优小满", "低音阿木")) })
    }
}
