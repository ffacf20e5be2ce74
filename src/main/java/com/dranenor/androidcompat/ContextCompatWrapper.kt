/*
 * Declares registering a possibly null broadcast receiver with a filter and flags, returning the
 * Intent that registration yields, if any.
 */
package com.dranenor.androidcompat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

interface ContextCompatWrapper {

    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent?
}
