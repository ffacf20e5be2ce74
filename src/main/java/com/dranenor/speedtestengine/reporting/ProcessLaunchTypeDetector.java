/*
 * Decides once per instance whether the process was started by the user, judged by app visibility.
 * If the app is already visible at initialize, that counts as a user launch at once. Otherwise the
 * detector listens for visibility changes and also posts itself to the handler for a fixed number
 * of passes. Becoming visible means a user launch; becoming invisible or running out of passes
 * means not a user launch. Callbacks queued while detecting are notified once, and later requests
 * are answered immediately.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.framework.IHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.LinkedList;
import java.util.List;

public class ProcessLaunchTypeDetector
        implements AppVisibilityMonitor.AppVisibilityListener, Runnable {
    public static final int DETECTED_USER_LAUNCH = 1;
    public static final int DETECTED_NOT_USER = 2;

    private static final int STATE_DETECTING = 0;

    private static final int MAIN_LOOP_WAIT_COUNT = 10;

    public interface Callback {
        void onProcessLaunchTypeDetected(@LaunchType int launchType);
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
    public @interface LaunchType
    {
    }

    private final AppVisibilityMonitor mVisibilityMonitor;
    private final IHandler mHandler;

    /**
     * Holds STATE_DETECTING until a result arrives, then holds the detected launch type value
     * itself.
     */
    private int mState = STATE_DETECTING;
    private int mMainLoopCountRemain = 0;

    private List<Callback> mCallbacks = new LinkedList<>();

    public ProcessLaunchTypeDetector(IHandler handler, AppVisibilityMonitor visibilityMonitor)
    {
        mHandler = handler;
        mVisibilityMonitor = visibilityMonitor;
    }

    public void initialize() {
        if (mVisibilityMonitor.isAppVisible()) {
            // No listener or timer is started on this path, so nothing needs removing afterwards.
            setAndNotifyLaunchType(DETECTED_USER_LAUNCH);
        } else {
            // wait for a visibility change or for the main loop passes to run out
            mVisibilityMonitor.addListener(this);
            startDetectUserLaunchTimer();
        }
    }

    @Override
    public void onAppVisibleStateChange(boolean visible) {
        if (mState != STATE_DETECTING) {
            return;
        }
        onLaunchTypeDetected(visible ? DETECTED_USER_LAUNCH : DETECTED_NOT_USER);
    }

    public void requestLaunchTypeNotice(Callback callback) {
        if (mState != STATE_DETECTING) {
            callback.onProcessLaunchTypeDetected(getDetectedLaunchType());
        } else {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void run() {
        onMainLoopExecution();
    }

    @LaunchType
    private int getDetectedLaunchType() {
        if (mState == STATE_DETECTING) {
            // requestLaunchTypeNotice checks the state before calling this, so this exception only
            // marks a call made while detection is still running.
            throw new IllegalStateException("In detecting launch type");
        } else if (mState == DETECTED_NOT_USER) {
            return DETECTED_NOT_USER;
        }
        return DETECTED_USER_LAUNCH;
    }

    private void onLaunchTypeDetected(@LaunchType int launchType) {
        if (mState != STATE_DETECTING) {
            // Callers check the state first, so a result can only be recorded once.
            throw new IllegalStateException("state already set: " + mState);
        }
        // Any pass still posted to the handler after this returns early at the state check in
        // onMainLoopExecution.
        mMainLoopCountRemain = 0;
        mVisibilityMonitor.removeListener(this);
        setAndNotifyLaunchType(launchType);
    }

    private void onMainLoopExecution() {
        if (mState != STATE_DETECTING) {
            return;
        }
        // Trace: the count starts at 10, the first pass makes it 9, and the tenth pass makes it 0,
        // so the result is not-user after ten handler passes.
        if (--mMainLoopCountRemain < 1) {
            onLaunchTypeDetected(DETECTED_NOT_USER);
        } else {
            scheduleNextMainLoopPass();
        }
    }

    private void scheduleNextMainLoopPass() {
        mHandler.post(this);
    }

    private void setAndNotifyLaunchType(@LaunchType int state) {
        // The state is set before callbacks run, so a callback that calls requestLaunchTypeNotice
        // is answered directly instead of being added to the list being iterated.
        mState = state;
        List<Callback> callbacks = mCallbacks;
        mCallbacks = new LinkedList<>();

        for (Callback callback : callbacks) {
            callback.onProcessLaunchTypeDetected(state);
        }
    }

    private void startDetectUserLaunchTimer() {
        mMainLoopCountRemain = MAIN_LOOP_WAIT_COUNT;
        scheduleNextMainLoopPass();
    }
}
