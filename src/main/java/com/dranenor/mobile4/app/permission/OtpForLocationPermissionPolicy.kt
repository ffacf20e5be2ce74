/*
 * Prompts again for foreground location once the accounting object reports the OTP-for-location
 * case. run builds the missing coarse and fine entries, logs the current grant state and publishes
 * an OTP state that carries the list. When location is already granted, it publishes NotRequired
 * instead. Results are accepted only on Android 11 or later with location granted, and handling
 * them always publishes NotRequired.
 */
package com.dranenor.mobile4.app.permission

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.tools.logging.O2EventLog

@OpenForTesting
open class OtpForLocationPermissionPolicy(
    private val permissionsAccounting: PermissionsAccounting,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsPolicyStatePublisher: PermissionsPolicyStatePublisher,
    private val permissionUtils: PermissionsUtils
) : PermissionPolicy {

    override fun canExecute(): Boolean {
        return permissionsAccounting.isOTPForLocationPermissionDetected()
    }

    /**
     * Needs both Android 11 or later and location granted, so this is always false below Android
     * 11.
     */
    override fun canHandleResult(): Boolean {
        return permissionUtils.isAtLeastAndroid11()
                && permissionsChecker.isLocationPermissionGranted()
    }

    override fun handlePermissionsResults(permissionsStates: List<PermissionState>) {
        permissionsPolicyStatePublisher.publish(PermissionsPolicyState.NotRequired)
    }

    @VisibleForTesting
    fun preparePermissions(): List<String> {
        // The coarse-denied and fine-denied flags are passed on only when location is not granted.
        // A granted location returns an empty list, which run treats as nothing to prompt for.
        if (!permissionsChecker.isLocationPermissionGranted()) {
            return permissionStrings(
                !permissionsChecker.isCoarseLocationPermissionGranted(),
                !permissionsChecker.isFineLocationPermissionGranted()
            )
        }
        return listOf()
    }

    override fun run() {
        val permissions = preparePermissions()
        if (permissions.isNotEmpty()) {
            // Each grant flag is logged as the string "true" or "false" through Boolean.toString.
            O2EventLog.addEvent(
                "locationPermissionReprompt",
                mapOf(
                    "coarseLocationPermission" to
                            permissionsChecker.isCoarseLocationPermissionGranted()
                                .toString(),
                    "fineLocationPermission" to
                            permissionsChecker.isFineLocationPermissionGranted()
                                .toString()
                )
            )
            permissionsPolicyStatePublisher
                .publish(
                    PermissionsPolicyState.OTPForLocationPermissionsPolicyState(
                        permissions
                    )
                )
        } else {
            permissionsPolicyStatePublisher.publish(PermissionsPolicyState.NotRequired)
        }
    }
}
