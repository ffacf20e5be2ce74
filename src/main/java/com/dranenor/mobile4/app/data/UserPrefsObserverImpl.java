/*
 * Bridges the Rx change stream of UserPrefs to UserPrefsChange.Observer callbacks.
 * registerObserver subscribes to prefChangeObservable, stores the Disposable in mSubscriptionMap
 * under the observer, and at once pushes the current settings so the observer starts from a full
 * state. Later ChangeEvents are split into per-kind callbacks according to their mask.
 * unregisterObserver, which also runs when the stream errors or completes, removes and disposes
 * the observer's subscription.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the UserPrefsChange.Observable interface.
 *
 */
public class UserPrefsObserverImpl implements UserPrefsChange.Observable {


    private final UserPrefs mUserPrefs;

    public UserPrefsObserverImpl(UserPrefs userPrefs) {
        mUserPrefs = userPrefs;
    }

    @VisibleForInnerAccess
    final Map<UserPrefsChange.Observer, Disposable> mSubscriptionMap = new HashMap<>();

    @Override
    public void registerObserver(final UserPrefsChange.Observer observer) {
        mUserPrefs.prefChangeObservable().subscribe(new Observer<UserPrefs.ChangeEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The map entry exists before the initial push, so the observer can already
                // unregister from inside its first callbacks.
                mSubscriptionMap.put(observer, d);
                // Set the initial value of the newly subscribing receiver:
                sendCurrentImmediately(observer);
            }

            @Override
            public void onNext(UserPrefs.ChangeEvent changeEvent) {
                UserSettings settings = changeEvent.getUserSettings();

                if (changeEvent.containsChangeTypes(UserPrefs.ChangeType.SPEED_SCALE)) {
                    // Scale is checked before units, so a unit change (mask 0x3) reaches the
                    // observer as a scale callback followed by a unit callback.
                    observer.onSpeedScalePrefChange(UserSettingsHelper.selectedScaleFor(settings));
                }
                if (changeEvent.containsChangeTypes(UserPrefs.ChangeType.SPEED_UNITS)) {
                    observer.onSpeedUnitPrefChange(UserSettingsHelper.speedUnitFor(settings.speedUnits()));
                }
                // Both bits are required: a mask of 0x4 alone triggers no app mode callback.
                if (changeEvent.containsChangeTypes(UserPrefs.ChangeType.USER_TYPE | UserPrefs.ChangeType.CUSTOMER_ID)) {
                    observer.onAppModeChange(settings.userType(), settings.customerId());
                }
                // Masks with no known bit, such as 0 or 0x10, trigger no callback and raise a dev
                // alarm instead.
                if (!changeEvent.intersectsChangeType(UserPrefs.ChangeType.ALL)) {
                    O2DevMetrics.alarm(new Exception(
                            "Unexpected change type. Please update analytics code"));
                }
            }

            @Override
            public void onError(Throwable e) {
                unregisterObserver(observer);
            }

            @Override
            public void onComplete() {
                unregisterObserver(observer);
            }
        });
    }

    @VisibleForInnerAccess
    void sendCurrentImmediately(final UserPrefsChange.Observer observer) {
        // Blocks the subscribing thread on getAll. Unlike onNext, this sends units before scale.
        UserSettings userSettings = mUserPrefs.getAll().blockingGet();
        observer.onSpeedUnitPrefChange(UserSettingsHelper.speedUnitFor(userSettings.speedUnits()));
        observer.onSpeedScalePrefChange(UserSettingsHelper.selectedScaleFor(userSettings));
        observer.onAppModeChange(userSettings.userType(), userSettings.customerId());
    }

    @Override
    public void unregisterObserver(UserPrefsChange.Observer observer) {
        // An unknown or already removed observer yields null and is skipped, so repeated calls do
        // nothing.
        Disposable toDispose = mSubscriptionMap.remove(observer);
        if (toDispose != null) {
            toDispose.dispose();
        }
    }
}
