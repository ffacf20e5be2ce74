/*
 * Declares the app's permission queries. It extends the engine's checker with notification checks,
 * both per channel and overall, and with a stream of LocationPermission values. Location access is
 * queried separately as fine, coarse, background and any location. The telephony checks come from
 * the engine interface too. The companion decides whether background location counts as a separate
 * permission by comparing the running SDK level with Android Q (API 29).
 */
package com.dranenor.speedtest.app.permissions

import android.os.Build
import com.dranenor.android.AndroidVersion
import io.reactivex.Single
import io.reactivex.Observable
/**
 * Every check has a synchronous form and a form returning Single, and both must agree.
 */
interface PermissionsChecker : com.dranenor.speedtestengine.PermissionsChecker {
    override fun isPermissionGranted(permission: String): Boolean

    override fun isBackgroundLocationPermissionGranted(): Boolean

    override fun isBackgroundLocationPermissionGrantedRx(): Single<Boolean>

    override fun isFineLocationPermissionGranted(): Boolean

    override fun isFineLocationPermissionGrantedRx(): Single<Boolean>

    override fun isCoarseLocationPermissionGranted(): Boolean

    override fun isCoarseLocationPermissionGrantedRx(): Single<Boolean>

    override fun isLocationPermissionGranted(): Boolean

    override fun isLocationPermissionGrantedRx(): Single<Boolean>

    fun isChannelNotificationPermissionGranted(channelId: String): Boolean

    fun isChannelNotificationPermissionGrantedRx(channelId: String): Single<Boolean>

    fun isNotificationPermissionGranted(): Boolean

    fun isNotificationPermissionGrantedRx(): Single<Boolean>

    override fun isTelephonyPermissionGranted(): Boolean

    override fun isTelephonyPermissionGrantedRx(): Single<Boolean>

    fun locationPermissionObservable(): Observable<LocationPermission>

    companion object {
        @JvmStatic
        fun usesBackgroundLocation() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q
    }
}
