/*
 * Decides Consumer Maps prompts on Android 12 (SDK 31) and later, taking the split between coarse
 * and fine location into account. getInitialPrompt and processPermissionResponse pick a
 * background-scans prompt from the current location grants. processPrompt maps an accepted prompt
 * either to a tutorial variant, chosen by whether precise location is on, or to launching the
 * system permission flow. Opt-in and permission state are read fresh on every call, so repeated
 * calls follow whatever the user granted in between.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.rules

import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy

class PromptRuleV31(
    private val bgScansHandler: BackgroundScansHandler,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsPromptPolicy: PermissionsPromptPolicy,
    private val permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler
) : PromptRule {

    /**
     * Also true when the user is opted in but background location is missing, so
     * processPermissionResponse keeps returning a prompt until both conditions hold.
     */
    private fun shouldEnableBgScans() =
        !bgScansHandler.optIn || !permissionsChecker.isBackgroundLocationPermissionGranted()

    /**
     * True only in the coarse-granted, fine-missing state, which is used for the precise-location
     * upgrade.
     */
    private fun shouldRequestFinePermissionLocation() =
        permissionsChecker.isCoarseLocationPermissionGranted() && !permissionsChecker.isFineLocationPermissionGranted()

    private fun getPromptToEnableBgScans(): ConsumerMapsPrompt {

        // Order matters: fine location wins first. With no coarse location, the result is
        // EnableForegroundLocationPermission. The remaining case is coarse-only, for example
        // coarse granted and fine denied, which gives EnableBackgroundScanningWithPreciseLocation.
        return when {
            permissionsChecker.isFineLocationPermissionGranted() -> {
                AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning
            }
            !permissionsChecker.isCoarseLocationPermissionGranted() -> {
                AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableForegroundLocationPermission
            }
            else -> {
                AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanningWithPreciseLocation
            }
        }
    }

    /**
     * Reached after EnableForegroundLocationPermission is accepted; it launches the flow without
     * showing a tutorial.
     */
    private fun getFollowUpPermissionStepIfRequired(): ConsumerMapsPrompt? {
        val permissionsToRequest = permissionsPromptPolicy.getPermissionsToRequest()

        if (permissionsToRequest != null) {
            permissionsFlowHandler.launchPermissionFlow(REQUEST_CODE, permissionsToRequest)
        }

        // if permissions are needed the flow continues, otherwise it ends
        return null
    }

    /**
     * Reached after UpgradePreciseLocation or any tutorial prompt is accepted; a null policy list
     * ends the flow.
     */
    private fun getPermissionsStepIfRequired(): ConsumerMapsPrompt? {
        val permissionsToRequest = permissionsPromptPolicy.getPermissionsToRequest()

        if (permissionsToRequest != null) {
            permissionsFlowHandler.launchPermissionFlow(REQUEST_CODE, permissionsToRequest)
        }

        // if permissions are needed the flow continues, otherwise it ends
        return null
    }

    private fun processBackgroundScansAccepted(
        prompt: AndroidConsumerMapsPrompt.BackgroundScansPrompt
    ): ConsumerMapsPrompt? {
        return when (prompt) {
            // With fine location already granted, the tutorial shows precise location as on; the
            // coarse-only variant shows it as off.
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning -> {
                AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOn
            }
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanningWithPreciseLocation -> {
                AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOff
            }
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.UpgradePreciseLocation -> {
                getPermissionsStepIfRequired()
            }
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableForegroundLocationPermission -> {
                getFollowUpPermissionStepIfRequired()
            }
            else -> {
                // Unlisted background-scans prompts end the flow.
                null
            }
        }
    }

    override fun applies(): Boolean {
        // Inclusive bound: SDK 31 and every later level match.
        return AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S
    }

    /**
     * The upgrade branch is reached only when the user is opted in and background location is
     * granted, yet fine location is still missing.
     */
    override fun getInitialPrompt(): ConsumerMapsPrompt? {
        if (shouldEnableBgScans()) {
            return getPromptToEnableBgScans()
        } else if (shouldRequestFinePermissionLocation()) {
            // ask for fine location when only coarse location has been approved
            return AndroidConsumerMapsPrompt.BackgroundScansPrompt.UpgradePreciseLocation
        }
        return null
    }

    override fun processPermissionResponse(): ConsumerMapsPrompt? {
        // check if we should prompt for the next permission
        return if (shouldEnableBgScans()) {
            getPromptToEnableBgScans()
        } else {
            // no more permissions needed
            null
        }
    }

    /**
     * An accepted tutorial prompt always leads to the permission flow, never to another prompt.
     */
    override fun processPrompt(prompt: ConsumerMapsPrompt): ConsumerMapsPrompt? {
        return when (prompt) {
            is AndroidConsumerMapsPrompt.BackgroundScansPrompt -> {
                processBackgroundScansAccepted(prompt)
            }
            is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt -> {
                getPermissionsStepIfRequired()
            }
            else -> {
                null
            }
        }
    }

    companion object {
        /**
         * Request code passed with every permission flow this rule launches.
         */
        private const val REQUEST_CODE = 99980
    }
}
