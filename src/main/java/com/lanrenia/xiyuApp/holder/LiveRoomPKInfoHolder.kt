/*
 * Shows a bottom-anchored dialog with the details of one cross-room PK. On creation it binds its
 * views and posts the bean's pk id to the roomPkDetails endpoint, tagged with the dialog itself.
 * On a "200" code it parses the body into a MaiWeiBean and hands it to setData; any other code
 * toasts the server message. setData fills both rooms' images, names and hot values, the progress
 * bar, the point marker, up to three avatars per gift list, and the countdown. Dismissing the
 * dialog stops that countdown and cancels the tagged request.
 */
package com.lanrenia.xiyuApp.holder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.FlowLayout

/**
 * 跨房PK详情
 */
class LiveRoomPKInfoHolder(private val mContext: Context, private var mMsgBean: MaiWeiBean?) : Dialog(mContext) {

    /**
     * Countdown that drives the remaining-time text. setData replaces it on every call, and the
     * dismiss listener releases it.
     */
    private var leftTimeholder: LeftTimeDownHolder? = null

    private var tvRoomPkLeftTime: TextView? = null
    private var redRoomIcon: ImageView? = null
    private var blueRoomIcon: ImageView? = null

    private var tvRedRoomTitle: TextView? = null
    private var tvRedRoomHot: TextView? = null
    private var tvBlueRoomTitle: TextView? = null
    private var tvBlueRoomHot: TextView? = null

    private var progress: ProgressBar? = null
    private var roomPKPoint: TextView? = null

