package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.widget.picker.PickerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.openMineTool
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.main.ui.SubmitSuccessActivity
import com.lanrenia.xiyuApp.mine.ui.sign.ApplySignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The sign-contract centre of a guild owner, a hall manager and an anchor (Mine → its sign-contract tool). */
@RunWith(RobolectricTestRunner::class)
class SignContractTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    private fun user(uid: String, nickname: String, vararg more: Pair<String, Any?>) = backend.seed("user",
        mapOf("uid" to uid, "custNo" to "8$uid", "phone" to "13580$uid", "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1") + more)

    private fun startAs(uid: String, role: String): MainActivity {
        user(uid, "会员$uid", "userRole" to listOf(mapOf("roleId" to role)))
        return startSignedIn("13580$uid")
    }

    @Test
    fun aGuildListsAllItsSignedHallsAndInvitesAnotherForTheYearsPicked() {
        backend.seed("signYear", mapOf("year" to 1), mapOf("year" to 3))
        user("58101", "新厅小满")
        user("58102", "在约厅")
        user("58103", "到期厅")
        backend.seed("guildReq", mapOf("fromUid" to "58100", "uid" to "58102", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-05 10:00:00"),
            mapOf("fromUid" to "58100", "uid" to "58103", "contractYear" to "1", "status" to "1", "createDate" to "2020-01-05 10:00:00"))
        val centre = openMineTool(startAs("58100", "2"), "公会中心")
        // the signed halls, in force and ended alike
        assertTrue(idleUntil { visibleTexts(centre.window.decorView).containsAll(listOf("在约厅", "·生效中", "到期厅", "·签约到期")) })
        centre.findViewById<View>(R.id.tvInvite).performClick()
        val invite = next(centre) as ApplySignActivity
        invite.findViewById<EditText>(R.id.editInput).setText("858101")
        invite.findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(idleUntil { "新厅小满" in visibleTexts(invite.window.decorView) })
        val years = invite.findViewById<RecyclerView>(R.id.mRv)
        invite.findViewById<View>(R.id.layoutSignTime).performClick() // opens the years
        assertTrue(visibleTexts(years).toString(), idleUntil { visibleTexts(years) == listOf("1年", "3年") })
        years.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("3年", invite.findViewById<TextView>(R.id.tvTime).text.toString())
        invite.findViewById<CompoundButton>(R.id.rechargeProco).isChecked = true
        invite.findViewById<View>(R.id.payBtn).performClick()
        val done = next(invite) as SubmitSuccessActivity
        assertTrue(idleUntil { "签约邀请成功，请等待回复～" in visibleTexts(done.window.decorView) })
    }

    @Test
    fun aHallManagersCashOutRatioPickedFromTheOfferedReachesItsGuild() {
        backend.seed("withdrawRatio", mapOf("ratio" to "10"), mapOf("ratio" to "20"))
        user("58210", "公会老王", "userRole" to listOf(mapOf("roleId" to "2")))
        backend.seed("guildReq", mapOf("fromUid" to "58210", "uid" to "58200", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-05 10:00:00"))
        val hall = openMineTool(startAs("58200", "3"), "厅管中心")
        lateinit var info: View
        assertTrue(idleUntil { hall.findViewById<View>(R.id.layoutWithdrawInfo)?.also { info = it } != null })
        info.performClick() // the hall's data page: its cash-out ratio
        fun pickerDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.fl_dialog_container) != null }
        lateinit var picker: PickerView
        assertTrue(idleUntil { pickerDialog()?.findViewById<ViewGroup>(R.id.fl_dialog_container)?.let { it.getChildAt(0) as? PickerView }?.also { picker = it } != null })
        picker.selectedItemPosition = 1
        pickerDialog()!!.findViewById<View>(R.id.payBtn).performClick()
        assertTrue(idleUntil { backend.db["cashout"].orEmpty().isNotEmpty() }) // the request is in before the next sign-in changes the session the app sends

        val guild = openMineTool(startSignedIn("1358058210"), "公会中心")
        guild.findViewById<View>(R.id.layoutWithdraw).performClick()
        val requests = next(guild)
        assertTrue(visibleTexts(requests.window.decorView).toString(), idleUntil { visibleTexts(requests.window.decorView).containsAll(listOf("会员58200", "20%")) })
    }

    @Test
    fun anAnchorWithoutAContractIsOfferedToApplyOrToFoundAGuild() {
        val centre = openMineTool(startAs("58300", "5"), "我的中心")
        assertTrue(idleUntil { "您暂未签约" in visibleTexts(centre.window.decorView) })
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.tvApply).visibility)
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.tvJoin).visibility)
    }
}
