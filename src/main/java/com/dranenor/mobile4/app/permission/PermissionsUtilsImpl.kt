/*
 * Answers Android version questions by comparing AndroidVersion.getSdkVersion() with
 * Build.VERSION_CODES constants on every call, and checks whether background location is among the
 * requested permissions.
 */
package com.dranenor.mobile4.app.permission

import android.Manifest
import android.os.Build
import com.dranenor.android.AndroidVersion

class PermissionsUtilsImpl : PermissionsUtils {
    override fun isPreAndroid10() = AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q
    override fun isAndroid10() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.Q
    override fun isAtLeastAndroid10() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q
    override fun isPreAndroid11() = AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R
    override fun isAndroid11() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.R
    override fun isAtLeastAndroid11() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R
    override fun isAndroid12() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.S
    override fun isAtLeastAndroid12() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S
    override fun isAtLeastAndroid13() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.TIRAMISU

    /**
     * The permission list is only inspected on Android 10 (Q) and later. On API 28 a list holding
     * ACCESS_BACKGROUND_LOCATION still gives false, while on API 29 it gives true.
     */
    override fun isBackgroundLocationRequested(
        permissionsStates: List<PermissionState>
    ) = if (isAtLeastAndroid10()) {
        permissionsStates.map { it.permission }
            .contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        false
    }
}
