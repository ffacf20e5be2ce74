package com.dranenor.mobile4.app.data.fcm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dranenor.framework.OpenForTesting

/**
 * Observer that monitors the app lifecycle events to aid in FCM messaging.
 *
 * Currently the observer only handles events whose target state is Lifecycle.State.RESUMED,
 * in order to trigger the Topic registration check.
 */
@OpenForTesting
open class FcmProcessLifecycleObserver(private val fcmBGReportManager: FcmBGReportManager) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME targets RESUMED, so every return to resumed causes one check. ON_PAUSE
        // targets STARTED and is ignored.
        when (event.targetState) {
            Lifecycle.State.RESUMED -> requestTopicRegistration()
            else -> { /* Ignore, we don't care about those here */
            }
        }
    }

    private fun requestTopicRegistration() {
        fcmBGReportManager.ensureTopicRegistration()
    }
}
