/*
 * Shows one shop category as a three-column grid and lets the user pick an item, then opens a
 * purchase dialog that either buys the item or applies it as a dress, depending on `fromPage`.
 * `loadData` creates the `OtherViewModel`, observes its three LiveData streams, requests the shop
 * list and user info, and wires the grid's click handler. The shop stream appends to `mDataList`.
 * The error stream carries both failures and the success types that update or reload that list.
 * `getInstances` must build the fragment so that `onCreate` finds its arguments, and EventBus
 * registration lasts from `onCreate` to `onDestroy`.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.ShopListActivity
import com.lanrenia.xiyuApp.adapter.ShopCateAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.BuyShopDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopCateFragment : BaseLazyFragment() {
    var mCateId: String = ""
    var fromPage: String = ""
    /**
     * Shop results accumulate here because the shop observer appends, so every reload clears the
     * list first.
     */
    private val mDataList = ArrayList<ShopListBean.ShopResult>()
    /**
     * Index of the item whose dialog was last shown; the buy-success branch marks that item as
     * owned.
     */
    private var lastPosition = -1
    /**
     * The dialog is kept while the same item is clicked again and rebuilt when another item is
     * chosen.
     */
    private var holder: BuyShopDialogHolder? = null
    private var mAdapter: ShopCateAdapter? = null
    var viewModel: OtherViewModel? = null
    /**
     * Latest user info from `getLiveData`, handed to the dialog each time it opens.
     */
    private var mUserResult: UserInfoBean.UserResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string.
        mCateId = arguments?.getString("cateId") ?: ""
        fromPage = arguments?.getString("fromPage") ?: ""
        EventBus.getDefault()?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushUserInfoEvent) {
        // The refreshed user info reaches `mUserResult` through the `getLiveData` observer.
        viewModel?.getUserInfo("1")
    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun loadData() {
        requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)?.apply {
            setEnableLoadMore(false)

        }
        // With load-more and refresh both off, the category comes from a single request, and the
        // listener below does nothing.
        requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)?.apply {
            setEnableRefresh(false)

        }
        requireView().findViewById<SmartRefreshLayout?>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                //加载更多
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                //刷新
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }
            })
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Success results also arrive on this stream, told apart by `type`, and every message is
        // toasted.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "buyShopSuc") {
                viewModel?.getUserInfo("1")
                // Only the bought row is flagged and redrawn, so there is no full reload.
                mDataList[lastPosition].isyy = "1"
                mAdapter?.setData(lastPosition, mDataList[lastPosition])
            } else if (it.type == "useDressSuc") {
                // The list is cleared first because the shop observer appends to whatever it
                // holds.
                mDataList.clear()
                viewModel?.getShopList(mCateId, fromPage)
            }
        }
        viewModel?.getLiveData()?.observe(this) {
            mUserResult = it.result
        }
        viewModel?.getShopLiveData()?.observe(this) {
            dismissLoading()
            val list = it.dataList
            // A null list leaves both the grid and the empty placeholder unchanged.
            if (list != null) {
                mDataList.addAll(list)
                mAdapter?.fromPage = fromPage
                mAdapter?.setList(mDataList)
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // The error observer or the shop observer dismisses the loading indicator, whichever
        // fires.
        showLoading()
        viewModel?.getShopList(mCateId, fromPage)
        viewModel?.getUserInfo("1")
        mAdapter = ShopCateAdapter(R.layout.item_shop_cate_layout, fromPage)
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            // Three columns, with 7dp margins on both sides of the grid.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = PixelUtils.dip2px(context, 7f)
            layoutParams.marginStart = PixelUtils.dip2px(context, 7f)
            this.layoutParams = layoutParams

        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Items with `isZs` "1" cannot be selected; a toast names their `vipLevel`.
            if (mDataList[position].isZs == "1") {
                ToastUtils.show("此装扮为${mDataList[position].vipLevel ?: ""}专属，暂不能购买")
            } else {
                // Single selection: only the clicked item is flagged.
                for ((index, item) in mDataList.withIndex()) {
                    item.isSelect = index == position
                }
                // Choosing a different item discards the old dialog so a new one is built.
                if (lastPosition != position) {
                    holder = null
                }
                mAdapter?.setList(mDataList)
                if (holder == null) {
                    // Requires the host context to be a `ShopListActivity`.
                    holder = BuyShopDialogHolder(context as ShopListActivity)
                    holder?.setCallBack(object : BuyShopDialogHolder.BottomDialogClickCallBack {
                        override fun clickItem(position: Int) {
                        }

                        override fun buy(shopResult: ShopListBean.ShopResult?, innerShop: ShopListBean.ShopResult?) {
                            showLoading()
                            // For `fromPage` "2" the item is applied as a dress; otherwise it is
                            // bought together with the inner item's id. Either result comes back
                            // through the error stream.
                            if (fromPage == "2") {
                                viewModel?.useDress(shopResult?.id ?: "", mCateId)
                            } else {
                                viewModel?.buyShop(shopResult?.id ?: "", innerShop?.id ?: "")
                            }
                        }

                    })
                }
                holder?.show(mDataList[position], mUserResult,fromPage)
                lastPosition = position
            }
        }
    }

    /**
     * Public reload that clears the list and requests the category again.
     */
    fun setdata() {
        mDataList.clear()
        viewModel?.getShopList(mCateId, fromPage)
    }

    companion object {
        /**
         * Puts `cateId` and `fromPage` into the arguments that `onCreate` reads.
         */
        fun getInstances(cateId: String, fromPage: String): Fragment {
            val fragment = ShopCateFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("fromPage", fromPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
