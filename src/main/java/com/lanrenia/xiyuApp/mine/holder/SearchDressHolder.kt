/*
 * A bottom-sheet dialog lets the user pick one person from a paged three-column grid, either their
 * follow list or keyword search results, and then buy the given SKU as a gift for that person.
 * onCreate builds a view model scoped to the dialog, wires the views, asks for page 1 of the
 * follow list and registers the observers. Refresh, the search button and the keyboard search key
 * each reset the selection and page state before asking the view model for a page. Page responses
 * observed on myFollowLiveData are collected in mDataList, and myFollowStatus marks the end of the
 * list. Confirming a selection runs orderCreate, which passes the returned order id to orderPay;
 * the dialog closes once payment succeeds.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.ProductDetailBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.SearchDressLayoutBinding
import com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @description 搜索选择用户送装扮
 */
class SearchDressHolder(
    private val activity: FragmentActivity,
    private val mBean: ProductDetailBean? = null,
    private val mSkuBean: ProductDetailBean.Sku? = null,
    themeResId: Int = R.style.BaseBottomDialog,

    ) : Dialog(activity, themeResId) {
    /**
     * Set in onCreate; initView and the observers read it, so it must be inflated before either
     * runs.
     */
    private lateinit var binding: SearchDressLayoutBinding
    private lateinit var mViewModel: SearchRelationViewModel
    private val mViewModelStore = ViewModelStore()
    private var mAdapter: SearchRelationAdapter? = null
    /**
     * The chosen receiver. While null, the publish button only shows a toast. It is cleared
     * whenever a refresh or new search restarts the list from page 1.
     */
    private var mItemBean: FollowBean.FollowListBean? = null

    //分页请求，页码
    private var pageNo = 1
    /**
     * The last page whose response was applied. onLoadMore builds the next page from it, so a
     * request that never answered is asked for again instead of skipped.
     */
    private var loadedPage = 1

    //分页请求，每页数量
    private val pageSize = "15"

    /**
     * Holds every loaded page in order and is handed to the adapter after each response.
     */
    private val mDataList = arrayListOf<FollowBean.FollowListBean>()

    //模糊搜索
    private var mInput = ""
    /**
     * The view model is created before the views are wired, since the listeners set up in initView
     * call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from this dialog's own store, and the observers in initEvent are
        // held only by that view model, so both belong to this dialog rather than to the
        // activity.
        mViewModel = ViewModelProvider(
            mViewModelStore,
            activity.defaultViewModelProviderFactory
        )[SearchRelationViewModel::class.java]
        binding = SearchDressLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowAttributes()
        initView()
        loadData()
        initEvent()


    }

    /**
     * Anchors the window to the bottom at full width and 70% of the screen height; a 2400 px tall
     * screen gives 1680 px. Clearing the decor padding keeps the sheet flush with the screen
     * edges.
     */
    private fun setupWindowAttributes() {
        val window: Window? = window
        if (window == null) {
            return
        }
        val windowLayoutParams: WindowManager.LayoutParams = window.attributes
        //设置弹窗全屏宽
        val windowsHeight = (context.resources.displayMetrics.heightPixels * 0.7).toInt()
        windowLayoutParams.gravity = Gravity.BOTTOM
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams.height = windowsHeight
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = windowLayoutParams
    }

    private fun initView() {
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Restarts paging at page 1 with the last submitted keyword. An empty keyword loads
            // the follow list and anything else runs a search.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mAdapter?.setPrePosition(-1)
                mItemBean = null
                pageNo = 1
                mDataList.clear()
                if (mInput.isEmpty()) {
                    mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                } else {
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
                // Clears an earlier end-of-list state so load-more works again.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was asked for but only page 2 arrived (loadedPage 2), so the
                // next load asks min(3, 2) + 1 = 3 again rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                if (mInput.isEmpty()) {
                    mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
                } else {
                    mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
                }
            }

        })
        // A tap on a grid item records that item as the receiver.
        mAdapter = SearchRelationAdapter {
            mItemBean = it
        }
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mAdapter
        }
        binding.ivClear?.setOnClickListener(
            NoMultiClickListener {
                JumpUtils.startH5UrlActivity(
                    activity,
                    HttpsConstant.BASE_URL_H5 + "h5/agreement/mallRule",
                    "《装扮商城购买规则》"
                )
            }
        )
        binding.editBtn?.setOnClickListener(NoMultiClickListener {
            this.dismiss()
        })
        // Builds the text 确认向「nickname」赠送「product」装扮？ with the two bracketed parts tinted. A
        // missing nickname or product name leaves its brackets empty.
        binding.publishBtn?.setOnClickListener(NoMultiClickListener {
            if (mItemBean == null) {
                Toaster.show("请选择赠送用户")
                return@NoMultiClickListener
            }
            val string = SpannableString("确认向")
            val nickname = SpannableString("「" + (mItemBean?.nickname ?: "") + "」")
            val send = SpannableString("赠送")
            val productName = SpannableString("「" + (mBean?.productName ?: "") + "」")
            val mark = SpannableString("装扮？")
            nickname.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_F48FD8
                    )
                ), 0, nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            productName.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_F48FD8
                    )
                ), 0, productName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val builder = SpannableStringBuilder()
            builder.append(string)
            builder.append(nickname)
            builder.append(send)
            builder.append(productName)
            builder.append(mark)
            // The SKU sale price is shown after conversion with toInt. Only the confirm button
            // goes on to place the order.
            DialogHelper.showConfirmSpanDialog(
                activity,
                builder,
                "${mSkuBean?.salePrice?.toInt().toString()}",
                "确认",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        orderCreate()
                    }
                })
        })
        // Search button: takes the field text as it is now. Empty text falls back to the follow
        // list. Old rows stay until the page 1 response replaces them.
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
        // Clears the field and the stored keyword but requests nothing, so the current rows stay
        // on screen.
        binding.ivDelete?.setOnClickListener(NoMultiClickListener {
            mAdapter?.setPrePosition(-1)
            binding.etKeyWord.setText("")
            mInput = ""
        })
        binding.etKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Shows the delete icon only while the field has text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(binding.etKeyWord.text)) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //搜索操作,监听输入法的回车键
        binding.etKeyWord.setOnEditorActionListener { view, actionId, event ->
            if (TextUtils.isEmpty(binding.etKeyWord.text)) {
                // With an empty field the hint is shown as a toast and the action is consumed, so
                // no search runs.
                Toaster.show(binding.etKeyWord.hint.toString())
                return@setOnEditorActionListener true
            }
            // Only the search action starts a request. Because the field is non-empty here, it
            // always calls indexSearch.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mAdapter?.setPrePosition(-1)
                mItemBean = null
                binding.refreshLayout.setNoMoreData(false)
                mInput = binding.etKeyWord.text.toString()
                pageNo = 1
                mViewModel.indexSearch(pageNo.toString(), pageSize, mInput)
            }
            // Returning false lets the editor's default handling of the action continue.
            false
        }
    }

    /**
     * The loading indicator stays up until the data observer or the error observer dismisses it.
     */
    private fun loadData() {
        LoadingDialog.show(activity)
        mViewModel.getMyFollowList(pageNo.toString(), pageSize, "")
    }

    private fun initEvent() {
        // On error the indicator is hidden, but the refresh and load-more animations are not
        // finished here.
        mViewModel.mErrorLiveData.observeForever {
            LoadingDialog.dismiss()
        }
        // Every status update ends any running refresh or load-more; a false value also marks that
        // no more data can be loaded.
        mViewModel.myFollowStatus.observeForever {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it!!) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }
        mViewModel.myFollowLiveData.observeForever {
            LoadingDialog.dismiss()
            // A response with no list changes nothing except dismissing the indicator.
            if (it.data?.list != null) {
                loadedPage = pageNo
                // A page 1 response replaces the rows and any later page is appended, so a new
                // search shows no stale results.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(it.data!!.list!!)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A page shorter than pageSize is taken as the last one; with 15 per page, 12 rows
                // end the list.
                if (it.data?.list!!.size < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false)
                }
            }
        }
    }

    //创建赠送装扮订单
    fun orderCreate() {
        // The map carries three fields, and the receiver and SKU ids are converted to text.
        LoadingDialog.show(activity)
        val map: MutableMap<String, String> = LinkedHashMap()
        map["orderType"] = "2"
        map["skuId"] = mSkuBean?.skuId.toString()
        map["receiverUid"] = mItemBean?.uid.toString()
        RetrofitManager.getService(ApiService::class.java)
            .orderCreate2(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Code 200 means the order was created. Its id in data goes on to payment; when
                // data is null, only the indicator closes.
                if (it.code == 200) {
                    LoadingDialog.dismiss()
                    //判断订单id
                    if (it.data != null) {
                        orderPay(it.data!!)
                    }
                } else {
                    LoadingDialog.dismiss()
                    Toaster.show(it.message)
                }
            }, { t ->
                LoadingDialog.dismiss()
                t.printStackTrace()
                Toaster.show("下单失败")
            })
    }

    //支付订单，完成赠送
    private fun orderPay(orderId: String) {
        // The payment request carries only the order id returned by orderCreate.
        LoadingDialog.show(activity)
        val map: MutableMap<String, String> = LinkedHashMap()
        map["orderId"] = orderId
        RetrofitManager.getService(ApiService::class.java)
            .orderPay2(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                // Only success closes the dialog; a failure keeps it open with the server message
                // so the user can try again.
                if (it.code == 200) {
                    Toaster.show("赠送成功")
                    dismiss()
                } else {
                    Toaster.show(it.message)
                }
            }, { t ->
                LoadingDialog.dismiss()
                t.printStackTrace()
                Toaster.show("确认赠送失败")
            })
    }
}
