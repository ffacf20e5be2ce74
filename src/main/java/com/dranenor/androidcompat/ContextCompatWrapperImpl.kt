package com.dranenor.androidcompat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class ContextCompatWrapperImpl : ContextCompatWrapper {

    override fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? {
        // Flags must include exactly one of RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED; the
        // framework takes flags from API 26 and ignores the export ones before API 33.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
