/*
 * Shows a bottom dialog with a live-room user's profile, loaded from the server on each call to
 * show. The dialog and its views are built on the first show and reused afterwards, while the
 * click listeners are set again on every call so they capture that call's userId. A POST to
 * getHouseUserInfo fills the views when the reply code is "200". Replies are dropped when they
 * belong to a user other than the one most recently shown. Button taps dismiss the dialog and
 * report an action code to callBack.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 *direction：直播间用户资料弹框
 */
class LiveCUUserInfoHolder2(private val activity: AppCompatActivity) {

    /**
     * Set only after a "200" reply for the user currently shown; null until then.
     */
    private var mLiveUserInfo: CommonResultBean.CommonResult? = null

    /**
     * Holds the userId from the latest show call; onSuccess compares against it so a slow reply
     * for an earlier user cannot overwrite the dialog now showing someone else.
     */
    private var mCurrentUserId: String? = null

    /**
     * Created on the first show and kept afterwards; the view fields below stay null until that
     * first creation.
     */
    private var dialog: Dialog? = null

    private var ivLevel1: AppCompatImageView? = null
    private var tvRenQi: TextView? = null
    private var ivLevel2: AppCompatImageView? = null
    private var tvCaiFu: TextView? = null
    private var tvFz: ShapeTextView? = null
    private var userIcon: ImageView? = null
    private var userHeadKIcon: ImageView? = null
    private var tvUserName: TextView? = null
    private var tvIdNum: TextView? = null
    private var tvMsg: TextView? = null
    private var tvInfo: TextView? = null
    private var tvAttention: TextView? = null
    private var tvAit: TextView? = null
    private var flGiftTJLayout: FlowLayout? = null
    private var tvDLNum: TextView? = null
    private var userGiftTJ: ConstraintLayout? = null

    /**
     * Receives the button taps; when it is null, a tap still dismisses the dialog but nothing is
     * reported.
     */
    var callBack: BottomDialogClickCallBack? = null


    fun show(liveInfoResult: RoomDetailsResponse?, userId: String) {

        // Nothing happens on a finishing or destroyed activity, and no request is sent.
        if (activity.isFinishing || activity.isDestroyed) return

        mCurrentUserId = userId
        // Cleared before the request so the @TA button cannot act on the previous user's data
        // while this user's reply is pending.
        mLiveUserInfo = null

        // Views are looked up only once, so on later calls the previous user's content stays
        // visible until the new reply overwrites it.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_cu_user_info_dialog_layout2, null)
            dialog = LiXinBottomDialog(activity, view)

            // 财富等级
            tvCaiFu = view.findViewById(R.id.tvCaiFu)
            ivLevel1 = view.findViewById(R.id.ivLevel1)
            tvRenQi = view.findViewById(R.id.tvRenQi)
            ivLevel2 = view.findViewById(R.id.ivLevel2)
            userIcon = view.findViewById(R.id.userIcon)
            userHeadKIcon = view.findViewById(R.id.userHeadKIcon)
            tvUserName = view.findViewById(R.id.tvUserName)
            tvFz = view.findViewById(R.id.tvFz)
            tvIdNum = view.findViewById(R.id.tvIdNum)
            tvInfo = view.findViewById(R.id.tvInfo)
            tvMsg = view.findViewById(R.id.tvMsg)
            tvAttention = view.findViewById(R.id.tvAttention)
            tvAit = view.findViewById(R.id.tvAit)
            tvDLNum = view.findViewById(R.id.tvDLNum)
            flGiftTJLayout = view.findViewById(R.id.flGiftTJLayout)
            userGiftTJ = view.findViewById(R.id.userGiftTJ)

            tvAit?.text = "@TA"
        }

        dialog?.show()

        // Each listener replaces the one from the previous call. The action codes are: 4 for
        // follow, 0 for profile, 5 for message, 3 for @TA and 1 for gift collection.
        tvAttention?.setOnClickListener {//关注
            dialog?.dismiss()
            callBack?.clickItem(4, userId)
        }
        tvInfo?.setOnClickListener {//TA资料
            dialog?.dismiss()
            callBack?.clickItem(0, userId)
        }
        tvMsg?.setOnClickListener {//发送消息
            dialog?.dismiss()
            callBack?.clickItem(5, userId)
        }
        tvAit?.setOnClickListener {//@Ta
            // Reads mLiveUserInfo at click time; the tap is ignored until this user's reply arrives.
            val info = mLiveUserInfo ?: return@setOnClickListener
            dialog?.dismiss()
            // Unlike the other buttons, this one passes the loaded profile instead of the userId.
            callBack?.clickItem(3, liveUserInfo = info)
        }
        userGiftTJ?.setOnClickListener {// 礼物图鉴
            dialog?.dismiss()
            callBack?.clickItem(1, userId)
        }

