/*
 * Exposes the most recent lock and unlock timestamps; DeviceLockedStatusBroadcastReceiver
 * implements it.
 */
package com.dranenor.speedtestengine;

public interface DeviceLockedStatusTimestamp {
    long getLastLockTime();

    long getLastUnlockTime();
}
