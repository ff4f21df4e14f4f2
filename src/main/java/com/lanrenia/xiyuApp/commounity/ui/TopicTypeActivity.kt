/*
 * Shows a two-pane topic picker: the left list holds categories, the right list pages through the
 * topics of the selected category, and a keyword search swaps in a third paged list. The
 * categories load first, and their observer selects the first one and requests its first topic
 * page. Each paged list keeps a requested page number and a last-loaded page number. Its data
 * observer replaces the list on page 1 and appends on later pages, and it posts false to a refresh
 * flag when a page comes back shorter than the page size. Tapping a topic either posts it on the
 * "topic_result" bus and closes, when the intent type is "2", or opens the topic detail screen.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.ForumTypeBean
import com.lanrenia.baselib.bean.TopicTypeBean
import com.lanrenia.baselib.event.TopicEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.adapter.ForumTypeAdapter
import com.lanrenia.xiyuApp.commounity.adapter.TopicTypeAdapter
import com.lanrenia.xiyuApp.commounity.model.TopicTypeViewModel
import com.lanrenia.xiyuApp.databinding.ActivityTopicTypeBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

class TopicTypeActivity : BaseActivity<TopicTypeViewModel, ActivityTopicTypeBinding>(
    R.layout.activity_topic_type, 158
) {

    private var mForumTypeAdapter: ForumTypeAdapter? = null  //帖子分类
    private var mSearchTypeAdapter: ForumTypeAdapter? = null  //帖子分类
    private var mTypeAdapter: TopicTypeAdapter? = null //一级分类
    /**
     * Set from the "type" intent extra in initData and defaults to "1" there; the value "2" makes
     * the topic clicks return a result instead of opening details.
     */
    private var mType: String = "" // 2：切换话题
    private var mPageNo: Int = 1
    /**
     * Page whose data last arrived in the observer; onLoadMore asks for minOf(mPageNo, loadedPage)
     * + 1, so a page that never arrived is requested again instead of skipped.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because it is sent to the view model that way; the observers parse it with
     * toInt to detect a short page.
     */
    private var mPageSize: String = "20"

    /**
     * Search paging mirrors mPageNo and loadedPage, but for the search list.
     */
    private var mPageSearchNo: Int = 1
    private var loadedSearchPage = 1

    private var mTopicTypeData: ArrayList<TopicTypeBean> = arrayListOf()
    private var mForumTypeData: ArrayList<ForumTypeBean.ForumTypeListBean> = arrayListOf()

    private var mForumTypePageData: ArrayList<ForumTypeBean.ForumTypeListBean> = arrayListOf()

    /**
     * Sent with every right-pane request; it stays empty until the category list arrives or a
     * category is tapped.
     */
    private var mForumTypeId: String = "" //一级分类ID

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        /**
         * 动态设置顶部状态栏的高度
         */
        val linearParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Sizes the placeholder view to the status bar height, because the activity is set to
        // immersive in initBefore.
        linearParams.height = AppUtil.getStatusBarHeight(this)
        binding.viewStatusBarPlaceholder.layoutParams = linearParams

        mType = intent?.getStringExtra("type") ?: "1"

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTypeAdapter = TopicTypeAdapter()
        binding.rvLift.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TopicTypeActivity)
            adapter = mTypeAdapter
        }

        mForumTypeAdapter = ForumTypeAdapter()
        binding.rvRight.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TopicTypeActivity)
            adapter = mForumTypeAdapter
        }

        mSearchTypeAdapter = ForumTypeAdapter()
        binding.rvSearch.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TopicTypeActivity)
            adapter = mSearchTypeAdapter
        }

        binding.etKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text hides the search pane and shows the category panes again,
                // while the old search results stay in mForumTypePageData.
                if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                    binding.layoutSearchContent.visibility = View.GONE
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Empty input only shows a toast built from the hint and consumes the action. Only the IME
        // search action starts a search, and other actions return false so the default handling
        // still runs.
        binding.etKeyWord.setOnEditorActionListener { v, actionId, event ->
            if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                Toaster.show("请输入${binding.etKeyWord.hint}")
                return@setOnEditorActionListener true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /* 隐藏软键盘 */
                binding.etKeyWord.clearFocus();
                KeyboardUtils.hideKeyboard(binding.etKeyWord)
                /* 搜索 */
                mPageSearchNo = 1
                mViewModel.forumTypePageList(
                    mPageSearchNo.toString(), mPageSize, binding.etKeyWord.text.toString().trim()
                )
                binding.layoutContent.visibility = View.GONE
                binding.layoutSearchContent.visibility = View.VISIBLE

                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.refreshSearch.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageSearchNo = 1
                mViewModel.forumTypePageList(
                    mPageSearchNo.toString(),
                    mPageSize,
                    binding.etKeyWord.text.toString().trim()
                )
                // Turns load-more back on after an earlier short page had set no-more-data.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: if page 3 was requested but only page 2 arrived, mPageSearchNo 3 and
                // loadedSearchPage 2 give a request for page 3 again, not page 4.
                mPageSearchNo = minOf(mPageSearchNo, loadedSearchPage) + 1
                mViewModel.forumTypePageList(
                    mPageSearchNo.toString(),
                    mPageSize,
                    binding.etKeyWord.text.toString().trim()
                )
            }
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                mViewModel.forumTypeListByTypeId(mPageNo.toString(), mPageSize, mForumTypeId)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPageNo = minOf(mPageNo, loadedPage) + 1
                mViewModel.forumTypeListByTypeId(mPageNo.toString(), mPageSize, mForumTypeId)
            }
        })

        // 左侧一级分类
        mTypeAdapter?.setOnItemClickListener { _, _, position ->
            if (mTopicTypeData.isEmpty()) return@setOnItemClickListener
            // The new category id is stored before the request so that later refresh and load-more
            // calls stay on this category. The old topics are only cleared when page 1 arrives.
            mForumTypeId = mTopicTypeData[position].id ?: ""
            mTypeAdapter?.selectItem(mTopicTypeData[position].id ?: "")
            mPageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            mViewModel.forumTypeListByTypeId(mPageNo.toString(), mPageSize, mForumTypeId)
        }

        mForumTypeAdapter?.setOnItemClickListener { _, _, position ->
            if (mForumTypeData.isEmpty()) return@setOnItemClickListener
            // In mode "2" the chosen id and title go to listeners of "topic_result" before the
            // screen closes.
            if (mType == "2") {
                LiveEventBus.post(
                    "topic_result", TopicEvent(
                        mForumTypeData[position].id ?: "", mForumTypeData[position].title ?: ""
                    )
                )
                finish()
            } else {
                JumpUtils.startTopicDetailActivity(this, mForumTypeData[position].id ?: "")
            }
        }

        // Behaves like the right-pane click, but reads from the search list, which may begin with
        // the keyword placeholder item.
        mSearchTypeAdapter?.setOnItemClickListener { _, _, position ->
            if (mForumTypePageData.isEmpty()) return@setOnItemClickListener
            if (mType == "2") {
                LiveEventBus.post(
                    "topic_result", TopicEvent(
                        mForumTypePageData[position].id ?: "", mForumTypePageData[position].title ?: ""
                    )
                )
                finish()
            } else {
                JumpUtils.startTopicDetailActivity(this, mForumTypePageData[position].id ?: "")
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Only the category list is requested here; the first topic page follows from the category
        // observer.
        mViewModel.topicTypeList()
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.topicTypeLiveData.observe(this, Observer {
            it.data?.takeIf { data -> data.isNotEmpty() }?.let { type ->
                mTopicTypeData.clear()
                // The first category is marked selected before the adapter gets the list, so it
                // shows as selected without a click.
                type[0].isSelected = true
                mTopicTypeData.addAll(type)
                mTypeAdapter?.setList(mTopicTypeData)
                mForumTypeId = type[0].id ?: ""
                // Starts the right pane with the first category.
                mViewModel.forumTypeListByTypeId(mPageNo.toString(), mPageSize, mForumTypeId)
            }
        })

        mViewModel.forumTypeRefresh.observe(this, Observer {
            // Both finish calls run on every signal because the flag does not say whether a
            // refresh or a load-more was pending.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A false value comes from the data observer below when a page was short, and it stops
            // further load-more for this list.
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })

        mViewModel.forumTypeLiveData.observe(this, Observer {
            it.data?.let { type ->
                type.list?.let { typeList ->
                    loadedPage = mPageNo
                    if (mPageNo == 1) {
                        mForumTypeData.clear()
                    }
                    mForumTypeData.addAll(typeList)

                    mForumTypeAdapter?.setList(mForumTypeData)
                    mForumTypeAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: with page size 20, a page of 13 items posts false, and the footer
                    // then shows no more data.
                    if (typeList.size < mPageSize.toInt()) {
                        mViewModel.forumTypeRefresh.postValue(false)
                    }
                }
            }
        })

        mViewModel.forumTypePageRefresh.observe(this, Observer {
            binding.refreshSearch.finishRefresh()
            binding.refreshSearch.finishLoadMore()
            if (!it) {
                binding.refreshSearch.setNoMoreData(true)
            }
        })

        // Mirrors the category topic observer for the search list, and adds the keyword
        // placeholder case.
        mViewModel.forumTypePageLiveData.observe(this, Observer {
            it.data?.let { type ->
                type.list?.let { typeList ->
                    loadedSearchPage = mPageSearchNo
                    if (mPageSearchNo == 1) {
                        mForumTypePageData.clear()
                    }

                    // 切换话题时搜索无结果，提供以关键字新建话题的条目
                    if (typeList.isEmpty() and mForumTypePageData.isEmpty() and (mType == "2")) {
                        mForumTypePageData.add(
                            ForumTypeBean.ForumTypeListBean(
                                "新话题",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                binding.etKeyWord.text.toString().trim(),
                                null,
                                null,
                                true
                            )
                        )
                    }
                    // An empty page adds nothing here, and it is still shorter than the page size,
                    // so paging stops below.
                    mForumTypePageData.addAll(typeList)

                    mSearchTypeAdapter?.setList(mForumTypePageData)
                    mSearchTypeAdapter?.setEmptyView(R.layout.list_empty_layout)
                    if (typeList.size < mPageSize.toInt()) {
                        mViewModel.forumTypePageRefresh.postValue(false)
                    }
                }
            }
        })

        binding.tvDo.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.ivDelete.setOnClickListener(NoMultiClickListener {
            // Clearing the text runs onTextChanged, which hides the search pane and this delete
            // icon.
            binding.etKeyWord?.setText("")
        })
    }
}
