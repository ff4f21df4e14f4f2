/*
 * Shows a live room's contribution ranking under three tabs (day, week and overall), with the
 * first three entries featured in avatar slots, the full result in a list and a bottom bar for the
 * entry carried in extData. Picking a tab or pulling to refresh resets pageNo to 1, clears
 * mDataList and calls request, which picks one of two endpoints from mType. The overall ranking is
 * posted as JSON with a page number, so load-more appends further pages. Day and week rankings
 * come from a single GET of up to 100 entries, which turns load-more off. Both success handlers
 * rebuild the same views from the shared mDataList, and each callback dismisses the loading
 * indicator and returns early if the fragment's view is gone.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveRoomAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.LiveRoomContributionBean
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap

/**
 * Reads the room id from its arguments in onCreate, wires the tabs, list and refresh layout in
 * loadData, and fills the views from network callbacks started by request.
 */
class LiveRoomContributionFragment : BaseLazyFragment() {

    /**
     * Tab titles for day, week and overall ranking. Their order must match the position-to-mType
     * mapping in onTabSelected (0 is "day", 1 is "week", 2 is "all").
     */
    private val mTitleDataList = arrayListOf("日榜", "周榜", "总榜")
    /**
     * Rows currently shown. It is handed to the adapter through setList after every successful
     * response and is cleared by tab changes, refreshes and day or week responses.
     */
    private val mDataList = arrayListOf<LiveRoomContributionBean.Bean>()
    private var mAdapter: LiveRoomAdapter? = null
    private var mId: String? = null
    private var mUserId: String? = null
    /**
     * Ranking period sent to the server. It starts as "day" to match the first tab, and the value
     * "all" routes request to the paged overall endpoint.
     */
    private var mType = "day"
    private var viewModel: LiveViewModel? = null
    /**
     * One-based page number. Only the "all" branch sends it; tab selection and refresh reset it to
     * 1 and load-more increments it before requesting.
     */
    private var pageNo = 1

