/*
 * Hosts two tabs, SignApplyFragment and UnionMemberFragment, under a header of four counts fetched
 * through SignContractViewModel. loadData registers the error and count observers first, then
 * builds the pager, indicator and filter popup. Only at the end does it show the loading dialog
 * and ask for the counts, so either observer can close the dialog. The filter button is visible
 * only on the second tab, and a choice made in it is broadcast as a FiltrateUnionStatusEvent
 * rather than passed to a child fragment directly.
 */
package com.lanrenia.xiyuApp.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.FiltrateUnionStatusEvent
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class SignContractManageFragment : BaseLazyFragment() {

    private var fragmentList: ArrayList<Fragment>? = null

    private var viewModel: SignContractViewModel? = null

    /**
     * Tab titles, in the same order as fragmentList: index 0 pairs with SignApplyFragment and
     * index 1 with UnionMemberFragment.
     */
    private val mTitleDataList = arrayListOf("签约申请", "公会成员")

    override fun loadData() {
        //签约管理
        viewModel = ViewModelProvider(this).get(SignContractViewModel::class.java)
        // Errors close the loading dialog opened before getGongHuiSignCount and show the result
        // text.
        viewModel?.getErrorLiveData()?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        viewModel?.countLiveData?.observe(this, {
            dismissLoading()
            val data = it.data
            // Each count falls back to "0" when its field is null; a response without data leaves
            // the previous texts unchanged.
            if (data != null) {
                requireView().findViewById<AppCompatTextView>(R.id.tvAllNum)?.text = data.signNum ?: "0"
                requireView().findViewById<AppCompatTextView>(R.id.tvForceNum)?.text = data.effectNum ?: "0"
                requireView().findViewById<AppCompatTextView>(R.id.tvStayNum)?.text = data.waitSignNum ?: "0"
                requireView().findViewById<AppCompatTextView>(R.id.tvRescindNum)?.text = data.waitCancelNum
                        ?: "0"
            }

        })

        fragmentList = arrayListOf(SignApplyFragment.getInstance(), UnionMemberFragment.getInstance())

        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(fragmentList!!, childFragmentManager)
            // A limit equal to the page count (2) keeps both child fragments alive while switching
            // tabs.
            offscreenPageLimit = fragmentList!!.size
        }

        // Starts hidden because tab 0 is selected first; onPageSelected keeps it in step
        // afterwards.
        requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate)?.visibility = View.GONE

        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.setScroll(false)

        IndicatorHolder(context, mTitleDataList, requireView().findViewById(R.id.indicator), requireView().findViewById(R.id.viewPager), "#333333", "#666666", null, "#9B4EDC").bindIndicator1005()

        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Any index other than 0 shows the filter, which with two tabs means only the
                // second tab.
                if (p0 == 0) {
                    requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate)?.visibility = View.GONE
                } else {
                    requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate)?.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
        requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate)?.setOnClickListener {
            XPopup.Builder(context)
                    .hasStatusBarShadow(false)
                    .hasShadowBg(true)
                    .atView(requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate))
                    .popupPosition(PopupPosition.Bottom)
                    .asAttachList(arrayOf("全部", "生效中", "签约到期"),
                            null,
                            object : OnSelectListener {
                                // position is the option index: 0 for 全部, 1 for 生效中, 2 for 签约到期.
                                // The label takes the chosen text and the index goes out on the
                                // default EventBus to any registered subscriber.
                                override fun onSelect(position: Int, text: String) {
                                    requireView().findViewById<MyDrawableTextView>(R.id.tvFiltrate)?.setText(text)
                                    EventBus.getDefault().post(FiltrateUnionStatusEvent(position))
                                }
                            }, R.layout.layout_dialog_sign_contract_popup, R.layout.layout_dialog_sign_contract_item)
                    .show()
        }

        requireView().findViewById<ShapeTextView>(R.id.tvInvite)?.setOnClickListener {
            // Opens the apply-sign screen with the fixed argument "2".
            JumpUtils.startApplySignActivity(context, "2")
        }

        // Shown last, after both observers exist, so either the success or the error of the count
        // request dismisses it.
        showLoading()

        viewModel?.getGongHuiSignCount()
    }

    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): Fragment {
            return SignContractManageFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract_manage
    }
}
