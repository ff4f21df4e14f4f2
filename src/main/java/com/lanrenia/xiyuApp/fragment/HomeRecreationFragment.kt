/*
 * Shows a two-column, paged grid of rooms for one room type, whose id arrives in the fragment's
 * "id" argument. The page and totalPage fields are state shared across callbacks: refresh resets
 * page to 1, load-more increments it, and the failure callbacks roll it back. getList uses page to
 * decide whether to replace or append mDataList. Tapping an item first asks the server for the
 * room's status through getHouseStatus. An open, unlocked room opens directly; a locked room shows
 * a LivePsHolder password dialog and goes through checkHousePass before opening; any other status
 * shows a toast and reloads from page 1. The two sound text views only swap colours and
 * backgrounds with each other.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomeMusicPartyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import okhttp3.Response

class HomeRecreationFragment : BaseLazyFragment() {

    /**
     * Backs the RecyclerView; it is filled from mDataList by setList.
     */
    private var mAdapter: HomeMusicPartyAdapter? = null
    private var mDataList = ArrayList<DataListBean>()
    private var mBannerList = ArrayList<DataListBean>()
    /**
     * One-based number of the last requested page. totalPage starts at 1, so load-more stops until
     * a response reports a larger total.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * Room-type id sent as "type" by getList; it is empty when the argument is missing.
     */
    private var id_2 = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the id here because getList sends id_2 and needs it set before the first request.
        arguments?.run {
            id_2 = this.getString("id") ?: ""
        }

    }

    override fun loadData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Refresh restarts from page 1 and re-enables load-more, which an earlier last page
            // may have disabled.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with page 3 and totalPage 3 this marks no more data and sends no
                // request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                getList()
            }

        })
        mAdapter = HomeMusicPartyAdapter(R.layout.item_home_music_party)
        requireView().findViewById<RecyclerView>(R.id.rvMusic).apply {
            // With no item animator, setList refreshes the grid without change animations.
            this.itemAnimator = null
            this.layoutManager = GridLayoutManager(this.context, 2)
            this.adapter = this@HomeRecreationFragment.mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            val id = mDataList[position].id
            val typeName = mDataList[position].typeName
            getHouseStatus(id, typeName)
        }
        // These toggles change only appearance; they send no request and do not filter the list.
        requireView().findViewById<TextView>(R.id.tv_man_sound)?.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_female_sound)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<TextView>(R.id.tv_female_sound)?.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_999_10_18dp)
            requireView().findViewById<TextView>(R.id.tv_man_sound)?.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<TextView>(R.id.tv_man_sound)?.setBackgroundResource(R.drawable.gradient_white_18dp)
        }
        requireView().findViewById<TextView>(R.id.tv_female_sound)?.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_man_sound)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<TextView>(R.id.tv_man_sound)?.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_999_10_18dp)
            requireView().findViewById<TextView>(R.id.tv_female_sound)?.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<TextView>(R.id.tv_female_sound)?.setBackgroundResource(R.drawable.gradient_white_18dp)
        }
        // The first load always starts at page 1.
        page = 1
        getList()
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        // Every parameter is sent as a string, including the page number.
        map["pageSize"] = "20"
        map["type"] = id_2
        map["ge_gh"] = "2"
        map["rementuijian"] = ""
        map["pageNo"] = page.toString()
        OkHttpHelper.getInstance()
            .post_json(
                context,
                Url.findHourseListByType2,
                map,
                object : SpotsCallBack<ResultBean>(context) {
                    override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                        if (view == null) return
                        // totalPage is updated only when the server returns a non-empty value;
                        // otherwise the previous bound stays.
                        if (StringUtils.isNotEmpty(resultBean?.totalPage)) {
                            totalPage = (resultBean?.totalPage ?: "1").toInt()
                        }
                        // Both finish calls run because the same response may end either a refresh
                        // or a load-more.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        // Page 1 replaces the list and later pages append. For example, two
                        // 20-item pages leave 40 items.
                        if (page == 1) {
                            mDataList.clear()
                        }
                        if (resultBean?.dataList != null) {
                            mDataList.addAll(resultBean.dataList)
                        }
                        mAdapter?.setList(mDataList)
                        // The empty state is decided only on the first page, so an empty later
                        // page leaves the grid visible.
                        if (page == 1) {
                            if (mDataList.size == 0) {
                                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.rvMusic).visibility = View.GONE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.rvMusic).visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFailure(request: okhttp3.Request, e: Exception) {
                        super.onFailure(request, e)
                        // Rolls page back so the next load-more asks for the same page again. For
                        // example, a failed page 3 sets page to 2, and the next load-more requests
                        // 3 again.
                        if (page > 1) page--
                    }

                    override fun onError(
                        response: Response?,
                        code: Int,
                        e: java.lang.Exception?
                    ) {
                        // The rollback runs before the view check, so page stays correct even when
                        // the view is already gone.
                        if (page > 1) page--
                        if (view == null) return
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                })
    }

    /**
     * 点击直播间的item时，先探测直播间的状态
     * */
    private fun getHouseStatus(houseId: String, typeName: String) {
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        OkHttpHelper.getInstance()
            .post_json(
                context,
                Url.getHouseStatus,
                map,
                object : SpotsCallBack<ResultBean?>(context) {
                    override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                        if (response != null && response.code == 200) {
                            // Only status "1" lets the user enter; isSuo "1" routes through the
                            // password dialog.
                            if (resultBean?.status == "1") {
                                if (resultBean.isSuo == "1") {
                                    val psHolder = LivePsHolder(activity)
                                    psHolder.setCallBack(object :
                                        LivePsHolder.OnConfimCallBack {
                                        override fun onClickConfim(roomId: String, ps: String) {
                                            // The room id reported by the dialog, not houseId, is
                                            // sent for checking.
                                            checkHousePass(roomId, ps, typeName)
                                        }

                                    })
                                    psHolder.show(houseId)
                                } else {
                                    JumpUtils.startLiveRoomActivity(context, houseId, "")
                                }
                            } else {
                                ToastUtils.show("直播已关闭")
                                // Reloads from page 1 and re-enables load-more so the list is
                                // fetched again from the start.
                                page = 1
                                getList()
                                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)
                            }
                        } else {
                            // A non-200 response also reloads the first page, without a toast.
                            page = 1
                            getList()

                        }
                    }

                    override fun onError(
                        response: Response,
                        code: Int,
                        e: java.lang.Exception
                    ) {
                    }
                })
    }

    /**
     * 输入密码加入直播间时调这个校验密码接口
     * */
    fun checkHousePass(houseId: String, passwd: String, typeName: String) {
        // Sends the room id and typed password; onSuccess opens the room with the same empty last
        // argument used for unlocked rooms.
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        map["passwd"] = passwd
        OkHttpHelper.getInstance()
            .post_json(
                context,
                Url.checkHousePass,
                map,
                object : SpotsCallBack<ResultBean?>(context) {
                    override fun onSuccess(response: Response?, t: ResultBean?) {
                        JumpUtils.startLiveRoomActivity(context, houseId, "")
                    }

                    override fun onError(
                        response: Response,
                        code: Int,
                        e: java.lang.Exception
                    ) {
                    }

                })
    }

    override fun getLayoutId(): Int {
        // Supplies the layout that holds refreshLayout, rvMusic, llNoData and the two sound
        // toggles.
        return R.layout.fragment_home_recreation
    }

    companion object {
        /**
         * Factory that returns an instance without the "id" argument, so id_2 stays empty unless
         * arguments are set afterwards.
         */
        fun getInstances(): Fragment {
            return HomeRecreationFragment()
        }
    }
}
