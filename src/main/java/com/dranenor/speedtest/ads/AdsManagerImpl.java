/*
 * Derives the app's ad state from build support, the purchase manager's ad-free flag and an
 * ads-free stream, and notifies listeners whenever that state changes. initialize must be called
 * to register the purchase listener and subscribe both streams; each later update funnels into
 * onDependencyStateChanged on the main thread. MobileAds is started at most once, and only when
 * the state is ADS_ENABLED and an activity has supplied the application context. Activity
 * lifecycle callbacks are used solely to capture that context from the first created activity.
 */
package com.dranenor.speedtest.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.PendingValue;
import com.dranenor.framework.ProtectedForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerListener;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdsManagerImpl implements AdsManager, Application.ActivityLifecycleCallbacks {

    /**
     * Key under which each ads-free stream value is written to SettingsDb and read back by
     * computeAdsState, defaulting to false when absent.
     */
    static final String PREF_KEY_IS_CORE_ADS_FREE = "isCoreAdsFree:Boolean";
    private final GoogleAdvertisingIdPref mGaidPref;
    private final PurchaseManager mPurchaseManager;
    private final AdsManager.AdsFreeSource mAdsFreeSource;
    private final boolean mSupportsAds;
    private final SettingsDb mSettingDb;
    private final Listeners mListeners = new Listeners();

    /**
     * Becomes true after the single MobileAds.initialize call and is never reset, so later
     * ADS_ENABLED states skip initialization.
     */
    boolean mMobileAdsInitialized = false;

    /**
     * Latest value from the ads-free stream; stays false until the stream first emits.
     */
    private final AtomicBoolean mIsCoreAdsFree = new AtomicBoolean(false);
    /**
     * Null until the first activity is created; appHasBeenForegrounded treats non-null as
     * foregrounded.
     */
    private Context mAppContext;
    private @AdsState
    int mAdsState = UNSUPPORTED;
    /**
     * Pending until the GAID stream emits, then replaced by a resolved value on each emission.
     */
    private PendingValue<GoogleAdvertisingIdPref.GAIDState> mGAIDState = PendingValue.createPending();

    public AdsManagerImpl(
            PurchaseManager purchaseManager,
            GoogleAdvertisingIdPref gaidPref,
            AdsFreeSource adsFreeSource,
            SettingsDb settingsDb,
            boolean supportsAds
    ) {
        mGaidPref = gaidPref;
        mPurchaseManager = purchaseManager;
        mAdsFreeSource = adsFreeSource;
        mSupportsAds = supportsAds;
        mSettingDb = settingsDb;
    }

    /**
     * Initializes the object
     */
    @Override
    public void initialize() {
        // The purchase listener and both subscriptions are registered before the first
        // computation, so any change arriving afterwards triggers a recompute on the main thread.
        mPurchaseManager.addListener(mPurchaseManagerListener);
        mGaidPref.gaidStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGAIDStateObserver);
        mAdsFreeSource.observeAdsFreeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdsFreeSubscriptionObserver);
        // For example, with supportsAds false the result is UNSUPPORTED, which equals the initial
        // field value, so listeners are not notified.
        updateStateAndNotify();
    }

    /**
     * A pending value yields false; a resolved value yields true only when limited ad tracking is
     * off.
     */
    private boolean isGAIDStateAllowsTargeted(PendingValue<GoogleAdvertisingIdPref.GAIDState> state) {
        if (!state.isResolved()) {
            return false;
        }
        return !state.getResolvedValue().isLimitedAdTrackingEnabled();
    }

    /**
     * Unlike onDependencyStateChanged, this tries to start MobileAds even when the state has
     * not changed.
     */
    private void updateStateAndNotify() {
        int newAdsState = computeAdsState();
        // Runs before the equality check, so a state that stayed ADS_ENABLED still gets a chance
        // to start MobileAds.
        initializeMobileAdsIfNecessary(newAdsState);
        if (newAdsState == mAdsState) {
            return;
        }
        mAdsState = newAdsState;
        mListeners.onAdsStateChange();
    }

    private boolean appHasBeenForegrounded() {
        return mAppContext != null;
    }

    private void initializeMobileAdsIfNecessary(@AdsState int state) {
        if (state != ADS_ENABLED) {
            return;
        }

        if (mMobileAdsInitialized) {
            return;
        }
        // Before any activity is created there is no context, so initialization waits for
        // onActivityCreated to retry.
        if (appHasBeenForegrounded()) {
            MobileAds.initialize(mAppContext);
            mMobileAdsInitialized = true;
        }
    }

    /**
     * Any ad-free signal wins: with supportsAds true, an ad-free account false, stream value false
     * and stored flag true, the result is NO_ADS; only all three false gives ADS_ENABLED.
     */
    private @AdsState
    int computeAdsState() {
        if (!mSupportsAds) {
            return UNSUPPORTED;
        }
        boolean isAdFreeAccount = mPurchaseManager.isAdFreeAccount();
        boolean isAdsFree = mIsCoreAdsFree.get();
        // The stored flag lets an ads-free value written by the stream observer count before the
        // stream emits again.
        boolean isCoreAdsFree = mSettingDb.getSettingBoolean(PREF_KEY_IS_CORE_ADS_FREE, false);

        AdsDebugMetrics.logAMComputeAdsState(isAdFreeAccount, isAdsFree, isCoreAdsFree);
        if (isAdFreeAccount || isAdsFree || isCoreAdsFree) {
            return NO_ADS;
        }

        return ADS_ENABLED;
    }

    @Override
    public @AdsState
    int getAdsState() {
        return mAdsState;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Application application = activity.getApplication();
        // Unregistering here means only the first created activity is handled.
        application.unregisterActivityLifecycleCallbacks(this);
        mAppContext = activity.getApplicationContext();
        // Uses the state already computed, since no dependency changed; MobileAds starts only if
        // that state is ADS_ENABLED.
        initializeMobileAdsIfNecessary(mAdsState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Purchase updates can change the ad-free account flag, so they trigger a recompute.
     */
    final PurchaseManagerListener mPurchaseManagerListener = new PurchaseManagerListener() {
        @Override
        public void onPurchaseUpdate() {
            onDependencyStateChanged();
        }
    };

    @ProtectedForInnerAccess
    protected void onDependencyStateChanged() {
        // Unlike updateStateAndNotify, an unchanged state returns before any MobileAds
        // initialization attempt.
        @AdsState int adsState = computeAdsState();
        if (adsState == mAdsState) {
            return;
        }

        mAdsState = adsState;
        initializeMobileAdsIfNecessary(adsState);
        mListeners.onAdsStateChange();
    }

    final Observer<Boolean> mAdsFreeSubscriptionObserver = new AlarmingObserver<Boolean>() {
        @Override
        public void onNext(Boolean value) {
            // The value is kept both in memory and in SettingsDb, so both inputs to
            // computeAdsState agree after each emission.
            mIsCoreAdsFree.getAndSet(value);
            mSettingDb.setSettingBoolean(PREF_KEY_IS_CORE_ADS_FREE, value);
            onDependencyStateChanged();
        }
    };

    final Observer<GoogleAdvertisingIdPref.GAIDState> mGAIDStateObserver = new Observer<GoogleAdvertisingIdPref.GAIDState>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(GoogleAdvertisingIdPref.GAIDState gaidState) {
            // Records the resolved GAID state and recomputes; listeners hear about it only if the
            // ad state changed.
            mGAIDState = PendingValue.createResolved(gaidState);
            onDependencyStateChanged();
        }

        @Override
        public void onError(Throwable e) {
            // Errors and completion are only reported through alarm; the last ad state stays in
            // effect.
            O2DevMetrics.alarm(e);
        }

        @Override
        public void onComplete() {
            O2DevMetrics.alarm(new RuntimeException("Unexpected stream completion"));
        }
    };

    @Override
    public void addListener(AdsManagerListener listener) {
        mListeners.addListener(listener);
    }

    @Override
    public boolean removeListener(AdsManagerListener listener) {
        return mListeners.removeListener(listener);
    }

    private class Listeners extends ListenersBase.ListListeners<AdsManagerListener> {

        public Listeners() {
            super(false);
        }

        public void onAdsStateChange() {
            // endNotifyListeners runs in finally so it is paired with prepareNotifyListeners even
            // if a listener throws.
            List<AdsManagerListener> set = prepareNotifyListeners();
            try {
                for (int i = 0; i < set.size(); i++) {
                    set.get(i).onAdsStateChange();
                }
            } finally {
                endNotifyListeners(set);
            }
        }
    }

}
