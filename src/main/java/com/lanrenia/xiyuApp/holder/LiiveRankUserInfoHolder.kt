/*
 * Shows a bottom dialog with a live-room user's profile and actions, and reports the chosen action
 * to the caller as a numeric code. show() builds the dialog and binds its views only once per
 * holder. On every call it then resets section visibility, rebinds the per-target listeners, shows
 * the dialog and starts two requests: one fills the profile fields, the other fills mUserResult
 * and decides whether the transfer button is visible. The transfer button opens an input dialog
 * whose text is sent by echangeZuan, which posts a ReflushUserInfoEvent on success. Both request
 * callbacks write to the shared views and fields, and they may finish in either order.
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
import com.lanrenia.xiyuApp.activity.LiveRoomActivity
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

import org.greenrobot.eventbus.EventBus

/**
 * The Activity is nullable; when it is null, finishing or destroyed, show() returns without
 * creating views or sending requests.
 */
class LiiveRankUserInfoHolder(private val activity: Activity?){

    /**
     * Created on the first show() that passes the activity check and reused afterwards; its null
     * value is what triggers view binding, so every view field below stays null until then.
     */
    private var dialog: Dialog?=null

    private var itemLayout8:View?=null;
    private var itemLayout6:View?=null;
    private var itemLayout7:View?=null;

    private var adminLyaout11:View?=null;
    private var adminLyaout22:View?=null;

    private var sendMiBtn:View?=null;

    private var ivIcon1: AppCompatImageView? = null
    private var ivIcon7: AppCompatImageView? = null
    private var tvAdminSt: TextView? = null
    private var ivIcon3: AppCompatImageView? = null
    private var tvAttntionStatus: TextView? = null



    private var ivSex: AppCompatImageView? = null
    private var jueSBtn: TextView? = null
    private var userIcon: SimpleDraweeView? = null
    private var reportBtn: View? = null
    private var tvUserName: TextView? = null
    private var tyvContrtValue: TextView? = null
    private var tvSign: TextView? = null
    private var attentionBtn: View? = null;
    private var hiBtn: View? = null;
    private var sendGiftBtn: View? = null;
    private var tvJySttaus: TextView? = null;
    /**
     * Replaced by a new instance on each transfer tap; only the latest one is referenced here.
     */
    private var sendMiDialog:InputSendMiDialog?=null;


    /**
     * May be null; every handler that uses it calls it safely, and those handlers still dismiss
     * the dialog when no callback is set.
     */
    var callBack:BottomDialogClickCallBack?=null
    /**
     * The var already generates a JVM setter named setCallBack with the same signature, so this
     * function needs a different JVM name to avoid a clash.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    /**
     * Set only by the /getUserInfo response and kept across shows; a transfer tap made before that
     * response arrives passes null or an earlier value to InputSendMiDialog.
     */
    private var mUserResult: UserInfoBean.UserResult? = null

    /**
     * Read by the listeners created once inside the dialog==null block, which would otherwise keep
     * the first call's uid; the per-call listeners further down capture the uid parameter instead.
     */
    private var currentUid: String? = null

