/*
 * Shows a paged, searchable list of guilds, plus a card for the user's own guild and an entry
 * button for applying to join. Each onResume starts over at page 1 and also fetches user info. The
 * ghLiveData observer appends each page to mDataList, advances pageNo and enables load more while
 * rows remain, and builds the own-guild card from the same reply. getUserInfo stores userResult,
 * which sets whether the entry button is shown and what tapping it does.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildListAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHListBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import kotlinx.android.synthetic.main.activity_guild_list.*

import okhttp3.Request
import okhttp3.Response

//公会列表
class GuildListActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var mDataList = ArrayList<GHListBean.GHResult>()
    private var mAdapter: GuildListAdapter?=null
    /**
     * Next page to ask for. Refresh, search and every onResume reset it to 1, and it only advances
     * after a page with items arrives.
     */
    private var pageNo: Int = 1
    private var pageSize = "50"
    /**
     * Set by getUserInfo. While it is null, the entry click below skips the review notice and
     * opens the join screen.
     */
    private var userResult: L_ResultBean.Result? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle?.text = "公会榜单"
        rightView?.text = "公会入驻"
        rightView?.setOnClickListener {
            //审核中
            if (userResult?.applygonghuiruzhustate == "0"){
                ToastUtils.show("正在审核中,请耐心等待")
                return@setOnClickListener
            }
            JumpUtils.startJoinGhActivity(this)
        }
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.ghLiveData?.observe(this) {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            // Each page is appended, not swapped in, so any fresh load must first clear mDataList
            // and reset pageNo. An empty page leaves pageNo unchanged, so the next load more asks
            // for the same page again.
            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load more stays on while fewer rows are held than totalCount reports. For
                // example, totalCount 120 with pages of 50, 50 and 20 reaches 120 rows and turns
                // it off. A missing totalCount counts as 0.
                smartLayout?.setEnableLoadMore(mDataList.size < (it.totalCount?:"0").toInt())
            }

            //隐藏我的工会
            mineGuildLayout?.visibility= View.GONE
            it.result?.let { result ->
                if (!result.id.isNullOrEmpty()){
                    mineGuildLayout?.visibility= View.VISIBLE
                    llMyBuildList?.removeAllViews()
                    val inflate = View.inflate(this, R.layout.item_my_guild_layout, null)
                    val itemLogo = inflate.findViewById<ImageView>(R.id.ivCover)
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(this, result.icon ?:"", itemLogo,PixelUtils.dip2px(this,10F))
                    val tvName = inflate.findViewById<TextView>(R.id.tvName)
                    tvName?.text = result.name?:""

                    val tvCount = inflate.findViewById<TextView>(R.id.tvCount)
                    tvCount?.text = (result.peopNum?:"") + "人"

                    val tvNo = inflate.findViewById<TextView>(R.id.tvNo)
                    tvNo?.text = "ID：${result.ghNo?:""}"

                    val tvGXValue = inflate.findViewById<TextView>(R.id.tvGXValue)
                    tvGXValue?.text = result.gxvalue?:""

                    llMyBuildList?.addView(inflate)

                    inflate.setOnClickListener {
                        JumpUtils.startGuildCardInfoActivity(this,result.id?:"")
                    }
                }
            }
        }


        mAdapter = GuildListAdapter(R.layout.item_guild_layout)
        recyclerView?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startGuildCardInfoActivity(this, mDataList[position].id ?: "")
        }
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        tvSearch?.setOnClickListener {
            pageNo = 1
            mDataList.clear()
            request()
        }
        // The first request is sent from onResume, and either observer dismisses this spinner when
        // it answers.
        showLoading()
    }

    /**
     * Runs each time the screen comes back to the front, so changes made in screens opened from
     * here show up in the list and the entry button.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        mDataList.clear()
        request()
        getUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guild_list
    }
    //获取用户信息
    private fun getUserInfo() {
        val params = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(this, BaseUrl.BASE_ADDRESS + "/getUserInfo", params
            , object : BaseCallback<L_ResultBean>() {
                override fun onBeforeRequest(request: Request?) {

                }

                override fun onFailure(request: Request?, e: java.lang.Exception?) {

                }

                override fun onSuccess(response: Response?, resultBean: L_ResultBean?) {
                    userResult  = resultBean?.result
                    // Guild members never see the entry. Other users see it only in states "0",
                    // "2" or "-1", and state "0" is the one the click handler turns into the
                    // review notice.
                    if (userResult?.isGh == "1"){
                        rightView?.visibility = View.GONE
                    }else{
                        rightView?.visibility = View.GONE
                        when(userResult?.applygonghuiruzhustate){
                            "0","2","-1"->{
                                rightView?.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {

                }

                override fun onResponse(response: Response?) {

                }

            })
    }
    private fun request() {
        // The search box is read at call time, so load more filters by whatever text is typed at
        // that moment.
        viewModel?.ghList(pageNo.toString(), pageSize,etSearch?.text.toString())
    }

}
