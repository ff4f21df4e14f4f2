package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.dress.MineDressActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My dress-up items: the one put on is worn when the screen is opened again, one a category. */
@RunWith(RobolectricTestRunner::class)
class DressUpTest {

    /** The 使用 button of [name] in my items, once the list shows it. */
    private fun use(main: MainActivity, name: String): TextView {
        JumpUtils.startMineDressActivity(main) // what a dress-up card in a chat opens
        val screen = followStarted(main) as MineDressActivity
        fun find() = screen.findViewById<RecyclerView>(R.id.recyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == name }?.findViewById<TextView>(R.id.tvUse)
        assertTrue(idleUntil { find() != null })
        return find()!!
    }

    @Test
    fun theItemPutOnStaysWornAndTakesThePlaceOfAnotherOfItsKind() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54301", "phone" to "13540000301", "nickname" to "小装", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("mall/product/category", mapOf("categoryId" to "5", "categoryName" to "座驾", "sort" to 1))
        // bought in the dress-up mall
        backend.seed("mine/adornment", mapOf("uid" to "54301", "categoryId" to "5", "productName" to "火焰跑车", "productImg" to ""),
            mapOf("uid" to "54301", "categoryId" to "5", "productName" to "白马", "productImg" to ""))
        val main = startSignedIn("13540000301")
        val car = use(main, "火焰跑车")
        assertEquals("使用", car.text.toString())
        car.performClick()
        assertTrue(idleUntil { car.text.toString() == "取消使用" })
        assertEquals("取消使用", use(main, "火焰跑车").text.toString())
        val horse = use(main, "白马")
        horse.performClick()
        assertTrue(idleUntil { horse.text.toString() == "取消使用" })
        assertEquals(listOf("使用", "取消使用"), listOf(use(main, "火焰跑车").text.toString(), use(main, "白马").text.toString()))
    }
}
