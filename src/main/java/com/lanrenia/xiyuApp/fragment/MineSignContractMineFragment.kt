package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MineSignContractMineAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.InviteTaskListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import okhttp3.Response

/**
 * 展示合同页面
 */
class MineSignContractMineFragment : BaseLazyFragment() {
    private var mAdapter: MineSignContractMineAdapter? = null
    var viewModel:SignContractViewModel? = null

    private var mDataList: ArrayList<InviteTaskListBean.InviteTaskBean.InviteListBean> =
        ArrayList<InviteTaskListBean.InviteTaskBean.InviteListBean>()
    private var page: Int = 1
    private var mTaskId:String = ""
    private var mGhId:String = ""

    override fun loadData() {

        viewModel = ViewModelProvider(this).get(SignContractViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
        }
        // The taskId is kept in mTaskId because the status observer re-queries with it. Dismissing
        // and then showing the loader keeps one indicator across the chained requests.
        viewModel?.bestSignUserRegLiveData?.observe(this){
            dismissLoading()
            showLoading()
            mTaskId = it.data?.taskId?:""
            viewModel?.getApplyCertStatus(it.data?.taskId?:"")
        }
        viewModel?.agreementInfoLiveData?.observe(this){
            dismissLoading()
            JumpUtils.startH52Activity(context,it.data?.content?:"",it.data?.title?:"")
        }
        // Status "5" moves on to getSignContract with the mGhId saved when the dialog was
        // confirmed. Status "2" asks again with the same mTaskId and leaves the loading indicator
        // up, so it repeats until another status comes back. Any other status ends the flow and
        // shows the server message.
        viewModel?.applyCertStatusLiveData?.observe(this){
            if("5" == it.data?.status){
                dismissLoading()
                showLoading()
                viewModel?.getSignContract(mGhId)
            }else if("2" == it.data?.status){
                viewModel?.getApplyCertStatus(mTaskId)
            }else{
                dismissLoading()
                ToastUtils.show(it.data?.message)
            }
        }
        viewModel?.signContractLiveData?.observe(this){
            dismissLoading()
            // A null short URL is passed on as an empty string.
            JumpUtils.startH5ShortActivity(context,it.data?.shortUrl?:"","")
        }
        viewModel?.contractLiveData?.observe(this){
            dismissLoading()
            // The contract response's data string is opened in the H5 page, with an empty string
            // when it is null.
            JumpUtils.startH5Activity(context,it.data?:"","合同预览")
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Refresh restarts at page 1, which the callback treats as "clear first", and
                    // re-enables load-more.
                    page = 1
                    getInviteTaskList()
                    refreshlayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // The page number is incremented before the request is sent.
                    page++
                    getInviteTaskList()
                }
            })
        mAdapter = MineSignContractMineAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // With no item animator, replacing the data through setList does not animate rows.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // Only these child ids are delivered to the item child click listener.
        mAdapter?.addChildClickViewIds(
            R.id.tvAgree,
            R.id.tvTurn,
            R.id.tvLook,
            R.id.tvTerminate,
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, pos ->
            val itemData = adapter.data[pos] as InviteTaskListBean.InviteTaskBean.InviteListBean
            when (view.id) {
                R.id.tvAgree -> { // 同意
                    val spanStartStr = SpannableString("同意")
                    val serviceProtocolStr = SpannableString("《Sc语音平台直播服务协议》")
                    val douSpan = SpannableString("、")
                    val manageStr = SpannableString("《管理合作协议》")
                    val andString = SpannableString("及")
                    val signStr = SpannableString("《上上签数字证书使用协议》")
                    serviceProtocolStr.setSpan(object :ClickableSpan(){
                        override fun onClick(widget: View) {
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setUnderlineText(false)
                            ds.setColor(Color.parseColor("#956FFF"))
                        }
                    },0,serviceProtocolStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    manageStr.setSpan(object :ClickableSpan(){
                        override fun onClick(widget: View) {
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setUnderlineText(false)
                            ds.setColor(Color.parseColor("#956FFF"))
                        }
                    },0,manageStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Only this span's click does something. It requests the agreement text, and
                    // agreementInfoLiveData opens it.
                    signStr.setSpan(object :ClickableSpan(){
                        override fun onClick(widget: View) {
                            showLoading()
                            viewModel?.getAgreementInfo("上上签数字证书使用协议")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setUnderlineText(false)
                            ds.setColor(Color.parseColor("#956FFF"))
                        }
                    },0,signStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val tipBuilder = SpannableStringBuilder()
                    tipBuilder.append(spanStartStr)
                    tipBuilder.append(serviceProtocolStr)
                    tipBuilder.append(douSpan)
                    tipBuilder.append(manageStr)
                    tipBuilder.append(andString)
                    tipBuilder.append(signStr)

                    val tipBuilder2 = SpannableStringBuilder()
                    tipBuilder2.append(spanStartStr)
                    tipBuilder2.append(serviceProtocolStr)
                    tipBuilder2.append(douSpan)
                    tipBuilder2.append(manageStr)
                    // Type "1" runs register, cert status, then sign contract. Type "2" posts
                    // examineGhApply directly and shows the shorter text without the third
                    // agreement.
                    if(itemData.type == "1"){
                        DialogHelper.showCheckBoxSpanDialog(
                            context,
                            "确认接受${itemData.ghName?:""}的签约邀请",
                            tipBuilder,
                            "确认",
                            "取消"
                        ) {
                            // This must be set before the chain starts, because the status
                            // observer reads mGhId only after registration and the status check
                            // return.
                            mGhId = itemData.ghId?:""
                            showLoading()
                            viewModel?.getBestSignUserReg()
                        }
                    }else if(itemData.type == "2"){
                        DialogHelper.showCheckBoxSpanDialog(
                            context,
                            "确认接受${itemData.houseName?:""}的签约邀请",
                            tipBuilder2,
                            "确认",
                            "取消"
                        ) {
                            turnContractSign(pos, "1")
                        }
                    }



                }
                R.id.tvTurn -> { // 拒绝
                    DialogHelper.showConfirmDialog(
                        context,
                        "温馨提示",
                        "确认拒绝${itemData.houseName?:""}的签约邀请",
                        "确认",
                        "取消"
                    ) {
                        turnContractSign(pos, "2")
                    }
                }
                R.id.tvLook -> { // 合同
                    showLoading()
                    viewModel?.getContract()
                }
                R.id.tvTerminate -> { // 解约
                    if(itemData.type == "1"){
                        JumpUtils.startApplyRescindContractActivity(context,"1")
                    }else if(itemData.type == "2"){
                        JumpUtils.startApplyRescindContractActivity(context,"2")
                    }
                }
            }
        }
    }

    private fun turnContractSign(pos: Int, status: String) {
        val inputMap: MutableMap<String, Any> =
            HashMap()
        // pos indexes mDataList, which is the same list handed to the adapter through setList.
        inputMap["id"] = mDataList[pos].id
        inputMap["status"] = status // 1同意 2拒绝
        OkHttpHelper.getInstance().post_json(
            context,
            Url.examineGhApply,
            inputMap,
            object : SpotsCallBack<BaseBean>(context) {
                override fun onSuccess(response: Response?, t: BaseBean?) {
                    // This reloads from the first page and re-enables load-more.
                    page = 1
                    getInviteTaskList()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(
                        false
                    )
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }


    private fun getInviteTaskList(){
        val inputMap: MutableMap<String,String> = HashMap()
        // The page size of 10 must match the "< 10" end-of-list check below, so change both
        // together.
        inputMap["pageSize"] = "10"
        inputMap["pageNo"] = page.toString()
        OkHttpHelper.getInstance().get_token(Url.getInviteTaskList, inputMap, object : SpotsCallBack<InviteTaskListBean>(context) {
            override fun onSuccess(response: Response?, resultBean: InviteTaskListBean?) {
                // Both indicators are finished whichever gesture started the request.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                // Only the first page clears the list, so load-more pages are appended after the
                // existing rows.
                if (page == 1) {
                    mDataList.clear()
                }
                resultBean?.data?.let { mDataList.addAll(it.list) }
                mAdapter?.setList(mDataList)
                // A null body counts as 0 rows, so an empty or short page (fewer than 10) marks
                // the end of the list.
                if ((resultBean?.data?.list?.size ?: 0) < 10) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(true)
                }
            }

            override fun onFailure(request: okhttp3.Request, e: Exception) {
                super.onFailure(request, e)
                if (page > 1) page--
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        })

    }

    companion object {
        fun getInstance(): Fragment {
            return MineSignContractMineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract_mine_mine
    }

    /**
     * The list is requested on every resume, for example after returning from an H5 page, starting
     * again from the first page.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)
        getInviteTaskList()
    }

}
