/*
 * Hosts two fragments, a hall page and a union page, in a ViewPager with a tab indicator, and
 * opens on the second page. It listens on EventBus for three events. ShowUnionInfoEvent stores the
 * detail bean and id that the right icon's click later passes to the guild-info update screen.
 * ShowEditEvent and HideEditEvent toggle that icon. The activity registers in onCreate and
 * unregisters in onDestroy, so events only arrive while it exists.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.HideEditEvent
import com.lanrenia.xiyuApp.bean.ShowEditEvent
import com.lanrenia.xiyuApp.bean.ShowUnionInfoEvent
import com.lanrenia.xiyuApp.fragment.HallManagementFragment
import com.lanrenia.xiyuApp.fragment.LaborUnionFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.android.synthetic.main.activity_sign_contract.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignContractActivity : BaseSimpleActivity() {
    private var fragmentList: ArrayList<Fragment>? = null
    private var mTitleDataList: ArrayList<String> = arrayListOf("厅管中心", "公会中心")

    private var mRole: String? = null

    private var mGhResult: GHDetailBean.GHDetailResultBean? = null
    private var guidId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().register(this)
        }
        // The role extra may be null; it is handed unchanged to both fragments.
        mRole = intent.getStringExtra("role")
        ivBack?.setOnClickListener { onBackPressed() }
        // Before any ShowUnionInfoEvent has arrived, a click sends an empty id and a null bean.
        iconRight?.setOnClickListener {
            JumpUtils.startUpdateGuildInfoActivity(
                this,
                guidId ?: "", mGhResult
            )
        }

        fragmentList = arrayListOf(
            HallManagementFragment.getInstance(mRole),
            LaborUnionFragment.getInstance(mRole)
        )
        viewPager?.adapter = FragmentAdapter(fragmentList!!, supportFragmentManager)
        // The limit equals the page count (2), so both fragments stay loaded while the other page
        // is shown.
        viewPager?.offscreenPageLimit = fragmentList!!.size
        viewPager?.setScroll(false)
        // Titles are paired by index with fragmentList: index 0 is the hall page and index 1 is
        // the union page.
        IndicatorHolder(
            this, mTitleDataList, indicator, viewPager,
            "#333333", "#666666", null
        ).bindIndicator1006()

        // Index 1 selects LaborUnionFragment, titled "公会中心". Passing false skips the scroll
        // animation.
        viewPager?.setCurrentItem(1, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_contract
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }


    override fun transparentStatus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ShowUnionInfoEvent) {
        mGhResult = event.mGhResult
        guidId = event.guidId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ShowEditEvent) {
        iconRight?.visibility = AppCompatImageView.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: HideEditEvent) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the header does not
        // shift.
        iconRight?.visibility = AppCompatImageView.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this)
        }
    }
}
