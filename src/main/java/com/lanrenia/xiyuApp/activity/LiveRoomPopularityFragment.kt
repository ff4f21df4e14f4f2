/*
 * Shows a live room's popularity ranking: a day/week tab strip, a ranked list, the avatars and
 * names of the top three entries, and a bottom panel filled from the response's extData record.
 * loadData wires up the tabs, adapter and refresh layout, then calls request. request fetches up
 * to 100 entries for the room and the selected period. mType is the shared state: tab selection
 * sets it, and request reads it as the "period" parameter. Each callback path dismisses loading
 * and, if the view still exists, finishes the refresh layout.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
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
import kotlinx.android.synthetic.main.fragment_live_room_popularity.view.*

import okhttp3.Request
import okhttp3.Response

class LiveRoomPopularityFragment : BaseLazyFragment() {
    companion object {
        /**
         * The ids travel through the arguments Bundle under the keys "id" and "userId", because
         * onCreate reads them back from there.
         */
        fun getInstance(mId: String, mUserId: String): Fragment {
            val newFragment = LiveRoomPopularityFragment()
            val args = Bundle()
            args.putString("id", mId)
            args.putString("userId", mUserId)
            newFragment.arguments = args
            return newFragment
        }
    }

    private var viewModel: LiveViewModel? = null
    private var mAdapter: LiveRoomAdapter? = null
    private var mId: String? = null    //房间ID
    private var mUserId: String? = null
    /**
     * Tab positions 0 and 1 map to mType values "day" and "week" in onTabSelected.
     */
    private val mTitleDataList = arrayListOf("日榜", "周榜")
    /**
     * This is the single backing list for the adapter: it is cleared and refilled on each
     * successful response, then passed to setList.
     */
    private val mDataList = arrayListOf<LiveRoomContributionBean.Bean>()
    /**
     * The first request in loadData uses this default, since no tab selection has changed it yet.
     */
    private var mType: String? = "day"

    override fun getLayoutId() = R.layout.fragment_live_room_popularity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so request never sends a null roomId.
        mId = arguments?.getString("id") ?: ""
        mUserId = arguments?.getString("userId") ?: ""
    }

    /**
     * It calls requireView throughout, so it must run only after the fragment's view exists, or
     * requireView throws.
     */
    override fun loadData() {
        IndicatorHolder(context, mTitleDataList, requireView().indicator, null, "#FFFFFF", "#999999", null).bindIndicator1010()
        requireView().indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // A position other than 0 or 1 leaves mType unchanged, so the previous period is
            // fetched again.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        mType = "day"
                    }
                    1 -> {
                        mType = "week"
                    }
                }
                // The old rows are dropped here, but the adapter only redraws when the new
                // response calls setList.
                mDataList.clear()
                request()
                requireView().smartLayout.setNoMoreData(false)

            }
        })

        mAdapter = LiveRoomAdapter(R.layout.item_meili_rank_layout)
        // This first empty layout is swapped for list_empty_layout once a response comes back with
        // no entries.
        mAdapter?.setEmptyView(R.layout.list_empty_layout2)
        val footer: View = LayoutInflater.from(requireContext()).inflate(R.layout.item_footer_white, null)
        mAdapter?.addFooterView(footer)

        requireView().recyclerView?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // Only pull-to-refresh is active and onLoadMore does nothing, since one request returns
        // the whole capped ranking.
        requireView().smartLayout?.setEnableLoadMore(false)
        requireView().smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                request()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        request()
    }

    /**
     * It builds the query from mType and mId and calls the token-bearing GET; the callback redraws
     * the list, top-three slots and bottom panel from the result.
     */
    private fun request() {
        showLoading()
        val m = HashMap<String, String>()
        m["period"] = mType ?: ""
        m["topN"] = "100"
        m["roomId"] = mId ?: ""
        OkHttpHelper.getInstance().get_token(Url.findRoomReceiveList, m, object : BaseCallback<LiveRoomContributionBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onSuccess(response: Response, resultBean: LiveRoomContributionBean?) {
                dismissLoading()
                // The response can arrive after the view is destroyed, and requireView would then
                // throw IllegalStateException, so it returns early.
                if (view == null) return
                requireView().smartLayout.finishLoadMore()
                requireView().smartLayout.finishRefresh()
                mDataList.clear()
                // If data is null or empty, mDataList stays cleared, and setList then shows the
                // empty view.
                if (ListUtil.isNoEmpty(resultBean?.data))
                    resultBean?.data?.let { mDataList.addAll(it) }
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Reset the top three slots before filling them from the list
                GlideLoaderHelper.loadUrl(context, "", requireView().imgHead1, R.mipmap.img_def_header)
                requireView().tvName1.text = ""
                GlideLoaderHelper.loadUrl(context, "", requireView().imgHead2, R.mipmap.img_def_header)
                requireView().tvName2.text = ""
                GlideLoaderHelper.loadUrl(context, "", requireView().imgHead3, R.mipmap.img_def_header)
                requireView().tvName3.text = ""
                // Only indexes 0 to 2 fill slots. With two entries, slots 1 and 2 are filled and
                // slot 3 keeps the default header and blank name set just above.
                mDataList.forEachIndexed { index, bean ->
                    val headImg = bean.headImg ?: ""
                    when (index) {
                        0 ->
                            run {
                                GlideLoaderHelper.loadUrl(context, headImg, requireView().imgHead1, R.mipmap.img_def_header)
                                requireView().tvName1.text = bean.nickName ?: ""
                            }
                        1 ->
                            run {
                                GlideLoaderHelper.loadUrl(context, headImg, requireView().imgHead2, R.mipmap.img_def_header)
                                requireView().tvName2.text = bean.nickName ?: ""
                            }
                        2 ->
                            run {
                                GlideLoaderHelper.loadUrl(context, headImg, requireView().imgHead3, R.mipmap.img_def_header)
                                requireView().tvName3.text = bean.nickName ?: ""
                            }
                    }
                }
                // The bottom panel is hidden when the list is empty, when extData is null, or when
                // extData.rank is "-1". Otherwise it is shown with the rank, avatar, name and gap
                // text.
                if (mDataList.isEmpty())
                    requireView().layoutBottom?.visibility = View.GONE
                else {
                    requireView().layoutBottom?.visibility = View.VISIBLE
                    if (resultBean?.extData == null)
                        requireView().layoutBottom?.visibility = View.GONE
                    else
                        resultBean.extData?.let {
                            if (it.rank == "-1")
                                requireView().layoutBottom?.visibility = View.GONE
                            else {
                                requireView().tvRankNum?.text = resultBean.extData?.rank
                                val headImgUrl = resultBean.extData?.headImg ?: ""
                                // The avatar is drawn as a circle with a 1dp white border; an
                                // absent headImg is passed as an empty string.
                                GlideLoaderHelper.loadCircleWithBorderUrl(context, headImgUrl, requireView().userBigIcon, PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))

                                requireView().tvUserName?.text = resultBean.extData?.nickName ?: ""
                                // Rank "1" shows the first-place text. Any other rank strips every
                                // "-" from showVal before formatting, so "-1500" is formatted as
                                // "1500" and a missing value as "0".
                                requireView().tvHotNum?.text = if (resultBean.extData?.rank == "1")
                                    "当前第一名"
                                else
                                    "和上一名相差${LiveHotUtils.formatLiveHot(resultBean.extData?.showVal?.replace("-", "") ?: "0")}钻"
                            }
                        }
                }

            }

            // On failure the current list and panels stay as they were; only the loading and
            // refresh indicators are cleared.
            override fun onFailure(request: Request, e: Exception) {
                dismissLoading()
                if (view == null) return
                requireView().smartLayout.finishLoadMore()
                requireView().smartLayout.finishRefresh()
            }

            // An error response is handled the same way as a failure, with no change to the shown
            // data.
            override fun onError(response: Response, code: Int, e: Exception) {
                dismissLoading()
                if (view == null) return
                requireView().smartLayout.finishLoadMore()
                requireView().smartLayout.finishRefresh()
            }

            override fun onResponse(response: Response) {
            }
        })
    }

}
