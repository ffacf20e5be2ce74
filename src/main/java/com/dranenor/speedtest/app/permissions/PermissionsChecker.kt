package com.dranenor.speedtest.app.permissions

import com.dranenor.android.AndroidVersion
import io.reactivex.d0
import io.reactivex.u

/**
 * Every check has a synchronous form and a form returning d0, and both must agree.
 */
interface PermissionsChecker {
    fun isPermissionGranted(permission: String): Boolean

    fun isBackgroundLocationPermissionGranted(): Boolean

    fun isBackgroundLocationPermissionGrantedRx(): d0<Boolean>

    fun isFineLocationPermissionGranted(): Boolean

    fun isFineLocationPermissionGrantedRx(): d0<Boolean>

    fun isCoarseLocationPermissionGranted(): Boolean

    fun isCoarseLocationPermissionGrantedRx(): d0<Boolean>

    fun isLocationPermissionGranted(): Boolean

    fun isLocationPermissionGrantedRx(): d0<Boolean>

    fun isChannelNotificationPermissionGranted(channelId: String): Boolean

    fun isChannelNotificationPermissionGrantedRx(channelId: String): d0<Boolean>

    fun isNotificationPermissionGranted(): Boolean

    fun isNotificationPermissionGrantedRx(): d0<Boolean>

    fun isTelephonyPermissionGranted(): Boolean

    fun isTelephonyPermissionGrantedRx(): d0<Boolean>

    fun locationPermissionObservable(): u<LocationPermission>

    companion object {
        // True from SDK 29, where background location is a separate permission. False on older
        // versions.
        @JvmStatic
        fun usesBackgroundLocation() = AndroidVersion.getSdkVersion() >= 29
    }
}
