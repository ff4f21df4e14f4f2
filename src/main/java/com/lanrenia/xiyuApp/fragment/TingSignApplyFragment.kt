/*
 * Shows a paged list of signing applications from the server, lets the user approve or reject each
 * one, and filters the list by an inviter code typed into the search box. loadData wires up
 * pull-to-refresh, load-more, the two row buttons and the Enter key, then fetches the first page.
 * getList sends the page number and the optional code, and merges the reply into mDataList, which
 * the adapter mirrors. page and ucode are shared by every path: each refresh sets page to 1 before
 * calling getList, load-more raises it first, and a failed load lowers it again.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.TingSignApplyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.FiltrateTingStatusEvent
import com.lanrenia.xiyuApp.bean.FindSignAndOverPageByUidBean

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_sign_apply_ting.*

import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * describe:听-签约申请
 */
class TingSignApplyFragment : BaseLazyFragment() {

    private var mAdapter :TingSignApplyAdapter? = null
    /**
     * Rows currently shown, kept in the same order as the adapter's, so a click position indexes
     * both lists.
     */
    private var mDataList = ArrayList<FindSignAndOverPageByUidBean.FindSignDataBean.FindSignDataListBean>()
    /**
     * 1-based number sent as pageNo; it never drops below 1 because failures only lower it while
     * it is above 1.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * Inviter-code filter; empty means no filter. It changes only when Enter is pressed in
     * editInput, so a refresh or filter event reuses the last code searched.
     */
    private var ucode = ""

    companion object {
        fun getInstance(): Fragment {
            return TingSignApplyFragment()
        }
    }

    /**
     * Stays registered until onDestroy, so events can arrive while the view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FiltrateTingStatusEvent) {
        // Only the apply tab's (index 0) filter applies here; it reloads from the first page using
        // the current ucode.
        if (event.index != 0) return
        page = 1
        getList()
    }

    override fun loadData() {
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout : RefreshLayout) {
                page = 1
                getList()
                // Clears the no-more-data flag that a short page may have set, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout : RefreshLayout) {
                // Raised before the request; onFailure and onError lower it again if this page
                // fails.
                page++
                getList()
            }

        })

        mAdapter = TingSignApplyAdapter(R.layout.item_sign_apply_ting)
        recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Only these two child views report taps to the listener below.
        mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvTurn)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvAgree ->{
                    //通过签约申请
                    houseApplyInvite(position = position, status = "1")
                }
                R.id.tvTurn ->{
                    //拒绝
                    houseApplyInvite(position = position, status = "2")
                }
            }
        }

        editInput?.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean{
                // Handling only ACTION_DOWN gives one search per press, since the key-up event
                // also reaches this listener; returning true consumes the key so no newline is
                // typed.
                if(event.action == KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        ucode = editInput?.text.toString()
                        page = 1
                        getList()
                        editInput.clearFocus()
                        hideSoftKeyBoard(editInput)
                        return true
                    }
                }
                return false
            }
        })

        getList()
    }

    /**
     * Asks for 10 rows of page `page`, and adds inviterCode only when ucode is set. On success,
     * page 1 replaces the list and later pages append. A reply shorter than 10 rows stops
     * load-more: 23 results come as 10, 10 and 3 rows, and the third page sets no-more-data.
     */
    fun getList() {
        val map = HashMap<String,String>()
        map["pageSize"] = "10"
        map["pageNo"] = "$page"
        if (ucode.isNotEmpty()) {
            map["inviterCode"] = ucode
        }
        OkHttpHelper.getInstance().get_token(Url.findSignAndOverPageByUid, map, object : SpotsCallBack<FindSignAndOverPageByUidBean>(context) {
            override fun onSuccess(response: Response?,
                                   resultBean: FindSignAndOverPageByUidBean?) {
                // Nothing to show once the user has left the screen.
                view ?: return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                if(page == 1){
                    mDataList.clear()
                }
                if(resultBean?.data != null){
                    // Appends this page after the rows already held.
                    mDataList.addAll(resultBean.data!!.list!!)
                }

                mAdapter?.setList(mDataList)
                if ((resultBean?.data?.list?.size ?: 0) < 10) {
                    refreshLayout.setNoMoreData(true)
                }
                if (mDataList.isEmpty()) {
                    // The empty layout is set only when no rows remain after this load.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

            override fun onFailure(request: okhttp3.Request, e: Exception) {
                super.onFailure(request, e)
                // Undoes the raise from onLoadMore, so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) page--
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                // Rolled back before the view check, so page stays correct even after the user has
                // left the screen.
                if (page > 1) page--
                view ?: return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * 通过(1)/拒绝(2)签约申请
     */
    private fun houseApplyInvite(position:Int,status:String){
        val map = HashMap<String,Any>()
        // houseId and id are read from the row at the tapped position when the request is built;
        // both must be non-null.
        val houseId = mDataList[position].houseId
        // The server takes the house id under the key houseNo.
        map["houseNo"] = houseId!!
        map["status"] = status
        val id = mDataList[position].id
        map["id"] = id!!
        OkHttpHelper.getInstance().post_json(context,Url.houseApplyInvite,map,object : SpotsCallBack<BaseBean>(context){
            override fun onSuccess(response: Response?, t: BaseBean?) {
                // Removes the row at the position captured when it was clicked, from mDataList too,
                // so later taps index the same rows.
                mDataList.removeAt(position)
                mAdapter?.removeAt(position)
            }

            // On error the row stays in the list.
            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
    }

    /**
     * 关闭软键盘
     */
    fun hideSoftKeyBoard(view: View) {
        // Waits 200 ms on the view's queue, then hides the keyboard for the view's window; if the
        // fragment no longer has a context, nothing is hidden.
        view.postDelayed({
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        //解注册EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_apply_ting
    }
}
