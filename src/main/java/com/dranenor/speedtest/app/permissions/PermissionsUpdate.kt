/*
 * Carries the names of permissions whose state differed between two snapshots taken by
 * updatePermissionsState. Each method reports whether its permission is in that set, which is true
 * for a revocation as well as a grant.
 */
package com.dranenor.speedtest.app.permissions

import android.Manifest

data class PermissionsUpdate(val grantedPermissions: Set<String>) {
    fun wasBackgroundLocationPermissionGranted(): Boolean =
            grantedPermissions.contains(accessBackgroundLocationKey())

    fun wasCoarseLocationPermissionGranted(): Boolean =
            grantedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun wasFineLocationPermissionGranted(): Boolean =
            grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)

    fun wasTelephonyPermissionGranted(): Boolean =
            grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)
}
