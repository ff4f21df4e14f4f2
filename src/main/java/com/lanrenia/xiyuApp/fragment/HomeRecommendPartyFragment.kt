/*
 * Shows the recommended-party home tab: a banner, a card for the latest program and three room
 * lists fed by one paged request. loadData wires the click and refresh handlers and then starts
 * the program, list and banner requests. Every room tap, program tap and quick-entry tap goes
 * through getHouseStatus. Depending on the room state, that either opens a password dialog that
 * leads to checkHousePass, opens the live room directly, or reloads page 1. The fields page and
 * totalPage are shared by the refresh listener, the getList callbacks and the EventBus handler,
 * which is registered in onCreate and unregistered in onDestroy.
 */
package com.lanrenia.xiyuApp.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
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
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomeRecommendHoursPartyAdapter
import com.lanrenia.xiyuApp.adapter.HomeRecommendPartyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ObjectBean
import com.lanrenia.xiyuApp.bean.ReflushLiveListEvent
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.ldj.fragment.WebFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.SelfAdaptionImageView

import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecommendPartyFragment : BaseLazyFragment() {

    /**
     * Latest program returned by getFindProgram. It stays null until the first success, so an
     * earlier tap on the program card sends empty strings to getHouseStatus.
     */
    private var data: ObjectBean? = null
    private var mAdapter: HomeRecommendPartyAdapter? = null
    private var mAdapter2: HomeRecommendHoursPartyAdapter? = null
    /**
     * Same adapter class and item layout as mAdapter, but shown in a two-column grid.
     */
    private var mAdapter3: HomeRecommendPartyAdapter? = null

    /**
     * Backing lists for the three adapters. They are cleared only when a page-1 response arrives
     * and are appended to otherwise, and the item click handlers index into them by position.
     */
    private val mDataList: MutableList<DataListBean> = ArrayList()
    private val mDataList2: MutableList<DataListBean> = ArrayList()
    private val mDataList3: MutableList<DataListBean> = ArrayList()

    private val mBannerList: MutableList<DataListBean> = ArrayList()

    /**
     * page is the page number last sent by getList, and totalPage is the count reported by the
     * server; onLoadMore compares the two.
     */
    private var page = 1
    private var totalPage = 1


    /**
     * Loads each banner item's img into the slide's ImageView; the non-null assertion makes a null
     * model throw.
     */
    private val bannerAdapter: BGABanner.Adapter<View, Any> =
        BGABanner.Adapter { _, itemView, model, _ ->
            val bean = model as DataListBean?
            GlideUtil.setImag(context, bean!!.img, itemView as ImageView?)
        }

    /**
     * Delivered on the main thread; it reloads the program card and the first list page but not
     * the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushLiveListEvent) {
        getFindProgram()
        // page is reset before getList because getList reads it when building the pageNo
        // parameter.
        page = 1
        getList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recommend_party_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册广播
        EventBus.getDefault().register(this)
    }


    /**
     * Uses requireView throughout, so it must run only after the fragment's view has been created.
     */
    override fun loadData() {

        requireView().findViewById<RelativeLayout>(R.id.relative_program)?.setOnClickListener {
            getHouseStatus(data?.houseNo ?: "", data?.typeName ?: "")
        }

        requireView().findViewById<SelfAdaptionImageView>(R.id.imgIcon2)?.setOnClickListener {
            // Ignores rapid repeat taps so that a single tap sends a single room-number request.
            if (AppUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The loading indicator is dismissed in both callbacks of getBaseDataRoomNo.
            showLoading()
            getBaseDataRoomNo("1")

        }

        requireView().findViewById<SelfAdaptionImageView>(R.id.imgIcon3)?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            showLoading()
            getBaseDataRoomNo("2")

        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getFindProgram()
                    page = 1
                    getList()

                    // Clears any earlier no-more-data state so that load-more works again after a
                    // refresh.
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, with totalPage 3: at page 3 the footer shows no more data, and
                    // at page 2 page becomes 3 and that page is requested.
                    if (page >= totalPage) {
                        refreshLayout.setNoMoreData(true)
                        return
                    }
                    page++
                    getList()
                }
            })

        mAdapter = HomeRecommendPartyAdapter(R.layout.item_home_recommend_party)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvNewPeople)
        // Turning off the item animator and nested scrolling lets these lists scroll with the
        // outer layout, with no change animations on setList.
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            val houseId = mDataList[position].id
            val typeName = mDataList[position].typeName
            getHouseStatus(houseId, typeName)
        }


        mAdapter2 = HomeRecommendHoursPartyAdapter(R.layout.item_home_recommend_party_hours)
        val recyclerView2 = requireView().findViewById<RecyclerView>(R.id.rvHours)
        recyclerView2.itemAnimator = null
        recyclerView2.isNestedScrollingEnabled = false
        recyclerView2.layoutManager = LinearLayoutManager(recyclerView2.context)
        recyclerView2.adapter = mAdapter2
        mAdapter2?.setOnItemClickListener { _, _, position ->
            if (mDataList2.isEmpty()) {
                return@setOnItemClickListener
            }
            val houseId = mDataList2[position].id
            val typeName = mDataList2[position].typeName
            getHouseStatus(houseId, typeName)
        }
        mAdapter3 = HomeRecommendPartyAdapter(R.layout.item_home_recommend_party)
        val recyclerView3 = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        recyclerView3.layoutManager = GridLayoutManager(recyclerView3.context, 2)
        recyclerView3.adapter = mAdapter3
        mAdapter3?.setOnItemClickListener { _, _, position ->
            if (mDataList3.isEmpty()) {
                return@setOnItemClickListener
            }
            val houseId = mDataList3[position].id
            val typeName = mDataList3[position].typeName
            getHouseStatus(houseId, typeName)
        }

        val banner = requireView().findViewById<BGABanner>(R.id.banner)
        banner.setDelegate { _, _, model, _ ->
            val bean = model as DataListBean
            when (bean.itype) {
                "1" -> {
                    val bundle = Bundle()
                    bundle.putString("url", bean.url)
                    ActivitySwitcher.startFragment(
                        activity as Activity?,
                        WebFra::class.java,
                        bundle
                    )
                }
            }

        }
        // First load: the program card, list page 1 and the banner are requested independently,
        // and their responses may arrive in any order.
        getFindProgram()
        page = 1
        getList()
        getBannerList()
    }


    /**
     * 获取房间状态
     */
    private fun getHouseStatus(houseId: String, typeName: String) {
        // Asks the server for the room's state before entering. typeName is only passed on to
        // checkHousePass.
        val map: MutableMap<String, Any> = HashMap()
        map["houseId"] = houseId
        OkHttpHelper.getInstance().post_json(
            context,
            Url.getHouseStatus,
            map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // If status is "1" and isSuo is "1", a password dialog opens; if status is "1"
                    // otherwise, the live room opens directly. Any other status shows a closed
                    // toast and reloads page 1, and a non-200 response reloads page 1 without
                    // resetting the no-more-data flag.
                    if (response != null && response.code == 200) {
                        if (resultBean?.status == "1") {
                            if (resultBean?.isSuo == "1") {
                                val livePsHolder =
                                    LivePsHolder(activity as Activity?)
                                // The dialog hands back the room id and the typed password, which
                                // are checked before entering.
                                livePsHolder.callBack =
                                    LivePsHolder.OnConfimCallBack { roomId, ps ->
                                        checkHousePass(
                                            roomId,
                                            ps,
                                            typeName
                                        )
                                    }
                                livePsHolder.show(houseId)
                            } else {
                                JumpUtils.startLiveRoomActivity(context, houseId, "")
                            }
                        } else {
                            ToastUtils.show("直播已关闭")
                            page = 1
                            getList()
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)
                        }
                    } else {
                        page = 1
                        getList()
                    }
                }

                // Errors are ignored, so a failed status check leaves the user where they were.
                override fun onError(response: Response, code: Int, e: Exception) {}
            }
        )
    }

    /**
     * On onSuccess this opens the live room with the room id it was given, substituting an empty
     * string for a null id.
     */
    internal fun checkHousePass(houseId: String?, passwd: String?, typeName: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["houseId"] = houseId
        map["passwd"] = passwd
        OkHttpHelper.getInstance().post_json(
            context, Url.checkHousePass, map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    JumpUtils.startLiveRoomActivity(context, houseId ?: "", "")
                }

                override fun onError(response: Response, code: Int, e: Exception) {}
            }
        )
    }

    private fun getFindProgram() {
        val map: MutableMap<String, Any> = HashMap()
        // Always requests the first page of ten programs for today's date; only the single data
        // object from the result is used.
        map["pageNo"] = "1"
        map["pageSize"] = "10"
        val time = TimeUtil.getCurDayDateString()
        map["date"] = time
        OkHttpHelper.getInstance().post_json(context, Url.getFindProgramLately, map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Stored before the view check so the program card click still has the data
                    // even if the view has gone.
                    data = resultBean?.data
                    if (view == null) return

                    // Formats both times as HH:mm, so a start of 20:00:00 and an end of 22:30:00
                    // show "20:00-22:30".
                    requireView().findViewById<TextView>(R.id.tvTime)
                        ?.text =
                        TimeUtil.convertDate(
                            data?.startDate,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm"
                        ) + "-" + TimeUtil.convertDate(
                            data?.endDate,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm"
                        )


                    // The corner radius is 10dp converted to pixels for the current screen
                    // density.
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        context,
                        data?.imgUrl ?: "",
                        requireView().findViewById<ImageView>(R.id.img_program),
                        PixelUtils.dip2px(context, 10f)
                    )
                    requireView().findViewById<TextView>(R.id.tv_program_title).text =
                        data?.programName
                    requireView().findViewById<TextView>(R.id.tv_program_tips).text =
                        data?.descr


                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    /**
     * 获取轮播图
     *
     */
    private fun getBannerList() {
        val params: MutableMap<String, Any> = HashMap()
        params["tt"] = "1"
        OkHttpHelper.getInstance().post_json(context, Url.getBannerList, params,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (view == null) return
                    // The list is cleared first so that repeated calls replace the slides instead
                    // of adding to them; an empty result hides the whole banner card.
                    mBannerList.clear()
                    if (ListUtil.isNoEmpty(resultBean?.dataList)) {
                        requireView().findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
                        mBannerList.addAll(resultBean!!.dataList)
                        // Data is set before the adapter so that the adapter binds the new items.
                        requireView().findViewById<BGABanner>(R.id.banner)
                            .setData(mBannerList, null)
                        requireView().findViewById<BGABanner>(R.id.banner)
                            .setAdapter(bannerAdapter)
                    } else {
                        requireView().findViewById<CardView>(R.id.cardView).visibility = View.GONE
                    }
                }

                override fun onError(response: Response, code: Int, e: Exception) {}
            })
    }

    /**
     * 获取房间默认列表
     */
    private fun getList() {
        val map: MutableMap<String, Any> = HashMap()
        // Twenty rooms per page with fixed filter flags, all sent as strings; pageNo comes from
        // the shared page counter.
        map["pageSize"] = "20"
        map["wujiu"] = "2"
        map["ge_gh"] = "2"
        map["rementuijian"] = "1"
        map["pageNo"] = page.toString() + ""
        OkHttpHelper.getInstance().post_json(context, Url.findHourseListByType, map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // totalPage is updated before the view check so the load-more bound stays
                    // current. A value of "5" becomes 5, and a non-numeric value makes
                    // Integer.valueOf throw.
                    if (StringUtils.isNotEmpty(resultBean?.totalPage)) {
                        totalPage = Integer.valueOf(resultBean?.totalPage ?: "1")
                    }
                    if (view == null) return
                    // Both indicators are stopped because the same callback serves refresh and
                    // load-more.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    // Page 1 replaces all three lists and later pages append to all three, since
                    // they share one page counter.
                    if (page == 1) {
                        mDataList.clear()
                        mDataList2.clear()
                        mDataList3.clear()
                    }
                    if (resultBean?.dayList != null) {
                        mDataList.addAll(resultBean.dayList)
                    }
                    if (resultBean?.hourList != null) {
                        mDataList2.addAll(resultBean.hourList)
                    }
                    if (resultBean?.dataList != null) {
                        mDataList3.addAll(resultBean.dataList)
                    }
                    mAdapter?.setList(mDataList)
                    mAdapter2?.setList(mDataList2)
                    mAdapter3?.setList(mDataList3)
                }

                // Rolls page back so the next load-more asks for the same page again; for example,
                // a failed page 3 leaves page at 2. Page 1 is never decremented.
                override fun onFailure(request: okhttp3.Request, e: Exception) {
                    super.onFailure(request, e)
                    if (page > 1) page--
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // Performs the same rollback as onFailure, then stops both indicators if the
                    // view still exists.
                    if (page > 1) page--
                    if (view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                }
            })
    }


    /**
     * Fetches a room number for a quick-entry type with a GET request tagged with this fragment.
     * On code "200" the data string is treated as the room id and checked through getHouseStatus,
     * and type "1" gets the typeName "音乐". Any other code shows the server message, and a missing
     * code does nothing beyond dismissing the loading indicator.
     */
    private fun getBaseDataRoomNo(type: String) {
        OkGo.get<String>(Url.getBaseDataRoomNo + "?type=" + type)?.tag(this)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                    dismissLoading()
                    val result = response?.body()
                    val jsonSuccessBean = JsonUtils.getSuccessJsonBean(result)
                    jsonSuccessBean?.code?.let {
                        if (it == "200") {
                            val stringBean = JsonUtils.getStringDataBean(result)
                            val data = stringBean?.data ?: ""
                            getHouseStatus(data, if (type == "1") "音乐" else "")
                        } else {
                            ToastUtils.show(jsonSuccessBean.message)
                        }
                    }

                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; all its content is loaded from the network in
         * loadData.
         */
        fun getInstances(): Fragment {
            return HomeRecommendPartyFragment()
        }
    }

    /**
     * Unregisters the subscriber registered in onCreate, so refresh events stop reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }
}
