/*
 * Idle monitor that always reports the device as not idle: isDeviceIdle returns the constant
 * false, monitorIdleEvents does nothing, and the subject is never fed after its initial false, so
 * subscribers receive that one value.
 */
package com.dranenor.speedtest.android;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
public class IdleMonitorPre23 implements IdleMonitor
{
    private final BehaviorSubject<Boolean> mIdleStateObservable;
    private static final boolean DEVICE_IDLE_STATE = false;

    public IdleMonitorPre23()
    {
        mIdleStateObservable = BehaviorSubject.createDefault(DEVICE_IDLE_STATE);
    }

    @Override
    public boolean isDeviceIdle()
    {
        return DEVICE_IDLE_STATE;
    }

    @Override
    public void monitorIdleEvents()
    {
    }

    @Override
    public Observable<Boolean> getIdleStateObservable()
    {
        return mIdleStateObservable;
    }
}
