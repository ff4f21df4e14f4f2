/*
 * Shows the user's bag items in a three-column grid that pages through results with
 * pull-to-refresh and load-more, and plays an item's animation effect in a full-view player.
 * Refresh and load-more ask the view model for one page, and the list observer either replaces or
 * extends mDataList before pushing it to the adapter. The header above the grid (image, name,
 * validity) always reflects the item at mCurrentPosition, which the list observer resets to the
 * first item and grid clicks change. The animation button reads that selected item's ext JSON to
 * find the effect to play.
 */
package com.lanrenia.xiyuApp.mine.ui.packsack

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.UserBagExtItemBean
import com.lanrenia.baselib.bean.UserBagItemBean
import com.lanrenia.baselib.impl.IVapxPlayListener
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityPacksackBinding
import com.lanrenia.xiyuApp.mine.adapter.PacksackAdapter
import com.lanrenia.xiyuApp.mine.holder.SearchPackSackHolder
import com.lanrenia.xiyuApp.mine.model.PacksackViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PacksackActivity : BaseActivity<PacksackViewModel, ActivityPacksackBinding>(R.layout.activity_packsack, 110) {
    var mAdapter: PacksackAdapter? = null
    var mPlayer: VapxPlayerInstance? = null
    private var searchDialog: SearchPackSackHolder? = null
    /**
     * Page most recently requested; it can run ahead of loadedPage when a request returns no list.
     */
    var page = 1
    /**
     * Page whose list was last received and merged into mDataList.
     */
    var loadedPage = 1
    /**
     * Sent as-is to bagList and parsed to Int to detect a short, final page.
     */
    val pageSize: String = "15"
    var mDataList: ArrayList<UserBagItemBean> = ArrayList()
    /**
     * Index into mDataList of the item shown in the header, or -1 before anything is selected.
     */
    private var mCurrentPosition = -1
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }


    override fun initData() {
        super.initData()
        setStatusBarBlack()
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sizes the placeholder view to the status bar height so the content below it starts
        // beneath the status bar.
        params.height = AppUtil.getStatusBarHeight(this)
        binding.viewStatusBar?.layoutParams = params
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPlayer = VapxPlayerManager.getPlayer(this, binding.vapAnim, lifecycle)
        binding.vapAnim?.visibility = View.VISIBLE
        mPlayer?.setScaleType(ScaleType.CENTER_CROP)
        mPlayer?.playListener = object :
            IVapxPlayListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                // Switches to the UI thread before hiding the animation view.
                runOnUiThread {
                    LogUtil.e("onFailed", "播放失败 errorType=$errorType errorMsg=$errorMsg")
                    Toaster.show("礼物预览错误")
                    //不显示
                    binding.vapAnim?.visibility = View.GONE
                }
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                runOnUiThread {
                    LogUtil.e("onVideoComplete", "礼物动画完成：")
                    //不显示
                    binding.vapAnim?.visibility = View.GONE
                }
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                LogUtil.e("onVideoDestroy", "动画销毁")
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                super.onVideoRender(frameIndex, config)
            }

            override fun onVideoStart() {
                super.onVideoStart()
                runOnUiThread {

                }
            }

            override fun onResourceClick(resource: Resource) {
                super.onResourceClick(resource)
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                return super.onVideoConfigReady(config)
            }

        }
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from the first page and re-enables load-more in case the end
                // of the list was reached earlier.
                page = 1
                mViewModel.bagList(page.toString(), pageSize)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Retries an unanswered page instead of skipping it: with page 3 requested but
                // loadedPage still 2, the next load asks for 3 again, not 4.
                page = minOf(page, loadedPage) + 1
                mViewModel.bagList(page.toString(), pageSize)
            }

        })
        // Triggers onRefresh, so the first page is fetched as soon as the view is set up.
        binding.refreshLayout?.autoRefresh()

        mAdapter = PacksackAdapter()
        binding.rv?.itemAnimator = null
        binding.rv?.layoutManager = GridLayoutManager(this, 3)
        binding.rv?.adapter = mAdapter
        // Clicks are ignored while the list is empty; otherwise the header switches to the clicked
        // item.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            getItemCurrent(position)
            val data = mDataList[position]
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.bagPutOnLiveData.observe(this) {
        }
        mViewModel.bagGiveToUserLiveData.observe(this) {
            searchDialog?.dismiss()
            // After an item is given away, the list is reloaded from page 1 to reflect the changed
            // bag.
            binding.refreshLayout?.autoRefresh()
        }
        mViewModel.bagListRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // Only an explicit false ends paging; true or null leaves load-more available.
            if (it == false) {
                binding.refreshLayout?.setNoMoreData(true)
            } else {
                binding.refreshLayout?.setNoMoreData(false)
            }
        }
        mViewModel.bagListLiveData.observe(this) {
            it.data?.list?.let { it1 ->
                loadedPage = page
                if (page == 1) {
                    // Page 1 replaces the data, while later pages are appended to it.
                    mDataList.clear()
                }
                mDataList.addAll(it1)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Every received page moves the header selection back to the first item, including
                // after a load-more.
                getItemCurrent(0)
                // A short page ends paging: with pageSize 15, a page of 7 items posts false, and
                // the observer above then marks no more data.
                if (it1.size < pageSize.toInt()) {
                    mViewModel.bagListRefresh.postValue(false)
                }
            }
        }
        binding.ivBack.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.imgRule.setOnClickListener {
            // Nothing is selected yet, so there is no effect to play.
            if (mCurrentPosition == -1) {
                return@setOnClickListener

            }
            val mBean = mDataList.getOrNull(mCurrentPosition) ?: return@setOnClickListener
            // The item's ext field holds JSON that is parsed here to obtain the effect to play.
            val data1 = GsonUtil.toObject(mBean.ext, UserBagExtItemBean::class.java)
            GlobalScope.launch {
                // Plays the effect on a background coroutine after a half-second delay, falling
                // back to an empty string when no effect is set.
                delay(500)
                mPlayer?.playAnim(data1.effect ?: "")
            }
        }
    }

    /**
     * Updates the header for the item at position; when the list is empty it clears the header and
     * leaves mCurrentPosition unchanged.
     */
    private fun getItemCurrent(position: Int) {
        if (mDataList.isEmpty()) {
            binding.imgOther.setImageDrawable(null)
            binding.tvGiftName.text = ""
            binding.tvGiftTime.text = ""
            return
        }
        mCurrentPosition = position
        // An out-of-range position still updates mCurrentPosition, but the header keeps its
        // previous contents.
        val mBean = mDataList.getOrNull(position) ?: return
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            mBean.itemImg,
            binding.imgOther
        )
        binding.tvGiftName.text = mBean.itemName
        binding.tvGiftTime.text = mBean.validDateStr
    }
}
