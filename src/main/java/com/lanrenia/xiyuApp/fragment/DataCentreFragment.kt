/*
 * Shows an income summary and a paged list of houses from SignContractViewModel, with
 * pull-to-refresh and load-more. loadData wires the refresh listener, three LiveData observers and
 * the adapter, then requests the summary and page 1. Responses come back through the observers,
 * which fill the TextViews and append rows to mDataList. pageNo is the page last asked for and
 * loadedPage the page last received, and load-more builds on the smaller of the two.
 */
package com.lanrenia.xiyuApp.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DataCentreAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CenterHouseResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import com.lanrenia.xiyuApp.widget.MyDrawableTextView

class DataCentreFragment : BaseLazyFragment() {
    companion object {
        fun getInstance(): Fragment {
            return DataCentreFragment()
        }
    }

    private var mAdapter: DataCentreAdapter? = null
    private var viewModel: SignContractViewModel? = null

    /**
     * 数据源
     */
    private val mDataList = ArrayList<CenterHouseResponse.CenterHouse.CenterHouseListBean>()

    /**
     * 页码
     */
    private var pageNo = 1
    /**
     * Set to pageNo each time a page arrives, so it trails pageNo only while a request is out or
     * after one failed.
     */
    private var loadedPage = 1

    /**
     * 每页数量
     */
    private val pageSize = "10"

    /**
     * Every view lookup here goes through requireView(), so this must run once the fragment's view
     * exists.
     */
    override fun loadData() {


        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            // A refresh reloads the summary as well as page 1, and re-enables load-more that a
            // short page may have switched off.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                viewModel?.ghCenter()
                viewModel?.ghCenterHousePage(pageNo,pageSize)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stepping from the smaller value retries a page that never arrived instead of
                // skipping it: with loadedPage 2 and pageNo 3 after a failed call, the next
                // load-more asks for page 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                viewModel?.ghCenterHousePage(pageNo,pageSize)
            }

        })


        viewModel = ViewModelProvider(this).get(SignContractViewModel::class.java)

        // Each income field falls back to "0" when the response has no data or the field is null.
        viewModel?.ghCenterLiveData?.observe(this, { it ->
            dismissLoading()
            requireView().findViewById<TextView>(R.id.tvDrill)?.let { tv ->
                tv.text = it.data?.totalIncome ?: "0"
            }

            requireView().findViewById<TextView>(R.id.tvYesterday)?.let { tv ->
                tv.text = it.data?.yesterdayIncome ?: "0"
            }

            requireView().findViewById<TextView>(R.id.tvToday)?.let { tv ->
                tv.text = it.data?.todayIncome ?: "0"
            }

            requireView().findViewById<TextView>(R.id.tvWeek)?.let { tv ->
                tv.text = it.data?.weekIncome ?: "0"
            }
            requireView().findViewById<TextView>(R.id.tvLastWeek)?.let { tv ->
                tv.text = it.data?.lastWeekIncome ?: "0"
            }
            requireView().findViewById<TextView>(R.id.tvLastMonth)?.let { tv ->
                tv.text = it.data?.lastMonthIncome ?: "0"
            }

        })

        viewModel?.ghCenterHouseLiveData?.observe(this, { it ->
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            // Marks the requested page as received; on page 1 the old rows are dropped, so a
            // refresh replaces the list instead of appending to it.
            loadedPage = pageNo
            if (pageNo == 1) {
                mDataList.clear()
            }
            val list = it?.data?.list!!
            mDataList.addAll(list)
            // setList is given the whole accumulated list, not only the new page.
            mAdapter?.setList(mDataList)

            // a page shorter than pageSize is the last one
            if (list.size < pageSize.toInt()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }

            if (mDataList.isEmpty()) {
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }

        })

        // Errors only dismiss the loading dialog and show the message from the result.
        viewModel?.getErrorLiveData()?.observe(this, { it ->
            dismissLoading()
            ToastUtils.show(it.result)
        })

        mAdapter = DataCentreAdapter(R.layout.item_data_center)
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.ivGoDetails)
        // The position indexes the adapter's own data, which setList filled from mDataList.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CenterHouseResponse.CenterHouse.CenterHouseListBean
            when (view.id) {
                R.id.ivGoDetails -> {
                    // Opens the detail screen for this one house, passing an empty house number
                    // when the bean has none.
                    JumpUtils.startDataCentreDetailsActivity(context, "2", houseNo = bean.houseNo ?: "", true)
                }
            }
        }

        // The first load requests the summary and page 1 together; whichever observer fires first
        // dismisses the loading dialog.
        showLoading()
        viewModel?.ghCenter()
        viewModel?.ghCenterHousePage(pageNo,pageSize)



        // Opens the detail screen for all houses, with no house number.
        requireView().findViewById<MyDrawableTextView>(R.id.tvAllDetails)?.setOnClickListener {
            JumpUtils.startDataCentreDetailsActivity(context, "1", houseNo = "", false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data_centre
    }


}
