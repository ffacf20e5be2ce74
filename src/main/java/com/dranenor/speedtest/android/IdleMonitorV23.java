/*
 * Tracks the device idle mode through PowerManager and publishes its changes. monitorIdleEvents
 * must be called once to start: it stores a receiver, then on the main thread registers it for
 * idle-mode-change broadcasts and reads the current state. That first read and each broadcast go
 * through updateAndNotifyState, which keeps the latest value in mIdleState for isDeviceIdle and
 * pushes it into the behavior subject only when it differs from the previous value.
 */
package com.dranenor.speedtest.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicReference;

public class IdleMonitorV23 implements IdleMonitor
{
    private final Context mContext;
    private final BehaviorSubject<Boolean> mIdleStateObservable = BehaviorSubject.createDefault(false);
    private final AtomicReference<BroadcastReceiver> mIdleReceiver = new AtomicReference<>();
    /**
     * Starts false to match the subject's default, so the first real read emits only if the device
     * is already idle at that moment.
     */
    private final AtomicReference<Boolean> mIdleState = new AtomicReference<>(false);

    public IdleMonitorV23(Context context)
    {
        mContext = context;
    }

    private PowerManager getPowerManager()
    {
        return (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
    }

    /**
     * The current idle state of the device.
     */
    @Override
    public boolean isDeviceIdle()
    {
        return mIdleState.get();
    }

    /**
     * Hot observable of idle state changes. Starts with false and updates as
     * state changes.
     */
    @Override
    public Observable<Boolean> getIdleStateObservable()
    {
        return mIdleStateObservable;
    }

    @Override
    public void monitorIdleEvents() {
        // Create the receiver
        BroadcastReceiver idleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateAndNotifyState();
            }
        };

        // Guard against multiple calls
        BroadcastReceiver old = mIdleReceiver.getAndSet(idleReceiver);
        // A second call throws IllegalStateException, so registration is scheduled by the first
        // call only.
        if (old != null) {
            throw new IllegalStateException("Already registered");
        }

        // Register the receiver and query state on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(
                new Runnable() {
                    @Override
                    public void run() {
                        // Registration and the initial query run on the main thread, where
                        // broadcasts for a receiver registered without a handler are also
                        // delivered, so updateAndNotifyState runs there in both cases.
                        mContext.registerReceiver(mIdleReceiver.get(), new IntentFilter(
                                PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
                        updateAndNotifyState();
                    }
                }

        );
    }

    @VisibleForInnerAccess
    protected void updateAndNotifyState()
    {
        boolean idle = getPowerManager().isDeviceIdleMode();
        // getAndSet swaps atomically and returns the replaced value; e.g. prev false and idle true
        // emits true, while a repeated true broadcast emits nothing.
        boolean prev = mIdleState.getAndSet(idle);
        // Only send notifications on changes
        if (prev != idle) {
            mIdleStateObservable.onNext(idle);
        }
    }
}
