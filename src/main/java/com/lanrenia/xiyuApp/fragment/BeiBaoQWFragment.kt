/*
 * Shows a paged list of fun gift bags in a three-column grid, lets the user pick one bag and a
 * quantity, shows the total diamond price and the picked bag's contents, and posts a purchase.
 * `loadData` wires every view and starts `request`, whose success handler appends the page to
 * `mDataList`, selects the first bag and refreshes the contents gallery and price. Item clicks and
 * the quantity popup update the shared `sleBean` and `scontent`. Those two values feed the price
 * label, `updateZJC` and the buy request alike.
 */
package com.lanrenia.xiyuApp.fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BeibaoContentWAdapter
import com.lanrenia.xiyuApp.adapter.BeibaoQWAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.holder.BuyLDHolder
import com.lanrenia.xiyuApp.holder.LiveSendMoreGiftHolder
import com.lanrenia.xiyuApp.holder.MoreJPHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.json.JSONObject

class BeiBaoQWFragment : BaseLazyFragment() {

    /**
     * Handed to `mAdapter` as its list; every change here is followed by `setList(mDataList)` so
     * the grid redraws.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: BeibaoQWAdapter? = null
    /**
     * Page number for the next `request`; the success handler advances it only after a non-empty
     * page, and `onRefresh` resets it to 1.
     */
    private var pageNo = 1
    private var pageSize = "10"
    /**
     * The selected bag's `subList` minus its first entry, shown in the horizontal `recyclerView2`;
     * rebuilt by `updateZJC`.
     */
    private val mDataList2 = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter2: BeibaoContentWAdapter? = null

    companion object {
        @JvmStatic
        fun getInstances(): Fragment {
            return BeiBaoQWFragment()

        }
    }

    /**
     * Currently selected bag; null until the first non-empty load or a click, and the buy button
     * refuses to post while it is null.
     */
    var sleBean: CommonDataListBean.CommonBean? = null
    /**
     * Quantity as a string, default "1"; every price label is `BigDecimalUtils.multiply(scontent,
     * price, 1)`, so quantity "3" with price "10" is the product of 3 and 10.
     */
    var scontent = "1"
    override fun loadData() {
        // The request is sent before the adapters are created; its callback later fills
        // `mDataList` and calls `mAdapter`, which is assigned on the next lines.
        request()
        mAdapter = BeibaoQWAdapter(R.layout.item_beibaoqw_layout)


        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = mAdapter
        }
        mAdapter?.setList(mDataList)
        mAdapter2 = BeibaoContentWAdapter(R.layout.item_beibaoxs_cn_layout)

