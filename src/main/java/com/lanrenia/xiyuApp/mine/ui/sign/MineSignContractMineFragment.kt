/*
 * Shows the user's own signing invitations in a paged, pull-to-refresh list and handles the agree,
 * reject and terminate buttons on each row. Paging uses two counters: page is the page last
 * requested and loadedPage is the page whose list last arrived. Refresh resets to page 1, and
 * load-more asks for the page after the one that actually loaded. The list observer merges each
 * response into mDataList. An approval result or an "anchorBreakApply" bus event reloads from page
 * 1 and turns load-more back on.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.SignAnchorMyBean
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSignContractMineMineBinding
import com.lanrenia.xiyuApp.mine.adapter.MineSignContractMineAdapter
import com.lanrenia.xiyuApp.mine.model.MineContractViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

import unnamed.LiveEventBus

class MineSignContractMineFragment :
    BaseFragment<MineContractViewModel, FragmentSignContractMineMineBinding>(R.layout.fragment_sign_contract_mine_mine, 140) {

    private var mAdapter: MineSignContractMineAdapter? = null
    /**
     * Holds every page received so far; it is cleared only when a page-1 response arrives, so the
     * adapter always gets the full merged list.
     */
    private var mDataList = ArrayList<SignAnchorMyBean.SignAnchorMyListBean>()
    private var page = 1
    /**
     * Set by the list observer to the page number current when a list arrives; onLoadMore uses it
     * so that a request with no answer does not skip pages.
     */
    private var loadedPage = 1
    /**
     * A response with fewer items than this marks the end of the data.
     */
    private var pageSize = 15
    private var mGhId = ""
    /**
     * The row tapped last; the approval observer reads it later, so a result is matched to
     * whichever row was tapped most recently.
     */
    var bean: SignAnchorMyBean.SignAnchorMyListBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter =
            MineSignContractMineAdapter();
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            itemAnimator = null
        }
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
                // Re-enables load-more in case an earlier short page had switched it off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but only page 2 arrived (loadedPage 2), so the
                // next load-more asks for min(3, 2) + 1 = 3 again instead of 4.
                page = minOf(page, loadedPage) + 1
                loadData()
            }
        })
        // Only these three child views fire the listener below.
        mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvTurn, R.id.tvTerminate)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            bean = adapter.data[position] as SignAnchorMyBean.SignAnchorMyListBean
            when (view.id) {
                //同意签约事件
                R.id.tvAgree -> {
                    val agree = SpannableString("同意")
                    val manageCooperationProtocol = SpannableString("《管理合作协议》")
                    val and = SpannableString("及")
                    val autoSignatureProtocol = SpannableString("《上上签数字证书使用协议》")
                    //管理合作协议
                    manageCooperationProtocol.setSpan(object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            JumpUtils.startH5Activity(
                                context,
                                "管理合作协议",
                                "《管理合作协议》"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {//设置文字的颜色
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#7D59D0")
                        }
                    }, 0, manageCooperationProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //上上签数字证书协议
                    autoSignatureProtocol.setSpan(object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            JumpUtils.startH5Activity(
                                context,
                                "上上签数字证书使用协议", "《上上签数字证书使用协议》"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {//设置文字的颜色
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#7D59D0")
                        }
                    }, 0, autoSignatureProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val spannableString = SpannableStringBuilder().apply {
                        append(agree)
                        append(manageCooperationProtocol)
                        append(and)
                        append(autoSignatureProtocol)
                    }

                    //对话框中展示的签约协议
                    val spannableStringShow = SpannableStringBuilder().apply {
                        // Only this shorter text, "同意" plus the clickable management agreement, is
                        // passed to the checkbox dialog.
                        append(agree)
                        append(manageCooperationProtocol)
                    }
                    // Type "1" opens the contract URL in an H5 page that can call JavaScript. Type
                    // "2" asks for confirmation, then approves through anchorSignApproval. Any
                    // other type does nothing.
                    if (bean?.inviteType == "1") {
                        JumpUtils.startH5CallJavaScriptActivity(
                            requireContext(),
                            bean?.signContractUrl ?: "", ""
                        )
                    } else if (bean?.inviteType == "2") {
                        DialogHelper.showCheckBoxSpanDialog(context, "确认接受${bean?.title ?: ""}的签约邀请", spannableStringShow,"确认", "取消", object :
                            OnConfirmListener {
                            override fun onConfirm() {
                                // Falls back to invite id 0 when no row is held. The agree path
                                // sends 1 as the second argument.
                                mViewModel.anchorSignApproval(bean?.inviteId ?: 0, 1)
                            }
                        })
                    }
                }
                //拒绝签约事件
                R.id.tvTurn -> {
                    DialogHelper.showConfirmDialog(
                        context,
                        "温馨提示",
                        "确认拒绝${bean?.title ?: ""}的签约邀请",
                        "确认",
                        "取消",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                // The reject path sends 2 where the agree path sends 1.
                                mViewModel.anchorSignApproval(bean?.inviteId ?: 0, 2)
                            }
                        })
                }
                R.id.tvTerminate -> { //申请解约事件
                    // Forwards the invite type as "1" or "2"; other types open nothing.
                    if (bean?.inviteType == "1") {
                        JumpUtils.startApplyRescindContractActivity(context, "1")
                    } else if (bean?.inviteType == "2") {
                        JumpUtils.startApplyRescindContractActivity(context, "2")
                    }
                }
            }

        }


    }

    override fun loadData() {
        super.loadData()
        // Requests the current page; the result comes back through signAnchorMySignLiveModel.
        mViewModel.signAnchorMySign(page, pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        //申请解约成功
        LiveEventBus.observe<String>("anchorBreakApply", this) {
            page = 1
            loadData()
            binding.refreshLayout?.setNoMoreData(false)
        }

        mViewModel.signContractLiveModel.observe(this) {
            it.data?.apply {
                // Opens the returned short URL in an H5 page, or an empty URL if it is null.
                JumpUtils.startH5UrlActivity(
                    context,
                    shortUrl ?: "",
                    "小时差平台合作协议"

                )
            }
        }
        // Ends both the refresh and the load-more animation. A false value also marks that there
        // is no more data.
        mViewModel.signAnchorMySignRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.signAnchorMySignLiveModel.observe(this) {
            it.data?.apply {
                list?.apply {
                    // Records the page that actually arrived, for onLoadMore.
                    loadedPage = page
                    // A page-1 response replaces the list; later pages append to it.
                    if (page == 1) {
                        mDataList?.clear()
                    }
                    mDataList?.addAll(this)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: with pageSize 15, a page of 9 items posts false, and the observer
                    // above turns that into setNoMoreData(true).
                    if (this?.size!! < pageSize) {
                        mViewModel.signAnchorMySignRefresh.postValue(false)
                    }
                }
            }
        }
        mViewModel.approvalLiveModel.observe(this) {
            // Only type "2" approvals post "refreshMineSignStatus". The type comes from the row
            // tapped last, not from the response.
            if (bean?.inviteType == "2") LiveEventBus.post("refreshMineSignStatus", "")
            // Any approval result reloads from page 1 and re-enables load-more.
            page = 1
            loadData()
            binding.refreshLayout?.setNoMoreData(false)
        }
    }


}
