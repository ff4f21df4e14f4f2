/*
 * Shows the guild the user has signed with as a one-row list, fetched once by findMySignGonghui
 * when the lazy base fragment calls loadData. The row has two buttons: tvAgree starts the activity
 * from JumpUtils.startApplyRescindContractActivity, and tvTurn shows a loading indicator and calls
 * getContract. getContract fetches a link and opens it in an H5 page. It hides that loading
 * indicator on every outcome.
 */
package com.lanrenia.xiyuApp.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.TingSignContractMineAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.SignGongHuiBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils

class TingSignContractMineFragment : BaseLazyFragment() {
    companion object {
        fun getInstance(): Fragment {
            return TingSignContractMineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract_mine_ting
    }

    private var mAdapter: TingSignContractMineAdapter? = null
    /**
     * Holds at most one element, because the guild response carries a single data object rather
     * than a list.
     */
    private val mDataList = ArrayList<SignGongHuiBean.SignGongHuiDataBean>()
    private var page = 1
    override fun loadData() {
        mAdapter = TingSignContractMineAdapter(R.layout.item_sign_contract_mine_ting)
                .apply {
                    setEmptyView(R.layout.list_empty_layout)
                }
        // Child ids must be registered here, or the item-child click listener below never receives
        // taps on them.
        mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvTurn)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvAgree -> {
                    JumpUtils.startApplyRescindContractActivity(context, "1")
                }
                R.id.tvTurn -> {
                    showLoading()
                    getContract()
                }
            }
        }
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter

        }
        findMySignGonghui()
    }

    /**
     * Requests the contract link with uid appended as a query parameter, and the no-argument call
     * from tvTurn sends an empty uid. The request is tagged with this fragment, so OkGo can cancel
     * it by that tag.
     */
    fun getContract(uId: String = "") {
        val request = OkGo.get<String?>(Url.getContract + "?uid=" + uId)?.tag(this)
        request?.execute(object : StringCallback() {

            override fun onSuccess(response: Response<String?>?) {
                val s = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(s)
                jsonBean?.code?.let {
                    if (it == "200") {
                        dismissLoading()
                        val data = JsonUtils.getStringDataBean(s)
                        // On code "200" the response's data string is used as the page URL, with
                        // an empty string in its place when it is absent.
                        JumpUtils.startH5Activity(context, data?.data ?: "", "")
                    } else {
                        dismissLoading()
                        ToastUtils.show(jsonBean?.message)
                    }
                } ?: dismissLoading()
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                dismissLoading()
                ToastUtils.show("网络异常")
            }
        })
    }

    /**
     * 查询我签约的公会
     */
    private fun findMySignGonghui() {
        OkHttpHelper.getInstance().get_token(Url.findMySignGonghui, object : SpotsCallBack<SignGongHuiBean>(context) {

            override fun onSuccess(response: okhttp3.Response?, data: SignGongHuiBean) {
                mDataList.clear()
                // A null data object leaves the list empty, so the empty view set at creation
                // shows instead.
                data.data?.let { mDataList.add(it) }
                mAdapter?.setList(mDataList)
            }

            override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

            }
        })
    }
}
