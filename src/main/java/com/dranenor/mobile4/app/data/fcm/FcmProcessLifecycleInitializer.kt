package com.dranenor.mobile4.app.data.fcm

/**
 * FCM topic checks are not triggered until initialize() is called.
 */
interface FcmProcessLifecycleInitializer {

    /**
     * Registers the lifecycle observer that manages the App's FCM Topic Registration.
     *
     * The Observer being initialized here requests a Topic registration check whenever the
     * Lifecycle moves into the resumed state.
     */
    fun initialize()
}
