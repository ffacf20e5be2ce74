/*
 * Builds a KeyguardManagerReport from a KeyguardManager and a DeviceLockedStatusTimestamp, reading
 * current values on each create call.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.app.KeyguardManager;

import com.dranenor.androidcompat.KeyguardManagerCompat;
import com.dranenor.framework.ReturnValue;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;

public class KeyguardManagerReportFactory {

    private final KeyguardManager mKeyguardManager;

    private final DeviceLockedStatusTimestamp mLockedTimestamp;

    public KeyguardManagerReportFactory(
            KeyguardManager keyguardManager,
            DeviceLockedStatusTimestamp lockedTimestamp) {
        mKeyguardManager = keyguardManager;
        mLockedTimestamp = lockedTimestamp;
    }

    public KeyguardManagerReport create() {

        KeyguardManagerReport.Builder builder = KeyguardManagerReport.builder();

        // The compat call wraps the answer; only an ok, non-null value is copied, and otherwise
        // isDeviceLocked stays null in the report.
        ReturnValue<Boolean> deviceLocked = KeyguardManagerCompat.isDeviceLocked(mKeyguardManager);
        if (deviceLocked.isOkAndNonNull()) {
            builder.isDeviceLocked(deviceLocked.getValue());
        }

        builder.isKeyguardLocked(mKeyguardManager.isKeyguardLocked());
        // Lock and unlock times come from the shared DeviceLockedStatusTimestamp rather than from
        // KeyguardManager.
        builder.lastLockTime(mLockedTimestamp.getLastLockTime());
        builder.lastUnlockTime(mLockedTimestamp.getLastUnlockTime());
        // The source is the KeyguardManager class itself, not the runtime class of the instance.
        builder.sourceClass(KeyguardManager.class);

        return builder.build();
    }

}
