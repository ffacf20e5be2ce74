package com.dranenor.mobile4.app.analytics

/**
 * Each method logs one end-of-test notification event. The dontAskAgain variants also attach that
 * flag as an attribute.
 */
interface NotificationAnalytics {
    /**
     * An end-of-test (EOT) notification is pending.
     */
    fun sendEotNotificationPending()

    /**
     * The end-of-test (EOT) notification has been sent.
     */
    fun sendEotNotificationSent()

    /**
     * The user tapped the end-of-test (EOT) notification. Not to be confused with
     * [EVENT_USER_EOT_NOTIFICATION_REQUEST_CONFIRMED].
     */
    fun sendEotNotificationTap()

    /**
     * The app has triggered the platform (OS) notification permissions request prompt.
     */
    fun sendOpenEotNotificationPermissionsRequestPrompt()

    /**
     * The app has triggered the platform (OS) notification settings prompt.
     */
    fun sendOpenEotNotificationPermissionsSettingsPrompt()

    /**
     * The user has confirmed the end-of-test notification request. Not to be confused with
     * [sendEotNotificationTap].
     *
     * @param dontAskAgain Whether the user has opted to *NOT* be asked again.
     */
    fun sendUserEotNotificationRequestConfirmed(dontAskAgain: Boolean)

    /**
     * The user has declined the end-of-test notification request.
     *
     * @param dontAskAgain Whether the user has opted to *NOT* be asked again.
     */
    fun sendUserEotNotificationRequestDeclined(dontAskAgain: Boolean)

    /**
     * The user has chosen to configure notification settings in the system settings app.
     *
     * @param dontAskAgain Whether the user has opted to *NOT* be asked again.
     */
    fun sendUserEotNotificationSettingsConfirmed(dontAskAgain: Boolean)

    /**
     * The user has chosen *NOT* to configure notification settings in the system settings app.
     *
     * @param dontAskAgain Whether the user has opted to *NOT* be asked again.
     */
    fun sendUserEotNotificationSettingsDeclined(dontAskAgain: Boolean)

    companion object {
        // Logged when the OS prompt is opened, not when the user answers it.
        const val EVENT_REQUEST_EOT_NOTIFICATION_PERMISSIONS_PROMPT = "notificationEOTModal"
        const val EVENT_REQUEST_EOT_NOTIFICATION_SETTINGS_PROMPT =
            "notificationEOTSettingsModal"
        const val EVENT_USER_EOT_NOTIFICATION_REQUEST_CONFIRMED = "notificationEOTTurnOn"
        const val EVENT_USER_EOT_NOTIFICATION_REQUEST_DECLINED = "notificationEOTNotNow"
        const val EVENT_USER_EOT_NOTIFICATION_SETTINGS_CONFIRMED = "notificationEOTSettings"
        const val EVENT_EOT_NOTIFICATION_PENDING = "eotNotificationPending"
        const val EVENT_EOT_NOTIFICATION_SENT = "eotNotificationSent"
        // The constant says ACTIVATED, but the logged string is eotNotificationTap, as
        // sendEotNotificationTap implies.
        const val EVENT_EOT_NOTIFICATION_ACTIVATED = "eotNotificationTap"
        // Attribute key whose value is the Boolean as text, either "true" or "false".
        const val ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN = "dontAskAgain"
    }
}
