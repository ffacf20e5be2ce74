/*
 * Answers permission queries by checking each named system permission through ContextCompatWrapper
 * against the application context, and notification access through NotificationManagerCompat.
 * Plain, coarse and fine location queries all come from the same ACCESS_FINE_LOCATION check. The
 * background check depends on LocationSdkGate. Each Rx variant wraps its synchronous counterpart
 * in Single.fromCallable, so the check runs at subscription time, on the subscribing thread, and
 * runs again for every subscriber. The location observable combines three of these checks into one
 * LocationPermission value.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.mobile4.app.ContextCompatWrapper
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationManagerCompat
import com.dranenor.speedtest.app.permissions.LocationPermission
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.app.permissions.fromSystemPermissions
import com.dranenor.speedtestengine.LocationSdkGate

import io.reactivex.Observable
import io.reactivex.Single

internal class PermissionsCheckerImpl(
    private val mContextCompatWrapper: ContextCompatWrapper,
    private val mAppContext: Context
) : PermissionsChecker {

    override fun isPermissionGranted(systemPermissionName: String): Boolean =
        isSystemPermissionGranted(systemPermissionName)

    override fun isLocationPermissionGranted(): Boolean =
        isSystemPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun isLocationPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isLocationPermissionGranted() }

    /**
     * Returns true only when every name passed is granted, so one denied name makes the whole
     * result false; all() on an empty vararg would return true, but each caller here passes
     * exactly one name.
     */
    private fun isSystemPermissionGranted(vararg systemPermissionNames: String): Boolean {
        return systemPermissionNames.all { permissionName ->
            mContextCompatWrapper.checkSelfPermission(mAppContext, permissionName) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Coarse access is answered by the ACCESS_FINE_LOCATION check, the same one the fine and plain
     * location queries use.
     */
    override fun isCoarseLocationPermissionGranted(): Boolean = isLocationPermissionGranted()

    override fun isCoarseLocationPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isCoarseLocationPermissionGranted() }

    override fun isFineLocationPermissionGranted(): Boolean = isLocationPermissionGranted()

    override fun isFineLocationPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isFineLocationPermissionGranted() }

    /**
     * Where LocationSdkGate reports no background-location support, the foreground fine-location
     * grant is taken as background access; otherwise only ACCESS_BACKGROUND_LOCATION itself
     * counts.
     */
    override fun isBackgroundLocationPermissionGranted() =
        if (LocationSdkGate.isBackgroundLocationSupported()) {
            isSystemPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            isLocationPermissionGranted()
        }

    override fun isBackgroundLocationPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isBackgroundLocationPermissionGranted() }

    override fun isTelephonyPermissionGranted(): Boolean =
        isSystemPermissionGranted(Manifest.permission.READ_PHONE_STATE)

    override fun isTelephonyPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isTelephonyPermissionGranted() }

    /**
     * Channels are not consulted here: a channel counts as granted whenever notifications are
     * enabled for the app.
     */
    override fun isChannelNotificationPermissionGranted(channelId: String): Boolean =
        isNotificationPermissionGranted()

    override fun isChannelNotificationPermissionGrantedRx(channelId: String): Single<Boolean> =
        Single.fromCallable { isChannelNotificationPermissionGranted(channelId) }

    override fun isNotificationPermissionGranted(): Boolean =
        NotificationManagerCompat.from(mAppContext).areNotificationsEnabled()

    override fun isNotificationPermissionGrantedRx(): Single<Boolean> =
        Single.fromCallable { isNotificationPermissionGranted() }

    /**
     * The SDK keeps no permission state, so this emits the current grant once per subscription
     * and completes; later changes are not pushed.
     */
    override fun locationPermissionObservable(): Observable<LocationPermission> =
        Observable.fromCallable {
            // The coarse and fine arguments come from the same check, so they are always equal
            // here. On a device without background support, a fine-location grant also makes the
            // third argument true.
            LocationPermission.fromSystemPermissions(
                isCoarseLocationPermissionGranted(),
                isFineLocationPermissionGranted(),
                isBackgroundLocationPermissionGranted()
            )
        }
}
