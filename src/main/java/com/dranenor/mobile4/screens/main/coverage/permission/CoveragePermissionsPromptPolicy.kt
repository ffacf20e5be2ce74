/*
 * Decides whether the coverage screen must ask for location permissions, reading the current
 * grants from PermissionsChecker each time state is read, with nothing cached. state is
 * NotRequired when LocationSdkGate reports no support, or when coarse, fine and background
 * location are all granted. Otherwise it chooses the rules for below Android 11 or for 11 and up
 * by SDK level. Either rule set passes its missing-permission flags to permissionStrings and wraps
 * the result in Required.
 */
package com.dranenor.mobile4.screens.main.coverage.permission

import android.os.Build
import androidx.annotation.UiThread
import com.dranenor.android.AndroidVersion
import com.dranenor.mobile4.app.permission.permissionStrings
import com.dranenor.speedtestengine.LocationSdkGate
import com.dranenor.speedtestengine.PermissionsChecker

/**
 * This provides the state regarding whether the Coverage location permissions are necessary.
 */
@UiThread
class CoveragePermissionsPromptPolicy(private val permissionChecker: PermissionsChecker) {

    /**
     * Version 11 and above state.
     */
    private val permissionRequiredState11: CoveragePermissionPolicyState
        get() {
            val coarseLocationMissing =
                !permissionChecker.isCoarseLocationPermissionGranted
            // Fine is flagged only when coarse is also missing or background is already granted.
            // For example, with coarse granted and fine and background missing, fine is not
            // flagged.
            val fineLocationMissing =
                !permissionChecker.isFineLocationPermissionGranted &&
                        (coarseLocationMissing || permissionChecker.isBackgroundLocationPermissionGranted)
            // Background is flagged only when it is missing and isLocationPermissionGranted holds.
            val backgroundRequired =
                !permissionChecker.isBackgroundLocationPermissionGranted &&
                        permissionChecker.isLocationPermissionGranted
            // The network flag is always false for coverage.
            val networkPermissionMissing = false
            return CoveragePermissionPolicyState.Required(
                permissionStrings(
                    coarseLocationMissing,
                    fineLocationMissing,
                    backgroundRequired,
                    networkPermissionMissing
                )
            )
        }

    /**
     * Version 10 and below state.
     */
    private val permissionRequiredStatePre11: CoveragePermissionPolicyState
        get() {
            val coarseLocationMissing =
                !permissionChecker.isCoarseLocationPermissionGranted
            // Below Android 11, each missing permission is flagged directly, with no dependence on
            // the others.
            val fineLocationMissing =
                !permissionChecker.isFineLocationPermissionGranted
            val backgroundRequired =
                !permissionChecker.isBackgroundLocationPermissionGranted
            val networkPermissionMissing = false
            return CoveragePermissionPolicyState.Required(
                permissionStrings(
                    coarseLocationMissing,
                    fineLocationMissing,
                    backgroundRequired,
                    networkPermissionMissing
                )
            )
        }

    private val meetsSdkVersion: Boolean
        get() =
            LocationSdkGate.isSupported()

    /**
     * The coverage permissions state.
     */
    val state: CoveragePermissionPolicyState
        get() {
            // The SDK gate is checked before any grant, so unsupported devices never prompt.
            if (!meetsSdkVersion) {
                return CoveragePermissionPolicyState.NotRequired
            }

            // Once all three are granted, no prompt is needed on any Android version.
            return if (permissionChecker.isCoarseLocationPermissionGranted &&
                permissionChecker.isFineLocationPermissionGranted &&
                permissionChecker.isBackgroundLocationPermissionGranted
            ) {
                CoveragePermissionPolicyState.NotRequired
            } else if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
                // An SDK below R (30) uses the pre-11 rules.
                permissionRequiredStatePre11
            } else {
                permissionRequiredState11
            }
        }
}
