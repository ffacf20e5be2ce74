/*
 * Reports app-wide foreground and background transitions to a PurchaseManager by counting started
 * activities in a lifecycle callback registered on the Application. Only the edges of that count
 * reach the manager: zero to one is foreground, one to zero is background. Moving between the
 * app's own activities reports nothing as long as the next activity starts before the previous one
 * stops.
 */
package com.dranenor.mobile4.app.purchase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.purchase.PurchaseManager;

/**
 * Forwards application foreground/background transitions to a PurchaseManager
 */
public class PurchaseActivityLifecycleAdapter {

    public static PurchaseActivityLifecycleAdapter create() {
        return new PurchaseActivityLifecycleAdapter();
    }

    public void forwardLifecycleEvents(
            Application application,
            PurchaseManager purchaseManager) {

        // Each call registers a new callback with its own counter, so calling this twice for the
        // same application reports every transition twice.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallback(purchaseManager));
    }

    @VisibleForTesting
    static class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        private final PurchaseManager mPurchaseManager;
        /**
         * Starts at zero on registration, so it counts only the starts this callback has seen.
         */
        private int mNumStarted;

        public ActivityLifecycleCallback(PurchaseManager purchaseManager) {
            mPurchaseManager = purchaseManager;
            mNumStarted = 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Checked before the increment: zero means no activity was started, so this start
            // brings the app to the foreground.
            if (mNumStarted == 0) {
                mPurchaseManager.onApplicationGoesForeground(activity);
            }
            ++mNumStarted;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Decremented first so the check sees the count after this activity stopped; zero
            // means the last started activity is gone.
            --mNumStarted;
            if (mNumStarted == 0) {
                mPurchaseManager.onApplicationGoesBackground(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
