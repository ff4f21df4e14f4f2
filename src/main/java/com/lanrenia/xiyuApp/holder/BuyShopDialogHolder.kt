/*
 * Shows a bottom-sheet purchase dialog for one shop item and hands the chosen price tier to a
 * caller-set callback. The first call to show inflates the layout, sets up the three-column tier
 * grid and its adapter, and fills the icon, name and tier list from that call's shopResult. Later
 * calls reuse these views. Every call refreshes the button label, the balance and the buy and
 * recharge listeners. mDataList and clickPosition persist across calls, and the buy listener reads
 * them to find the selected tier.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BuyShopPriceAdapter
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class BuyShopDialogHolder(private val activity: Activity?) {

    private var shopIcon: SimpleDraweeView? = null
    private var tvBalance: TextView? = null
    private var shopName: TextView? = null
    private var buyBtn: TextView? = null
    private var rechareBtn: View? = null
    private var recyclerView: RecyclerView? = null
    private var dialog: Dialog? = null
    private var mAdapter: BuyShopPriceAdapter? = null
    private val mDataList = ArrayList<ShopListBean.ShopResult>()
    var callBack: BottomDialogClickCallBack? = null
    /**
     * The var property already produces a JVM setter named setCallBack, so this explicit setter is
     * renamed with JvmName to avoid a signature clash.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }
    /**
     * Index of the selected tier in mDataList, where -1 means none is selected; it is only changed
     * by the tier item-click handler.
     */
    private var clickPosition: Int = -1
    fun show(
        shopResult: ShopListBean.ShopResult?,
        mUserResult: UserInfoBean.UserResult?,
        fromPage: String
    ) {
        activity?.let {
            // Does nothing when the activity is finishing or destroyed, because a dialog window
            // cannot be shown on it.
            if (!it.isFinishing && !it.isDestroyed) {
                // The views, adapter and item-click handler are built only once per holder, when
                // the dialog does not exist yet.
                if (dialog == null) {
                    val content = View.inflate(it, R.layout.bottom_buy_shop_dialog_layout, null)
                    dialog = LiXinBottomDialog(it, content)
                    content.findViewById<View>(R.id.ivCancel).setOnClickListener {
                        dialog?.dismiss()
                    }
                    tvBalance = content.findViewById(R.id.tvBalance)
                    shopName = content.findViewById(R.id.shopName)
                    shopIcon = content.findViewById(R.id.shopIcon)
                    buyBtn = content.findViewById(R.id.buyBtn)
                    rechareBtn = content.findViewById(R.id.rechareBtn)
                    recyclerView = content.findViewById(R.id.recyclerView)

                    mAdapter = BuyShopPriceAdapter(R.layout.item_shop_price_layout)
                    recyclerView?.apply {
                        layoutManager = GridLayoutManager(activity, 3)
                        adapter = mAdapter
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.marginEnd = PixelUtils.dip2px(activity, 7f)
                            this.marginStart = PixelUtils.dip2px(activity, 7f)
                            layoutParams = this
                        }
                        setHasFixedSize(true)
                        // Turning off nested scrolling leaves scrolling to the surrounding sheet.
                        isNestedScrollingEnabled = false
                    }
                    Glide.with(activity).load(shopResult?.img).into(shopIcon!!)
                    shopName?.let {
                        // A null or empty name is shown as blank text.
                        val name = if (shopResult?.name.isNullOrEmpty()) "" else shopResult?.name
                        it.text = name
                    }
                    mDataList.clear()
                    shopResult?.subs?.let {
                        mDataList.addAll(it)
                        mAdapter?.setList(mDataList)
                    }
                    // A tap selects exactly one tier and redraws the list. For example, tapping
                    // position 2 of four tiers sets isSelect to false, false, true, false and
                    // stores 2 in clickPosition.
                    mAdapter?.setOnItemClickListener { _, _, position ->
                        if (mDataList.isEmpty()) return@setOnItemClickListener
                        clickPosition = position
                        mDataList.forEachIndexed { i, shop ->
                            shop.isSelect = i == position
                        }
                        mAdapter?.setList(mDataList)
                    }
                }
                // fromPage "2" switches the dialog to "use now" mode; any other value means "buy
                // now".
                buyBtn?.text = if (fromPage == "2") "立即使用" else "立即购买"
                // Shows the user's miZuan balance, or "0" when the user or the field is null.
                tvBalance?.text = mUserResult?.miZuan ?: "0"
                // The listener is set again on every show so that it captures this call's
                // shopResult and fromPage.
                buyBtn?.setOnClickListener {
                    if (fromPage == "2") {
                        dialog?.dismiss()
                        callBack?.buy(shopResult, null)
                    } else {
                        // In buy mode a tier must be picked first; otherwise a toast asks for one
                        // and the dialog stays open.
                        if (clickPosition == -1) {
                            ToastUtils.show("请选择价格档")
                            return@setOnClickListener
                        }
                        dialog?.dismiss()
                        // Passes the selected tier as innerShop. Use mode passes null instead.
                        callBack?.buy(shopResult,mDataList[clickPosition])
                    }
                }
                rechareBtn?.setOnClickListener {
                    // Opens the recharge screen, then closes this dialog.
                    JumpUtils.startRechargeActivity(activity)
                    dialog?.dismiss()
                }
                dialog?.show()
            }
        }
    }


    /**
     * Receives the outcome of the dialog. buy gets the item and, in buy mode, the chosen tier.
     */
    interface BottomDialogClickCallBack {
        fun buy(shopResult: ShopListBean.ShopResult?, innerShop: ShopListBean.ShopResult?)
        fun clickItem(position: Int)
    }
}
