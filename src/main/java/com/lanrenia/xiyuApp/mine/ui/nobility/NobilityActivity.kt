/*
 * Shows the nobility tiers as tabs over a view pager, with a bottom panel for opening or renewing
 * the tier on the selected tab. `initData` reads the requested level and house id from the intent,
 * and `loadData` asks the view model for the tier list. The list observer rebuilds the titles,
 * fragments, pager and indicator, then reselects the tab given by `mAppointLevel`. Tab selection
 * updates `mIndex`, which both buttons use to pick the tier. A successful open or renewal
 * refreshes the user info and reloads the list, so the panel shows the new flags.
 */
package com.lanrenia.xiyuApp.mine.ui.nobility

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.bean.NobilityResult
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityNobilityBinding
import com.lanrenia.xiyuApp.databinding.LayoutNobilityResultBinding
import com.lanrenia.xiyuApp.mine.model.NobilityViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan

/**
 * Binds `NobilityViewModel` and the `activity_nobility` layout through the generic base activity.
 */
class NobilityActivity :
    BaseActivity<NobilityViewModel, ActivityNobilityBinding>(R.layout.activity_nobility, 103) {
    companion object {
        const val KEY_NOBILITY_LEVEL = "key_nobility_level"

        /**
         * The default level of -1 selects no tab. A level from 1 to the list size selects tab
         * level-1 once the list arrives. The house id is passed on to the open and renewal calls.
         */
        fun start(context: Context, level: Int = -1, houseId: String) {
            context.startActivity(
                Intent(
                    context,
                    NobilityActivity::class.java
                ).putExtra(KEY_NOBILITY_LEVEL, level)
                    .putExtra("houseId", houseId)
            )
        }
    }

    /**
     * Set only when `updateActiveResult` first inflates the result stub, so it must not be read
     * before that.
     */
    private lateinit var resultBinding: LayoutNobilityResultBinding

    /**
     * Position of the selected tab. Both buttons use it as the index into `mDataList`.
     */
    private var mIndex = 0
    private var mTitleDataList: ArrayList<String> = arrayListOf()
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Holds the tiers from the latest non-empty list response, in tab order.
     */
    private var mDataList = mutableListOf<NobilityBean>()
    /**
     * One-based tier to select after each list load. For example, 2 selects tab 1, and -1 or 0
     * selects nothing.
     */
    private var mAppointLevel: Int = -1
    private var mHouseId: String = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        // `getIntExtra` falls back to the current -1, and a null intent keeps it too.
        mAppointLevel = intent?.getIntExtra(KEY_NOBILITY_LEVEL, mAppointLevel) ?: mAppointLevel
        mHouseId = intent?.getStringExtra("houseId")?:""
        val currentLevel = UserInfoHelper.INSTANCE.getNobilityLevel()
        LogUtil.i("initData: nobilityLevel:$mAppointLevel,currentLevel:$currentLevel")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        updateAgreement()
        binding.run {
            actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
                finish()
            })
            actionBar?.flActionbarRight?.setOnClickListener(NoMultiClickListener {
                JumpUtils.startH5UrlActivity(
                    this@NobilityActivity,
                    "${HttpsConstant.BASE_URL_H5}h5/agreement/nobilityRule",
                    "《贵族FAQ》"
                )
            })

            indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    mIndex = tab?.position ?: 0
                    // Keeps the lookup in range when the selected position has no matching tier.
                    if (mIndex in mDataList.indices) {
                        GlideUtils.loadUrl(
                            BaseLibSDK.getContext(),
                            mDataList[mIndex].lightImg ?: "",
                            binding.ivLight
                        )
                        updateSelectNobilityPaymentPanel(mDataList[mIndex])
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            tvOpen.setOnClickListener(NoMultiClickListener {
                // Opening is blocked until the agreement box is ticked. The toast repeats the
                // agreement title.
                if (!binding.agree.isChecked) {
                    Toaster.show("请阅读并同意《小时差贵族服务协议》")
                    return@NoMultiClickListener
                }

                // Returns before `mDataList[mIndex]` is read while no tiers have loaded.
                if (mDataList.isEmpty()) return@NoMultiClickListener
                DialogHelper.showConfirmDialog(
                    this@NobilityActivity,
                    getString(
                        R.string.confirm_buy_nobility,
                        mDataList[mIndex].activationPrice?.toInt(),
                        mDataList[mIndex].name
                    ),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            // Stores the one-based level so the list reload after success
                            // reselects this tab. For example, `mIndex` 0 gives level 1, which
                            // gives `selectTab(0)`.
                            mAppointLevel = mIndex + 1
                            mViewModel.nobilityActivate(mDataList[mIndex].id ?: "",mHouseId)
                        }
                    })
            })
            tvRenewal?.setOnClickListener(NoMultiClickListener {
                if (!binding.agree.isChecked) {
                    Toaster.show("请阅读并同意《小时差贵族服务协议》")
                    return@NoMultiClickListener
                }

                // Same guard as the open button, before indexing with `mIndex`.
                if (mDataList.isEmpty()) return@NoMultiClickListener
                DialogHelper.showConfirmDialog(
                    this@NobilityActivity,
                    getString(
                        R.string.confirm_renewal_nobility,
                        mDataList[mIndex].renewalPrice?.toInt(),
                        mDataList[mIndex].name
                    ),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            // Same reselection rule as opening: the renewed tier's tab is selected
                            // again after the reload.
                            mAppointLevel = mIndex + 1
                            mViewModel.nobilityRenewal(mDataList[mIndex].id ?: "",mHouseId)
                        }
                    })
            })
        }
    }

    private fun updateAgreement() {
        // Seven is the length of the prefix before the bracketed title, so all three spans cover
        // from the opening bracket to the end of the text.
        val frontLen = 7
        val spanString = SpannableString("我已阅读并同意《小时差贵族服务协议》")
        spanString.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5UrlActivity(
                    this@NobilityActivity,
                    "${HttpsConstant.BASE_URL_H5}h5/agreement/nobleProtocol",
                    "《小时差贵族服务协议》"
                )
            }
        }, frontLen, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Removes the link underline that `ClickableSpan` would otherwise draw on the same range.
        spanString.setSpan(NoUnderlineSpan(), frontLen, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#8F5915")), frontLen, spanString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAgreeTips?.apply {
            // Without `LinkMovementMethod`, taps never reach the `ClickableSpan`.
            movementMethod = LinkMovementMethod.getInstance()
            text = spanString
        }
    }

    /**
     * Only the list is requested here. Tabs and the panel are built in its observer.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.nobilityList()
    }

    override fun initEvent() {
        super.initEvent()
        // Renewal success first refetches user info, and only in its callback reloads the list, so
        // the reload follows the refresh.
        mViewModel.nobilityRenewalLiveData.observe(this) {
            Toaster.show("续费成功")
            UserInfoHelper.INSTANCE.fetchUserInfo {
                mViewModel.nobilityList()
            }
        }
        // Activation success follows the same order: toast, user info refresh, then list reload.
        mViewModel.nobilityActivateLiveData.observe(this) {
            Toaster.show("开通成功")
            UserInfoHelper.INSTANCE.fetchUserInfo {
                mViewModel.nobilityList()
            }
        }
        mViewModel.nobilityListLiveData.observe(this) {
            val data = it.data
            // A null or empty response leaves the existing tabs and data untouched.
            if (data != null && data.isNotEmpty()) {
                mDataList.clear()
                mDataList.addAll(data)

                // Clears the old tabs before rebuilding so that reloads don't duplicate them.
                binding.indicator.removeAllTabs()
                // Clamps a stale position to 0. For example, `mIndex` 3 with three tiers gives
                // index 0, while `mIndex` 1 stays 1.
                val index = if (data.size > mIndex && mIndex >= 0) mIndex else 0
                GlideUtils.loadUrl(
                    BaseLibSDK.getContext(),
                    mDataList[index].lightImg ?: "",
                    binding.ivLight
                )
                updateSelectNobilityPaymentPanel(mDataList[index])
                //TAB 标题
                mTitleDataList.clear()
                fragmentList.clear()
                mDataList.forEach { bean ->
                    mTitleDataList.add(bean.name ?: "")
                    // Creates one fragment per tier from the same bean, keeping titles and pages
                    // aligned by index.
                    fragmentList.add(NobilityFragment.getInstance(bean))
                }

                binding.viewPager.apply {
                    setScroll(true)
                    setAdapter(FragmentTabAdapter(fragmentList, supportFragmentManager))
                    // Setting the limit to the page count keeps every tier fragment alive instead
                    // of recreating it on swipes.
                    offscreenPageLimit = fragmentList.size
                }
                //绑定页面切换监听器
                val indicatorHolder2 = IndicatorHolder2(
                    mTitleDataList,
                    binding.indicator,
                    binding.viewPager,
                    "#FFFFFF",
                    "#99FFFFFF",
                    null
                )
                indicatorHolder2.bindIndicator8()
                // Only a level between 1 and the list size selects a tab. Other values keep the
                // indicator's own default.
                if (mAppointLevel > 0 && mAppointLevel <= mDataList.size) {
                    indicatorHolder2.selectTab(mAppointLevel - 1)
                }
            }

        }
    }

    /**
     * Inflates the result stub only on the first call and wires its buttons then. Every call shows
     * the overlay and loads its three images from the result.
     */
    private fun updateActiveResult(result: NobilityResult) {
        if (!binding.vsResult.isInflated) {
            resultBinding = LayoutNobilityResultBinding.bind(binding.vsResult.viewStub!!.inflate())
            resultBinding.vStart.setOnClickListener {
                // The start view only hides the overlay, while the back icon closes the whole
                // screen.
                resultBinding.root.visibility = View.GONE
            }
            resultBinding.ivBack.setOnClickListener {
                finish()
            }
        }

        resultBinding.root.visibility = View.VISIBLE

        GlideUtils.loadWorkGif(this, result.successImg ?: "", resultBinding.ivBg)
        GlideUtils.loadWorkGif(this, result.icon ?: "", resultBinding.ivGrade)
        GlideUtils.loadWorkGif(this, result.successBtnImg ?: "", resultBinding.vStart)
    }

    private fun updateSelectNobilityPaymentPanel(nobility: NobilityBean) {
        LogUtil.e("------" + GsonUtil.toJson(nobility))
        binding.layoutBottom?.visibility = View.VISIBLE
        // When `isRenewal` is "1", the text shows the validity deadline and discount. Otherwise it
        // shows the discount and the monthly renewal price.
        binding.tvDiscountPrice.text = if (nobility.isRenewal == "1") {
            "${nobility.nobilityValidTimeStr} 前续费享受${nobility.discount}折优惠"
        } else "续费享受${nobility.discount}折优惠，只需${nobility.renewalPrice?.toInt()}金币/月"
        // When both flags are "0", the panel shows the activation price. Otherwise each flag equal
        // to "1" applies in turn, so the renewal label and price win when both are "1".
        if (nobility.isActivation == "0" && nobility.isRenewal == "0") {
            binding.tvPrice.text = "${nobility.activationPrice?.toInt()}"
            binding.tvBottomTips.text = "开通"
            binding.tvDiscountPrice.visibility = View.VISIBLE
        } else {
            if (nobility.isActivation == "1") {
                binding.tvPrice.text = "${nobility.activationPrice?.toInt()}"

                binding.tvBottomTips.text = "开通"
                binding.tvDiscountPrice.visibility = View.VISIBLE
            }
            if (nobility.isRenewal == "1") {
                binding.tvBottomTips.text = "续费"
                binding.tvDiscountPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "${nobility.renewalPrice?.toInt()}"
            }
        }
        // Each button is hidden only when its flag is exactly "0". Any other value, including
        // null, shows it.
        binding.tvOpen.visibility = if (nobility.isActivation == "0") View.GONE else View.VISIBLE
        binding.tvRenewal.visibility = if (nobility.isRenewal == "0") View.GONE else View.VISIBLE

    }

}
