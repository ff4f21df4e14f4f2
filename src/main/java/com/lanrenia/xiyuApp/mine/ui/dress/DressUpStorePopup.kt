/*
 * Bottom popup that loads one dress-up product by id, shows a preview that depends on mType, and
 * lets the user pick a SKU from a two-column grid to either gift or buy. onCreate binds the views
 * and sets up two animation players. The entrance player gets a resource fetcher that supplies the
 * user's avatar and name. onCreate then lays out the preview area by mType and finally requests
 * the product detail. The SKU adapter's callback is the only writer of mSkuBean, mSku and mPrice,
 * and the gift and pay buttons do nothing useful while mSku is empty. Buying runs a confirm
 * dialog, then order creation, then payment of the returned order id. Each request runs on the io
 * scheduler and is handled on the main thread.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ProductDetailBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.IVapxResourceFetcher
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.GradientTextView
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.adapter.DressUpStoreSkuAdapter
import com.lanrenia.xiyuApp.mine.holder.SearchDressHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

//装扮商城购买弹窗
@SuppressLint("ViewConstructor")
class DressUpStorePopup(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val mType: String,
    private val productId: String
) : BottomPopupView(activity) {

    /**
     * Product detail stored by getProductDetail; it stays null until that request succeeds, so the
     * preview and gift paths can still see null.
     */
    private var mBean: ProductDetailBean? = null
    private var mSkuBean: ProductDetailBean.Sku? = null
    private var mAdapter: DressUpStoreSkuAdapter? = null
    /**
     * An empty string means no SKU has been chosen yet. tvGive and tvPay check it before going
     * further, and orderCreate sends it as the skuId.
     */
    private var mSku: String = ""//待选中规格的skuId
    /**
     * Set together with the chosen SKU; a SKU without a sale price gives 0.0.
     */
    private var mPrice: Double? = null

    private var ivPreview: AppCompatImageView? = null
    private var ivNotice: AppCompatImageView? = null

    /**
     * Players wrapping the playerZuo and playerEntrance views. They are created in onCreate and
     * only started by getProductDetail when mType is "1".
     */
    private var mPlayerZuo: VapxPlayerInstance? = null
    private var mPlayerEntrance: VapxPlayerInstance? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dress_up_store
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter calls back with the tapped SKU. Storing it here is what lets the gift and
        // pay buttons proceed.
        mAdapter = DressUpStoreSkuAdapter { bean ->
            this.mSkuBean = bean
            this.mSku = bean.skuId ?: ""
            this.mPrice = bean.salePrice ?: "0".toDouble()
        }

        // Binds the view fields declared at the bottom of the class. Views later used with !!
        // (playerZuo, playerEntrance, ivBubble, ivBg) must exist in popup_dress_up_store,
        // otherwise the popup throws.
        tvTitle = findViewById(R.id.tvTitle)
        mRv = findViewById(R.id.rv)
        ivPreview = findViewById(R.id.ivPreview)
        ivNotice = findViewById(R.id.ivNotice)
        ivBubble = findViewById(R.id.ivBubble)
        tvPay = findViewById(R.id.tvPay)
        tvGive = findViewById(R.id.tvGive)
        layoutZuo = findViewById(R.id.layoutZuo)
        layoutEntrance = findViewById(R.id.layoutEntrance)
        layoutBg = findViewById(R.id.layoutBg)
        playerZuo = findViewById(R.id.playerZuo)
        playerEntrance = findViewById(R.id.playerEntrance)
        layoutAvatar = findViewById(R.id.layoutAvatar)
        layoutBubble = findViewById(R.id.layoutBubble)
        userWebp = findViewById(R.id.userWebp)
        userIcon = findViewById(R.id.userIcon)
        layoutMobile = findViewById(R.id.layoutMobile)
        tvNumber = findViewById(R.id.tvNumber)
        ivBg = findViewById(R.id.ivBg)
        mRv?.let {
            // Item animations are turned off, and SKUs are laid out two per row.
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(activity, 2)
            it.adapter = mAdapter
        }

        // playerZuo needs !! because the manager takes a non-null AnimView, and the owner's
        // lifecycle is passed in with it. A loop count of Int.MAX_VALUE keeps the animation
        // repeating.
        mPlayerZuo = VapxPlayerManager.getPlayer(activity, playerZuo!!, lifecycleOwner.lifecycle)
        mPlayerZuo?.setScaleType(ScaleType.CENTER_CROP)
        mPlayerZuo?.setLoop(Int.MAX_VALUE)

        mPlayerEntrance =
            VapxPlayerManager.getPlayer(activity, playerEntrance!!, lifecycleOwner.lifecycle)
        // Unlike the zuo player, which crops to fill, this player fits the whole animation inside
        // its view.
        mPlayerEntrance?.setScaleType(ScaleType.FIT_CENTER)
        mPlayerEntrance?.setLoop(Int.MAX_VALUE)
        // Fills tagged slots of the entrance animation. The tag "avatar" gets an image, "nickname"
        // and "tips" get text, and every other non-empty tag gets null.
        mPlayerEntrance?.setResourceFetcher(object : IVapxResourceFetcher {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                val tag = resource.tag
                LogUtil.e("fetchImage $tag")
                if (tag.isNotEmpty()) {
                    if (tag == "avatar") {
                        // 获取标签指定的头像，加载失败时使用默认头像
                        VapxPlayerManager.loadBitmapByGlide(activity, MMKVUtils.getUserHead() ?: "") {
                            if (it == null) {
                                // Fallback when Glide yields no bitmap: the bundled default head
                                // is decoded with inScaled false, so it keeps its pixel size
                                // instead of being scaled to the screen density.
                                val options = BitmapFactory.Options()
                                options.inScaled = false
                                val decodeStream =
                                    BitmapFactory.decodeResource(resources, R.mipmap.ic_head, options)
                                result(decodeStream)
                            } else {
                                result(it)
                            }
                        }
                    } else if (tag == "medal") {
                        result(null)
                    } else {
                        result(null)
                    }
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                val tag = resource.tag
                LogUtil.e("fetchText $tag")
                if (tag.isNotEmpty()) {
                    if (tag == "nickname") {
                        // 获取标签指定的nickname
                        val userName = MMKVUtils.getUserName()
                        // A null or empty stored name yields null rather than a greeting with no
                        // name in it.
                        if (userName.isNullOrEmpty()) {
                            result(null)
                        } else {
                            result("欢迎$userName")
                        }
                    } else if (tag == "tips") {
                        result("进入直播间")
                    } else {
                        result(null)
                    }
                }
            }

            override fun releaseResource(resources: List<Resource>) {
            }
        })

        // Sets the initial layout before details arrive. Types "2", "4", "6", "7" and "8" each
        // make exactly one preview container visible. For type "1" both animation containers stay
        // INVISIBLE, which keeps their space, until getProductDetail picks one by categoryId. Any
        // other mType keeps the layout file's default visibilities.
        when (mType) {
            "1" -> {
                //座驾
                layoutBg?.visibility = View.GONE
                layoutZuo?.visibility = View.INVISIBLE
                layoutEntrance?.visibility = View.INVISIBLE
                layoutAvatar?.visibility = View.GONE
                layoutBubble?.visibility = View.GONE
                layoutMobile?.visibility = View.GONE
            }

            "2" -> {
                //头像框
                layoutBg?.visibility = View.GONE
                layoutZuo?.visibility = View.GONE
                layoutEntrance?.visibility = View.GONE
                layoutBubble?.visibility = View.GONE
                layoutAvatar?.visibility = View.VISIBLE
                layoutMobile?.visibility = View.GONE

                userIcon?.let {
                    GlideUtils.loadUrl(
                        BaseLibSDK.getContext(), MMKVUtils.getUserHead() ?: "", it,
                        R.mipmap.ic_head, true
                    )
                }
            }

            "4" -> {
                //气泡
                layoutBg?.visibility = View.GONE
                layoutZuo?.visibility = View.GONE
                layoutEntrance?.visibility = View.GONE
                layoutAvatar?.visibility = View.GONE
                layoutBubble?.visibility = View.VISIBLE
                layoutMobile?.visibility = View.GONE
            }

            "6" -> {
                //靓号
                layoutBg?.visibility = View.GONE
                layoutZuo?.visibility = View.GONE
                layoutEntrance?.visibility = View.GONE
                layoutAvatar?.visibility = View.GONE
                layoutBubble?.visibility = View.GONE
                layoutMobile?.visibility = View.VISIBLE
            }

            "7" -> {
                //背景
                layoutBg?.visibility = View.VISIBLE
                layoutZuo?.visibility = View.GONE
                layoutEntrance?.visibility = View.GONE
                layoutAvatar?.visibility = View.GONE
                layoutBubble?.visibility = View.GONE
                layoutMobile?.visibility = View.GONE
            }

            "8" -> {
                // Type "8" sets the same visibilities as type "7", and getProductDetail also loads
                // fileUrl into ivBg for both types.
                layoutBg?.visibility = View.VISIBLE
                layoutZuo?.visibility = View.GONE
                layoutEntrance?.visibility = View.GONE
                layoutAvatar?.visibility = View.GONE
                layoutBubble?.visibility = View.GONE
                layoutMobile?.visibility = View.GONE
            }
        }

        // Opens the purchase-rules page, built from BASE_URL_H5 plus the agreement path.
        // NoMultiClickListener wraps every button in this popup.
        ivNotice?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5UrlActivity(
                activity,
                HttpsConstant.BASE_URL_H5 + "h5/agreement/mallRule",
                "《装扮商城购买规则》"
            )
        })

        ivPreview?.setOnClickListener(NoMultiClickListener {
            // Dismisses first and then opens the preview screen. If details have not loaded yet,
            // fileUrl falls back to an empty string.
            dismiss()
            JumpUtils.startPreviewDressUpStoreActivity(activity, mBean?.fileUrl ?: "", mType)
        })

        tvGive?.setOnClickListener(NoMultiClickListener {
            // Gifting needs a selected SKU but not loaded details, so mBean may still be null when
            // it is handed to SearchDressHolder.
            if (mSku.isEmpty()) {
                Toaster.show("请选择赠送天数")
            } else {
                SearchDressHolder(activity, mBean, mSkuBean).show()
            }
        })

        tvPay?.setOnClickListener(NoMultiClickListener {
            if (mSku.isEmpty()) {
                Toaster.show("请选择购买天数")
            } else {

                // Builds the prompt from three parts, with only the bracketed product name
                // coloured. For example, productName "X" gives 是否确认购买「X」装扮？ with 「X」 in
                // color_F48FD8. SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading onto the
                // text appended after it.
                val spannable = SpannableString("是否确认购买")
                val text = mBean?.productName ?: ""
                val spannable2 = SpannableString("「$text」")
                val spannable3 = SpannableString("装扮？")
                val color = ContextCompat.getColor(activity, R.color.color_F48FD8)
                val foregroundColorSpan = ForegroundColorSpan(color)
                spannable2.setSpan(
                    foregroundColorSpan,
                    0,
                    spannable2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val builder = SpannableStringBuilder()
                builder.append(spannable)
                builder.append(spannable2)
                builder.append(spannable3)

                // The price argument truncates salePrice with toInt, so 99.9 shows as "99". Only
                // onConfirm starts orderCreate; the listener defines nothing for cancel.
                DialogHelper.showConfirmSpanDialog(
                    activity,
                    builder,
                    mSkuBean?.salePrice?.toInt().toString(),
                    "确认",
                    "取消",
                    object :OnConfirmListener{
                        override fun onConfirm() {
                            orderCreate()
                        }
                    }

                )

            }
        })

        getProductDetail(productId)
    }

    //订单创建接口
    private fun orderCreate() {
        // Step one of buying creates an order for mSku with a fixed orderType of "2". On a 200
        // response with data, the returned order id goes to orderPay.
        LoadingDialog.show(activity)

        val bodyMap = mapOf("orderType" to "2", "skuId" to mSku)

        RetrofitManager.getService(ApiService::class.java)
            .orderCreate2(bodyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.code == 200) {
                        // The loading dialog is closed here because orderPay opens its own right
                        // after.
                        LoadingDialog.dismiss()
                        // With code 200 but null data, nothing further happens: no toast and no
                        // payment.
                        if (result.data != null) {
                            orderPay(result.data!!)
                        }
                    } else {
                        LoadingDialog.dismiss()
                        Toaster.show(result.message)
                    }
                },
                { e ->
                    LoadingDialog.dismiss()
                    e.printStackTrace()
                    Toaster.show("下单失败")
                }
            )
    }

    //确认购买
    private fun orderPay(orderId: String) {

        // Step two pays the order id returned by orderCreate. Only success dismisses the popup. A
        // server error or network failure shows a toast and leaves the popup open.
        LoadingDialog.show(activity)
        val bodyMap = mapOf("orderId" to orderId)

        RetrofitManager.getService(ApiService::class.java)
            .orderPay2(bodyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    LoadingDialog.dismiss()
                    if (result.code == 200) {
                        Toaster.show("购买成功")
                        dismiss()
                    } else {
                        Toaster.show(result.message)
                    }
                },
                { e ->
                    LoadingDialog.dismiss()
                    e.printStackTrace()
                    Toaster.show("确认购买失败")
                }
            )
    }

    //查询商品详情接口
    private fun getProductDetail(productId: String) {
        // Called once, at the end of onCreate. On success it stores mBean, fills the SKU grid and
        // title, then loads the preview for mType. A network error, unlike a non-200 code, also
        // closes the popup.
        LoadingDialog.show(activity)

        RetrofitManager.getService(ApiService::class.java)
            .getProductDetail(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    LoadingDialog.dismiss()
                    // Any code other than 200 closes the loading dialog, shows the server message
                    // and leaves the popup open with an empty list.
                    if (result.code == 200) {
                        val data = result.data
                        if (data != null) {
                            this.mBean = data
                            this.mAdapter?.setList(data.skuList)

                            tvTitle?.text = data.productName ?: ""

                            // For type "1", categoryId "1" shows layoutZuo and plays fileUrl on
                            // mPlayerZuo. Any other categoryId, including null, shows
                            // layoutEntrance and plays on mPlayerEntrance, whose fetcher then
                            // supplies the avatar and name.
                            when (mType) {
                                "1" -> {
                                    //座驾
                                    if (data.categoryId == "1") {
                                        //礼物座驾
                                        layoutZuo?.visibility = View.VISIBLE
                                        layoutEntrance?.visibility = View.GONE
                                        mPlayerZuo?.playAnim(data.fileUrl ?: "")
                                    } else {
                                        //入场座驾
                                        layoutEntrance?.visibility = View.VISIBLE
                                        layoutZuo?.visibility = View.GONE
                                        mPlayerEntrance?.playAnim(data.fileUrl ?: "")
                                    }
                                }

                                "2" -> {
                                    //头像框
                                    userWebp?.let {
                                        // The product's fileUrl is loaded as WebP into userWebp,
                                        // while userIcon already received the user's head in
                                        // onCreate.
                                        GlideUtils.loadWebPUrl(
                                            BaseLibSDK.getContext(), data.fileUrl ?: "", it
                                        )
                                    }
                                }

                                "4" -> {
                                    //气泡
                                    GlideUtils.loadUrl(
                                        BaseLibSDK.getContext(),
                                        data.productImg ?: "",
                                        ivBubble!!
                                    )
                                }

                                "6" -> {
                                    //靓号
                                    tvNumber?.text = data.fileUrl ?: ""
                                }

                                "7" -> {
                                    //背景
                                    GlideUtils.loadUrl(
                                        BaseLibSDK.getContext(), data.fileUrl ?: "",
                                        ivBg!!
                                    )
                                }

                                "8" -> {
                                    GlideUtils.loadUrl(
                                        BaseLibSDK.getContext(), data.fileUrl ?: "",
                                        ivBg!!
                                    )
                                }
                            }
                        }
                    } else {
                        Toaster.show(result.message)
                    }
                },
                { e ->
                    LoadingDialog.dismiss()
                    e.printStackTrace()
                    Toaster.show("获取详情失败")
                    dismiss()
                }
            )
    }

    override fun onDismiss() {
        // On close, pending Glide requests on the two avatar views are cleared, and both AnimView
        // containers are emptied of their child views.
        super.onDismiss()
        userWebp?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
        userIcon?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
        playerZuo?.removeAllViews()
        playerEntrance?.removeAllViews()
    }

    /**
     * View references bound in onCreate; they are all null before it runs.
     */
    private var mRv: RecyclerView? = null
    private var tvGive: ShapeTextView? = null
    private var tvPay: ShapeTextView? = null
    private var tvTitle: TextView? = null
    private var tvNumber: GradientTextView? = null
    private var playerZuo: AnimView? = null
    private var playerEntrance: AnimView? = null
    private var ivBg: RoundedImageView? = null
    private var ivBubble: AppCompatImageView? = null
    private var userIcon: RoundedImageView? = null
    private var userWebp: AppCompatImageView? = null
    private var layoutMobile: ConstraintLayout? = null
    private var layoutAvatar: ConstraintLayout? = null
    private var layoutBubble: ConstraintLayout? = null
    private var layoutZuo: ConstraintLayout? = null
    private var layoutEntrance: ConstraintLayout? = null
    private var layoutBg: ConstraintLayout? = null

}
