/*
 * Counts started activities through the lifecycle callbacks that applicationOnCreate registers,
 * and flips one visibility flag when the count leaves zero or falls back to it. setAppVisible
 * notifies listeners only on a real change, so later starts while the app is already visible send
 * nothing. Listeners live in a copy-on-write list, so one may remove itself during a notification
 * without disturbing the loop.
 */
package com.dranenor.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether any activity of the app is started (visible), and tells listeners when that
 * changes. It learns of activities once {@link #applicationOnCreate(Application)} has run; a
 * configuration change (an activity stopped and started again) is not a change of visibility.
 * Listeners are called on the main thread.
 */
public class AppVisibilityMonitor implements Application.ActivityLifecycleCallbacks {

    public interface AppVisibilityListener {
        void onAppVisibleStateChange(boolean visible);
    }

    /**
     * Iteration walks a snapshot, so adding or removing during a callback is allowed, and
     * addIfAbsent keeps one listener from being held twice.
     */
    private final CopyOnWriteArrayList<AppVisibilityListener> mListeners =
            new CopyOnWriteArrayList<>();
    /**
     * Number of activities between onActivityStarted and onActivityStopped; it is never below
     * zero.
     */
    private int mStartedActivities;
    /**
     * Volatile, so isAppVisible called from another thread sees the last value written.
     */
    private volatile boolean mAppVisible;

    public static AppVisibilityMonitor create() {
        return new AppVisibilityMonitor();
    }

    public void applicationOnCreate(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAppVisible() {
        return mAppVisible;
    }

    /**
     * A listener added while the app is visible is told so at once: the start-up queue adds its
     * listeners after the launcher activity has started.
     */
    public void addListener(AppVisibilityListener listener) {
        // addIfAbsent returns false for a listener already held, so adding it again neither
        // registers it twice nor calls it a second time.
        if (mListeners.addIfAbsent(listener) && mAppVisible) {
            listener.onAppVisibleStateChange(true);
        }
    }

    public void removeListener(AppVisibilityListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // With A started (count 1) and then B started (count 2), the second setAppVisible(true)
        // does nothing because the flag is already true.
        mStartedActivities++;
        setAppVisible(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped, so a stop with no matching start, such as an activity started before
        // registration, cannot drive the count negative.
        mStartedActivities = Math.max(0, mStartedActivities - 1);
        // When B stops for rotation, the count reaches 0 but the flag stays true, and the
        // recreated B brings the count back to 1 with no notification.
        if (mStartedActivities == 0 && !activity.isChangingConfigurations()) {
            setAppVisible(false);
        }
    }

    private void setAppVisible(boolean visible) {
        // Returning early here keeps listeners from hearing the same state twice in a row.
        if (mAppVisible == visible) {
            return;
        }
        mAppVisible = visible;
        for (AppVisibilityListener listener : mListeners) {
            listener.onAppVisibleStateChange(visible);
        }
    }

    /**
     * The remaining callbacks are required by the interface and have no effect on the count or the
     * flag.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
