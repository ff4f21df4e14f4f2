/*
 * Checks the dress-up screens with seeded data. In my items, putting an item on turns its button
 * from 使用 to 取消使用, and a newly opened MineDressActivity shows the same. Putting on a second item
 * of the same category turns the first back to 使用. The store test seeds tagged cards, then after a
 * refresh shows newer untagged ones and checks that their backgrounds carry no tint. use reopens
 * the items screen on every call, so each read reflects data loaded again.
 */
package com.lanrenia.xiyuApp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.whileTimePasses
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.mine.ui.dress.DressUpStoreActivity
import com.lanrenia.xiyuApp.mine.ui.dress.MineDressActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
        // Matches a row by its exact tvTitle and returns that row's tvUse button; it stays null
        // until the list has laid out the row.
        fun find() = screen.findViewById<RecyclerView>(R.id.recyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == name }?.findViewById<TextView>(R.id.tvUse)
        assertTrue(idleUntil { find() != null })
        return find()!!
    }

    @Test
    fun theItemPutOnStaysWornAndTakesThePlaceOfAnotherOfItsKind() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54301", "phone" to "13540000301", "nickname" to "小装", "isPerfect" to "1", "isMbti" to "1"))
        // Category 5, 座驾, holds both items seeded next, so they compete for the one worn slot.
        backend.seed("mall/product/category", mapOf("categoryId" to "5", "categoryName" to "座驾", "sort" to 1))
        // bought in the dress-up mall
        backend.seed("mine/adornment", mapOf("uid" to "54301", "categoryId" to "5", "productName" to "火焰跑车", "productImg" to ""),
            mapOf("uid" to "54301", "categoryId" to "5", "productName" to "白马", "productImg" to ""))
        val main = startSignedIn("13540000301")
        val car = use(main, "火焰跑车")
        assertEquals("使用", car.text.toString())
        car.performClick()
        assertTrue(idleUntil { car.text.toString() == "取消使用" })
        // A new screen opened by use still shows 取消使用, so the choice outlived the first screen.
        assertEquals("取消使用", use(main, "火焰跑车").text.toString())
        val horse = use(main, "白马")
        horse.performClick()
        assertTrue(idleUntil { horse.text.toString() == "取消使用" })
        // Both are read from new screens: the car is back to 使用 once the horse is on.
        assertEquals(listOf("使用", "取消使用"), listOf(use(main, "火焰跑车").text.toString(), use(main, "白马").text.toString()))
    }

    @Test
    fun aStoreCardWithoutATagKeepsNoTintOfTheTaggedCardItsPlaceShowedBefore() {
        AppRobolectric.pointAppAtBackend()
        backend.seed("user", mapOf("uid" to "54302", "phone" to "13540000302", "nickname" to "小逛", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("mall/product/category", mapOf("categoryId" to "7", "categoryName" to "气泡", "sort" to 1))
        // A null productTag makes an untagged card; the tagged ones carry #FF5180 as their
        // background.
        fun product(name: String, tag: Map<String, Any?>?) = mapOf("categoryId" to "7", "productId" to name, "productName" to name, "productImg" to "", "productPrice" to 10, "productTag" to tag)
        backend.seed("mall/product", product("限定气泡", mapOf("background" to "#FF5180", "tagBackgroundUrl" to "")), product("新品气泡", mapOf("background" to "#FF5180", "tagBackgroundUrl" to "")))
        val main = startSignedIn("13540000302")
        JumpUtils.startDressUpStoreActivity(main)
        val store = followStarted(main) as DressUpStoreActivity
        fun card(name: String) = store.findViewById<RecyclerView>(R.id.recyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == name }?.findViewById<View>(R.id.layoutBg)
        assertTrue(idleUntil { card("限定气泡") != null })
        backend.seed("mall/product", product("普通气泡", null), product("素色气泡", null)) // newer, so listed first, in the tagged cards' places
        // autoRefresh reloads the list so the new products show; the wait uses whileTimePasses.
        store.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        assertTrue(whileTimePasses { card("普通气泡") != null && card("素色气泡") != null })
        // The alpha of each card's GradientDrawable colour must be 0. A background that is not a
        // GradientDrawable, or has no colour, also counts as 0. A card still tinted #FF5180 would
        // give 255 and fail.
        assertEquals(listOf(0, 0), listOf("普通气泡", "素色气泡").map { Color.alpha((card(it)!!.background as? GradientDrawable)?.color?.defaultColor ?: 0) })
    }
}
