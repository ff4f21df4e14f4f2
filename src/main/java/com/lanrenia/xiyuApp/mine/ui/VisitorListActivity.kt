/*
 * Shows the user's visitors as a paged, keyword-searchable list, and lets the user follow a
 * visitor, open their profile or enter their live room, but only at nobility level 3 or above.
 * Page requests go out through mViewModel.getMyVisitorList with pageNo, pageSize and mInput.
 * Results arrive in the myFollowLiveData observer, which fills mDataList and the adapter, while
 * myFollowStatus stops the refresh and load-more spinners. A tap stores its row in mCusBean before
 * any request, so the follow, room-status and password observers act on that row.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAttentionListBinding
import com.lanrenia.xiyuApp.mine.adapter.VisitorListAdapter
import com.lanrenia.xiyuApp.mine.model.AttentionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.util.ArrayList

class VisitorListActivity :
    BaseActivity<AttentionViewModel, ActivityAttentionListBinding>(R.layout.activity_attention_list, 8) {

    private var mAdapter: VisitorListAdapter? = null

    /**
     * Set on each accepted tap and read later by the follow and live-room observers; it stays null
     * until the first tap.
     */
    private var mCusBean: FollowBean.FollowListBean? = null //当前点击的item
    private var pageNo = 1
    /**
     * Number of the last page whose list actually arrived; a page that returned no list does not
     * advance it.
     */
    private var loadedPage = 1
    /**
     * Kept as a string for the request; converted with toInt at 162 to detect a short final page.
     */
    private val pageSize = "15"

    /**
     * Current search keyword, empty until a search; refresh and load-more send it so paging stays
     * within the filtered results.
     */
    private var mInput: String = ""

    /**
     * Backing list handed to the adapter; the positions given to the click listeners index into
     * it.
     */
    private var mDataList = ArrayList<FollowBean.FollowListBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.actionBar?.setTitle("我的访客")
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Retries a page that never arrived instead of skipping it: if page 3 was
                    // requested but no list came back, loadedPage is still 2, so min(3, 2) + 1
                    // requests page 3 again.
                    pageNo = minOf(pageNo, loadedPage) + 1
                    mViewModel.getMyVisitorList(pageNo.toString(), pageSize, mInput)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    // The observer also clears the list when page 1 arrives; clearing here empties
                    // it before the reply comes.
                    mDataList.clear()
                    mViewModel.getMyVisitorList(pageNo.toString(), pageSize, mInput)
                    // Re-enables load-more after a previous short page marked the end.
                    refreshLayout.setNoMoreData(false)
                }
            })


        }
        mAdapter = VisitorListAdapter()
        if (binding.recyclerView != null) {
            // With no item animator, the single-row update at 176 redraws without a change
            // animation.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = mAdapter
        }
        // Taps on these two child views go to the child listener below, not the item listener.
        mAdapter?.addChildClickViewIds(R.id.tvFollow, R.id.layoutStatus)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (UserInfoHelper.INSTANCE.getNobilityLevel() < 3){
                this.confirmStartNobility()
                return@setOnItemChildClickListener
            }
            // Guards the index lookups below while the list is empty.
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            // Stored before the request so the reply observers know which row to update or which
            // user to pass on.
            mCusBean = mDataList[position]
            if (view.id == R.id.tvFollow) {
                // A null uid is sent as an empty string.
                mViewModel.followUser(if (mDataList[position]?.uid == null) "" else mDataList[position]?.uid!!)
            } else if (view.id == R.id.layoutStatus && mDataList[position].online != "1") {
                mViewModel.getHouseStatus(mDataList[position].houseId ?: "", mDataList[position].houseTypeId ?: "")
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (UserInfoHelper.INSTANCE.getNobilityLevel() < 3){
                this.confirmStartNobility()
                return@setOnItemClickListener
            }
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            mCusBean = mDataList[position]
            val userid =
                if (mDataList[position]?.uid == null) "" else mDataList[position]?.uid!!
            JumpUtils.startUserInfoActivity(this, userid)
        }

    }

    /**
     * The confirm button opens the nobility page with level 3, the level the click checks require.
     */
    private fun confirmStartNobility() {
        DialogHelper.showConfirmDialog(
            this,
            "",
            "查看访客是贵族等级\"子爵\"及以上等级的特权功能，是否需要开通？",
            "开通子爵",
            "取消",
            object : OnConfirmListener {
                override fun onConfirm() {
                    JumpUtils.startNobilityActivity(this@VisitorListActivity, 3)
                }
            }
        )
    }

    /**
     * First request, for page 1 with an empty keyword.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getMyVisitorList(pageNo.toString(), pageSize, mInput)
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, which comes right after the initial load; later resumes request
        // fresh user info.
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        mViewModel.getUserInfo()
    }

    /**
     * Initialized at construction, so it is already true when onResume first reads it.
     */
    private var isFirstLoad = true
    override fun initEvent() {
        super.initEvent()

        // Any value ends both spinners; false also marks the list as ending, which disables
        // further load-more.
        mViewModel.myFollowStatus.observe(this) { aBoolean ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!aBoolean) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.myFollowLiveData.observe(this) { followBeanApiResponse ->
            if (followBeanApiResponse.data == null) {
                return@observe
            }
            followBeanApiResponse.data?.list?.let {
                loadedPage = pageNo
                // Page 1 replaces the list, so a refresh or a new search does not append to old
                // rows.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A short page means the end: with 15 requested and 9 returned, false is posted
                // and load-more stops.
                if (followBeanApiResponse.data?.list!!.size < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false)
                }
            }
        }

        mViewModel.followLiveData.observe(this) {
            it.data.let {
                // The follow state is toggled locally for the tapped row, if the list still holds
                // it. Any value other than "1" becomes "1".
                val index = mDataList.indexOf(mCusBean)
                if (index < 0) return@observe
                mDataList[index].isMyFollow =
                    if (mDataList[index].isMyFollow == "1") "0" else "1"
                // Replaces only the changed row in the adapter.
                mAdapter?.setData(index, mDataList[index])
            }
        }

        mViewModel.homeRStatusLiveData.observe(this) {
            val houseStatusBean = it.data
            if(null != houseStatusBean){
                // Status "1" means the room is open; any other value shows the closed-room toast.
                if(houseStatusBean.status == "1"){
                    //判断房间是否加密
                    if(houseStatusBean.isLock == "1"){
                        //房间加密
                        val liveHolder = LivePsHolder(this)
                        liveHolder.setCallBack(object :LivePsHolder.OnConfimCallBack{
                            override fun onClickConfim(
                                    roomId: String,
                                    ps: String,
                                    typeId: String
                            ) {
                                // The result of the password check arrives in homeRPassStatus.
                                mViewModel.checkHousePass(roomId,ps,typeId)
                            }
                        })
                        liveHolder.show(houseStatusBean.houseId ?: "",houseStatusBean.typeId ?: "")
                    }else{
                        //房间未加密 直接跳转
                        JumpUtils.startLiveRoomActivity( this,
                           houseStatusBean.houseId ?: "",
                           houseStatusBean.typeId ?: "",
                           mCusBean?.nickname  ?: "",
                           mCusBean?.uid ?: "")
                    }
                }else{
                    Toaster.show("直播间已经关闭了")
                }
            }

        }
        mViewModel.homeRPassStatus.observe(this, {
            it?.let {
                // Only a confirmed password enters the room, using the nickname and uid of the row
                // stored in mCusBean.
                if(it.status == true){
                    JumpUtils.startLiveRoomActivity(this,it.houseId ?: "",it.typeId ?: "",
                             mCusBean?.nickname  ?: "",
                             mCusBean?.uid ?: "")
                }
            }


        })

        with(binding) {
            actionBar.backIcon?.setOnClickListener {
                finish()
            }
            tvDo?.setOnClickListener {
                // The search button reads the field without checking for empty text, so an empty
                // keyword searches the full list.
                mInput = etKeyWord.text.toString()
                doSearchVisitor(mInput)
            }
            ivDelete.setOnClickListener {
                etKeyWord.setText("")
            }
            etKeyWord.setOnEditorActionListener { _, actionId, _ ->
                if (TextUtils.isEmpty(etKeyWord.text)) {
                    Toaster.show(etKeyWord.hint.toString())
                    return@setOnEditorActionListener true
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action and the search button store the keyword in mInput,
                    // which refresh and load-more reuse.
                    mInput = etKeyWord.text.toString()
                    doSearchVisitor(mInput)
                }
                // Returning false leaves the action unconsumed, so the default handling still runs
                // after a search.
                false
            }
            etKeyWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // The clear icon is shown only while the field has text.
                    if (!TextUtils.isEmpty(etKeyWord.text)) ivDelete.visibility =
                        View.VISIBLE else ivDelete.visibility = View.GONE
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }

        mViewModel.userInfoLiveData.observe(this){
        }
    }

    /**
     * Rechecks the level 3 requirement through UserInfoHelper: if it is met, it restarts at page 1
     * and re-enables load-more (the observer clears the old rows when page 1 arrives); if not, it
     * shows the upgrade dialog.
     */
    fun doSearchVisitor(keyword: String){
        UserInfoHelper.INSTANCE.isNobilityLevel(3, {
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            mViewModel.getMyVisitorList(pageNo.toString(), pageSize, keyword)
        }, {
            confirmStartNobility()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
