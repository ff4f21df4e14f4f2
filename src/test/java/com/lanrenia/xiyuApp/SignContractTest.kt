/*
 * Exercises the sign-contract centre opened from Mine for a guild (role 1), a hall manager (role
 * 3) and an anchor (role 5), each seeded through user or startAs and opened with openMineTool.
 * Each test seeds contracts (guildReq, signReq), gift logs, houses and cash-out rows in the
 * backend. It then taps row buttons, popup menus and confirm dialogs, and checks both visible
 * texts and backend.db rows. Later sign-ins through startSignedIn show the other side of the same
 * requests. The steps in one test therefore depend on running in the order written.
 */
package com.lanrenia.xiyuApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanrenia.baselib.widget.picker.PickerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.fragmentsUnder
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.latestDialog
import com.lanrenia.xiyuApp.AppRobolectric.next
import com.lanrenia.xiyuApp.AppRobolectric.openMineTool
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.AppRobolectric.viewWithText
import com.lanrenia.xiyuApp.AppRobolectric.visibleTexts
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.main.ui.SubmitSuccessActivity
import com.lanrenia.xiyuApp.mine.ui.sign.ApplySignActivity
import com.lanrenia.xiyuApp.mine.ui.sign.DataCentreFragment
import com.lanrenia.xiyuApp.mine.ui.sign.LaborUnionFragment
import com.lanrenia.xiyuApp.mine.ui.sign.SignContractManageFragment
import com.lanrenia.xiyuApp.mine.ui.sign.TingDataCentreItemFragment
import com.lanrenia.xiyuApp.mine.ui.sign.TingSignContractManageFragment
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The sign-contract centre of a guild owner, a hall manager and an anchor (Mine → its sign-contract tool). */
@RunWith(RobolectricTestRunner::class)
class SignContractTest {

    /**
     * Every test starts with the app pointed at the backend; no users are seeded here, as each
     * test seeds its own.
     */
    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /**
     * Seeds a user whose custNo is 8 followed by the uid and whose phone is 13580 followed by the
     * uid. So the invite search for 858101 finds uid 58101, and signing in as 1358058101 is that
     * user. Extra pairs are added last and replace any default with the same key.
     */
    private fun user(uid: String, nickname: String, vararg more: Pair<String, Any?>) = backend.seed("user",
        mapOf("uid" to uid, "custNo" to "8$uid", "phone" to "13580$uid", "nickname" to nickname, "isPerfect" to "1", "isMbti" to "1") + more)

    /**
     * Seeds the user with one role and the nickname 会员 plus the uid, then signs in with the
     * matching phone. That nickname later appears in texts such as 会员58100的签约邀请.
     */
    private fun startAs(uid: String, role: String): MainActivity {
        user(uid, "会员$uid", "userRole" to listOf(mapOf("roleId" to role)))
        return startSignedIn("13580$uid")
    }

    /** Taps the control [id] of the list row under [root] that shows [text]. */
    private fun tapInRow(root: View, text: String, id: Int) {
        assertTrue(idleUntil { viewWithText(root, text) != null })
        var row = viewWithText(root, text)!!
        // Climbs from the text view to the first ancestor that contains the control. If no
        // ancestor does, the cast of a non-View parent fails.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
    }

    /** The fragments of [centre] and of its pages (its tabs keep every page alive). */
    private fun fragments(centre: Activity) = fragmentsUnder((centre as FragmentActivity).supportFragmentManager)

