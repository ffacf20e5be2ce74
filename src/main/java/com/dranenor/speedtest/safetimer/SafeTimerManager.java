/*
 * Runs delayed actions at elapsed-realtime targets, keeping pending timers in a list sorted
 * soonest first with a single Handler message posted for the earliest target. scheduleTimer
 * computes the target and returns a handle at once, while queueing and canceling hop onto the
 * serial scheduler, which is the main thread. When the message runs or an alarm broadcast arrives,
 * due timers leave the list and their actions go to their executors. Below API 34,
 * observeDependencies tracks idle and process state. Entering idle or cached flushes every pending
 * timer, and new timers then fire immediately.
 */
package com.dranenor.speedtest.safetimer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.dependencies.FrameworkImplementationInjector;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.android.ProcessState;
import com.dranenor.speedtest.android.ProcessStatePublisher;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class SafeTimerManager {

    /**
     * Sentinel returned by getCurrentMessageTriggerMillis when no handler message is posted.
     */
    private static final long MESSAGE_NOT_SCHEDULED = -1;

    /**
     * Handle returned by scheduleTimer; cancel only prevents a run if the timer has not fired yet.
     */
    public interface Timer {
        void cancel();
    }

    /**
     * Fires the due timers when an alarm broadcast arrives. The receiver is made by the system, so
     * its SafeTimerManager is injected through the AlarmReceiverInjector found in the context.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        public interface AlarmReceiverInjector {
            void inject(AlarmReceiver alarmReceiver);
        }

        @Inject
        SafeTimerManager safeTimerManager;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Fills safeTimerManager, which stays null until injected, so this must come before
            // the next line.
            FrameworkImplementationInjector.injectAlarmReceiver(context, this);
            safeTimerManager.triggerDueTimers();
        }
    }

    /**
     * Runnable posted on mHandler. It keeps its target time so updateScheduledMessage can tell
     * whether the posted message already fires early enough.
     */
    private class ScheduledHandlerMessage implements Runnable {
        private final long mElapsedRealtimeTarget;

        public long getElapsedRealtimeTarget() {
            return mElapsedRealtimeTarget;
        }

        @Override
        public void run() {
            onMessageTriggered();
        }

        private ScheduledHandlerMessage(long elapsedRealtimeTarget) {
            mElapsedRealtimeTarget = elapsedRealtimeTarget;
        }
    }

    private class InternalTimer implements Timer {
        /**
         * Reasons passed to trigger: handler message, device idle, or process cached.
         */
        static final int REASON_HANDLER = 0;
        static final int REASON_IDLE = 1;
        static final int REASON_CACHED = 2;

        private final long mElapsedRealtimeMillisTrigger;
        private final Executor mExecutor;
        private final Runnable mAction;
        /**
         * Atomic so the flag set by cancel is seen on the serial scheduler, where
         * scheduleInternalTimer reads it.
         */
        private final AtomicBoolean mIsCanceled = new AtomicBoolean(false);

        public InternalTimer(long elapsedRealtimeMillisTrigger, Executor executor, Runnable action) {
            mElapsedRealtimeMillisTrigger = elapsedRealtimeMillisTrigger;
            mExecutor = executor;
            mAction = action;
        }

        public long getElapsedRealtimeMillisTrigger() {
            return mElapsedRealtimeMillisTrigger;
        }

        // Cancel has to dispatch to the worker thread
        @Override
        public void cancel() {
            // The flag is set at once, so a scheduleInternalTimer call still queued on the worker
            // neither fires nor adds this timer. Removal from the list happens later, on the
            // worker.
            mIsCanceled.set(true);

            Completable.fromCallable(() -> {
               onCancelTimer(this);
               return null;
            }).subscribeOn(mSerialWorkerThread).subscribe();
        }

        public void schedule() {
            // Queueing runs on mSerialWorkerThread, so it can happen after scheduleTimer has
            // already returned this timer.
            Completable.fromCallable(() -> {
                scheduleInternalTimer(this);
                return null;
            }).subscribeOn(mSerialWorkerThread).subscribe();
        }

        public boolean isCanceled() {
            return mIsCanceled.get();
        }

        public void trigger(int reason) {
            mExecutor.execute(mAction);
        }
    }

    private final Clock mClock;
    private final IdleMonitor mIdleMonitor;
    private final ProcessStatePublisher mProcessStatePublisher;
    private final Handler mHandler;
    private final Scheduler mSerialWorkerThread;

    private ScheduledHandlerMessage mScheduledMessage;

    private boolean mIsDeviceIdle = false;
    private boolean mIsProcessCached = false;

    /**
     * scheduleInternalTimer keeps this sorted by trigger time, ascending. Index 0 is the next
     * timer due, and triggerDueTimers can stop at the first one in the future.
     */
    private final List<InternalTimer> mActiveTimersSoonestFirst = new LinkedList<>();

    public SafeTimerManager(
            Clock clock,
            IdleMonitor idleMonitor,
            ProcessStatePublisher processStatePublisher)
    {
        this(clock, idleMonitor, processStatePublisher, new Handler(Looper.getMainLooper()));
    }

    SafeTimerManager(
            Clock clock,
            IdleMonitor idleMonitor,
            ProcessStatePublisher processStatePublisher,
            Handler handler)
    {
        mClock = clock;
        mIdleMonitor = idleMonitor;
        mProcessStatePublisher = processStatePublisher;
        mHandler = handler;
        // The default handler and the serial scheduler both use the main looper, so the list and
        // the message are touched from that one thread.
        mSerialWorkerThread = AndroidSchedulers.mainThread();
    }

    public void observeDependencies() {
        // From API 34 on, no subscriptions are made. mIsDeviceIdle and mIsProcessCached stay
        // false, and timers fire only from the handler message or an alarm.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34+ monitor state is ignored
            return;
        }
        mIdleMonitor.getIdleStateObservable()
                .observeOn(mSerialWorkerThread)
                .subscribeWith(new AlarmingObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isIdle) {
                        onIdleStateChanged(isIdle);
                    }
                });

        // A null publisher is allowed; process state is then not observed.
        if (mProcessStatePublisher != null) {
            mProcessStatePublisher.processStateObservable()
                    .observeOn(mSerialWorkerThread)
                    .subscribeWith(new AlarmingObserver<ProcessState>() {
                        @Override
                        public void onNext(ProcessState processState) {
                            onProcessStateChanged(processState);
                        }
                    });
        }
    }

    private void dispatchTimers(int reason) {
        // Copies and then clears, so the list is already empty when the actions run; the message
        // is removed because nothing is pending.
        List<InternalTimer> timers = new LinkedList<>(mActiveTimersSoonestFirst);
        mActiveTimersSoonestFirst.clear();
        unscheduleHandlerMessage();
        for (InternalTimer timer : timers) {
            timer.trigger(reason);
        }
    }

    private long getCurrentMessageTriggerMillis() {
        if (mScheduledMessage == null) {
            return MESSAGE_NOT_SCHEDULED;
        }
        return mScheduledMessage.getElapsedRealtimeTarget();
    }

    private void scheduleHandlerMessage(long at) {
        mScheduledMessage = new ScheduledHandlerMessage(at);
        // The delay is the target minus now: a target of 5000 with now at 4200 posts 800 ms ahead.
        // A past target gives a negative delay, which Handler treats as zero.
        mHandler.postDelayed(mScheduledMessage, at - mClock.elapsedRealtime());
    }

    private void triggerDueTimers() {
        long now = mClock.elapsedRealtime();
        List<InternalTimer> dueTimers = new ArrayList<>();

        Iterator<InternalTimer> it = mActiveTimersSoonestFirst.iterator();
        while (it.hasNext()) {
            InternalTimer timer = it.next();
            // Because the list is sorted, the first future timer ends the scan; everything before
            // it is due.
            if (timer.getElapsedRealtimeMillisTrigger() > now) {
                break;
            }
            // Reports timers more than a second late, but the timer still fires: a trigger of
            // 10000 with now at 11500 reports "1500ms late".
            if (timer.getElapsedRealtimeMillisTrigger() < (now - 1000)) {
                final RuntimeException exception = new RuntimeException("Timer fired " + (now - timer.getElapsedRealtimeMillisTrigger()) + "ms late");
                O2DevMetrics.alarm(exception);
            }
            it.remove();
            dueTimers.add(timer);
        }
        // Triggered after the loop, so the list is no longer being iterated when actions are
        // handed to executors.
        for (InternalTimer timer : dueTimers) {
            timer.trigger(InternalTimer.REASON_HANDLER);
        }
    }

    private void unscheduleHandlerMessage() {
        ScheduledHandlerMessage message = mScheduledMessage;
        mScheduledMessage = null;
        if (message == null) {
            return;
        }
        mHandler.removeCallbacks(message);
    }

    private void updateScheduledMessage() {
        if (mActiveTimersSoonestFirst.isEmpty()) {
            unscheduleHandlerMessage();
            return;
        }
        long nextTriggerMillis = mActiveTimersSoonestFirst.get(0).getElapsedRealtimeMillisTrigger();
        long currentTriggerMillis = getCurrentMessageTriggerMillis();
        // An existing message at or before the head's time is kept. One posted for 5000 with the
        // head at 7000 fires early, finds nothing due, and onMessageTriggered reposts for 7000. A
        // head at 3000 replaces it.
        if (currentTriggerMillis != MESSAGE_NOT_SCHEDULED
                && currentTriggerMillis <= nextTriggerMillis) {
            return;
        }
        unscheduleHandlerMessage();
        scheduleHandlerMessage(nextTriggerMillis);
    }

    @VisibleForInnerAccess
    protected void onMessageTriggered() {
        // Cleared first because this message has run. Otherwise updateScheduledMessage would see
        // its stale target as no later than the next timer and post nothing.
        mScheduledMessage = null;
        triggerDueTimers();
        updateScheduledMessage();
    }

    @VisibleForInnerAccess
    protected void onCancelTimer(InternalTimer timer) {
        // remove is false when the timer already fired, was flushed, or was never queued, for
        // example when it was canceled early or fired at once. Nothing changes then. If the
        // removed timer was the head, the posted message stays and later fires with nothing due.
        if (!mActiveTimersSoonestFirst.remove(timer)) {
            return;
        }
        updateScheduledMessage();
    }

    @VisibleForInnerAccess
    protected void onIdleStateChanged(Boolean isIdle) {
        // Repeated equal values are ignored. Only the change into idle flushes timers; leaving
        // idle just clears the flag, so new timers queue again.
        if (isIdle == mIsDeviceIdle) {
            return;
        }
        mIsDeviceIdle = isIdle;
        if (!isIdle) {
            return;
        }
        dispatchTimers(InternalTimer.REASON_IDLE);
    }

    @VisibleForInnerAccess
    protected void onProcessStateChanged(ProcessState state) {
        // Every state other than CACHED counts as not cached.
        boolean isCached = state == ProcessState.CACHED;
        if (isCached == mIsProcessCached) {
            return;
        }
        mIsProcessCached = isCached;
        if (!isCached) {
            return;
        }
        dispatchTimers(InternalTimer.REASON_CACHED);
    }

    @VisibleForInnerAccess
    protected void scheduleInternalTimer(InternalTimer timer) {
        // A timer canceled before this ran is neither fired nor queued.
        if (timer.isCanceled()) {
            return;
        }
        // While the device is idle or the process is cached, timers fire
        // immediately instead of being queued.
        if (mIsDeviceIdle) {
            timer.trigger(InternalTimer.REASON_IDLE);
            return;
        }
        if (mIsProcessCached) {
            timer.trigger(InternalTimer.REASON_CACHED);
            return;
        }

        mActiveTimersSoonestFirst.add(timer);
        // Collections.sort is stable, so a timer with the same trigger as queued ones lands after
        // them and is triggered after them.
        Collections.sort(mActiveTimersSoonestFirst, (lhs, rhs) -> Long.compare(
                lhs.getElapsedRealtimeMillisTrigger(),
                rhs.getElapsedRealtimeMillisTrigger()
        ));

        updateScheduledMessage();
    }

    public Timer scheduleTimer(long delayMillis, Executor executor, Runnable action) {
        // The target is elapsed realtime plus the delay: now at 4200 with a delay of 800 gives
        // 5000. A zero or negative delay is already due when the message runs.
        final long elapsedRealtimeMillisTrigger = mClock.elapsedRealtime() + delayMillis;
        InternalTimer timer = new InternalTimer(
                elapsedRealtimeMillisTrigger,
                executor,
                action
        );
        // Returns before the timer is queued. Canceling right away still works because
        // scheduleInternalTimer checks the flag when it runs.
        timer.schedule();
        return timer;
    }
}
