package com.lanrenia.xiyuApp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.AppRobolectric.backend
import com.lanrenia.xiyuApp.AppRobolectric.followStarted
import com.lanrenia.xiyuApp.AppRobolectric.idleUntil
import com.lanrenia.xiyuApp.AppRobolectric.startSignedIn
import com.lanrenia.xiyuApp.mine.ui.sign.HallManagementFragment
import com.lanrenia.xiyuApp.mine.ui.sign.SignContractActivity
import com.lanrenia.xiyuApp.mine.ui.sign.TingDataCentreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hall manager's data centre, where the room's cash-out ratio is picked and applied for. */
@RunWith(RobolectricTestRunner::class)
class HallDataCentreTest {

    @Before
    fun pointAtBackend() = AppRobolectric.pointAppAtBackend()

    /** Taps the control that shows [text] under [root]. */
    private fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(idleUntil { find(root) != null })
        var tap = find(root)!!
        while (!tap.isClickable) tap = tap.parent as View
        tap.performClick()
    }

    @Test
    fun theHallManagerPicksACashOutRatioAndAppliesForIt() {
        backend.seed("user", mapOf("uid" to "65001", "phone" to "13650000001", "nickname" to "厅管阿杉", "isPerfect" to "1", "isMbti" to "1",
            "userRole" to listOf(mapOf("roleId" to "3"))))
        backend.seed("withdrawRatio", mapOf("ratio" to "30"), mapOf("ratio" to "40"))
        val main = startSignedIn("13650000001")
        main.findViewById<View>(R.id.nav_mine).performClick()
        tapText(main.findViewById<RecyclerView>(R.id.rvTool), "厅管中心")
        val centre = followStarted(main) as SignContractActivity
        tapText(centre.window.decorView, "数据中心")
        val hall = centre.supportFragmentManager.fragments.filterIsInstance<HallManagementFragment>().single()
        val data = hall.childFragmentManager.fragments.filterIsInstance<TingDataCentreFragment>().single()
        data.requireView().findViewById<View>(R.id.layoutWithdrawInfo).performClick()

        lateinit var picker: DialogFragment
        assertTrue(idleUntil { (data.childFragmentManager.findFragmentByTag("SinglePickerHoler") as? DialogFragment)?.also { picker = it }?.dialog?.isShowing == true })
        val ratios = picker.requireView().findViewById<ViewGroup>(R.id.fl_dialog_container)
        assertTrue(idleUntil { ratios.childCount == 1 }) // the picker of ratios
        picker.requireView().findViewById<View>(R.id.payBtn).performClick()
        assertTrue(idleUntil { backend.db["signHouse/housecashout"]?.isNotEmpty() == true })
        assertEquals("30", backend.db["signHouse/housecashout"]!!.single()["ratio"])
    }
}
