/*
 * Shows a help center with a tab strip of categories and, under it, a list of issues for the
 * chosen category, plus a button that opens a support conversation. loadData asks the view model
 * for categories. The category observer rebuilds the tabs from them and requests the first
 * category's issues. Selecting a tab requests that category's issues, and the list observer puts
 * the results into the adapter. mTitleDataList is shared between the category observer and the tab
 * listener, so a tab's position must match its category's index there.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.CategoryIssueBean
import com.lanrenia.baselib.bean.KeFuCategoryBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCustomerServiceCenterBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.adapter.CustomerServiceCenterAdapter
import com.lanrenia.xiyuApp.mine.model.CustomerServiceCenterViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 客服中心
 */
class CustomerServiceCenterActivity :
    BaseActivity<CustomerServiceCenterViewModel, ActivityCustomerServiceCenterBinding>(R.layout.activity_customer_service_center, 23) {

    /**
     * Updated to the tab position each time a tab is selected.
     */
    private var currentSelectPosition = 0
    private var mAdapter: CustomerServiceCenterAdapter? = null
    /**
     * Categories in tab order: tab N was built from element N, so this list must be filled before
     * the tabs are added.
     */
    private var mTitleDataList = ArrayList<KeFuCategoryBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getKeFuCategory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = CustomerServiceCenterAdapter()
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@CustomerServiceCenterActivity)
            adapter = mAdapter
        }
        // A jumpType of 1 opens jumpUrl as a web page, and 2 shows the issue's content as rich
        // text; any other value does nothing on tap.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CategoryIssueBean
            when (bean.jumpType) {
                1 -> {
                    JumpUtils.startH5CallJavaScriptActivity(
                        this, bean.jumpUrl, bean.title
                    )
                }

                2 -> {
                    JumpUtils.startH5RichActivity(this, bean.content, bean.title)
                }
            }
        }
        // Swaps which label and indicator are visible, so a selected tab looks the way
        // initMagicIndicator draws the first tab.
        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                tab.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.INVISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                currentSelectPosition = position
                // The position is used as an index into mTitleDataList, which holds only if the
                // tabs were added in the same order as that list.
                getQuestionList(mTitleDataList[position].categoryId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility =
                    View.INVISIBLE
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.visibility =
                    View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //empty
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        binding.run {
            actionBar.setOnClickListener(NoMultiClickListener {
                finish()
            })
            tvKefu.setOnClickListener(NoMultiClickListener {
                mViewModel.kefu()
            })
        }
        mViewModel.categoryLiveData.observe(this) {
            it.data?.run {
                // The list is cleared and the tabs removed before rebuilding, so a repeated
                // category result replaces the old tabs instead of adding to them.
                mTitleDataList.clear()
                mTitleDataList.addAll(this)
                binding.indicator.removeAllTabs()
                this.forEachIndexed { index, keFuCategoryBean ->
                    initMagicIndicator(index, keFuCategoryBean.categoryName)
                }
                // An empty category list builds no tabs and requests no issues.
                if (mTitleDataList.isNotEmpty()) {
                    getQuestionList(mTitleDataList[0].categoryId)
                }
            }
        }
        mViewModel.listByCategoryLiveData.observe(this) {
            // When data is null, the list is not changed and the adapter's empty layout is set.
            if (it.data != null) {
                mAdapter?.setList(it.data)
            } else {
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }
        }
        // The returned value is passed with "2" to IMUtils.getConversation to open the
        // conversation.
        mViewModel.kehuLiveData.observe(this) {
            it.data?.run {
                IMUtils.getConversation(this@CustomerServiceCenterActivity, this, "2")
            }
        }
    }

    /**
     * Builds one custom tab with both labels set to the title. Index 0 starts in the selected
     * look: the dark label and the indicator are shown. Every other tab shows only the grey label.
     */
    private fun initMagicIndicator(index: Int, title: String?) {
        binding.indicator.run {
            val tab = this.newTab()
            tab.setCustomView(com.lanrenia.baselib.R.layout.tab_item_layout2)
            val tvTabSelectName =
                tab.customView?.findViewById<TextView>(com.lanrenia.baselib.R.id.tvSelectName)
            val tvTabName = tab.customView?.findViewById<TextView>(com.lanrenia.baselib.R.id.tvTabName)
            tvTabSelectName?.setTextColor(Color.parseColor("#333333"))
            tvTabName?.setTextColor(Color.parseColor("#999999"))
            tvTabName?.text = title
            tvTabSelectName?.text = title
            tvTabSelectName?.visibility = if (index == 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            tvTabName?.visibility = if (index == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            tab.customView?.findViewById<View>(com.lanrenia.baselib.R.id.tabIndicator)?.visibility = if (index == 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Inserts the tab at its index and selects it only when it is the first one.
            this.addTab(tab, index, index == 0)
        }
    }

    /**
     * The view model takes the category id as a String, so the Int is converted here, for example
     * 5 becomes "5".
     */
    private fun getQuestionList(categoryId: Int) {
        mViewModel.listByCategory(
            categoryId.toString()
        )
    }
}
