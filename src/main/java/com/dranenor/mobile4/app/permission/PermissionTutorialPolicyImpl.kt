/*
 * Chooses the location tutorial from the SDK level and the current location grants. Below Android
 * 11 no tutorial is shown; Android 11 checks only background location; later versions pick a
 * precise variant by whether fine location is granted. Nothing is cached, so each call reflects
 * the grants at that moment.
 */
package com.dranenor.mobile4.app.permission

import android.os.Build

import com.dranenor.android.AndroidVersion
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy.PermissionTutorialType
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class PermissionTutorialPolicyImpl constructor(
    private val permissionsChecker: PermissionsChecker,
) : PermissionTutorialPolicy {

    /**
     * Foreground location is not checked here, so a user with only foreground location still gets
     * SIMPLE.
     */
    private fun calculateTutorialTypeAndroid11(): PermissionTutorialType {
        val backgroundGranted = permissionsChecker.isBackgroundLocationPermissionGranted()
        if (backgroundGranted) {
            // Background location already granted, no tutorial needed.
            return PermissionTutorialType.NONE
        }

        // User needs to start with the location permission dialog.
        return PermissionTutorialType.SIMPLE
    }

    override fun calculateTutorialType(): PermissionTutorialType {
        return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            // No tutorial below Android 11.
            PermissionTutorialType.NONE
        } else if (AndroidVersion.getSdkVersion() == Build.VERSION_CODES.R) {
            calculateTutorialTypeAndroid11()
        } else {
            // Android 12+ calc covered:
            // PRECISE_ACQUIRED
            // PRECISE_REQUIRED
            return if (permissionsChecker.isFineLocationPermissionGranted()) {
                PermissionTutorialType.PRECISE_ACQUIRED
            } else {
                PermissionTutorialType.PRECISE_REQUIRED
            }
        }
    }
}
