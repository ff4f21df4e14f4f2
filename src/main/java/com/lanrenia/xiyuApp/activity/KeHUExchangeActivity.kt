/*
 * Wallet screen that shows a balance above two tabbed fragments, KeHuExchargeFragment and
 * KeHuTiXianFragment, in a LiXinViewPager. onCreate attaches the OtherViewModel observers before
 * calling myWallet, so the wallet response fills tvTodayCount and any error appears as a toast.
 * mTitleDataList and fragmentList are declared below onCreate, but as property initializers they
 * run when the activity is constructed, so both lists are filled before onCreate hands them to
 * IndicatorHolder and FragmentAdapter.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.KeHuExchargeFragment
import com.lanrenia.xiyuApp.fragment.KeHuTiXianFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class  KeHUExchangeActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_kehu_exchange
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    private var mUserResult: L_ResultBean.Result? = null

    private var viewModel: OtherViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast turns a missing extra into null rather than throwing; an extra of
        // another type would still throw ClassCastException.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?

        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tvMIngXi)?.setOnClickListener {
            JumpUtils.startMingXiActivity(this)
        }

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // On an error the loading state is dismissed first, then the message in it.result is
        // shown.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()

            ToastUtils.show(it.result)
        })

        viewModel?.walletLiveData?.observe(this, Observer {
            // A response with a null result leaves the previous text in place; a null miBalance is
            // shown as "0".
            if (it.result != null) {

                findViewById<TextView>(R.id.tvTodayCount)?.text = it.result?.miBalance ?: "0"
            }
        })
        viewModel?.myWallet()

        // The two colour strings and the null are positional arguments, so their meaning follows
        // IndicatorHolder's parameter order.
        IndicatorHolder(this,
            mTitleDataList,
            findViewById(R.id.indicator),
            findViewById(R.id.viewPager),
            "#2C2C2C",
            "#9A9A9A",
            null).bindIndicator9()



        findViewById<LiXinViewPager>(R.id.viewPager)?.adapter =
            FragmentAdapter(fragmentList, supportFragmentManager)
        findViewById<LiXinViewPager>(R.id.viewPager)?.offscreenPageLimit =
            fragmentList.size
    }

    private val mTitleDataList = arrayListOf("彩钻兑换钻石", "提现")

    private var fragmentList = arrayListOf<Fragment>(KeHuExchargeFragment.getInstances(), KeHuTiXianFragment.getInstances())

}
