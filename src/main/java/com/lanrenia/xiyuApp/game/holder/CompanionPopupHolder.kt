/*
 * Shows a bottom popup with one companion's profile, loaded by id from the skill detail request,
 * and lets the user chat, place an order, open the user page, follow, and tap photos. onCreate
 * binds the views, sets up the photo and game lists, starts the request and then wires the clicks.
 * The success callback stores the result in mBean and fills every view. The order, profile and
 * follow actions read gameAuthId or uid from mBean, so before the data arrives they pass an empty
 * string. onShow may reload when nothing has been loaded yet, and onDismiss cancels a request that
 * is still running.
 */
package com.lanrenia.xiyuApp.game.holder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.game.adapter.CompanionPicAdapter
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.adapter.SkillApproveGameAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.hjq.toast.Toaster
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * mId is both the id sent to skillDetail and the chat target. onClick receives the photo adapter's
 * data list and the tapped index.
 */
class CompanionPopupHolder(
    private val activity: Activity,
    private val mId: String,
    private val onClick: (List<String>?, Int) -> Unit
) : BottomPopupView(activity) {

    private var llInfo: ConstraintLayout? = null
    private var tvUserSign: TextView? = null
    private var flowLayout: TagFlowLayout? = null

    private var tvChat: ShapeTextView? = null
    private var tvOrder: ShapeTextView? = null
    private var userIcon: RoundedImageView? = null
    private var tvUserName: TextView? = null

    private var tvAge: TextView? = null
    private var tvTake: TextView? = null

    private var tvEvaluate: TextView? = null
    private var layoutSex: LinearLayout? = null
    private var imgSex: ImageView? = null
    private var tvFollow: ShapeTextView? = null

    private var tvFirst: ShapeTextView? = null
    private var tvSkuPrice: TextView? = null
    private var tvSkuPrice1: TextView? = null

    private var tvSign: TextView? = null
    private var rvPhoto: RecyclerView? = null
    private var rvGame: RecyclerView? = null

    /**
     * Rebuilt from the comma-separated userLabel on each load. The TagAdapter is built on this
     * same list.
     */
    private var userLabels = arrayListOf<String>()

    /**
     * Stays null until a request returns code 200 with data. onShow checks it to decide whether to
     * reload.
     */
    private var mBean: GameUserBean.GameUserListBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_companion_layout
    }

    override fun onCreate() {
        super.onCreate()
        llInfo = findViewById(R.id.llInfo)
        tvUserSign = findViewById(R.id.tvUserSign)

        flowLayout = findViewById(R.id.flowLayout)
        tvChat = findViewById(R.id.tvChat)
        tvOrder = findViewById(R.id.tvOrder)
        userIcon = findViewById(R.id.userIcon)

        tvUserName = findViewById(R.id.tvUserName)
        tvAge = findViewById(R.id.tvAge)
        tvTake = findViewById(R.id.tvTake)
        tvEvaluate = findViewById(R.id.tvEvaluate)
        layoutSex = findViewById(R.id.layoutSex)
        imgSex = findViewById(R.id.imgSex)

        tvFollow = findViewById(R.id.tvFollow)

        tvFirst = findViewById(R.id.tvFirst)
        tvSkuPrice = findViewById(R.id.tvSkuPrice)
        tvSkuPrice1 = findViewById(R.id.tvSkuPrice1)

        tvSign = findViewById(R.id.tvSign)
        rvPhoto = findViewById(R.id.rvPhoto)
        rvGame = findViewById(R.id.rvGame)
        // Game items are display-only, clicks do nothing
        gameAdapter = SkillApproveGameAdapter(arrayListOf()) { game ->
        }
        rvGame?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = gameAdapter
        }
        mPicAdapter = CompanionPicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onClick.invoke(mPicAdapter?.data, position)
            }
        }
        rvPhoto?.apply {
            // With item animations off, photos appended one at a time through addData show up
            // without animating.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mPicAdapter
        }
        // This runs only after both adapters are assigned, because the success callback writes to
        // the lateinit gameAdapter and to mPicAdapter.
        skillDetail(mId)

        // The chat, order and avatar taps go through NoMultiClickListener. The follow button uses
        // a plain listener, so each tap sends its own request.
        tvChat?.setOnClickListener(NoMultiClickListener {
            IMUtils.getConversation(activity, mId)
        })
        tvOrder?.setOnClickListener(NoMultiClickListener {
            // gameAuthId falls back to an empty string while mBean is still null.
            JumpUtils.startCompanionPlaceOrderActivity(
                activity,
                "3",
                mBean?.gameAuthId ?: ""
            )
        })

        userIcon?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(activity, mBean?.uid ?: "")
        })
        tvFollow?.setOnClickListener {
            follow(mBean?.uid ?: "")
        }
    }

    /**
     * Flips isFollow locally after a 200 response instead of reading it back from the server. "1"
     * becomes "0", and any other value, including null, becomes "1". The label then follows the
     * new value. On any other code, or on an error, nothing changes apart from the printed stack
     * trace.
     */
    private fun follow(uid: String) {
        RetrofitManager.getService(ApiService::class.java).followUser2(mapOf(Pair("uid", uid)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    // Toggle the local follow state after the request succeeded
                    mBean?.isFollow = if (mBean?.isFollow == "1") "0" else "1"
                    tvFollow?.text = if (mBean?.isFollow == "1") "已关注" else "关注"
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun skillDetail(mId: String) {
        // The loading dialog is closed in the success, failure and error paths, and also in
        // onDismiss if the request is still running.
        LoadingDialog.show(activity)
        // The disposable is kept so that onShow and onDismiss can check or cancel this request.
        detailDisposable = RetrofitManager.getService(ApiService::class.java).skillDetail(mId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    LoadingDialog.dismiss()
                    it.data?.apply {
                        mBean = this
                        GlideUtils.loadUrl(BaseLibSDK.getContext(), this.headImg ?: "", userIcon!!, R.mipmap.ic_head)
                        tvUserSign?.text = this.signInfo ?: ""

                        tvUserName?.text = this.nickname ?: ""
                        tvAge?.text = this.age ?: ""
                        // Sex "1" gets the blue colour, icon and background. Every other value,
                        // including null, gets the pink set.
                        tvAge?.setTextColor(Color.parseColor(if (this.sex == "1") "#3997FF" else "#FF5180"))
                        imgSex?.setImageResource(if (this.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
                        layoutSex?.setBackgroundResource(if (this.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)
                        // A null orderNum shows as zero taken orders.
                        tvTake?.text = "已接${this.orderNum ?: "0"}单"

                        tvFollow?.text = if (this.isFollow == "1") "已关注" else "关注"

                        // The first-order badge is shown only when isFirstOrder is exactly "1".
                        if (this.isFirstOrder == "1") tvFirst?.visibility = View.VISIBLE else tvFirst?.visibility =
                            View.GONE

                        // A null price shows as "0".
                        tvSkuPrice?.text = "${this.price ?: 0}"

                        tvSign?.text = this.intro ?: ""

                        tvEvaluate?.text = "${this.rating}分"

                        // Each comma-separated part is appended as one photo. For example,
                        // "a.jpg,b.jpg" adds two items.
                        if ((this.imgs?.length ?: 0) > 0) {
                            this.imgs?.split(",")?.forEach {
                                mPicAdapter?.addData(it)
                            }
                        }
                        // The game list is replaced as a whole and then redrawn.
                        this.games?.apply {
                            gameAdapter.games.clear()
                            gameAdapter.games.addAll(this)
                            gameAdapter.notifyDataSetChanged()
                        }
                        userLabels.clear()
                        // A null or empty userLabel hides llInfo with INVISIBLE, which keeps its
                        // space in the layout. "x,y" gives two tags.
                        if (this.userLabel.isNullOrEmpty()) {
                            llInfo?.visibility = View.INVISIBLE
                        } else {
                            this.userLabel?.split(",")?.forEach {
                                userLabels.add(it)
                            }
                            setTag(userLabels)
                        }
                    }
                } else {
                    // On a non-200 code, the server message is shown, the loading dialog is closed
                    // and the popup is dismissed.
                    Toaster.show(it.message)
                    LoadingDialog.dismiss()
                    dismiss()
                }
            }, {
                // On a network error, only the dialog is closed. The popup stays open with its
                // views unfilled.
                LoadingDialog.dismiss()
                it.printStackTrace()
            })
    }

    /**
     * An empty list leaves the flow layout untouched. Otherwise each label is inflated as its own
     * TextView.
     */
    private fun setTag(labels: ArrayList<String>) {
        if (labels.isEmpty())
            return
        flowLayout?.adapter = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // Inflating with a null parent means LayoutParams from the item's root are not
                // applied at inflation time.
                val tvTag = LayoutInflater.from(activity).inflate(R.layout.item_tag_companion, null, false) as TextView
                tvTag.text = t
                return tvTag
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)

            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)

            }
        }
    }

    private lateinit var gameAdapter: SkillApproveGameAdapter
    private var mPicAdapter: CompanionPicAdapter? = null
    private var detailDisposable: Disposable? = null

    /**
     * Reloads only when no data has been stored yet and the earlier request reports itself as
     * disposed, for example after onDismiss cancelled it.
     */
    override fun onShow() {
        super.onShow()
        if (mBean == null && detailDisposable?.isDisposed == true) skillDetail(mId)
    }

    /**
     * Only a request that is still running is cancelled, and the loading dialog is closed along
     * with it, because its callbacks will no longer run to close it.
     */
    override fun onDismiss() {
        super.onDismiss()
        detailDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                LoadingDialog.dismiss()
            }
        }
    }
}
