/*
 * Counts finished speed tests toward the permissions reminder while location or telephony
 * permission is missing. observeDependencies checks both permissions once and, if either is not
 * granted, registers this object as a listener on the handler; each later speedTestsComplete
 * callback then bumps the stored test count.
 */
package com.dranenor.mobile4.app.permission;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestListenerAdapter;

import io.reactivex.Single;

public class PermissionsReminderCounter extends SpeedTestListenerAdapter {

    private final PermissionsDataSource mPermissionsDataSource;
    private final PermissionsChecker mPermissionsChecker;

    public PermissionsReminderCounter(PermissionsDataSource permissionsDataSource,
                                      PermissionsChecker permissionsChecker) {
        mPermissionsDataSource = permissionsDataSource;
        mPermissionsChecker = permissionsChecker;
    }

    private void listenSpeedtestIfNeeded(SpeedTestHandler speedTestHandler) {
        shouldUpdateCounterOnEachTestFinish()
                .subscribe(shouldUpdate -> {
                    if (shouldUpdate) {
                        // Registration happens once per observeDependencies call and the listener
                        // stays registered even if permissions are granted later.
                        speedTestHandler.addListener(this);
                    }
                });
    }

    /**
     * True when at least one of the two permissions is missing; with both granted it is false and
     * no listener is added.
     */
    private Single<Boolean> shouldUpdateCounterOnEachTestFinish() {
        return Single.zip(
                mPermissionsChecker.isLocationPermissionGrantedRx(),
                mPermissionsChecker.isTelephonyPermissionGrantedRx(),
                (locationPermissionGranted, telephonyPermissionGranted) ->
                        !locationPermissionGranted || !telephonyPermissionGranted
        );
    }

    public void observeDependencies(SpeedTestHandler speedTestHandler) {
        listenSpeedtestIfNeeded(speedTestHandler);
    }

    @Override
    public void speedTestsComplete() {
        // subscribe() is what runs the Completable's body; without it the increment would never be
        // written.
        mPermissionsDataSource.incrementNumberOfTestsTakenForPermissionsReminder().subscribe();
    }
}
