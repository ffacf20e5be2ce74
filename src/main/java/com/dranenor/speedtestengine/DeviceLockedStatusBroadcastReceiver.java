/*
 * Records when the device last went from unlocked to locked and from locked to unlocked, using
 * screen-on, screen-off and user-present broadcasts. registerReceiver must run first, because it
 * subscribes to those actions and seeds the remembered lock state. Each broadcast re-reads the
 * lock state, preferring KeyguardManagerCompat.isDeviceLocked and falling back to
 * isKeyguardLocked, and stamps the current time only when the state flips. Lock times are taken on
 * screen off and unlock times on screen on or user present; both read -1 until the first such
 * change.
 */
package com.dranenor.speedtestengine;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dranenor.androidcompat.KeyguardManagerCompat;
import com.dranenor.framework.ReturnValue;

import java.util.concurrent.atomic.AtomicLong;

public class DeviceLockedStatusBroadcastReceiver extends BroadcastReceiver implements DeviceLockedStatusTimestamp {
    /**
     * -1 means no transition seen yet; other values come from System.currentTimeMillis().
     */
    private AtomicLong mLastLockTime = new AtomicLong(-1);
    private AtomicLong mLastUnlockTime = new AtomicLong(-1);
    /**
     * Previous lock state; both helpers update it, so it is the comparison base for the next
     * broadcast.
     */
    private boolean mLastIsLockedStatus = false;
    private final KeyguardManager mKeyguardManager;

    public DeviceLockedStatusBroadcastReceiver(KeyguardManager keyguardManager) {
        mKeyguardManager = keyguardManager;
    }

    @Override
    public long getLastLockTime() {
        return mLastLockTime.get();
    }

    @Override
    public long getLastUnlockTime() {
        return mLastUnlockTime.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action reaches only one of the two helpers, so computing unlock before lock does
        // not change either result.
        if (intent != null && intent.getAction() != null) {
            final String action = intent.getAction();
            mLastUnlockTime.set(getLastUnlockTime(action));
            mLastLockTime.set(getLastLockTime(action));
        }
    }

    public void registerReceiver(Context context) {
        IntentFilter filterScreenOn = new IntentFilter();
        filterScreenOn.addAction(Intent.ACTION_SCREEN_ON);
        filterScreenOn.addAction(Intent.ACTION_SCREEN_OFF);
        filterScreenOn.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(this, filterScreenOn);
        // Uses the same preference as the per-broadcast checks: the compat result when it is ok
        // and non-null, otherwise the keyguard lock state.
        final ReturnValue<Boolean> isDeviceLockedResult = KeyguardManagerCompat.isDeviceLocked(mKeyguardManager);
        if (isDeviceLockedResult.isOkAndNonNull()) {
            mLastIsLockedStatus = isDeviceLockedResult.getValue();
        } else {
            mLastIsLockedStatus = mKeyguardManager.isKeyguardLocked();
        }
    }

    /**
     * Example: the state was unlocked, the screen turns off and the device now reads locked, so
     * lastLockTime becomes now; if it was already locked, the old time is kept. Other actions
     * return the stored value unchanged.
     */
    private long getLastLockTime(String action) {
        long lastLockTime = mLastLockTime.get();
        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            final ReturnValue<Boolean> isDeviceLockedResult = KeyguardManagerCompat.isDeviceLocked(mKeyguardManager);
            if (isDeviceLockedResult.isOkAndNonNull()) {
                if (isDeviceLockedResult.getValue() && !mLastIsLockedStatus) {
                    lastLockTime = System.currentTimeMillis();
                }
                mLastIsLockedStatus = isDeviceLockedResult.getValue();
            } else {
                if (mKeyguardManager.isKeyguardLocked() && !mLastIsLockedStatus) {
                    lastLockTime = System.currentTimeMillis();
                }
                mLastIsLockedStatus = mKeyguardManager.isKeyguardLocked();
            }
        }

        return lastLockTime;
    }

    /**
     * Reverse of getLastLockTime for SCREEN_ON and USER_PRESENT: it stamps now only when the
     * device reads unlocked and the previous state was locked. If both actions arrive for one
     * unlock, the second sees the state already unlocked and keeps the first time.
     */
    private long getLastUnlockTime(String action) {
        long lastUnlockTime = mLastUnlockTime.get();
        if (action.equals(Intent.ACTION_SCREEN_ON) || action.equals(Intent.ACTION_USER_PRESENT)) {
            final ReturnValue<Boolean> isDeviceLockedResult = KeyguardManagerCompat.isDeviceLocked(mKeyguardManager);
            if (isDeviceLockedResult.isOkAndNonNull()) {
                if (!isDeviceLockedResult.getValue() && mLastIsLockedStatus) {
                    lastUnlockTime = System.currentTimeMillis();
                }
                mLastIsLockedStatus = isDeviceLockedResult.getValue();
            } else {
                if (!mKeyguardManager.isKeyguardLocked() && mLastIsLockedStatus) {
                    lastUnlockTime = System.currentTimeMillis();
                }
                mLastIsLockedStatus = mKeyguardManager.isKeyguardLocked();
            }
        }

        return lastUnlockTime;
    }
}
