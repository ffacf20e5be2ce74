/*
 * Passes 5G subtype overrides through an app-local broadcast: dispatchUpdate sends an
 * ACTION_CHANGE intent carrying the subtype, and receivers added through registerForUpdates get it
 * until unregisterForUpdates is called. The static helpers let a receiver check the action and
 * read the subtype, which falls back to NO_OVERRIDE (-1) when the extra is absent.
 */
package com.dranenor.speedtest.app.net.override

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranenor.framework.OpenForTesting
import kotlin.jvm.JvmStatic

@OpenForTesting
class OverrideDispatcher5G(context: Context) {
    companion object {
        const val ACTION_CHANGE = "com.dranenor.speedtest.app.net.override.ACTION_CHANGE"
        const val EXTRA_OVERRIDDEN_SUBTYPE = "extra_overridden_subtype"
        const val NO_OVERRIDE = -1

        @JvmStatic
        fun isFrom5GOverrideDispatcher(intent: Intent) = intent.action == ACTION_CHANGE

        @JvmStatic
        fun overriddenSubtypeOf(intent: Intent) =
                intent.getIntExtra(EXTRA_OVERRIDDEN_SUBTYPE, NO_OVERRIDE)

        private fun intent(overriddenSubtype: Int) =
                Intent(ACTION_CHANGE)
                        .putExtra(EXTRA_OVERRIDDEN_SUBTYPE, overriddenSubtype)
    }

    /**
     * Only the application context is kept, so the dispatcher holds no reference to a
     * shorter-lived context that is passed in.
     */
    private val appContext: Context = context.applicationContext

    private fun lbm(): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(appContext)
    }

    fun dispatchUpdate(overriddenSubtype: Int) =
            lbm().sendBroadcast(intent(overriddenSubtype))

    fun registerForUpdates(receiver: BroadcastReceiver) {
        lbm()
                .registerReceiver(receiver, IntentFilter(ACTION_CHANGE))
    }

    fun unregisterForUpdates(receiver: BroadcastReceiver) {
        lbm().unregisterReceiver(receiver)
    }
}
