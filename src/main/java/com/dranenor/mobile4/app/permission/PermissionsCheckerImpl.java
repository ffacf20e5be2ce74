/*
 * Answers runtime-permission questions by asking ContextCompatWrapper about the application
 * context. Each check returns true only when every named permission is granted. Location counts as
 * granted with either fine or coarse access. Background location falls back to that foreground
 * answer when LocationSdkGate reports background location unavailable. Each Rx variant wraps its
 * synchronous check in Single.fromCallable, so the check runs anew at every subscription, on the
 * subscriber's thread.
 */
package com.dranenor.mobile4.app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dranenor.mobile4.app.ContextCompatWrapper;
import com.dranenor.speedtestengine.LocationSdkGate;
import com.dranenor.speedtestengine.PermissionsChecker;

import io.reactivex.Single;

public class PermissionsCheckerImpl implements PermissionsChecker {

    private final ContextCompatWrapper mContextCompatWrapper;
    private final Context mAppContext;

    public PermissionsCheckerImpl(ContextCompatWrapper contextCompatWrapper,
                                  Context appContext) {
        mContextCompatWrapper = contextCompatWrapper;
        mAppContext = appContext;
    }

    /**
     * Stops at the first permission that is not PERMISSION_GRANTED. With no arguments the loop
     * never runs and the result is true.
     */
    private boolean isSystemPermissionGranted(String... permissions) {
        for (String permission : permissions) {
            if (mContextCompatWrapper.checkSelfPermission(mAppContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        // All permissions checked and are granted
        return true;
    }

    @Override
    public boolean isFineLocationPermissionGranted() {
        return isSystemPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public Single<Boolean> isFineLocationPermissionGrantedRx() {
        return Single.fromCallable(this::isFineLocationPermissionGranted);
    }

    @Override
    public boolean isCoarseLocationPermissionGranted() {
        return isSystemPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public Single<Boolean> isCoarseLocationPermissionGrantedRx() {
        return Single.fromCallable(this::isCoarseLocationPermissionGranted);
    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Short-circuits: when fine access is granted, coarse is not checked. Fine denied and
        // coarse granted still gives true.
        return isFineLocationPermissionGranted() || isCoarseLocationPermissionGranted();
    }

    @Override
    public Single<Boolean> isLocationPermissionGrantedRx() {
        return Single.fromCallable(this::isLocationPermissionGranted);
    }

    @Override
    public boolean isBackgroundLocationPermissionGranted() {
        return LocationSdkGate.isBackgroundLocationAvailable()
                ? isSystemPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                // Otherwise foreground location access is enough
                : isLocationPermissionGranted();
    }

    @Override
    public Single<Boolean> isBackgroundLocationPermissionGrantedRx() {
        return Single.fromCallable(this::isBackgroundLocationPermissionGranted);
    }

    @Override
    public boolean isTelephonyPermissionGranted() {
        return isSystemPermissionGranted(Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public Single<Boolean> isTelephonyPermissionGrantedRx() {
        return Single.fromCallable(this::isTelephonyPermissionGranted);
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        return isSystemPermissionGranted(permission);
    }
}
