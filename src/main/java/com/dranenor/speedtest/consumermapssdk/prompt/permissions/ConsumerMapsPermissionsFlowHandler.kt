package com.dranenor.speedtest.consumermapssdk.prompt.permissions

import androidx.fragment.app.Fragment

/**
 * Rely on [Initializer] to init the system [requestCode] and [permissions]
 * are used to configure and track the android app permissions flow, [this] provides
 * [ConsumerMapsPermissionsFlowHandler] with a means to launch the dialogs
 */
interface ConsumerMapsPermissionsFlowHandler {
    /**
     * requestCode is handed back unchanged with the answers, so callers can match results to
     * requests.
     */
    fun launchPermissionFlow(requestCode: Int, permissions: List<String>)

    /**
     * Must be initialized before any [launchPermissionFlow] is called
     */
    interface Initializer {
        // Call before the fragment reaches CREATED, because result launchers are registered here.
        fun initialize(fragment: Fragment)
    }
}