    /**
     * Reads the arguments written by getInstance, so the keys "id" and "userId" must stay in step
     * with that factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so mId is non-null after onCreate, though
        // request still guards it with an elvis fallback.
        mId = arguments?.getString("id") ?: ""
        mUserId = arguments?.getString("userId") ?: ""
    }

    /**
     * Supplies the layout that must contain the indicator, smartLayout, recyclerView, the three
     * head and name slots and layoutBottom that the rest of the class looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_room_contribution
    }

    /**
     * Sets up the tabs, adapter and refresh listeners, then fires the first request with the
     * default "day" period and page 1.
     */
    override fun loadData() {
        // The view model is scoped to this fragment and stored in a field.
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        // Binds the three titles to the TabLayout with id indicator, the same view whose selection
        // listener is registered just below.
        IndicatorHolder(
            context,
            mTitleDataList,
            requireView().findViewById(R.id.indicator),
            null,
            "#FFFFFF",
            "#999999",
            null
        ).bindIndicator1009()
        // Tab changes are the only way mType changes, and each one restarts loading from page 1.
        requireView().findViewById<TabLayout>(R.id.indicator)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab or a position outside 0 to 2 leaves mType as it was, but the list
                    // is still cleared and reloaded.
                    when (tab?.position) {
                        0 -> {
                            mType = "day"
                        }
                        1 -> {
                            mType = "week"
                        }
                        2 -> {
                            mType = "all"
                        }
                    }

                    // Resetting the page and list before request makes the next response replace
                    // the rows instead of appending to the old tab's data.
                    pageNo = 1
                    mDataList.clear()
                    request()
                    // Clears any earlier end-of-list state so paging can resume.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        .setNoMoreData(false)
                    // Turns load-more back on, because a day or week response switches it off and
                    // the "all" tab needs it for paging.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        .setEnableLoadMore(true)
                }
            })
        // Each row is bound with item_meili_rank_layout; the adapter's own binding decides how a
        // bean is shown.
        mAdapter = LiveRoomAdapter(R.layout.item_meili_rank_layout)
        // This empty view is the initial one. After any response that leaves no rows, it is
        // replaced with list_empty_layout.
        mAdapter?.setEmptyView(R.layout.list_empty_layout2)
        // The footer is inflated without a parent and added after the rows.
        val footerModel =
            LayoutInflater.from(context).inflate(R.layout.item_footer_white, null)
        mAdapter?.addFooterView(footerModel)
        // Uses a wrap-content linear layout manager and attaches the adapter built above.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Does the same reset as a tab change but leaves the load-more switch as it is, so
                // after a day or week load it stays disabled.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request()
                    refreshLayout.setNoMoreData(false)
                }

                // This moves to the next page, whose rows are appended when the response arrives.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Only meaningful for "all". The day and week branch ignores pageNo and turns
                    // load-more off in its success handler.
                    pageNo++
                    request()
                }
            })
        // Initial load for the default tab.
        request()
    }

    /**
     * Sends one request for the current mType and pageNo. Both branches dismiss the loading
     * indicator and finish the refresh layout's refresh and load-more indicators in their
     * callbacks.
     */
    private fun request() {
        // Paired with dismissLoading in every success, error and failure callback below.
        showLoading()

        // The overall ranking is paged; day and week rankings come from the room send list
        if (mType == "all") {
            // Values are sent as strings. For example, after two load-mores pageNo is 3 and the
            // body carries "3" with pageSize "10".
            val map: MutableMap<String, Any> = HashMap()
            map["houseId"] = mId ?: ""
            map["pageSize"] = "10"
            map["pageNo"] = "${pageNo}"

            OkHttpHelper.getInstance()
                .post_json(context, Url.getAllRankList, map,
                    object : SpotsCallBack<LiveRoomContributionBean>(context) {
                        // Merges the page into mDataList, refreshes the list, and fills the top
                        // three slots and the bottom bar from the merged list and extData.
                        override fun onSuccess(response: Response?, resultBean: LiveRoomContributionBean?) {
                            dismissLoading()
                            // The response can arrive after the fragment's view has been
                            // destroyed, and requireView would then throw, so the handler stops
                            // here.
                            if (view == null) return
                            // Both indicators are finished whichever one started this request,
                            // since a single handler serves refresh and load-more.
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishRefresh()

                            // The first page replaces the whole list; later pages are appended
                            // to it.
                            if (pageNo == 1) {
                                mDataList.clear()
                            }
                            // A null or empty data list adds nothing, so a load-more with no
                            // results keeps the rows already shown.
                            if (ListUtil.isNoEmpty(resultBean?.data)) {
                                mDataList.addAll(resultBean!!.data)
                            }

                            // The adapter receives the whole accumulated list, not only the new
                            // page.
                            mAdapter?.setList(mDataList)

                            if (mDataList.isEmpty()) {
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }

                            // All three top slots are first reset to the default avatar and an
                            // empty name, so slots without a matching row do not keep the previous
                            // tab's user.
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead1),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName1).text = ""
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead2),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName2).text = ""
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead3),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName3).text = ""
                            // Only indexes 0 to 2 fill the featured slots, and those rows also
                            // stay in the list. For example, with five rows the first three fill
                            // slots 1 to 3 and all five appear in the RecyclerView.
                            mDataList.forEachIndexed { index, bean ->
                                when (index) {
                                    0 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead1),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName1).text =
                                            bean.nickName ?: ""
                                    }
                                    1 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead2),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName2).text =
                                            bean.nickName ?: ""
                                    }
                                    2 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead3),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName3).text =
                                            bean.nickName ?: ""
                                    }
                                    else -> {}
                                }
                            }

                            // The bottom bar is hidden when there are no rows, when extData is
                            // null, or when extData's rank is "-1". In all other cases it is shown
                            // and filled.
                            if (mDataList.isEmpty()) {
                                requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                    ?.visibility = View.GONE
                            } else {
                                requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                    ?.visibility = View.VISIBLE
                                if (resultBean?.extData == null) {
                                    requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                        ?.visibility = View.GONE
                                } else {
                                    // A rank of "-1" hides the bar.
                                    if (resultBean.extData?.rank != "-1") {
                                        requireView().findViewById<TextView>(R.id.tvRankNum)
                                            ?.let {
                                                it.text = resultBean.extData?.rank
                                            }
                                        // Draws the extData avatar as a circle with a 1dp white
                                        // border.
                                        GlideLoaderHelper.loadCircleWithBorderUrl(
                                                context,
                                                resultBean.extData?.headImg ?: "",
                                                requireView().findViewById(R.id.userBigIcon),
                                                PixelUtils.dip2px(context, 1f),
                                                Color.parseColor("#ffffff")
                                            )
                                        requireView().findViewById<TextView>(R.id.tvUserName)?.let {
                                            it.text = resultBean.extData?.nickName ?: ""
                                        }
                                        requireView().findViewById<TextView>(R.id.tvHotNum)?.let {
                                            // Rank "1" shows the first-place text. Any other rank
                                            // shows the gap to the entry above, taken from showVal
                                            // with every "-" removed, so "-1500" becomes "1500"
                                            // before formatLiveHot. A null showVal shows "0".
                                            it.text = if (resultBean.extData?.rank == "1") {
                                                "当前第一名"
                                            } else {
                                                "和上一名相差${
                                                    LiveHotUtils.formatLiveHot(
                                                        resultBean.extData?.showVal?.replace("-", "")
                                                            ?: "0"
                                                    )
                                                }钻"
                                            }
                                        }
                                    } else {
                                        requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                            ?.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // Errors only stop the indicators, so the list, top slots and bottom bar
                        // keep their last content.
                        override fun onError(response: Response?, code: Int, e: Exception?) {
                            dismissLoading()
                            if (view == null) return
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishRefresh()
                        }
                    })

        } else {
            // The day and week endpoint takes the period directly from mType and asks for the top
            // 100 of the room, with no paging parameters.
            val map: MutableMap<String, String> = HashMap()
            map["period"] = mType
            map["topN"] = "100"
            map["roomId"] = mId ?: ""

            // Unlike the overall branch, this sends a GET through get_token with a plain
            // BaseCallback, so showing and hiding the loading UI is handled only by this fragment.
            OkHttpHelper.getInstance()
                .get_token(Url.findRoomSendList, map,
                    object : BaseCallback<LiveRoomContributionBean>() {
                        // No work is needed before this request is sent.
                        override fun onBeforeRequest(request: Request) {

                        }

                        // A failure before any response dismisses the loading indicator and stops
                        // the refresh and load-more indicators.
                        override fun onFailure(request: Request, e: Exception) {
                            dismissLoading()
                            if (view == null) return
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishRefresh()
                        }

                        // Raw responses are not inspected here; results are handled in onSuccess
                        // and onError.
                        override fun onResponse(response: Response) {

                        }

                        // Replaces the list with this single response and fills the top three
                        // slots and the bottom bar with the same rules as the overall branch.
                        override fun onSuccess(response: Response, resultBean: LiveRoomContributionBean?) {
                            dismissLoading()
                            // Same guard as in the overall branch: a destroyed view ends handling
                            // here.
                            if (view == null) return
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishRefresh()

                            // Always cleared, because this endpoint returns the whole ranking at
                            // once, whatever pageNo is.
                            mDataList.clear()

                            // There is no next page for day or week, so load-more stays off until
                            // a tab selection turns it back on.
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let {
                                it.setEnableLoadMore(false)
                            }

                            // A null or empty result leaves the list empty, which triggers the
                            // empty view below.
                            if (ListUtil.isNoEmpty(resultBean?.data)) {
                                mDataList.addAll(resultBean!!.data)
                            }

                            mAdapter?.setList(mDataList)

                            // Same empty-view swap as the overall branch.
                            if (mDataList.isEmpty()) {
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }

                            // Resets the three featured slots to defaults before filling them from
                            // the first rows.
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead1),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName1).text = ""
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead2),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName2).text = ""
                            GlideLoaderHelper.loadUrl(
                                context,
                                "",
                                requireView().findViewById(R.id.imgHead3),
                                R.mipmap.default_head_icon
                            )
                            requireView().findViewById<TextView>(R.id.tvName3).text = ""
                            // Fills slots 1 to 3 from rows 0 to 2. Any further rows appear only in
                            // the list.
                            mDataList.forEachIndexed { index, bean ->
                                when (index) {
                                    0 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead1),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName1).text =
                                            bean.nickName ?: ""
                                    }
                                    1 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead2),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName2).text =
                                            bean.nickName ?: ""
                                    }
                                    2 -> {
                                        GlideLoaderHelper.loadUrl(
                                            context,
                                            bean.headImg ?: "",
                                            requireView().findViewById(R.id.imgHead3),
                                            R.mipmap.default_head_icon
                                        )
                                        requireView().findViewById<TextView>(R.id.tvName3).text =
                                            bean.nickName ?: ""
                                    }
                                    else -> {}
                                }
                            }

                            // Same visibility rules for the bottom bar: no rows, null extData or
                            // rank "-1" hide it.
                            if (mDataList.isEmpty()) {
                                requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                    ?.visibility = View.GONE
                            } else {
                                requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                    ?.visibility = View.VISIBLE
                                if (resultBean?.extData == null) {
                                    requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                        ?.visibility = View.GONE
                                } else {
                                    if (resultBean.extData?.rank != "-1") {
                                        requireView().findViewById<TextView>(R.id.tvRankNum)
                                            ?.let {
                                                it.text = resultBean.extData?.rank
                                            }
                                        GlideLoaderHelper.loadCircleWithBorderUrl(
                                                context,
                                                resultBean.extData?.headImg ?: "",
                                                requireView().findViewById(R.id.userBigIcon),
                                                PixelUtils.dip2px(context, 1f),
                                                Color.parseColor("#ffffff")
                                            )
                                        requireView().findViewById<TextView>(R.id.tvUserName)?.let {
                                            it.text = resultBean.extData?.nickName ?: ""
                                        }
                                        requireView().findViewById<TextView>(R.id.tvHotNum)?.let {
                                            // Rank "1" shows the first-place text. Otherwise the
                                            // gap is showVal with minus signs removed, passed
                                            // through formatLiveHot, or "0" when showVal is null.
                                            it.text = if (resultBean.extData?.rank == "1") {
                                                "当前第一名"
                                            } else {
                                                "和上一名相差${
                                                    LiveHotUtils.formatLiveHot(
                                                        resultBean.extData?.showVal?.replace("-", "")
                                                            ?: "0"
                                                    )
                                                }钻"
                                            }
                                        }
                                    } else {
                                        requireView().findViewById<ShapeConstraintLayout>(R.id.layoutBottom)
                                            ?.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // Stops both indicators and leaves the shown data unchanged.
                        override fun onError(response: Response, code: Int, e: Exception) {
                            dismissLoading()
                            if (view == null) return
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                                .finishRefresh()
                        }
                    })
        }
    }

    companion object {

        /**
         * Builds the fragment with the room id and user id stored under the keys that onCreate
         * reads back. Null ids are stored as given and become empty strings in onCreate.
         */
        fun getInstance(mId: String?, mUserId: String?): Fragment {
            val b = Bundle()
            b.putString("id", mId)
            b.putString("userId", mUserId)
            val fragment = LiveRoomContributionFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
