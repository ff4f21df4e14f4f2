/*
 * Shows a paged list of signed members with sign-up counts, a search by the text in the input box,
 * and a way to end a member's contract. Refresh, load-more, search and loadData all go through
 * mViewModel.signMemberList. The signMemberListLiveData observer then replaces or extends
 * mDataList and hands it to the adapter. signMemberRefresh stops the refresh spinners and can turn
 * off load-more. page, loadedPage, ucode and mCurPosition are kept between these callbacks, so a
 * request and the observer that handles its result see the same values.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GuildHouseLeaderBean.GuildHouseLeaderListBean
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSignContractManageTingBinding
import com.lanrenia.xiyuApp.mine.adapter.SignMemberTingAdapter
import com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class TingSignContractManageFragment : BaseFragment<TingSignContractManageViewModel, FragmentSignContractManageTingBinding>(R.layout.fragment_sign_contract_manage_ting,153) {

    private var mAdapter:SignMemberTingAdapter? = null
    private var page = 1
    /**
     * Last page whose list actually arrived; it is only set in the list observer.
     */
    private var loadedPage = 1
    /**
     * Kept as a string for the request and parsed to Int when checking whether a page came back
     * short.
     */
    private var pageSize = "15"
    /**
     * Search text sent with every list request; it stays empty until Enter is pressed in the input
     * box.
     */
    private var ucode = ""
    /**
     * Row chosen from the popup; the contract-ended observer removes this position later.
     */
    private var mCurPosition = 0
    /**
     * Holds every page loaded so far, because the adapter is given the whole list through setList.
     */
    private var mDataList = ArrayList<GuildHouseLeaderListBean>()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the list observer clear mDataList, and the counts are
                // fetched again too.
                page = 1
                mViewModel.signMemberList(page.toString(), pageSize, ucode)
                mViewModel.getHouseSignStat()

                // Turns load-more back on after a short page turned it off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was asked for but never arrived (loadedPage = 2), min(3, 2) + 1 asks
                // for page 3 again instead of skipping to 4.
                page = minOf(page, loadedPage) + 1
                mViewModel.signMemberList(page.toString(), pageSize, ucode)
            }

        })

        mAdapter = SignMemberTingAdapter()
        binding.mRv?.apply {
            val mLinearLayoutManager =  LinearLayoutManager(context)
            layoutManager = mLinearLayoutManager
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.imgMore)
        // Only the imgMore view was registered, so this opens the bottom popup for that row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mCurPosition = position
            val bean = adapter.data[position] as GuildHouseLeaderListBean

            context?.let {
                XPopup.Builder(context).maxWidth(AppUtil.getScreenWidth(context))
                    .asCustom(object : BottomPopupView(it){
                        override fun getImplLayoutId(): Int {
                            return R.layout.widget_dialog_sign_member_ting
                        }

                        override fun onCreate() {
                            super.onCreate()
                            val tvRescindContract = findViewById<TextView>(R.id.tvRescindContract)
                            val tvCancel = findViewById<TextView>(R.id.tvCancel)
                            tvCancel.setOnClickListener {
                                dismiss()
                            }

                            tvRescindContract.setOnClickListener {
                                dismiss()
                                // Second step after the popup closes; a null nickname shows as an
                                // empty name.
                                DialogHelper.showConfirmDialog(context,"温馨提示","确认与${bean.nickname?:""}进行解约","确认","取消",object :
                                    OnConfirmListener {
                                    override fun onConfirm() {
                                        // A null uid is sent as an empty string.
                                        mViewModel.houseBreakAnchor(bean.uid?:"")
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

        // Counts are reloaded each time the fragment resumes, such as on coming back from the
        // pending pages.
        mViewModel?.getHouseSignStat()
    }

    override fun loadData() {
        super.loadData()
        // Uses whatever page and ucode are current, which is why the search sets them first.
        mViewModel.signMemberList(page.toString(), pageSize, ucode)
    }

    override fun initEvent() {
        super.initEvent()

        // Any value stops both spinners; false also marks that no data is left.
        mViewModel.signMemberRefresh.observe(this){
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()

            if (!it){
                binding.refreshLayout?.setNoMoreData(true)
            }

        }

        mViewModel.houseBreakAnchorLiveData.observe(this){
            Toaster.show("解约成功~")
            // The item is read before removeAt so the same object can be removed from mDataList.
            // Otherwise a later page would bring it back through setList. getOrNull gives null if
            // the position is out of range.
            val removed = mAdapter?.data?.getOrNull(mCurPosition)
            mAdapter?.removeAt(mCurPosition)
            removed?.let { item -> mDataList.remove(item) }
            mViewModel.getHouseSignStat()
        }

        /**
         * 公会签约统计
         * **/
        mViewModel.houseSignStatLiveData.observe(this){
            it.data?.apply {
                binding.tvAllNum?.text = this.alreadyCount?:"0"
                binding.tvStayNum?.text = this.waitCount?:"0"
                binding.tvRescindNum?.text = this.breakCount?:"0"
            }
        }

        mViewModel.signMemberListLiveData.observe(this){

            it.data?.apply {
                this.list?.let {
                    // Only updated when a non-null list arrives, so a failed page is not counted
                    // as loaded.
                    loadedPage = page
                    if (page == 1){
                        mDataList.clear()
                    }
                    mDataList.addAll(it)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // With 15 per page, a page of 7 posts false and load-more stops. A page of
                    // exactly 15 leaves it on, and the next empty page stops it.
                    if (it.size < pageSize.toInt()){
                        mViewModel.signMemberRefresh.postValue(false)
                    }
                }

            }

        }

        binding.tvInvite?.setOnClickListener {
            JumpUtils.startApplySignActivity(context, "3")
        }

        /**
         * 跳到厅待签约页面
         * **/
        binding.layoutSign?.setOnClickListener {
            JumpUtils.startTingTreatSignContractActivity(context)
        }

        /**
         * 跳到厅待解约页面
         * **/
        binding.layoutTerminate?.setOnClickListener {
            JumpUtils.startTingTreatTerminateContractActivity(context)
        }

        binding.editInput?.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                ucode = binding.editInput?.text.toString()
                // A search starts again from the first page, so the list is replaced.
                page = 1
                // With page at 1, the result replaces the list instead of adding to it.
                loadData()
                binding.editInput.clearFocus()
                KeyboardUtils.hideKeyboard(binding.editInput)
                true
            } else {
                false
            }
        }
    }
}
