package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentMineV2Binding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.adapter.MineToolsAdapter
import com.lanrenia.xiyuApp.mine.model.MineV2ViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MineV2Fragment : BaseFragment<MineV2ViewModel, FragmentMineV2Binding>(
    R.layout.fragment_mine_v2, 96 // 数据绑定变量 id
) {
    private var userInfoBean: UserInfoBean? = null
    private var pageNo = 1
    private var pageSize = "10"

    override fun initData() {
        super.initData()
        // Width is match_parent (-1). The height is then replaced with the status bar height, so
        // this view reserves space under the status bar.
        val params = LinearLayout.LayoutParams(-1, -2)
        params.height = AppUtil.getStatusBarHeight(requireContext());
        binding.viewStatusBar?.let {
            it.layoutParams = params
        }

        binding.lifecycleOwner = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                loadData()
            }

            // Paging restarts from page 1, and the old list is cleared before reloading so results
            // are not appended twice.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDynamicData.clear()
                loadData()
                // This re-enables load-more after an earlier page set the no-more-data state.
                refreshLayout.setNoMoreData(false)
            }

        })

        mToolAdapter = MineToolsAdapter()
        binding.rvTool?.let {
            // With no item animator, notifyItemChanged and notifyDataSetChanged update cards
            // without a change animation.
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = mToolAdapter
        }
        mToolAdapter?.setList(toolsItems)
        mToolAdapter?.setOnItemClickListener { adapter, view, position ->
            val cardItem = toolsItems[position]
            when (cardItem.id) {
                "1" ->  mViewModel.houseStartInformation()

                "2" -> {
                    when (MMKVUtils.getUserRole()) {
                        "1", "2", "3", "6" -> {
                            JumpUtils.startSignContractActivity(context)
                        }


                        "4", "5" -> {
                            // signHouseCode is null here until user info has loaded.
                            JumpUtils.startMineContractActivity(context, userInfoBean?.signHouseCode)
                        }
                    }
                }

                "3" -> {
                    // Any value other than "2", including null before user info has loaded, opens
                    // authentication.
                    if (userInfoBean?.isPass == "2") {
                        JumpUtils.startAnchorTaskActivity(context)
                    } else {
                        JumpUtils.startAnchorAuthenticationActivity(context)
                    }
                }

                "4" ->JumpUtils.startOrderActivity(requireContext())

                "5" -> JumpUtils.startMateVoiceRecordActivity(requireContext())

                "6" -> {
                    JumpUtils.startScanActivity(requireContext())
                }
                "7"->{
                    JumpUtils.startInviterAwardActivity(requireActivity())
                }
                "8" -> {
                    JumpUtils.startQSNActivity(context)
                }

                "9" -> {
                    mViewModel.kefu()
                }

                "10" -> {
                    JumpUtils.startFeedBackActivity(context)
                }
                "11" -> {
                    // Only "0" opens the game approval screen. Any other value is passed on, with
                    // "1" used when gameAuth is still null.
                    if (userInfoBean?.gameAuth == "0") {
                        JumpUtils.startSkillGameApproveActivity(context)
                    } else {
                        JumpUtils.startSkillApproveActivity(context, userInfoBean?.gameAuth ?: "1")
                    }
                }
                "12" -> JumpUtils.startMbtiActivity(requireActivity(), "2")

                "13"->{
                    JumpUtils.startGiftRecordActivity(context)
                }
                "14"->{
                    JumpUtils.startTimberAuthenticationActivity(context)
                }
            }
        }

        mWanAdapter = MineToolsAdapter()
        binding.rvGameplay?.let {
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = mWanAdapter
        }
        mWanAdapter?.setList(wanItems)
        mWanAdapter?.setOnItemClickListener { adapter, view, position ->
            val cardItem = wanItems[position]
            when (cardItem.id) {
                "1" -> JumpUtils.startHuoDongActivity(context)
                "2" -> JumpUtils.startH5CallJavaScriptActivity(
                    context,
                    HttpsConstant.BASE_URL_H5 + "h5/grade/wealth",
                    "财富等级"
                )

                "3" -> {
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireActivity(),
                        HttpsConstant.BASE_URL_H5 + "h5/fashionMall/fashionMall",
                        ""
                    )
                }

                "4" -> {
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireActivity(),
                        HttpsConstant.BASE_URL_H5 + "h5/fashionMall/personalityStyling",
                        ""
                    )
                }

                "5" -> {
                    JumpUtils.startPacksackActivity(requireActivity())
                }

                "6" -> {
                    JumpUtils.startGiftRecordActivity(context)
                }


                "7" -> {
                    JumpUtils.startNobilityActivity(
                        requireContext(),
                        userInfoBean?.nobilityGrade ?: -1
                    )
                }

                "8" -> {
                    // -1 is passed while user info has not arrived or has no VIP grade.
                    JumpUtils.startVipActivity(
                        requireContext(),
                        userInfoBean?.vipGrade ?: -1
                    )

                }

                "9" -> {
                    //新人邀请
                    JumpUtils.startH5CallJavaScriptActivity(requireActivity(), HttpsConstant.BASE_URL_H5+"h5/activity/newUserInvite")
                }
            }
        }
    }

    /**
     * The list is mutable because card titles and icons are changed in place and a card can be
     * appended after identity is known.
     */
    private var toolsItems = mutableListOf(
        CardItem("1", "开始直播", R.mipmap.ic_kehu_room),
        CardItem("2", "签约中心", R.mipmap.icon_sign_contract),
        CardItem("3", "主播认证", R.mipmap.icon_anchor),
        CardItem("11", "技能认证", R.mipmap.icon_game_mine),
        CardItem("13", "礼物记录", R.mipmap.icon_gift_record),
        CardItem("4", "我的订单", R.mipmap.icon_order),
        CardItem("14", "接单认证", R.mipmap.icon_timber),
    )
    private var mToolAdapter: MineToolsAdapter? = null

    private val wanItems: List<CardItem> = listOf(
        CardItem("2", "等级&勋章", R.mipmap.icon_mine_blind),
        CardItem("3", "装扮商城", R.mipmap.icon_mine_manito),
        CardItem("5", "专属背包", R.mipmap.icon_mine_mbti),
        CardItem("7", "贵族中心", R.mipmap.icon_nobility),
        CardItem("8", "VIP特权", R.mipmap.icon_vip),
    )
    private var mWanAdapter: MineToolsAdapter? = null

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.userLiveData.observe(this) {
            if (it.data != null) {
                userInfoBean = it.data
                if (userInfoBean?.isPass == "2") {
                    // The renamed card keeps id "3". Its click handler also checks isPass == "2"
                    // and sends passed users to the task screen instead of authentication.
                    toolsItems.firstOrNull() { it.id == "3" }?.let {
                        it.title = "主播等级"
                        it.url = R.mipmap.icon_anchor_grade_mine
                    }

                    mToolAdapter?.notifyDataSetChanged()
                }

                // The border is loaded only when its URL format is webp. Any other format leaves
                // the view unchanged.
                if (StringUtils.getFileFormatFromUrl(it.data.border ?: "") == "webp") {
                    GlideUtils.loadWebPUrl(
                        binding.userWebp.context,
                        it.data.border ?: "",
                        binding.userWebp
                    )
                }
                GlideUtils.loadUrl(
                    BaseLibSDK.getContext(),
                    it.data.headImg ?: "",
                    binding.userBigIcon
                )
                binding.tvUserName?.let { textView ->
                    textView.text = it.data.nickname ?: ""
                }
                binding.tvId?.let { textView ->
                    textView.text = "ID:" + (it.data.custNo ?: "")
                }
                binding.tvAttentionNum?.let { textView ->
                    textView.text = it.data.followNum ?: ""
                }
                binding.tvFansNum?.let { textView ->
                    textView.text = it.data.fansNum ?: ""
                }
                binding.tvVisitorNum?.let { textView ->
                    textView.text = it.data.visitorNum ?: ""
                }

                // Head image and nickname are persisted, with an empty string when absent.
                MMKVUtils.saveUserHead(userInfoBean?.headImg ?: "")
                MMKVUtils.saveUserName(userInfoBean?.nickname ?: "")
                val roleIds = it.data.userRole?.map { it?.roleId }
                val containsRole2 = roleIds?.contains("2") ?: false
                val containsRole3 = roleIds?.contains("3") ?: false
                // Role rule: if both "2" and "3" are present the role is "6"; otherwise it is the
                // smallest id by string comparison, with a null id counted as "5". For example,
                // ["4", "2"] gives "2" and [null, "3"] gives "3". An empty list gives null from
                // minOfOrNull, so an empty role is saved.
                val role = when {
                    containsRole2 && containsRole3 -> "6" // 2 和 3 同时存在，返回 6
                    roleIds != null -> roleIds.minOfOrNull { it ?: "5" } // 其他情况返回最小值，空角色按 5 计
                    else -> null // 如果列表为 null，返回 null
                }

                // The click handler for card "2" reads this saved value back. A role outside "1"
                // to "6", including the empty string, makes that card do nothing.
                MMKVUtils.saveUserRole(role ?: "")
                // This picks the contract card by position, not by id, so it relies on the "2"
                // card staying second in toolsItems. notifyItemChanged(1) below uses the same
                // index.
                val item = toolsItems[1]
                when (role) {
                    "1" -> item.title = "公会中心"
                    "2" -> item.title = "公会中心"
                    "3" -> item.title = "厅管中心"
                    "4" -> item.title = "我的中心"
                    "5" -> item.title = "我的中心"
                    "6" -> item.title = "厅管中心"
                }

                mToolAdapter?.notifyItemChanged(1)
            }

        }

        //判断显示 开始直播或进入房间
        mViewModel.houseInfoLiveData.observe(this) {
            if (it.data != null) {
                val entity: HouseStartInformationBean = it.data
                // A room is created when there is no room id or the room status is "0". Otherwise
                // the existing live room is entered.
                if (entity.id.isNullOrEmpty()) {
                    JumpUtils.startCreateRoomActivity(requireActivity(), it.data)
                } else {
                    if (it.data.status == "0") {
                        JumpUtils.startCreateRoomActivity(requireActivity(), it.data)
                    } else {
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(),
                            entity.id ?: "",
                            entity.typeId ?: ""
                        )
                    }
                }

            }
        }

        //houseInfoErrorLiveData
        mViewModel.houseInfoErrorLiveData.observe(this) {
            // 10009 and 10010 each open a confirm dialog leading to the matching verification
            // screen. Any other error only shows its message.
            if (it.code == 10009) {
                DialogHelper.showConfirmDialog(requireActivity(),
                    "",
                    "请先完成主播认证",
                    "去认证",
                    "已知晓",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            JumpUtils.startAnchorAuthenticationActivity(context)
                        }

                    })
            } else if (it.code == 10010) {
                DialogHelper.showConfirmDialog(requireActivity(),
                    "",
                    "请先完成实名认证",
                    "去认证",
                    "已知晓",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            JumpUtils.startRealIdStep1Activity(requireContext())
                        }

                    })
            } else {
                Toaster.show(it.message ?: "")
            }
        }

        mViewModel.kehuLiveData.observe(this) {
            if (it.data != null) {
                IMUtils.getConversation(requireActivity(), it.data, "2")
            }
        }

        // A false value means there is no more data. Refresh and load-more are both finished
        // either way, so neither spinner is left running.
        mViewModel.forumUserRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it)
                binding.refreshLayout.setNoMoreData(true)
        }

        mViewModel.realInfoLiveData.observe(this) {
            if (it.data != null) {
                // An empty uid means no real-name record, so step 1 starts. Otherwise step 3 opens
                // with the stored name and ID number.
                if (it.data.uid.isNullOrEmpty()) {
                    JumpUtils.startRealIdStep1Activity(requireContext())
                } else {
                    JumpUtils.startRealIdStep3Activity(
                        requireContext(),
                        "",
                        "1",
                        it.data.realName ?: "",
                        it.data.idcard ?: ""
                    )
                }
            }
        }

        mViewModel.userIdentityLiveData.observe(this) {
            if (it.data != null) {
                MMKVUtils.saveUserIdentity(it.data.type ?: "")
                when (it.data.type) {
                    "10","15","20","30" -> {
                        toolsItems.add(
                            CardItem("7", "邀请得礼", R.mipmap.icon_inviter_mine),
                        )
                        mToolAdapter?.setList(toolsItems)
                    }
                }
            }
        }
        //扫一扫
        binding.scanBtn.setOnClickListener(NoMultiClickListener {
            JumpUtils.startScanActivity(context)
        })

        binding.qsnLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startQSNActivity(context)
        })
        binding.helpLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startFeedBackActivity(context)
        })
        binding.kefuLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startCustomerServiceCenterActivity(requireContext())
        })
        binding.settingBtn.setOnClickListener(NoMultiClickListener {
            JumpUtils.startSettingActivity(requireActivity())
        })
        binding.editBtn.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUpdateUserInfoActivity(requireContext())
        })
        binding.copyLayout.setOnClickListener(NoMultiClickListener {
            AppUtil.copy(requireActivity(), userInfoBean?.custNo ?: "")
        })
        binding.layoutPurse?.setOnClickListener(NoMultiClickListener {
            //充值
            JumpUtils.startRechargeActivity(context)
        })

        binding.layoutEarnings?.setOnClickListener {
            //收益
            JumpUtils.startEarningsActivity(context)
        }

        binding.attentionLayout?.setOnClickListener {
            //关注
            JumpUtils.startAttentionListActivity(context)
        }

        binding.fansLayout?.setOnClickListener {
            //粉丝
            JumpUtils.startFansListActivity(context)
        }

        binding.visitorLayout?.setOnClickListener {
            //访客
            JumpUtils.startVisitorListActivity(context)
        }

        binding.layoutHead?.setOnClickListener(NoMultiClickListener {
            //查看用户信息
            JumpUtils.startUserInfoActivity(context, userInfoBean?.uid ?: "")
        })
    }

    /**
     * User info, real-name status and identity are re-requested on every resume, so changes made
     * on other screens show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
        mViewModel.getRealAuthStatus()
        mViewModel.getUserIdentity()
    }

    private val mDynamicData: ArrayList<MultiItemEntity?> = ArrayList()
    private var mPreMonth: String = ""

    /**
     * Glide requests made with the application context are not tied to this fragment's view, so
     * they are cleared here when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.userWebp?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
        binding.userBigIcon?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
    }

    /**
     * Fields are var so a card's title and icon can be updated in place and then redrawn through
     * the adapter.
     */
    data class CardItem(
        var id: String,
        var title: String,
        var url: Int,
    )

}
