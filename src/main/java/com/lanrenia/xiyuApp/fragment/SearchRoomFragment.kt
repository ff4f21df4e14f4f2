/*
 * Shows room search results in a two-column grid that pages with pull-to-refresh and load-more.
 * The search key lives in a SearchViewModel owned by the parent fragment, and each new key posted
 * there resets to page 1 and refetches. The pageNo field is shared by refresh, load-more and the
 * request callbacks, which step it back after a later page fails. Tapping a room with isSuo "1"
 * first asks for a password and checks it with the server before the room opens.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SearchRoomAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.bean.SearchRoomBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SearchViewModel
import okhttp3.Request
import okhttp3.Response

open class SearchRoomFragment : BaseLazyFragment() {

    val mAdapter: SearchRoomAdapter by lazy { SearchRoomAdapter(emptyList()) }
    /**
     * Scoped to the parent fragment, so this list sees the key the parent sets.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val searchVm: SearchViewModel by lazy { ViewModelProvider(requireParentFragment()).get(SearchViewModel::class.java) }
    /**
     * The page currently requested. It stays at 1 or more, because it is only stepped back while
     * it is above 1.
     */
    private var pageNo : Int = 1

    override fun getLayoutId(): Int {
        return R.layout.layout_search_result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserve uses viewLifecycleOwner, so both calls belong here, after the view exists,
        // rather than in onCreate.
        initView()
        initObserve()
    }

    override fun loadData() {

    }

    fun initView() {
        requireView().findViewById<RecyclerView>(R.id.searchrecyclerView).apply {
            layoutManager = GridLayoutManager(activity,2)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(View.inflate(activity, R.layout.layout_search_empty, null))
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data as List<SearchRoomBean.DataList>
            // Rooms whose isSuo is "1" go through the password dialog, which hands back the room
            // id and the typed password for checkHousePass; all other rooms open directly.
            if (list.get(position).isSuo == "1") {
                LivePsHolder(activity).apply {
                    setCallBack(object : LivePsHolder.OnConfimCallBack {
                        override fun onClickConfim(roomId: String, ps: String) {
                            checkHousePass(roomId!!, ps!!)
                        }
                    })
                }.show(list.get(position).id)
            } else {
                JumpUtils.startLiveRoomActivity(activity, list.get(position).id, "", "", "", "", "")
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo++
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    // Clears any earlier no-more-data state, so load-more works again after a
                    // refresh.
                    refreshLayout.setNoMoreData(false);
                    getList()
                }
            })
        }
    }

    private fun initObserve() {

        //搜索房间
        searchVm.searchKey.observe(viewLifecycleOwner,
            object :androidx.lifecycle.Observer<String> {
                // LiveData also delivers the current key when observation starts, so an existing
                // search fetches as soon as the view is created.
                override fun onChanged(t: String) {
                    pageNo = 1
                    getList()
                }
            })
    }

    /**
     * Builds the request from the view model's current key and pageNo, so callers must set pageNo
     * first. The key is null if none was ever posted.
     */
    private fun getList() {
        val map = mapOf(
            "keyword" to searchVm.searchKey.value,
            "user_house" to "2",
            "page" to pageNo.toString()
        )
        OkHttpHelper.getInstance().post_json(
            getContext(),
            Url.mohusousuo,
            map,
            object : BaseCallback<SearchRoomBean>() {
                override fun onBeforeRequest(request: Request) {

                }

                override fun onFailure(request: Request, e: Exception) {
                    // Undoes the load-more increment, so the next attempt asks for the same page.
                    // For example, if loading page 3 fails, pageNo goes back to 2, and the next
                    // load-more asks for 3 again.
                    if (pageNo > 1) pageNo--
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                        finishLoadMore(false)
                        finishRefresh(false)
                    }

                }

                override fun onResponse(response: Response?) {
                    // view is null once the view is destroyed, so the safe calls skip a callback
                    // that arrives after that.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }

                override fun onSuccess(response: Response, resultBean: SearchRoomBean) {
                    // Later pages are appended. Page 1 replaces the list, which also covers a
                    // refresh or a new search key.
                    if(pageNo > 1){
                        mAdapter.addData(resultBean.dataList)
                    }else{
                        mAdapter.setNewInstance(resultBean.dataList)
                    }

                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // Same rollback as onFailure, but the refresh layout is left untouched here.
                    if (pageNo > 1) pageNo--

                }

            })
    }

    // 检查房间密码
    internal fun checkHousePass(houseId: String, passwd: String) {
        // The room opens only from onSuccess, with the same houseId that was sent for checking.
        val map = mapOf("houseId" to houseId, "passwd" to passwd)
        OkHttpHelper.getInstance().post_json(context, Url.checkHousePass, map, object :
            SpotsCallBack<ResultBean>(activity) {
            override fun onSuccess(response: Response?, resultBean: ResultBean) {
                JumpUtils.startLiveRoomActivity(activity, houseId, "", "", "", "", "")
            }

            override fun onError(response: Response, code: Int, e: Exception) {
            }
        })
    }

    companion object {
        /**
         * Creates the fragment with no arguments. It must be added as a child fragment, because
         * the view model is looked up on the parent.
         */
        fun getInstances(): Fragment {
            return SearchRoomFragment()
        }
    }
}
