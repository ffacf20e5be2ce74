/*
 * Starts a runtime permission request for an activity, either through the system dialog or by
 * opening the settings screen. A reminder-mode instance uses the system dialog only when the
 * rationale check returns true for every requested permission; otherwise it sends the user to
 * settings. willRedirectToSettingsApp reports that same choice ahead of time, and both it and
 * initiatePermissionsFlow run their work on the Android main thread when subscribed. Instances are
 * made only through the nested Builder.
 */
package com.dranenor.mobile4.app.permission;

import android.app.Activity;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.ContextCompatWrapper;
import com.dranenor.mobile4.screens.IntentFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;

public class PermissionsFlowInitiator {

    private final IntentFactory mIntentFactory;
    private final ContextCompatWrapper mContextCompatWrapper;
    private final boolean mIsAskingAsReminder;

    /**
     * Outside reminder mode the result is always true. In reminder mode it stops at the first
     * permission whose rationale check is false: for [A true, B false, C true] it returns false
     * after checking B. An empty array leaves it true.
     */
    private boolean canShowSystemDialog(Activity activity, String[] permissions) {
        boolean canShowSystemDialog = true;
        if (mIsAskingAsReminder) {
            for (String permission: permissions) {
                canShowSystemDialog = mContextCompatWrapper.shouldShowRequestPermissionRationale(activity, permission);
                if (!canShowSystemDialog) {
                    break;
                }
            }
        }
        return canShowSystemDialog;
    }

    @VisibleForInnerAccess
    boolean getAskingAsReminder() {
        return mIsAskingAsReminder;
    }

    public Completable initiatePermissionsFlow(Activity activity, String[] permissions, int requestCode) {
        return Completable.create(emitter -> {
            if (canShowSystemDialog(activity, permissions)) {
                mContextCompatWrapper.requestPermissions(
                        activity,
                        permissions,
                        requestCode
                );
            } else {
                // The settings intent comes from the IntentFactory; requestCode is not used on
                // this path.
                activity.startActivity(mIntentFactory.createSettingsIntent());
            }
            // Completes right after starting the request or the activity; it does not wait for the
            // user's answer.
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> willRedirectToSettingsApp(Activity activity, String[] permissions) {
        // Negation of canShowSystemDialog, so it is true exactly when initiatePermissionsFlow
        // would open settings.
        return Single.fromCallable(() -> !canShowSystemDialog(activity, permissions))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private PermissionsFlowInitiator(
            ContextCompatWrapper contextCompatWrapper,
            boolean isAskingAsReminder,
            IntentFactory intentFactory) {
        mIntentFactory = intentFactory;
        mContextCompatWrapper = contextCompatWrapper;
        mIsAskingAsReminder = isAskingAsReminder;
    }

    /**
     * In-app permissions flow; not implemented.
     *
     * @param activity Activity instance which will run flow
     * @param requestCode Request code for runtime system permissions request
     * @return always null
     */
    public Single<Boolean> initiateInAppPermissionsFlow(Activity activity, int requestCode) {
        return null;
    }

    public static class Builder {

        private boolean mAsReminder;
        private ContextCompatWrapper mContextCompatWrapper;

        /**
         * Package-private setters; if left unset, the wrapper is null and reminder mode defaults
         * to false.
         */
        Builder withContextCompatWrapper(ContextCompatWrapper contextCompatWrapper) {
            mContextCompatWrapper = contextCompatWrapper;
            return this;
        }

        Builder asReminder(boolean asReminder) {
            mAsReminder = asReminder;
            return this;
        }

        public PermissionsFlowInitiator build(IntentFactory intentFactory) {
            return new PermissionsFlowInitiator(mContextCompatWrapper, mAsReminder, intentFactory);
        }

        /**
         * The instance is built immediately; the Single only wraps the already built object.
         */
        public Single<PermissionsFlowInitiator> buildAsSingle(IntentFactory intentFactory) {
            return Single.just(
                    build(intentFactory)
            );
        }
    }
}
