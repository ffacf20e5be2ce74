/*
 * Counts user sessions by watching app visibility. The session id rises by one when the app
 * becomes visible again more than ten minutes after it was last hidden.
 */
package com.dranenor.speedtest.app;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtest.utils.Clock;

public class SessionManager implements AppVisibilityMonitor.AppVisibilityListener
{
    private static final int SESSION_TIMEOUT_MILLIS = 10 * 60 * 1000;

    private final Clock mClock;
    /**
     * Starts at 1 and only ever increases.
     */
    private int mSessionId = 1;
    private long mPausedTime = 0;

    public SessionManager(Clock c)
    {
        mClock = c;
    }

    private void onTransitionToNotVisible()
    {
        mPausedTime = mClock.elapsedRealtime();
    }

    private void onTransitionToVisible()
    {
        long now = mClock.elapsedRealtime();
        // Example: hidden at 1,000,000 ms and visible at 1,600,001 ms crosses the 600,000 ms
        // timeout and starts a new session; visible at exactly 1,600,000 does not.
        if (now > (mPausedTime + SESSION_TIMEOUT_MILLIS)) {
            mSessionId++;
        }
    }

    public int getSessionId()
    {
        return mSessionId;
    }

    public void initialize(AppVisibilityMonitor appVisibilityMonitor)
    {
        appVisibilityMonitor.addListener(this);
        // Reports the current state once after registering. Because mPausedTime is still 0, a
        // visible start raises the id to 2 whenever the clock already reads over 600,000.
        onAppVisibleStateChange(appVisibilityMonitor.isAppVisible());
    }

    @Override
    public void onAppVisibleStateChange(boolean visible)
    {
        if (visible) {
            onTransitionToVisible();
        } else {
            onTransitionToNotVisible();
        }
    }
}
