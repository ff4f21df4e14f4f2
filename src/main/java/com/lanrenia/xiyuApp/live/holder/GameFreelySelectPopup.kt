/*
 * A bottom-sheet popup that shows the user's play-card status from cardInfo, lists the purchasable
 * cards in a horizontal list and the card rights in a vertical list, and lets the user either pass
 * the selected card to the caller or buy it. Tapping a card stores it in mItemBean, which the give
 * and buy handlers both read later. Every price follows one rule: the first-purchase price when
 * cardInfo.isFirstOrder is 1, else the renewal price when the card's isRenewal is 1, else the
 * regular price, truncated with toInt. Buying goes through a confirmation dialog and then a
 * network request, and the popup closes only when that request succeeds.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.Card
import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.GameFreelyCardAdapter
import com.lanrenia.xiyuApp.live.adapter.GameFreelyRightsAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * onResult receives only the give choice; houseId is used only in the purchase request body.
 */
class GameFreelySelectPopup(
    context: Context,
    val cardInfo: GameCardInfoBean?,
    val houseId: String,
    val onResult: (GameFreelySelectResult) -> Unit
) : BottomPopupView(context) {
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }
    private val rvRights: RecyclerView by lazy { findViewById(R.id.rvRights) }
    private val tvTime: TextView by lazy { findViewById(R.id.tvTime) }
    private val tvStatus: TextView by lazy { findViewById(R.id.tvStatus) }
    private val ivHead: RoundedImageView by lazy { findViewById(R.id.ivHead) }
    private val imgQuestion: AppCompatImageView by lazy { findViewById(R.id.imgQuestion) }
    private val imgGive: AppCompatImageView by lazy { findViewById(R.id.imgGive) }
    private val imgBuy: AppCompatImageView by lazy { findViewById(R.id.imgBuy) }
    private val imgTips: AppCompatImageView by lazy { findViewById(R.id.imgTips) }
    private val tvRule: ShapeTextView by lazy { findViewById(R.id.tvRule) }
    private val tvPrice: TextView by lazy { findViewById(R.id.tvPrice) }
    private val tvDesc: TextView by lazy { findViewById(R.id.tvDesc) }
    private lateinit var mAdapter: GameFreelyCardAdapter
    private lateinit var mRightsAdapter: GameFreelyRightsAdapter
    /**
     * Set only inside the card adapter's click callback, so it stays null until that callback
     * runs.
     */
    private var mItemBean: Card? = null
    private var service: ApiService = RetrofitManager.getService(ApiService::class.java)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_game_freely_select_popup
    }

    override fun onCreate() {
        super.onCreate()
        imgGive.setOnClickListener(
            NoMultiClickListener {
                dismiss()
                val items = cardInfo?.isFirstOrder == 1
                // Example: with isFirstOrder 1 and firstPurchasePrice 9.9, toInt gives 9 and the
                // result carries "9".
                val itemCost = if (items)
                    mItemBean?.firstPurchasePrice?.toInt() ?: 0
                else if (mItemBean?.isRenewal == 1) mItemBean?.renewalPrice?.toInt() ?: 0 else mItemBean?.price?.toInt() ?: 0
                onResult.invoke(GameFreelySelectResult.showInfo(mItemBean, itemCost.toString() ))
            }
        )
        imgQuestion.setOnClickListener {
            DialogHelper.showConfirmDialog(
                context,
                "提示",
                "为保证游戏体验，游戏玩家在你画我猜等游戏中不可见礼物特效，其他用户不影响",
                "我知道啦",
                object : OnConfirmListener {
                    override fun onConfirm() {

                    }
                })
        }
        tvRule.setOnClickListener {
            // Asks the server for the rule text stored under this title. A non-200 code shows the
            // server's message, and a transport error is only printed.
            service.display2("畅玩卡规则说明")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { it: ApiResponse<String> ->
                        if (it.code == 200) {
                            DialogHelper.showDisplayFreelyDialog(context, it.data ?: "")
                        } else {
                            Toaster.show(it.message)
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        }
        // When isActivation is 0, the remaining duration for today is shown. Any other value,
        // including a null cardInfo, shows the expiry text instead.
        tvTime.text = if (cardInfo?.isActivation == 0) "您今日剩余游戏时长:${cardInfo?.remainDuration}" else "${cardInfo?.expireTimeStr} 过期"
        tvStatus.text = if (cardInfo?.isActivation == 0) "未开通" else "已开通 "
        imgTips.isVisible = cardInfo?.isFirstOrder == 1
        GlideUtils.loadUrl(BaseLibSDK.context, cardInfo?.headImg ?: "", ivHead)


        // The card adapter exists only when cardList is non-null, which is why its initialization
        // is checked below.
        cardInfo?.cardList?.apply {
            mAdapter = GameFreelyCardAdapter(this, cardInfo.isFirstOrder) { position, item ->
                mItemBean = item
                mAdapter.updateSelected(position)
                recyclerView.smoothScrollToPosition(position)
                // Uses the same price rule as the give and buy handlers. For a non-first order
                // with isRenewal 1 and renewalPrice 30.0, this shows "30".
                tvPrice.text =
                    if (cardInfo.isFirstOrder == 1) item.firstPurchasePrice.toInt().toString() else if (item.isRenewal == 1) item.renewalPrice.toInt()
                        .toString() else item.price.toInt().toString()
                tvDesc.text = "金币/" + item.validDays + "天"
                // Swaps the buy button image between renew and buy, so the button matches the
                // isRenewal flag that is later sent to the server.
                imgBuy.setImageResource(if (item.isRenewal == 1) R.mipmap.icon_freely_renew else R.mipmap.icon_freely_buy)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Reading mAdapter while it is still uninitialized would throw, so the list gets no
        // adapter when cardList was null.
        if (::mAdapter.isInitialized) {
            recyclerView.adapter = mAdapter
            mAdapter.notifyInitSelected()
        }

        cardInfo?.rights?.apply {
            mRightsAdapter = GameFreelyRightsAdapter(this)
        }
        rvRights.layoutManager = LinearLayoutManager(rvRights.context)
        // The same guard applies to the rights list when cardInfo.rights is null.
        if (::mRightsAdapter.isInitialized) {
            rvRights.adapter = mRightsAdapter
        }

        imgBuy.setOnClickListener(NoMultiClickListener {
            // Nothing happens on buy until a card has been tapped.
            if (mItemBean == null) {
                return@NoMultiClickListener
            }
            val hint = SpannableString("是否确认购买")
            val des = SpannableString("「畅玩卡${mItemBean?.validDays ?: ""}天」").apply {
                // The pink colour spans the whole bracketed card name, and the plain prompt text
                // before it stays uncoloured.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_F48FD8)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val span = SpannableStringBuilder()
            span.append(hint)
            span.append(des)
            DialogHelper.showConfirmSpanDialog(activity, span,
                if (cardInfo?.isFirstOrder == 1) mItemBean?.firstPurchasePrice?.toInt()?.toString() ?: "0" else if (mItemBean?.isRenewal == 1) mItemBean?.renewalPrice?.toInt()?.toString() ?: "0" else mItemBean?.price?.toInt()?.toString() ?: "0",
                "确认",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        getCardBuy()
                    }
                })
        })
    }

    /**
     * Called only from the purchase confirmation. The loading dialog is dismissed on both the
     * success path and the error path, so it cannot stay on screen.
     */
    private fun getCardBuy() {
        LoadingDialog.show(context)
        // The body sends the selected card's id and isRenewal flag together with houseId. The card
        // fields are null if no card is selected.
        val jsonObject = mapOf("cardId" to mItemBean?.cardId, "isRenewal" to mItemBean?.isRenewal,"houseId" to houseId)
        service.getCardBuy(jsonObject as Map<String, Any>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it: ApiResponse<Any> ->
                    LoadingDialog.dismiss()
                    // Only code 200 closes the popup. Any other code leaves it open and shows the
                    // server's message.
                    if (it.code == 200) {
                        Toaster.show("畅玩卡开通成功")
                        dismiss()
                    } else {
                        Toaster.show(it.message)
                    }
                }
            ) { error ->
                LoadingDialog.dismiss()
                error.printStackTrace()
            }
    }
}
