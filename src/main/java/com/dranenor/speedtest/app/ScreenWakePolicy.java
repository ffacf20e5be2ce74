/*
 * Keeps the screen on, through FLAG_KEEP_SCREEN_ON on the attached activity's window, only while a
 * speed test is running and its UI is visible. Speed test callbacks set the in-progress state, and
 * setTestUIVisibility sets visibility. Each change goes through updateWakeLock, which adds or
 * clears the flag. Visibility changes take effect only while an activity is attached, and
 * detaching clears the flag first.
 */
package com.dranenor.speedtest.app;

import android.app.Activity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;

public class ScreenWakePolicy implements
        SpeedTestListener
{
    private static final String TAG = ScreenWakePolicy.class.getSimpleName();

    private Activity mActivity;
    private boolean mIsTestInProgress = false;
    private boolean mIsTestUIVisible = false;
    /**
     * Tracks whether this class has set the flag, so the flag is added or cleared only on a
     * change. It stays as it was when the window is unavailable.
     */
    private boolean mIsWakeLockEnabled = false;

    private void onSpeedTestFinished()
    {
        mIsTestInProgress = false;
        updateWakeLock();
    }

    private void updateWakeLock()
    {
        if (mIsTestInProgress && mIsTestUIVisible) {
            enableWakeLock();
        } else {
            disableWakeLock();
        }
    }

    public void attachActivity(Activity owner)
    {
        if (owner == null) {
            throw new NullPointerException("activity is null");
        }

        // Switching to a different activity first clears the flag on the old activity's window
        // through detachActivity.
        if (mActivity != null && mActivity != owner) {
            detachActivity(mActivity);
        }

        mActivity = owner;
    }

    public void detachActivity(Activity owner)
    {
        // An owner that is not the attached activity is ignored.
        if (mActivity == owner) {
            mIsTestUIVisible = false;
            // Must run before mActivity is nulled, because disableWakeLock reads the window
            // through mActivity.
            updateWakeLock();
            mActivity = null;
        }
    }

    protected void disableWakeLock()
    {
        if (!mIsWakeLockEnabled) return;

        Window window = mActivity.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mIsWakeLockEnabled = false;
        } else {
            Log.e(TAG, "Window unavailable; unable to disable screen on");
        }
    }

    protected void enableWakeLock()
    {
        if (mIsWakeLockEnabled) return;

        Window window = mActivity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mIsWakeLockEnabled = true;
        } else {
            Log.e(TAG, "Window unavailable; unable to keep screen on");
        }
    }

    protected Activity getActivity()
    {
        return mActivity;
    }

    protected boolean isTestInProgress()
    {
        return mIsTestInProgress;
    }

    protected boolean isTestUIVisible()
    {
        return mIsTestUIVisible;
    }

    protected boolean isWakeLockEnabled()
    {
        return mIsWakeLockEnabled;
    }

    public void setTestUIVisibility(boolean isVisible)
    {
        // Without an attached activity the call is ignored, so visibility must be set again after
        // attaching.
        if (mActivity == null) return;
        if (mIsTestUIVisible == isVisible) return;

        mIsTestUIVisible = isVisible;
        updateWakeLock();
    }

    @Override
    public void speedTestError(SpeedTestError error)
    {
        onSpeedTestFinished();
    }
    @Override
    public void speedTestNewTestConfigComplete(EngineConfig config)
    {
        // A test counts as started once its config completes, and it ends on speedTestError or
        // speedTestsComplete. Example: if the UI is visible, the flag is added here.
        mIsTestInProgress = true;
        updateWakeLock();
    }
    @Override
    public void speedTestPreparingEngine()
    {
    }
    @Override
    public void speedTestPreparingTest()
    {
    }
    @Override
    public void speedTestReady()
    {
    }
    @Override
    public void speedTestResultComplete(int type, Reading result)
    {
    }
    @Override
    public void speedTestResultIdReceived(TestResult result)
    {
    }
    @Override
    public void speedTestResultUpdate(int type, Reading result)
    {
    }
    @Override
    public void speedTestsComplete()
    {
        onSpeedTestFinished();
    }
    @Override
    public void speedTestStageBegin(int stage)
    {
    }
}
