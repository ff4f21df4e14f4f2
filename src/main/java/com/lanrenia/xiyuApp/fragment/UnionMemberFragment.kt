/*
 * Shows a paged list of member records from Url.gonghuiCustList, which can be narrowed by a code
 * typed into editInput and by a contract status that arrives as a FiltrateUnionStatusEvent.
 * Pull-to-refresh, load-more, the Enter key and the event all change page, ucode or contractType
 * and then call getList, which reads those fields to build its query and merges each reply into
 * mDataList. The more icon on each row opens a bottom popup that toggles the manager role, opens
 * the contract in an H5 page, or cancels the member after a confirmation. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.UnionMemberAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.FiltrateUnionStatusEvent
import com.lanrenia.xiyuApp.bean.GonghuiCustBean
import com.lanrenia.xiyuApp.bean.GonghuiCustBean.GonghuiCustListDataBean.GonghuiCustListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import kotlinx.android.synthetic.main.fragment_union_member.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnionMemberFragment : BaseLazyFragment() {

    /**
     * Stays null until loadData builds it, so every use goes through a safe call.
     */
    var mAdapter: UnionMemberAdapter? = null
    /**
     * Holds the rows of every page loaded so far and is handed whole to the adapter after each
     * reply, so the adapter always shows page 1 through the current page.
     */
    private val mDataList = ArrayList<GonghuiCustListBean>()
    /**
     * One-based page number sent as pageNo; it moves before a request is made and is rolled back
     * by getList's failure callbacks.
     */
    private var page = 1
    /**
     * An empty value means no code filter, because getList only sends ucode when it is non-empty.
     */
    private var ucode: String = ""
    /**
     * Holds "1", "2" or "", set by onEvent and sent as contractStatus only when non-empty.
     */
    private var contractType: String = ""

    companion object {
        fun getInstance(): Fragment {
            return UnionMemberFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_union_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Sets up the listeners and the adapter, then loads the first page; the refresh, search and
     * filter paths all depend on mAdapter and the listeners created here.
     */
    override fun loadData() {
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before the request, so a failed load-more is undone by the
                // decrement in getList's callbacks.
                page++
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                // Re-enables load-more after an earlier short page made getList turn it off.
                refreshLayout.setNoMoreData(false)
            }

        })

        // Only the key-down of Enter starts a search; returning true consumes it, and the key-up
        // and all other keys fall through unhandled.
        editInput?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Clearing the field and pressing Enter gives an empty ucode, which removes the
                // code filter.
                ucode = editInput?.text.toString()
                page = 1
                getList()
                editInput.clearFocus()
                hideSoftKeyBoard(editInput)
                true
            } else {
                false
            }
        }

        mAdapter = UnionMemberAdapter(R.layout.item_union_member)
        recyclerView?.apply {
            // With no item animator, the single-row updates from setData and the removals from
            // removeAt are not animated.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // The child-click listener below only fires for views registered here, so only the imgMore
        // icon opens the popup.
        mAdapter?.addChildClickViewIds(R.id.imgMore)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val bean = adapter.data[position] as GonghuiCustListBean
            // The popup is built only while the fragment has a context; without one the click does
            // nothing.
            context?.let { ctx ->
                XPopup.Builder(context)
                    .maxWidth(PixelUtils.getScreenWidth(context))
                    .asCustom(object : BottomPopupView(ctx) {
                        override fun getImplLayoutId(): Int {
                            return R.layout.widget_dialog_union_member
                        }

                        override fun onCreate() {
                            super.onCreate()
                            val tvRescind = findViewById<TextView>(R.id.tvRescindContract)
                            val tvSetManager = findViewById<TextView>(R.id.tvSetManager)
                            val tvLook = findViewById<TextView>(R.id.tvLook)
                            // A userType of "2" marks a manager, so the same button either revokes
                            // or grants the role.
                            tvSetManager.text =
                                if (bean.userType == "2") "取消管理员" else "设置管理员"
                            tvSetManager.setOnClickListener {
                                dismiss()
                                if (bean.userType == "2") {
                                    cancelGonghuiManager(bean.userNo, bean, position)
                                } else {
                                    setGonghuiManager(bean.userNo, bean, position)
                                }
                            }
                            tvLook.setOnClickListener {
                                dismiss()
                                // The loading indicator shown here is dismissed by getContract on
                                // any success or error reply.
                                showLoading()
                                getContract(bean.id)
                            }
                            tvRescind.setOnClickListener {
                                dismiss()
                                DialogHelper.showConfirmDialog(
                                    context,
                                    "温馨提示",
                                    "确认与" + bean.title + "进行解约",
                                    "确认",
                                    "取消"
                                ) {
                                    // Uses the row position captured when the icon was clicked.
                                    gonghuiCustCancel(bean.userNo, position)
                                }
                            }
                        }
                    }).show()
            }
        }

        getList()
    }

    /**
     * Requests the contract for a member id and, when the reply code is "200", opens its data
     * value as an H5 page, using "" when that value is missing. Any other code shows the server
     * message, and a reply that JsonUtils cannot parse shows nothing.
     */
    fun getContract(uId: String = "") {
        OkGo.get<String>("${Url.getContract}?uid=${uId}").tag(this)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Dismissed on every reply, also one without a code.
                    dismissLoading()
                    val result = response?.body()
                    JsonUtils.getSuccessJsonBean(result)?.let { bean ->
                        bean.code?.let { code ->
                            when (code) {
                                "200" -> {
                                    val resultBean = JsonUtils.getStringDataBean(result)
                                    JumpUtils.startH5Activity(
                                        context,
                                        resultBean?.data ?: "",
                                        ""
                                    )
                                }
                                else -> {
                                    ToastUtils.show(bean.message)
                                }
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                    ToastUtils.show("网络异常")
                }
            })
    }

    /**
     * Asks the server to revoke the manager role. On success it sets userType to "1" and replaces
     * the row at position, so the popup next offers to grant the role; an error reply leaves the
     * row as it was.
     */
    fun cancelGonghuiManager(
        userNo: String,
        bean: GonghuiCustListBean,
        position: Int
    ) {
        val params = HashMap<String, Any>()
        params["ucode"] = userNo
        OkHttpHelper.getInstance()
            .post_json(
                this.context,
                Url.cancelGonghuiManager,
                params,
                object : SpotsCallBack<BaseBean>(context) {

                    override fun onSuccess(response: okhttp3.Response?, resultBean: BaseBean?) {
                        bean.userType = "1"
                        mAdapter?.setData(position, bean)
                    }

                    override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

                    }
                })
    }

    /**
     * Mirror of cancelGonghuiManager that grants the role: on success it sets userType to "2" and
     * refreshes the row, and an error reply changes nothing.
     */
    fun setGonghuiManager(
        userNo: String,
        bean: GonghuiCustListBean,
        position: Int
    ) {
        val params = HashMap<String, Any>()
        params["ucode"] = userNo
        OkHttpHelper.getInstance()
            .post_json(
                this.context,
                Url.setGonghuiManager,
                params,
                object : SpotsCallBack<BaseBean>(context) {

                    override fun onSuccess(response: okhttp3.Response?, resultBean: BaseBean?) {
                        bean.userType = "2"
                        mAdapter?.setData(position, bean)
                    }

                    override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

                    }
                })
    }

    /**
     * Builds the query from the shared fields. For example, page 3 with an empty ucode and
     * contractType "2" sends pageSize "10", pageNo "3" and contractStatus "2".
     */
    fun getList() {
        val params = HashMap<String, String>()
        params["pageSize"] = "10"
        params["pageNo"] = page.toString()
        if (ucode.isNotEmpty()) {
            params["ucode"] = ucode
        }
        if (contractType.isNotEmpty()) {
            params["contractStatus"] = contractType
        }
        OkHttpHelper.getInstance()
            .get_token(
                Url.gonghuiCustList,
                params,
                object : SpotsCallBack<GonghuiCustBean>(context) {
                    override fun onSuccess(response: okhttp3.Response?, resultBean: GonghuiCustBean?) {
                        // Nothing to show once the user has left the screen.
                        view ?: return
                        // The same callback serves both refresh and load-more, so both spinners
                        // are stopped.
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()

                        // A reply for page 1 replaces the rows, which is how refresh, search and
                        // filtering start over.
                        if (page == 1) {
                            mDataList.clear()
                        }
                        resultBean?.data?.list?.let { it ->
                            mDataList.addAll(it)
                        }
                        mAdapter?.setList(mDataList)

                        // A page with fewer rows than the pageSize of 10 is taken as the last
                        // page. A reply of 7 rows, or one with no list, which counts as 0, turns
                        // load-more off.
                        if ((resultBean?.data?.list?.size ?: 0) < 10) {
                            refreshLayout.setNoMoreData(true)
                        }
                        if (mDataList.isEmpty()) {
                            // The empty view is set only when no rows at all have been loaded.
                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                        }
                    }

                    override fun onFailure(request: okhttp3.Request, e: Exception) {
                        super.onFailure(request, e)
                        // Undoing the increment lets the next load-more ask for the same page
                        // again; page never drops below 1.
                        if (page > 1) page--
                    }

                    override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {
                        if (page > 1) page--
                        view ?: return
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                    }

                })
    }

    /**
     * Asks the server to cancel the member and, on success, removes the row at the position
     * captured when the popup was opened.
     */
    fun gonghuiCustCancel(id: String, position: Int) {
        val params = HashMap<String, Any>()
        params["ucode"] = id
        OkHttpHelper.getInstance()
            .post_json(
                this.context,
                Url.gonghuiCustCancel,
                params,
                object : SpotsCallBack<BaseBean>(context) {

                    override fun onSuccess(response: okhttp3.Response?, resultBean: BaseBean?) {
                        mAdapter?.removeAt(position)
                    }

                    override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

                    }
                })
    }

    fun hideSoftKeyBoard(view: View) {
        // Waits 200 ms before hiding the keyboard; if the fragment has no context by then, nothing
        // is hidden.
        view.postDelayed({
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }, 200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FiltrateUnionStatusEvent) {
        // Status 1 and 2 select those contract states, and any other value clears the filter.
        when (event.status) {
            1 -> {
                contractType = "1"
            }
            2 -> {
                contractType = "2"
            }
            else -> {
                contractType = ""
            }
        }
        // A new filter starts again from page 1 and turns load-more back on.
        page = 1
        getList()
        refreshLayout.setNoMoreData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
