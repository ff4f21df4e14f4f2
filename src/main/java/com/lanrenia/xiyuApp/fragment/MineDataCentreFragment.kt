/*
 * Shows a member's income summary when the isGh argument is "1", and a no-data layout with an
 * apply button otherwise. getInstance stores the flag in the arguments, and onCreate reads it into
 * isGh before loadData uses it. loadData registers the success and error observers on
 * SignContractViewModel before calling anchorCenter, so the reply is handled when it arrives.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

//主播个人数据中心
class MineDataCentreFragment : BaseLazyFragment() {
    private var viewModel: SignContractViewModel? = null
    /**
     * Because this is lateinit and only set in onCreate, reading it earlier throws. A missing
     * argument becomes an empty string.
     */
    private lateinit var isGh: String//1:公会成员

    companion object {
        fun getInstance(isReal: String): Fragment {
            val bundle = Bundle()
            bundle.putString("isGh", isReal)
            val fragment = MineDataCentreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data_centre_mine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments
        isGh = arg?.getString("isGh") ?: ""
    }

    override fun loadData() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the host.
        viewModel = ViewModelProvider(this)[SignContractViewModel::class.java]
        // Each income field falls back to "0" when data or that field is null.
        viewModel?.anchorCenterLiveData?.observe(this, {
            dismissLoading()
            requireView().findViewById<TextView>(R.id.tvDrill)?.text = it.data?.totalIncome ?: "0"
            requireView().findViewById<TextView>(R.id.tvYesterday)?.text = it.data?.yesterdayIncome ?: "0"
            requireView().findViewById<TextView>(R.id.tvToday)?.text = it.data?.todayIncome ?: "0"
            requireView().findViewById<TextView>(R.id.tvWeek)?.text = it.data?.weekIncome ?: "0"
            requireView().findViewById<TextView>(R.id.tvLastWeek)?.text = it.data?.lastWeekIncome ?: "0"
            requireView().findViewById<TextView>(R.id.tvLastMonth)?.text = it.data?.lastMonthIncome ?: "0"
        })
        // An error shows its result text as a toast and also hides the loading indicator.
        viewModel?.getErrorLiveData()?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        // Any value other than "1", including the empty default, takes the no-data branch.
        if (isGh == "1") {//是公会成员
            // Loading is only shown here, and it is hidden again by whichever observer fires
            // first.
            showLoading()
            viewModel?.anchorCenter()
            requireView().findViewById<ConstraintLayout>(R.id.layoutRoot)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.llNoData)?.visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutRoot)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.llNoData)?.visibility = View.VISIBLE
        }
        //申请签约
        requireView().findViewById<ShapeTextView>(R.id.tvApply)?.setOnClickListener {
            JumpUtils.startApplySignActivity(context, "1")
        }
        //查看全部
        requireView().findViewById<MyDrawableTextView>(R.id.tvAllDetails)?.setOnClickListener {
            JumpUtils.startDataCentreDetailsActivity(context, "3", "", false)
        }
    }
}
