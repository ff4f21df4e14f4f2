/*
 * Shows either an anchor data-centre panel or a guild application status panel, depending on the
 * sign-house code passed in the fragment arguments. That code picks which layout is visible and
 * which view model request is made. Responses come back through LiveData observers that update the
 * views. The mStartTime and mEndTime fields are shared by the two date pickers, the query button
 * and the refresh listener. GreenEventBus subscriptions last from onCreate to onDestroy, and a
 * LiveEventBus "refreshMineSignStatus" message switches to the data panel and reloads it.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.event.FinishSignPageEvent
import com.lanrenia.baselib.event.SignUnionEvent
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDataCentreMineBinding
import com.lanrenia.xiyuApp.mine.model.MineDataCentreViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LiveEventBus

class MineDataCentreFragment : BaseFragment<MineDataCentreViewModel, FragmentDataCentreMineBinding>(
    R.layout.fragment_data_centre_mine, 93
) {

    /**
     * Per the comment in initView, "1" means signed and "0" unsigned, and "" stands for a missing
     * argument; loadData sends any value other than "1" to the application status request.
     */
    private var mSignHouseCode: String? = null
    /**
     * Dates are "yyyy-MM-dd" strings, set first in initView and then replaced by picker
     * selections; every data-centre request sends both fields.
     */
    var mStartTime = ""
    var mEndTime = ""
    /**
     * Holds the latest status response; the contract button reads its signContractUrl, so a click
     * does nothing before a status response has arrived.
     */
    private var mBean: GuildApplyStatusBean? = null

    companion object {

        /**
         * The code is stored under "signHouseCode", the key initData reads back.
         */
        fun getInstance(signHouseCode: String): Fragment {
            val fragment = MineDataCentreFragment()
            val args = Bundle()
            args.putString("signHouseCode", signHouseCode)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only between these two calls.
        GreenEventBus.register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signUnionEvent(event: SignUnionEvent) {
        // Only inviteId "0" changes the views, and it gives the same state as status "0" in the
        // status observer.
        if (event.inviteId == "0") {
            binding!!.tvTips.text = "您的入驻申请正在审核中，请耐心等待～"
            binding!!.tvApply.visibility = View.GONE
            binding!!.tvJoin.visibility = View.GONE
            binding!!.tvContract.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishSignPageEvent) {
        // Finishes the host activity, closing the whole page rather than just this fragment.
        requireActivity().finish()
    }

    override fun initData() {
        super.initData()
        // A missing argument becomes "", which matches neither branch in initView, so the layouts
        // keep their default visibility.
        mSignHouseCode = arguments?.getString("signHouseCode") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mEndTime = TimeUtil.getCurrentTime("yyyy-MM-dd") ?: ""
        // The start date is derived from the end date by TimeUtil, so both fields depend on the
        // current day when the view is set up.
        mStartTime = TimeUtil.calculateSixDaysAgo(mEndTime)
        binding?.tvStartTime?.text = mStartTime
        binding?.tvEndTime?.text = mEndTime
        //signHouseCode:1,签约，0未签约
        if (mSignHouseCode == "0") {
            binding?.layoutRoot?.visibility = View.GONE
            binding?.llNoData?.visibility = View.VISIBLE
            binding?.tvContract?.visibility = View.GONE
        } else if (mSignHouseCode == "1") {
            binding?.layoutRoot?.visibility = View.VISIBLE
            binding?.llNoData?.visibility = View.GONE
            binding?.tvContract?.visibility = View.GONE
        }
    }

    override fun loadData() {
        super.loadData()
        // Only "1" fetches data-centre figures; "0" and "" both ask for the application status.
        if (mSignHouseCode == "1") {
            mViewModel.getAnchorDataCenter(mStartTime, mEndTime)
        } else {
            mViewModel.guildApplyStatusV2()
        }

    }

    override fun initEvent() {
        super.initEvent()

        // A response with null data is ignored, and a status outside the four listed values leaves
        // the views as they were.
        mViewModel.applyStatusV2LiveData.observe(this) {
            it.data?.let {
                // Cached before the branches so the contract button can use the URL whatever the
                // status.
                mBean = it
                when (it.status) {
                    "0" -> {
                        //审核中
                        binding!!.tvTips.text = "您的入驻申请正在审核中，请耐心等待～"
                        binding!!.tvApply.visibility = View.GONE
                        binding!!.tvJoin.visibility = View.GONE
                        binding!!.tvContract.visibility = View.GONE
                    }
                    "-1" -> {
                        //未签约
                        binding!!.tvTips.text = "您暂未签约"
                        binding!!.tvApply.visibility = View.VISIBLE
                        binding!!.tvJoin.visibility = View.VISIBLE
                        binding!!.tvContract.visibility = View.GONE
                    }
                    "2" -> {
                        //拒绝
                        binding!!.tvTips.text = "您的入驻申请已被拒绝，请联系商务人员～"
                        binding!!.tvApply.visibility = View.VISIBLE
                        binding!!.tvJoin.visibility = View.VISIBLE
                        binding!!.tvContract.visibility = View.VISIBLE

                    }
                    "3" -> {
                        //通过
                        binding!!.tvTips.text = "您的入驻申请审核已通过,请尽快签署入驻合同"
                        binding!!.tvApply.visibility = View.GONE
                        binding!!.tvJoin.visibility = View.GONE
                        binding!!.tvContract.visibility = View.VISIBLE

                    }

                }
            }

        }

        // Switches to the data layout and queries with the current range whatever mSignHouseCode
        // holds; mSignHouseCode itself is not changed.
        LiveEventBus.observe<String>("refreshMineSignStatus", this) {
            binding?.layoutRoot?.visibility = View.VISIBLE
            binding?.llNoData?.visibility = View.GONE
            mViewModel.getAnchorDataCenter(mStartTime, mEndTime)
        }

        //数据中心
        mViewModel.anchorDataCenterLiveData.observe(this) { response ->
            response.data?.let {
                // A null total shows as an empty label.
                binding?.tvAllNum?.text = it.total ?: ""
            }
        }

        binding?.tvApply?.setOnClickListener {
            JumpUtils.startApplySignActivity(this.context, "1")
        }

        binding?.tvJoin?.setOnClickListener {
            JumpUtils.startJoinUnionTipActivity(this.requireActivity())
        }

        binding?.tvContract?.setOnClickListener(NoMultiClickListener {
            val signContractUrl = mBean?.signContractUrl
            // A null or empty URL makes the click do nothing.
            if (!signContractUrl.isNullOrEmpty()) {
                JumpUtils.startH5CallJavaScriptActivity(requireContext(), signContractUrl, "")
            }
        })

        binding?.tvStartTime?.setOnClickListener {
            val mStartTimeHelper =
                BaseBottomSheetSingleTimeDialogHelper(context, "选择时间", mStartTime, "1")
            mStartTimeHelper.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    mStartTime = value ?: ""
                    binding?.tvStartTime?.text = mStartTime
                }

            })
            // The tag names the dialog in the activity's fragment manager, not this fragment's
            // child manager.
            mStartTimeHelper.show(requireActivity().supportFragmentManager, "mStartTime")
        }

        binding?.tvEndTime?.setOnClickListener {
            val mEndTimeHelper =
                BaseBottomSheetSingleTimeDialogHelper(context, "选择时间", mEndTime, "1")
            mEndTimeHelper.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    mEndTime = value ?: ""
                    binding?.tvEndTime?.text = mEndTime
                }
            })
            mEndTimeHelper.show(requireActivity().supportFragmentManager, "mEndTime")
        }

        binding?.tvQuery?.setOnClickListener {
            val isDateGreaterThan =
                TimeUtil.compareDate(mStartTime, mEndTime, "yyyy-MM-dd")
            // A result of 1 is treated as start after end, so equal dates pass this check.
            if (isDateGreaterThan == 1) {
                Toaster.show("开始时间不能大于结束时间")
                return@setOnClickListener
            }
            // The second guard checks the span between the dates; each failed guard shows a toast
            // and returns before any request.
            if (TimeUtil.isIntervalExceedHalfYear(mStartTime, mEndTime, 1)) {
                Toaster.show("筛选时间不能超过一个月")
                return@setOnClickListener
            }
            // Only reached when both checks pass, and it sends the picked range unchanged.
            mViewModel.getAnchorDataCenter(mStartTime, mEndTime)
        }
    }

}
