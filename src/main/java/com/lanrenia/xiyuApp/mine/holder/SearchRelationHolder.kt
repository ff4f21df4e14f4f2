/*
 * Bottom dialog that lets the user pick one person from a paged, three-column grid and then opens
 * an AffirmRelationHolder for that person. The grid shows the follow list when the query is empty
 * and keyword search results otherwise. Requests go through a SearchRelationViewModel held in the
 * dialog's own ViewModelStore, and initEvent's LiveData observers append each returned page to
 * mDataList. pageNo, loadedPage, mInput and mItemBean are shared by refresh, load-more, search and
 * those observers. Each new query resets pageNo to 1 and clears the selection.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.SearchRelationLayoutBinding
import com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel

/**
 * Description: 搜索关系人弹层
 */
class SearchRelationHolder
constructor(
    private val activity: FragmentActivity,
    themeResId: Int = R.style.BaseBottomDialog
) :
    Dialog(activity, themeResId) {
    // pageNo is the page last requested, and loadedPage is the page whose response last arrived
    // with a list; they differ only while a request is pending or after it failed.
    private var pageNo = 1
    private var loadedPage = 1
    // Sent to the view model as text, and converted with toInt in the response observer to spot a
    // short, final page.
    private val pageSize = "15"
    private val mDataList = arrayListOf<FollowBean.FollowListBean>()
    private lateinit var mViewModel: SearchRelationViewModel
    private val mViewModelStore = ViewModelStore()
    private var mAdapter: SearchRelationAdapter? = null
    private lateinit var binding: SearchRelationLayoutBinding

    // The person currently picked in the grid; publishBtn refuses to continue while this is null.
    private var mItemBean: FollowBean.FollowListBean? = null
    // The query behind the loaded pages, taken from etKeyWord only when a search is triggered, not
    // on every keystroke.
    private var mInput = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog's own store, and the observers in initEvent are held only by this
        // view model, so neither outlives this dialog nor replays into the next one.
        mViewModel = ViewModelProvider(
            mViewModelStore,
            activity.defaultViewModelProviderFactory
        )[SearchRelationViewModel::class.java]
        // The binding must exist before initView and initEvent, which both read it.
        binding = SearchRelationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置窗口属性
        setupWindowAttributes()
        initView()
        // The first request is issued before the observers attach; a LiveData observer still
        // receives a value already set when it attaches.
        loadData()
        initEvent()
    }

    private fun setupWindowAttributes() {
        window?.let { window ->
            val params = window.attributes
            // Half the screen height, for example 2000 px gives a 1000 px sheet.
            val height = (context.resources.displayMetrics.heightPixels * 0.5).toInt()

            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = height

            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }
    }

    private fun initView() {
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Any refresh drops the current selection, because the selected item may not be in
                // the reloaded list.
                mAdapter?.setPrePosition(-1)
                mItemBean = null
                pageNo = 1
                mDataList.clear()
                if (mInput.isEmpty()) {
                    mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                } else {
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After a failed page, pageNo is ahead of loadedPage, so the same page is retried.
                // For example, with loadedPage 2 and pageNo 3 failed, min(3, 2) + 1 asks for page
                // 3 again instead of 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                if (mInput.isEmpty()) {
                    mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                } else {
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
            }
        })
        // The click callback only records the picked item; selection is read later by publishBtn.
        mAdapter = SearchRelationAdapter {
            mItemBean = it
        }
        binding.recyclerView?.run {
            itemAnimator = null
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mAdapter
        }
        binding.run {
            ivClear?.setOnClickListener(NoMultiClickListener {
                dismiss()
            })
            editBtn?.setOnClickListener(NoMultiClickListener {
                dismiss()
            })
            // Passes headImg and uid with empty-string fallbacks, then closes this dialog so only
            // the confirmation remains.
            publishBtn?.setOnClickListener(NoMultiClickListener {
                if (mItemBean == null) {
                    Toaster.show("请选择结成关系的人")
                    return@NoMultiClickListener
                }
                AffirmRelationHolder(
                    activity,
                    mItemBean?.headImg ?: "",
                    mItemBean?.uid ?: "",
                    "",
                    ""
                ).show()
                dismiss()
            })
          // Unlike the keyboard action, an empty field here reloads the follow list instead of
          // showing a toast.
          tvDo?.setOnClickListener(NoMultiClickListener {
              mAdapter?.setPrePosition(-1)
              mItemBean = null
              refreshLayout.setNoMoreData(false)
              mInput = etKeyWord.text.toString()
              pageNo = 1
              if (mInput.isEmpty()) {
                  mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
              } else {
                  mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
              }
           })
           // Clears the text and the stored query but sends no request, so the shown list stays
           // until the next search or refresh.
           ivDelete?.setOnClickListener(NoMultiClickListener {
               mAdapter?.setPrePosition(-1)
               etKeyWord.setText("")
               mInput = ""
           })
            etKeyWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if(!TextUtils.isEmpty(etKeyWord.text)){
                        ivDelete.visibility = View.VISIBLE
                    }else{
                        ivDelete.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })
            // An empty field consumes the action by returning true and shows the hint as a toast.
            // A search action returns false, so the keyboard still gets default handling.
            etKeyWord.setOnEditorActionListener { _, actionId, _ ->
                if(TextUtils.isEmpty(etKeyWord.text)) {
                    Toaster.show(etKeyWord.hint.toString())
                    return@setOnEditorActionListener true
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mAdapter?.setPrePosition(-1)
                    mItemBean = null
                    refreshLayout.setNoMoreData(false)
                    mInput = etKeyWord.text.toString()
                    pageNo = 1
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
                return@setOnEditorActionListener false
            }
        }
    }

    // The only place the loading dialog is shown; the error and list observers dismiss it.
    private fun loadData() {
        LoadingDialog.show(activity)
        mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
    }

    private fun initEvent() {
        mViewModel.run {
            // Errors only close the loading dialog here; the refresh layout is finished by
            // myFollowStatus.
            mErrorLiveData.observeForever {
                LoadingDialog.dismiss()
            }
            // Ends both refresh and load-more animations whatever triggered the request. Only
            // false changes the no-more-data flag, and refresh and search reset it.
            myFollowStatus.observeForever {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!it) {//无更多数据
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            myFollowLiveData.observeForever { response: ApiResponse<FollowBean> ->
                LoadingDialog.dismiss()
                // Records loadedPage only when a list is returned. On page 1 the old rows are
                // replaced rather than extended.
                response.data?.let { data: FollowBean ->
                    data.list?.let { list: List<FollowBean.FollowListBean> ->
                        loadedPage = pageNo
                        if (pageNo == 1) {
                            mDataList.clear()
                        }
                        mDataList.addAll(list)
                        mAdapter?.setList(mDataList)
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                        // A page shorter than 15 rows, for example 9, posts false and marks the
                        // end of the data.
                        if (list.size < pageSize.toInt()) {
                            myFollowStatus.postValue(false)
                        }
                    }
                }
            }
        }
    }
}
