/*
 * Builds the personal-profile tab: click handlers on the layout either navigate directly through
 * JumpUtils or ask MineViewModel for data, and LiveData observers act on the replies. onResume
 * triggers the user-info and authentication-status requests each time the fragment resumes, and
 * the user-info observer fills the avatar, level labels and role-dependent section. The last user
 * received is kept in userInfoBean, and the derived role is stored through MMKVUtils so the
 * contract click handler can read it later. Handlers fired before the first user reply see a null
 * bean and fall back to empty values.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.view.View
import android.widget.LinearLayout
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentMineBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.model.MineViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine, 97) {
    /**
     * Null until the first userLiveData reply; click handlers read it with null fallbacks instead
     * of waiting for it.
     */
    private var userInfoBean: UserInfoBean? = null

    override fun initData() {
        super.initData()
        //获取状态栏高度
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The spacer view is sized to the status bar height so the content starts below it.
        params.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBar?.layoutParams = params
        binding.lifecycleOwner = this
    }

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()
        //设置
        binding.settingBtn.setOnClickListener(NoMultiClickListener {
            JumpUtils.startSettingActivity(requireActivity())
        })
        //编辑个人信息
        binding.editBtn.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUpdateUserInfoActivity(requireContext())
        })
        //复制
        binding.copyLayout.setOnClickListener(NoMultiClickListener {
            // Copies an empty string if the user info has not arrived yet.
            AppUtil.copy(requireActivity(), userInfoBean?.custNo ?: "")
        })
        //开启房间
        binding.roomLayout.setOnClickListener(NoMultiClickListener {
            mViewModel.houseStartInformation()
        })
        //实名认证
        binding.realLayout.setOnClickListener(NoMultiClickListener {
            mViewModel.getRealInfo()
        })
        //主播认证
        binding.anchorLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startAnchorAuthenticationActivity(context)
        })
        //签约/中心
        binding.contractLayout?.setOnClickListener(NoMultiClickListener {
            // Reads the role saved by the userLiveData observer. A stored empty string matches no
            // branch below, so the click does nothing.
            val userRole = MMKVUtils.getUserRole()
            if (userRole == null)
                return@NoMultiClickListener
            when (userRole) {
                "1", "2", "3", "6" -> {
                    //跳转签约页面
                    JumpUtils.startSignContractActivity(context)
                }
                "4" -> {
                    // signHouseCode is null when no user info has been loaded.
                    JumpUtils.startMineContractActivity(context, userInfoBean?.signHouseCode)
                }
                "5" -> {
                    JumpUtils.startSigningCenterActivity(context)
                }
            }
        })

        //钱包
        binding.imgPurse?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRechargeActivity(context)
        })
        //关注列表
        binding.attentionLayout?.setOnClickListener {
            JumpUtils.startAttentionListActivity(context)
        }
        //粉丝列表
        binding.fansLayout?.setOnClickListener {
            JumpUtils.startFansListActivity(context)
        }
        //访客
        binding.visitorLayout?.setOnClickListener {
            JumpUtils.startVisitorListActivity(context)
        }
        //收益
        binding.imgEarnings?.setOnClickListener {
            JumpUtils.startEarningsActivity(context)
        }
        //礼物记录
        binding.imgGift?.setOnClickListener {
            JumpUtils.startGiftRecordActivity(context)
        }
        //财富等级
        binding.layoutWealth?.setOnClickListener {
            // The second argument selects the level page: 1 here for wealth, 0 below for
            // popularity.
            JumpUtils.startLevelActivity(context, 1)
        }
        //人气等级
        binding.layoutPopularity?.setOnClickListener {
            JumpUtils.startLevelActivity(context, 0)
        }
        //我的等级
        binding.levelLayout?.setOnClickListener {
            JumpUtils.startMyLevelActivity(context)
        }
        //客服
        binding.kefuLayout?.setOnClickListener {
            mViewModel.kefu()
        }
        //个人信息
        binding.layoutHead?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(context, userInfoBean?.uid ?: "")
        })
        //青少年模式
        binding.teenagerLayout?.setOnClickListener {
            JumpUtils.startQSNActivity(context)
        }
        //常见问题
        binding.assistLayout?.setOnClickListener {
            JumpUtils.startCommanQuestionActivity(context)
        }

        //实名信息
        mViewModel.realInfoLiveData.observe(this) { response ->
            response.data?.let {
                // A null or empty uid is treated as not yet verified and opens the first step.
                // Otherwise the third step opens with the stored name and ID number, using empty
                // strings for missing fields.
                if (it.uid.isNullOrEmpty()) {
                    //未认证
                    JumpUtils.startRealIdStep1Activity(requireContext())
                } else {
                    //已认证
                    JumpUtils.startRealIdStep3Activity(requireContext(), "", "1", it.realName ?: "", it.idcard ?: "")
                }
            }
        }
        //客服
        mViewModel.kehuLiveData.observe(this) { response ->
            response.data?.let {
                // The customer-service data from the view model is passed straight to IMUtils to
                // open a conversation.
                IMUtils.getConversation(requireActivity(), it, "2")
            }
        }

        mViewModel.userLiveData.observe(this) { response ->
            response?.data?.let {
                userInfoBean = it
                //设置用户头像
                mViewModel.loadHead(binding.userBigIcon)
                //保存用户头像
                val headImg = userInfoBean?.headImg ?: ""
                // The avatar URL is saved even when empty, which overwrites any earlier value.
                MMKVUtils.saveUserHead(headImg)

                //财富等级
                binding.tvWealthLevel?.let { view ->
                    view.text = "Lv.${it.wealthLevel ?: "0"}${it.wealthName ?: ""}"
                }
                //人气等级
                binding.tvPopularityLevel?.let { view ->
                    view.text = "Lv.${it.popularityLevel ?: "0"}${it.popularName ?: ""}"
                }

                //用户角色
                val userRole = it.userRole
                // Null role ids stay in the list and are mapped to "5" when the minimum is taken
                // below.
                val roleList = userRole?.map { it?.roleId }

                //是否同时拥有角色2与角色3
                val isAnchor = roleList?.contains("2") ?: false
                val isSign = roleList?.contains("3") ?: false
                var role: String? = null
                // When both "2" and "3" are present, the combined value "6" wins. For example,
                // ["3","2"] gives "6". Otherwise the smallest id is taken by string comparison:
                // ["5","4"] gives "4", and [null,"4"] gives "4" because the null counts as "5". A
                // null or empty role list leaves role null, and it is saved as "".
                if (isAnchor && isSign) {
                    role = "6"
                } else {
                    //取最小角色
                    role = roleList?.minOfOrNull { id -> id ?: "5" }
                }
                //用户角色
                MMKVUtils.saveUserRole(role ?: "")

                // A null or unknown role matches no branch and leaves the title text as it was.
                when (role) {
                    "1", "2" -> {
                        binding.tvSignTitle?.text = "公会中心"
                    }
                    "3", "6" -> {
                        binding.tvSignTitle?.text = "厅管中心"
                    }
                    "4" -> {
                        binding.tvSignTitle?.text = "我的中心"
                    }
                    "5" -> {
                        binding.tvSignTitle?.text = "签约中心"
                    }
                }

                //角色为5时隐藏
                binding.layoutLevelBg?.visibility = if (role == "5") View.GONE else View.VISIBLE
                //角色为5时显示
                binding.levelLayout?.visibility = if (role == "5") View.VISIBLE else View.GONE
                //角色为5时隐藏
                binding.layoutKe?.visibility = if (role == "5") View.GONE else View.VISIBLE
            }
        }

        //开启房间
        mViewModel.houseInfoLiveData.observe(this) { response ->
            response.data?.let {
                // A reply without a room id, or one with status "0", opens the create-room page
                // with that data. Any other status enters the live room by id and type.
                if (it.id.isNullOrEmpty()) {
                    //创建房间
                    JumpUtils.startCreateRoomActivity(requireActivity(), it)
                } else {
                    if (it.status == "0") {
                        JumpUtils.startCreateRoomActivity(requireActivity(), it)
                    } else {
                        //进入房间
                        JumpUtils.startLiveRoomActivity(requireActivity(), it.id ?: "", it.typeId ?: "")
                    }
                }
            }
        }
        mViewModel.houseInfoErrorLiveData.observe(this) { response ->
            when (response.code) {
                // Error code 10009 shows a dialog whose confirm action opens anchor
                // authentication. Code 10010 opens real-name verification instead. Any other code
                // just toasts the server message.
                10009 -> {
                    //去认证主播
                    DialogHelper.showConfirmDialog(requireActivity(), "", "请先完成主播认证", "去认证", "已知晓",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                JumpUtils.startAnchorAuthenticationActivity(context)
                            }
                        })
                }
                10010 -> {
                    //去实名认证
                    DialogHelper.showConfirmDialog(requireActivity(), "", "请先完成实名认证", "去认证", "已知晓",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                JumpUtils.startRealIdStep1Activity(requireContext())
                            }
                        })
                }
                else -> {
                    Toaster.show(response.message ?: "")
                }
            }
        }

        //获取认证状态
        mViewModel.realAuthStatusLiveData.observe(this) { response ->
            response.data?.let {
                //保存主播认证状态
                MMKVUtils.saveAnchorAuth(it.isPass ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so edits made on other screens appear when the user
        // comes back. Their results arrive through the observers registered in initEvent.
        mViewModel.getUserInfo()
        mViewModel.getRealAuthStatus()
    }
}
