/*
 * Shows a guild's voice rooms in a two-column paged grid and sends a tapped room into its live
 * room. request() asks OtherViewModel.ghRoomList for page pageNo, and the ghRoomLiveData observer
 * appends each page to mDataList, advances pageNo and turns off load-more once the list reaches
 * totalCount. Pull-to-refresh resets pageNo and the list before requesting again. A tap first
 * posts the room id to getHouseStatus. A locked room opens a password dialog, and the check result
 * comes back through the error LiveData with type "roomPsCheckSuc", which then uses clickPos to
 * choose the room.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildRoomAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel

/**
 * 公会全部语音房列表
 */
class MoreGuildRoomActivity : BaseSimpleActivity() {

    var mGhResult: GHDetailBean.GHDetailResultBean ? = null
    /**
     * Holds every page loaded so far in arrival order, so an adapter position indexes straight
     * into it.
     */
    var mDataList = ArrayList<GHRoomListBean.GHRoomResult>()
    private var mAdapter: GuildRoomAdapter ?= null
    var viewModel: OtherViewModel ?= null
    /**
     * Next page to ask for; starts at 1 and only grows after a non-empty page.
     */
    private var pageNo: Int = 1
    private var pageSize: String = "40"
    /**
     * Guild id from the launching intent, or empty when the extra is absent.
     */
    private var guidId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "全部语音房"
        val intent = getIntent()
        mGhResult = intent?.getParcelableExtra<GHDetailBean.GHDetailResultBean>("mGhResult")
        guidId = intent?.getStringExtra("guidId") ?: ""

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // This LiveData carries both failures and the password-check success, so its message is
        // toasted in every case.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)

            if (it.type == "roomPsCheckSuc"){
                // clickPos was set when the password dialog opened, so this enters the locked room
                // that was tapped.
                JumpUtils.startLiveRoomActivity(this@MoreGuildRoomActivity, mDataList.get(clickPos).id ?: "", "")
            }
        })

        /**
         * 返回数据
         */
        viewModel?.ghRoomLiveData?.observe(this, Observer {
            dismissLoading()
            //主动停止下拉刷新动画
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // A null list only stops the refresh animations; the data, page and adapter stay
            // unchanged.
            val dataList = it.dataList ?: return@Observer
            if (dataList.isNotEmpty()){
                // After a first page of 40 rooms pageNo becomes 2, so the next load-more asks for
                // page 2; an empty page leaves pageNo alone, so a retry asks for the same page
                // again.
                pageNo++
            }
            mDataList.addAll(dataList)
            mAdapter?.setList(mDataList)
            if (mDataList.isEmpty()){
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }

            // A missing totalCount counts as 0 and disables load-more at once; with totalCount
            // "90", pages of 40, 40 and 10 reach 90 and switch it off.
            if (mDataList.size >= (it.totalCount ?: "0").toInt()){
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
            }

        })

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the request so the observer's addAll rebuilds it from
                // page 1, and load-more is switched back on in case an earlier full load turned it
                // off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })

        mAdapter = GuildRoomAdapter(R.layout.item_guild_room_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()){
                return@setOnItemClickListener
            }

            showLoading()
            var roomId = mDataList[position].id ?: ""
            val unloginUrl = "/getHouseStatus"
            var jsonObject = UploadParamsUtils.getRoomBasicInfo(roomId)

            val url = BaseUrl.BASE_ADDRESS+unloginUrl
            OkGo.post<String>(url) // 请求方式和请求url
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .upJson(jsonObject)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        dismissLoading()
                        var json = response?.body()
                        val successBean = JsonUtils.getSuccessJsonBean(json)
                        // A missing body or code ends here silently; loading has already been
                        // dismissed above.
                        if (successBean == null || successBean.code == null) return
                        if (successBean.code == "200"){
                            val resultBean = JsonUtils.getNoResultBean(json)
                            if (resultBean?.isSuo == "1"){
                                // Kept for the error observer, which enters the room only after
                                // the password check passes.
                                clickPos = position
                                // 房间有密码，弹窗输入密码后校验
                                val holder = LivePsHolder(this@MoreGuildRoomActivity)
                                holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                                    override fun onClickConfim(roomId: String, ps: String) {
                                        showLoading()
                                        // The result arrives asynchronously through
                                        // getErrorLiveData, not in this callback.
                                        viewModel?.roomPSCheck(roomId, ps)
                                    }
                                })
                                holder.show(mDataList.get(position).id ?: "")
                            }else{
                                JumpUtils.startLiveRoomActivity(this@MoreGuildRoomActivity, mDataList.get(position).id ?: "", "")
                            }
                        }else{
                            ToastUtils.show(successBean.msg ?: "")
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        dismissLoading()
                        ToastUtils.show("网络异常")
                    }
                })

        }

        // Casts to MarginLayoutParams to set a 0dp start margin and a 7.5dp end margin on the
        // grid.
        val layoutParams = findViewById<RecyclerView>(R.id.recyclerView)?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = PixelUtils.dip2px(this, 0f)
        layoutParams.marginEnd = PixelUtils.dip2px(this, 7.5f)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutParams = layoutParams

        // Initial load of page 1 happens once the observers, listeners and adapter are all in
        // place.
        showLoading()
        request()
    }

    /**
     * Position of the last locked room tapped.
     */
    var clickPos = 0
    private fun request(){
        // Sends the current pageNo; the observer advances it only when the page comes back
        // non-empty.
        viewModel?.ghRoomList(pageNo.toString(), pageSize, guidId)
    }

}
