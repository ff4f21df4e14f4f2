/*
 * Shows a paged feed of recommended party rooms beneath an image banner, and opens a room when the
 * user taps one. getList fetches pages of 20 rooms. On page 1 the first three rooms fill fixed
 * header slots, rooms 4–9 fill a three-column grid, and the rest go to a vertical list; later
 * pages append everything to that list. Every room tap goes through getHouseStatus. It either
 * opens the room, asks for a password and passes it to checkHousePass, or reloads page 1 when the
 * room is reported closed. The page and totalPage fields are shared by the refresh listener,
 * onResume and the getList callbacks.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomePartyAdapter
import com.lanrenia.xiyuApp.adapter.HomePartyAdapter2
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.ldj.fragment.WebFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_tuijian_party_layout.*
import okhttp3.Request
import okhttp3.Response

class HomePartyTuiJianListFra : BaseLazyFragment() {

    companion object {
        /**
         * Each access builds a new fragment instance rather than returning a shared one.
         */
        val instances: Fragment
            get() = HomePartyTuiJianListFra()

    }

    /**
     * Page number sent as pageNo. Set back to 1 by refresh, by onResume and after a closed-room
     * check; raised by load-more and lowered again when a request fails.
     */
    private var page = 1
    private var madapter:HomePartyAdapter ?=null
    private var madapter2:HomePartyAdapter2 ?=null
    /**
     * Stays 1 until a response carries a non-empty totalPage, so load-more is refused until the
     * first page has answered.
     */
    private var totalPage=1
    /**
     * Backs the vertical list: items from index 9 onward on page 1, plus every item of later
     * pages.
     */
    private val listBeans= arrayListOf<DataListBean>()
    /**
     * Backs the grid: only items at indices 3 to 8 of page 1, so it holds at most six rooms.
     */
    private val listBeans2= arrayListOf<DataListBean>()


    override fun getLayoutId()= R.layout.fragment_tuijian_party_layout

    override fun loadData() {

        madapter = HomePartyAdapter(listBeans,true)
        recyclerView2?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = madapter
        }
        // The emptiness guard stops the position lookup from running against a list that a page-1
        // reload has just cleared.
        madapter?.setOnItemClickListener { adapter, view, position ->
            if(listBeans.isEmpty())return@setOnItemClickListener
            getHouseStatus(listBeans[position].id)
        }

        // Each header slot's tag holds the room id written by getList; until a page has filled it
        // the tag is not a String and the tap does nothing.
        qiansanlayout1?.setOnClickListener {
            if(qiansanlayout1.tag is String){
                getHouseStatus(qiansanlayout1.tag as String)
            }
        }
        qiansanlayout2?.setOnClickListener {
            if(qiansanlayout2.tag is String){
                getHouseStatus(qiansanlayout2.tag as String)
            }
        }
        qiansanlayout3?.setOnClickListener {
            if(qiansanlayout3.tag is String){
                getHouseStatus(qiansanlayout3.tag as String)
            }
        }

        madapter2 = HomePartyAdapter2(R.layout.item_rementuijian_layout)
        recyclerView?.apply {
            // Three columns, so the up to six items from page 1 fill at most two rows.
            layoutManager = GridLayoutManager(context,3)
            adapter = madapter2
        }
        madapter2?.setOnItemClickListener { adapter, view, position ->
            if(listBeans2.isEmpty())return@setOnItemClickListener
            getHouseStatus(listBeans2[position].id)
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and page 3 the footer switches to no-more-data and no
                // request is sent.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                } else {
                    // The page is raised before the request; a failed request lowers it again, so
                    // the next load-more asks for the same page.
                    page += 1
                    getList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                // Clears a no-more-data state left by an earlier load-more, so paging works again
                // after a refresh.
                refreshLayout.setNoMoreData(false)
            }
        })
        banner.setDelegate(object : BGABanner.Delegate<View, Any> {
            override fun onBannerItemClick(banner: BGABanner, itemView: View, model: Any?, position: Int) {
                // Banner models are the DataListBean items passed to setData in getBannerList.
                // Only itype "1" reacts to a tap, opening WebFra with the item's url under the key
                // "url".
                var tmp=model as DataListBean
                if (tmp.itype=="1"){
                    var bundle= Bundle()
                    bundle.putString("url",tmp.url)
                    ActivitySwitcher.startFragment(activity, WebFra::class.java,bundle)
                }
            }

        })
        getBannerList()
    }

    /**
     * Requests banner items with tt set to "2"; errors are ignored and the banner keeps its
     * previous content.
     */
    private fun getBannerList() {
        val pm = HashMap<String, Any>().apply {
            put("tt","2")

        }
        OkHttpHelper.getInstance().post_json(context, Url.getBannerList,pm,object :
            SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Clears the backing list first. On an empty reply the list stays empty, but the
                // banner is not given new data.
                bannerList.clear()
                if (ListUtil.isNoEmpty(resultBean?.dataList)){
                    bannerList.addAll(resultBean?.dataList!!)
                    // Tips are passed as null, so the banner shows images only; bannerAdapter
                    // fills each page.
                    banner.setData(bannerList,null)
                    banner.setAdapter(bannerAdapter)
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}

        })
    }

    private val bannerList=ArrayList<DataListBean>()

    private val bannerAdapter=object :BGABanner.Adapter<View,Any>{

        override fun fillBannerItem(banner: BGABanner, itemView: View, model: Any?, position: Int) {
            // Treats each banner page view as an ImageView and loads the item's img into it.
            GlideUtil.setImag(context,(model as DataListBean).img,itemView as ImageView)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment resumes, so returning from a room refreshes
        // the whole feed.
        page=1
        getList()
    }

    /**
     * 获取房间状态
     * @param houseId 房间id
     */
    private fun getHouseStatus(houseId: String) {
        // Checks the room with the server before entering, so a tap never opens a room straight
        // from list data.
        val pm = HashMap<String, Any>().apply {
            put("houseId",houseId)
        }
        OkHttpHelper.getInstance().post_json(context, Url.getHouseStatus,pm,object :
            SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Any HTTP code other than 200 is treated as stale data and the feed is reloaded
                // from page 1.
                if(response!=null&&response.code==200){
                    if(resultBean?.status=="1"){
                        // isSuo "1" marks a locked room: LivePsHolder asks for a password, and its
                        // confirm callback passes the room id and password to checkHousePass.
                        if (resultBean?.isSuo == "1") {
                            //锁房
                            LivePsHolder(activity).apply {
                                setCallBack(object : LivePsHolder.OnConfimCallBack{
                                    override fun onClickConfim(roomId: String, ps: String) {
                                        checkHousePass(roomId,ps)
                                    }
                                })
                            }.show(houseId)
                        } else {
                            JumpUtils.startLiveRoomActivity(context, houseId, "")
                        }
                    }else{
                        // The status is not "1", so the room is reported closed and page 1 is
                        // reloaded to drop it from the feed.
                        ToastUtils.show("直播已关闭")
                        page=1
                        getList()
                    }

                }else{
                    page=1
                    getList()
                }

            }

            override fun onError(response: Response, code: Int, e: Exception) {

            }

        })
    }
    /**
     * Sends the room id and the entered password to the server.
     */
    internal fun checkHousePass(houseId:String,passwd:String){
        val pm = HashMap<String, Any>().apply {
            put("houseId",houseId)
            put("passwd",passwd)
        }
        OkHttpHelper.getInstance().post_json(context, Url.checkHousePass,pm,object :
            SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, t: ResultBean?) {
                // Opens the room whenever the callback reports success; the returned bean is not
                // read.
                JumpUtils.startLiveRoomActivity(context, houseId, "")
            }

            override fun onError(response: Response, code: Int, e: Exception) {

            }

        })
    }

    /**
     * Fields sent on every page request; only pageNo changes between calls, and all values are
     * sent as strings.
     */
    private fun getList(){
        val pm = HashMap<String, Any>().apply {
            put("pageSize","20")
            put("wujiu","2")
            put("ge_gh","2")
            put("rementuijian","1")
            put("pageNo",page.toString())
        }
        OkHttpHelper.getInstance().post_json(context, Url.findHourseListByType,pm,object :
            BaseCallback<ResultBean>(){
            override fun onFailure(request: Request, e: Exception) {
                // Rolls back the increment made by onLoadMore; page never goes below 1. Both
                // refresh indicators are stopped, whichever one was active.
                if (page > 1) page--
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                if (page > 1) page--
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // An empty or missing totalPage keeps the previous value.
                if (StringUtils.isNotEmpty(resultBean?.totalPage)){
                    totalPage=(resultBean?.totalPage?:"1").toInt()
                }
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                // The list is cleared even when the body or its dataList is null; in that case the
                // empty view is shown below.
                if (page == 1) {
                    listBeans.clear()
                }
                resultBean?.let {
                    it.dataList?.let { dataList ->
                        if (page == 1) {
                            listBeans2.clear()
                            // Example: with 2 items the container and slot 1 are shown, qianlialay
                            // is shown because the size is over 1, and slot 3 is hidden because
                            // the size is not over 2.
                            qiansanlay?.visibility = if(dataList.isNullOrEmpty()) View.GONE else View.VISIBLE
                            qiansanlayout1?.visibility = if(dataList.isNullOrEmpty()) View.GONE else View.VISIBLE
                            qianlialay?.visibility = if((dataList?.size?:0) > 1) View.VISIBLE else View.GONE
                            qiansanlayout3?.visibility = if((dataList?.size?:0) > 2) View.VISIBLE else View.GONE

                            // Example for a 20-item page 1: indices 0–2 go to the header slots,
                            // 3–8 (six rooms) go to the grid, and 9–19 (eleven rooms) go to the
                            // vertical list.
                            for((index,value)in dataList.withIndex()){
                                when(index){
                                    0->{
                                        qiansanlayout1?.tag = value.id
                                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                            context,
                                            value.houseImg?:"",
                                            fengmian1,
                                            PixelUtils.dip2px(
                                                context,
                                                12f
                                            ))
                                        // Only slot 1 shows the level, host name, title and hot
                                        // count; meiLevel defaults to "1" and hotNum to "0" when
                                        // missing.
                                        LevelHolder2(context,ivLevel2,tvRenQi).setPopularityLevel((value.meiLevel?:"1").toInt())
                                        fangjianfenlei1?.text=value.typeName?:""
                                        zhubomingcheng1?.text=value.uname?:""
                                        fangjianbiaoti1?.text=value.title?:""
                                        tvHotNum?.text = LiveHotUtils.formatLiveHot(value.hotNum?:"0")
                                    }
                                    1->{
                                        // Slot 2 is made visible here rather than in the size
                                        // checks above.
                                        qiansanlayout2?.visibility=View.VISIBLE
                                        qiansanlayout2?.tag = value.id
                                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                            context,
                                            value.houseImg?:"",
                                            fengmian2,
                                            PixelUtils.dip2px(
                                                context,
                                                12f
                                            ))
                                        fangjianfenlei2?.text=value.typeName?:""
                                    }
                                    2->{
                                        qiansanlayout3?.visibility=View.VISIBLE
                                        qiansanlayout3?.tag = value.id
                                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                            context,
                                            value.houseImg?:"",
                                            fengmian3,
                                            PixelUtils.dip2px(
                                                context,
                                                12f
                                            ))
                                        fangjianfenlei3?.text=value.typeName?:""
                                    }
                                    in 3..8->{
                                        // Page 1 only; later pages never add to the grid.
                                        listBeans2.add(value)
                                    }
                                    else->{
                                        // Index 9 onward; with 9 or fewer items on page 1 the
                                        // vertical list stays empty.
                                        listBeans.add(value)
                                    }
                                }
                            }
                            // The grid is reset only when page 1 returns a dataList.
                            madapter2?.setList(listBeans2)
                        }else{
                            // Later pages skip the header and grid split and append the whole page
                            // to the vertical list.
                            listBeans.addAll(it.dataList)
                        }
                    }
                }
                // Runs on every success, including a page 1 with no dataList, which then pushes
                // the cleared list.
                madapter?.setList(listBeans)
                // Example: page 1 with 5 items fills three slots and two grid cells, leaves this
                // list at size 0, and shows the empty layout.
                if(listBeans.size==0){
                    madapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

            override fun onBeforeRequest(request: Request) {
            }

            override fun onResponse(response: Response) {
            }
        })
    }

}
