/*
 * Wraps an AdLoader and forwards only the lifecycle steps that make sense: start only from
 * stopped, stop only from started, destroy only once, and manageAdLoadsFor only once. Calls that
 * do not fit are dropped instead of being forwarded. Start or stop after destroy are also reported
 * through O2DevMetrics.alarm, and a second manageAdLoadsFor throws.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.tools.logging.O2DevMetrics;

class AdLoaderStateEnforcer implements AdLoader {

    private final AdLoader mTarget;

    // 0 = stopped, 1 = started, 2 = destroyed
    private int mState  = 0;
    /**
     * This guard is independent of mState, so the check holds even after destroy.
     */
    private boolean mIsManageAdLoadsForCalled = false;

    public AdLoaderStateEnforcer(AdLoader target) {
        mTarget = target;
    }

    /**
     * @return true if the state is non-terminal (could change to another state)
     */
    private boolean ensureNonTerminalState() {
        // Only state 2 is terminal; start and stop both report it and then give up.
        switch (mState) {
            case 2:
                O2DevMetrics.alarm(new RuntimeException("Already destroyed"));
                return false;
        }
        return true;
    }

    @Override
    public void manageAdLoadsFor(AdManagerAdView adView) {
        if (mIsManageAdLoadsForCalled) {
            // This is the only violation that throws; the others are dropped or reported.
            throw new IllegalStateException("manageAdLoadsFor already called");
        }
        mIsManageAdLoadsForCalled = true;
        mTarget.manageAdLoadsFor(adView);
    }

    @Override
    public void onDestroy() {
        // A repeated destroy is silently ignored, unlike start or stop after destroy, which raise
        // an alarm.
        if (mState == 2) {
            return;
        }
        mState = 2;
        mTarget.onDestroy();
    }

    @Override
    public void onStart() {
        if (!ensureNonTerminalState()) {
            return;
        }
        // Repeated onStart while started is ignored, so the target never receives two starts in a
        // row.
        if (mState != 0) {
            return;
        }

        mState = 1;
        mTarget.onStart();
    }

    @Override
    public void onStop() {
        if (!ensureNonTerminalState()) {
            return;
        }
        // Stop from the stopped state is dropped, mirroring the start check.
        if (mState != 1) {
            return;
        }
        mState = 0;
        mTarget.onStop();
    }
}
