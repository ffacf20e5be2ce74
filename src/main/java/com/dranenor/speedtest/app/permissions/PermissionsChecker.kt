package com.dranenor.speedtest.app.permissions

import com.dranenor.android.AndroidVersion
import io.reactivex.Single
import io.reactivex.Observable
/**
 * Every check has a synchronous form and a form returning Single, and both must agree.
 */
interface PermissionsChecker {
    fun isPermissionGranted(permission: String): Boolean

    fun isBackgroundLocationPermissionGranted(): Boolean

    fun isBackgroundLocationPermissionGrantedRx(): Single<Boolean>

    fun isFineLocationPermissionGranted(): Boolean

    fun isFineLocationPermissionGrantedRx(): Single<Boolean>

    fun isCoarseLocationPermissionGranted(): Boolean

    fun isCoarseLocationPermissionGrantedRx(): Single<Boolean>

    fun isLocationPermissionGranted(): Boolean

    fun isLocationPermissionGrantedRx(): Single<Boolean>

    fun isChannelNotificationPermissionGranted(channelId: String): Boolean

    fun isChannelNotificationPermissionGrantedRx(channelId: String): Single<Boolean>

    fun isNotificationPermissionGranted(): Boolean

    fun isNotificationPermissionGrantedRx(): Single<Boolean>

    fun isTelephonyPermissionGranted(): Boolean

    fun isTelephonyPermissionGrantedRx(): Single<Boolean>

    fun locationPermissionObservable(): Observable<LocationPermission>

    companion object {
        // True from SDK 29, where background location is a separate permission. False on older
        // versions.
        @JvmStatic
        fun usesBackgroundLocation() = AndroidVersion.getSdkVersion() >= 29
    }
}
