package com.dranenor.mobile4.app.permission

/**
 * The request manager calls saveUserPermissionsResponse with every permission from a system
 * dialog, granted or denied. It does so before recording analytics and before deciding whether the
 * dialog was backed out of, so back-outs are counted too.
 */
interface PermissionsAccounting {

    /**
     * Data Delivery "don't ask again" flag.
     */
    fun getDDDontAskAgain(): Boolean

    fun setDDDontAskAgain(dontAskAgain: Boolean)

    /**
     * Engine on Trigger "don't ask again" flag.
     */
    fun getEotDontAskAgain(): Boolean

    fun setEotDontAskAgain(dontAskAgain: Boolean)

    /**
     * True if the notification permission prompt has been explicitly acknowledged, e.g., Got it,
     * No thanks.
     */
    fun getNotificationExplicitAcknowledge(): Boolean

    fun isAutoResetDetected(): Boolean

    /**
     * True if Data Delivery has shown its notification permission prompt too many times
     */
    fun isDDNotificationPromptExceedThreshold(): Boolean

    /**
     * True if Engine on Trigger has shown its notification permission prompt too many times
     */
    fun isEotNotificationPromptExceedThreshold(): Boolean

    fun isLocationDowngradedBeforeAutoRevoke(): Boolean

    /**
     * True if user saw the OTP (One time prompt) for the location permissions in Android 11+ OS.
     */
    fun isOTPForLocationPermissionDetected(): Boolean

    fun markAutoResetCompleted()

    /**
     * Call after every permission response to allow for accounting.
     */
    fun saveUserPermissionsResponse(permissions: Array<String>)

    /**
     * Records that the Data Delivery notification permission prompt was shown.
     */
    fun setDDNotificationPromptShown()

    /**
     * Records that the Engine on Trigger notification permission prompt was shown.
     */
    fun setEotNotificationPromptShown()

    /**
     * Records that the notification permission prompt was explicitly acknowledged.
     */
    fun setNotificationExplicitAcknowledge()
}