    /**
     * roomId and uid select the profile to request; canShow controls the admin sections, and
     * maiNum matters only when canShow is true, where null or empty hides adminLyaout22.
     */
    fun show(roomId:String,uid:String,canShow:Boolean,maiNum:String?){
        if (activity!=null&&!activity.isFinishing&&!activity.isDestroyed){
            currentUid = uid
            // The dialog, its views and the listeners set in this block are created only on the
            // first call. These listeners read the uid of the latest call from currentUid.
            if (dialog==null){
                val view = View.inflate(activity, R.layout.live_rank_user_info_dialog_layout, null)
                dialog= LiXinBottomDialog(activity, view)

                itemLayout8 = view?.findViewById(R.id.itemLayout8)
                itemLayout6 = view?.findViewById(R.id.itemLayout6)
                itemLayout7 = view?.findViewById(R.id.itemLayout7)


                adminLyaout22= view.findViewById(R.id.adminLyaout22)
                 sendMiBtn= view.findViewById(R.id.sendMiBtn)
                 adminLyaout11 = view.findViewById(R.id.adminLyaout11)
                 ivIcon1 = view.findViewById(R.id.ivIcon1)
                 ivIcon7 = view.findViewById(R.id.ivIcon7)
                tvAdminSt  = view.findViewById(R.id.tvAdminSt )
                ivIcon3 = view.findViewById(R.id.ivIcon3)

                tvAttntionStatus = view.findViewById(R.id.tvAttntionStatus)

                ivSex = view.findViewById<AppCompatImageView>(R.id.ivSex)

                jueSBtn = view.findViewById<TextView>(R.id.jueSBtn)

                userIcon = view.findViewById<SimpleDraweeView>(R.id.userIcon)

                reportBtn = view.findViewById(R.id.reportBtn)

                tvUserName = view.findViewById<TextView>(R.id.tvUserName)
                tyvContrtValue = view.findViewById<TextView>(R.id.tyvContrtValue)

                tvSign = view.findViewById<TextView>(R.id.tvSign)

                attentionBtn = view.findViewById(R.id.attentionBtn)
                hiBtn = view.findViewById(R.id.hiBtn)

                sendGiftBtn = view.findViewById(R.id.sendGiftBtn)


                tvJySttaus= view.findViewById(R.id.tvJySttaus)

                /**
                 * 禁言
                 */
                val jyLayout = view.findViewById<View>(R.id.jyLayout)
                // Code 4. Like codes 6, 7 and 8, it refuses when currentUid equals the id from
                // UserInfoUtils.getCurrentUserInfo(); if that info is null, the id is null, the
                // comparison fails and the callback still runs.
                jyLayout?.setOnClickListener {
                    val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                    if (currentUid==currentUserInfo?.id){
                        ToastUtils.show("不能对自己做此操作")
                        dialog?.dismiss()
                        return@setOnClickListener
                    }
                    callBack?.clickItem(4)
                    dialog?.dismiss()
                }

                /**
                 * 踢出房间
                 */
                val tcfjBtn = view.findViewById<View>(R.id.tcfjBtn)
                // Code 5 has no self check, so it fires even when the target is the current user.
                tcfjBtn?.setOnClickListener {
                    callBack?.clickItem(5)
                    dialog?.dismiss()
                }



                /**
                 * 爱聊小助手
                 */
                val icxBtn = view.findViewById<View>(R.id.icxBtn)
                // Same self check, then code 6.
                icxBtn?.setOnClickListener {
                    val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                    if (currentUid==currentUserInfo?.id){
                        ToastUtils.show("不能对自己做此操作")
                        dialog?.dismiss()
                        return@setOnClickListener
                    }

                    callBack?.clickItem(6)
                    dialog?.dismiss()
                }

                /**
                 * 家族
                 */
                val jzBtn = view.findViewById<View>(R.id.jzBtn)
                jzBtn?.setOnClickListener {
                    val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                    if (currentUid==currentUserInfo?.id){
                        ToastUtils.show("不能对自己做此操作")
                        dialog?.dismiss()
                        return@setOnClickListener
                    }

                    callBack?.clickItem(7)
                    dialog?.dismiss()
                }

                /**
                 * 查看等级
                 */
                val cdjBtn = view.findViewById<View>(R.id.cdjBtn)
                cdjBtn?.setOnClickListener {
                    val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                    if (currentUid==currentUserInfo?.id){
                        ToastUtils.show("不能对自己做此操作")
                        dialog?.dismiss()
                        return@setOnClickListener
                    }

                    callBack?.clickItem(8)
                    dialog?.dismiss()
                }

            }

            // Visibility is reassigned on each call because the dialog and its views are reused
            // between different targets.
            if (canShow){
                adminLyaout11?.visibility=View.VISIBLE
                if (!maiNum.isNullOrEmpty()){
                    adminLyaout22?.visibility=View.VISIBLE
                }else{
                    adminLyaout22?.visibility=View.GONE
                }

                //判断是房主
                val roomInfo = LiveRoomActivity.roomInfo
                // If roomInfo and the current user info are both null, huid and uid are both null
                // and the comparison below is also true.
                val huid = roomInfo?.huid
                val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                val uid = currentUserInfo?.id
                if (huid==uid){
                    //房主
                    itemLayout8?.visibility=View.GONE
                }

            }else{
                adminLyaout11?.visibility=View.GONE
                adminLyaout22?.visibility=View.GONE
            }


            // These three listeners and all the ones after them are set on every call, replacing
            // the previous call's listeners, so they capture this call's uid directly; codes 12,
            // 13 and 14 have no self check.
            itemLayout6?.setOnClickListener {
                callBack?.clickItem(12)
                dialog?.dismiss()
            }

            itemLayout7?.setOnClickListener {
                callBack?.clickItem(13)
                dialog?.dismiss()
            }

            itemLayout8?.setOnClickListener {
                callBack?.clickItem(14)
                dialog?.dismiss()
            }


            // The dialog stays open here; uid and the value "2" go to JumpUtils.
            reportBtn?.setOnClickListener {
                JumpUtils.startReportActivity(activity,uid,"2")
            }

            // For codes 1, 2 and 3 the dialog is dismissed before the callback runs, while codes 4
            // to 8 call back first and dismiss afterwards.
            attentionBtn?.setOnClickListener {
                val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                if (uid==currentUserInfo?.id){
                    ToastUtils.show("不能对自己做此操作")
                    dialog?.dismiss()
                    return@setOnClickListener
                }
                dialog?.dismiss()
                callBack?.clickItem(1)

            }

            hiBtn?.setOnClickListener {
                val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                if (uid==currentUserInfo?.id){
                    ToastUtils.show("不能对自己做此操作")
                    dialog?.dismiss()
                    return@setOnClickListener
                }

                dialog?.dismiss()
                callBack?.clickItem(2)
            }

            sendGiftBtn?.setOnClickListener {
                val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                if (uid==currentUserInfo?.id){
                    ToastUtils.show("不能对自己做此操作")
                    dialog?.dismiss()
                    return@setOnClickListener
                }
                dialog?.dismiss()
                callBack?.clickItem(3)
            }

            sendMiBtn?.setOnClickListener {

                val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
                if (uid==currentUserInfo?.id){
                    ToastUtils.show("不能对自己做此操作")
                    dialog?.dismiss()
                    return@setOnClickListener
                }


                dialog?.dismiss()
                // The input dialog receives mUserResult as it is at tap time, and its result text
                // is passed unchanged to echangeZuan with this call's uid.
                sendMiDialog= InputSendMiDialog(activity,mUserResult)
                sendMiDialog?.setLisetener(object :InputSendMiDialog.InputLisetener{
                    override fun inputResult(content: String) {
                        //转赠
                        echangeZuan(content,uid)
                    }
                })

                sendMiDialog?.show()
            }



            // Shown before either request returns, so the fields first display whatever the
            // previous target left in them, or the layout defaults on the first show, until
            // /getHouseUserInfo succeeds.
            dialog?.show()

            val maiUserInfo = UploadParamsUtils.getMaiUserInfo(roomId, uid)

            // Tagged with the activity, which lets OkGo cancel the request by that tag. Only code
            // "200" with a non-null result updates the views; another code shows msg as a toast; a
            // null parsed bean or null code changes nothing.
            OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getHouseUserInfo")
                ?.tag(activity)
                ?.upJson(maiUserInfo)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        var successJsonBean = JsonUtils.getSuccessJsonBean(body)
                        if (successJsonBean!=null&&successJsonBean.code!=null){
                            if (successJsonBean.code=="200"){
                                var json = body
                                var commonResultBean = JsonUtils.getCommonResultBean(json)
                                if (commonResultBean!=null){
                                    val result = commonResultBean.result
                                    result?.let {
                                        // Null fields become empty text; for example, a null
                                        // custNo shows just "ID：".
                                        userIcon?.setImageURI(Uri.parse(it.uimg?:""))
                                        tvUserName?.text=it.uname?:""
                                        tyvContrtValue?.text="ID："+(it.custNo?:"")
                                        tvSign?.text = "个性签名："+(it.signInfo?:"")
                                        // The title button is hidden when jueName is null or
                                        // empty, and its text is still set to "" in that case.
                                        jueSBtn?.visibility = if (!it.jueName.isNullOrEmpty()) {
                                            View.VISIBLE
                                        } else View.GONE
                                        jueSBtn?.text = it.jueName ?:""
                                        //判断 是否禁言，设置禁言图标和文字
                                        ivIcon1?.setImageResource(if (it.isJy=="1") R.mipmap.ic_live_bottom_more555 else R.mipmap.ic_live_bottom_more5)
                                        // Each flag is compared with the string "1", and any other
                                        // value, including null, picks the off state. For example,
                                        // isJy "0" gives 禁言, and isAdmin null gives 设为房管 with
                                        // ic_live_bottom_more7.
                                        tvJySttaus?.text=if (it.isJy=="1") "解除禁言" else "禁言"

                                        //判断是否关注，设置是否关注
                                        tvAttntionStatus?.text = if (it.isFollow=="1") "已关注" else "关注"


                                        //性别图标
                                        ivSex?.setImageResource(if (it.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)

                                        //判断是否是房管，设置房管图标和文字  isAdmin是否是房管（0:非房管 1是房管）
                                        tvAdminSt?.text = if (it.isAdmin=="1") "取消房管" else "设为房管"

                                        ivIcon3?.setImageResource(if (it.isAdmin=="1") R.mipmap.ic_live_bottom_more777 else R.mipmap.ic_live_bottom_more7)


                                    }
                                }
                            }else{
                                // Reached only for a non-null code other than "200".
                                ToastUtils.show(successJsonBean.msg)
                            }
                        }

                    }

                })
            //获取用户是否是赠送者
            val userInfo = UploadParamsUtils.getUserInfo("1")
            // Built from UploadParamsUtils.getUserInfo("1") alone, without roomId or uid. Unlike
            // the first callback, a non-200 code here shows no toast.
            OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getUserInfo")
                ?.tag(activity)
                ?.upJson(userInfo)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()

