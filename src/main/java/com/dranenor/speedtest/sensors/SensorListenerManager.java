/*
 * Wraps each caller's sensor or trigger listener in an internal adapter, registers that adapter
 * with the SensorManager, and schedules a SafeTimer on the main-thread executor to end the
 * registration after a delay. mActiveListeners holds one (adapter, timer) pair per live
 * registration and is looked up by the identity of the wrapped caller listener. When the timer
 * fires, the pair is removed and the adapter's onTerminated detaches from the SensorManager, then
 * notifies the caller. A trigger that fires cancels its timer, drops its pair, and forwards the
 * event. unregisterListener tears everything down without calling onTerminated.
 */
package com.dranenor.speedtest.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.safetimer.SafeTimerManager.Timer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SensorListenerManager {

    /**
     * Lets one adapter act as the timer's Runnable and as the key for lookups, via
     * getWrappedListener, and for teardown, via unregisterFromManager.
     */
    protected interface InternalListener extends Runnable, ManagedListener {
        public @NonNull
        ManagedListener getWrappedListener();
        public void unregisterFromManager();
    }

    protected static class InternalSensorListener implements SensorEventListener,
            InternalListener, ManagedSensorListener {

        private final @NonNull ManagedSensorListener mWrappedListener;
        private final @NonNull SensorManager mSensorManager;
        private final @NonNull SensorListenerManager mOwner;

        public InternalSensorListener(
                @NonNull SensorListenerManager owner,
                @NonNull SensorManager manager,
                @NonNull ManagedSensorListener wrappedListener) {
            mOwner = owner;
            mSensorManager = manager;
            mWrappedListener = wrappedListener;
        }

        @Override
        public @NonNull ManagedListener getWrappedListener() {
            return mWrappedListener;
        }

        /**
         * Runs when the auto-terminate timer fires.
         */
        @Override
        public void run() {
            mOwner.onInternalListenerTimedOut(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            mWrappedListener.onSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            mWrappedListener.onAccuracyChanged(sensor, accuracy);
        }

        /**
         * Detaches from the SensorManager first, then tells the wrapped listener it has been
         * terminated.
         */
        @Override
        public void onTerminated() {
            unregisterFromManager();
            mWrappedListener.onTerminated();
        }

        public void unregisterFromManager() {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Keeps the Sensor because cancelTriggerSensor needs both the listener and the sensor.
     */
    protected static class InternalTriggerListener extends TriggerEventListener implements InternalListener,
            ManagedTriggerListener {

        private final @NonNull
        ManagedTriggerListener mWrappedListener;
        private final @NonNull SensorManager mSensorManager;
        private final @NonNull Sensor mSensor;
        private final @NonNull
        SensorListenerManager mOwner;

        public InternalTriggerListener(
                @NonNull SensorListenerManager owner,
                @NonNull SensorManager manager,
                @NonNull Sensor sensor,
                @NonNull ManagedTriggerListener wrappedListener) {
            mOwner = owner;
            mSensorManager = manager;
            mSensor = sensor;
            mWrappedListener = wrappedListener;
        }

        @Override
        public @NonNull ManagedListener getWrappedListener() {
            return mWrappedListener;
        }

        @Override
        public void run() {
            mOwner.onInternalListenerTimedOut(this);
        }

        /**
         * The timer is cancelled only if the registration found for the wrapped listener belongs
         * to this adapter, so a timer owned by another adapter is left alone. The pair is removed
         * before the event is forwarded.
         */
        @Override
        public void onTrigger(TriggerEvent event) {
            Pair<InternalListener, Timer> reg = mOwner.findRegistrationForExternalListener(mWrappedListener);
            if (reg != null && reg.first == this) {
                reg.second.cancel();
            }
            mOwner.removeRegistrationForInternalListener(this);
            mWrappedListener.onTrigger(event);
        }

        @Override
        public void onTerminated() {
            unregisterFromManager();
            mWrappedListener.onTerminated();
        }

        @Override
        public void unregisterFromManager() {
            mSensorManager.cancelTriggerSensor(this, mSensor);
        }
    }

    public interface ManagedListener {
        public void onTerminated();
    }


    private final @NonNull SafeTimerManager mSafeTimerManager;
    private final @NonNull SensorManager mSensorManager;
    /**
     * Pairs are compared with == on their members in the lookup methods, so each caller listener
     * maps to at most one pair. Registration enforces this by throwing on duplicates.
     */
    private final @NonNull Set<Pair<InternalListener, Timer>> mActiveListeners =
            new HashSet<Pair<InternalListener, Timer>>();

    public SensorListenerManager(@NonNull SafeTimerManager timerManager,
            @NonNull SensorManager sensorManager) {
        mSafeTimerManager = timerManager;
        mSensorManager = sensorManager;
    }

    /**
     * Linear scan comparing the wrapped listener by reference, not equals(). Returns null when the
     * listener is not registered.
     */
    private @Nullable Pair<InternalListener, Timer> findRegistrationForExternalListener(ManagedListener externalListener) {
        for (Pair<InternalListener, Timer> reg: mActiveListeners) {
            if (reg.first.getWrappedListener() == externalListener) {
                return reg;
            }
        }
        return null;
    }

    private boolean isListenerManaged(ManagedListener externalListener) {
        if (findRegistrationForExternalListener(externalListener) != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new set holding the same pairs, so callers can iterate it while registrations are
     * added or removed.
     */
    protected Set<Pair<InternalListener, Timer>> getActiveListeners() {
        return new HashSet<Pair<SensorListenerManager.InternalListener, Timer>>(mActiveListeners);
    }

    /**
     * Removes the pair before calling onTerminated, so lookups made during the callback no longer
     * find this registration.
     */
    @VisibleForInnerAccess
    protected void onInternalListenerTimedOut(@NonNull InternalListener listener) {
        removeRegistrationForInternalListener(listener);
        listener.onTerminated();
    }

    /**
     * Throws IllegalArgumentException if the same listener object is already managed. Returns
     * false, with no timer scheduled and nothing recorded, if the SensorManager refuses the
     * registration. Events use SENSOR_DELAY_NORMAL.
     */
    public boolean registerSensorListener(@NonNull Sensor sensor,
            @NonNull ManagedSensorListener externalListener,
            long autoTerminateDelayMs) {
        if (isListenerManaged(externalListener)) {
            throw new IllegalArgumentException("Listener already registered");
        }
        InternalSensorListener listener = new InternalSensorListener(this,
                mSensorManager, externalListener);
        if (!mSensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
            return false;
        }
        // The timer is scheduled only after the SensorManager accepted the listener. The listener
        // itself is the Runnable, so expiry calls onInternalListenerTimedOut.
        Timer timer = mSafeTimerManager.scheduleTimer(
                autoTerminateDelayMs,
                O2Executors.mainThreadExecutor(),
                listener);
        mActiveListeners.add(Pair.create(listener, timer));
        return true;
    }

    public boolean registerTriggerListener(@NonNull Sensor sensor,
            @NonNull ManagedTriggerListener externalListener,
            long autoTerminateDelayMs) {
        if (isListenerManaged(externalListener)) {
            throw new IllegalArgumentException("Listener already registered");
        }
        InternalTriggerListener listener = new InternalTriggerListener(this,
                mSensorManager, sensor, externalListener);
        // A refused trigger request returns false before any timer is scheduled or pair is stored.
        if (!mSensorManager.requestTriggerSensor(listener, sensor)) {
            return false;
        }
        Timer timer = mSafeTimerManager.scheduleTimer(
                autoTerminateDelayMs,
                O2Executors.mainThreadExecutor(),
                listener);
        mActiveListeners.add(Pair.create(listener, timer));
        return true;
    }

    @VisibleForInnerAccess
    protected void removeRegistrationForInternalListener(InternalListener internalListener) {
        // Uses an explicit iterator so the match can be removed during the scan. It stops at the
        // first pair whose adapter is this exact instance.
        for (Iterator<Pair<InternalListener, Timer>> iter = mActiveListeners.iterator();
                iter.hasNext(); ) {
            Pair<InternalListener, Timer> r = iter.next();
            if (r.first == internalListener) {
                iter.remove();
                break;
            }
        }
    }

    /**
     * An unknown listener is a no-op. A known one is removed, has its timer cancelled and is
     * detached from the SensorManager, and its onTerminated is not called.
     */
    public void unregisterListener(@NonNull ManagedListener externalListener) {
        Pair<InternalListener, Timer> reg = findRegistrationForExternalListener(externalListener);
        if (reg == null) {
            return;
        }
        mActiveListeners.remove(reg);
        reg.second.cancel();
        reg.first.unregisterFromManager();
    }
}
