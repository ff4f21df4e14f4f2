/*
 * Shows a bottom dialog about one user in a live room and fills it from the server. show()
 * inflates the dialog and caches its views on the first call only; on every call it rebinds the
 * actions that depend on the given user, clears the profile fields, opens the dialog and requests
 * that user's details. A sequence counter makes each reply that arrives after a newer show() call
 * do nothing. Menu taps reach callBack as numbered positions, while sendMiBtn opens an input
 * dialog whose amount echangeZuan posts to the server, broadcasting two EventBus events when the
 * server answers code "200".
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.ExchangeDiamonEvent
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

import org.greenrobot.eventbus.EventBus

/**
 * 直播间麦上对象信息
 */
class LiiveUserInfoHolder(private val activity: Activity?) {

    /**
     * Created once by the first show() with a usable activity and reused afterwards, so every view
     * field below belongs to this one dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Replaced by a new InputSendMiDialog on each sendMiBtn tap.
     */
    private var sendMiDialog: InputSendMiDialog? = null
    /**
     * Bumped by every show() that passes the activity check; a reply is applied only if its
     * captured value still equals this one.
     */
    private var infoRequestSeq = 0

    private var tvUserName: TextView? = null
    private var tvMiaStatus: TextView? = null
    private var ivIcon7: AppCompatImageView? = null
    private var ivIcon3: AppCompatImageView? = null
    private var tvAdminSt: TextView? = null
    private var tvSign: TextView? = null
    private var tyvContrtValue: TextView? = null
    private var jueSBtn: TextView? = null
    private var ivSex: AppCompatImageView? = null
    private var tvAttntionStatus: TextView? = null
    private var tvJySttaus: TextView? = null
    private var ivIcon1: AppCompatImageView? = null

    private var userIcon: SimpleDraweeView? = null
    private var reportBtn: View? = null
    private var attentionBtn: View? = null
    private var hiBtn: View? = null
    private var sendGiftBtn: View? = null
    private var sendMiBtn: View? = null
    private var itemLayout8: View? = null
    private var adminLyaout11: View? = null

    /**
     * Positions sent by this class: 1 attention, 2 hi, 3 gift, 4 to 10 for itemLayout2, 4, 5, 6,
     * 7, 9 and 10 in that order, 11 for itemLayout8. No call here passes content, so it is always
     * "".
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, content: String = "")
    }

    /**
     * Read when a tap happens, not when listeners are set, so assigning it after show() still
     * takes effect.
     */
    var callBack: BottomDialogClickCallBack? = null

