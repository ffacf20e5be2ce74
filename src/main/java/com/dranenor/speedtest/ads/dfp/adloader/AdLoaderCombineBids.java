/*
 * Builds each Ad Manager request from bids gathered in parallel and keeps reloading it on a timer.
 * AdRequestWithBidsFactory asks every bid factory and the TargetingParams source at once, merges
 * their BidResponses, and copies the result into an AdManagerAdRequest builder. ManagedLoader
 * drives that factory from lifecycle and display events: it fetches only while started and holding
 * a view, loads the built request into the wrapped view, then schedules the next refresh on the
 * IHandler. The outer class only hands a ManagedLoader to AdLoaderStateEnforcer.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import android.os.Bundle;

import androidx.annotation.MainThread;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.func.FArg1;
import com.dranenor.speedtest.ads.dfp.AdViewWrapper;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.Observable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdLoaderCombineBids extends AdLoaderStateEnforcer {

    static class AdRequestWithBidsFactory {
        private final List<AdBidRequestFactory> mAdBidRequestFactories;
        private final TargetingParams mTargetingParams;
        private final long mBidRequestTimeoutMillis;

        public AdRequestWithBidsFactory(
                TargetingParams targetingParams,
                List<AdBidRequestFactory> bidRequestFactories,
                long bidRequestTimeoutMillis) {

            mTargetingParams = targetingParams;
            mAdBidRequestFactories = bidRequestFactories;
            mBidRequestTimeoutMillis = bidRequestTimeoutMillis;
        }

        /**
         * copyStringValuesToBuilder removes the keys it copies as string targeting, so the loop
         * reports only leftovers; e.g. {a: "x", n: 5} adds a=x and reports n as an unhandled
         * targeting param.
         */
        private static void copyBundleValuesToBuilder(Bundle src, AdManagerAdRequest.Builder builder) {
            Set<String> keys = src.keySet();

            copyStringValuesToBuilder(src, keys, builder);

            // Warn about any remaining values that have not been added to the builder yet
            for (String key : keys) {
                O2DevMetrics.watch("Ads", "Unhandled targeting param", key);
            }
        }

        private static void copyCustomEventsToBuilder(Map<Class<? extends CustomEvent>, Bundle> src, AdManagerAdRequest.Builder builder) {
            for (Map.Entry<Class<? extends CustomEvent>, Bundle> pair : src.entrySet()) {
                builder.addCustomEventExtrasBundle(pair.getKey(), pair.getValue());
            }
        }

        // Copies string values as custom targeting and removes their keys from the set
        private static void copyStringValuesToBuilder(Bundle src, Set<String> keys, AdManagerAdRequest.Builder builder) {
            // Removal goes through the iterator, so the set can shrink during the walk without a
            // ConcurrentModificationException.
            Iterator<String> i = keys.iterator();
            while (i.hasNext()) {
                String key = i.next();
                String value = src.getString(key);
                // getString yields null for a key whose value is not a String, so such keys stay
                // in the set and the caller reports them.
                if (value == null) {
                    continue;
                }

                builder.addCustomTargeting(key, value);
                i.remove();
            }
        }

        // Targeting params are requested alongside every set of bids
        @MainThread
        private Single<AdBidRequestFactory.BidResponse> createTargetingParamsRequest() {
            // Wrapping the value in ValueOrFailure turns an error into data, so a failed targeting
            // lookup is logged and yields noBids() instead of failing the merge in
            // createRequestWithBids.
            return mTargetingParams.addTargetingAsync(new AdManagerAdRequest.Builder())
                    .map(ValueOrFailure::createOk)
                    .onErrorReturn(ValueOrFailure::createFail)
                    .map(ptr -> {
                        if (!ptr.isOk()) {
                            O2DevMetrics.watch("Ads", "Failed to add targeting params", LogUtils.formatTypeColonMessageOrStrNull(ptr.getFailure()));
                            return AdBidRequestFactory.BidResponse.noBids();
                        }
                        AdManagerAdRequest params = ptr.getValue().build();
                        // AdMob network extras from the targeting params travel as their own
                        // bundle; a missing one becomes Bundle.EMPTY so that merge can always
                        // putAll it.
                        Bundle mobExtras = params.getNetworkExtrasBundle(AdMobAdapter.class);

                        return AdBidRequestFactory.BidResponse.builderDefault()
                            .adMobNetworkExtrasBundle(mobExtras == null ? Bundle.EMPTY : mobExtras)
                            .customTargetingParams(params.getCustomTargeting())
                            .build();
                    });
        }

        // Requests bids from every bidder plus the targeting params, merges the responses
        // and builds an ad request from the merged result
        public Single<AdManagerAdRequest.Builder> createRequestWithBids(AdManagerAdView mPubads) {
            // flatMapSingle subscribes to all bidders at once and the targeting request joins the
            // same stream, so the merged result is ready only after every source has emitted.
            // reduce merges in arrival order starting from noBids(), and because merge uses
            // putAll, a later response overwrites an equal key from an earlier one. An error from
            // any source is alarmed and replaces the whole merged result with noBids(), so that
            // request carries no targeting at all. With no bidders, only the targeting params are
            // merged.
            return Observable.fromIterable(mAdBidRequestFactories)
                .flatMapSingle(
                    requestFactory ->
                            requestFactory.requestBids(mPubads, mBidRequestTimeoutMillis)
                )
                .mergeWith(createTargetingParamsRequest().toObservable())
                .reduce(AdBidRequestFactory.BidResponse.noBids(), AdBidRequestFactory.BidResponse::merge)
                .doOnError(
                        e -> {
                            O2DevMetrics.alarm(e);
                        }
                )
                .onErrorReturnItem(AdBidRequestFactory.BidResponse.noBids())
                .map(mergedResults -> {
                    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                    copyBundleValuesToBuilder(mergedResults.customTargetingParams(), builder);
                    copyCustomEventsToBuilder(mergedResults.customEvents(), builder);

                    // Include the merged AdMob network extras
                    builder.addNetworkExtrasBundle(
                            AdMobAdapter.class,
                            mergedResults.adMobNetworkExtrasBundle()
                    );

                    return builder;
                })
                .doOnDispose(
                        () -> {
                        }
                );
        }
    }

    /**
     * mState gates fetching, mDisposable holds bid rounds in flight, and mScheduledRefreshCommand
     * is the one pending refresh; bid results arrive on the main thread through observeOn, and
     * refreshes run through mHandler.
     */
    static class ManagedLoader implements AdLoader, AdDisplay.Listener {
        private final AdRequestWithBidsFactory mBidRequestFactory;
        private final O2Provider<AdLoaderConfig> mAdLoaderConfigProvider;
        private final AdDisplay.Publisher mAdDisplayPublisher;
        private final IHandler mHandler;
        /**
         * Identity token for the latest refresh: each schedule replaces it, and a runnable that no
         * longer matches does nothing when it runs.
         */
        @VisibleForInnerAccess Runnable mScheduledRefreshCommand;
        private final FArg1<AdViewWrapper, AdManagerAdView> mWrapAdView;

        private int mState = STATE_STOPPED;
        /**
         * Replaced in onStart, since a disposed CompositeDisposable at once disposes anything
         * added to it later.
         */
        private CompositeDisposable mDisposable = new CompositeDisposable();
        private AdViewWrapper mAdView;

        ManagedLoader(IHandler handler,
                      O2Provider<AdLoaderConfig> adLoaderConfig,
                      AdRequestWithBidsFactory bidRequestFactory,
                      AdDisplay.Publisher adDisplayPublisher) {
            this(handler, adLoaderConfig, bidRequestFactory, adDisplayPublisher, AdViewWrapper::new);
        }

        ManagedLoader(IHandler handler,
                      O2Provider<AdLoaderConfig> adLoaderConfig,
                      AdRequestWithBidsFactory bidRequestFactory,
                      AdDisplay.Publisher adDisplayPublisher,
                      FArg1<AdViewWrapper, AdManagerAdView> adViewWrapper) {
            mHandler = handler;
            mAdLoaderConfigProvider = adLoaderConfig;
            mWrapAdView = adViewWrapper;
            mAdDisplayPublisher = adDisplayPublisher;
            mBidRequestFactory = bidRequestFactory;
        }

        /**
         * afterRefreshTimerElapsed passes through to onRequestBuildingComplete, where it decides
         * whether the next refresh is scheduled right after the load.
         */
        private void fetchBidsIfRequired(boolean afterRefreshTimerElapsed) {
            if (!isFetchBidsRequired()) {
                return;
            }

            mBidRequestFactory.createRequestWithBids(mAdView.getAdView())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new SingleObserver<AdManagerAdRequest.Builder>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Tracking the subscription lets onStop cancel a bid round still in
                            // flight, so no load reaches the view after stopping.
                            mDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(AdManagerAdRequest.Builder builder) {
                            onRequestBuildingComplete(builder, afterRefreshTimerElapsed);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed build still loads an ad, with a request that has no bids or
                            // targeting.
                            O2DevMetrics.alarm(e);
                            onRequestBuildingComplete(
                                    new AdManagerAdRequest.Builder(),
                                    afterRefreshTimerElapsed);
                        }
                    }
                );
        }

        /**
         * Both a view and the STARTED state are needed, so manageAdLoadsFor and onStart may come
         * in either order: whichever comes second triggers the first fetch.
         */
        private boolean isFetchBidsRequired() {
            if (mAdView == null) {
                return false;
            }

            switch (mState) {
                case STATE_STARTED:
                    return true;
                case STATE_STOPPED:
                case STATE_DESTROYED:
                default:
                    return false;
            }
        }

        /**
         * With a display publisher, the first load (afterRefreshTimerElapsed false) leaves the
         * timer to onAdDisplayed, while loads caused by the refresh timer reschedule at once.
         */
        private void onRequestBuildingComplete(AdManagerAdRequest.Builder builder, boolean afterRefreshTimerElapsed) {
            mAdView.loadAd(builder.build());
            // When not using AdDisplay, refresh should not be controlled by visibility turn over
            if (mAdDisplayPublisher == null || afterRefreshTimerElapsed) {
                scheduleRefreshTimer();
            }
        }

        /**
         * Cancels any pending refresh first, so at most one is queued. The interval is read from
         * the provider on every call: a negative value turns refreshing off, 0 posts the refresh
         * with no delay, and 30000 reloads 30 s after this call.
         */
        private void scheduleRefreshTimer() {
            unscheduleRefreshTimer();
            long adRefreshMillis = mAdLoaderConfigProvider
                .get()
                .getAdRefreshMillis();

            if (adRefreshMillis < 0) {
                return;
            }

            mScheduledRefreshCommand = new Runnable() {
                @Override
                public void run() {
                    // Ensure this is still the most recent scheduled request
                    if (mScheduledRefreshCommand != this) {
                        return;
                    }

                    mScheduledRefreshCommand = null;
                    onRefreshTimer();
                }
            };

            mHandler.postDelayed(mScheduledRefreshCommand, adRefreshMillis);
        }

        /**
         * Clearing the field as well as removing the callback makes a runnable that was already
         * dequeued fail its identity check.
         */
        private void unscheduleRefreshTimer() {
            if (mScheduledRefreshCommand == null) {
                return;
            }

            mHandler.removeCallbacks(mScheduledRefreshCommand);
            mScheduledRefreshCommand = null;
        }

        @Override
        public void manageAdLoadsFor(AdManagerAdView adView) {
            // A new view takes effect at once; if the loader is started, a fetch for it begins
            // immediately.
            mAdView = mWrapAdView.exec(adView);

            fetchBidsIfRequired(false);
        }

        /**
         * While started, hiding the ad cancels the pending refresh so a hidden ad is not reloaded;
         * stopped or destroyed loaders ignore the event.
         */
        @Override
        public void onAdHidden() {
            switch (mState) {
                case STATE_STOPPED:
                case STATE_DESTROYED:
                    return;
            }

            unscheduleRefreshTimer();
        }

        /**
         * Each display restarts the full refresh interval from now.
         */
        @Override
        public void onAdDisplayed() {
            switch (mState) {
                case STATE_STOPPED:
                case STATE_DESTROYED:
                    return;
            }

            scheduleRefreshTimer();
        }

        @Override
        public void onStart() {
            // Listening only between onStart and onStop means display events outside that span are
            // never received.
            mState = STATE_STARTED;
            // a new disposable is needed since the previous one was disposed in onStop()
            mDisposable = new CompositeDisposable();
            if (mAdDisplayPublisher != null) {
                mAdDisplayPublisher.registerListener(this);
            }
            fetchBidsIfRequired(false);
        }

        @Override
        public void onStop() {
            mState = STATE_STOPPED;
            // Disposing cancels bid rounds in flight, and together with removing the timer this
            // keeps any ad from loading after stop.
            mDisposable.dispose();
            if (mAdDisplayPublisher != null) {
                mAdDisplayPublisher.unregisterListener(this);
            }

            unscheduleRefreshTimer();
        }

        /**
         * Only the state changes; a refresh that fires later finds isFetchBidsRequired false and
         * loads nothing.
         */
        @Override
        public void onDestroy() {
            mState = STATE_DESTROYED;
        }

        /**
         * Marks the fetch as timer-driven, so the load that follows schedules the next refresh
         * even when a display publisher is present.
         */
        @VisibleForInnerAccess
        void onRefreshTimer() {
            fetchBidsIfRequired(true);
        }
    }

    public AdLoaderCombineBids(IHandler handler,
                               O2Provider<AdLoader.AdLoaderConfig> adLoaderConfig,
                               AdRequestWithBidsFactory bidRequestFactory,
                               AdDisplay.Publisher adDisplayPublisher) {
        // The ManagedLoader is built here and handed to AdLoaderStateEnforcer, through which
        // callers reach it.
        super(new ManagedLoader(handler, adLoaderConfig, bidRequestFactory, adDisplayPublisher));
    }
}
