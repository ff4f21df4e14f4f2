/*
 * Shows a bottom popup for buying and signing in to week cards: it loads a home bean from the
 * server, keeps it in mBean and draws one of two cards into a fixed grid of seven day columns.
 * mType picks the card: "1" reads cards index 0 and "2" reads index 1. Click handlers call
 * ApiService through RxJava and add each subscription to disposables, which onDismiss clears.
 * Buying, signing and make-up each call weekCardHome again when they succeed, and that re-runs
 * setUi on the new data. Record, rule and read-more taps do not change the popup; they go to the
 * caller through onResult.
 */
package com.lanrenia.xiyuApp.main.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.youth.banner.Banner
import com.lanrenia.baselib.base.safeGet
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.bean.WeekCardHomeBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.main.adpater.GiftWeekBannerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * onResult receives navigation requests as GiftWeekResult values. The popup does not dismiss
 * itself when it sends one, so the caller decides whether to close it.
 */
class GiftWeekPopup(context: Context, private val onResult: (GiftWeekResult) -> Unit) :
    BottomPopupView(context) {

    //请求服务
    private var service: ApiService = RetrofitManager.getService(ApiService::class.java)

    //请求订阅
    private val disposables = CompositeDisposable()

    //首页数据
    private var mBean: WeekCardHomeBean? = null

    /**
     * Rule texts handed to GiftWeekBannerAdapter as the banner's items in onCreate; the banner
     * loops through them vertically.
     */
    private val dataList: List<String> = listOf(
        "周卡产出的礼物有效期为30天，请及时送出礼物",
        "周卡活动为限时活动，一经购买，不予退款，请每日及时领取奖励",
        "周卡奖励需每日签到领取，次日0点未领取需补签领取",
        "同时期可购买多个档位的周卡"
    )

    /**
     * Views are looked up lazily on first access. They are first read in onCreate, after the
     * popup's content layout from getImplLayoutId is in place.
     */
    private val banner by lazy { findViewById<Banner<String, GiftWeekBannerAdapter>>(R.id.banner) }
    private val imgClose by lazy { findViewById<AppCompatImageView>(R.id.imgClose) }
    private val imgWeekOne by lazy { findViewById<AppCompatImageView>(R.id.imgWeekOne) }
    private val imgWeekTwo by lazy { findViewById<AppCompatImageView>(R.id.imgWeekTwo) }
    private val imgPayBtn by lazy { findViewById<AppCompatImageView>(R.id.imgPayBtn) }
    private val imgAddSign by lazy { findViewById<AppCompatImageView>(R.id.imgAddSign) }//补签卡
    private val imgRoue by lazy { findViewById<AppCompatImageView>(R.id.imgRoue) }//规则说明
    private val imgRecord by lazy { findViewById<AppCompatImageView>(R.id.imgRecord) }//获得记录

    private val layoutOne by lazy { findViewById<ConstraintLayout>(R.id.layoutOne) }
    private val layoutTwo by lazy { findViewById<ConstraintLayout>(R.id.layoutTwo) }
    private val moreLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.moreLayout) }

    private val tvSignNum by lazy { findViewById<TextView>(R.id.tvSignNum) }
    private val tvCardTip by lazy { findViewById<TextView>(R.id.tvCardTip) }

    private val tvOnePrice by lazy { findViewById<TextView>(R.id.tvOnePrice) }
    private val tvOneTips by lazy { findViewById<TextView>(R.id.tvOneTips) }
    private val tvTwoPrice by lazy { findViewById<TextView>(R.id.tvTwoPrice) }
    private val tvTowTips by lazy { findViewById<TextView>(R.id.tvTowTips) }
    private val tvPriceTip1 by lazy { findViewById<TextView>(R.id.tvPriceTip1) }
    private val tvPriceTip2 by lazy { findViewById<TextView>(R.id.tvPriceTip2) }

    /**
     * Gift image slots named imgGiftD_S, where D is the day column 1 to 7. Slot 1 is used when a
     * day has one reward; slots 2 and 3 hold the first and second reward when it has more than
     * one. setGiftView toggles between the two layouts.
     */
    private val imgGift1_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift1_1) }
    private val imgGift1_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift1_2) }
    private val imgGift1_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift1_3) }

    private val imgGift2_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift2_1) }
    private val imgGift2_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift2_2) }
    private val imgGift2_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift2_3) }

    private val imgGift3_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift3_1) }
    private val imgGift3_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift3_2) }
    private val imgGift3_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift3_3) }

    private val imgGift4_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift4_1) }
    private val imgGift4_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift4_2) }
    private val imgGift4_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift4_3) }

    private val imgGift5_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift5_1) }
    private val imgGift5_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift5_2) }
    private val imgGift5_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift5_3) }

    private val imgGift6_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift6_1) }
    private val imgGift6_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift6_2) }
    private val imgGift6_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift6_3) }

    private val imgGift7_1 by lazy { findViewById<AppCompatImageView>(R.id.imgGift7_1) }
    private val imgGift7_2 by lazy { findViewById<AppCompatImageView>(R.id.imgGift7_2) }
    private val imgGift7_3 by lazy { findViewById<AppCompatImageView>(R.id.imgGift7_3) }

    /**
     * Value labels under the matching gift image slots; setGiftView fills them from setGiftPrice.
     */
    private val tvGift1_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift1_1) }
    private val tvGift1_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift1_2) }
    private val tvGift1_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift1_3) }

    private val tvGift2_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift2_1) }
    private val tvGift2_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift2_2) }
    private val tvGift2_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift2_3) }

    private val tvGift3_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift3_1) }
    private val tvGift3_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift3_2) }
    private val tvGift3_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift3_3) }

    private val tvGift4_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift4_1) }
    private val tvGift4_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift4_2) }
    private val tvGift4_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift4_3) }

    private val tvGift5_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift5_1) }
    private val tvGift5_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift5_2) }
    private val tvGift5_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift5_3) }

    private val tvGift6_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift6_1) }
    private val tvGift6_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift6_2) }
    private val tvGift6_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift6_3) }

    private val tvGift7_1 by lazy { findViewById<ShapeTextView>(R.id.tvGift7_1) }
    private val tvGift7_2 by lazy { findViewById<ShapeTextView>(R.id.tvGift7_2) }
    private val tvGift7_3 by lazy { findViewById<ShapeTextView>(R.id.tvGift7_3) }

    /**
     * One name label per day column: either "first+second" for two rewards, or the single reward
     * name with an "x" count.
     */
    private val tvGiftName1 by lazy { findViewById<TextView>(R.id.tvGiftName1) }
    private val tvGiftName2 by lazy { findViewById<TextView>(R.id.tvGiftName2) }
    private val tvGiftName3 by lazy { findViewById<TextView>(R.id.tvGiftName3) }
    private val tvGiftName4 by lazy { findViewById<TextView>(R.id.tvGiftName4) }
    private val tvGiftName5 by lazy { findViewById<TextView>(R.id.tvGiftName5) }
    private val tvGiftName6 by lazy { findViewById<TextView>(R.id.tvGiftName6) }
    private val tvGiftName7 by lazy { findViewById<TextView>(R.id.tvGiftName7) }


    /**
     * Per-day marker pair. getSignState shows at most one of the two for each day, and a tap on
     * tvRepairN starts a make-up sign-in for day N.
     */
    private val tvSign1 by lazy { findViewById<ShapeTextView>(R.id.tvSign1) }
    private val tvRepair1 by lazy { findViewById<ShapeTextView>(R.id.tvRepair1) }

    private val tvSign2 by lazy { findViewById<ShapeTextView>(R.id.tvSign2) }
    private val tvRepair2 by lazy { findViewById<ShapeTextView>(R.id.tvRepair2) }

    private val tvSign3 by lazy { findViewById<ShapeTextView>(R.id.tvSign3) }
    private val tvRepair3 by lazy { findViewById<ShapeTextView>(R.id.tvRepair3) }

    private val tvSign4 by lazy { findViewById<ShapeTextView>(R.id.tvSign4) }
    private val tvRepair4 by lazy { findViewById<ShapeTextView>(R.id.tvRepair4) }

    private val tvSign5 by lazy { findViewById<ShapeTextView>(R.id.tvSign5) }
    private val tvRepair5 by lazy { findViewById<ShapeTextView>(R.id.tvRepair5) }

    private val tvSign6 by lazy { findViewById<ShapeTextView>(R.id.tvSign6) }
    private val tvRepair6 by lazy { findViewById<ShapeTextView>(R.id.tvRepair6) }

    private val tvSign7 by lazy { findViewById<ShapeTextView>(R.id.tvSign7) }
    private val tvRepair7 by lazy { findViewById<ShapeTextView>(R.id.tvRepair7) }

    /**
     * Selected card. The switch handlers set only "1" or "2", and every reader treats "1" as
     * cards[0] and anything else as cards[1]. It survives reloads, so setUi re-renders the card
     * the user last picked.
     */
    private var mType = "1"

    /**
     * Layout inflated by BottomPopupView as this popup's content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_week_popup
    }

    override fun onCreate() {
        // After the base setup, the banner starts with a vertical auto-loop of 3000 ms. The
        // loading dialog then opens and the first home request goes out, and only after that are
        // the click listeners attached.
        super.onCreate()

        //初始化banner
        banner.setAdapter(GiftWeekBannerAdapter(dataList))
            .isAutoLoop(true)
            .setLoopTime(3000)
            .setOrientation(Banner.VERTICAL)
            .start()

        //请求周卡首页
        LoadingDialog.show(context)
        // The loading dialog shown just above is closed when this request succeeds or fails.
        weekCardHome()

        //关闭弹框
        imgClose.setOnClickListener(NoMultiClickListener {
            // Dismissing runs onDismiss, which disposes in-flight requests and closes the loading
            // dialog.
            dismiss()
        })



        //切换一周卡
        layoutOne.setOnClickListener {
            // mType is set first because later taps on imgPayBtn and moreLayout, and make-up
            // confirmations, read mType rather than the value passed to the helpers here.
            // setStatusVisibility hides every marker before getSignState runs. getSignState stops
            // at the first day whose signState is 0, so without this reset the markers of the
            // previously shown card would stay on the later days.
            mType = "1"
            imgWeekOne.visibility = View.VISIBLE
            imgWeekTwo.visibility = View.INVISIBLE
            setStatusVisibility()
            // Selected card: price in #FFF7BD, name in #FFFFFF. Unselected card: both in #2A77FF.
            // setUi uses the same pairs, so a colour change must be made in both handler bodies
            // and in setUi.
            tvOnePrice.setTextColor(Color.parseColor("#FFF7BD"))
            tvTwoPrice.setTextColor(Color.parseColor("#2A77FF"))
            tvOneTips.setTextColor(Color.parseColor("#FFFFFF"))
            tvTowTips.setTextColor(Color.parseColor("#2A77FF"))

            // Each of these helpers reads mBean and returns early before the first load, so
            // tapping a card early only changes the highlight and colours.
            setCardTip("1")
            setGiftView("1")
            getSignState("1")
            setButtonStatus("1")
        }

        //切换2周卡
        layoutTwo.setOnClickListener {
            // Mirror of the card-1 handler: it selects cards[1] and swaps the highlight and
            // colours.
            mType = "2"
            imgWeekOne.visibility = View.INVISIBLE
            imgWeekTwo.visibility = View.VISIBLE
            setStatusVisibility()
            tvOnePrice.setTextColor(Color.parseColor("#2A77FF"))
            tvTwoPrice.setTextColor(Color.parseColor("#FFF7BD"))
            tvOneTips.setTextColor(Color.parseColor("#2A77FF"))
            tvTowTips.setTextColor(Color.parseColor("#FFFFFF"))

            setCardTip("2")
            setGiftView("2")
            getSignState("2")
            setButtonStatus("2")
        }

        //补签1
        tvRepair1.setOnClickListener(NoMultiClickListener {
            // The make-up only starts after the user confirms the dialog. The day number goes to
            // the server as dayNo ("1" here), and the card is taken from mType when confirm is
            // tapped, not when the marker was drawn.
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("1")
                }
            })
        })

        //补签2
        tvRepair2.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "2".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("2")
                }
            })
        })

        //补签3
        tvRepair3.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "3".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("3")
                }
            })
        })

        //补签4
        tvRepair4.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "4".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("4")
                }
            })
        })

        //补签5
        tvRepair5.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "5".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("5")
                }
            })
        })

        //补签6
        tvRepair6.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "6".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("6")
                }
            })
        })

        //补签7
        tvRepair7.setOnClickListener(NoMultiClickListener {
            // Same flow as day 1, with dayNo "7".
            DialogHelper.showGiftWeekRepairDialog(context, object : OnConfirmListener {
                override fun onConfirm() {
                    weekCardMakeup("7")
                }
            })
        })

        //获得记录
        imgRecord.setOnClickListener(NoMultiClickListener {
            // Hands the record request to the caller; the popup stays open.
            onResult(GiftWeekResult.recordBtn)
        })

        //规则
        imgRoue.setOnClickListener(NoMultiClickListener {
            // Hands the rule request to the caller; the popup stays open.
            onResult(GiftWeekResult.rule)
        })

        //补签卡弹框
        tvSignNum.setOnClickListener(NoMultiClickListener {
            // Ignored until home data has loaded. The dialog gets the make-up card count and its
            // receive state from mBean, and each falls back to 0 if the field is null. Nothing is
            // reloaded when that dialog closes.
            mBean ?: return@NoMultiClickListener
            DialogHelper.showGiftWeekSignatureDialog(context,mBean?.weekCardMakeupCard?:0,mBean?.weekCardMakeupCardReceiveState?:0)
        })

        //补签卡弹框
        imgAddSign.setOnClickListener(NoMultiClickListener {
            // Same behaviour as tapping the tvSignNum counter.
            mBean ?: return@NoMultiClickListener
            DialogHelper.showGiftWeekSignatureDialog(context,mBean?.weekCardMakeupCard?:0,mBean?.weekCardMakeupCardReceiveState?:0)
        })

        //按钮
        imgPayBtn.setOnClickListener(NoMultiClickListener {
            // What the main button does depends on the selected card's actionCode. Code 1 asks for
            // confirmation and then buys, and code 2 signs in at once with no confirmation. Codes
            // 3 and 4, and any other value, do nothing, though setButtonStatus still shows text
            // for 3 and 4.
            mBean ?: return@NoMultiClickListener
            // Reads the card for the current mType at tap time, so it always matches the card the
            // user last selected.
            val bean = if (mType == "1") {
                mBean?.cards?.safeGet(0)
            } else {
                mBean?.cards?.safeGet(1)
            }
            // bean is null when cards has no entry at the selected index, and then the tap is
            // ignored.
            if (bean != null) {
                when (bean.actionCode) {
                    //购买
                    1 -> {
                        // The message is an HTML paragraph with the price and card name inserted
                        // into the coloured span. For example, priceDiamond 100 with cardName N
                        // gives 「100金币N」.
                        DialogHelper.showGiftWeekDialog(
                            context,
                            "<p>是否确认购买<font color=\"#7D59D0\">「${bean.priceDiamond}金币${bean.cardName}」</font>?</p>",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    goToPay(bean)
                                }
                            }
                        )
                    }

                    //签到
                    2 -> {
                        // Signing uses today's day number from the card (currentDayNo), not a day
                        // picked in the grid.
                        weekCardSign(bean)
                    }

                    //已领取
                    3 -> {

                    }

                    //已签到
                    4 -> {

                    }
                }
            }
        })

        //更多
        moreLayout.setOnClickListener(NoMultiClickListener {
            // Hands the currently selected card to the caller as readMore; nothing is sent when
            // that card index is missing.
            mBean ?: return@NoMultiClickListener
            val bean = if (mType == "1") {
                mBean?.cards?.safeGet(0)
            } else {
                mBean?.cards?.safeGet(1)
            }
            if (bean != null) {
                onResult(GiftWeekResult.readMore(bean))
            }
        })
    }

    /**
     * disposables is cleared before anything else so no pending response can run setUi or open a
     * dialog on a popup that is closing. LoadingDialog.dismiss covers a request that was still in
     * flight.
     */
    override fun onDismiss() {
        disposables.clear()
        LoadingDialog.dismiss()
        super.onDismiss()
    }

    //周卡签到
    private fun weekCardSign(bean: CardX) {
        // Signs in today's day of the given card. On success it shows the reward dialog and
        // reloads home data so the markers and button reflect the new state. A non-200 response
        // shows the server message. Errors from the stream itself show an error message.
        val params = mapOf(
            "userWeekCardId" to bean.userWeekCardId.toString(),
            "dayNo" to bean.currentDayNo.toString()
        )
        // The signId in the response links this sign-in to its reward and is passed to
        // weekCardSignReceive. The param name bean is shadowed below by the response data.
        disposables.add(service.weekCardSign(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    // Here bean is the sign response data, not the CardX argument.
                    val bean = it.data
                    if (bean != null) {
                        DialogHelper.showGiftWeekSignDialog(
                            context,
                            bean,
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    // The reward is only received when the user confirms the
                                    // reward dialog; closing the dialog any other way skips
                                    // weekCardSignReceive.
                                    weekCardSignReceive(bean.signId)
                                }
                            }
                        )
                        // The reload starts right after the dialog opens, without waiting for the
                        // receive call. The redrawn state therefore comes from before any receive
                        // has completed.
                        weekCardHome()
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show(it.message ?: "网络异常")
            }))
    }

    /**
     * 去支付
     */
    fun goToPay(bean: CardX) {
        // Buys the card by cardId. A 200 response reloads only when it carries data, and a non-200
        // code shows the server message without a reload. A stream error shows the message and
        // still reloads, so the grid and button are refreshed even when the outcome is unknown.
        disposables.add(service.weekCardBuy(bean.cardId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    if (it.data != null) {
                        weekCardHome()
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show(it.message ?: "网络异常")
                weekCardHome()
            }))
    }

    //请求周卡首页
    private fun weekCardHome() {
        // The only place mBean is written. Every path dismisses the loading dialog, including the
        // one opened in onCreate. A 200 response with null data leaves the previous mBean and UI
        // as they were.
        disposables.add(service.weekCardHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    val bean = it.data
                    if (bean != null) {
                        // mBean is assigned before setUi because the helpers that setUi calls read
                        // mBean, not the bean argument.
                        mBean = bean
                        setUi(bean)
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show(it.message ?: "网络异常")
            }))
    }

    //周卡补签
    fun weekCardMakeup(day: String) {
        // Nothing is sent before home data has loaded. The card comes from mType at call time, its
        // userWeekCardId is sent as a string, and dayNo is the day passed in, "1" to "7". The
        // response is handled the same way as in weekCardSign: reward dialog, receive on confirm,
        // and an immediate reload.
        mBean ?: return
        val bean = if (mType == "1") {
            mBean?.cards?.safeGet(0)
        } else {
            mBean?.cards?.safeGet(1)
        }
        val params = mapOf(
            "userWeekCardId" to bean?.userWeekCardId.toString(),
            "dayNo" to day
        )
        disposables.add(service.weekCardMakeup(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Closes the loading dialog if one is showing; this method does not open one.
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    val bean = it.data
                    if (bean != null) {
                        DialogHelper.showGiftWeekSignDialog(
                            context,
                            bean,
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    weekCardSignReceive(bean.signId)
                                }
                            }
                        )
                        // The reload starts while the reward dialog is still open, the same as
                        // after a normal sign-in.
                        weekCardHome()
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show(it.message ?: "网络异常")
            }))
    }

    //周卡签到领取
    fun weekCardSignReceive(id: Int) {
        // signId is put in the map as an Int, unlike the other request maps, whose values are
        // strings. A 200 response triggers nothing more (no reload or dialog), and only a non-200
        // code shows the server message.
        val params = mapOf("signId" to id)
        disposables.add(service.weekCardSignReceive(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {

                } else {
                    Toaster.show(it.message)
                }
            }, { }))
    }

    /**
     * 根据对应的数据刷新ui
     */
    private fun setUi(bean: WeekCardHomeBean) {
        // The price and name of both card headers are always filled from cards[0] and cards[1].
        // Highlight and colours come from mType, and then the four helpers draw the selected card.
        // A missing card leaves its header text as it was.
        val bean1 = bean.cards?.safeGet(0)
        val bean2 = bean.cards?.safeGet(1)
        // Shows the make-up card count from the home bean next to a fixed label.
        tvSignNum.text = "补签卡:${bean.weekCardMakeupCard}"
        if (bean1 != null) {
            tvOnePrice.text = "${bean1.priceDiamond}金币"
            tvOneTips.text = bean1.cardName
        }
        if (bean2 != null) {
            tvTwoPrice.text = "${bean2.priceDiamond}金币"
            tvTowTips.text = bean2.cardName
        }

        // These are the same visibility and colour rules as in the two switch handlers, derived
        // here from mType so that a reload keeps the user's selection.
        imgWeekOne.visibility =
            if (mType == "1") View.VISIBLE else View.INVISIBLE
        imgWeekTwo.visibility =
            if (mType == "1") View.INVISIBLE else View.VISIBLE
        tvOnePrice.setTextColor(
            if (mType == "1") {
                Color.parseColor("#FFF7BD")
            } else {
                Color.parseColor("#2A77FF")
            }
        )
        tvTwoPrice.setTextColor(
            if (mType == "1") {
                Color.parseColor("#2A77FF")
            } else {
                Color.parseColor("#FFF7BD")
            }
        )
        tvOneTips.setTextColor(
            if (mType == "1") {
                Color.parseColor("#FFFFFF")
            } else {
                Color.parseColor("#2A77FF")
            }
        )
        tvTowTips.setTextColor(
            if (mType == "1") {
                Color.parseColor("#2A77FF")
            } else {
                Color.parseColor("#FFFFFF")
            }
        )

        // Unlike the switch handlers, setUi does not call setStatusVisibility first. If
        // getSignState stops at a day with signState 0, the later days keep the markers from the
        // previous render.
        setCardTip(mType)
        setGiftView(mType)
        getSignState(mType)
        setButtonStatus(mType)

    }

    /**
     * 设置周卡文字
     */
    private fun setCardTip(type: String) {
        // The tip joins price, card name and a fixed suffix, for example 100 and N give
        // "100金币N每日奖励". Kotlin string templates print a null as the text "null", so a missing card
        // shows "null" in both places.
        mBean ?: return
        val bean1 = mBean?.cards?.safeGet(0)
        val bean2 = mBean?.cards?.safeGet(1)
        tvCardTip.text =
            if (type == "1") "${bean1?.priceDiamond}金币${bean1?.cardName}每日奖励" else "${bean2?.priceDiamond}金币${bean2?.cardName}每日奖励"
    }

    /**
     * 设置周卡对应的各种礼物
     */
    @SuppressLint("SetTextI18n")
    private fun setGiftView(type: String) {
        // The seven day columns take days at indices 0 to 6 of the selected card. A day that is
        // missing, or a card without days, leaves that column's views as they were before.
        mBean ?: return
        val bean1 = mBean?.cards?.safeGet(0)
        val bean2 = mBean?.cards?.safeGet(1)
        // dayBean1 to dayBean7 are resolved the same way, with only the index changing: the
        // selected card, then its days entry at that index, or null.
        val dayBean1 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(0)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(0)
            }
        }
        val dayBean2 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(1)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(1)
            }
        }
        val dayBean3 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(2)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(2)
            }
        }
        val dayBean4 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(3)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(3)
            }
        }
        val dayBean5 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(4)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(4)
            }
        }
        val dayBean6 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(5)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(5)
            }
        }
        val dayBean7 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(6)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(6)
            }
        }

        // Column rule: with more than one reward, slot 1 is hidden and slots 2 and 3 show the
        // first two rewards, priced with types "1" and "3". Any rewards past the second are not
        // shown. With a single reward, slot 1 shows it priced with type "2", and the name gets "x"
        // and the count when rewardNum is above 1. For example, item R with rewardNum 3 gives
        // "Rx3". requiredRewards[0] is read in both branches, so each day needs at least one
        // reward.
        dayBean1?.apply {
            if (requiredRewards.size > 1) {
                imgGift1_1.visibility = View.GONE
                tvGift1_1.visibility = View.GONE
                imgGift1_2.visibility = View.VISIBLE
                tvGift1_2.visibility = View.VISIBLE
                imgGift1_3.visibility = View.VISIBLE
                tvGift1_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift1_2.context, requiredRewards[0].itemImg, imgGift1_2)
                GlideUtils.loadUrl(imgGift1_3.context, requiredRewards[1].itemImg, imgGift1_3)
                tvGift1_2.text = setGiftPrice("1", this)
                tvGift1_3.text = setGiftPrice("3", this)
                tvGiftName1.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift1_1.visibility = View.VISIBLE
                tvGift1_1.visibility = View.VISIBLE
                imgGift1_2.visibility = View.GONE
                tvGift1_2.visibility = View.GONE
                imgGift1_3.visibility = View.GONE
                tvGift1_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift1_1.context, requiredRewards[0].itemImg, imgGift1_1)
                tvGift1_1.text = setGiftPrice("2", this)
                tvGiftName1.text =
                if (requiredRewards[0].rewardNum>1){
                    requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                }else{
                    "${requiredRewards[0].itemName}"
                }
            }
        }
        // Day 2 follows the same rule as day 1, using the day-2 views.
        dayBean2?.apply {
            if (requiredRewards.size > 1) {
                imgGift2_1.visibility = View.GONE
                tvGift2_1.visibility = View.GONE
                imgGift2_2.visibility = View.VISIBLE
                tvGift2_2.visibility = View.VISIBLE
                imgGift2_3.visibility = View.VISIBLE
                tvGift2_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift2_2.context, requiredRewards[0].itemImg, imgGift2_2)
                GlideUtils.loadUrl(imgGift2_3.context, requiredRewards[1].itemImg, imgGift2_3)
                tvGift2_2.text = setGiftPrice("1", this)
                tvGift2_3.text = setGiftPrice("3", this)
                tvGiftName2.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift2_1.visibility = View.VISIBLE
                tvGift2_1.visibility = View.VISIBLE
                imgGift2_2.visibility = View.GONE
                tvGift2_2.visibility = View.GONE
                imgGift2_3.visibility = View.GONE
                tvGift2_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift2_1.context, requiredRewards[0].itemImg, imgGift2_1)
                tvGift2_1.text = setGiftPrice("2", this)
                tvGiftName2.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }
        }
        // Day 3 follows the same rule as day 1, using the day-3 views.
        dayBean3?.apply {
            if (requiredRewards.size > 1) {
                imgGift3_1.visibility = View.GONE
                tvGift3_1.visibility = View.GONE
                imgGift3_2.visibility = View.VISIBLE
                tvGift3_2.visibility = View.VISIBLE
                imgGift3_3.visibility = View.VISIBLE
                tvGift3_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift3_2.context, requiredRewards[0].itemImg, imgGift3_2)
                GlideUtils.loadUrl(imgGift3_3.context, requiredRewards[1].itemImg, imgGift3_3)
                tvGift3_2.text = setGiftPrice("1", this)
                tvGift3_3.text = setGiftPrice("3", this)
                tvGiftName3.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift3_1.visibility = View.VISIBLE
                tvGift3_1.visibility = View.VISIBLE
                imgGift3_2.visibility = View.GONE
                tvGift3_2.visibility = View.GONE
                imgGift3_3.visibility = View.GONE
                tvGift3_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift3_1.context, requiredRewards[0].itemImg, imgGift3_1)
                tvGift3_1.text = setGiftPrice("2", this)
                tvGiftName3.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }
        }
        // Day 4 follows the same rule as day 1, using the day-4 views.
        dayBean4?.apply {
            if (requiredRewards.size > 1) {
                imgGift4_1.visibility = View.GONE
                tvGift4_1.visibility = View.GONE
                imgGift4_2.visibility = View.VISIBLE
                tvGift4_2.visibility = View.VISIBLE
                imgGift4_3.visibility = View.VISIBLE
                tvGift4_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift4_2.context, requiredRewards[0].itemImg, imgGift4_2)
                GlideUtils.loadUrl(imgGift4_3.context, requiredRewards[1].itemImg, imgGift4_3)
                tvGift4_2.text = setGiftPrice("1", this)
                tvGift4_3.text = setGiftPrice("3", this)
                tvGiftName4.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift4_1.visibility = View.VISIBLE
                tvGift4_1.visibility = View.VISIBLE
                imgGift4_2.visibility = View.GONE
                tvGift4_2.visibility = View.GONE
                imgGift4_3.visibility = View.GONE
                tvGift4_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift4_1.context, requiredRewards[0].itemImg, imgGift4_1)
                tvGift4_1.text = setGiftPrice("2", this)
                tvGiftName4.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }
        }
        // Day 5 follows the same rule as day 1, using the day-5 views.
        dayBean5?.apply {
            if (requiredRewards.size > 1) {
                imgGift5_1.visibility = View.GONE
                tvGift5_1.visibility = View.GONE
                imgGift5_2.visibility = View.VISIBLE
                tvGift5_2.visibility = View.VISIBLE
                imgGift5_3.visibility = View.VISIBLE
                tvGift5_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift5_2.context, requiredRewards[0].itemImg, imgGift5_2)
                GlideUtils.loadUrl(imgGift5_3.context, requiredRewards[1].itemImg, imgGift5_3)
                tvGift5_2.text = setGiftPrice("1", this)
                tvGift5_3.text = setGiftPrice("3", this)
                tvGiftName5.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift5_1.visibility = View.VISIBLE
                tvGift5_1.visibility = View.VISIBLE
                imgGift5_2.visibility = View.GONE
                tvGift5_2.visibility = View.GONE
                imgGift5_3.visibility = View.GONE
                tvGift5_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift5_1.context, requiredRewards[0].itemImg, imgGift5_1)
                tvGift5_1.text = setGiftPrice("2", this)
                tvGiftName5.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }
        }
        // Day 6 follows the same rule as day 1, using the day-6 views.
        dayBean6?.apply {
            if (requiredRewards.size > 1) {
                imgGift6_1.visibility = View.GONE
                tvGift6_1.visibility = View.GONE
                imgGift6_2.visibility = View.VISIBLE
                tvGift6_2.visibility = View.VISIBLE
                imgGift6_3.visibility = View.VISIBLE
                tvGift6_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift6_2.context, requiredRewards[0].itemImg, imgGift6_2)
                GlideUtils.loadUrl(imgGift6_3.context, requiredRewards[1].itemImg, imgGift6_3)
                tvGift6_2.text = setGiftPrice("1", this)
                tvGift6_3.text = setGiftPrice("3", this)
                tvGiftName6.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift6_1.visibility = View.VISIBLE
                tvGift6_1.visibility = View.VISIBLE
                imgGift6_2.visibility = View.GONE
                tvGift6_2.visibility = View.GONE
                imgGift6_3.visibility = View.GONE
                tvGift6_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift6_1.context, requiredRewards[0].itemImg, imgGift6_1)
                tvGift6_1.text = setGiftPrice("2", this)
                tvGiftName6.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }
        }
        // Day 7 follows the same rule as day 1, using the day-7 views.
        dayBean7?.apply {
            if (requiredRewards.size > 1) {
                imgGift7_1.visibility = View.GONE
                tvGift7_1.visibility = View.GONE
                imgGift7_2.visibility = View.VISIBLE
                tvGift7_2.visibility = View.VISIBLE
                imgGift7_3.visibility = View.VISIBLE
                tvGift7_3.visibility = View.VISIBLE
                GlideUtils.loadUrl(imgGift7_2.context, requiredRewards[0].itemImg, imgGift7_2)
                GlideUtils.loadUrl(imgGift7_3.context, requiredRewards[1].itemImg, imgGift7_3)
                tvGift7_2.text = setGiftPrice("1", this)
                tvGift7_3.text = setGiftPrice("3", this)
                tvGiftName7.text =
                    requiredRewards[0].itemName + "+" + requiredRewards[1].itemName
            } else {
                imgGift7_1.visibility = View.VISIBLE
                tvGift7_1.visibility = View.VISIBLE
                imgGift7_2.visibility = View.GONE
                tvGift7_2.visibility = View.GONE
                imgGift7_3.visibility = View.GONE
                tvGift7_3.visibility = View.GONE
                GlideUtils.loadUrl(imgGift7_1.context, requiredRewards[0].itemImg, imgGift7_1)
                tvGift7_1.text = setGiftPrice("2", this)
                tvGiftName7.text =
                    if (requiredRewards[0].rewardNum>1){
                        requiredRewards[0].itemName+"x"+requiredRewards[0].rewardNum
                    }else{
                        "${requiredRewards[0].itemName}"
                    }
            }

        }
    }

    /**
     * @param type 1 第一个礼物 2 单个礼物 3 第二个礼物
     */
    private fun setGiftPrice(type: String, bean: Day): String {
        // Types "1" and "3" read reward 0 or reward 1. A rewardCode of 1 gives rewardValue with a
        // coin suffix, for example 520 becomes "520金币", and any other code gives validDay with a
        // day suffix, for example 7 becomes "7天". Type "2" always uses the coin form whatever the
        // rewardCode, and an unknown type gives an empty string. Type "3" needs at least two
        // rewards.
        return when (type) {
            "1" -> {
                if (bean.requiredRewards[0].rewardCode == 1) {
                    "${bean.requiredRewards[0].rewardValue}金币"
                } else {
                    "${bean.requiredRewards[0].validDay}天"
                }
            }

            "2" -> {
                "${bean.requiredRewards[0].rewardValue}金币"
            }

            "3" -> {
                if (bean.requiredRewards[1].rewardCode == 1) {
                    "${bean.requiredRewards[1].rewardValue}金币"
                } else {
                    "${bean.requiredRewards[1].validDay}天"
                }
            }

            else -> ""
        }
    }

    /**
     * 签到状态
     * @param type 1 周卡1  2 周卡2
     */
    private fun getSignState(type: String) {
        // Each day's markers follow its signState. State 3 shows tvSign, state 4 shows tvRepair,
        // and any other non-zero state hides both. Days are checked in order 1 to 7.
        mBean ?: return
        val bean1 = mBean?.cards?.safeGet(0)
        val bean2 = mBean?.cards?.safeGet(1)
        val dayBean1 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(0)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(0)
            }
        }
        val dayBean2 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(1)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(1)
            }
        }
        val dayBean3 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(2)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(2)
            }
        }
        val dayBean4 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(3)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(3)
            }
        }
        val dayBean5 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(4)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(4)
            }
        }
        val dayBean6 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(5)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(5)
            }
        }
        val dayBean7 = if (type == "1") {
            if (bean1 == null) {
                null
            } else {
                bean1.days?.safeGet(6)
            }
        } else {
            if (bean2 == null) {
                null
            } else {
                bean2.days?.safeGet(6)
            }
        }
        dayBean1?.apply {
            // apply is inline, so this return leaves getSignState itself, not just this block.
            // Days after the first one with signState 0 are not updated.
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign1.visibility = View.VISIBLE
                tvRepair1.visibility = View.GONE
            } else if (signState == 4) {
                tvSign1.visibility = View.GONE
                tvRepair1.visibility = View.VISIBLE
            } else {
                tvSign1.visibility = View.GONE
                tvRepair1.visibility = View.GONE
            }
        }
        dayBean2?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign2.visibility = View.VISIBLE
                tvRepair2.visibility = View.GONE
            } else if (signState == 4) {
                tvSign2.visibility = View.GONE
                tvRepair2.visibility = View.VISIBLE
            } else {
                tvSign2.visibility = View.GONE
                tvRepair2.visibility = View.GONE
            }
        }
        dayBean3?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign3.visibility = View.VISIBLE
                tvRepair3.visibility = View.GONE
            } else if (signState == 4) {
                tvSign3.visibility = View.GONE
                tvRepair3.visibility = View.VISIBLE
            } else {
                tvSign3.visibility = View.GONE
                tvRepair3.visibility = View.GONE
            }
        }
        dayBean4?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign4.visibility = View.VISIBLE
                tvRepair4.visibility = View.GONE
            } else if (signState == 4) {
                tvSign4.visibility = View.GONE
                tvRepair4.visibility = View.VISIBLE
            } else {
                tvSign4.visibility = View.GONE
                tvRepair4.visibility = View.GONE
            }
        }
        dayBean5?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign5.visibility = View.VISIBLE
                tvRepair5.visibility = View.GONE
            } else if (signState == 4) {
                tvSign5.visibility = View.GONE
                tvRepair5.visibility = View.VISIBLE
            } else {
                tvSign5.visibility = View.GONE
                tvRepair5.visibility = View.GONE
            }
        }
        dayBean6?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign6.visibility = View.VISIBLE
                tvRepair6.visibility = View.GONE
            } else if (signState == 4) {
                tvSign6.visibility = View.GONE
                tvRepair6.visibility = View.VISIBLE
            } else {
                tvSign6.visibility = View.GONE
                tvRepair6.visibility = View.GONE
            }
        }
        dayBean7?.apply {
            if (signState == 0) {
                return
            } else if (signState == 3) {
                tvSign7.visibility = View.VISIBLE
                tvRepair7.visibility = View.GONE
            } else if (signState == 4) {
                tvSign7.visibility = View.GONE
                tvRepair7.visibility = View.VISIBLE
            } else {
                tvSign7.visibility = View.GONE
                tvRepair7.visibility = View.GONE
            }
        }
    }

    /**
     * The button background and the two tip lines follow the card's actionCode. Codes 3 and 4 show
     * identical text, and any other code leaves the previous background and text in place. Nothing
     * changes before the first load or when the card index is missing.
     */
    private fun setButtonStatus(type: String) {
        mBean ?: return
        val bean = if (type == "1") {
            mBean?.cards?.safeGet(0)
        } else {
            mBean?.cards?.safeGet(1)
        }
        if (bean != null) {
            when (bean.actionCode) {
                //购买
                1 -> {
                    imgPayBtn.setBackgroundResource(R.mipmap.icon_gift_week_pay_btn)
                    // For example, priceDiamond 100 and totalValue 300 give "100金币购买" and
                    // "礼物价值300金币".
                    tvPriceTip1.text = "${bean.priceDiamond}金币购买"
                    tvPriceTip2.text = "礼物价值${bean.totalValue}金币"
                }

                //签到
                2 -> {
                    imgPayBtn.setBackgroundResource(R.mipmap.icon_gift_week_sign_btn)
                    tvPriceTip1.text = "签到"
                    tvPriceTip2.text = "领取每日奖励"
                }

                //已领取
                3 -> {
                    imgPayBtn.setBackgroundResource(R.mipmap.icon_gift_week_sign_btn)
                    tvPriceTip1.text = "已签到"
                    tvPriceTip2.text = "已领取每日奖励"
                }

                //已签到
                4 -> {
                    imgPayBtn.setBackgroundResource(R.mipmap.icon_gift_week_sign_btn)
                    tvPriceTip1.text = "已签到"
                    tvPriceTip2.text = "已领取每日奖励"
                }
            }
        }
    }

    /**
     * Hides all fourteen sign and repair markers. The card-switch handlers call it before
     * getSignState so that days getSignState skips start out blank.
     */
    private fun setStatusVisibility() {
        tvSign1.visibility = View.GONE
        tvRepair1.visibility = View.GONE

        tvSign2.visibility = View.GONE
        tvRepair2.visibility = View.GONE

        tvSign3.visibility = View.GONE
        tvRepair3.visibility = View.GONE

        tvSign4.visibility = View.GONE
        tvRepair4.visibility = View.GONE

        tvSign5.visibility = View.GONE
        tvRepair5.visibility = View.GONE

        tvSign6.visibility = View.GONE
        tvRepair6.visibility = View.GONE

        tvSign7.visibility = View.GONE
        tvRepair7.visibility = View.GONE
    }
}
