package com.dranenor.speedtest.sdk.internal

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.dranenor.speedtest.sdk.SpeedtestSDK

/**
 * Receives [android.content.Intent.ACTION_BOOT_COMPLETED] on device reboot
 * and starts the foreground service if enabled. It also initializes
 * the SDK.
 */
class RebootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips everything, including SDK initialization.
        context?.let {
            val app = it.applicationContext as Application
            // The SDK initializes on every broadcast, before the option or action is checked.
            val sdk = SpeedtestSDK.initSDKInternal(app)
            // Start the service if enabled
            if (sdk.getSpeedtestOptions().foregroundServiceOption.enabled &&
                    Intent.ACTION_BOOT_COMPLETED == intent?.action) {
                val i = Intent(context, SDKForegroundService::class.java)
                // On Android 8 and above, the service must then call startForeground promptly.
                ContextCompat.startForegroundService(context, i)
            }
        }
    }

}
