package com.dranenor.speedtestengine;

import io.reactivex.Single;

/**
 * Each boolean check is paired with an Rx variant that returns a Single, for callers that compose
 * with RxJava.
 */
public interface PermissionsChecker {
    /**
     * Takes any permission name; the named methods below cover the location, background location
     * and telephony cases.
     */
    boolean isPermissionGranted(String permission);

    /**
     * Location permissions may be given with one or both of fine and coarse.
     *
     * @return true if either or both fine and coarse location is given.
     * @see #isFineLocationPermissionGranted
     * @see #isCoarseLocationPermissionGranted
     */
    boolean isLocationPermissionGranted();

    Single<Boolean> isLocationPermissionGrantedRx();

    /**
     * @return If fine location is specifically granted to the extent that the
     * prompt dialog will not be presented if the user asks for it.
     */
    boolean isFineLocationPermissionGranted();

    Single<Boolean> isFineLocationPermissionGrantedRx();

    /**
     * @return If coarse location is specifically granted to the extent that the
     * prompt dialog will not be presented if the user asks for it.
     */
    boolean isCoarseLocationPermissionGranted();

    Single<Boolean> isCoarseLocationPermissionGrantedRx();

    boolean isBackgroundLocationPermissionGranted();

    Single<Boolean> isBackgroundLocationPermissionGrantedRx();

    boolean isTelephonyPermissionGranted();

    Single<Boolean> isTelephonyPermissionGrantedRx();
}
