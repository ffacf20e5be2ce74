package com.dranenor.mobile4.app.permission

/**
 * Determine what state of tutorial should be displayed for the location permission flows.
 */
interface PermissionTutorialPolicy {

    /**
     * The implementation returns NONE below Android 11, NONE or SIMPLE on Android 11, and only the
     * PRECISE_ types on Android 12 and later.
     */
    enum class PermissionTutorialType {

        /**
         * No tutorial explanation is needed.
         */
        NONE,

        /**
         * A simple explanation tutorial is needed.
         */
        SIMPLE,

        /**
         * A tutorial with the precise location toggle is needed. Precise location has already been
         * granted.
         */
        PRECISE_ACQUIRED,

        /**
         * A tutorial with the precise location toggle is needed. Precise location has not yet been
         * granted.
         */
        PRECISE_REQUIRED,
    }

    /**
     * A snapshot in time for the status of the APPs ability to acquire PRECISE locations and the
     * version of Android the APP is running on.
     *
     * @return [PermissionTutorialType] based on the current permissions status
     */
    fun calculateTutorialType(): PermissionTutorialType
}
