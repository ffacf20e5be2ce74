package com.dranenor.mobile4.app.permission

/**
 * Decides whether existing users are reprompted for the background location permission.
 */
interface BackgroundLocationManifestPermissionRepromptPolicy {
    /**
     * Whether to show a reprompt flow for background location permission.
     * @return true if this is not the first run, the reprompt flow has not been done yet and
     * either background location permission is not granted or BG reports are disabled
     */
    fun isRepromptMode(): Boolean

    /**
     * Reports that the reprompt flow had been seen by the user.
     */
    fun repromptFlowDone()
}
