/*
 * Decides Consumer Maps prompts on Android 11 (SDK 30) only. getInitialPrompt starts with a
 * location or background-scanning prompt while the user is not opted in. Once the user is opted
 * in, it asks for background location if that is still missing. Accepted prompts go to
 * processPrompt, which either returns a tutorial prompt or launches the system permission flow and
 * returns null. A tutorial prompt accepted in turn also launches the flow.
 * processPermissionResponse then re-checks opt-in and may start the chain again.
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

class PromptRuleV30(
    private val bgScansHandler: BackgroundScansHandler,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsPromptPolicy: PermissionsPromptPolicy,
    private val permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler
) : PromptRule {

    /**
     * For example, if foreground location is not granted the result is EnableLocationPermission;
     * if it is granted, the result is EnableBackgroundScanning.
     */
    private fun getPromptToEnableBgScans(): ConsumerMapsPrompt {
        val canRequestLocationPermission = !permissionsChecker.isLocationPermissionGranted()

        return if (canRequestLocationPermission) {
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableLocationPermission
        } else {
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning
        }
    }

    /**
     * Reached when EnableLocationPermission is accepted, so that path goes to the permission flow
     * without a tutorial.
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
     * Reached when any tutorial prompt is accepted; a null policy list launches nothing and ends
     * the flow.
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
            // Both scanning-related prompts lead to the same tutorial, which has no
            // precise-location option on this version.
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning -> {
                AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithoutPreciseLocationOption
            }
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.AllowBackgroundLocationPermission -> {
                AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithoutPreciseLocationOption
            }
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableLocationPermission -> {
                getFollowUpPermissionStepIfRequired()
            }
            else -> {
                // Any other background-scans prompt ends the flow with nothing further to show.
                null
            }
        }
    }

    private fun hasBackgroundLocation() =
        permissionsChecker.isBackgroundLocationPermissionGranted()

    private fun shouldEnableBgScans() = !bgScansHandler.optIn

    override fun applies(): Boolean {
        // Strict equality: only SDK 30 matches, leaving lower and higher levels to the other
        // rules.
        return AndroidVersion.getSdkVersion() == Build.VERSION_CODES.R
    }

    /**
     * Traces: not opted in with no location gives EnableLocationPermission; opted in without
     * background location gives AllowBackgroundLocationPermission; opted in with background
     * location gives null.
     */
    override fun getInitialPrompt(): ConsumerMapsPrompt? {
        return if (shouldEnableBgScans()) {
            getPromptToEnableBgScans()
        } else if (!hasBackgroundLocation()) {
            AndroidConsumerMapsPrompt.BackgroundScansPrompt.AllowBackgroundLocationPermission
        } else {
            null
        }
    }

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

    /**
     * Only opt-in is checked here, so an opted-in user gets null even if background location was
     * denied.
     */
    override fun processPermissionResponse(): ConsumerMapsPrompt? {
        // check if we should prompt for the next permission
        return if (shouldEnableBgScans()) {
            getPromptToEnableBgScans()
        } else {
            // no more permissions needed
            null
        }
    }

    companion object {
        /**
         * Request code passed with every permission flow this rule launches.
         */
        private const val REQUEST_CODE = 99980
    }
}
