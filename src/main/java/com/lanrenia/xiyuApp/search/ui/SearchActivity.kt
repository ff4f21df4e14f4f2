/*
 * Runs the user search screen: a keyword typed and confirmed by the search button or the
 * keyboard's search action is appended to an "@"-joined history string in SharedPreferences and
 * sent to the view model as a page-1 search. While the field is empty, the deduplicated history is
 * shown newest first as up to ten tags in the flow layout, and tapping a tag searches it. The
 * refresh layout drives paging through the shared page counter, and the searchStatus observer ends
 * each refresh or load. A follow tap records the row in mCurPosition, and the followStatus
 * observer flips that row's follow flag.
 */
package com.lanrenia.xiyuApp.search.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.SearchUserListBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.SharedPreferencesUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySearchBinding
import com.lanrenia.xiyuApp.search.model.SearchViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(
    R.layout.activity_search,
    // data binding variable id
    134
) {
    /**
     * Row index of the last item or follow tap; the followStatus observer reads it to find which
     * bean to update, so it must be set before followUser is called.
     */
    var mCurPosition = 0
    /**
     * Deduplicated history, newest first after getHistoryKey; tag clicks index into it directly,
     * which works because the tags shown are this list or its first ten entries.
     */
    var history = ArrayList<String>()
    /**
     * One-based page of the most recent search request; every new keyword resets it to 1.
     */
    var page = 1

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(binding) {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Restarts from page 1 and re-enables load-more, which the searchStatus
                    // observer turns off when it receives false.
                    page = 1
                    mViewModel.indexSearch(page, key = binding.etKeyWord.text.trim().toString())
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Takes one more than the smaller of the local page and the view model's
                    // loadedPage, so with page 3 and loadedPage 2 the request asks for page 3
                    // again instead of 4.
                    page = minOf(page, mViewModel.loadedPage) + 1
                    mViewModel.indexSearch(page, key = binding.etKeyWord.text.trim().toString())
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the status bar.
        val statusBarHeight = AppUtil.getStatusBarHeight(this)
        params.height = statusBarHeight
        binding.viewStatusBarPlaceholder?.layoutParams = params;

        // Registers the follow button as a child-click view; without it the child click listener
        // set in initEvent would not fire.
        mViewModel.mSearchDataAdapter.get()?.addChildClickViewIds(R.id.tvFollow)
    }

    override fun onResume() {
        super.onResume()
        // Reloads history on every resume, so keywords saved before leaving the screen appear on
        // return.
        getHistoryKey()
    }

    fun getHistoryKey() {
        // History is rebuilt only when the field is empty; with a keyword present the result list
        // stays visible instead.
        if (binding.etKeyWord.text.isNullOrEmpty()) {
            history.clear()
            var key = SharedPreferencesUtil.getString("search_history", "")
            LogUtil.e(key ?: "")

            if (key?.isEmpty() == true) {
                setTag(history)
                binding.llHistory.visibility = View.GONE
                return
            }

            // Stored keys are appended oldest first, and contains() keeps a keyword's first
            // occurrence, so "a@b@a" gives [a, b], which reverses to [b, a].
            key?.split("@")?.forEach {
                if (!history.contains(it) && it.isNotEmpty()) {
                    history.add(it)
                }
            }

            // Covers stored strings that hold only separators, such as "@", which split into empty
            // pieces only.
            if (history.isEmpty()) {
                binding.llHistory.visibility = View.GONE
                return
            }

            binding.llHistory.visibility = View.VISIBLE
            history.reverse()
            // Shows at most ten tags, taken from the front of the reversed list, so these are the
            // ten newest distinct keywords.
            if (history.size > 10) {
                setTag(history.subList(0, 10))
            } else {
                setTag(history)
            }
        } else {
            binding.llHistory.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the flow layout's adapter and tag click listener on every call; each tag is a
     * TextView inflated from tv_search.
     */
    private fun setTag(tags: List<String>) {
        val tagAdapter: TagAdapter<String?> =
            object : TagAdapter<String?>(tags) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                    val tv = LayoutInflater.from(this@SearchActivity)
                        .inflate(R.layout.tv_search, null, false) as TextView
                    tv.text = s
                    return tv
                }

                override fun onSelected(position: Int, view: View) {
                    super.onSelected(position, view)
                }

                override fun unSelected(position: Int, view: View) {
                    super.unSelected(position, view)
                }
            }

        binding.flowLayout.adapter = tagAdapter

        val activity = this
        binding.flowLayout.setOnTagClickListener { view, position, parent ->
            activity.binding.etKeyWord.clearFocus()
            KeyboardUtils.hideKeyboard(activity.binding.etKeyWord)

            // Filling the field with the tag's text also fires onTextChanged, which sees non-empty
            // text and only shows the delete icon.
            activity.binding.etKeyWord.setText(activity.history[position])
            page = 1
            activity.mViewModel.indexSearch(activity.page, key = activity.history[position])
            activity.binding.llHistory.visibility = View.GONE
            activity.binding.refreshLayout.visibility = View.VISIBLE
            true
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()

        with(binding) {
            backIcon.setOnClickListener(NoMultiClickListener {
                finish()
            })

            // Emptying the field fires onTextChanged, which hides the results and reloads the
            // history tags.
            ivDelete.setOnClickListener(NoMultiClickListener {
                binding.etKeyWord.setText("")
            })

            tvClear.setOnClickListener(NoMultiClickListener {
                // An empty stored string makes later getHistoryKey calls take the early branch and
                // hide the history panel.
                SharedPreferencesUtil.put("search_history", "")
                history.clear()
                setTag(history)
                binding.llHistory.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
            })

            tvDo.setOnClickListener(NoMultiClickListener {
                if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                    Toaster.show(binding.etKeyWord.hint.toString())
                } else {
                    // Stores the trimmed keyword, joined to any earlier history with "@"; repeated
                    // keywords are stored again and only removed when history is read.
                    var key = SharedPreferencesUtil.getString("search_history", "")
                    if (key.isNullOrEmpty()) {
                        SharedPreferencesUtil.put(
                            "search_history",
                            binding.etKeyWord.text.trim().toString()
                        )
                    } else {
                        SharedPreferencesUtil.put(
                            "search_history",
                            key + "@" + binding.etKeyWord.text.trim()
                        )
                    }
                    binding.etKeyWord.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.etKeyWord)
                    page = 1
                    mViewModel.indexSearch(page, key = binding.etKeyWord.text.trim().toString())
                    binding.llHistory.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            })

            // With an empty field, any editor action shows the hint as a toast and is consumed;
            // with text, only the search action is handled, and other actions return false.
            binding.etKeyWord.setOnEditorActionListener { v, actionId, event ->
                if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                    Toaster.show(binding.etKeyWord.hint.toString())
                    return@setOnEditorActionListener true
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var key = SharedPreferencesUtil.getString("search_history", "")
                    if (key.isNullOrEmpty()) {
                        SharedPreferencesUtil.put(
                            "search_history",
                            binding.etKeyWord.text.trim().toString()
                        )
                    } else {
                        SharedPreferencesUtil.put(
                            "search_history",
                            key + "@" + binding.etKeyWord.text.trim()
                        )
                    }
                    binding.etKeyWord.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.etKeyWord)
                    page = 1
                    mViewModel.indexSearch(page, key = binding.etKeyWord.text.trim().toString())
                    binding.llHistory.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            binding.etKeyWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // When the text becomes empty, the result list is hidden and getHistoryKey shows
                // the saved tags again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.etKeyWord.text)) {
                        binding.ivDelete.visibility = View.VISIBLE
                    } else {
                        binding.ivDelete.visibility = View.GONE
                        binding.refreshLayout.visibility = View.GONE
                        getHistoryKey()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        // Both finish calls run because the observer cannot tell whether a refresh or a load-more
        // started the request; a false value marks the list as having no more data.
        mViewModel.searchStatus.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            LogUtil.e(it.toString())
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        // Toggles the follow flag locally for the row at mCurPosition: "1" becomes "0", and any
        // other value becomes "1"; then only that row is redrawn.
        mViewModel.followStatus.observe(this) {
            val bean = mViewModel.mDataList[mCurPosition] as SearchUserListBean
            val toFollow = bean.isFollow == "1"
            bean.isFollow = if (toFollow) "0" else "1"
            mViewModel.mSearchDataAdapter.get()?.notifyItemChanged(mCurPosition)
        }

        mViewModel.mSearchDataAdapter.get()?.setOnItemChildClickListener { adapter, view, position ->
            if (mViewModel.mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }

            mCurPosition = position
            // A null user id is sent to followUser as an empty string.
            mViewModel.followUser((mViewModel.mDataList[position] as SearchUserListBean).id ?: "")
        }

        mViewModel.mSearchDataAdapter.get()?.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.mDataList.isEmpty()) return@setOnItemClickListener
            mCurPosition = position
            var bean = mViewModel.mDataList[position] as SearchUserListBean
            // Opens the tapped user's profile, passing an empty string when the bean has no id.
            JumpUtils.startUserInfoActivity(this, bean.id ?: "")
        }
    }

}
