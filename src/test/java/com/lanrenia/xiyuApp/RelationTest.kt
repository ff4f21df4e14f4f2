/*
 * Seeds users, relation kinds, bound pairs and gift logs dated now, then opens the signed-in
 * user's own profile at the 关系 tab through myRelations. The first test follows the CP card to the
 * weekly rank and to the details, checking that the pair's value is the sum of gifts both ways and
 * ranks first; the second checks that a user with only a 知己 bind sees that friend and an
 * invitation in the CP slot.
 */
package com.lanrenia.xiyuApp

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.mine.ui.MineV2Fragment
import com.lanrenia.xiyuApp.mine.ui.UserInfoActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationDetailsActivity
import com.lanrenia.xiyuApp.mine.ui.relation.RelationFragment
import com.lanrenia.xiyuApp.mine.ui.relation.RelationRankActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bound CP on one's profile, in its details and in the weekly relation rank, ranked by what the two gave each other this week; friends without a CP. */
@RunWith(RobolectricTestRunner::class)
class RelationTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** Signs [phone] in and opens the 关系 tab of their own profile (Mine → the head), once Mine shows [name]. */
    private fun myRelations(phone: String, name: String): Pair<UserInfoActivity, View> {
        val main = startSignedIn(phone)
        main.findViewById<View>(R.id.nav_mine).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineV2Fragment>().single().view!!
        assertTrue(idleUntil { mine.findViewById<TextView>(R.id.tvUserName).text.toString() == name })
        mine.findViewById<View>(R.id.layoutHead).performClick()
        val profile = next(main) as UserInfoActivity
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 2 // the 关系 tab
        lateinit var relations: View
        assertTrue(idleUntil { profile.supportFragmentManager.fragments.filterIsInstance<RelationFragment>().firstOrNull()?.view?.also { relations = it } != null })
        return profile to relations
    }

    @Test
    fun myCpShowsOnMyProfileAndTopsTheWeeklyRankWithTheGiftsWeGaveEachOther() {
        // Stamping binds and gifts with the current time puts them in this week, which the weekly
        // rank and value count.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        backend.seed("user", mapOf("uid" to "59001", "phone" to "13590000001", "nickname" to "阿雅", "headImg" to "ya.png", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "59002", "phone" to "13590000002", "nickname" to "阿川", "headImg" to "chuan.png", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "59003", "phone" to "13590000003", "nickname" to "小北", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "59004", "phone" to "13590000004", "nickname" to "小南", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("relation", mapOf("id" to "1", "relationName" to "CP", "relationCategory" to "1", "fontColor" to "#FF5180"),
            mapOf("id" to "2", "relationName" to "知己", "relationCategory" to "2", "fontColor" to "#3997FF"))
        // 59001 and 59002 are a bound CP; 59003 and 59004 a bound 知己 pair.
        backend.seed("relation/bind", mapOf("fromUid" to "59001", "uid" to "59002", "relationId" to "1", "status" to "1", "createDate" to now),
            mapOf("fromUid" to "59003", "uid" to "59004", "relationId" to "2", "status" to "1", "createDate" to now))
        // The CP pair gave each other 300 and 220, 520 in all; the other pair has 100 from one
        // side.
        backend.seed("giftLog", mapOf("uid" to "59002", "toUid" to "59001", "price" to "300", "createDate" to now),
            mapOf("uid" to "59001", "toUid" to "59002", "price" to "220", "createDate" to now),
            mapOf("uid" to "59003", "toUid" to "59004", "price" to "100", "createDate" to now))
        val (profile, relations) = myRelations("13590000001", "阿雅")
        assertTrue(idleUntil { relations.findViewById<TextView>(R.id.tvNameRight).text.toString() == "阿川" })
        relations.findViewById<View>(R.id.ivExplain).performClick()
        val rank = next(profile) as RelationRankActivity
        // rank.binding reads the top block directly, since findViewById would return whichever
        // view with that id it meets first.
        val place = rank.binding // my own place, apart from the rows below (which use the same ids)
        // 520 = 300 + 220: gifts count in both directions.
        assertTrue(idleUntil { place.tvNumber.text.toString() == "520" })
        // First, since 520 beats the other pair's 100.
        assertEquals("1", place.tvRank.text.toString())
        assertEquals("CP", place.tvLabel.text.toString())
        assertEquals("520", place.tvOneNumber.text.toString())
        assertTrue(idleUntil { "100" in visibleTexts(rank.findViewById(R.id.rv)) })
        // Finishing the rank returns to the profile, whose card opens the details.
        rank.finish()
        relations.findViewById<View>(R.id.ivCardBg).performClick()
        val details = next(profile) as RelationDetailsActivity
        assertTrue(idleUntil { details.findViewById<TextView>(R.id.tvWeekRank).text.toString() == "亲密周榜第1名" })
        assertEquals("520", details.findViewById<TextView>(R.id.tvWeekValue).text.toString())
    }

    @Test
    fun aUserWithFriendsButNoCpSeesThemOnTheRelationTabAndAnOfferToFindACp() {
        backend.seed("user", mapOf("uid" to "59011", "phone" to "13590000011", "nickname" to "小北", "isPerfect" to "1", "isMbti" to "1"),
            mapOf("uid" to "59012", "phone" to "13590000012", "nickname" to "小南", "isPerfect" to "1", "isMbti" to "1"))
        backend.seed("relation", mapOf("id" to "2", "relationName" to "知己", "relationCategory" to "2", "fontColor" to "#3997FF"))
        backend.seed("relation/bind", mapOf("fromUid" to "59011", "uid" to "59012", "relationId" to "2", "status" to "1",
            "createDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        // Only the relations view is needed here.
        val (_, relations) = myRelations("13590000011", "小北")
        assertTrue(idleUntil { "小南" in visibleTexts(relations) })
        // With no CP bound, the right-hand name slot shows 邀请CP instead of a partner.
        assertEquals("邀请CP", relations.findViewById<TextView>(R.id.tvNameRight).text.toString())
    }
}
