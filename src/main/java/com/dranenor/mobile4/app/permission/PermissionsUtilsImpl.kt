package com.dranenor.mobile4.app.permission

import android.Manifest
import android.os.Build
import com.dranenor.android.AndroidVersion

/**
 * Each flag is a getter, so it re-reads the SDK level on every access instead of caching it.
 */
class PermissionsUtilsImpl : PermissionsUtils {
    override val isPreAndroid10 get() = AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q
    override val isAndroid10 get() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.Q
    override val isAtLeastAndroid10 get() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q
    override val isPreAndroid11 get() = AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R
    override val isAndroid11 get() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.R
    override val isAtLeastAndroid11 get() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R
    override val isAndroid12 get() = AndroidVersion.getSdkVersion() == Build.VERSION_CODES.S
    override val isAtLeastAndroid12 get() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S
    override val isAtLeastAndroid13 get() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.TIRAMISU

    /**
     * ACCESS_BACKGROUND_LOCATION is a separate permission only from Android 10 (Q), so below that
     * this is always false, even if the list contains it.
     */
    override fun isBackgroundLocationRequested(
        permissionsStates: List<PermissionState>
    ) = if (isAtLeastAndroid10) {
        permissionsStates.map { it.permission }
            .contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        false
    }
}