    private var redSendLayout: FlowLayout? = null
    private var blueSendLayout: FlowLayout? = null
    private var redReceiveLayout: FlowLayout? = null
    private var blueReceiveLayout: FlowLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_room_pk_info_dialog_layout)

        tvRoomPkLeftTime = findViewById(R.id.tvRoomPkLeftTime)
        redRoomIcon = findViewById(R.id.redRoomIcon)
        blueRoomIcon = findViewById(R.id.blueRoomIcon)
        tvRedRoomTitle = findViewById(R.id.tvRedRoomTitle)
        tvRedRoomHot = findViewById(R.id.tvRedRoomHot)
        tvBlueRoomTitle = findViewById(R.id.tvBlueRoomTitle)
        tvBlueRoomHot = findViewById(R.id.tvBlueRoomHot)
        progress = findViewById(R.id.progress)
        roomPKPoint = findViewById(R.id.roomPKPoint)
        redSendLayout = findViewById(R.id.redSendLayout)
        blueSendLayout = findViewById(R.id.blueSendLayout)
        redReceiveLayout = findViewById(R.id.redReceiveLayout)
        blueReceiveLayout = findViewById(R.id.blueReceiveLayout)

        // Cancelling by this tag stops an in-flight detail request, so its callback cannot call
        // setData after the dialog is gone.
        setOnDismissListener {
            leftTimeholder?.release()
            OkGo.getInstance().cancelTag(this)
        }

        // A null bean or a null pkid still sends the request, with an empty id.
        val pkDetail = mMsgBean?.pkid ?: ""

        val jsonStr = UploadParamsUtils.getPKDetail(pkDetail)

        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/roomPkDetails")
                ?.tag(this)
                ?.upJson(jsonStr)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        val retModel = JsonUtils.getSuccessJsonBean(body)
                        // If the envelope or its code is null, nothing happens at all, not even a
                        // toast.
                        retModel?.code?.let { code ->
                            when (code) {
                                "200" -> {
                                    // The same body is parsed twice: first for the envelope code,
                                    // then for the bean. A null bean is skipped silently.
                                    JsonUtils.getMaiWeiBean(body)?.let {
                                        setData(it)
                                    }
                                }
                                else -> {
                                    ToastUtils.show(retModel.msg)
                                }
                            }
                        }
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    fun setData(msgBean: MaiWeiBean?) {
        // Every failure below is caught and only logged: a null view hit by !!, a parseInt
        // failure, or a failed layout-params cast. Views filled before the failing step keep their
        // new values.
        try {
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(mContext, msgBean?.roomimg1
                    ?: "", redRoomIcon!!, PixelUtils.dip2px(mContext, 10f))

            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(mContext, msgBean?.roomimg2
                    ?: "", blueRoomIcon!!, PixelUtils.dip2px(mContext, 10f))

            tvRedRoomTitle?.text = msgBean?.roomName1 ?: ""
            tvBlueRoomTitle?.text = msgBean?.roomName2 ?: ""



            tvRedRoomHot?.text = LiveHotUtils.formatLiveHot(msgBean?.room1value ?: "0")
            tvBlueRoomHot?.text = LiveHotUtils.formatLiveHot(msgBean?.room2value ?: "0")

            val value1 = msgBean?.room1value ?: "0"
            val value2 = msgBean?.room2value ?: "0"
            // Both values are strings. The sum is taken at scale 0, and room 1's value goes
            // through the same add with "0" so both strings share one format before
            // Integer.parseInt.
            val allPK = BigDecimalUtils.add(value1, value2, 0)
            val value1PK = BigDecimalUtils.add(value1, "0", 0)

            // A total beyond the Int range throws here and ends in the catch.
            val progressValue = Integer.parseInt(value1PK)
            val allpkValue = Integer.parseInt(allPK)
            var percent = 50
            // When both sides are zero the bar stays centred at 50. Example: 300 and 100 give
            // 300*100/400 = 75. The product uses Long so large values don't overflow before the
            // division.
            if (allpkValue != 0) {
                percent = (progressValue.toLong() * 100 / allpkValue).toInt()
            }
            // The track is the screen width minus 107dp on each side. Example: a 1080px screen at
            // density 3 gives 1080 - 642 = 438px, and 75% of that is 328px.
            val maxPointWidth = PixelUtils.getScreenWidth(mContext) - PixelUtils.dip2px(mContext, 107f * 2)
            var pointWidth = maxPointWidth * percent / 100
            // Half of the 9dp marker is subtracted so the marker's centre, not its left edge, sits
            // at the percent. At density 3 that removes about 13px.
            pointWidth = pointWidth - PixelUtils.dip2px(mContext, 9f / 2)
            if (pointWidth < 0) {
                pointWidth = 0
            }
            // The marker is clamped between 0 and the track width minus its full width, so 0% and
            // 100% keep it inside the track.
            if (pointWidth > maxPointWidth - PixelUtils.dip2px(mContext, 9f)) {
                pointWidth = maxPointWidth - PixelUtils.dip2px(mContext, 9f)
            }
            // This cast throws if the point view's params are not margin params. The catch above
            // handles that.
            val layoutParams = roomPKPoint?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = pointWidth
            roomPKPoint?.layoutParams = layoutParams

            AppUtil.debug("跨房PK", "弹框显示PK魅力值-->" + " $value1 $value2 $allpkValue " + "$percent $maxPointWidth $pointWidth")

            progress?.progress = percent

            // Each gift list shows at most three avatars, and a null list shows none. The same
            // pattern repeats for red send, blue send, red receive and blue receive.
            val redSendEnd = if (msgBean?.songliwu1List?.size ?: 0 > 3) 3 else msgBean?.songliwu1List?.size
                    ?: 0
            // The container is cleared first so a repeated setData call replaces the avatars
            // instead of adding more.
            redSendLayout?.removeAllViews()
            for (i in 0 until redSendEnd) {
                val view = View.inflate(mContext, R.layout.item_room_pk_info_avatar_layout, null)
                val imageView = view.findViewById<ImageView>(R.id.imgHead)
                // The !! cannot fail here because the loop only runs when the list size was above
                // zero. After it, msgBean is smart-cast to non-null, which is why the next lookup
                // drops the ?.
                GlideLoaderHelper.loadCircleUrl(mContext, msgBean?.songliwu1List!![i].headimg
                        ?: "", imageView)
                val points = view.findViewById<ImageView>(R.id.points)
                // The headKuang image goes into the points view inflated with the avatar.
                GlideLoaderHelper.loadUrl(mContext, msgBean.songliwu1List!![i].headKuang
                        ?: "", points)
                redSendLayout?.addView(view)
            }

            // Blue send list, capped the same way.
            val blueSendEnd = if (msgBean?.songliwu2List?.size ?: 0 > 3) 3 else msgBean?.songliwu2List?.size ?: 0
            blueSendLayout?.removeAllViews()
            for (i in 0 until blueSendEnd) {
                val view = View.inflate(mContext, R.layout.item_room_pk_info_avatar_layout, null)
                val imageView = view.findViewById<ImageView>(R.id.imgHead)
                GlideLoaderHelper.loadCircleUrl(mContext, msgBean?.songliwu2List!![i].headimg
                        ?: "", imageView)
                val points = view.findViewById<ImageView>(R.id.points)
                GlideLoaderHelper.loadUrl(mContext, msgBean.songliwu2List!![i].headKuang
                        ?: "", points)
                blueSendLayout?.addView(view)
            }

            // Red receive list, capped the same way.
            val redReceiveEnd = if (msgBean?.shouliwu1List?.size ?: 0 > 3) 3 else msgBean?.shouliwu1List?.size
                    ?: 0
            redReceiveLayout?.removeAllViews()
            for (i in 0 until redReceiveEnd) {
                val view = View.inflate(mContext, R.layout.item_room_pk_info_avatar_layout, null)
                val imageView = view.findViewById<ImageView>(R.id.imgHead)
                GlideLoaderHelper.loadCircleUrl(mContext, msgBean?.shouliwu1List!![i].headimg
                        ?: "", imageView)
                val points = view.findViewById<ImageView>(R.id.points)
                GlideLoaderHelper.loadUrl(mContext, msgBean.shouliwu1List!![i].headKuang
                        ?: "", points)
                redReceiveLayout?.addView(view)
            }

            // Blue receive list, capped the same way.
            val blueReceiveEnd = if (msgBean?.shouliwu2List?.size ?: 0 > 3) 3 else msgBean?.shouliwu2List?.size
                    ?: 0
            blueReceiveLayout?.removeAllViews()
            for (i in 0 until blueReceiveEnd) {
                val view = View.inflate(mContext, R.layout.item_room_pk_info_avatar_layout, null)
                val imageView = view.findViewById<ImageView>(R.id.imgHead)
                GlideLoaderHelper.loadCircleUrl(mContext, msgBean?.shouliwu2List!![i].headimg
                        ?: "", imageView)
                val points = view.findViewById<ImageView>(R.id.points)
                GlideLoaderHelper.loadUrl(mContext, msgBean.shouliwu2List!![i].headKuang
                        ?: "", points)
                blueReceiveLayout?.addView(view)
            }

            // 结束时间
            leftTimeholder?.release()
            // The old countdown is released first so two timers never write to the same text view.
            leftTimeholder = null
            leftTimeholder = LeftTimeDownHolder()
            leftTimeholder?.setLeftTimeListener(object : LeftTimeDownHolder.LeftTimeListener {
                override fun onLeftTime(leftMin: String, leftSec: String) {
                    // The listener gets minutes and seconds as ready-made strings and joins them
                    // with a colon.
                    tvRoomPkLeftTime?.text = "跨房PK $leftMin:$leftSec"
                }
            })
            // shengyuTime is in seconds and the countdown takes milliseconds. For example, 90
            // becomes 90000; a null value starts it at 0.
            leftTimeholder?.startDown((msgBean?.shengyuTime ?: 0) * 1000L)
        } catch (e: Exception) {
            // The error is only logged; the user sees no message.
            AppUtil.debug("更新跨房", "PK魅力值异常-->$e")
        }


    }

    /**
     * The window is restyled on every start: a transparent background, full width, no dimming
     * behind, pinned to the bottom, with a custom animation and the soft keyboard requested
     * visible.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(0))
            //自定义宽高
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount = 0f
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
            setWindowAnimations(R.style.main_menu_animstyle2)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
