/*
 * Shows a user's gift wall: a header with avatar, nickname and a dlgiftNum/allgiftNum count, above
 * a four-column grid of gift items loaded page by page through OtherViewModel.giftList. Every load
 * goes through request(), whether it is the first load, a refresh, a load-more or a filter change.
 * The single giftTuLiveData observer appends the returned page to mDataList, advances pageNo and
 * decides whether more pages can load. Refresh and filter changes must reset pageNo to 1 and clear
 * mDataList before calling request(), because the observer only ever appends.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GiftGuildAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GiftTuJianBean
import com.lanrenia.xiyuApp.holder.SelectTypeHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class GiftGuildActivity : BaseSimpleActivity() {

    private var mAdapter: GiftGuildAdapter? = null
    private var viewModel: OtherViewModel? = null
    /**
     * Read from the "userId" extra, empty when the extra is missing, and passed unchanged to every
     * giftList request.
     */
    private var userId = ""
    private var selectStatusHolder: SelectTypeHolder? = null
    /**
     * Options shown in the filter popup; picking the first one sets type to "1", and any other
     * sets it to "2".
     */
    private var statusList = arrayListOf("已点亮", "未点亮")
    /**
     * Holds every page received since the last reset; the adapter is always given this whole list,
     * not just the newest page.
     */
    internal var mDataList = ArrayList<GiftTuJianBean.GiftTuJianItemBean>()
    /**
     * Page number sent with the next request; the observer increments it only after a non-empty
     * page, so a load-more after an empty response asks for the same page again.
     */
    internal var pageNo = 1
    private var pageSize = "10"
    /**
     * Filter code sent to giftList, starting at "1" to match the first status option.
     */
    internal var type = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = intent?.getStringExtra("userId") ?: ""

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // On failure, both the refresh and the load-more animations are finished, since either one
        // may have started the request.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        viewModel?.giftTuLiveData?.observe(this){

            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A response with no dataList leaves the list, pageNo and load-more state untouched.
            it.dataList?.let { list ->

                if (list.isNotEmpty()) {
                    pageNo++
                }
                this.mDataList.addAll(list)
                mAdapter?.setList(this.mDataList)

                // Load-more stays enabled while fewer items are held than totalCount; for example,
                // with totalCount "25" and pages of 10, the list holds 10, then 20, then 25 items,
                // and load-more turns off after the third page. A missing totalCount counts as 0
                // and disables load-more.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < Integer.parseInt(it.totalCount ?: "0"))

                findViewById<TextView>(R.id.tvEmptyTips2)?.visibility = if (mDataList.isNotEmpty()) View.GONE else View.VISIBLE
            }

            // The header fields come from the response's result object, not from the page list, so
            // they are rewritten with every page.
            it.result?.let {

                findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(Uri.parse(it.headImg ?: ""))

                findViewById<TextView>(R.id.tvUserName)?.text = it.nickname ?: ""

                findViewById<TextView>(R.id.tyvContrtValue)?.text = "${it.dlgiftNum ?: "0"}/${it.allgiftNum}"
            }
        }

        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener { onBackPressed() }

        findViewById<FrameLayout>(R.id.ivInfation)?.setOnClickListener {
            JumpUtils.startGiftTuJianInfoActivity(this)
        }

        // The create button shows only when a userId was passed in; tapping it opens this same
        // screen with an empty userId.
        findViewById<ShapeTextView>(R.id.createBtn)?.setVisibility(if (userId.isNotEmpty()) View.VISIBLE else View.GONE)

        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener { JumpUtils.startGiftGuildActivity(this, "") }
        findViewById<ConstraintLayout>(R.id.filterLayout)?.setOnClickListener {

            // The popup holder is built on the first tap and reused afterwards, so its list and
            // listener are set only once.
            if (selectStatusHolder == null) {
                selectStatusHolder =
                    SelectTypeHolder(this, findViewById(R.id.filterLayout), gravity = Gravity.START)
                selectStatusHolder?.setCateList(statusList)
                selectStatusHolder?.setItemListener(object : SelectTypeHolder.OnItemClickListener {
                    override fun onItemClick(content: String) {
                        findViewById<TextView>(R.id.tvFilterName)?.text = content

                        type = if (content == "已点亮") "1" else "2"

                        showLoading()
                        // Reset before requesting, so the new filter starts at page 1 with an
                        // empty list instead of appending to the old filter's items.
                        pageNo = 1
                        mDataList.clear()
                        request()
                    }

                })
            }
            selectStatusHolder?.show()
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without clearing the list here, the observer would append page 1 after the items
                // already shown.
                pageNo = 1
                mDataList.clear()
                request()
            }

            // Load-more reuses the current pageNo, which the previous non-empty response already
            // advanced.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })

        // Fade in the top bar background over the first 70dp of scrolling
        findViewById<NestedScrollView>(R.id.scrollView)?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The alpha grows linearly with scroll and is clamped to 0..255 using integer
                // math; if 70dp comes to 210 px, a scrollY of 105 gives 105*255/210 = 127, about
                // half opaque.
                var ratio = scrollY * 255 / PixelUtils.dip2px(this@GiftGuildActivity, 70f)
                if (ratio < 0) ratio = 0
                if (ratio > 255) ratio = 255
                findViewById<LinearLayoutCompat>(R.id.topNagitorLayout)?.setBackgroundColor(Color.argb(ratio, 33, 20, 46))
            }
        })

        mAdapter = GiftGuildAdapter(R.layout.item_gift_guild_layout)

        findViewById<RecyclerView>(R.id.recyclerView)?.let {

            // Four gift items per row.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mAdapter

            it.setHasFixedSize(true)
            // Nested scrolling is off, so the grid moves with the surrounding NestedScrollView
            // instead of scrolling on its own.
            it.isNestedScrollingEnabled = false
        }

        // Initial load of page 1 with the default filter; either observer dismisses the loading
        // dialog.
        showLoading()
        request()
    }

    /**
     * Callers set pageNo, type and mDataList first; the result arrives through giftTuLiveData or
     * the error LiveData.
     */
    internal fun request() {
        viewModel?.giftList(pageNo.toString(), pageSize, userId, type)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_guild
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }
}

/** Launcher used by this screen of this generation: the user goes in the extra "userId". */
fun JumpUtils.startGiftGuildActivity(context: Context?, userId: String) {
    // A null context makes this do nothing.
    context?.startActivity(Intent(context, GiftGuildActivity::class.java).putExtra("userId", userId))
}