    fun show(roomId: String, uid: String, canShow: Boolean, mUserResult: UserInfoBean.UserResult?, maiUser: MaiWeiBean, isAuthor: String) {
        // When the activity is null, finishing or destroyed, nothing is shown and no request is
        // sent.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Only the first call inflates and finds views; later calls reuse them and only
            // refresh their state.
            if (dialog == null) {
                val inflate: View = View.inflate(activity, R.layout.live_user_info_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, inflate)
                ivIcon7 = inflate.findViewById(R.id.ivIcon7)
                itemLayout8 = inflate.findViewById(R.id.itemLayout8)
                tvAdminSt = inflate.findViewById(R.id.tvAdminSt)
                ivIcon3 = inflate.findViewById(R.id.ivIcon3)
                ivIcon1 = inflate.findViewById(R.id.ivIcon1)
                adminLyaout11 = inflate.findViewById(R.id.adminLyaout11)
                tvJySttaus = inflate.findViewById(R.id.tvJySttaus)
                tvAttntionStatus = inflate.findViewById(R.id.tvAttntionStatus)
                ivSex = inflate.findViewById(R.id.ivSex)
                jueSBtn = inflate.findViewById(R.id.jueSBtn)
                userIcon = inflate.findViewById(R.id.userIcon)
                reportBtn = inflate.findViewById(R.id.reportBtn)
                tvUserName = inflate.findViewById(R.id.tvUserName)
                tyvContrtValue = inflate.findViewById(R.id.tyvContrtValue)
                tvSign = inflate.findViewById(R.id.tvSign)
                attentionBtn = inflate.findViewById(R.id.attentionBtn)
                hiBtn = inflate.findViewById(R.id.hiBtn)
                sendGiftBtn = inflate.findViewById(R.id.sendGiftBtn)
                sendMiBtn = inflate.findViewById(R.id.sendMiBtn)
                tvMiaStatus = inflate.findViewById(R.id.tvMiaStatus)
                val itemLayout2 = inflate.findViewById<View>(R.id.itemLayout2)
                // These menu listeners refer only to fields, not to show()'s arguments, so setting
                // them once at inflation is enough. They call back first and then dismiss.
                itemLayout2?.setOnClickListener {
                    callBack?.clickItem(4)
                    dialog?.dismiss()
                }
                val itemLayout4 = inflate.findViewById<View>(R.id.itemLayout4)
                itemLayout4?.setOnClickListener {
                    callBack?.clickItem(5)
                    dialog?.dismiss()
                }
                val itemLayout5 = inflate.findViewById<View>(R.id.itemLayout5)
                itemLayout5?.setOnClickListener {
                    callBack?.clickItem(6)
                    dialog?.dismiss()
                }
                val itemLayout6 = inflate.findViewById<View>(R.id.itemLayout6)
                itemLayout6?.setOnClickListener {
                    callBack?.clickItem(7)
                    dialog?.dismiss()
                }
                val itemLayout7 = inflate.findViewById<View>(R.id.itemLayout7)
                itemLayout7?.setOnClickListener {
                    callBack?.clickItem(8)
                    dialog?.dismiss()
                }
                val itemLayout9 = inflate.findViewById<View>(R.id.itemLayout9)
                itemLayout9?.setOnClickListener {
                    callBack?.clickItem(9)
                    dialog?.dismiss()
                }
                val itemLayout10 = inflate.findViewById<View>(R.id.itemLayout10)
                itemLayout10?.setOnClickListener {
                    callBack?.clickItem(10)
                    dialog?.dismiss()
                }
                itemLayout8?.setOnClickListener {
                    callBack?.clickItem(11)
                    dialog?.dismiss()
                }
            }
            // Visible only when mUserResult is non-null and its zhuanIrole is "1"; a null
            // mUserResult hides the button.
            sendMiBtn?.visibility = if (mUserResult?.zhuanIrole == "1") View.VISIBLE else View.GONE
            // itemLayout8 (position 11) is hidden whenever isAuthor is "1".
            itemLayout8?.visibility = if (isAuthor == "1") View.GONE else View.VISIBLE
            //举报
            reportBtn?.setOnClickListener {
                JumpUtils.startReportActivity(activity, uid, "2")
            }
            //关注
            attentionBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(1)
            }
            //打招呼
            hiBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(2)
            }
            //赠送礼物
            sendGiftBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(3)
            }
            //赠送米钻
            sendMiBtn?.setOnClickListener {
                dialog?.dismiss()
                // Built fresh per tap so it gets the current mUserResult.
                sendMiDialog = InputSendMiDialog(activity, mUserResult)
                sendMiDialog?.setLisetener(object : InputSendMiDialog.InputLisetener {
                    // The event takes userId and userName from maiUser, with "" for nulls, while
                    // the request itself is sent for uid.
                    override fun inputResult(content: String) {
                        // This event is posted once the server accepts the transfer, and carries
                        // the amount exactly as entered.
                        echangeZuan(content, uid, ExchangeDiamonEvent(maiUser.userId ?: "", maiUser.userName ?: "", content))
                    }
                })
                sendMiDialog?.show()
            }
            // The label offers the opposite action: an admin ("1") shows the removal text, anyone
            // else the appointment text, and the icon follows the same test.
            tvAdminSt?.text = if (maiUser.isAdmin == "1") "取消房管" else "设为房管"
            ivIcon3?.setImageResource(
                    if (maiUser.isAdmin == "1") {
                        R.mipmap.ic_live_bottom_more777
                    } else {
                        R.mipmap.ic_live_bottom_more7
                    }
            )
            ivIcon7?.setImageResource(
                    if (maiUser.isMute) {
                        R.mipmap.ic_live_bottom_more1010
                    } else {
                        R.mipmap.ic_live_bottom_more10
                    }
            )
            // Likewise a muted user shows the open-mic label and the muted icon, an unmuted one
            // the close-mic label.
            tvMiaStatus?.text = if (maiUser.isMute) "开麦" else "闭麦"
            adminLyaout11?.visibility = if (canShow) View.VISIBLE else View.GONE
            // Clearing the profile views before the request keeps the previous user's details from
            // showing while this user's load. ivSex is not cleared here.
            userIcon?.setImageURI(null as Uri?)
            tvUserName?.text = ""
            tyvContrtValue?.text = ""
            tvSign?.text = ""
            jueSBtn?.visibility = View.GONE
            jueSBtn?.text = ""
            ivIcon1?.setImageResource(R.mipmap.ic_live_bottom_more5)
            tvJySttaus?.text = ""
            tvAttntionStatus?.text = ""
            // Example: show for user A takes seq 1, show for user B takes seq 2 before A's reply
            // arrives; A's callback sees 1 != 2 and returns, so B's fields are never overwritten
            // by A.
            val requestSeq = ++infoRequestSeq
            dialog?.show()
            //获取麦位用户信息
            val maiUserInfo = UploadParamsUtils.getMaiUserInfo(roomId, uid)
            // Tagged with the activity, so it can be cancelled through OkGo by that tag.
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseUserInfo")
                    ?.tag(activity)
                    ?.upJson(maiUserInfo)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            // Stale-reply check described at requestSeq.
                            if (requestSeq != infoRequestSeq) return
                            val body = response?.body()
                            // The body is parsed twice: once for code and msg, then again below
                            // for the result object. A null parse or null code leaves the cleared
                            // fields as they are, with no toast.
                            val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                            if (successJsonBean != null) {
                                successJsonBean.code?.let {
                                    if (it == "200") {
                                        val commonResultBean = JsonUtils.getCommonResultBean(body)
                                        if (commonResultBean?.result != null) {
                                            commonResultBean.result?.let { result ->
                                                userIcon?.setImageURI(Uri.parse(result.uimg ?: ""))
                                                tvUserName?.text = result.uname ?: ""
                                                // Null custNo or signInfo still leaves the fixed
                                                // prefix, e.g. "ID：".
                                                tyvContrtValue?.text = "ID：" + (result.custNo ?: "")
                                                tvSign?.text = "个性签名：" + (result.signInfo ?: "")
                                                // The title badge appears only for a non-empty
                                                // jueName.
                                                jueSBtn?.visibility = if (result.jueName.isNullOrEmpty()) View.GONE else View.VISIBLE
                                                jueSBtn?.text = result.jueName ?: ""
                                                ivIcon1?.setImageResource(
                                                        if (result.isJy == "1") {
                                                            R.mipmap.ic_live_bottom_more555
                                                        } else {
                                                            R.mipmap.ic_live_bottom_more5
                                                        }
                                                )
                                                tvJySttaus?.text = if (result.isJy == "1") "解除禁言" else "禁言"
                                                // Any isFollow other than "1" shows the unfollowed
                                                // label.
                                                tvAttntionStatus?.text = if (result.isFollow == "1") "已关注" else "关注"
                                                ivSex?.setImageResource(
                                                        if (result.isex == "1") {
                                                            R.mipmap.ic_man_sex
                                                        } else {
                                                            R.mipmap.ic_woman_sex
                                                        }
                                                )
                                            }
                                        }
                                    } else {
                                        // Any code other than "200" only toasts the server's msg,
                                        // leaving the cleared fields blank.
                                        ToastUtils.show(successJsonBean.msg)
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Sends the amount exactly as typed with uid. On code "200" it posts a ReflushUserInfoEvent
     * and then the prepared exchangeEvent, in that order. On any other code it toasts the server
     * msg, and a null parse or code does nothing.
     */
    private fun echangeZuan(mizuan: String, uid: String, exchangeEvent: ExchangeDiamonEvent) {
        val exchangeZuan = UploadParamsUtils.exchangeZuan(mizuan, uid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/zhuanMizuanToUser")
                ?.tag(this)
                ?.upJson(exchangeZuan)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.code?.let {
                            if (it == "200") {
                                EventBus.getDefault()?.post(ReflushUserInfoEvent())
                                EventBus.getDefault()?.post(exchangeEvent)
                            } else {
                                ToastUtils.show(successJsonBean.msg)
                            }
                        }
                    }
                })
    }

}
