/*
 * Shows a paged song list inside a SmartRefreshLayout, reading from one of two endpoints chosen by
 * cateId. onResume, pull-to-refresh and a successful add each reset pageNo to 1, clear mDataList
 * and call request; load-more calls request with the current page. request appends each returned
 * page to mDataList and advances pageNo only when the page is non-empty. It enables load-more only
 * while fewer items are held than totalCount. Item clicks post PlayMusicEvent only when cateId is
 * "1", and the add button posts the item's id to /v2/addGedan.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MusicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.PlayMusicEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.event.CloseMusicEv
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveMusicFragment : BaseLazyFragment() {

    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
    private var mUserResult : UserInfoBean.UserResult? = null

    private var cateId = ""

    companion object {
        /**
         * Room info and user result travel as Parcelables in the arguments and are read back in
         * onCreate. Only mUserResult's id is used here, as the uid of each page request.
         */
        fun getInstances(cateId: String,liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?,mUserResult: UserInfoBean.UserResult?): Fragment {
            val fragment = LiveMusicFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            bundle.putParcelable("mUserResult", mUserResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = arguments?.getString("cateId") ?: ""
        liveInfoResult = arguments?.getParcelable("liveInfoResult")
        mUserResult = arguments?.getParcelable("mUserResult")
    }

    var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var mAdapter: MusicAdapter? = null
    /**
     * Next page to request; starts at 1 and is advanced only by request's success handler.
     */
    private var pageNo = 1
    private var pageSize = "10"

    /**
     * Finds views through requireView(), so it must run after the view exists. The adapter is
     * assigned here, so a response that arrives earlier only fills mDataList, and setList below
     * then shows it.
     */
    override fun loadData() {
        requireView().findViewById<ShapeTextView>(R.id.closeMusic)?.setOnClickListener {
            EventBus.getDefault().post(CloseMusicEv())
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and empties the list first, so the reply replaces
                // the shown items instead of extending them.
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more keeps pageNo, which the previous successful response already moved to
                // the next page.
                request()
            }
        })

        mAdapter = MusicAdapter(R.layout.item_music_layout,cateId)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(recyclerView.context)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            // Only the list with cateId "1" is played on click
            if (cateId == "1"){
                EventBus.getDefault().post(PlayMusicEvent(mDataList,position))
            }
        }
        mAdapter?.addChildClickViewIds(R.id.ivAdd)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.ivAdd -> {
                    // Sends only the item's id; a null id is sent as an empty string.
                    val params = mapOf("id" to (mDataList[position].id ?: ""))
                    context?.let {
                        // No toast is shown and a failure is ignored; on success the list is
                        // reloaded from page 1 so it reflects the change.
                        OKGoHelper().post(it,"/v2/addGedan",JSONObject(params).toString(),NoResultBean(),showToast = false,
                            callBack = object : OKGoHelper.RequestCallBack{
                                override fun onSuccess(baseResponse: BaseResponse) {
                                    pageNo = 1
                                    mDataList.clear()
                                    request()
                                }

                                override fun onFail(baseResponse: BaseResponse) {
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Each return to the foreground reloads from page 1 and drops any pages loaded before.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        mDataList.clear()
        request()
    }

    fun request() {
        // cateId "1" reads from memberGedanPage and any other value from gedanPage. Both send
        // pageNo, pageSize and uid, and a missing user gives an empty uid.
        val path = if (cateId == "1"){
            "/v2/memberGedanPage"
        } else {
            "/v2/gedanPage"
        }
        val params = mapOf("pageNo" to pageNo.toString(),
            "pageSize" to pageSize,
            "uid" to (mUserResult?.id ?: ""))

        context?.let {
            // Nothing is sent when the fragment has no context. The callbacks find the refresh
            // layout through view?, so a reply that arrives after the view is gone leaves the
            // layout alone.
            OKGoHelper().post(it,path,JSONObject(params).toString(),CommonDataListBean(),showToast = true,
                callBack = object : OKGoHelper.RequestCallBack{
                    override fun onSuccess(baseResponse: BaseResponse) {
                        if (baseResponse is CommonDataListBean){
                            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
                            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                            // A null dataList skips everything below, so load-more and the empty
                            // view keep their previous state.
                            baseResponse.dataList?.let {
                                // An empty page leaves pageNo where it is, so the next load-more
                                // asks for the same page again.
                                if (it.isNotEmpty()) pageNo++
                                mDataList.addAll(it)
                                mAdapter?.setList(mDataList)
                                // Example: with totalCount 25 and pageSize 10, after pages 1 to 3
                                // the list holds 25, hasMore is false and load-more is disabled. A
                                // null totalCount counts as 0 and also disables load-more.
                                val hasMore = mDataList.size < (baseResponse.totalCount?.toInt() ?: 0)
                                view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(hasMore)
                                // The empty layout is set only when the whole list is empty, for
                                // example after a refresh that returned nothing.
                                if (mDataList.isEmpty()){
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }
                        }
                    }

                    override fun onFail(baseResponse: BaseResponse) {
                        // Passing false ends both spinners as failed. pageNo is left unchanged, so
                        // the next load-more retries the same page.
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore(false)
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh(false)
                    }
                })
        }
    }
}
