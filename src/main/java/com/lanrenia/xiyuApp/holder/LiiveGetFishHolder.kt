/*
 * Shows a bottom dialog where the user picks one of three priced draws. It checks the shown
 * balance against the chosen price, reports the choice through a callback and plays an SVGA
 * animation that blocks repeat taps. show() inflates the layout once and keeps the views in
 * fields, then sets up the listeners and the balance again on each call. setFishER() and
 * updateBalance() write data into those cached views, so their updates are dropped until show()
 * has created them. The last chosen draw type is kept so that showWinHolder() can repeat the same
 * draw.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.svgaplayer.SVGACallback
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.SVGAPlayerHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

//淘金弹框
class LiiveGetFishHolder {
    /**
     * Nullable host; show() does nothing unless it is present and neither finishing nor destroyed,
     * and showBgUnPlay() relies on that check having passed.
     */
    private val activity: Activity?
    private val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?
    private var isPlayAni = false; //是否在播放动画（播放动画期间不允许响应点击事件）交互效果

    var callBack: BottomDialogClickCallBack? = null

    /**
     * getJDConfigList runs just before the dialog is shown; clickItem gets "1", "2" or "3" from
     * the three items, or the stored type again from the win dialog.
     */
    interface BottomDialogClickCallBack {
        fun getJDConfigList()
        fun clickItem(cishu: String)
    }

    constructor(context: Activity?, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        activity = context
        this.liveInfoResult = liveInfoResult
    }

    fun isShowing(): Boolean {
        return if (dialog != null) dialog!!.isShowing else false
    }

    /**
     * Does nothing until show() has found the balance view.
     */
    fun updateBalance(zuan: String) {
        if (tvBalanceDia != null) {
            tvBalanceDia!!.text = zuan
        }

    }

    /**
     * With isShow false, the views are built and wired and the idle animation loads, but no config
     * request is made and the dialog stays hidden.
     */
    fun show(mUserResult: UserInfoBean.UserResult?, isShow: Boolean = true) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val params: ViewGroup.LayoutParams?
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_get_fish_layout, null)

                dialog = LiXinBottomDialog(activity, view)
                fishMore = view.findViewById(R.id.fishMore)
                fishClose = view.findViewById(R.id.fishClose)

                itemLayout6 = view.findViewById(R.id.itemLayout6)
                itemLayout7 = view.findViewById(R.id.itemLayout7)
                itemLayout8 = view.findViewById(R.id.itemLayout8)

                agree = view.findViewById(R.id.agree)

                userProtocol = view.findViewById(R.id.userProtocol)

                bgSVG = view.findViewById(R.id.bgSVG)

                tvOnePrice = view.findViewById(R.id.tvOnePrice)
                tvTwoPrice = view.findViewById(R.id.tvTwoPrice)
                tvThreePrice = view.findViewById(R.id.tvThreePrice)
                tvBalanceDia = view.findViewById(R.id.tvBalanceDia)

                contentLayout = view.findViewById(R.id.contentLayout)
            }

            params = contentLayout?.layoutParams

            // The content area is reset to two thirds of the screen height on every call, for
            // example 1920 px gives 1280 px.
            params?.height = PixelUtils.getScreenHeight(activity) * 2 / 3

            contentLayout?.layoutParams = params

            // The menu holder is built on the first tap only. Positions 0 and 1 open the rank list
            // with "1" and "2", position 2 opens the jackpot, and position 3 opens the rules page.
            fishMore?.setOnClickListener { _ ->
                if (fishMoreHolder == null) {
                    fishMoreHolder = LiveFishMoreHolder(activity, fishMore)
                    fishMoreHolder?.setItemListener(object : LiveFishMoreHolder.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0 -> {
                                    LiveFishRankHolder(activity).show("1")
                                }
                                1 -> {
                                    LiveFishRankHolder(activity).show("2")
                                }
                                2 -> {
                                    LiveFishJackpotHolder(activity).show()
                                }
                                3 -> {
                                    JumpUtils.startH5Activity(
                                        activity,
                                        BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=13",
                                        "游戏规则"
                                    )
                                }
                            }
                        }
                    })
                }
                fishMoreHolder?.show();
            }

            if (tvBalanceDia != null) {
                // Each show() overwrites the balance with the user's value, or "0" when it is
                // absent; canDiao() reads this text.
                tvBalanceDia!!.text = mUserResult?.miZuan ?: "0";
            }


            fishClose?.setOnClickListener { _ -> dialog?.dismiss() }

            // The price check runs before the busy check, so a short balance shows its toast even
            // while an animation plays. diaoType is set before the callback so that
            // showWinHolder() later sees this choice.
            itemLayout6?.setOnClickListener { _ ->
                val price: String = tvOnePrice?.text?.toString() ?: "0";
                if (!canDiao(price)) {
                    ToastUtils.show("账号钻石不足")
                    return@setOnClickListener
                }

                if (isPlayAni) {
                    ToastUtils.show("正在打捞,请等待")
                    return@setOnClickListener
                }
                diaoType = "1";
                callBack?.clickItem("1");
                showBgUnPlay("淘礼岸.svga", true)

            }

            itemLayout7?.setOnClickListener { _ ->
                val price: String = tvTwoPrice?.text?.toString() ?: "0";
                if (!canDiao(price)) {
                    ToastUtils.show("账号钻石不足")
                    return@setOnClickListener
                }

                if (isPlayAni) {
                    ToastUtils.show("正在打捞,请等待")
                    return@setOnClickListener
                }
                diaoType = "2";
                callBack?.clickItem("2");
                showBgUnPlay("淘礼岸.svga", true)
            }
            itemLayout8?.setOnClickListener { _ ->
                val price: String = tvThreePrice?.text?.toString() ?: "0";
                if (!canDiao(price)) {
                    ToastUtils.show("账号钻石不足")
                    return@setOnClickListener
                }

                if (isPlayAni) {
                    ToastUtils.show("正在打捞,请等待")
                    return@setOnClickListener
                }
                diaoType = "3";
                callBack?.clickItem("3");
                showBgUnPlay("淘礼岸.svga", true)
            }

            // Loads the background animation without playing it. This also sets isPlayAni until
            // the helper calls onPause or onFinished.
            showBgUnPlay("淘礼岸.svga", false)

            if (isShow) {
                callBack?.getJDConfigList()
                dialog?.show()
            }
        }


    }


    /**
     * Compares balance text and price text as doubles. For example, balance "100" and price "50"
     * give true, and "30" against "50" gives false. An empty or missing balance gives false.
     */
    private fun canDiao(money: String): Boolean {
        val zuan: String? = tvBalanceDia?.text?.toString();
        if (zuan == null || zuan.isEmpty()) return false;

        val zuan2 = tvBalanceDia?.text?.toString() ?: "0";
        return zuan2.toDouble() >= money.toDouble();
    }


    /**
     * The last price config; only setFishERDesc() reads it.
     */
    private var mFishER: CommonDataListBean? = null
    private var dialog: Dialog? = null
    private var fishMoreHolder: LiveFishMoreHolder? = null

    private var fishMore: View? = null
    private var fishClose: View? = null
    private var itemLayout6: View? = null
    private var itemLayout7: View? = null
    private var itemLayout8: View? = null
    private var bgSVG: SVGAImageView? = null
    private var tvOnePrice: TextView? = null
    private var tvTwoPrice: TextView? = null
    private var tvThreePrice: TextView? = null
    private var tvBalanceDia: TextView? = null
    private var agree: CheckBox? = null

    private var userProtocol: View? = null

    private var contentLayout: View? = null

    /**
     * Starts as "1" and is replaced by the most recently tapped item.
     */
    private var diaoType = "1";


    /**
     * isPlayAni is set before loading, and only onPause and onFinished clear it. onRepeat only
     * logs, and onStep does nothing.
     */
    private fun showBgUnPlay(assetName: String, autoPlay: Boolean) {
        isPlayAni = true
        SVGAPlayerHelper.loadAssets(activity!!, assetName, bgSVG, 1, autoPlay, object : SVGACallback {
            override fun onPause() {
                isPlayAni = false
                AppUtil.debug("SVGA动画加载成功：：", "onPause--->")
            }

            override fun onFinished() {
                isPlayAni = false
            }

            override fun onRepeat() {
                AppUtil.debug("SVGA动画加载成功：：", "onRepeat--->")

            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })

    }


    /**
     * A new result dialog is built on each call. A confirm sends clickItem again with the stored
     * diaoType, and unlike the item taps, this path runs no balance or busy check.
     */
    fun showWinHolder(data: CommonDataListBean) {
        val showHolder = LiveFishWinHolder(activity)
        showHolder.setCallBack(object : LiveFishWinHolder.OnConfimCallBack {
            override fun onClickConfim(isConfim: Boolean) {
                if (isConfim) {
                    callBack?.clickItem(diaoType)
                }

            }

        })
        showHolder.show(data, diaoType)
    }


    /**
     * Stores the config and writes its prices into the three price views, if they exist yet.
     */
    fun setFishER(fishER: CommonDataListBean?) {
        mFishER = fishER;
        setFishERDesc()
    }

    private fun setFishERDesc() {
        if (tvOnePrice != null) {
            // A missing config or price shows "0", and item taps then compare the balance against
            // that value.
            tvOnePrice!!.text = "${mFishER?.price1 ?: "0"}"
        }
        if (tvTwoPrice != null) {
            tvTwoPrice!!.text = "${mFishER?.price2 ?: "0"}"
        }
        if (tvThreePrice != null) {
            tvThreePrice!!.text = "${mFishER?.price3 ?: "0"}"
        }
    }

}
