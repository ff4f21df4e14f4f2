/*
 * Foreground service that posts a low-importance ongoing notification and declares the microphone
 * and media playback types, so audio can keep running while the app is in the background. Callers
 * start and stop it through startSafely and stopSafely, which catch any exception and print it.
 */
package com.lanrenia.xiyuApp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanrenia.xiyuApp.R

/**
 * 前台保活服务：在语音房里退到后台时，用一条常驻通知保持麦克风和播放不被系统回收
 */
class ForegroundKeepAliveService : Service() {

    companion object {
        /**
         * A fixed id, so repeated starts update the same notification.
         */
        private const val NOTIFICATION_ID = 10087
        private const val CHANNEL_ID = "keep_alive_channel"

        /** 启动失败（例如后台启动受限）时只记录，不抛出 */
        fun startSafely(context: Context) {
            try {
                // On Android 8 and later this starts a foreground service, which must call
                // startForeground soon after; onStartCommand does so on every start.
                ContextCompat.startForegroundService(context, Intent(context, ForegroundKeepAliveService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun stopSafely(context: Context) {
            try {
                context.stopService(Intent(context, ForegroundKeepAliveService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only on Android 8 and later; creating a channel that already exists
            // does not add a second one.
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "语音房后台运行", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("正在后台运行")
            .setSmallIcon(R.mipmap.ic_logo)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the foreground service types are declared in this call.
            startForeground(NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // START_STICKY asks the system to recreate the service after it is killed, then with a
        // null intent, which onStartCommand does not read.
        return START_STICKY
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
