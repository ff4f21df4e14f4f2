/*
 * Shows a bottom dialog for editing a live room's name and notice, then saves them in two chained
 * requests. show builds the dialog once and reuses it, refilling the name field from the room info
 * each time. Confirming sends the trimmed name, and the notice is sent only if that request
 * succeeds. Each success is posted as an event on the EventBus. The dialog closes after the last
 * request that succeeds, so it stays open after a failure.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.UpdateNoticeEvent
import com.lanrenia.xiyuApp.event.UpdateRoomNameEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

//房间信息
class LiveRoomInfoHolder(private val activity: Activity?,
                         private var liveInfoResult: RoomDetailsResponse?) {
    private var ivBack: View? = null
    private var publicBtn: ShapeTextView? = null
    private var tvCount: TextView? = null
    private var editName: EditText? = null
    private var edtSign: EditText? = null
    /**
     * Built on the first show and kept afterwards, so its views and the text watcher are set up
     * only once.
     */
    var dialog: Dialog? = null
    fun show() {
        // The dialog needs a live activity, so show does nothing if the activity is missing,
        // finishing or destroyed.
        if(activity==null||activity.isFinishing||activity.isDestroyed){
            return
        }
        if(dialog==null) {
            val view = View.inflate(activity, R.layout.live_room_info_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            ivBack = view.findViewById(R.id.ivBack)
            tvCount = view.findViewById(R.id.tvCount)
            publicBtn = view.findViewById(R.id.publicBtn)
            editName = view.findViewById(R.id.editName)
            edtSign = view.findViewById(R.id.edtSign)
            edtSign?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    tvCount?.let {
                        // Counts the trimmed text, so "  ab " shows 2/300, and a missing field
                        // shows 0/300.
                        it.text = "${edtSign?.text?.trim()?.length ?: 0}/300"
                    }
                }

            })
        }
        dialog?.show()
        // Runs on every show, so unsaved edits are replaced by the stored title, or by an empty
        // field if there is none.
        editName?.setText(liveInfoResult?.title?:"")
        // Listeners are set again on each show, and each call replaces the previous one, so a
        // click still runs once.
        publicBtn?.setOnClickListener {
            // An empty or blank field is rejected. The title that is sent is trimmed.
            if(editName?.text.toString().trim().length==0){
                ToastUtils.show("请输入房间名称")
                return@setOnClickListener
            }
            upadteName()
        }
        ivBack?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * 更改名字
     */
    private fun upadteName() {
        val helper = OKGoHelper()
        // A missing room or id sends an empty houseId.
        val houseId = liveInfoResult?.id?:""
        val title = editName?.text?.trim()?.toString()?:""
        val params = mapOf<String,Any>("houseId" to houseId,"title" to title)
        // activity is not null here, because this is reached only from the click listener set in
        // show, and show returns early when activity is null.
        helper.post(activity!!, "/editGhHouseInfo", JSONObject(params).toString(),
                NoResultBean(), false, false, false, null, object : OKGoHelper.RequestCallBack {
            override fun onFail(bs: BaseResponse) {

            }

            override fun onSuccess(bs: BaseResponse) {
                // The name is read from the field again when the response arrives, rather than
                // taken from the title that was sent.
                EventBus.getDefault().post(UpdateRoomNameEvent(editName?.text?.trim()?.toString()?:""))
                // The notice is sent only after the name is saved, and only if the sign field is
                // not blank. Otherwise the dialog closes here.
                if (edtSign?.text.toString().trim().length > 0) {
                    updateNotice(liveInfoResult?.id?:"", edtSign?.text?.trim()?.toString()?:"")
                }else{
                    dialog?.dismiss()
                }
            }

        })
    }

    /**
     * 修改房间公告
     */
    fun updateNotice(houseId: String, notice: String) {
        val params = UploadParamsUtils.updateNotice(houseId, notice)
        // Unlike the name request, this one goes straight through OkGo, with the request tagged by
        // this holder.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editHouseNoticeInfo")
                .tag(this)
                .upJson(params)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        val result = JsonUtils.getSuccessJsonBean(response?.body())
                        // Only a parsed body whose code is the string "200" counts as success. Any
                        // other reply sends no event and leaves the dialog open.
                        if (result != null
                                && result.code != null
                                && result.code.equals("200")) {
                            EventBus.getDefault().post(UpdateNoticeEvent(notice))
                            dialog?.dismiss()
                        }
                    }
                })
    }
}
