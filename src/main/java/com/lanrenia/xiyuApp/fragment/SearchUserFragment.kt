/*
 * Shows paged user search results for a keyword held in a view model shared with the parent
 * fragment, and lets the user open a profile or toggle following. A keyword change or a
 * pull-to-refresh sets the page to 1 and calls getList, while load-more increments the page first.
 * getList posts the keyword and page, then replaces the adapter's list on page 1 or appends on
 * later pages. A failed page load rolls the counter back, and the refresh layout's spinners are
 * stopped in onFailure and onResponse.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.UserInfoActivity
import com.lanrenia.xiyuApp.adapter.SearchUserAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.bean.SearchUserBean
import com.lanrenia.xiyuApp.viewmodel.SearchViewModel
import okhttp3.Request
import okhttp3.Response

class SearchUserFragment:BaseLazyFragment() {

    /**
     * Starts with an empty list, so rows only ever come from getList's callbacks.
     */
    val mAdapter: SearchUserAdapter by lazy { SearchUserAdapter(emptyList<SearchUserBean.DataList>()) }
    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child fragment, and it
     * reads the same searchKey the parent writes.
     */
    private val searchVm: SearchViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(SearchViewModel::class.java)
    }
    /**
     * The page sent to the server, starting at 1; refresh, load-more, the keyword observer and the
     * request callbacks all read or change it.
     */
    private var pageNo = 1

    companion object {
        fun getInstances():Fragment{

            return SearchUserFragment()

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_search_result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView because observing can call getList at once with an existing keyword,
        // and the adapter and refresh listener should already be in place.
        initObserve()
    }

    override fun loadData() {



    }

    private fun initView() {
       val view= requireView().findViewById<RecyclerView>(R.id.searchrecyclerView)
        view.layoutManager= LinearLayoutManager(activity)
        view.adapter=mAdapter
        mAdapter.setEmptyView(View.inflate(activity,R.layout.layout_search_empty,null))

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val mData=adapter.data[position] as SearchUserBean.DataList
            ActivitySwitcher.start(adapter.context,UserInfoActivity::class.java,Bundle().apply {
               this.putString("userId",mData.id)
           })

        }

        // Registering the id is what lets the child click listener below fire for the follow
        // button.
        mAdapter.addChildClickViewIds(R.id.tv_attention)
        mAdapter.setOnItemChildClickListener { adapter,
                                               view,
                                               position ->

            if (view.id == R.id.tv_attention){
                val mData = adapter.data[position] as SearchUserBean.DataList
                attentionOrCancel(mData,position)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(p0: RefreshLayout) {
                pageNo = 1
                // Clears any no-more-data state so load-more works again after a refresh.
                p0.setNoMoreData(false)
                getList()
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // Incremented before the request, so a failed load must undo it; the callbacks in
                // getList do this.
                pageNo++
                getList()
            }

        })

    }





    private fun attentionOrCancel(mData: SearchUserBean.DataList,position:Int) {
        // The same endpoint is called for follow and unfollow; the server receives only the user
        // id as guid.
        val obj = mapOf("guid" to mData.id)
        OkHttpHelper.getInstance().post_json(context,Url.saveUserFollow,obj,object  :
            SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response, t: ResultBean) {
                // Toggles locally only after success: "0" becomes "1", and any other value becomes
                // "0".
                mData.isFollow= if (mData.isFollow == "0") "1" else "0"
                mAdapter.notifyDataSetChanged()
            }

            override fun onError(response: Response, code: Int, e: Exception) {

            }

        })
    }

    private fun initObserve() {
       // Observed with this fragment's view lifecycle. Each new keyword resets to the first page and
       // reloads.
       searchVm.searchKey.observe(viewLifecycleOwner, object : Observer<String> {
           override fun onChanged(t: String) {
               pageNo = 1
               getList()
           }

       })
    }

    private fun getList() {

        // The keyword is re-read from the view model on every page, so load-more keeps using the
        // current search.
        val params = mapOf(
            "keyword" to searchVm.searchKey.value,
            "user_house" to 1,
            "page" to pageNo
        )


        OkHttpHelper.getInstance().post_json(context,Url.mohusousuo,params,object  :
            BaseCallback<SearchUserBean>(){
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: Exception) {
                // Rollback example: load-more from page 2 requests page 3; on failure pageNo
                // returns to 2, so the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (pageNo > 1) pageNo--
                this@SearchUserFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                this@SearchUserFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

            override fun onSuccess(response: Response, resultBean: SearchUserBean) {

                // Page 1 replaces the list, which clears the previous keyword's results; later
                // pages append.
                if (pageNo >1){
                    mAdapter.addData(resultBean.dataList)
                }else{
                    mAdapter.setNewInstance(resultBean.dataList)
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                if (pageNo > 1) pageNo--
            }

            override fun onResponse(response: Response) {
                // Both spinners are stopped because the response may belong to either a refresh or
                // a load-more.
                this@SearchUserFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                this@SearchUserFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

        })

    }


}
