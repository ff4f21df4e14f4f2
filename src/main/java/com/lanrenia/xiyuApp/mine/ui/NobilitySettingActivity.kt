/*
 * Lets the user toggle six privilege switches. loadData requests the saved settings, and the
 * observer set up in initEvent copies each "1"/"0" flag into its switch. Tapping a row first
 * checks the user's nobility level. If the level is high enough, the row sends the opposite of the
 * switch's current state to the view model and flips the switch at once, without waiting for a
 * reply. If the level is too low, a confirm dialog offers to open the purchase page instead. User
 * info is requested again on every resume.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.UserSettingBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityNobilitySettingBinding
import com.lanrenia.xiyuApp.mine.model.SettingViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * describe: 贵族相关设置页面
 */
class NobilitySettingActivity : BaseActivity<SettingViewModel, ActivityNobilitySettingBinding>(R.layout.activity_nobility_setting, 136) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        // The result arrives through userSettingLiveData. The switches only match the server once
        // that observer has run.
        mViewModel.getUserSetting()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.actionBar.getBackIcon()?.setOnClickListener(
            NoMultiClickListener {
                finish()
            }
        )
        // Rows 1 and 2 need level 4, rows 3 and 5 need level 5, and row 6 needs level 6. Row 4
        // uses its own check below.
        binding.item1Layout.setOnClickListener(NoMultiClickListener {
            checkNobilityOrOperation(4,
                "该特权只对亲王以上贵族用户开放，是否开通该特权") {
                // The value is computed from the state before the flip. A checked switch sends "0"
                // and becomes unchecked, and an unchecked one sends "1" and becomes checked.
                mViewModel.setStatusInvisible(if (binding.switchStaus.isChecked) "0" else "1")
                binding.switchStaus.isChecked = !binding.switchStaus.isChecked
            }
        })
        binding.item2Layout.setOnClickListener(NoMultiClickListener {
            checkNobilityOrOperation(4,
                "该特权只对亲王以上贵族用户开放，是否开通该特权") {
                mViewModel.setEntryRoomInvisible(if (binding.switchRoom.isChecked) "0" else "1")
                binding.switchRoom.isChecked = !binding.switchRoom.isChecked
            }
        })
        binding.item3Layout.setOnClickListener(NoMultiClickListener {
            checkNobilityOrOperation(5,
                "该特权只对皇帝以上贵族用户开放，是否开通该特权") {
                mViewModel.setRankInvisible(if (binding.switchRank.isChecked) "0" else "1")
                binding.switchRank.isChecked = !binding.switchRank.isChecked
            }
        })
        binding.item4Layout.setOnClickListener(NoMultiClickListener {
            // Unlike the other rows, any level above 0 unlocks this one. A level of 0 shows the
            // VIP dialog, and confirming it opens the VIP page with 4.
            if (UserInfoHelper.INSTANCE.getNobilityLevel() > 0) {
                mViewModel.setColorfulNickname(if (binding.switchNick.isChecked) "0" else "1")
                binding.switchNick.isChecked = !binding.switchNick.isChecked
            } else {
                DialogHelper.showConfirmDialog(this@NobilitySettingActivity, "",
                    "该特权只对VIP3以上贵族用户开放，是否开通该特权", "确认", "取消", object : OnConfirmListener {
                        override fun onConfirm() {
                            JumpUtils.startVipActivity(this@NobilitySettingActivity, 4)
                        }
                    })
            }
        })
        binding.item5Layout.setOnClickListener(NoMultiClickListener {
            checkNobilityOrOperation(5,
                "该特权只对皇帝以上贵族用户开放，是否开通该特权") {
                mViewModel.setUserPageInvisible(if (binding.switchUserPage.isChecked) "0" else "1")
                binding.switchUserPage.isChecked = !binding.switchUserPage.isChecked
            }
        })
        binding.item6Layout.setOnClickListener(NoMultiClickListener {
            checkNobilityOrOperation(6,
                "该特权只对幻神贵族用户开放，是否开通该特权") {
                mViewModel.setJinInvisible(if (binding.switchJinPage.isChecked) "0" else "1")
                binding.switchJinPage.isChecked = !binding.switchJinPage.isChecked
            }
        })
    }

    /**
     * Runs the action only when the user's current level reaches the required one. For example, a
     * requirement of 5 and a user level of 5 runs it, while a user level of 4 shows the dialog
     * with the given hint.
     */
    fun checkNobilityOrOperation(nobilityLevel: Int, hint: String, function: () -> Unit) {
        if (UserInfoHelper.INSTANCE.getNobilityLevel() >= nobilityLevel) {
            function.invoke()
        } else {
            DialogHelper.showConfirmDialog(this@NobilitySettingActivity, "",
                hint, "确认", "取消", object : OnConfirmListener {
                    override fun onConfirm() {
                        // The required level is passed on, so the opened page receives the tier
                        // the user would need.
                        JumpUtils.startNobilityActivity(this@NobilitySettingActivity, nobilityLevel)
                    }
                })
        }
    }
    override fun onResume() {
        super.onResume()
        //刷新用户信息
        mViewModel.getUserInfo()
    }
    override fun initEvent() {
        super.initEvent()
        // A response whose data is null changes nothing. The switches keep their current states.
        mViewModel.userSettingLiveData.observe(this) { response: ApiResponse<UserSettingBean> ->
            val data = response.data
            data?.let {
                // Only the exact string "1" checks a switch. Any other value, including null,
                // leaves it unchecked.
                binding.switchStaus.isChecked = data.statusInvisible == "1"
                binding.switchRoom.isChecked = data.entryRoomInvisible == "1"
                binding.switchRank.isChecked = data.rankInvisible == "1"
                binding.switchNick.isChecked = data.colorfulNickname == "1"
                // The row-6 switch is filled from antiMute, while its row writes through
                // setJinInvisible.
                binding.switchJinPage.isChecked = data.antiMute == "1"
                binding.switchUserPage.isChecked = data.visitorInvisible == "1"
            }
        }
    }
}
