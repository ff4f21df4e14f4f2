/*
 * Shows a paged list of users for one category and, when a user is tapped, sends the current room
 * to that user as a custom IM message. onCreate reads cateId and the room details from the
 * arguments. loadData then registers the list observer, the adapter, the tap handler and the
 * refresh listeners, and issues the first request. Each response is appended to mDataList, which
 * is shared by the observer, the tap handler and the refresh callbacks. pageNo advances only after
 * a non-empty page, and a pull-to-refresh resets both.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomROOMMessageBean
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.YaoQingUserAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.CommViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class YaoqingFragment : BaseLazyFragment() {
    /**
     * Room details taken from the arguments. Its fields fill the share payload and fall back to ""
     * when it is null.
     */
    private var liveInfoResult: RoomDetailsResponse? = null
    private var viewModel: CommViewModel? = null
    private var cateId: String = ""

    private var mAdapter: YaoQingUserAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Number of the next page to request. It starts at 1 and is reset to 1 on refresh.
     */
    private var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = arguments?.getString("cateId") ?: ""
        liveInfoResult=arguments?.getParcelable("liveInfoResult")
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        // The fragment is the lifecycle owner here, so updates stop once the fragment is
        // destroyed.
        viewModel?.haoyouListLiveData?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.apply {
                // An empty page leaves pageNo unchanged, so the next load-more asks for the same
                // page again.
                if (isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(this)
                // The no-data view depends on the accumulated list, not on this page, so an empty
                // later page keeps existing rows visible.
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                mAdapter?.setList(mDataList)
                // A null totalCount counts as 0, which disables load-more at once. With a
                // totalCount of "25" and pages of 20 and 5, the size reaches 25 after the second
                // page and load-more is turned off.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(true)
                }
            }
        }

        mAdapter = YaoQingUserAdapter(R.layout.item_yaoqing_user_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }

        // Shares the current room with the tapped user as a custom IM message
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mDataList.isEmpty()){
                // Guards against a tap arriving while the list is empty, for example between the
                // clear in onRefresh and the next response.
                return@setOnItemClickListener
            }
            val gson = Gson()
            val bean = CustomROOMMessageBean()
            bean.businessID = "custom_message_shareroom"
            bean.icon = liveInfoResult?.himg ?: ""
            bean.showId = liveInfoResult?.hname ?: ""
            bean.isSuo=liveInfoResult?.isSuo?:""
            bean.roomId = liveInfoResult?.id ?: ""
            // The JSON text is sent as the custom message's byte payload, so the receiving side
            // must parse the same bean fields.
            val sendMessage = gson.toJson(bean)
            // The receiver is the tapped user's id and the group id is null, so this is a
            // one-to-one message. The toast reports the send result.
            V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(sendMessage.toByteArray()),
                mDataList[position].id ?: "",
                null,
                2,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    // Upload progress is not used.
                    override fun onProgress(progress: Int) {}

                    override fun onSuccess(message: V2TIMMessage?) {
                        ToastUtils.show("分享成功")
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.show("分享失败")
                    }
                }
            )
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // The list is cleared before the request, so the response rebuilds it from page 1
                // and old rows are not duplicated.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request()
                }

                // Reuses the current pageNo, which the last non-empty response has already
                // advanced.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }

        // The first load always starts at page 1.
        request()
    }

    private fun request() {
        // Any cateId other than "1", "2" or "3" sends no request, so the list stays empty. Before
        // loadData sets viewModel, the safe calls make this a no-op.
        when (cateId) {
            "1" -> viewModel?.getGuanZhuList(context, pageNo.toString())
            "2" -> viewModel?.getFensiList(context, pageNo.toString())
            "3" -> viewModel?.getFriendList(context, pageNo.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list2
    }

    companion object {
        fun getInstances(cateId: String,liveInfoResult: RoomDetailsResponse?): Fragment {
            val fragment = YaoqingFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            // This is added after the arguments are assigned, but it still reaches the fragment
            // because arguments refers to this same Bundle.
            bundle.putParcelable("liveInfoResult",liveInfoResult)
            return fragment
        }
    }
}
