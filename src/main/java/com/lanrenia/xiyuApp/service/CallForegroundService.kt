/*
 * A foreground service that keeps a call running in the background with an ongoing notification
 * and a call timer that ticks once a second. onStartCommand takes the CallInfo from the intent
 * once and starts timing if the call is connected. It then promotes the service to the foreground.
 * A coroutine in lifecycleScope writes each new duration into the callInfo LiveData and posts the
 * notification again. Bound clients reach the service through LocalBinder to observe callInfo or
 * to call endCall, which stops the timer and the service.
 */
package com.lanrenia.xiyuApp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.bean.CallInfo
import com.lanrenia.baselib.bean.CallStatus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mate.MateVoiceInviteActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallForegroundService : LifecycleService() {

    companion object {
        const val NOTIFICATION_ID = 10086
        const val CHANNEL_ID = "wechat_call_channel"
        const val EXTRA_CALL_INFO = "extra_call_info"
    }

    /**
     * Written from onStartCommand and from the lifecycleScope coroutine, both on the main thread,
     * so setting value directly is allowed.
     */
    val callInfo = MutableLiveData<CallInfo?>()
    private var totalMillis = 0L
    private var isTiming = false

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val infoFromIntent = intent?.getParcelableExtra<CallInfo>(EXTRA_CALL_INFO)
        // Only the first intent that carries info sets the call. Later intents, and the null
        // intent of a START_STICKY restart, leave it unchanged.
        if (callInfo.value == null && infoFromIntent != null) {
            callInfo.value = infoFromIntent
            if (callInfo.value?.status == CallStatus.CONNECTED) {
                startTiming()
            }
        }

        // Runs on every start command. With no call info it posts the icon-only fallback
        // notification.
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_STICKY
    }

    private fun startTiming() {
        isTiming = true
        lifecycleScope.launch {
            // The condition is checked before each delay. The loop ends when isTiming is cleared
            // or the status leaves CONNECTED, and the scope cancels it when the service is
            // destroyed.
            while (isTiming && callInfo.value?.status == CallStatus.CONNECTED) {
                delay(1000)
                // Adds a fixed 1000 per tick instead of reading the clock, so any lateness of
                // delay builds up in the shown time.
                totalMillis += 1000
                val formatted = formatDuration(totalMillis)
                callInfo.value = callInfo.value?.copy(duration = formatted)
                updateNotification(formatted)
            }
        }
    }

    private fun formatDuration(millis: Long): String {
        // 75000 ms becomes 75 s and then "01:15". Minutes do not roll over into hours, so 3725 s
        // gives "62:05".
        val totalSec = TimeUnit.MILLISECONDS.toSeconds(millis)
        val minutes = (totalSec / 60).toInt()
        val seconds = (totalSec % 60).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun buildNotification(): Notification {
        // Without call info, returns a bare notification that has only the small icon.
        val info = callInfo.value ?: return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_logo)
            .build()
        val intent = Intent(this, MateVoiceInviteActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent for every rebuild.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("正在与 通话")
            .setContentText("通话时长: ${info.duration}")
            .setSmallIcon(R.mipmap.ic_logo)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    private fun updateNotification(duration: String) {
        // Rebuilds the whole notification from callInfo. Posting it under the same NOTIFICATION_ID
        // replaces the current one.
        val notification = buildNotification()
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Sc心动连线",
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = "Sc心动连线计时与状态显示" }

            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }
    }

    fun endCall() {
        isTiming = false
        callInfo.value = callInfo.value?.copy(status = CallStatus.ENDED)
        // stopForeground with a flag needs API 24; below that, only stopSelf runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        stopSelf()
    }

    /**
     * Gives clients in the same process a direct reference to the service.
     */
    inner class LocalBinder : Binder() {
        fun getService(): CallForegroundService = this@CallForegroundService
    }

    private val binder = LocalBinder()
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }
}
