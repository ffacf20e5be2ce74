/*
 * Publishes the device's advertising-ID state to subscribers and re-reads it whenever the app
 * becomes visible. initialize registers a visibility listener and runs a first query. Each query
 * asks the injected GoogleAdvertisingIdQuery for an AdvertisingIdClient.Info and pushes a
 * GAIDState onto a BehaviorSubject: a supported state built from the info on success, or a
 * not-supported state on any error. Because it is a BehaviorSubject, a new subscriber gets the
 * latest state at once, or nothing until the first query finishes.
 */
package com.dranenor.speedtest.app.privacy;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.auto.value.AutoValue;
import com.dranenor.app.AppVisibilityMonitor;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
public class GoogleAdvertisingIdPref {

    @AutoValue
    public static abstract class GAIDState {
        public abstract boolean isSupported();
        public abstract String getGAID();
        public abstract boolean isLimitedAdTrackingEnabled();

        /**
         * Marks the state as supported and copies the ID and the limit-ad-tracking flag from the
         * info.
         */
        public static GAIDState createFromInfo(AdvertisingIdClient.Info info) {
            return new AutoValue_GoogleAdvertisingIdPref_GAIDState(true, info.getId(), info.isLimitAdTrackingEnabled());
        }
        public static GAIDState createNotSupported() {
            // Used when the query fails: not supported, no ID, and the tracking limit reported as
            // false.
            return new AutoValue_GoogleAdvertisingIdPref_GAIDState(false, null, false);
        }
    }

    private class MyVisibilityListener implements AppVisibilityMonitor.AppVisibilityListener {
        @Override
        public void onAppVisibleStateChange(boolean visible) {
            // Only a change to visible triggers a refresh; going to the background is ignored.
            if (!visible) {
                return;
            }
            refreshGAIDState();
        }
    }

    private final GoogleAdvertisingIdQuery mGAIDSource;
    private final BehaviorSubject<GAIDState> mGAIDObservable = BehaviorSubject.create();
    private final CompositeDisposable mRefreshQueries = new CompositeDisposable();
    private final AppVisibilityMonitor.AppVisibilityListener mVisibilityListener = new MyVisibilityListener();

    public GoogleAdvertisingIdPref(GoogleAdvertisingIdQuery gaidSource)
    {
        mGAIDSource = gaidSource;
    }

    public Observable<GAIDState> gaidStateObservable() {
        return mGAIDObservable;
    }

    public void initialize(AppVisibilityMonitor appVisibilityMonitor) {
        appVisibilityMonitor.addListener(mVisibilityListener);
        refreshGAIDState();
    }

    /**
     * Package-private access to the same listener instance that initialize registers with the
     * monitor.
     */
    AppVisibilityMonitor.AppVisibilityListener peekVisibilityListener() {
        return mVisibilityListener;
    }

    private void refreshGAIDState() {
        cancelActiveQueries();

        Single<AdvertisingIdClient.Info> ids = mGAIDSource.getAdvertisingIdClient();
        ids.subscribeWith(new DisposableSingleObserver<AdvertisingIdClient.Info>() {
            @Override
            public void onError(Throwable e) {
                // Errors are turned into a state value instead of being passed on, so the subject
                // never terminates and later refreshes can still publish.
                mGAIDObservable.onNext(GAIDState.createNotSupported());
            }
            @Override
            public void onSuccess(AdvertisingIdClient.Info value) {
                mGAIDObservable.onNext(GAIDState.createFromInfo(value));
            }
        });
    }

    private void cancelActiveQueries() {
        mRefreshQueries.clear();
    }
}
