/*
 * Shows a centred dialog with a live room's announcement, which the room author or an admin can
 * edit and save and other users can only read. show() records its arguments in the latest* fields
 * and builds the dialog once, with click handlers that read those fields. On every call it then
 * fills in the title, the notice text and the role-dependent controls. Both buttons dismiss the
 * dialog and report to callBack: true with the trimmed notice on a save, false with an empty
 * string otherwise.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveUpdateNoticeHolder( private  val activity: Activity?) {
    /**
     * Built on the first show() and reused, so the view fields below always refer to that single
     * inflated layout.
     */
    private var  dialog:AlertDialog ?= null
    private var tvWelcomeTitle:TextView ?= null
    private var edtNotice:EditText ?= null
    private var tvAgree:TextView ?= null
    private var tvNotAgree:View ?= null
    var  callBack: OnConfimCallBack ?= null
    /**
     * Replaced on every show(). The save handler writes the saved notice into this object's
     * content, so the caller's instance is changed.
     */
    private var latestInfo: RoomDetailsResponse? = null
    private var latestIsAuthor: String = ""
    private var latestIsAdmin: String = ""
    fun show(liveInfoResult: RoomDetailsResponse?, isAuthor:String,mIsAdimin:String ){
        activity?.run {
           // If the Activity is finishing or destroyed, show() does nothing and the earlier
           // latest* values stay in place.
           if( activity != null && !isFinishing && !isDestroyed ) {
               latestInfo = liveInfoResult
               latestIsAuthor = isAuthor
               latestIsAdmin = mIsAdimin
               // The dialog is built only once. Its click handlers read the liveInfoResult and
               // role flags from the latest call.
               if(dialog==null){
                   val rootView =  View.inflate(activity, R.layout.live_play_info_layout3, null)
                   val rlView =rootView.findViewById<View>(R.id.rootView)
                   if(rlView.layoutParams is ViewGroup.MarginLayoutParams){
                       val layoutParams = rlView.layoutParams
                       (layoutParams as ViewGroup.MarginLayoutParams).marginStart = PixelUtils.dip2px(activity,39f)
                       layoutParams.marginEnd = PixelUtils.dip2px(activity,39f)
                       // Keeps 39dp on each side of the card. For example, on a 1080px screen
                       // where 39dp is 117px, the width is 1080 - 234 = 846px.
                       layoutParams.width =  PixelUtils.getScreenWidth(activity) - 2 * PixelUtils.dip2px(activity,39f)
                       rlView.layoutParams = layoutParams
                   }
                   tvWelcomeTitle = rootView.findViewById(R.id.tvWelcomeTitle)
                   edtNotice =rootView.findViewById(R.id.edtNotice)
                   tvAgree =rootView.findViewById(R.id.tvAgree)
                   tvAgree?.setOnClickListener {
                       if(latestIsAuthor=="1"||latestIsAdmin=="1"){
                           // A blank or whitespace-only notice shows a toast and leaves the dialog
                           // open without calling back.
                           if(edtNotice?.text?.trim().isNullOrEmpty()){
                               ToastUtils.show("请输入公告内容")
                               return@setOnClickListener
                           }
                           latestInfo?.content = edtNotice?.text?.trim()?.toString() ?: ""
                           dialog?.dismiss()
                           callBack?.onClickConfim(true,edtNotice?.text?.trim()?.toString() ?: "")
                       }else {
                           dialog?.dismiss()
                           callBack?.onClickConfim(false,"")
                       }

                   }
                   tvNotAgree =rootView.findViewById(R.id.tvNotAgree)
                   tvNotAgree?.setOnClickListener {
                       dialog?.dismiss()
                       callBack?.onClickConfim(false,"")
                   }
                   dialog =  LiXInCenterDialog(activity, rootView, true, true).createAndShowDialog()
               }else{
                   dialog?.show()
               }
            // A null hname is appended as an empty string.
            tvWelcomeTitle?.text=StringBuilder().append("欢迎走进").append(liveInfoResult?.hname ?: "").append("的语音房").toString()
            edtNotice?.setText(liveInfoResult?.content?:"")
            edtNotice?.clearFocus()
            if(isAuthor=="1"||mIsAdimin=="1"){
                // The hint is set only for editors. Other users keep whatever hint the field
                // already has.
                edtNotice?.hint="请输入公告"
            }
            tvNotAgree?.visibility=if(isAuthor=="1"||mIsAdimin=="1") View.VISIBLE else View.GONE
            // For users without the author or admin role the field is both unfocusable and
            // disabled, so the notice is read-only and the single visible button just closes the
            // dialog.
            edtNotice?.isFocusable = isAuthor=="1" || mIsAdimin=="1"
            edtNotice?.isEnabled = isAuthor=="1" || mIsAdimin=="1"
           tvAgree?.text = if(isAuthor=="1"||mIsAdimin=="1") "保存" else "关闭"
           }
       }
    }



    interface OnConfimCallBack{
        fun onClickConfim(isConfim:Boolean,content:String)
    }



}
