/*
 * Lists the members signed to the user's house ten per page, with search by ucode, a
 * contract-status filter, pull-to-refresh, load-more and rescinding a member's contract. Each
 * trigger (Enter in the search box, a FiltrateTingStatusEvent, a refresh) sets the shared state
 * page, ucode or contractType and then calls getList. getList reads that state to build the query
 * and merges the reply into mDataList. Load-more raises page, and every other trigger resets it to
 * 1. Rescinding goes through TingSignRescindDialog, which calls houseCancelByUcode back on this
 * fragment, and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SignMemberTingAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.FiltrateTingStatusEvent
import com.lanrenia.xiyuApp.bean.HouseUserPageByUserBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TingSignMemberFragment : BaseLazyFragment() {

    companion object {
        fun getInstance(): Fragment {
            return TingSignMemberFragment()
        }
    }

    private var mAdapter: SignMemberTingAdapter? = null
    private val mDataList = ArrayList<HouseUserPageByUserBean.HouseUserPageByUserDataBean.HouseUserPageByUserListBean>()
    /**
     * This is the page requested next, and getList clears the list only when it is 1.
     */
    private var page = 1
    /**
     * This is the upper bound for load-more, raised by one after each full page. For example, page
     * 1 with 10 rows sets it to 2, so the next load-more asks for page 2.
     */
    private var totalPage = 1
    private var ucode = ""
    private var contractType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so filter events are received for the
        // whole fragment lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FiltrateTingStatusEvent) {
        // Only the member tab's (index 1) filter applies here: status 1 and 2 become contractStatus
        // "1" (in force) and "2" (expired); 0 ("全部") clears the filter.
        if (event.index != 1) return
        contractType = if (event.status == 0) "" else event.status.toString()
        // Starting from page 1 makes getList replace the rows with the filtered result instead of
        // appending to them.
        page = 1
        getList()
    }

    override fun loadData() {
        requireView().findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                // Re-enables load-more after an earlier short page had marked the end.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // Raised before the request, and onFailure and onError step it back if the page
                // does not arrive.
                page++
                getList()
            }
        })
        mAdapter = SignMemberTingAdapter(R.layout.item_sign_member_ting)
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.imgMore)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HouseUserPageByUserBean.HouseUserPageByUserDataBean.HouseUserPageByUserListBean
            // The dialog keeps this fragment and the tapped position, so confirming can call
            // houseCancelByUcode for this row.
            val dialog = context?.let { TingSignRescindDialog(it, bean, this, position) }
            context?.let {
                XPopup.Builder(context)
                        .maxWidth(PixelUtils.getScreenWidth(getContext()))
                        .asCustom(dialog)
                        .show()
            }
        }

        requireView().findViewById<EditText?>(R.id.editInput)?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                var flag = false
                /**判断是否是回车键**/
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    ucode = requireView().findViewById<EditText?>(R.id.editInput)?.text.toString()
                    page = 1
                    getList()
                    requireView().findViewById<EditText>(R.id.editInput).clearFocus()
                    //隐藏软键盘
                    hideSoftKeyBoard(requireView().findViewById<EditText>(R.id.editInput))
                    // Returning true consumes the Enter, so the EditText does not also handle it.
                    flag = true
                }
                return flag
            }
        })
        getList()
    }

    fun getList() {
        val map = HashMap<String, String>()
        map["pageSize"] = 10.toString()
        map["pageNo"] = page.toString()
        // ucode and the filter are sent only when non-empty, so an empty search lists all members.
        if (ucode.isNotEmpty()) {
            map["ucode"] = ucode
        }
        if (contractType.isNotEmpty()) {
            map["contractStatus"] = contractType
        }
        OkHttpHelper.getInstance().get_token(Url.getHouseUserPageByUser, map, object : SpotsCallBack<HouseUserPageByUserBean?>(context) {
            override fun onSuccess(response: Response?, resultBean: HouseUserPageByUserBean?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                // Page 1 replaces the rows, and higher pages are appended to what is already
                // shown.
                if (page == 1) {
                    mDataList.clear()
                }
                if (resultBean?.data?.list != null) {
                    mDataList.addAll(resultBean.data.list)
                }
                mAdapter?.setList(mDataList)
                // The elvis operator binds tighter than <, so a missing list counts as 0 rows. For
                // example, 7 rows or none end paging, while exactly 10 keep it open.
                if (resultBean?.data?.list?.size ?: 0 < 10) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(true)
                } else {
                    // A full page means another may follow, so load-more asks for it.
                    totalPage = page + 1
                }
                if (mDataList.isEmpty()) {
                    // The empty view is attached only once a reply leaves no rows.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

            override fun onFailure(request: okhttp3.Request, e: Exception) {
                super.onFailure(request, e)
                // Steps back the page raised by load-more, so the next attempt asks for the same
                // page again; page 1 is left as it is.
                if (page > 1) page--
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        })
    }

    /**
     * Posts the member's ucode as JSON to cancel the signing, and position is the row index passed
     * in from TingSignRescindDialog.
     */
    fun houseCancelByUcode(id: String, position: Int) {
        val map = HashMap<String, Any>()
        map["ucode"] = id
        OkHttpHelper.getInstance().post_json(context, Url.houseCancelByUcode, map, object : SpotsCallBack<BaseBean?>(context) {
            override fun onSuccess(response: Response?, resultBean: BaseBean?) {
                // Removes the row at the index captured when the dialog opened; the list is not
                // fetched again. mDataList drops it too, so a later page does not bring it back.
                mDataList.removeAt(position)
                mAdapter?.removeAt(position)
                ToastUtils.show("解约成功~")
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
    }

    fun hideSoftKeyBoard(view: View) {
        // Runs 200 ms later on the view's message queue. The context is read at that point, and if
        // the fragment has no context by then, nothing is hidden.
        view.postDelayed({
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_member_ting
    }
}