                        var successJsonBean = JsonUtils.getSuccessJsonBean(body)
                        if (successJsonBean!=null){
                            if (successJsonBean.code=="200"){

                                val userInfoBean = JsonUtils.getUserInfoBean(body)
                                if (userInfoBean!=null){

                                    // Stored even when result is null, which also hides the
                                    // transfer button because the zhuanIrole comparison then
                                    // fails.
                                    mUserResult = userInfoBean.result


                                    //转赠角色（zhuanIrole为1）才显示赠送按钮
                                    sendMiBtn?.visibility=if (userInfoBean.result?.zhuanIrole=="1") View.VISIBLE else View.GONE
                                }


                            }
                        }

                    }

                })

        }

    }





    /**
     * 转赠米钻给用户
     */
    fun echangeZuan(mizuan: String,uid:String) {
        // mizuan is the raw text from the input dialog and uid is the target captured when the
        // transfer button was tapped.
        val exchangeZuanOrKeLe = UploadParamsUtils.exchangeZuan(mizuan,uid)
        // Tagged with this holder, not the activity, so cancelling by the activity tag does not
        // include this request.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/zhuanMizuanToUser")
            ?.tag(this)
            ?.upJson(exchangeZuanOrKeLe)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    var body = response?.body()

                    var successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean!=null&&successJsonBean.code!=null){
                        if (successJsonBean.code=="200"){
                            // On "200", receivers of ReflushUserInfoEvent are notified and nothing
                            // else happens here. Another code shows msg as a toast, a null bean or
                            // code is silent, and this class defines no onError handling.
                            EventBus.getDefault()?.post(ReflushUserInfoEvent())
                            return
                        }else{
                            ToastUtils.show(successJsonBean.msg)
                        }
                    }
                }

            })
    }





    /**
     * Codes sent by this class: 1 to 3 for the follow, hi and gift buttons, 4 to 8 for the actions
     * bound once, and 12 to 14 for itemLayout6, 7 and 8.
     */
    interface BottomDialogClickCallBack{
        /**
         * No call in this class passes content, so it is always the default empty string here.
         */
        fun clickItem(position:Int,content:String="")
    }




}
