/*
 * Shows a paged list of game users, filtered by a type read from the launching intent and by a
 * two-way sex toggle, and opens a detail popup when an entry is tapped. Pull-to-refresh, load-more
 * and both sex buttons only set pageNo and call loadData, which asks the view model for that page.
 * The view model's list LiveData then replaces or extends mDataList. Its refresh LiveData stops
 * the refresh animations and can mark the list as having no more data.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCompanionBinding
import com.lanrenia.xiyuApp.game.adapter.CompanionAdapter
import com.lanrenia.xiyuApp.game.holder.CompanionPopupHolder
import com.lanrenia.xiyuApp.game.model.CompanionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.util.ArrayList

/**
 * 陪玩用户列表
 */
class CompanionActivity : BaseActivity<CompanionViewModel, ActivityCompanionBinding>(R.layout.activity_companion, 19) {
    private var pageNo = 1
    /**
     * Last page number whose response actually carried a list; onLoadMore uses it so a page that
     * returned nothing is requested again instead of skipped.
     */
    private var loadedPage = 1
    private val pageSize = "10"
    private var mType = ""
    private var mSex: String = "1"//性别 1 男 2 女
    /**
     * Every entry loaded so far across pages, handed whole to the adapter; it is cleared only when
     * page 1 arrives.
     */
    private val mDataList: ArrayList<GameUserBean.GameUserListBean> = ArrayList()
    private var mAdapter: CompanionAdapter?=null
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mType = intent.getStringExtra("type")?:""
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears an earlier end-of-list mark so load-more works again after the list is
                // restarted from page 1.
                refreshLayout.setNoMoreData(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: pageNo is 3 but page 3 never came back, so loadedPage is 2; minOf(3, 2)
                // + 1 asks for page 3 again rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter= CompanionAdapter()
        binding.recyclerView?.apply {
            itemAnimator =null
            layoutManager = LinearLayoutManager(this@CompanionActivity)
            adapter=mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            // A null uid is passed to the popup as an empty string.
            val uid = mDataList[position].uid?: ""
            XPopup.Builder(this@CompanionActivity)//弹窗
                .hasShadowBg(true)//设置是否显示弹窗的灰色阴影
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .isViewMode(true)//用于没有Window的View中，强制使用原生Dialog
                .isDestroyOnDismiss(true)//对于比较复杂的弹窗，当弹窗关闭后，是否将其从内存中销毁
                .enableDrag(false)//是否启用拖拽，默认为true，false关闭所有拖拽，包括Bottom PopupView
                .asCustom(CompanionPopupHolder(this@CompanionActivity,uid) { mUrlStringList, mPosition ->
                    val newList = arrayListOf<String>()
                    // Copies the popup's image URL list into a fresh list (a null list gives an
                    // empty one); mPosition picks the image shown first.
                    mUrlStringList?.let { newList.addAll(it) }
                    ImageViewerDialog.newInstance(newList,mPosition).show(supportFragmentManager, "userHead")
                }).show()
        }
    }
    override fun loadData() {
        super.loadData()
        mViewModel.gameUserList(pageNo.toString(), pageSize, mType, mSex)
    }
    override fun initEvent() {
        super.initEvent()
        mViewModel.gameUserRefresh.observe(this) {
            // Both finish calls run whichever gesture started the load; a false value additionally
            // marks the end of the list.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.gameUserLiveData.observe(this) {
            // Responses with no data or no list are ignored, leaving mDataList, the adapter and
            // loadedPage untouched.
            it.data?.list?.let { list->
                loadedPage = pageNo
                // Page 1 replaces the whole list; any later page is appended.
                if (pageNo ==1){
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A short page means the end: with 7 items against a page size of 10, false is
                // posted and the refresh observer marks no more data.
                if (list.size < pageSize.toInt()) {
                    mViewModel.gameUserRefresh.postValue(false)
                }
            }
        }
        binding.apply {
            actionBar.backIcon?.setOnClickListener(NoMultiClickListener{
                finish()
            })
            //游戏接单
            tvOrder?.setOnClickListener(NoMultiClickListener{
                JumpUtils.startOrderActivity(this@CompanionActivity)
            })
            // Highlights the male button and clears the female one, then restarts from page 1 with
            // sex "1"; the female handler below mirrors this with "2".
            layoutMan.setOnClickListener {//男
                imgMan.setImageResource(R.mipmap.icon_man_white)
                layoutMan.setBackgroundResource(R.drawable.shape_3997ff_11dp)
                imgWoman.setImageResource(R.mipmap.icon_woman_select)
                layoutWoman.background =null
                mSex="1"
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }
            layoutWoman.setOnClickListener {//女
                imgWoman.setImageResource(R.mipmap.icon_woman_white)
                layoutWoman.setBackgroundResource(R.drawable.shape_ff5389_11dp)
                imgMan.setImageResource(R.mipmap.icon_man_select)
                layoutMan.background =null
                mSex="2"
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }


}
