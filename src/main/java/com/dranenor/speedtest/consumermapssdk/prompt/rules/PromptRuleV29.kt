/*
 * Decides which Consumer Maps prompt to show on Android 10 (SDK 29) and below, reading opt-in and
 * permission state live on every call rather than caching it. getInitialPrompt offers
 * EnableBackgroundScanning. Accepting that prompt through processPrompt launches the permission
 * flow and yields no further prompt. processPermissionResponse never adds a step, so the sequence
 * ends once the flow is launched.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.rules

import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy

class PromptRuleV29(
    private val bgScansHandler: BackgroundScansHandler,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsPromptPolicy: PermissionsPromptPolicy,
    private val permissionsManagerProxy: AppPermissionsManagerProxy,
    private val permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler
) : PromptRule {

    /**
     * True while the user has not opted in to background scans, which is the first condition
     * getInitialPrompt checks.
     */
    private fun shouldEnableBgScans() = !bgScansHandler.optIn

    private fun shouldRequestBackgroundLocation(): Boolean {
        // Both foreground and background location must be granted; missing either one counts as
        // needing permission.
        val hasPermissions =
            permissionsChecker.isLocationPermissionGranted() && permissionsChecker.isBackgroundLocationPermissionGranted()
        val needsPermission = !hasPermissions
        val permissionsToRequest = permissionsPromptPolicy.getPermissionsToRequest()

        // The proxy is consulted only when a permission is missing and the policy returns a list;
        // if both permissions are granted, the result is false even though the policy is still
        // queried.
        return if (needsPermission && permissionsToRequest != null) {
                permissionsManagerProxy.canRequestAnyPermissionAfterOnboarding(
                    *permissionsToRequest.toTypedArray()
                )
        } else {
            false
        }
    }

    /**
     * Launching the flow is a side effect; the null return means the caller shows no in-app prompt
     * afterwards.
     */
    private fun getPermissionsStepIfRequired(): ConsumerMapsPrompt? {
        val permissionsToRequest = permissionsPromptPolicy.getPermissionsToRequest()

        if (permissionsToRequest != null) {
            permissionsFlowHandler.launchPermissionFlow(REQUEST_CODE, permissionsToRequest)
        }

        // the correct permissions prompts are shown based on the set of permissions requested
        return null
    }

    override fun applies(): Boolean {
        // Matches SDK 29 and every lower level; SDK 30 goes to another rule.
        return AndroidVersion.getSdkVersion() <= Build.VERSION_CODES.Q
    }

    /**
     * Both branches return the same prompt; the opt-in check runs first, so the permission queries
     * run only for users who have already opted in.
     */
    override fun getInitialPrompt(): ConsumerMapsPrompt? {
        if (shouldEnableBgScans()) {
            return AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning
        } else if (shouldRequestBackgroundLocation()) {
            return AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning
        }
        return null
    }

    override fun processPrompt(prompt: ConsumerMapsPrompt): ConsumerMapsPrompt? {
        return when (prompt) {
            is AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning -> {
                getPermissionsStepIfRequired()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Always null: no prompt follows a permission result on these versions.
     */
    override fun processPermissionResponse(): ConsumerMapsPrompt? {
        return null
    }

    companion object {
        private const val REQUEST_CODE = 99980
    }
}
