/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status code taken from the fragment
 * arguments, and lets the user rate, delete, accept, confirm or cancel an order from buttons on
 * each row. Refresh and load-more set pageNo and call loadData, which asks OrderViewModel for that
 * page. The list observer then replaces or extends mDataList and hands it to the adapter. Each row
 * action stores the clicked position in mPosition before calling the view model, and the matching
 * observer later updates the row at whatever mPosition holds when the result arrives.
 */
package com.lanrenia.xiyuApp.mine.ui.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.OrderBean
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FagmentOrderBinding
import com.lanrenia.xiyuApp.mine.adapter.OrderAdapter
import com.lanrenia.xiyuApp.mine.model.OrderViewModel

class OrderFragment :
    BaseFragment<OrderViewModel, FagmentOrderBinding>(R.layout.fagment_order, 109) {
    private var mAdapter: OrderAdapter? = null
    /**
     * Adapter position of the last row whose button was clicked; every action observer reads it to
     * find the row to change or remove.
     */
    private var mPosition = 0
    private var pageNo = 1
    /**
     * Page number of the last list response that arrived, so onLoadMore can compute the next page
     * from it.
     */
    private var loadedPage = 1
    /**
     * Sent to the server as text and parsed back to Int to detect a short, final page.
     */
    private val pageSize = "10"
    private val mDataList = ArrayList<OrderBean.OrderListBean>()
    private var mOrderStatus = ""

    companion object {
        /**
         * Stores the status code under "type"; initData reads it back into mOrderStatus.
         */
        fun creatFragment(type: String): OrderFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = OrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Without that argument the status becomes an empty string, which loadData sends
        // unchanged.
        mOrderStatus = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Load-more is turned back on here because the list observer may have disabled it
                // after a short page.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but only page 2 arrived (loadedPage = 2), the next
                // load-more asks for minOf(3, 2) + 1 = 3 again instead of skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })
        mAdapter = OrderAdapter()
        binding.recyclerView?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(
            R.id.tvEvaluate,
            R.id.tvDelete,
            R.id.tvTake,
            R.id.tvAffirm,
            R.id.tvClear
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            // The cast assumes the adapter holds only OrderListBean items.
            val bean = adapter.data[position] as OrderBean.OrderListBean
            val id = view.id
            if (id == R.id.tvEvaluate) {
                // Reset before the dialog opens; the dialog callback stores the chosen value so
                // the rating observer can copy it into the row.
                mRating = 0
                DialogHelper.showRatingDialog(requireContext()) {
                    mRating = it
                    mViewModel.orderRating(bean.orderId ?: "", it.toString())
                }
            } else if (id == R.id.tvDelete) {
                DialogHelper.showConfirmDialog(requireActivity(), "确认删除该订单吗？", object : OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.orderDelete(bean.orderId ?: "")
                    }
                })
            } else if (id == R.id.tvTake) {
                mViewModel.orderAccept(bean.orderId ?: "")
            } else if (id == R.id.tvAffirm) {
                DialogHelper.showConfirmDialog(requireActivity(), "确认结束该订单吗？", object : OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.orderconfirm(bean.orderId ?: "")
                    }
                })
            } else if (id == R.id.tvClear) {
                DialogHelper.showConfirmDialog(requireActivity(), "确认取消该订单吗?", object : OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.orderCancel(bean.orderId ?: "")
                    }
                })
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // type "0" requests every status, type "4" is sent as status "5"
        mViewModel.orderList(
            pageNo.toString(),
            pageSize,
            if (mOrderStatus == "0") "" else if (mOrderStatus == "4") "5" else mOrderStatus
        )
    }

    /**
     * Rating chosen in the most recent rating dialog, kept until the rating response is observed.
     */
    var mRating = 0

    override fun initEvent() {
        super.initEvent()
        mViewModel.orderListRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // A false value ends both spinners and blocks further load-more until the next
            // refresh.
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.orderListLiveData.observe(this) {
            it.data?.list?.let { it1 ->
                loadedPage = pageNo
                // Page 1 replaces the list, and later pages append to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(it1)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A page shorter than pageSize is treated as the last one, and the false value
                // reaches the orderListRefresh observer above.
                if (it1.size < pageSize.toInt()) {
                    mViewModel.orderListRefresh.postValue(false)
                }
            }
        }
        mViewModel.orderDeleteLiveData.observe(this) {
            mAdapter?.removeAt(mPosition)
        }
        mViewModel.orderRatingLiveData.observe(this) {
            val bean = mAdapter?.data?.get(mPosition)
            // The row is updated in place with a new status and rating, without reloading the
            // list.
            bean?.orderStatus = 4
            bean?.rating = mRating
            mAdapter?.notifyItemChanged(mPosition)
        }
        mViewModel.orderAcceptLiveData.observe(this) {
            val bean = mAdapter?.data?.get(mPosition)
            // Same in-place pattern: only the status of the row at mPosition changes, then that
            // row is redrawn.
            bean?.orderStatus = 2
            mAdapter?.notifyItemChanged(mPosition)
        }
        mViewModel.orderConfirmLiveData.observe(this) {
            val data = mAdapter?.data?.get(mPosition)
            data?.orderStatus = 3
            mAdapter?.notifyItemChanged(mPosition)
        }
        mViewModel.orderCancelLiveData.observe(this) {
            val data = mAdapter?.data?.get(mPosition)
            data?.orderStatus = 5
            mAdapter?.notifyItemChanged(mPosition)
        }
    }

}
