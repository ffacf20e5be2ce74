/*
 * Counts subscribers to a shared PublishSubject of significant-motion signals. While that count is
 * positive, it keeps one trigger listener armed on the default wake-up significant-motion sensor.
 * Subscribing pushes +1 and disposing pushes -1 onto a request stream observed on the main thread,
 * where onMotionRequestChangeCount adjusts the count and starts or stops monitoring. Each trigger
 * re-arms the listener and emits true to every current subscriber. mActiveListener is the only
 * listener whose triggers are accepted.
 */
package com.dranenor.speedtest.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import androidx.annotation.NonNull;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
class SignificantMotionMonitorImpl implements SignificantMotionMonitor {
    /**
     * A delta of 0 leaves the subscriber count unchanged and is read as a request to re-register.
     */
    private static final int FORCE_REREGISTGER_EVENT_TRIGGER = 0;

    private final Context mAppContext;
    private final PublishSubject<Boolean> mSignificantMotionStream = PublishSubject.create();
    private final PublishSubject<Integer> mMotionRequestChangedStream = PublishSubject.create();
    private final Scheduler mSerialWorkerScheduler;
    /**
     * The single armed listener, or null when not monitoring or when no sensor was found.
     */
    @VisibleForInnerAccess
    ContinuousSignificantMotionTriggerListener mActiveListener;

    private final Observer<Integer> mMotionRequestChangedObserver = new Observer<Integer>() {
        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

        }

        @Override
        public void onNext(Integer reqCountDelta) {
            onMotionRequestChangeCount(reqCountDelta);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Net number of subscribe (+1) and dispose (-1) events seen by onMotionRequestChangeCount.
     */
    private int mMotionRequestCount = 0;

    public SignificantMotionMonitorImpl(@NonNull Context context) {
        mAppContext = context;
        mSerialWorkerScheduler = AndroidSchedulers.mainThread();

        // Routes count changes through the main-thread scheduler so subscribe and dispose events
        // from any thread update the count in order on one thread.
        mMotionRequestChangedStream.observeOn(mSerialWorkerScheduler).
                subscribe(mMotionRequestChangedObserver);
    }

    private static class SensorManagerOps {
        public static Sensor getSensor(SensorManager manager) {
            // The true argument asks for the wake-up variant of the sensor. The result is null
            // when the device has none.
            return manager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION, true);
        }
    }

