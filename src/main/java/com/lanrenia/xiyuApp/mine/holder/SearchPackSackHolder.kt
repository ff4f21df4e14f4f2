/*
 * A bottom-sheet dialog that lets the user pick a recipient from a three-column grid, then confirm
 * giving them the bag item in mBean. The grid shows the user's follow list, or keyword search
 * results when a keyword is submitted. onCreate gets a view model from the dialog's own store,
 * inflates and sizes the window, wires the listeners, requests page 1 and then attaches the
 * observers. The listeners and the list observer share the paging state pageNo, loadedPage and
 * mInput, and mInput picks the request: empty calls getMyFollowList, otherwise indexSearch. The
 * chosen user sits in mItemBean, and confirming hands its uid and the bag id to onDressClick.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.UserBagItemBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.SearchDressLayoutBinding
import com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * @className: SearchPackSackHolder
 * 背包、装扮搜索弹窗
 */
class SearchPackSackHolder(
    private val activity: FragmentActivity,
    internal val mBean: UserBagItemBean? = null,
    //onDressClick  装扮是uid
    private val onDressClick: (uid: String, id: String) -> Unit,
    themeResId: Int = R.style.BaseBottomDialog
) :
    Dialog(activity, themeResId) {

    /**
     * Assigned at the start of onCreate, before initView, loadData and initEvent touch it.
     */
    private lateinit var mViewModel: SearchRelationViewModel
    private val mViewModelStore = ViewModelStore()
    private var mAdapter: SearchRelationAdapter? = null

    /**
     * The chosen recipient, set by the adapter callback and reset to null on every refresh or new
     * search; null makes the send button show a toast.
     */
    internal var mItemBean: FollowBean.FollowListBean? = null

    /**
     * pageNo is the page last requested, while loadedPage is the page whose list last arrived in
     * the observer.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string because the requests take it as text; it is parsed back to an int to spot a
     * short final page.
     */
    private val pageSize = "15"
    /**
     * Holds every page loaded so far and is handed whole to the adapter on each result.
     */
    private val mDataList: MutableList<FollowBean.FollowListBean> =
        ArrayList<FollowBean.FollowListBean>()
    private lateinit var binding: SearchDressLayoutBinding

    /**
     * The last submitted keyword, not the live text in the box; empty means the follow list is
     * paged.
     */
    private var mInput: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from this dialog's own store, and the observers in initEvent are
        // held only by that view model, so neither outlives this dialog nor replays into the next.
        mViewModel = ViewModelProvider(
            mViewModelStore,
            activity.defaultViewModelProviderFactory
        )[SearchRelationViewModel::class.java]
        binding = SearchDressLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowAttributes()
        initView()
        // The first request goes out before initEvent attaches the observers that consume it.
        loadData()
        initEvent()
    }

    private fun setupWindowAttributes() {
        window?.run {
            val attributes = this.attributes
            // Seventy percent of the screen height, for example 2400 px gives 1680 px.
            val height = (context.resources.displayMetrics.heightPixels * 0.7).toInt()
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = height
            // 去掉decorView默认的Padding值，否则不能全屏
            decorView.setPadding(0, 0, 0, 0)
            // Setting attributes back onto the window is what applies the changed gravity, width
            // and height.
            window!!.attributes = attributes
        }
    }

    private fun initView() {
        binding.refreshLayout?.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // If a request for page 3 never loaded, loadedPage stays 2, so min(3, 2) + 1
                    // retries page 3 instead of skipping to 4.
                    pageNo = minOf(pageNo, loadedPage) + 1
                    if(mInput.isEmpty()){
                        mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                    }else{
                        mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mAdapter?.setPrePosition(-1)
                    mItemBean = null
                    pageNo = 1
                    mDataList.clear()
                    if(mInput.isEmpty()){
                        mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                    }else{
                        mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                    }
                    // Re-enables load-more after an earlier short page marked the end.
                    refreshLayout.setNoMoreData(false)
                }
            })
        }
        // Tapping a cell stores that user as the recipient.
        mAdapter = SearchRelationAdapter {
            mItemBean = it
        }
        binding.recyclerView?.apply {
            itemAnimator = null
            // Three columns per row.
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mAdapter
        }

        binding.ivClear?.setOnClickListener(NoMultiClickListener {
            //背包规则说明
            JumpUtils.startH5UrlActivity(activity, "${HttpsConstant.BASE_URL_H5}h5/rule/bag", "《背包规则说明》")
        })

        binding.editBtn?.setOnClickListener(NoMultiClickListener {
            dismiss()
        })
        binding.publishBtn?.setOnClickListener(NoMultiClickListener {
            // Sending needs a selected recipient.
            if (mItemBean == null) {
                Toaster.show("请选择赠送用户")
            } else {
                // Builds the prompt from five pieces, and only the recipient name and the item
                // name get the accent colour; missing values show as empty brackets.
                val content1 = SpannableString("确认向")
                val content2 = SpannableString( "「${mItemBean?.nickname?:""}」")
                val content3 = SpannableString("赠送")
                val content4 = SpannableString("「${mBean?.itemName?:""}」")
                val content5 = SpannableString("装扮？")

                content2.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_F48FD8
                    )
                ), 0, content2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                content4.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_F48FD8
                    )
                ), 0, content4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val contentMsg = SpannableStringBuilder()
                contentMsg.append(content1)
                contentMsg.append(content2)
                contentMsg.append(content3)
                contentMsg.append(content4)
                contentMsg.append(content5)

                // onDressClick runs only after the user confirms, and this dialog is not dismissed
                // here.
                DialogHelper.showConfirmSpanDialog(activity, "温馨提示", contentMsg, "确认", "取消", object: OnConfirmListener{
                    override fun onConfirm() {
                        //onDressClick  装扮是uid
                        onDressClick(mItemBean?.uid?:"", mBean?.userBagId.toString())
                    }

                })
            }
        })
        // This search button, unlike the keyboard action, falls back to the follow list when the
        // box is empty. It shows no loading dialog.
        binding.tvDo?.setOnClickListener(NoMultiClickListener {
            mAdapter?.setPrePosition(-1)
            mItemBean = null
            binding.refreshLayout.setNoMoreData(false)
            mInput = binding.etKeyWord.text.toString()
            pageNo = 1
            if (mInput.isEmpty()) {
                mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
            } else {
                mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
            }
        })

        // This clears the text, the highlight and mInput but reloads nothing and keeps mItemBean,
        // so the next refresh or load-more pages the follow list.
        binding.ivDelete?.setOnClickListener(NoMultiClickListener {
            mAdapter?.setPrePosition(-1)
            binding.etKeyWord.setText("")
            mInput = ""
        })

        binding.etKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The delete icon shows only while the box holds text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(binding.etKeyWord.text)) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        //键盘监听
        binding.etKeyWord.setOnEditorActionListener{ textView, actionId, keyEvent ->
            if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                // With empty text, any editor action shows the hint as a toast and is consumed.
                Toaster.show(binding.etKeyWord.hint.toString())
                true
            } else {
                //搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action starts a search. Returning false lets the editor run
                    // its default handling as well.
                    mAdapter?.setPrePosition(-1)
                    mItemBean = null
                    binding.refreshLayout.setNoMoreData(false)
                    mInput = binding.etKeyWord.text.toString()
                    pageNo = 1
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
                false
            }
        }
    }

    private fun loadData() {
        // Dismissed by either the error observer or the list observer.
        LoadingDialog.show(activity)
        mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
    }

    private fun initEvent() {
        // An error only hides the loading dialog. Stopping the refresh and load-more indicators
        // depends on myFollowStatus.
        mViewModel.mErrorLiveData.observeForever {
            LoadingDialog.dismiss()
        }

        mViewModel.myFollowStatus.observeForever(Observer {
            //结束刷新和加载
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                //不能上拉加载
                binding.refreshLayout.setNoMoreData(true)
            }
        })

        // Each loaded page arrives here. A null list changes nothing, not even loadedPage.
        mViewModel.myFollowLiveData.observeForever {
            LoadingDialog.dismiss()
            it.data?.list?.run {
                // Records that the requested page arrived, which lets load-more move past it.
                loadedPage = pageNo
                // Page 1 replaces the list and later pages append to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(this)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // With a page size of 15, a page of 9 items posts false, which turns off further
                // load-more.
                if (this.size < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false)
                }
            }
        }
    }
}
