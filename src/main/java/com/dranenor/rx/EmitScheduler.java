package com.dranenor.rx;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.UnicastSubject;
import io.reactivex.Observable;

/**
 * A helper class that provides a basic stream that emits a single item on a single
 * timer at a time and completes the stream when shut down.
 *
 * One scheduler enforces only one active timer at a time: scheduling a new emit cancels
 * the pending one. It is thread-safe.
 */
public class EmitScheduler<T> {

    private static final int ACTIVE = 1;
    private static final int DONE = 2;
    private static final int INACTIVE = 0;

    private final IHandler mTimerHandler;
    private final UnicastSubject<T> mExternalStream = UnicastSubject.create();

    private int mState = INACTIVE;
    // The currently scheduled timer; values from any other timer are ignored.
    private Single<T> mActiveTimer;
    // A timer subscription we can dispose of to change scheduling.
    private Disposable mActiveTimerSubscription;

    public EmitScheduler(IHandler timerHandler) {
        mTimerHandler = timerHandler;
    }

    protected TimerOnHandler createTimerOnHandler() {
        return new TimerOnHandler(mTimerHandler);
    }

    /**
     * Can succeed only once. A second call, or a call after shutdown, throws because the state is
     * no longer INACTIVE.
     */
    public Observable<T> initialize() {
        synchronized (this) {
            if (mState != INACTIVE) {
                throw new IllegalStateException("Can't initialize from: " + mState);
            }
            mState = ACTIVE;
        }

        // The subject is exposed through using() so that disposing or terminating the downstream
        // runs shutdown(). With eager set to true, the cleanup runs before the terminal event
        // reaches the subscriber.
        return Observable.using(() -> null, (x) -> mExternalStream, (x) -> shutdown(), true);
    }

    @VisibleForInnerAccess
    void onTimer(Single<T> timer, T data) {
        synchronized (this) {
            // We may have shutdown while waiting on the timer
            // or swapped out the timer.
            if (timer != mActiveTimer) {
                return;
            }
        }
        // Emitting outside the lock means subscriber callbacks never run while this scheduler's
        // monitor is held.
        mExternalStream.onNext(data);
    }

    public void scheduleEmit(T data, long delay) {
        Disposable oldTimerSub = null;
        Single<T> newTimer;

        synchronized (this) {
            if (mState != ACTIVE) {
                throw new IllegalStateException("Can't schedule from: " + mState);
            }
            // The new timer becomes the active one before the old subscription is disposed, so any
            // late fire from the old timer is ignored by onTimer.
            oldTimerSub = mActiveTimerSubscription;
            mActiveTimerSubscription = null;
            newTimer = createTimerOnHandler().emitWithDelay(delay, data);
            mActiveTimer = newTimer;
        }

        if (oldTimerSub != null) {
            oldTimerSub.dispose();
        }

        // Subscribing happens outside the lock. A concurrent scheduleEmit or shutdown may replace
        // mActiveTimer in the meantime, so the next block checks this and disposes the
        // subscription if it is stale.
        Disposable timerSubscription = newTimer.subscribe((dataOut) -> onTimer(newTimer, dataOut));

        Disposable oldTimerSubscription = null;
        synchronized (this) {
            if (mActiveTimer == newTimer) {
                mActiveTimerSubscription = timerSubscription;
            } else {
                oldTimerSubscription = timerSubscription;
            }
        }
        if (oldTimerSubscription != null) {
            oldTimerSubscription.dispose();
        }
    }

    @VisibleForInnerAccess
    void shutdown() {
        Disposable timerSub;
        UnicastSubject<T> externalStream;

        synchronized (this) {
            // After this, scheduleEmit throws. A timer that fires late is dropped because
            // mActiveTimer is null.
            mState = DONE;
            externalStream = mExternalStream;
            mActiveTimer = null;
            timerSub = mActiveTimerSubscription;
            mActiveTimerSubscription = null;
        }

        externalStream.onComplete();
        if (timerSub != null) {
            timerSub.dispose();
        }
    }
}
