/*
 * On creation it sets up the SDK, goes foreground with a notification built from the stored
 * ForegroundServiceOption, and then initialises the SDK with its cached key. The notification is
 * ongoing, uses the app icon and a low-importance channel, and opens an activity only when a name
 * is set. It allows no binding and asks to be recreated if killed.
 */
package com.dranenor.speedtest.sdk.internal

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dranenor.speedtest.sdk.SpeedtestSDK

/**
 * Keeps the SDK running in the foreground while the foreground service option is enabled. The
 * notification carries the option's title and body, and a tap opens the option's activity.
 * Started by SpeedtestSDK.updateForgroundServiceOption and by RebootReceiver after a reboot.
 */
class SDKForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Setup comes first because the notification is built from the SDK's options.
        val sdk = SpeedtestSDK.initSDKInternal(application)
        startForeground(NOTIFICATION_ID, buildNotification(sdk.getSpeedtestOptions().foregroundServiceOption))
        // After a reboot nothing else has handed the SDK its key, so the stored one is used.
        sdk.initWithCachedApiKey(true)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * and its setup again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    private fun buildNotification(option: SpeedtestSDK.ForegroundServiceOption) =
        NotificationCompat.Builder(this, createChannel(option))
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(option.notificationTitle)
            .setContentText(option.notificationBody)
            .setOngoing(true)
            .apply {
                // With no activity name the notification opens nothing.
                if (option.appActivityName.isNotEmpty()) {
                    val intent = Intent().setClassName(this@SDKForegroundService, option.appActivityName)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates
                    // its intent; FLAG_IMMUTABLE states the mutability that API 31 and later
                    // demand.
                    setContentIntent(PendingIntent.getActivity(this@SDKForegroundService, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()

    /**
     * Channels exist from API 26 (O); below that the id is ignored.
     */
    private fun createChannel(option: SpeedtestSDK.ForegroundServiceOption): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An empty title falls back to the app label, so the channel never has an empty name.
            val name = option.notificationTitle.ifEmpty { applicationInfo.loadLabel(packageManager) }
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        }
        return CHANNEL_ID
    }

    companion object {
        private const val CHANNEL_ID = "SpeedtestSDK"
        /**
         * startForeground rejects a zero id, so this must stay non-zero.
         */
        private const val NOTIFICATION_ID = 1
    }
}
