package com.dranenor.androidcompat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

class ContextCompatWrapperImpl : ContextCompatWrapper {

    override fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? {
        // ContextCompat applies export flags across API levels; flags must include exactly one of
        // RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED.
        return ContextCompat.registerReceiver(
            context,
            receiver,
            filter,
            flags,
        )
    }
}
