/*
 * Shows a bottom dialog for notifying the followers of a live room, and asks
 * Url.searchfensitongzhicishu whether a notification may be sent now. show() builds the views once
 * and reuses them, opens the dialog, wires the button and then starts the query. The query's reply
 * fills mBean and sets the tip text and the button label. The button reads mBean when pressed: if
 * its data is "0" it only closes the dialog; otherwise it posts the room id to /v4/fensitongzhi
 * and closes on either outcome.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.SearchFenSiTongZhiCiShuBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 *开启关注粉丝通知
 */
class OpenFanNotiHolder(private val activity: Activity?, private val liveInfoResult: RoomDetailsResponse?) {

    /**
     * Last reply of the query. It stays null until a reply arrives, so a press before then takes
     * the posting branch.
     */
    private var mBean: SearchFenSiTongZhiCiShuBean? = null
    var dialog: Dialog? = null
    private var openBtn: TextView? = null
    private var tvContent: TextView? = null
    private var tvTips: TextView? = null

    fun show() {
        // A null, finishing or destroyed activity cannot host the dialog, so nothing is shown.
        if (activity == null ||
            activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The dialog and text views are created once; later shows reuse the same instances.
        if (dialog == null) {
            val rootView = View.inflate(activity, R.layout.open_fans_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, rootView)
            openBtn = rootView.findViewById(R.id.openBtn)
            tvContent = rootView.findViewById(R.id.tvContent)
            tvTips = rootView.findViewById(R.id.tvTips)
        }

        dialog?.show()

        // The listener is replaced on every show, and it reads mBean when clicked, not when it is
        // set.
        openBtn?.setOnClickListener {
            if (mBean?.data == "0") {
                dialog?.dismiss()
                return@setOnClickListener
            }

            val okgoHelper = OKGoHelper()

            // The body is JSON whose houseId is the room id, or an empty string when
            // liveInfoResult or its id is null.
            val entity = JSONObject(
                mapOf(
                    "houseId" to (liveInfoResult?.id ?: ""),
                    "type" to (if (mBean?.data == "0") "2" else "1")
                )
            ).toString()

            okgoHelper.post(
                activity,
                "/v4/fensitongzhi",
                entity,
                NoResultBean(),
                false, false, false, null,
                object : OKGoHelper.RequestCallBack {
                    // Both outcomes only close the dialog; this callback shows no message.
                    override fun onSuccess(bean: BaseResponse) {
                        dialog?.dismiss()
                    }

                    override fun onFail(bean: BaseResponse) {
                        dialog?.dismiss()
                    }
                }
            )
        }

        // The query runs after the dialog is already visible, so the tips and label change while
        // it is on screen.
        searchfensitongzhicishu()
    }

    private fun searchfensitongzhicishu() {
        val request = OkGo.get<String>(Url.searchfensitongzhicishu).tag(this)
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()

                // The method stops silently when the body cannot be parsed or has no code; any
                // code other than "200" shows the server's msg as a toast.
                val jsonBean = JsonUtils.getSuccessJsonBean(json) ?: return
                val code = jsonBean.code ?: return
                when (code) {
                    "200" -> {
                        val sb = JsonUtils.searchFenSiTongZhiCiShu(json) ?: return
                        mBean = sb



                        // data "0" gives the already-notified-within-6-hours text and a plain
                        // confirm label; any other value gives the every-6-hours text and the
                        // confirm-notify label.
                        tvTips?.text = if(sb.data == "0")  "您在6小时内已将开播信息通知粉丝，为避免通知过于频繁，请稍后再次通知"
                        else "每6小时可通知一次，你的所有粉丝将收到系统推送，粉丝点击推送消息可快速进入娱乐厅"
                        openBtn?.text = if(sb.data == "0") "确认" else "确认通知"
                    }

                    else -> {
                        ToastUtils.show(jsonBean.msg)
                    }
                }
            }
        })
    }

}
