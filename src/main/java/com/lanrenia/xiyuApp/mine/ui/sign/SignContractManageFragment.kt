/*
 * Shows a paged list of guild members with their contract state, a contract-type filter, signing
 * counts and per-member actions. The refresh/load-more listener, `loadData` and the filter all
 * request pages through `guildHouseLeaderByPage`. The page observer keeps `mDataList` aligned with
 * the adapter, and a short page tells `guildHouseLeaderRefresh` that no more data is available.
 * Tapping a row's more icon records `mCurPosition` and opens a bottom popup chosen by the stored
 * user role. The set, cancel and rescind result observers then update or remove the row at that
 * recorded position.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSignContractManageBinding
import com.lanrenia.xiyuApp.mine.adapter.UnionMemberAdapter
import com.lanrenia.xiyuApp.mine.model.SignContractManageViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class SignContractManageFragment : BaseFragment<SignContractManageViewModel, FragmentSignContractManageBinding>(R.layout.fragment_sign_contract_manage, 139) {

    private var mAdapter: UnionMemberAdapter? = null
    private var mUserRole: String? = null
    /**
     * Kept as a String so it can be sent unchanged in every request; the page observer converts it
     * with toInt() to spot the last page.
     */
    private var pageSize = "15"
    /**
     * The page most recently requested; refresh and a filter change reset it to 1.
     */
    internal var page = 1
    /**
     * The last page whose response carried a list. Load-more builds on it, so a page that returned
     * no list is asked for again, e.g. page=3 failed with loadedPage=2 gives 3 again, not 4.
     */
    var loadedPage = 1
    /**
     * Never changed here, so every request sends it empty.
     */
    private var ucode = ""
    /**
     * Matches the filter popup index, since the selected position is written here as a string.
     */
    internal var contractType = "0" //0-全部 1-生效中 2-签约到期
    /**
     * Must stay index-aligned with the adapter's rows, because clicks and the result observers use
     * one position for both.
     */
    private var mDataList = ArrayList<GuildHouseLeaderBean.GuildHouseLeaderListBean>()
    /**
     * The row that the set, cancel and rescind observers act on when their results arrive.
     */
    private var mCurPosition: Int = 0

    override fun initData() {
        super.initData()
        // Read once; click() compares it with "2" and "6" to pick the popup.
        mUserRole = MMKVUtils.getUserRole()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.guildHouseLeaderByPage(page.toString(), pageSize, ucode, contractType)
                // Re-enables load-more after an earlier short page turned it off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = minOf(page, loadedPage) + 1
                mViewModel.guildHouseLeaderByPage(page.toString(), pageSize, ucode, contractType)
            }
        })
        mAdapter = UnionMemberAdapter()
        // Only the more icon registers child clicks, so tapping elsewhere on a row opens no popup.
        mAdapter?.addChildClickViewIds(R.id.imgMore)
        binding.mRv?.apply {
            layoutManager = LinearLayoutManager(this.context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mCurPosition = position
            // Relies on mDataList matching the adapter list at this position.
            val bean = mDataList[position]
            click(bean)
        }
    }

    private fun click(bean: GuildHouseLeaderBean.GuildHouseLeaderListBean) {
        // Roles "2" and "6" get a popup that only views the contract. Every other role can also
        // toggle administrator status and rescind the contract.
        if(mUserRole == "2" || mUserRole == "6"){
            this.context?.let { it ->
                XPopup.Builder(this.context).maxWidth(AppUtil.getScreenWidth(this.context)).asCustom(object :
                    BottomPopupView(it) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.widget_dialog_union_member2
                    }

                    override fun onCreate() {
                        super.onCreate()
                        val tvLook = findViewById<TextView>(R.id.tvLook)
                        tvLook.setOnClickListener {
                            dismiss()
                            // The loading indicator shows until the contract-view observer opens
                            // the preview page.
                            showLoading()
                            mViewModel.guildContractView(bean.uid?:"")
                        }
                    }
                }).show()
            }
        }else{
            this.context?.let { it ->
                XPopup.Builder(this.context).maxWidth(AppUtil.getScreenWidth(this.context)).asCustom(object :
                    BottomPopupView(it) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.widget_dialog_union_member
                    }

                    override fun onCreate() {
                        super.onCreate()
                        val tvRescindContract = findViewById<TextView>(R.id.tvRescindContract)
                        val tvManager = findViewById<TextView>(R.id.tvManager)
                        val tvLook = findViewById<TextView>(R.id.tvLook)
                        // A member with role "2" is treated as an administrator, so the same
                        // button either cancels or grants that status.
                        tvManager.text = if(bean.role == "2") "取消管理员" else "设置管理员"
                        tvManager.setOnClickListener {
                            dismiss()
                            if(bean.role == "2"){
                                mViewModel.guildCancelHouseLeader(bean.uid?:"")
                            }else{
                                mViewModel.guildSetHouseLeader(bean.uid?:"")
                            }
                        }
                        tvLook.setOnClickListener {
                            dismiss()
                            showLoading()
                            mViewModel.guildContractView(bean.uid?:"")
                        }
                        tvRescindContract.setOnClickListener {
                            dismiss()
                            // The rescind request is sent only after the user confirms this
                            // dialog.
                            DialogHelper.showConfirmDialog(context, "温馨提示", "确认与${bean.nickname}进行解约", "确认", "取消", object : OnConfirmListener{
                                override fun onConfirm() {
                                    mViewModel.guildBreakHouseLeader(bean.uid?:"")
                                }
                            })
                        }
                    }
                }).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the counts are refreshed after returning from the sign,
        // terminate or withdraw screens.
        mViewModel.getGuildSignStat()
    }

    override fun loadData() {
        super.loadData()
        // Requests whatever page is current. The filter handler resets page to 1 before calling
        // this.
        mViewModel.guildHouseLeaderByPage(page.toString(), pageSize, ucode, contractType)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.guildContractViewLiveData.observe(this){ response ->
            response.data?.let { JumpUtils.startH5UrlActivity(this.context, it, "合同预览") }
        }

        mViewModel.guildCancelHouseLeaderLiveData.observe(this){
            // After a cancel succeeds, the tapped row's role becomes "3" and only that adapter
            // item is redrawn.
            mDataList[mCurPosition].let {
                it.role = "3"
                mAdapter?.setData(mCurPosition, it)
            }
        }

        mViewModel.guildSetHouseLeaderLiveData.observe(this){
            mDataList[mCurPosition].let {
                it.role = "2"
                mAdapter?.setData(mCurPosition, it)
            }
        }

        mViewModel.guildBreakHouseLeaderLiveData.observe(this){
            // Removes the row from both lists so their indexes stay aligned. The counts are then
            // refetched because a contract state changed.
            mDataList.removeAt(mCurPosition)
            mAdapter?.removeAt(mCurPosition)
            Toaster.show("解约成功")
            mViewModel.getGuildSignStat()
        }

        mViewModel.guildSignStatLiveData.observe(this){ response ->
            response.data?.let {
                // A null count shows as empty text.
                binding.tvAllNum?.text = it.alreadyCount ?: ""
                binding.tvForceNum?.text = it.waitCount ?: ""
                binding.tvStayNum?.text = it.breakCount ?: ""
                binding.tvRescindNum?.text = it.waitCashOutCount ?: ""
            }
        }

        mViewModel.guildHouseLeaderRefresh.observe(this){
            // Both refresh and load-more are finished whichever one was running. A false value
            // also disables further loading.
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if(!it){
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        
        mViewModel.guildHouseLeaderByPageLiveData.observe(this){ response ->
            response.data?.let {
                // A response without a list leaves loadedPage and the rows unchanged.
                val list = it.list ?: return@observe
                loadedPage = page
                // Page 1 replaces the rows and later pages append to them. The whole accumulated
                // list is then handed to the adapter.
                if(page == 1){
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A page shorter than pageSize, e.g. 9 < 15, marks the end. The value is posted,
                // so the no-more-data flag is set after this observer returns.
                if(list.size < pageSize.toInt()){
                    mViewModel.guildHouseLeaderRefresh.postValue(false)
                }
            }
        }

        binding.tvInvite?.setOnClickListener {
            JumpUtils.startApplySignActivity(context, "2")
        }

        binding.tvFiltrate?.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .hasShadowBg(true)
                .atView(binding.tvFiltrate)
                .popupPosition(PopupPosition.Bottom)
                .asAttachList(arrayOf("全部", "生效中", "签约到期"),
                    null,
                    object : OnSelectListener{
                        override fun onSelect(position: Int, text: String?) {
                            binding.tvFiltrate?.text = text
                            // Position 0, 1 or 2 becomes contractType "0", "1" or "2". The list
                            // restarts from page 1 with load-more enabled again.
                            contractType = "$position"
                            page = 1
                            binding.refreshLayout?.setNoMoreData(false)
                            loadData()
                        }
                    }, R.layout.layout_dialog_sign_contract_popup, R.layout.layout_dialog_sign_contract_item
                ).show()
        }

        binding.layoutSign?.setOnClickListener {
            JumpUtils.startUnionTreatSignContractActivity(context)
        }

        binding.layoutTerminate?.setOnClickListener {
            JumpUtils.startUnionTreatTerminateContractActivity(context)
        }
        binding.layoutWithdraw?.setOnClickListener {
            JumpUtils.startWithdrawSettingActivity(context)
        }
    }

}
