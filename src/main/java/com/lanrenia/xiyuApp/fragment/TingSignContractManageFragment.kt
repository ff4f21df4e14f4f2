/*
 * Hosts the two tenant signing tabs, applications and members, in a ViewPager with an indicator, a
 * filter button, an invite button and four count figures. loadData observes the ViewModel's error
 * and count LiveData, builds the pager, then shows a spinner and asks the ViewModel for the
 * counts. The count observer fills in the figures and hides the spinner. The filter choices depend
 * on the current tab, held in mTitle. Each tab change or choice is posted on EventBus as a
 * FiltrateTingStatusEvent carrying the tab index and the chosen position.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.FiltrateTingStatusEvent
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_sign_contract_manage_ting.*

import org.greenrobot.eventbus.EventBus

/**
 * describe:房客-签约管理
 */
class TingSignContractManageFragment : BaseLazyFragment() {
    private lateinit var fragmentList: ArrayList<Fragment>
    private var mRole: String? = null

    private var mTitleDataList: ArrayList<String> = arrayListOf("签约申请", "签约成员")
    /**
     * Index of the selected tab, sent with every filter event so a child can tell which tab the
     * event is for.
     */
    private var mIndex = 0
    /**
     * Popup choices for the current tab; a choice's position in this array is the value posted,
     * with 0 meaning "全部".
     */
    private var mTitle = arrayOf("全部", "签约申请", "解约申请")
    private var viewModel: SignContractViewModel? = null

    companion object {
        fun getInstance(role: String): Fragment {
            val bundle = Bundle()
            bundle.putString("role", role)
            val fragment = TingSignContractManageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(SignContractViewModel::class.java)
        // Hides the spinner started below and shows the server message when a request fails.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        viewModel?.houseCountLiveData?.observe(this, Observer {
            dismissLoading()
            val dataBean = it.data
            if (dataBean != null) {
                // A null count shows "0"; a null data bean leaves all four figures as they were.
                tvAllNum?.text = dataBean.signNum ?: "0"
                tvForceNum?.text = dataBean.effectNum ?: "0"
                tvStayNum?.text = dataBean.waitSignNum ?: "0"
                tvRescindNum?.text = dataBean.waitCancelNum ?: "0"
            }
        })
        mRole = MMKVUtils.getUserRole()
        fragmentList = arrayListOf(
                TingSignApplyFragment.getInstance(),
                TingSignMemberFragment.getInstance()
        )
        viewPager?.adapter = FragmentAdapter(fragmentList, childFragmentManager)
        // Keeps both pages alive, so switching tabs does not rebuild them.
        viewPager?.offscreenPageLimit = fragmentList.size
        viewPager?.setScroll(false)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mIndex = position
                when (position) {
                    0 -> {
                        // Switching tabs resets the label, and the filter event below resets the
                        // shown tab's list to match it.
                        tvFiltrate?.text = "全部"
                        mTitle = arrayOf("全部", "签约申请", "解约申请")
                    }
                    1 -> {
                        tvFiltrate?.text = "全部"
                        mTitle = arrayOf("全部", "生效中", "签约到期")
                    }
                }
                // Posts position 0 with the new index, so the tab now shown reloads unfiltered,
                // matching the "全部" label set above.
                EventBus.getDefault().post(FiltrateTingStatusEvent(mIndex, 0))

            }
        })
        IndicatorHolder(
                context,
                mTitleDataList,
                indicator,
                viewPager,
                "#333333",
                "#666666",
                null,
                "#9B4EDC"
        ).bindIndicator1005()
        tvFiltrate?.setOnClickListener {
            XPopup.Builder(context).
            hasStatusBarShadow(false).
            hasShadowBg(true).
            atView(tvFiltrate).
            popupPosition(PopupPosition.Bottom).
            asAttachList(mTitle, null,
                    { position, text ->
                        tvFiltrate?.text = text
                        // position is the index in mTitle: choosing "解约申请" on tab 0 posts
                        // FiltrateTingStatusEvent(0, 2).
                        EventBus.getDefault().post(FiltrateTingStatusEvent(mIndex, position))
                    }, R.layout.layout_dialog_sign_contract_popup, R.layout.layout_dialog_sign_contract_item).show()
        }

        tvInvite?.setOnClickListener {
            JumpUtils.startApplySignActivity(context,"3")
        }

        // The spinner stays until the count or error observer above runs.
        showLoading()
        viewModel?.getHouseSignCount()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract_manage_ting
    }
}
