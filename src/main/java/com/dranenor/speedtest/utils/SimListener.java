/*
 * Infers whether the device has two SIMs by watching service-state updates for a change of
 * operator. initialize subscribes to the ServiceStateMonitor stream and passes each ServiceState
 * in every emitted map to onServiceStateChanged. The first operator seen is stored as the first
 * SIM; a different operator reported within five minutes of the previous update is stored as the
 * second and sets the dual-SIM flag. All of this state is guarded by the instance lock, so the
 * stream callback and the interface getters do not interleave. Until initialize has run and an
 * update arrives, the operator getters return null and isDualSimDetected returns false.
 */
package com.dranenor.speedtest.utils;

import android.os.SystemClock;
import android.telephony.ServiceState;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.SpeedTestSimOperator;
import com.dranenor.telephony.ServiceStateData;
import com.dranenor.telephony.ServiceStateMonitor;

import java.util.Map;

/**
 * Watch SIM changes to determine the states of SIM
 */
public class SimListener implements SpeedTestSimListener {
    /**
     * 300000 ms is five minutes, the window after the previous update in which an operator change
     * counts as a second SIM.
     */
    private static final long DEFAULT_MILLISECONDS = 300000;
    private long mLastUpdate;
    private SpeedTestSimOperator mLastOperator = null;
    private SpeedTestSimOperator mFirstOperator = null;
    private SpeedTestSimOperator mSecondOperator = null;
    private boolean mDualSimDetected = false;
    private final ServiceStateMonitor mServiceStateMonitor;

    /**
     * elapsedRealtime is monotonic and keeps counting during deep sleep, so changes to the wall
     * clock cannot open or close the window.
     */
    private long getTime() {
        return SystemClock.elapsedRealtime();
    }

    // True while the last update happened less than DEFAULT_MILLISECONDS ago
    private synchronized boolean isValidTimeLength() {
        // Example: with mLastUpdate 1000, a time of 250000 gives 250000 < 301000, which is true;
        // at 301000 or later it is false.
        long currentMilliseconds = getTime();
        return (currentMilliseconds < (mLastUpdate + DEFAULT_MILLISECONDS));
    }

    public SimListener(ServiceStateMonitor serviceStateMonitor) {
        mServiceStateMonitor = serviceStateMonitor;
        synchronized (this) {
            mLastUpdate = getTime();
        }
    }

    @Override
    public synchronized SpeedTestSimOperator getAlternateOperator(
            SpeedTestSimOperator currentOperator) {
        if (currentOperator == null) {
            return null;
        }
        if (isDualSimDetected() == false) {
            return null;
        }
        // Calls the synchronized getters while already holding the lock; Java monitors are
        // reentrant, so this does not block.
        if (currentOperator.isEqualTo(getFirstSimOperator())) {
            return getSecondSimOperator();
        }
        if (currentOperator.isEqualTo(getSecondSimOperator())) {
            return getFirstSimOperator();
        }

        return null; // current operator is neither first nor second sim
    }

    @Override
    public synchronized SpeedTestSimOperator getFirstSimOperator() {
        // Returns the result of duplicate() rather than the stored field, or null before the first
        // update has arrived.
        return mFirstOperator == null ? null : mFirstOperator.duplicate();
    }

    @Override
    public synchronized SpeedTestSimOperator getSecondSimOperator() {
        return mSecondOperator == null ? null : mSecondOperator.duplicate();
    }

    @Override
    public void initialize() {
        // The observer returned by subscribeWith is not kept; only the map's values are used, and
        // its keys are ignored.
        mServiceStateMonitor.getServiceStateUpdates()
                .subscribeWith(new AlarmingObserver<Map<Integer, ServiceStateData>>() {
                    @Override
                    public void onNext(Map<Integer, ServiceStateData> serviceStateDataMap) {

                        for (ServiceStateData data : serviceStateDataMap.values()) {
                            onServiceStateChanged(data.getServiceState());
                        }

                    }
                });
    }

    @Override
    public synchronized boolean isDualSimDetected() {
        return mDualSimDetected;
    }

    @VisibleForInnerAccess
    protected synchronized void onServiceStateChanged(ServiceState serviceState) {
        if (serviceState == null) {
            return;
        }
        SpeedTestSimOperator newSimOperator = SpeedTestSimOperator.fromServiceState(serviceState);
        // The first non-null state seeds both the first SIM and the latest operator.
        if (mLastOperator == null) {
            mFirstOperator = newSimOperator;
            mLastOperator = newSimOperator;
            mLastUpdate = getTime();
        } else if (mDualSimDetected == false && !mLastOperator.isEqualTo(newSimOperator)
                && isValidTimeLength()) {
            // Once set, the dual-SIM flag is never cleared in this class, so later operator
            // changes only move mLastOperator.
            mSecondOperator = newSimOperator;
            mDualSimDetected = true;
            mLastOperator = newSimOperator;
            mLastUpdate = getTime();
        } else {
            // Reached for a repeated operator, after dual SIM is already known, or when the window
            // has lapsed. An operator change six minutes after the previous update is therefore
            // only recorded as the latest operator. Every branch refreshes mLastUpdate, so regular
            // updates from the same operator keep the window open.
            mLastOperator = newSimOperator;
            mLastUpdate = getTime();
        }

    }
}
