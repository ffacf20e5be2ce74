/*
 * Attaches the given FcmProcessLifecycleObserver to the owner's lifecycle when initialize is
 * called.
 */
package com.dranenor.mobile4.app.data.fcm

import androidx.lifecycle.LifecycleOwner

class FcmProcessLifecycleInitializerImpl(
    val lifecycleOwner: LifecycleOwner,
    val lifeCycleObserver: FcmProcessLifecycleObserver
) : FcmProcessLifecycleInitializer {

    override fun initialize() {
        lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
    }
}