    @Test
    fun aGuildListsAllItsSignedHallsEndsOneAndInvitesAnotherWhoRefuses() {
        // Two allowed contract lengths, which the invite screen lists as 1年 and 3年.
        backend.seed("signYear", mapOf("year" to 1), mapOf("year" to 3))
        user("58101", "新厅小满", "userRole" to listOf(mapOf("roleId" to "5")))
        user("58102", "在约厅")
        user("58103", "到期厅")
        // Two halls signed by 58100 with status 1. The 1-year contract's start lies far enough
        // back that the screen reads it as ended.
        backend.seed("guildReq", mapOf("fromUid" to "58100", "uid" to "58102", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-05 10:00:00"),
            mapOf("fromUid" to "58100", "uid" to "58103", "contractYear" to "1", "status" to "1", "createDate" to "2020-01-05 10:00:00"))
        backend.seed("house", mapOf("id" to "5811", "uid" to "58102", "title" to "在约厅的房间", "status" to "1"))
        // The gift log is dated now so it falls in this week, and its 520 is the total the data
        // centre shows.
        backend.seed("giftLog", mapOf("uid" to "58101", "toUid" to "58104", "houseId" to "5811", "price" to "520",
            "createDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        val centre = openMineTool(startAs("58100", "1"), "公会中心")
        // the signed halls, in force and ended alike
        assertTrue(idleUntil { visibleTexts(centre.window.decorView).containsAll(listOf("在约厅", "·生效中", "到期厅", "·签约到期")) })
        lateinit var data: View // 数据中心: the halls' income this week, the gifts given in their rooms, and its total
        // The data centre page is looked up among all fragments until its view exists; data is set
        // from inside the wait.
        assertTrue(idleUntil { fragments(centre).filterIsInstance<DataCentreFragment>().firstOrNull()?.view?.also { data = it } != null })
        assertTrue(idleUntil { data.findViewById<TextView>(R.id.tvAllNum).text.toString() == "520" && "在约厅" in visibleTexts(data.findViewById(R.id.recyclerView)) })
        tapInRow(centre.window.decorView, "在约厅", R.id.imgMore) // its menu: ending the contract
        (centre.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.tvRescindContract).performClick() // in the menu, on top
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        centre.findViewById<View>(R.id.tvInvite).performClick()
        val invite = next(centre) as ApplySignActivity
        // 858101 is the custNo that user() gives uid 58101.
        invite.findViewById<EditText>(R.id.editInput).setText("858101")
        invite.findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(idleUntil { "新厅小满" in visibleTexts(invite.window.decorView) })
        val years = invite.findViewById<RecyclerView>(R.id.mRv)
        invite.findViewById<View>(R.id.layoutSignTime).performClick() // opens the years
        // The message argument prints the texts actually seen if the check fails.
        assertTrue(visibleTexts(years).toString(), idleUntil { visibleTexts(years) == listOf("1年", "3年") })
        // Position 1 is the second length, 3 years.
        years.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("3年", invite.findViewById<TextView>(R.id.tvTime).text.toString())
        // Checks the agreement box before submitting.
        invite.findViewById<CompoundButton>(R.id.rechargeProco).isChecked = true
        invite.findViewById<View>(R.id.payBtn).performClick()
        val done = next(invite) as SubmitSuccessActivity
        assertTrue(idleUntil { "签约邀请成功，请等待回复～" in visibleTexts(done.window.decorView) })

        // the invited user finds the invitation among their own and turns it down
        val mine = openMineTool(startSignedIn("1358058101"), "我的中心").window.decorView
        // Signs in as 58101 on a new main screen; tvTurn is the row's refuse button.
        tapInRow(mine, "会员58100的签约邀请", R.id.tvTurn)
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(idleUntil { "会员58100的签约邀请" in visibleTexts(mine) && "拒绝" !in visibleTexts(mine) }) // answered: no more 同意/拒绝
        // the guild: the ended hall is gone, the other stays; the invitation reads refused
        val again = openMineTool(startSignedIn("1358058100"), "公会中心")
        assertTrue(idleUntil { "到期厅" in visibleTexts(again.window.decorView) })
        assertFalse("在约厅" in visibleTexts(again.window.decorView))
        // layoutSign opens the guild's own invitations, where the refused one reads 已拒绝.
        again.findViewById<View>(R.id.layoutSign).performClick()
        val invitations = next(again)
        assertTrue(idleUntil { visibleTexts(invitations.window.decorView).containsAll(listOf("对 新厅小满 发起的签约", "已拒绝")) })
    }

    @Test
    fun aHallManagersCashOutRatioAndRequestToEndItsContractReachItsGuild() {
        // Two ratio choices, 10 and 20; the picker later takes position 1, which is 20.
        backend.seed("withdrawRatio", mapOf("ratio" to "10"), mapOf("ratio" to "20"))
        user("58210", "公会老王", "userRole" to listOf(mapOf("roleId" to "1")))
        // Hall 58200 is signed to guild 58210 for 3 years.
        backend.seed("guildReq", mapOf("fromUid" to "58210", "uid" to "58200", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-05 10:00:00"))
        user("58201", "主播阿青"); user("58202", "主播阿白"); user("58203", "主播阿紫"); user("58204", "主播阿橙", "userRole" to listOf(mapOf("roleId" to "5")))
        // signReq rows: 58201 and 58204 are the hall's agreed anchors, and 58202 comes from
        // another hall (fromUid 58299). The last row is 58203's own application to the hall, with
        // no isAgree.
        backend.seed("signReq", mapOf("fromUid" to "58200", "uid" to "58201", "isAgree" to "1"), mapOf("fromUid" to "58299", "uid" to "58202", "isAgree" to "1"),
            mapOf("fromUid" to "58200", "uid" to "58204", "isAgree" to "1"), mapOf("fromUid" to "58203", "uid" to "58200"))
        backend.seed("cashoutConfig", mapOf("weekLimit" to 3))
        backend.seed("cashout", mapOf("uid" to "58200", "ratio" to "10", "applyStatus" to "4", "createDate" to "2026-01-05 10:00:00")) // the ratio in force
        backend.seed("house", mapOf("id" to "5821", "uid" to "58200", "title" to "厅管的房间", "status" to "1"))
        val today = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // Gifts of 40 and 20 go to the hall's anchors in its room and 520 goes to 58202. So the
        // data centre shows a total of 60 over 2 anchors.
        backend.seed("giftLog", mapOf("uid" to "58205", "toUid" to "58201", "houseId" to "5821", "price" to "40", "createDate" to today),
            mapOf("uid" to "58205", "toUid" to "58204", "houseId" to "5821", "price" to "20", "createDate" to today),
            mapOf("uid" to "58205", "toUid" to "58202", "houseId" to "5821", "price" to "520", "createDate" to today)) // to another hall's anchor
        val hall = openMineTool(startAs("58200", "3"), "厅管中心")
        // 数据中心: this week's gifts to the hall's anchors in its room, and the cash-out ratio in force, none of this week's changes used
        lateinit var data: View
        // Type 1 picks the data page among the TingDataCentreItemFragment instances.
        assertTrue(idleUntil { fragments(hall).filterIsInstance<TingDataCentreItemFragment>().find { it.arguments?.getString("type") == "1" }?.view?.also { data = it } != null })
        assertFalse(hall.findViewById<View>(R.id.iconRight).isShown) // 编辑, the guild info editor's, is not the hall's
        assertTrue(idleUntil { listOf(R.id.tvAllNum, R.id.tvAnchorNum).map { data.findViewById<TextView>(it).text.toString() } == listOf("60", "2") &&
            visibleTexts(data.findViewById(R.id.recyclerView)).containsAll(listOf("主播阿青", "40", "主播阿橙", "20")) })
        fun setting() = listOf(R.id.tvRatio, R.id.tvAttentionNum, R.id.tvFansNum, R.id.tvVisitorNum).map { hall.findViewById<TextView>(it)?.text?.toString() }
        // The ratio 10% comes from the approved cash-out row. The other three read weekLimit 3,
        // then 0 and 3, which later become 1 and 2 after this week's request.
        assertTrue(setting().toString(), idleUntil { setting() == listOf("10%", "3", "0", "3") })
        // 签约管理 (its page, as the data centre beside it lists the anchors too): the hall's own anchors; ending one keeps the contract on record, ended
        val members = fragments(hall).filterIsInstance<TingSignContractManageFragment>().single().requireView()
        assertTrue(idleUntil { "主播阿青" in visibleTexts(members) })
        // 58202's contract comes from another hall, so it is not listed.
        assertFalse("主播阿白" in visibleTexts(members))
        tapInRow(members, "主播阿青", R.id.imgMore)
        (hall.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.tvRescindContract).performClick()
        latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        // The first signRq row is 58201's; isAgree 3 marks it ended, and the row leaves the list.
        assertTrue(idleUntil { backend.db["signReq"]!!.first()["isAgree"] == "3" && "主播阿青" !in visibleTexts(members) })
        assertTrue(idleUntil { hall.findViewById<TextView>(R.id.tvRescindNum).text.toString() == "1" })
        hall.findViewById<View>(R.id.layoutSign).performClick() // an anchor's application, agreed
        val applications = next(hall).window.decorView
        // The application from 58203 is agreed, turning the last signReq row's isAgree to 1.
        tapInRow(applications, "主播阿紫的签约申请", R.id.tvAgree)
        assertTrue(idleUntil { backend.db["signReq"]!!.last()["isAgree"] == "1" && "已同意" in visibleTexts(applications) })
        // 我的签约: the hall's contract with its guild
        assertTrue(idleUntil { visibleTexts(hall.window.decorView).containsAll(listOf("公会老王", "858210", "2026-01-05", "3年")) })
        lateinit var info: View
        assertTrue(idleUntil { hall.findViewById<View>(R.id.layoutWithdrawInfo)?.also { info = it } != null })
        info.performClick() // the hall's data page: its cash-out ratio
        // The latest showing dialog that has fl_dialog_container, whose first child is expected to
        // be the PickerView.
        fun pickerDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.fl_dialog_container) != null }
        lateinit var picker: PickerView
        assertTrue(idleUntil { pickerDialog()?.findViewById<ViewGroup>(R.id.fl_dialog_container)?.let { it.getChildAt(0) as? PickerView }?.also { picker = it } != null })
        picker.selectedItemPosition = 1
        pickerDialog()!!.findViewById<View>(R.id.payBtn).performClick()
        assertTrue(idleUntil { backend.db["cashout"].orEmpty().isNotEmpty() }) // the request is in before the next sign-in changes the session the app sends
        tapInRow(hall.window.decorView, "公会老王", R.id.tvAgree) // 解约
        val apply = next(hall)
        // This reason is what the guild later sees beside the request.
        apply.findViewById<EditText>(R.id.edtSign).setText("主播都走了")
        apply.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(next(apply) is SubmitSuccessActivity)

        val guild = openMineTool(startSignedIn("1358058210"), "公会中心")
        lateinit var counts: View // its hall in force, no invitation waiting, the hall's request to end and its cash-out ratio request
        assertTrue(idleUntil { fragments(guild).filterIsInstance<SignContractManageFragment>().firstOrNull()?.view?.also { counts = it } != null })
        // The four ids are read in the order of the counts listed in the comment above.
        assertTrue(idleUntil { listOf(R.id.tvAllNum, R.id.tvForceNum, R.id.tvStayNum, R.id.tvRescindNum).map { counts.findViewById<TextView>(it).text.toString() } == listOf("1", "0", "1", "1") })
        guild.findViewById<View>(R.id.layoutWithdraw).performClick()
        val requests = next(guild)
        // The ratio shows as 20%, from the picker's second choice.
        assertTrue(visibleTexts(requests.window.decorView).toString(), idleUntil { visibleTexts(requests.window.decorView).containsAll(listOf("会员58200", "20%")) })
        guild.findViewById<View>(R.id.layoutTerminate).performClick()
        val ends = next(guild).window.decorView
        assertTrue(idleUntil { visibleTexts(ends).containsAll(listOf("会员58200的解约申请", "主播都走了")) })
        tapInRow(ends, "会员58200的解约申请", R.id.tvAgree)
        assertTrue(idleUntil { "已同意" in visibleTexts(ends) })
        // Opened again to check the answer is stored, not only shown on the page that gave it.
        guild.findViewById<View>(R.id.layoutTerminate).performClick() // read again
        val reread = next(guild).window.decorView
        assertTrue(idleUntil { "已同意" in visibleTexts(reread) })
        val edit = guild.findViewById<View>(R.id.iconRight) // 编辑 shows on the 公会信息 page alone
        assertFalse(edit.isShown)
        // Selecting tab 2 of the guild's indicator is what makes iconRight show.
        fragments(guild).filterIsInstance<LaborUnionFragment>().single().requireView().findViewById<TabLayout>(R.id.indicator).getTabAt(2)!!.select() // 公会信息
        assertTrue(idleUntil { edit.isShown })

        // an anchor of the hall asks to end its contract, and the hall agrees
        val anchor = openMineTool(startSignedIn("1358058204"), "我的中心")
        // In the anchor's centre, the row naming its hall, 会员58200, holds the end button.
        tapInRow(anchor.window.decorView, "会员58200", R.id.tvTerminate)
        val reason = next(anchor)
        reason.findViewById<EditText>(R.id.edtSign).setText("想去别的厅")
        reason.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(next(reason) is SubmitSuccessActivity)
        val hallAgain = openMineTool(startSignedIn("1358058200"), "厅管中心")
        // One request this week moves the counts from 0 and 3 to 1 and 2 out of weekLimit 3.
        assertTrue(idleUntil { listOf(R.id.tvFansNum, R.id.tvVisitorNum).map { hallAgain.findViewById<TextView>(it)?.text?.toString() } == listOf("1", "2") }) // this week's ratio request
        hallAgain.findViewById<View>(R.id.layoutTerminate).performClick()
        val breaks = next(hallAgain).window.decorView
        tapInRow(breaks, "主播阿橙的解约申请", R.id.tvAgree)
        // Finds 58204's own signReq row, where isAgree 3 marks the contract ended.
        assertTrue(idleUntil { "已同意" in visibleTexts(breaks) && backend.db["signReq"]!!.single { it["uid"] == "58204" }["isAgree"] == "3" })
    }

    @Test
    fun anAnchorWithoutAContractIsOfferedToApplyOrToFoundAGuild() {
        val centre = openMineTool(startAs("58300", "5"), "我的中心")
        assertTrue(idleUntil { "您暂未签约" in visibleTexts(centre.window.decorView) })
        // Both offers are checked only by visibility, not by tapping.
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.tvApply).visibility)
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.tvJoin).visibility)
    }

    @Test
    fun aGuildEndsOneHallThenTheNextRowsMenuEndsTheHallItShows() {
        user("58401", "甲厅"); user("58402", "乙厅")
        // 58402's contract has the later date and is expected as the first row.
        backend.seed("guildReq", mapOf("fromUid" to "58400", "uid" to "58401", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-05 10:00:00"),
            mapOf("fromUid" to "58400", "uid" to "58402", "contractYear" to "3", "status" to "1", "createDate" to "2026-01-06 10:00:00"))
        val centre = openMineTool(startAs("58400", "1"), "公会中心")
        lateinit var members: View
        assertTrue(idleUntil { fragments(centre).filterIsInstance<SignContractManageFragment>().firstOrNull()?.view?.also { members = it } != null })
        assertTrue(idleUntil { visibleTexts(members).containsAll(listOf("甲厅", "乙厅")) })
        // Ends the hall in the row showing name, through that row's popup menu and the confirm
        // dialog.
        fun end(name: String) {
            tapInRow(members, name, R.id.imgMore)
            (centre.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.tvRescindContract).performClick()
            latestDialog()!!.findViewById<View>(R.id.bt_confirm).performClick()
        }
        end("乙厅") // the first row
        assertTrue(idleUntil { "乙厅" !in visibleTexts(members) })
        end("甲厅") // now the first row
        // After the first row goes, the menu of the row now on top must end 58401 itself, which
        // its guildReq status turning to 3 confirms.
        assertTrue(idleUntil { backend.db["guildReq"]!!.single { it["uid"] == "58401" }["status"] == "3" })
    }
}
