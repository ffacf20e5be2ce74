/*
 * Tracks Android runtime permission state in a settings store so the app can detect automatic
 * permission resets, expired one-time location grants and downgraded location access, and can
 * rate-limit notification prompts. The instance registers itself for activity lifecycle callbacks.
 * Each start of MainViewActivity first seeds the saved grant states if none exist, then checks for
 * an auto-reset and stamps the last-access time. saveUserPermissionsResponse records each
 * permission's live grant state with the current time, and the detection methods later compare
 * those saved states and times against the live state reported by the permissions checker. All
 * persistent state lives in SettingsDb under the keys declared in the companion object.
 */
package com.dranenor.mobile4.app.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import com.dranenor.framework.VisibleForTesting
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.tools.logging.O2EventLog
import java.util.concurrent.TimeUnit

class PermissionsAccountingImpl(
    application: Application,
    private val permissionChecker: PermissionsChecker,
    private val settingsDb: SettingsDb
) : PermissionsAccounting, Application.ActivityLifecycleCallbacks {
    @VisibleForTesting
    companion object {
        const val PREF_KEY_IS_AUTO_RESET_DETECTED = "pa_auto_reset_detected:Boolean"
        const val PREF_KEY_AUTO_RESET_DETECTED_TIME = "pa_auto_reset_detected_timestamp:Long"
        const val PREF_KEY_LAST_ACCESSED_TIMESTAMP = "pa_last_accessed_timestamp:Long"
        const val PREF_KEY_COARSE_LOCATION_GRANT_STATUS = "pa_coarse_location_grant_status:Boolean"
        const val PREF_KEY_FINE_LOCATION_GRANT_STATUS = "pa_fine_location_grant_status:Boolean"
        const val PREF_KEY_BG_LOCATION_GRANT_STATUS = "pa_background_location_grant_status:Boolean"
        const val PREF_KEY_READ_PHONE_GRANT_STATUS = "pa_read_phone_grant_status:Boolean"
        const val PREF_KEY_NOTIFICATION_EXPLICIT_ACKNOWLEDGE =
            "pa_notifcation_explicit_acknowledge:Boolean"
        const val PREF_KEY_NOTIFICATION_GRANT_STATUS =
            "pa_notification_grant_status:Boolean"
        const val PREF_KEY_NOTIFICATION_DONT_ASK_AGAIN =
            "pa_notifcication_dont_ask_again:Boolean"
        const val PREF_KEY_NOTIFICATION_PROMPT_TIMESTAMP =
            "pa_notification_prompt_timestamp:Long"
        const val PREF_KEY_FOREGROUND_LOCATION_THRESHOLD_IN_MILLIS =
            "pa_foreground_location_threshold_timestamp:Long"
        const val PREF_KEY_DD_NOTIFICATION_DONT_ASK_AGAIN =
            "pa_dd_notification_dont_ask_again:Boolean"
        const val PREF_KEY_DD_NOTIFICATION_PROMPT_TIMESTAMP =
            "pa_dd_notification_prompt_timestamp:Long"

        const val PREF_KEY_NOTIFICATION_GRANT_STATUS_TIME =
            "pa_notification_grant_status_time:Long"
        const val PREF_KEY_COARSE_LOCATION_GRANT_STATUS_TIME =
            "pa_coarse_location_grant_status_timestamp:Long"
        const val PREF_KEY_FINE_LOCATION_GRANT_STATUS_TIME =
            "pa_fine_location_grant_status_timestamp:Long"
        const val PREF_KEY_BG_LOCATION_GRANT_STATUS_TIME =
            "pa_background_location_grant_status_timestamp:Long"
        const val PREF_KEY_READ_PHONE_GRANT_STATUS_TIME =
            "pa_read_phone_grant_status_timestamp:Long"
        /**
         * Both thresholds are in days and are converted to milliseconds with TimeUnit.DAYS before
         * being compared with elapsed wall-clock time.
         */
        private const val AOSP_AUTO_RESET_THRESHOLD = 90L
        private const val NOTIFICATION_PROMPT_THRESHOLD = 30L
    }

    init {
        // Registering in the constructor means lifecycle callbacks arrive as soon as the instance
        // exists, and onActivityStarted depends on this to run detection at all.
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * A missing timestamp reads as -1, which makes the elapsed time far larger than 30 days, so
     * the first prompt is always allowed. The comparison is inclusive, so a prompt recorded
     * exactly 30 days ago passes while one recorded 29 days ago does not.
     */
    override fun isDDNotificationPromptExceedThreshold(): Boolean {
        // The DD prompt is shown at most once in 30 days.
        val lastShownTimestamp = settingsDb.getSettingLong(PREF_KEY_DD_NOTIFICATION_PROMPT_TIMESTAMP, -1L)
        val currentTimeStamp = System.currentTimeMillis()
        return currentTimeStamp - lastShownTimestamp >= TimeUnit.DAYS.toMillis(NOTIFICATION_PROMPT_THRESHOLD)
    }

    /**
     * Same rule as the DD check but on its own timestamp key, so the two prompts are throttled
     * independently of each other.
     */
    override fun isEotNotificationPromptExceedThreshold(): Boolean {
        // The EOT prompt is shown at most once in 30 days.
        val lastShownTimestamp = settingsDb.getSettingLong(PREF_KEY_NOTIFICATION_PROMPT_TIMESTAMP, -1L)
        val currentTimeStamp = System.currentTimeMillis()
        return currentTimeStamp - lastShownTimestamp >= TimeUnit.DAYS.toMillis(NOTIFICATION_PROMPT_THRESHOLD)
    }

    override fun getNotificationExplicitAcknowledge(): Boolean =
        settingsDb.getSettingBoolean(PREF_KEY_NOTIFICATION_EXPLICIT_ACKNOWLEDGE, false)

    override fun setNotificationExplicitAcknowledge() =
        settingsDb.setSettingBoolean(PREF_KEY_NOTIFICATION_EXPLICIT_ACKNOWLEDGE, true)

    override fun getDDDontAskAgain(): Boolean =
        settingsDb.getSettingBoolean(PREF_KEY_DD_NOTIFICATION_DONT_ASK_AGAIN, false)

    override fun getEotDontAskAgain(): Boolean =
        settingsDb.getSettingBoolean(PREF_KEY_NOTIFICATION_DONT_ASK_AGAIN, false)

    override fun setDDDontAskAgain(dontAskAgain: Boolean) = settingsDb.setSettingBoolean(
        PREF_KEY_DD_NOTIFICATION_DONT_ASK_AGAIN,
        dontAskAgain
    )

    override fun setEotDontAskAgain(dontAskAgain: Boolean) = settingsDb.setSettingBoolean(
        PREF_KEY_NOTIFICATION_DONT_ASK_AGAIN,
        dontAskAgain
    )

    /**
     * Stamps the time that isDDNotificationPromptExceedThreshold measures from, so each call
     * restarts that 30-day window.
     */
    override fun setDDNotificationPromptShown() = settingsDb.setSettingLong(
        PREF_KEY_DD_NOTIFICATION_PROMPT_TIMESTAMP,
        System.currentTimeMillis()
    )

    override fun setEotNotificationPromptShown() = settingsDb.setSettingLong(
        PREF_KEY_NOTIFICATION_PROMPT_TIMESTAMP,
        System.currentTimeMillis()
    )

    /**
     * The live part holds only while all four permissions are revoked, one of them was saved as
     * granted, and the last access is more than 90 days old. The saved flag keeps the result true
     * after checkAndSaveAutoReset has refreshed the last-access time, until markAutoResetCompleted
     * clears it.
     */
    override fun isAutoResetDetected(): Boolean {
        // Checks if the auto-reset is detected at the moment or at some point earlier.
        return (hasNoRuntimePermissions() &&
                checkIfPreviouslyHadRuntimePermissions() &&
                isAppLastAccessedExceedsThreshold()
                ) || isAutoResetSavedInPrefs()
    }

    /**
     * Clears only the saved flag. If the live conditions still hold, isAutoResetDetected keeps
     * returning true.
     */
    override fun markAutoResetCompleted(){
        settingsDb.setSettingBoolean(PREF_KEY_IS_AUTO_RESET_DETECTED, false)
    }

    /**
     * isLastForegroundGrantTimeBeforeAutoRevoke is true when either the coarse or the fine time is
     * missing or older than 90 days. This therefore returns true only when a foreground permission
     * saved as granted is now revoked and both timestamps are within 90 days. For example, with
     * both recorded 10 days ago and fine now revoked, the result is true.
     */
    override fun isLocationDowngradedBeforeAutoRevoke(): Boolean {
        // A previously granted foreground location permission is now revoked, and the last grant
        // is not older than the auto-reset threshold.
        val foregroundLocationPermissionStateDowngraded =
            (!permissionChecker.isCoarseLocationPermissionGranted() &&
                    getSavedPermissionStatus(PREF_KEY_COARSE_LOCATION_GRANT_STATUS)) ||
                    (!permissionChecker.isFineLocationPermissionGranted() &&
                            getSavedPermissionStatus(PREF_KEY_FINE_LOCATION_GRANT_STATUS))
        return foregroundLocationPermissionStateDowngraded && !isLastForegroundGrantTimeBeforeAutoRevoke()
    }

    /**
     * On Android 11 and later, reports a one-time location grant that has expired: no foreground
     * location permission is granted and the last recorded foreground grant is older than the
     * configured threshold.
     */
    override fun isOTPForLocationPermissionDetected(): Boolean {
        val onOrAfter11: Boolean = isAtLeastAndroid11()
        val foregroundLocationPermissionAlreadyGranted =
            permissionChecker.isLocationPermissionGranted()

        // The elapsed-time check reads the saved coarse and fine times, so it stays false until
        // saveUserPermissionsResponse or the first-start seeding has recorded a foreground
        // location state.
        if (
            onOrAfter11 &&
            !foregroundLocationPermissionAlreadyGranted &&
            isLocationLastApprovedTimeExceedsThreshold()
        ) {
            return true
        }
        return false
    }

    /**
     * The timestamp is written whether or not the permission is granted, so each time key holds
     * when the state was last recorded, not when it was last granted.
     */
    private fun saveUserPermissions(
        isGranted: Boolean, grantStatusKey: String, grantStatusTimeStampKey: String
    ) {
        savePermissionGrantStatus(grantStatusKey, isGranted)
        savePermissionTimestamp(grantStatusTimeStampKey, System.currentTimeMillis())
    }

    /**
     * Seeding on first start gives checkIfPreviouslyHadRuntimePermissions a baseline. If any one
     * of the four keys already exists, nothing is reseeded. Notification status is neither checked
     * nor seeded here.
     */
    private fun initializeIfNotExist() {
        // Records the current permission state when none has been saved yet.
        if (
            !settingsDb.doesSettingExist(PREF_KEY_COARSE_LOCATION_GRANT_STATUS) &&
            !settingsDb.doesSettingExist(PREF_KEY_FINE_LOCATION_GRANT_STATUS) &&
            !settingsDb.doesSettingExist(PREF_KEY_BG_LOCATION_GRANT_STATUS) &&
            !settingsDb.doesSettingExist(PREF_KEY_READ_PHONE_GRANT_STATUS)
        ) {
            saveUserPermissionsResponse(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                )
            )
        }
    }

    /**
     * Each grant state is read from the permissions checker at call time, not taken from a request
     * result, so the saved value reflects the state at the moment of the call. Strings not matched
     * by any branch are ignored, and a repeated string is recorded again with a newer timestamp.
     */
    override fun saveUserPermissionsResponse(permissions: Array<String>) {
        for (permission in permissions) {
            with(permission) {
                when (this) {
                    Manifest.permission.POST_NOTIFICATIONS -> {
                        saveUserPermissions(
                            permissionChecker.isNotificationPermissionGranted(),
                            PREF_KEY_NOTIFICATION_GRANT_STATUS,
                            PREF_KEY_NOTIFICATION_GRANT_STATUS_TIME
                        )
                    }

                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        saveUserPermissions(
                            permissionChecker.isFineLocationPermissionGranted(),
                            PREF_KEY_FINE_LOCATION_GRANT_STATUS,
                            PREF_KEY_FINE_LOCATION_GRANT_STATUS_TIME
                        )
                    }

                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        saveUserPermissions(
                            permissionChecker.isCoarseLocationPermissionGranted(),
                            PREF_KEY_COARSE_LOCATION_GRANT_STATUS,
                            PREF_KEY_COARSE_LOCATION_GRANT_STATUS_TIME
                        )
                    }

                    Manifest.permission.READ_PHONE_STATE -> {
                        saveUserPermissions(
                            permissionChecker.isTelephonyPermissionGranted(),
                            PREF_KEY_READ_PHONE_GRANT_STATUS,
                            PREF_KEY_READ_PHONE_GRANT_STATUS_TIME
                        )
                    }

                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        saveUserPermissions(
                            permissionChecker.isBackgroundLocationPermissionGranted(),
                            PREF_KEY_BG_LOCATION_GRANT_STATUS,
                            PREF_KEY_BG_LOCATION_GRANT_STATUS_TIME
                        )
                    }
                }
            }
        }
    }

    /**
     * Detects an automatic reset of the location and telephony runtime permissions.
     *
     * If all of these permissions are revoked, the user had previously granted any of them, and it
     * has been more than 90 days since the last use of the app, it is detected as an auto-reset.
     */
    private fun checkAndSaveAutoReset() {
        // Order matters here. Both the detection and the logged event read the previous
        // last-access time, which is overwritten only afterwards; writing it first would make the
        // 90-day check always fail. Example: last access 100 days ago, all four permissions
        // revoked and fine saved as granted, so the flag is set, the event carries the old
        // timestamp, and only then does last access become now.
        if (
            hasNoRuntimePermissions() && // Checking if all the permission are revoked.
            checkIfPreviouslyHadRuntimePermissions() && // Checking if there is any other permission that the user granted in the past.
            isAppLastAccessedExceedsThreshold() // Verifying if it has been more than 90 days since the last use of the app.
        ) {
            // Auto-reset detected, adding to preference.
            settingsDb.setSettingBoolean(PREF_KEY_IS_AUTO_RESET_DETECTED, true)

            // Keeping track of the timestamp of when the reset is detected.
            settingsDb.setSettingLong(PREF_KEY_AUTO_RESET_DETECTED_TIME, System.currentTimeMillis())

            O2EventLog.addEvent(
                "permissionsAutoResetDetected",
                mapOf(
                    "permissionsResetLastInteraction"
                            to getLastAccessedTimestamp()
                )
            )
        }

        // Updating preference to current date for last app access.
        settingsDb.setSettingLong(PREF_KEY_LAST_ACCESSED_TIMESTAMP, System.currentTimeMillis())
    }

    /**
     * True only when none of coarse, fine or background location or phone state is granted.
     * Notification permission is not considered.
     */
    private fun hasNoRuntimePermissions() =
        !permissionChecker.isCoarseLocationPermissionGranted()
                && !permissionChecker.isFineLocationPermissionGranted()
                && !permissionChecker.isBackgroundLocationPermissionGranted()
                && !permissionChecker.isTelephonyPermissionGranted()


    /**
     * Without a saved last-access time this returns false, so the very first start never counts as
     * an auto-reset. The comparison is strict, so exactly 90 days does not pass.
     */
    private fun isAppLastAccessedExceedsThreshold() : Boolean {
        return settingsDb.doesSettingExist(PREF_KEY_LAST_ACCESSED_TIMESTAMP) &&
                (System.currentTimeMillis() - getLastAccessedTimestamp() >
                TimeUnit.DAYS.toMillis(AOSP_AUTO_RESET_THRESHOLD))
    }


    private fun getLastAccessedTimestamp() =
        settingsDb.getSettingLong(PREF_KEY_LAST_ACCESSED_TIMESTAMP, -1L)

    private fun isAutoResetSavedInPrefs() =
        settingsDb.getSettingBoolean(PREF_KEY_IS_AUTO_RESET_DETECTED, false)

    /**
     * Missing keys read as false, so a permission that was never recorded counts as never granted.
     */
    private fun checkIfPreviouslyHadRuntimePermissions() =
        getSavedPermissionStatus(PREF_KEY_COARSE_LOCATION_GRANT_STATUS) ||
                getSavedPermissionStatus(PREF_KEY_FINE_LOCATION_GRANT_STATUS) ||
                getSavedPermissionStatus(PREF_KEY_BG_LOCATION_GRANT_STATUS) ||
                getSavedPermissionStatus(PREF_KEY_READ_PHONE_GRANT_STATUS)


    private fun getSavedPermissionStatus(key: String) =
        settingsDb.getSettingBoolean(key, false)

    private fun savePermissionGrantStatus(key: String, status: Boolean) =
        settingsDb.setSettingBoolean(key, status)

    private fun savePermissionTimestamp(key: String, timeStamp: Long) =
        settingsDb.setSettingLong(key, timeStamp)


    /**
     * A missing timestamp reads as -1, which makes its elapsed time exceed 90 days. The result is
     * therefore true whenever either of the two times is missing or older than the threshold.
     */
    private fun isLastForegroundGrantTimeBeforeAutoRevoke(): Boolean {
        val coarseLocationGrantTime =
            settingsDb.getSettingLong(PREF_KEY_COARSE_LOCATION_GRANT_STATUS_TIME, -1L)
        val fineLocationTime =
            settingsDb.getSettingLong(PREF_KEY_FINE_LOCATION_GRANT_STATUS_TIME, -1L)
        return System.currentTimeMillis() - coarseLocationGrantTime > TimeUnit.DAYS.toMillis(
            AOSP_AUTO_RESET_THRESHOLD
        )
                || System.currentTimeMillis() - fineLocationTime > TimeUnit.DAYS.toMillis(
            AOSP_AUTO_RESET_THRESHOLD
        )
    }

    /**
     * The threshold is read from settings in milliseconds and defaults to 24 hours. Missing grant
     * times read as 0, and when both are 0 the result is false. If only one time is recorded, the
     * other's elapsed time is the full epoch time and passes the threshold. Example: coarse
     * recorded 30 hours ago and fine 2 hours ago, with the default threshold, gives true.
     */
    @VisibleForTesting
    fun isLocationLastApprovedTimeExceedsThreshold() : Boolean {
        val otpDetectionTime =
            settingsDb.getSettingLong(
                PREF_KEY_FOREGROUND_LOCATION_THRESHOLD_IN_MILLIS,
                TimeUnit.HOURS.toMillis(24)
            )
        val fgLocationPermissionLastApprovedTimeCL =
            settingsDb.getSettingLong(
                PREF_KEY_COARSE_LOCATION_GRANT_STATUS_TIME, 0
            )
        val fgLocationPermissionLastApprovedTimeFL =
            settingsDb.getSettingLong(
                PREF_KEY_FINE_LOCATION_GRANT_STATUS_TIME, 0
            )

        if (
            (fgLocationPermissionLastApprovedTimeCL != 0L) ||
            (fgLocationPermissionLastApprovedTimeFL != 0L)
        ) {
            val timeSinceLocationPermissionCLGranted = System.currentTimeMillis()
                .minus(fgLocationPermissionLastApprovedTimeCL)
            val timeSinceLocationPermissionFLGranted = System.currentTimeMillis()
                .minus(fgLocationPermissionLastApprovedTimeFL)

            return timeSinceLocationPermissionCLGranted >= otpDetectionTime ||
                    timeSinceLocationPermissionFLGranted >= otpDetectionTime
        }
        return false
    }

    override fun onActivityStarted(activity: Activity) {
        // Only MainViewActivity triggers the work, once per start. Seeding runs first so that the
        // auto-reset check reads a saved baseline.
        if (activity is MainViewActivity) {
            // Auto-reset detection and storing the current interaction with permissions.
            initializeIfNotExist()
            checkAndSaveAutoReset()
        }
    }

    /**
     * This callback and the empty ones below it are required by
     * Application.ActivityLifecycleCallbacks and do nothing here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Build.VERSION_CODES.R is API level 30, which is Android 11.
     */
    private fun isAtLeastAndroid11(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
