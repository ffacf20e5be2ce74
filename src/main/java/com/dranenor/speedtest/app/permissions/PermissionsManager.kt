/*
 * Declares a component that is initialized, refreshes permission state on request as a
 * Completable, and publishes changes as PermissionsUpdate values. It also supplies the
 * background-location permission name.
 */
package com.dranenor.speedtest.app.permissions

import io.reactivex.Completable
import io.reactivex.Observable
import android.Manifest

interface PermissionsManager {

    fun initialize()

    fun updatePermissionsState(): Completable

    fun permissionsStateChangeObservable(): Observable<PermissionsUpdate>
}

private const val ACCESS_BACKGROUND_LOCATION_COMPAT = "android.permission.ACCESS_BACKGROUND_LOCATION"
/**
 * On API 29 and later this returns the platform constant; on earlier levels it returns the locally
 * held string.
 */
fun accessBackgroundLocationKey() = if (PermissionsChecker.usesBackgroundLocation())
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
else
    ACCESS_BACKGROUND_LOCATION_COMPAT
