package com.dranenor.mobile4.app.analytics

/**
 * List of the events related to third party permission
 *
 */
abstract class PermissionAnalytics {
    /**
     * Says which choice a logged response belongs to. It covers onboarding and notification
     * choices as well as Android runtime permissions.
     */
    enum class Permission {
        /**
         * Permission that is directly granted by the Android system which
         * is requested only once. User has to go to the settings to change
         * the app permission for N+ versions.
         */
        COARSE_LOCATION,

        /**
         * Permission that is directly granted by the Android system which
         * is requested only once. User has to go to the settings to change
         * the app permission for N+ versions.
         */
        FINE_LOCATION,

        BG_LOCATION,
        /**
         * Permission that is directly granted by the Android system which
         * is requested only once. User has to go to the settings to change
         * the app permission for N+ versions.
         */
        PHONE,

        /**
         * This option is used for an in-app dialog option to activate a permission
         * which was denied, usually because it requires the user to be on the
         * network signal screen.
         */
        NETWORK_SIGNAL_SCREEN,
        ONBOARDING_IMPROVE_SPEEDTEST,

        ONBOARDING_PERSONALIZED_ADS,
        NOTIFICATION
    }

    /**
     * Only two outcomes, so a prompt dismissed without a choice has no value here.
     */
    enum class Response {
        /**
         * The user explicitly accepted a permission.
         */
        ALLOW,

        /**
         * The user explicitly denied a permission.
         */
        DENY
    }
}
