/*
 * Handles JPush broadcast callbacks for the app. Notification arrival and opening are only logged
 * after the base handling runs. A custom message carries a JSON extra that is parsed into a map.
 * When its type field is the string "1", the uname, name, icon and uid fields are copied into a
 * LiveSpeakBean and passed to the LiveSpeakHelper singleton. Parse and cast failures are caught
 * and logged, so they do not leave the callback.
 */
package com.lanrenia.xiyuApp.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.lanrenia.xiyuApp.bean.LiveSpeakBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.LiveSpeakHelper

class LiXinMessageReceiver : JPushMessageReceiver() {
    private val gson by lazy { Gson() }
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        AppUtil.debug("JIGUANG", "onNotifyMessageOpened---->")
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        AppUtil.debug("极光onNotifyMessageArrived", "---> " + notificationMessage?.toString())
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        AppUtil.debug("极光onMessage", "---> " + customMessage?.toString())
        try {
            // A null extra makes fromJson return null, so the lookup below throws. A numeric type
            // such as {"type":1} is parsed by Gson as a Double, so the String cast fails. Only a
            // quoted "1" reaches the VIP branch.
            val userVipMap = gson.fromJson(customMessage?.extra, HashMap::class.java)
            val type = userVipMap["type"] as String?

            //用户VIP
            if (type == "1") {
                val uname = userVipMap["uname"] as String?
                val name = userVipMap["name"] as String?
                val avatar = userVipMap["icon"] as String?
                val uid = userVipMap["uid"] as String?

                val liveSpeakBean = LiveSpeakBean().apply {
                    this.name = name
                    this.uname = uname
                    this.type = type
                    this.uid = uid
                    icon = avatar
                }
                // If getInstance() returns null, the safe call drops the bean without any error.
                LiveSpeakHelper.getInstance()?.setLiveVipData(liveSpeakBean)
                AppUtil.debug("极光onMessage", "VIP ---> $name $uname $uid ")
            }
        } catch (e: Exception) {
            AppUtil.debug("极光异常", "onMessage--> $e")
        }
    }
}
