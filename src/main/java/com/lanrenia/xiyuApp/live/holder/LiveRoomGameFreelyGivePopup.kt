/*
 * Bottom popup that lets the user pick a recipient from a three-column grid and give them the card
 * passed in as item. On create it loads the followed-user list, and a search replaces the grid
 * with keyword results. Tapping a grid cell stores that user in mItemBean through the adapter
 * callback. Confirm shows a dialog naming the chosen user and the card's days, and only that
 * dialog's confirm path calls getCardBuy, which sends the purchase with the stored target. The
 * clear button dismisses the popup and reports toClear to the caller through onResult.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.bean.Card
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.LiveRoomGameFreelyGiveAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveRoomGameFreelyGivePopup(
    context: Context,
    val item: Card?,
    val houseId: String,
    val price: String,
    private val onResult: (LiveRoomGameFreelyGiveResult) -> Unit
) : BottomPopupView(context) {
    private lateinit var editSearch: EditText
    private lateinit var tvSearch: TextView
    private lateinit var tvConfirm: ShapeTextView
    private lateinit var tvClear: ShapeTextView
    private lateinit var rv: RecyclerView
    private val service: ApiService = RetrofitManager.getService(ApiService::class.java)
    /**
     * Backing list shared by loadData and searchUser; each successful response clears and refills
     * it, so the grid shows only the latest result set.
     */
    private val mDataList = ArrayList<FollowBean.FollowListBean>()
    private lateinit var mAdapter: LiveRoomGameFreelyGiveAdapter
    /**
     * Recipient picked in the grid; null until the adapter reports a tap, and confirm does nothing
     * while it stays null.
     */
    private var mItemBean: FollowBean.FollowListBean? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_room_game_freely_give
    }

    override fun onCreate() {
        super.onCreate()
        editSearch = findViewById(R.id.editSearch)
        tvSearch = findViewById(R.id.tvSearch)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvClear = findViewById(R.id.tvClear)
        rv = findViewById(R.id.rv)
        mAdapter = LiveRoomGameFreelyGiveAdapter {
            mItemBean = it
        }
        rv.itemAnimator = null
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        rv.adapter = mAdapter
        tvSearch.setOnClickListener {
            // Blank or whitespace-only input skips the request, so the current list stays as it
            // is.
            if (editSearch.text.isNullOrBlank()) {
                return@setOnClickListener
            }
            searchUser(editSearch.text.toString())
            tvSearch.postDelayed({ KeyboardUtils.hideKeyboard(tvSearch) }, 200)
        }
        tvClear.setOnClickListener(NoMultiClickListener {
            dismiss()
            // The popup is dismissed before the caller is told, so onResult runs while the popup
            // is already closing.
            onResult.invoke(LiveRoomGameFreelyGiveResult.toClear)
        })
        tvConfirm.setOnClickListener(NoMultiClickListener {
            if (mItemBean == null) {
                return@NoMultiClickListener
            }
            // The prompt is built from four pieces: fixed text, the bracketed nickname, fixed
            // text, and the bracketed card days; a missing nickname or validDays leaves empty
            // brackets.
            val ss1 = SpannableString("确认向")
            val ss2 = SpannableString("「${mItemBean?.nickname ?: ""}」")
            val ss3 = SpannableString("赠送")
            val ss4 = SpannableString("「畅玩卡${item?.validDays ?: ""}天」")
            // Only the nickname and card pieces get the highlight color, each span covering its
            // whole piece.
            ss2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity, R.color.color_F48FD8
                    )
                ), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ss4.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity, R.color.color_F48FD8
                    )
                ), 0, ss4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val span1 = SpannableStringBuilder()
            span1.append(ss1)
            span1.append(ss2)
            span1.append(ss3)
            span1.append(ss4)
            // price appears only in this dialog; getCardBuy does not send it.
            DialogHelper.showConfirmSpanDialog(
                activity,
                span1,
                price,
                "确认",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        getCardBuy()
                    }
                })
        })
        loadData()
    }

    /**
     * 购买畅玩卡
     */
    internal fun getCardBuy() {
        // Without a card there is nothing to buy, so neither the loading dialog nor the request
        // starts.
        if (item == null) {
            return
        }
        LoadingDialog.show(context)
        // targetUid is read from mItemBean at call time; confirm has already required it to be
        // set.
        val map = mapOf(
            "cardId" to item.cardId,
            "isRenewal" to item.isRenewal,
            "houseId" to houseId,
            "targetUid" to mItemBean?.uid
        )
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // dialogs and toasts can be touched.
        service.getCardBuy(map as Map<String, Any>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LoadingDialog.dismiss()
                // Any response closes the popup: code 200 shows the success toast, other codes
                // show the server message. A request error only hides the loading dialog and
                // leaves the popup open.
                dismiss()
                if (it.code == 200) {
                    Toaster.show("畅玩卡赠送成功")
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                it.printStackTrace()
            })
    }

    private fun loadData() {
        LoadingDialog.show(activity)
        // Page 1 with size 999 fetches the followed list in one request; the empty view is set
        // only after a successful, non-null list arrives.
        service.getMyFollowList2("1", "999", "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    // A null data or list leaves the previous grid untouched.
                    it.data?.list?.let {
                        mDataList.clear()
                        mDataList.addAll(it)
                        mAdapter.setList(mDataList)
                        mAdapter.setEmptyView(R.layout.list_empty_layout)
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                it.printStackTrace()
            })
    }

    /**
     * 搜索用户
     */
    private fun searchUser(keyWord: String) {
        LoadingDialog.show(context)
        // Only the first page of 15 matches is requested; there is no further paging.
        val map = mapOf("pageNo" to 1, "pageSize" to "15", "keyWord" to keyWord)
        service.indexSearch3(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    it.data?.list?.let {
                        mDataList.clear()
                        mDataList.addAll(it)
                        mAdapter.setList(mDataList)
                        mAdapter.setEmptyView(R.layout.list_empty_layout)
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                it.printStackTrace()
            })
    }
}
