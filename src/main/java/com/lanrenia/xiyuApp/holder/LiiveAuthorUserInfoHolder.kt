/*
 * Shows a bottom dialog with a live-room host's profile and passes button taps to a
 * caller-supplied callback as integer codes. The dialog view is inflated once, on the first show.
 * The listeners with fixed codes are set up at that point. The listeners that depend on the room
 * or user arguments are replaced on every show. After the dialog appears, a getHouseUserInfo
 * request fills the profile fields. The send button opens an input dialog whose text goes to
 * echangeZuan, which announces a successful transfer on EventBus.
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
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import org.greenrobot.eventbus.EventBus

/**
 * 直播间主播用户信息底部弹窗
 */
class LiiveAuthorUserInfoHolder(private val activity: Activity?) {
    /**
     * Created lazily in show and kept afterwards; while it is null, the views and the fixed
     * listeners have not been set up.
     */
    private var dialog: Dialog? = null

    private var tvSign: TextView? = null
    private var tvUserName: TextView? = null
    private var tyvContrtValue: TextView? = null
    /**
     * Replaced with a fresh instance each time the send button is tapped.
     */
    private var sendMiDialog: InputSendMiDialog? = null

    var callBack: BottomDialogClickCallBack? = null
    /**
     * Renamed for the JVM because the property's generated setter already has the signature
     * setCallBack(BottomDialogClickCallBack), and the two would clash.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    private var ivIcon7: AppCompatImageView? = null
    private var itemLayout8: View? = null
    private var tvAdminSt: TextView? = null
    private var ivIcon3: AppCompatImageView? = null
    private var tvAttntionStatus: TextView? = null
    private var adminLyaout11: View? = null
    private var tvJySttaus: TextView? = null
    private var ivIcon1: AppCompatImageView? = null
    private var jueSBtn: TextView? = null
    private var reportBtn: View? = null
    private var ivSex: AppCompatImageView? = null
    private var attentionBtn: View? = null
    private var hiBtn: View? = null
    private var sendGiftBtn: View? = null
    private var sendMiBtn: View? = null
    private var tvMiaStatus: TextView? = null
    private var userIcon : SimpleDraweeView? = null

    fun show(roomId: String, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?, mUserResult: UserInfoBean.UserResult?) {
        // Returns without showing anything when there is no live activity, because a dialog
        // attached to a finishing or destroyed activity can throw.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Only the first call inflates the view and binds the fields, so later calls reuse the
        // same views and keep these listeners.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_author_user_info_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            reportBtn = view.findViewById(R.id.reportBtn)
            ivIcon7 = view.findViewById(R.id.ivIcon7)
            itemLayout8 = view.findViewById(R.id.itemLayout8)
            tvAdminSt = view.findViewById(R.id.tvAdminSt)
            ivIcon3 = view.findViewById(R.id.ivIcon3)
            ivIcon1 = view.findViewById(R.id.ivIcon1)
            adminLyaout11 = view.findViewById(R.id.adminLyaout11)
            tvJySttaus = view.findViewById(R.id.tvJySttaus)
            tvAttntionStatus = view.findViewById(R.id.tvAttntionStatus)
            ivSex = view.findViewById(R.id.ivSex)
            jueSBtn = view.findViewById(R.id.jueSBtn)
            userIcon = view.findViewById(R.id.sv_user_icon)
            tvUserName = view.findViewById(R.id.tvUserName)
            tyvContrtValue = view.findViewById(R.id.tyvContrtValue)
            tvSign = view.findViewById(R.id.tvSign)
            attentionBtn = view.findViewById(R.id.attentionBtn)
            hiBtn = view.findViewById(R.id.hiBtn)
            sendGiftBtn = view.findViewById(R.id.sendGiftBtn)
            sendMiBtn = view.findViewById(R.id.sendMiBtn)
            tvMiaStatus = view.findViewById(R.id.tvMiaStatus)

            // These views are looked up by raw numeric id and send the fixed codes 4 through 10.
            // Each one calls back first and then dismisses, the reverse of the order used for
            // codes 1 to 3.
            view.findViewById<View>(2131362839)?.setOnClickListener {
                callBack?.clickItem(4)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362841)?.setOnClickListener {
                callBack?.clickItem(5)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362842)?.setOnClickListener {
                callBack?.clickItem(6)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362843)?.setOnClickListener {
                callBack?.clickItem(7)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362844)?.setOnClickListener {
                callBack?.clickItem(8)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362846)?.setOnClickListener {
                callBack?.clickItem(9)
                dialog?.dismiss()
            }
            view.findViewById<View>(2131362847)?.setOnClickListener {
                callBack?.clickItem(10)
                dialog?.dismiss()
            }
            // Sends code 11 under the same call-then-dismiss order.
            itemLayout8?.setOnClickListener {
                callBack?.clickItem(11)
                dialog?.dismiss()
            }
        }
        // Visible only when zhuanIrole is exactly "1"; a null user result hides it.
        sendMiBtn?.visibility = if (mUserResult?.zhuanIrole == "1") View.VISIBLE else View.GONE
        // Set again on every show so the click uses this call's liveInfoResult. If huid is
        // missing, an empty id is passed along with the type "2".
        reportBtn?.setOnClickListener {
            JumpUtils.startReportActivity(activity, liveInfoResult?.huid ?: "", "2")
        }
        // Codes 1 to 3 dismiss the dialog before notifying the callback.
        attentionBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(1)
        }
        hiBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(2)
        }
        sendGiftBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(3)
        }
        sendMiBtn?.setOnClickListener {
            dialog?.dismiss()
            // The input dialog gets the current user result and hands its entered text back
            // through inputResult.
            sendMiDialog = InputSendMiDialog(activity, mUserResult).apply {
                setLisetener(object : InputSendMiDialog.InputLisetener {
                    override fun inputResult(content: String) {
                        // Falls back to an empty string when the room info or its huid is null;
                        // the same value goes into both the request and the event.
                        val huid = liveInfoResult?.huid ?: ""
                        // This event is posted only once the server accepts the transfer.
                        echangeZuan(content, huid, ExchangeDiamonEvent(huid, liveInfoResult?.hname ?: "", content))
                    }
                })
            }
            sendMiDialog?.show()
        }
        // Shown before the request returns, so the reused views still display the previous host's
        // data until onSuccess overwrites them.
        dialog?.show()
        val json = UploadParamsUtils.getMaiUserInfo(roomId, liveInfoResult?.huid ?: "")
        // Tagged with the activity, so OkGo can cancel it under that activity's tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseUserInfo")
            .tag(activity)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    // The status code is compared as a string; only "200" updates the views.
                    when (successJsonBean?.code) {
                        // 无响应或无状态码时不处理
                        null -> {}
                        "200" -> {
                            val commonResultBean = JsonUtils.getCommonResultBean(response?.body())
                            commonResultBean?.result?.apply {
                                // A null image path becomes an empty URI string instead of
                                // skipping the call.
                                userIcon?.setImageURI(Uri.parse(uimg ?: ""))
                                tvUserName?.text = uname ?: ""
                                tyvContrtValue?.text = "ID：${custNo ?: ""}"
                                tvSign?.text = "个性签名：${signInfo ?: ""}"
                                // The badge is hidden when jueName is null or empty and shown with
                                // its text otherwise.
                                jueSBtn?.visibility = if (jueName.isNullOrEmpty()) View.GONE else View.VISIBLE
                                jueSBtn?.text = jueName ?: ""
                                // Only isFollow "1" counts as followed; null or any other value
                                // shows the follow label.
                                tvAttntionStatus?.text = if (isFollow == "1") "已关注" else "关注"
                                // isex "1" picks the male icon; every other value, null included,
                                // picks the female icon.
                                ivSex?.setImageResource(if (isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                            }
                        }
                        else -> ToastUtils.show(successJsonBean?.msg)
                    }
                }
            })

    }

    /**
     * Codes used in this file run from 1 to 11, and none of its calls supply content, so it stays
     * empty.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, content: String = "")
    }




    //转米钻给用户
    fun echangeZuan(mizuan: String, uid: String, doneEvent: ExchangeDiamonEvent? = null) {
        // mizuan is sent as the raw entered string, and uid may be empty.
        val json = UploadParamsUtils.exchangeZuan(mizuan, uid)
        // Tagged with this holder rather than the activity, so cancelling the activity's tag
        // leaves this request running.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/zhuanMizuanToUser")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    when (successJsonBean?.code) {
                        // 无响应或无状态码时不处理
                        null -> {}
                        "200" -> {
                            // The refresh event is posted first and doneEvent second, and only
                            // when it was supplied.
                            EventBus.getDefault().post(ReflushUserInfoEvent())
                            doneEvent?.let { EventBus.getDefault().post(it) }
                        }
                        else -> {
                            // Any code other than "200" surfaces the server message as a toast,
                            // and no event is posted.
                            ToastUtils.show(successJsonBean?.msg)
                        }
                    }
                }
            })
    }
}