        requireView().findViewById<RecyclerView>(R.id.recyclerView2)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = mAdapter2
        }
        mAdapter2?.setList(mDataList2)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            // Single selection: only the clicked position is flagged, all others are cleared.
            for ((index, value) in mDataList.withIndex()) {
                value.isSelect = position == index
            }
            mAdapter?.setList(mDataList)

            //选中了一个礼袋
            sleBean = mDataList.get(position)
            // Rebuilds the large image and the contents list from the newly selected bag.
            updateZJC()

            AppUtil.debug("价格", "--> ${scontent} ${sleBean?.price} ${BigDecimalUtils.multiply(scontent,sleBean?.price?:"0",1)}")
            // A null price counts as "0", so the label then shows a zero total.
            requireView().findViewById<TextView>(R.id.tvtPrice)?.let {
                it.text = "${BigDecimalUtils.multiply(scontent,sleBean?.price?:"0",1)}钻石"
            }
        }

        //刷新

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let {
            // Both load-more and refresh are switched off here, so the listener below gets no
            // callbacks from gestures while they stay disabled.
            it.setEnableLoadMore(false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let {
            it.setEnableRefresh(false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting the page and clearing the list makes the reply replace the grid
                    // instead of appending to it.
                    pageNo = 1
                    mDataList.clear()
                    request()

                }

                // Asks for the current `pageNo`, which the previous successful non-empty page has
                // already advanced.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()

                }
            })

        requireView().findViewById<ShapeTextView>(R.id.tvCount)?.setOnClickListener {
            // The quantity popup is built on the first click and reused; its callback updates
            // `scontent`, the count label and the price, using whatever `sleBean` is selected at
            // that moment.
            if (selectStatusHolder == null) {
                selectStatusHolder = LiveSendMoreGiftHolder(context,
                    requireView().findViewById<ShapeTextView>(R.id.tvCount), 0f, 0, "3")
                    .apply {
                        setItemListener(object : LiveSendMoreGiftHolder.OnItemClickListener {
                            override fun onItemClick(content: String) {
                                scontent = content

                                requireView().findViewById<ShapeTextView>(R.id.tvCount)?.let {
                                    it.text = "${content}个"
                                }
                                requireView().findViewById<TextView>(R.id.tvtPrice)?.let {
                                    it.text =
                                        "${BigDecimalUtils.multiply(scontent, sleBean?.price ?: "0", 1)}钻石"

                                }


                            }
                        })
                    }
            }
            selectStatusHolder?.show()
        }

        requireView().findViewById<ShapeTextView>(R.id.tvBuy)?.setOnClickListener {
            // Tells the user to choose a fun gift bag first when nothing is selected.
            if (sleBean == null){
                ToastUtils.show("请选择趣味礼袋")
                return@setOnClickListener
            }
            var helper = OKGoHelper()
            // Posted body: the bag `id` (empty string if the id is null) and the quantity `num`,
            // serialized as JSON.
            val map = mapOf(
                "id" to (sleBean?.id ?: ""),
                "num" to scontent
            )
            context?.let { ctx ->
                helper.post(ctx, "/v4/manghechoujiang", JSONObject(map).toString(), CommonDataListBean(), false,true,false,null,object : OKGoHelper.RequestCallBack{
                    override fun onSuccess(bean: BaseResponse) {
                        if (bean is CommonDataListBean){
                            // Only a `CommonDataListBean` reply opens the result popup; other
                            // replies and failures do nothing visible.
                            BuyLDHolder(activity as Activity).show(bean)
                        }
                    }

                    override fun onFail(bean: BaseResponse) {

                    }

                })
            }
        }

        requireView().findViewById<TextView>(R.id.tvqwInfo)?.setOnClickListener {
            JumpUtils.startH5Activity(context, BaseUrl.BASE_ADDRESS+"/display/appAgreement?id=22","趣味礼袋说明")
        }

        requireView().findViewById<TextView>(R.id.tvmoreSee)?.setOnClickListener {
            // Passes the selected bag's contents, which is null when no bag is selected.
            MoreJPHolder(activity as Activity).show(sleBean?.subList)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_beibaoqw_layout
    }

    private fun request() {
        val helper = OKGoHelper()
        val map = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize
        )
        // Without a context nothing is sent and `pageNo` stays unchanged.
        context?.let { ctx ->
            helper.post(ctx,
                "/v4/manghechoujiang_list",
                JSONObject(map).toString(),
                CommonDataListBean(),
                false,
                false,false,null,
                object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        // Skips the update when the fragment's view is already gone, since
                        // `requireView()` below would throw.
                        if (view == null) return

                        if (bean is CommonDataListBean) {
                            //刷新或者加载结束
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                ?.finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                ?.finishRefresh()
                            bean.dataList?.let {
                                if (it.isNotEmpty()) {
                                    // An empty page leaves `pageNo` as it is, so the next request
                                    // asks for the same page again.
                                    pageNo++
                                }
                                mDataList.addAll(it)
                                // A null `totalCount` counts as 0, which turns load-more off after
                                // any reply. With a count of "25" and pages of 10, it turns off
                                // once the list reaches 30 items.
                                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                        ?.setEnableLoadMore(false)
                                }

                                // The empty view appears only when the whole accumulated list is
                                // empty, not just this page.
                                if (mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                } else {
                                    // Every non-empty reply re-selects the first bag and
                                    // recomputes its contents and price with the current
                                    // `scontent`.
                                    sleBean = mDataList[0]
                                    mDataList[0].isSelect = true
                                    updateZJC()

                                    requireView().findViewById<TextView>(R.id.tvtPrice)?.let {
                                        it.text =
                                            "${BigDecimalUtils.multiply(scontent, sleBean?.price ?: "0", 1)}钻石"

                                    }
                                }
                                mAdapter?.setList(mDataList)
                            }
                        }
                    }

                    override fun onFail(bean: BaseResponse) {
                    }

                })
        }
    }

    /**
     * Created lazily by the `tvCount` click handler and then reused.
     */
    private var selectStatusHolder: LiveSendMoreGiftHolder? = null

    /**
     * Loads the first `subList` entry's `img` into `ivMaxPIc` and puts entries 1 to the end into
     * `mDataList2`. A bag with 4 entries shows entry 0 large and 3 in the row. With no bag or an
     * empty `subList`, the image is cleared and the row is emptied.
     */
    private fun updateZJC(){
        mDataList2.clear()
        if (sleBean != null&& sleBean?.subList!=null&&sleBean?.subList?.isNotEmpty()==true){
            GlideLoaderHelper.loadUrl(context,sleBean?.subList?.get(0)?.img?:"",requireView().findViewById<ImageView>(R.id.ivMaxPIc))
            for (index in 1 until (sleBean?.subList?.size?:0)){
                mDataList2.add(sleBean?.subList!![index])
            }
        } else {
            requireView().findViewById<ImageView>(R.id.ivMaxPIc)?.setImageDrawable(null)
        }
        mAdapter2?.setList(mDataList2)
    }
}
