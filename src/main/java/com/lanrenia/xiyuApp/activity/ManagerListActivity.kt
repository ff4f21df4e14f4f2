/*
 * Shows a group's managers and lets the user add one by ID or cancel one per row. The list is
 * fetched through OtherViewModel with getGroupMember(groupId, "2"). Each groupMemberLiveData
 * emission replaces mDataList, which is then pushed to the adapter. Cancelling goes through
 * deleteGroupManager, and its outcome comes back on the error LiveData, where the
 * "removeGroupMemberSuc" type triggers a refetch. Adding posts straight to /v2/addguanli with OkGo
 * and refetches on code "200". Pull-to-refresh is disabled, so the list only reloads after these
 * actions.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FriendManagerAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class ManagerListActivity : BaseSimpleActivity() {

    /**
     * Points at the ID field of the latest add dialog; showAddDialog replaces it each time it
     * inflates a new layout, and the confirm click reads it.
     */
    private var edName: EditText? = null
    var viewModel: OtherViewModel? = null //ViewModel
    private var mAdapter: FriendManagerAdapter? = null
    private var dialog: AlertDialog? = null
    /**
     * Backing list shared with the adapter; the positions reported by child clicks index into it.
     */
    var mDataList: java.util.ArrayList<CommonDataListBean.CommonBean> = java.util.ArrayList()

    /**
     * Taken from the "groupId" extra, or the empty string if that extra is absent; sent with every
     * fetch, cancel and add.
     */
    var groupId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "管理员列表"
        getRightView()?.text = "添加管理员"
        getRightView()?.setOnClickListener {
            showAddDialog()
        }

        findViewById<RelativeLayout>(R.id.rlAll)?.setBackgroundColor(Color.parseColor("#F9F9F9"))
        val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
        // Reassigning layoutParams after changing the margin is what makes the 15dp top offset
        // take effect.
        val params = smartLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = PixelUtils.dip2px(this,15f)
        smartLayout?.layoutParams = params

        groupId = intent?.getStringExtra("groupId")?:""

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // Every event on this channel closes the loading indicator and toasts its result,
        // including success notices; only a removal success refetches the list.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "removeGroupMemberSuc") {
                viewModel?.getGroupMember(groupId,"2")
            }
        })
        // A null dataList leaves the shown list as it was; otherwise the list is replaced, not
        // appended to.
        viewModel?.groupMemberLiveData?.observe(this, Observer {
            dismissLoading()
            val dataList = it.dataList
            if (dataList != null) {
                mDataList.clear()
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
            }

        })
        viewModel?.getGroupMember(groupId,"2")
        mAdapter = FriendManagerAdapter(R.layout.item_friend_manager_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter

        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }

        }

        mAdapter?.addChildClickViewIds(R.id.tvCancel)
        // The row's id is read from mDataList when the user confirms, not when the prompt opens; a
        // missing id is sent as an empty string.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tvCancel){
                val holder = CommanConfimHolder(this, "温馨提示", "确认要取消吗？")
                holder.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            // This indicator is closed by the error observer or by the member
                            // observer once the refetch arrives.
                            showLoading()
                            viewModel?.deleteGroupManager(groupId,mDataList[position].id?:"")
                        }
                    }
                })
                holder.show()
            }
        }
        // With both gestures off, the list changes only through the fetches started in this
        // activity.
        smartLayout?.setEnableRefresh(false)
        smartLayout?.setEnableLoadMore(false)
    }


    /**
     * 添加管理员
     */
    private fun showAddDialog(){
        // A finishing or destroyed activity cannot host a new dialog window, so nothing is built.
        if (isFinishing || isDestroyed) return

        val rootView = View.inflate(this, R.layout.add_manager_dialog_layout, null)
        val contentView: View = rootView.findViewById(R.id.rootView)
        val contentMyLayoutParams = contentView.layoutParams
        if (contentMyLayoutParams is ViewGroup.MarginLayoutParams) {
            contentMyLayoutParams.marginStart = PixelUtils.dip2px(this,39f)
            contentMyLayoutParams.marginEnd = PixelUtils.dip2px(this,39f)

            // Width is the screen width minus 39dp on each side; for example, a 1080px screen at
            // density 3 gives 1080 − 2×117 = 846px.
            contentMyLayoutParams.width = PixelUtils.getScreenWidth(this) - PixelUtils.dip2px(this,39f) * 2
            contentView.layoutParams = contentMyLayoutParams
        }


        rootView.findViewById<View>(R.id.confimBtn)?.setOnClickListener {
            // Input made only of whitespace counts as empty.
            if (edName?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入ID")
                return@setOnClickListener
            }
            val deleteGroupMember = UploadParamsUtils.deleteGroupMember(groupId,edName?.text?.trim()?.toString()?:"")
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/addguanli")
                ?.tag(this)
                ?.upJson(deleteGroupMember)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.let {
                            // A null code is ignored without feedback, "200" refetches the list,
                            // and any other code shows the server message; no loading indicator is
                            // shown for an add.
                            when (it.code) {
                                null -> {
                                }
                                "200" -> {
                                    viewModel?.getGroupMember(groupId,"2")
                                }
                                else -> {
                                    ToastUtils.show(it.msg)
                                }
                            }
                        }

                    }

                })
            // The dialog closes as soon as the request is queued, without waiting for the reply;
            // the result appears later as a refetch or a toast.
            dialog?.dismiss()
        }

        edName = rootView.findViewById(R.id.edName)
        // edName is set before the dialog is shown, and the returned dialog is kept so the confirm
        // click can dismiss it.
        dialog = LiXInCenterDialog(this, rootView, true).createAndShowDialog()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }
}
