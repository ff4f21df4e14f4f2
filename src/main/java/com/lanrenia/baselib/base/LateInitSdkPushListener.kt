/*
 * Routes incoming push messages by the type field of their JSON ext payload. The payload is parsed
 * into PushMessageBean, and the top activity is read from AppActivityManager. Each type then acts
 * on shared state in BaseLibSDK, LiveMixHelper and VoiceMixHelper: 1 shows a notification popup, 2
 * posts an invite event, 4 dismisses that popup, and 5 tears down the voice call. Type 6 re-parses
 * the payload as MatchGameUserBean for match checking, and type 8 shows a relation dialog whose
 * buttons go to PushDialogActionListener. The popup that type 1 stores in BaseLibSDK.popupView is
 * the one type 4 later closes.
 */
package com.lanrenia.baselib.base

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.EasyFloat
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.bean.PushMessageBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.event.MateVoiceInviteEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.VoiceMixHelper
import com.lanrenia.baselib.utils.CallTimer
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.TRTCAudioCallManager
import com.lanrenia.baselib.widget.NotificationMsgPopup

class LateInitSdkPushListener internal constructor() : TIMPushListener() {
    override fun onNotificationClicked(ext: String?) {
        super.onNotificationClicked(ext)
        // Clicks are only logged; no navigation happens here.
        LogUtil.e("push------->onNotificationClicked")
    }

    override fun onRecvPushMessage(message: TIMPushMessage?) {
        super.onRecvPushMessage(message)
        LogUtil.e("push------->onRecvPushMessage${message?.ext}")
        // Read once per message; it may be null when no activity is tracked, which types 1 and 8
        // check before building any UI.
        val curActivity: Activity? = AppActivityManager.INSTANCE.topActivity()
        // A null ext is parsed as an empty string.
        val msgBean: PushMessageBean = GsonUtil.toObject(message?.ext?:"", PushMessageBean::class.java)
        // Any type other than 1, 2, 4, 5, 6 and 8 falls through with no action.
        when (msgBean.type) {
            "1" -> {
                //不在房间内时显示消息通知弹窗
                if (curActivity != null
                    && curActivity.javaClass.simpleName != "LiveRoomActivity"
                    && curActivity?.javaClass?.simpleName != "QuickStartActivity"
                    && LiveMixHelper.instance?.roomDetailsBean == null
                    && VoiceMixHelper.getInstance()?.mRoomId==null
                ) {
                    // Reached when an activity exists that is neither LiveRoomActivity nor
                    // QuickStartActivity, and neither a live room nor a voice room is active. The
                    // popup is stored in BaseLibSDK.popupView so that a later type 4 message can
                    // dismiss it, and a newer popup overwrites that reference.
                    BaseLibSDK.popupView = XPopup.Builder(curActivity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                        .enableDrag(false) // 是否允许拖拽，如果开启，弹窗位移超过一定距离，弹窗会自动dismiss
                        .hasShadowBg(false) // 是否有半透明黑色背景。默认是有的
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(NotificationMsgPopup(curActivity!!, message))
                        .show()
                }
            }
            "2" -> {
                // Null room or sender ids are posted as empty strings; whoever subscribes to
                // MateVoiceInviteEvent on GreenEventBus acts on the invite.
                GreenEventBus.post(MateVoiceInviteEvent(msgBean.strRoomId?:"",msgBean.fromUid?:""))
            }
            "4" -> {
                //关闭正在显示的弹窗
                if(BaseLibSDK.popupView!=null && (BaseLibSDK.popupView!!.isShow))
                    // BaseLibSDK.popupView keeps its reference after dismissal, so the isShow
                    // check stops an already closed popup from being dismissed again.
                    BaseLibSDK.popupView?.dismiss()
            }
            "5" -> {
                //清理语音通话状态并关闭悬浮窗
                VoiceMixHelper.getInstance()?.mRoomId = null
                VoiceMixHelper.getInstance()?.mCloud = null
                TRTCAudioCallManager.destroy()
                CallTimer.reset()
                EasyFloat.dismiss(curActivity,"TAG_FLOAT_VIEW")
            }
            "6" -> {
                //组队匹配
                val msgBean2: MatchGameUserBean = GsonUtil.toObject(message?.ext?:"", MatchGameUserBean::class.java)
                // matchCheck2 is called when the top activity is none of these five and no live or
                // voice room is active; a null top activity counts as outside them. Otherwise
                // rematchUser gets the same game type and room id.
                if (curActivity?.javaClass?.simpleName != "LiveRoomActivity"
                    && curActivity?.javaClass?.simpleName != "MateVoiceInviteActivity"
                    && curActivity?.javaClass?.simpleName != "MateVoiceResultActivity"
                    && curActivity?.javaClass?.simpleName != "MateVoiceActivity"
                    && curActivity?.javaClass?.simpleName != "QuickStartActivity"
                    && LiveMixHelper.instance?.roomDetailsBean == null
                    && VoiceMixHelper.getInstance()?.mRoomId==null
                ) {
                    // Null game type and room id become empty strings, and the whole bean is
                    // passed along.
                    BaseLibSDK.matchCheck2(msgBean2.gameType?:"",msgBean2.strRoomId?:"",msgBean2)
                } else {
                    BaseLibSDK.rematchUser(msgBean2.gameType?:"",msgBean2.strRoomId?:"")
                }
            }
            "8" -> {
                //关系申请弹窗
                if (curActivity != null) DialogHelper.showRelationDialog(curActivity,msgBean.userRelationId?:"",msgBean.fromNickName?:"",msgBean.fromHeadImg?:"",msgBean.relationName?:"",msgBean.relationIconLarge?:"",PushDialogActionListener(msgBean))


            }

        }

    }

    override fun onRevokePushMessage(messageID: String?) {
        super.onRevokePushMessage(messageID)
        // Revoked messages are only logged; a popup already shown for them stays open.
        LogUtil.e("push------->onRevokePushMessage")
    }
}
