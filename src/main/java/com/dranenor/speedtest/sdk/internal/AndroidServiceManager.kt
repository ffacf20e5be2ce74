package com.dranenor.speedtest.sdk.internal

import android.content.Context
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler

/**
 * Android side of the native background service: background jobs go through the app's job
 * scheduler.
 */
class AndroidServiceManager(
    val jobScheduler: BGReportJobScheduler,
    val context: Context,
) : NativeBackgroundService