        //参数
        val mRoomId = liveInfoResult?.id ?: ""
        // When the room or its id is absent, the room id is an empty string and the request is
        // still sent.
        val mJsonObject = UploadParamsUtils.getMaiUserInfo(mRoomId, userId)

        // Tagging the request with the activity lets OkGo cancel it later by that tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseUserInfo")
                ?.tag(activity)
                ?.upJson(mJsonObject)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // For example, if show(A) is followed by show(B) before A's reply arrives,
                        // A's reply returns here and is ignored.
                        if (userId != mCurrentUserId) return
                        val body = response?.body()


                        // Only a parsed reply whose code is "200" and whose result is non-null
                        // changes anything; a null body, a failed parse or any other code leaves
                        // the dialog as it is.
                        val baseResponse = JsonUtils.getSuccessJsonBean(body)
                        if (baseResponse != null) {
                            val errorCode = baseResponse.code
                            errorCode?.let {
                                when (it) {
                                    "200" -> {
                                        val common = JsonUtils.getCommonResultBean(body)
                                        if (common != null) {
                                            val caiFuRoom = common.result
                                            caiFuRoom?.let {
                                                mLiveUserInfo = it

                                                //财富等级
                                                val levelHolder1 = LevelHolder2(activity, ivLevel1, tvCaiFu)
                                                val caiLevel = caiFuRoom.caiLevel ?: "0"
                                                // A missing level falls back to "0"; the string is
                                                // converted with toInt, so it must hold a plain
                                                // integer.
                                                levelHolder1.setWealthLevel(caiLevel.toInt())

                                                val levelHolder2 = LevelHolder2(activity, ivLevel2, tvRenQi)
                                                val meiLevel = caiFuRoom.meiLevel ?: "0"
                                                levelHolder2.setPopularityLevel(meiLevel.toInt())

                                                //头像
                                                val uimg = it.uimg ?: ""
                                                // userIcon!! depends on the view having been found
                                                // when the first show inflated the layout; the
                                                // avatar gets a 3dp white border.
                                                GlideLoaderHelper.loadCircleWithBorderUrl(activity, uimg, userIcon!!, PixelUtils.dip2px(activity, 3f), Color.parseColor("#ffffff"))

                                                //头像框
                                                val headKuang = it.headKuang ?: ""
                                                GlideLoaderHelper.loadUrl(activity, headKuang, userHeadKIcon!!)

                                                //姓名
                                                tvUserName?.text = it.uname ?: ""
                                                //ID
                                                tvIdNum?.text = "ID:${it.custNo ?: ""}"
                                                //一共收到多少礼物
                                                tvDLNum?.text = "${it.dlgiftNum ?: ""}款礼物"

                                                //关注
                                                tvAttention?.text = if (it.isFollow == "1") "取消关注" else "关注"

                                                //房主
                                                tvFz?.visibility = if (it.isFz == "1") View.VISIBLE else View.GONE

                                                //接收到的礼品图鉴，最多显示4个
                                                flGiftTJLayout?.removeAllViews()
                                                // Old icons are removed first so repeated shows do
                                                // not stack them. The list is capped at four: seven
                                                // gifts show the first four, and a null list shows
                                                // none.
                                                var size = it.liwwtujian?.size ?: 0
                                                if (size > 4) {
                                                    size = 4
                                                }
                                                for (i in 0 until size) {
                                                    val itemView = View.inflate(activity, R.layout.live_gift_tujian_layout, null)
                                                    val ivGiftTuJIan = itemView.findViewById<ImageView>(R.id.ivGiftTuJIan)
                                                    val layoutParams = ivGiftTuJIan.layoutParams
                                                    // Each icon is a quarter of (half the screen width
                                                    // minus 80dp). For example, on a 1080px screen at
                                                    // density 3, (540 − 240) / 4 = 75px.
                                                    layoutParams.width = (PixelUtils.getScreenWidth(activity) / 2 - PixelUtils.dip2px(activity, 80f)) / 4
                                                    ivGiftTuJIan.layoutParams = layoutParams
                                                    // common.result is the same object as it, so this
                                                    // reads the same list that size was taken from.
                                                    val img = common.result?.liwwtujian?.get(i)?.img ?: ""
                                                    GlideLoaderHelper.loadUrl(activity, img, ivGiftTuJIan, isCenterCrop = false)
                                                    flGiftTJLayout?.addView(itemView)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                })

    }

    /**
     * Implemented by the host. position is the action code set in show, content carries the
     * userId, and liveUserInfo is filled only for code 3.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, content: String = "", liveUserInfo: CommonResultBean.CommonResult? = null)
    }
}
