/*
 * Works out which location permissions to prompt for, from the current grants and the Android
 * version. getPermissionsToRequest returns null when background location is not used or when
 * coarse, fine and background are all granted. Otherwise it applies either the pre-Android 11
 * rules or the Android 11+ rules to get four required flags. It then passes those flags to the
 * injected converter to get permission strings. Device state is never requested.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.permissions

import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsChecker

internal class PermissionsPromptPolicyImpl(
    private val permissionChecker: PermissionsChecker,
    // Converts the required permission flags into permission strings
    private val permissionStringsConverter: (
        requiresCoarseLocation: Boolean,
        requiresFineLocation: Boolean,
        requiresBackgroundLocation: Boolean,
        requiresDeviceState: Boolean,
    ) -> List<String>
) : PermissionsPromptPolicy {

    /**
     * On Android 11+, fine is flagged only when coarse is also missing or background is already
     * granted. Background is flagged only when isLocationPermissionGranted holds. For example,
     * with coarse granted and fine and background missing, coarse and fine are false and
     * background follows isLocationPermissionGranted.
     */
    private fun getPermissionRequiredState11(): List<String> {
        val requiresCoarseLocation = !permissionChecker.isCoarseLocationPermissionGranted()
        val requiresFineLocation = !permissionChecker.isFineLocationPermissionGranted() &&
                (requiresCoarseLocation || permissionChecker.isBackgroundLocationPermissionGranted())
        val requiresBackgroundLocation =
            !permissionChecker.isBackgroundLocationPermissionGranted() && permissionChecker.isLocationPermissionGranted()
        // Always false, so the converter is never asked for device state here.
        val requiresDeviceState = false

        return permissionStringsConverter.invoke(
            requiresCoarseLocation,
            requiresFineLocation,
            requiresBackgroundLocation,
            requiresDeviceState
        )
    }

    /**
     * Before Android 11, each missing permission is flagged on its own.
     */
    private fun getPermissionRequiredStatePre11(): List<String> {
        val requiresCoarseLocation = !permissionChecker.isCoarseLocationPermissionGranted()
        val requiresFineLocation = !permissionChecker.isFineLocationPermissionGranted()
        val requiresBackgroundLocation = !permissionChecker.isBackgroundLocationPermissionGranted()
        val requiresDeviceState = false

        return permissionStringsConverter.invoke(
            requiresCoarseLocation,
            requiresFineLocation,
            requiresBackgroundLocation,
            requiresDeviceState
        )
    }

    /**
     * Delegates to PermissionsChecker.usesBackgroundLocation; a false result makes
     * getPermissionsToRequest return null.
     */
    private fun meetsSdkVersion(): Boolean {
        return PermissionsChecker.usesBackgroundLocation()
    }

    /**
     * Prompt for all permissions at once
     *
     * @return List of permissions to request or null if no requests are necessary
     */
    override fun getPermissionsToRequest(): List<String>? {
        // Nothing to request when background location isn't used
        if (!meetsSdkVersion()) {
            return null
        }

        // Nothing to request once all location permissions are granted
        return when {
            (permissionChecker.isCoarseLocationPermissionGranted() &&
                    permissionChecker.isFineLocationPermissionGranted() &&
                    permissionChecker.isBackgroundLocationPermissionGranted()
                    ) -> null

            // Build.VERSION_CODES.R is Android 11, so versions below it use the older rules.
            AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R -> getPermissionRequiredStatePre11()
            else -> getPermissionRequiredState11()
        }
    }

}
