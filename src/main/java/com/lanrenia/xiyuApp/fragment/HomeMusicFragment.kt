/*
 * A lazily loaded home tab that shows a banner carousel above a two-column grid of rooms, filtered
 * by a type passed in the arguments, with pull-to-refresh and paging. loadData wires the refresh
 * listener, the grid adapter and banner clicks, then requests the banners and page 1 of the list.
 * List responses update page and totalPage and fill mDataList, which backs the grid. Tapping a
 * room first asks the server for its status. A closed room reloads the list from page 1, a locked
 * room asks for a password through LivePsHolder and checks it with checkHousePass, and any other
 * room opens directly.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomeMusicPartyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.ldj.fragment.WebFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils

import okhttp3.Response

class HomeMusicFragment : BaseLazyFragment() {
    /**
     * Created in loadData, so it stays null until then and is reached only through safe calls.
     */
    private var mAdapter: HomeMusicPartyAdapter? = null
    /**
     * Holds the rows of every page loaded so far. It is cleared only when a page-1 response
     * arrives, and click positions index straight into it.
     */
    private val mDataList = ArrayList<DataListBean>()

    /**
     * Banner models, cleared and refilled by each successful banner response.
     */
    private val mBannerList = ArrayList<DataListBean>()
    /**
     * 1-based page sent as pageNo. Load-more raises it before the request, and the failure and
     * error handlers lower it again so the same page is asked for next time.
     */
    private var page = 1
    /**
     * Parsed from each list response. Until one arrives, the default of 1 makes load-more stop
     * after the first page.
     */
    private var totalPage = 1
    /**
     * Sent as the list's type filter.
     */
    private var id_2 = ""

    companion object {
        fun getInstances(): Fragment {
            return HomeMusicFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_music
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves the filter as an empty string.
        id_2 = arguments?.getString("id") ?: ""
    }

    /**
     * Sets up the views and listeners, then starts both requests. It uses requireView, so it needs
     * the fragment's view to exist.
     */
    override fun loadData() {
        val refreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, with page 3 and totalPage 3, no request is sent and the footer
                    // switches to its no-more-data state.
                    if (page >= totalPage) {
                        refreshLayout.setNoMoreData(true)
                        return
                    }
                    // Raised before the request; if the request fails, the handlers in getList
                    // step it back.
                    page++
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getList()
                    // Load-more may have been disabled on reaching the last page, so a refresh
                    // enables it again.
                    refreshLayout.setNoMoreData(false)
                }
            })
        }
        mAdapter = HomeMusicPartyAdapter(R.layout.item_home_music_party)
        val rvList: RecyclerView = requireView().findViewById(R.id.rvMusic)
        // No item animations run when setList swaps in the whole list after each page.
        rvList.itemAnimator = null
        rvList.layoutManager = GridLayoutManager(rvList.context, 2)
        rvList.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            getHouseStatus(mDataList[position].id, mDataList[position].typeName)
        }
        val banner: BGABanner = requireView().findViewById(R.id.banner)
        // Only banners whose itype is "1" react, by opening WebFra with the banner's url. Other
        // types do nothing.
        banner.setDelegate { banner, itemView, model, position ->
            model as DataListBean
            if (model.itype == "1") {
                var b = Bundle()
                b.putString("url", model.url)
                ActivitySwitcher.startFragment(activity, WebFra::class.java, b)
            }
        }
        getBannerList()
        // Resets paging so this first list response clears mDataList and drives the empty state.
        page = 1
        getList()
    }

    private fun getBannerList() {
        val map = HashMap<String, Any>()
        map.put("tt", "2")
        OkHttpHelper.getInstance().post_json(
            getContext(),
            Url.getBannerList,
            map,
            object : SpotsCallBack<ResultBean>(getContext()) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    // The response can arrive after the view is gone, and requireView would then
                    // throw, so the callback returns early.
                    if (view == null) return
                    mBannerList.clear()
                    // The whole banner card is hidden when the response has no entries.
                    if (ListUtil.isNoEmpty(t?.dataList)) {
                        requireView().findViewById<CardView>(R.id.cardView).visibility =
                            VISIBLE
                        mBannerList.addAll(t?.dataList!!)
                        requireView().findViewById<BGABanner>(R.id.banner)
                            .setData(mBannerList, null)
                        requireView().findViewById<BGABanner>(R.id.banner)
                            .setAdapter(bannerAdapter)
                    } else {
                        requireView().findViewById<CardView>(R.id.cardView).visibility =
                            GONE
                    }
                }

                // On error the banner list and card visibility stay as they were.
                override fun onError(response: Response, code: Int, e: Exception) {

                }
            }
        )
    }

    private fun getList() {
        val param = HashMap<String, Any>()
        // Each page asks for 20 rows, and pageNo comes from the current page counter.
        param["pageSize"] = "20"
        param["type"] = id_2
        param["ge_gh"] = "2"
        param["rementuijian"] = ""
        param["pageNo"] = page.toString()
        OkHttpHelper.getInstance().post_json(
            getContext(),
            Url.findHourseListByType2,
            param,
            object : SpotsCallBack<ResultBean>(getContext()) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    if (view == null) return
                    // totalPage is only overwritten when the response carries a non-empty value.
                    if (StringUtils.isNotEmpty(t?.totalPage)) {
                        totalPage = t?.totalPage?.toInt() ?: 1
                    }
                    // Both indicators are finished whichever gesture started the request, so
                    // neither spinner keeps running.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    // Page 1 replaces the rows and later pages append to them. For example, a
                    // second page of 20 rows after a first page of 20 gives 40.
                    if (page == 1) {
                        mDataList.clear()
                    }
                    if (t?.dataList != null) {
                        mDataList.addAll(t?.dataList!!)
                    }
                    mAdapter?.setList(mDataList)
                    // The empty state is decided only on page 1, so an empty later page never
                    // hides the grid.
                    if (page == 1) {//当前是第一执行
                        if (mDataList.size == 0) {//如果数据为空
                            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility =
                                VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.rvMusic).visibility =
                                GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility =
                                GONE
                            requireView().findViewById<RecyclerView>(R.id.rvMusic).visibility =
                                VISIBLE
                        }
                    }
                }

                override fun onFailure(request: okhttp3.Request, e: Exception) {
                    super.onFailure(request, e)
                    // For example, a failed request for page 3 sets page back to 2, so the next
                    // load-more asks for 3 again.
                    if (page > 1) page--
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // The rollback runs before the view check, so the counter is corrected even
                    // when the view is gone.
                    if (page > 1) page--
                    if (view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                }
            }
        )
    }

    /**
     * Decides how a tapped room is entered. typeName is only carried along to checkHousePass.
     */
    private fun getHouseStatus(houseId: String, typeName: String) {
        val param = HashMap<String, Any>()
        param["houseId"] = houseId
        OkHttpHelper.getInstance().post_json(
            getContext(),
            Url.getHouseStatus,
            param,
            object : SpotsCallBack<ResultBean>(getContext()) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    // Any response that is not HTTP 200 reloads the list from page 1 instead of
                    // opening the room.
                    if (response != null && response.code == 200) {
                        // Any status other than "1" shows a closed-live toast and refreshes the
                        // list from page 1.
                        if (t?.status == "1") {
                            // When isSuo is "1", a password dialog is shown first, and the room is
                            // entered only through checkHousePass.
                            if (t?.isSuo == "1") {
                                val psHolder = LivePsHolder(activity)
                                psHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                                    override fun onClickConfim(roomId: String, ps: String) {
                                        // The dialog supplies the room id and the typed password.
                                        checkHousePass(roomId, ps, typeName)
                                    }
                                })
                                psHolder.show(houseId)
                            } else {
                                // Rooms without a lock open directly, with an empty third
                                // argument.
                                JumpUtils.startLiveRoomActivity(getContext(), houseId, "")
                            }
                        } else {
                            ToastUtils.show("直播已关闭")
                            page = 1
                            getList()
                        }
                    } else {
                        page = 1
                        getList()
                    }
                }

                // On error the user stays on the list and nothing is shown.
                override fun onError(response: Response, code: Int, e: Exception) {
                }
            }
        )
    }

    /**
     * 验证房间密码
     */
    internal fun checkHousePass(houseId: String, passwd: String, typeName: String) {
        // Sends the room id and password together. The room opens from onSuccess, while onError
        // leaves the user on the list.
        val param = HashMap<String, Any>()
        param["houseId"] = houseId
        param["passwd"] = passwd
        OkHttpHelper.getInstance().post_json(
            getContext(),
            Url.checkHousePass,
            param,
            object : SpotsCallBack<ResultBean>(getContext()) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    // The room is opened with the same id whose password was sent.
                    JumpUtils.startLiveRoomActivity(getContext(), houseId, "")
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                }
            }
        )
    }

    /**
     * 首页banner数据适配器
     */
    private val bannerAdapter =
        BGABanner.Adapter<BGABanner, DataListBean> { banner, itemView, model, position ->
            GlideUtil.setImag(
                getContext(),
                model!!.img,
                itemView as ImageView
            )
        }
}