    @VisibleForInnerAccess
    static SensorManager acquireSensorManager(Context appContext) {
        return (SensorManager) appContext.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    private void ensureMonitoringTriggerEvents(boolean forceReregister) {
        // Ensure registering listeners fresh if desired
        if (mActiveListener != null && forceReregister) {
            timber.log.Timber.d("Active listener exists. Unregistering and nullifying it.");
            mActiveListener.unregisterSafely();
            mActiveListener = null;
        }
        if (mActiveListener != null) {
            return;
        }
        Sensor sensor = SensorManagerOps.getSensor(acquireSensorManager(mAppContext));
        // With no sensor, mActiveListener stays null, so a later positive count or retry looks up
        // the sensor again.
        if (sensor == null) {
            timber.log.Timber.d("No significant motion sensor found");
            return;
        }
        mActiveListener = new ContinuousSignificantMotionTriggerListener(mAppContext, sensor);
        mActiveListener.register();
    }

    private void ensureNotMonitoringTriggerEvents() {
        if (mActiveListener == null) {
            return;
        }
        // The field is cleared before unregister() so the monitor drops the listener even if
        // unregister throws. Later triggers from it then fail the identity check in
        // onSignificantMotion.
        ContinuousSignificantMotionTriggerListener l = mActiveListener;
        mActiveListener = null;
        l.unregister();
    }


    @Override
    public Observable<Boolean> getSignificantMotionObservable() {
        // Every subscriber shares one subject, so each sees only signals emitted while it is
        // subscribed.
        return mSignificantMotionStream.
                doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable d) throws Exception {
                        mMotionRequestChangedStream.onNext(1);
                    }
                }).
                doOnDispose(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mMotionRequestChangedStream.onNext(-1);
                    }
                });
    }

    @VisibleForInnerAccess
    protected void onMotionRequestChangeCount(int delta) {
        mMotionRequestCount += delta;
        if (mMotionRequestCount > 0) {
            // For example, the first subscription takes the count from 0 to 1 and arms a listener.
            // A second takes it to 2, and the call returns early because a listener exists.
            // Dropping back to 0 disarms it.
            ensureMonitoringTriggerEvents(delta == FORCE_REREGISTGER_EVENT_TRIGGER);
        } else {
            ensureNotMonitoringTriggerEvents();
        }
    }

    /**
     * Suggests to the monitor that it would be a good time to retry registering with
     * the monitoring sensor. Intended to be used after an expectation was not met
     * after a subscription was made causing the subscriber to wonder if the sensor
     * is activated.
     */
    @Override
    public void onSensorRegisterRetryOpportunity() {
        // Calls the observer directly on the caller's thread rather than through the main-thread
        // stream. With a positive count it forces a fresh listener; otherwise it ensures
        // monitoring is off.
        mMotionRequestChangedObserver.onNext(FORCE_REREGISTGER_EVENT_TRIGGER);
    }

    @VisibleForInnerAccess
    protected void onSignificantMotion(ContinuousSignificantMotionTriggerListener sender) {
        if (mActiveListener != sender) {
            // Events from a listener that is no longer the active one are reported
            O2DevMetrics.alarm(new IllegalStateException("Motion event received from unknown source"));
            return;
        }
        mSignificantMotionStream.onNext(true);
    }

    @Override
    public boolean canMonitor() {
        // Always reports true, whether or not a significant-motion sensor exists.
        return true;
    }

    private class ContinuousSignificantMotionTriggerListener extends TriggerEventListener {
        private final Context mAppContext;
        private final Sensor mSignificantMotionSensor;
        /**
         * Set while the monitor wants events. onTrigger ignores triggers that arrive while it is
         * false.
         */
        private boolean mIsRegistered = false;

        public ContinuousSignificantMotionTriggerListener(Context appContext, Sensor motionSensor) {
            mAppContext = appContext.getApplicationContext();
            mSignificantMotionSensor = motionSensor;
        }


        private boolean registerWithSensorManager() {
            SensorManager manager = acquireSensorManager(mAppContext);
            boolean success = manager.requestTriggerSensor(
                    this,
                    mSignificantMotionSensor);
            if (!success) {
                // On failure, the result is logged and returned, and no retry happens here.
                O2DevMetrics.info("Reporting", "SignificantMotionMonitor", "Failed to register trigger listener");
            }
            return success;
        }

        @Override
        public void onTrigger(TriggerEvent event) {
            if (!mIsRegistered) {
                return;
            }
            // Trigger sensors are one-shot, so re-arm before reporting
            registerWithSensorManager();
            onSignificantMotion(this);
        }

        public void register() {
            if (mIsRegistered) {
                throw new IllegalStateException("Already registered");
            }
            // The flag is set before the request and stays true even when requestTriggerSensor
            // fails. A forced re-registration replaces this listener.
            mIsRegistered = true;
            registerWithSensorManager();
        }

        public void unregister() {
            if (!mIsRegistered) {
                throw new IllegalStateException("Not currently registered");
            }
            // Clearing the flag first makes any trigger delivered after this point a no-op.
            mIsRegistered = false;
            SensorManager manager = acquireSensorManager(mAppContext);
            manager.cancelTriggerSensor(this, mSignificantMotionSensor);
        }

        void unregisterSafely() {
            try {
                unregister();
            } catch (Exception ex) {
                O2DevMetrics.alarm(ex);
            }
        }
    }
}
