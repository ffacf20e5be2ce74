/*
 * Keeps at most one native ad for a screen and drives its fetching and teardown from a policy's
 * state changes. onStart subscribes to the policy and evaluates it right away. Each update
 * discards a displayed ad whose session no longer matches the policy's, cancels and destroys
 * everything when ads are disabled, and otherwise starts a cascading fetch when allowed and no ad
 * or request is held. The view reports display, hide, dismiss and install through methods that act
 * only for the current ad. The listener hears of each ad arrival or removal.
 */
package com.dranenor.speedtest.nativead;

import android.util.Log;

import com.dranenor.framework.AbsFragmentScopedComponent;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.FragmentScopedComponent;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.utils.Equals;

public class NativeAdManager implements EventListener<GetAdRequest>, NativeAdPolicy.Listener {
    private static final String TAG = NativeAdManager.class.getSimpleName();

    public interface Listener {
        void onNativeAdStateChange();
    }

    private final AdDisplay.Publisher mAdDisplayPublisher;
    private O2NativeAd mCurrentAd;
    private GetAdRequest mCurrentRequest;
    /**
     * Policy session id recorded when the current ad was displayed; it is null while no ad has
     * been shown.
     */
    private Integer mSessionIdForCurrentAd;
    private Listener mListener;

    private final CascadingRequestFactory mRequestFactory;
    private final NativeAdPolicy mPolicy;

    /**
     * Wraps the manager so a fragment-scoped lifecycle forwards start, stop and destroy to it.
     */
    public static FragmentScopedComponent adaptLifecycleToFragmentScope(NativeAdManager self) {
        return new FragmentScopeAdapter(self);
    }

    public NativeAdManager(
            CascadingRequestFactory factory,
            NativeAdPolicy policy,
            AdDisplay.Publisher adDisplayPublisher
    ) {
        mRequestFactory = factory;
        mPolicy = policy;
        mAdDisplayPublisher = adDisplayPublisher;
    }

    private GetAdRequest createAdRequest() {
        return mRequestFactory.create(mPolicy.getAdNetworks());
    }

    /**
     * Returns whether an ad was actually destroyed, which callers use to decide whether to notify
     * the listener. The field is cleared before onDestroy, so the manager never holds a destroyed
     * ad.
     */
    private boolean destroyCurrentAdAndResetSession() {
        if (mCurrentAd == null) {
            return false;
        }

        mSessionIdForCurrentAd = null;

        O2NativeAd dyingAd = mCurrentAd;
        mCurrentAd = null;
        dyingAd.onDestroy();

        return true;
    }

    private void ensureAdFetched() {
        if (!needsAdFetch()) {
            return;
        }
        Log.d(TAG, "Requesting ad");
        // Keeping the request in a field blocks duplicate fetches via needsAdFetch and lets
        // onEvent ignore completions from canceled requests.
        mCurrentRequest = createAdRequest();
        mCurrentRequest.setCompleteListener(this);
        mCurrentRequest.execute();
    }

    private boolean isCurrentAd(O2NativeAd ad) {
        return ad != null && ad == mCurrentAd;
    }

    private boolean needsAdFetch() {
        return mCurrentAd == null && mCurrentRequest == null;
    }

    private void notifyStateChange() {
        if (mListener != null) {
            mListener.onNativeAdStateChange();
        }
    }

    private void onAdsDisabled() {
        // Detaching the listener ensures a canceled request that finishes later cannot install its
        // ad.
        GetAdRequest canceledRequest = mCurrentRequest;
        mCurrentRequest = null;
        if (canceledRequest != null) {
            canceledRequest.setCompleteListener(null);
        }
        if (destroyCurrentAdAndResetSession()) {
            notifyStateChange();
        }
    }

    private void onNewAdSession() {
        // Only a displayed ad is tied to a session, so an ad that was fetched but not yet shown
        // survives a session change.
        if (mSessionIdForCurrentAd == null) {
            // Nothing to do
            return;
        }
        if (destroyCurrentAdAndResetSession()) {
            notifyStateChange();
        }
    }

    private void swapCurrentAd(GetAdRequest request) {
        // Destroys any previous ad before taking the new one, so only one ad is ever live.
        destroyCurrentAdAndResetSession();

        mCurrentAd = request.getAd();
    }

    public O2NativeAd getCurrentAd() {
        return mCurrentAd;
    }

    @VisibleForTesting
    protected Listener getCurrentListener() {
        return mListener;
    }

    @Override
    public void onAdFetchShouldHaveCompleted() {

    }

    @Override
    public void onAdStateUpdate() {
        // For example, an ad displayed while the policy reported session 3 is discarded once it
        // reports 4.
        if (!Equals.isEquals(mSessionIdForCurrentAd, mPolicy.getAdSession())) {
            onNewAdSession();
        }
        // The session check runs first, so a discarded ad can be replaced by a new fetch in the
        // same update when fetching is allowed.
        if (!mPolicy.isAdsEnabled()) {
            onAdsDisabled();
        } else {
            if (mPolicy.isAdsFetchAllowed()) {
                ensureAdFetched();
            }
        }
    }

    public void onDestroy() {
        destroyCurrentAdAndResetSession();
        setListener(null);
    }

    public void onDismiss(O2NativeAd ad) {
        if (!isCurrentAd(ad)) {
            return;
        }
        // Fields are cleared before the ad's callbacks run, so the ad is no longer current during
        // them, and the next policy update can fetch a replacement.
        O2NativeAd dismissed = mCurrentAd;
        mCurrentAd = null;
        mSessionIdForCurrentAd = null;
        dismissed.onDismiss();
        dismissed.onDestroy();
        notifyStateChange();
    }

    public void onDisplayed(O2NativeAd ad) {
        if (!isCurrentAd(ad)) {
            return;
        }
        // Recording the session here ties the ad to it for later onAdStateUpdate checks.
        mSessionIdForCurrentAd = mPolicy.getAdSession();
        mCurrentAd.onDisplayed();
        mAdDisplayPublisher.notifyDisplayed();
        mPolicy.onAdDisplayed();
    }

    public void onInstall(O2NativeAd ad) {
        if (!isCurrentAd(ad)) {
            return;
        }
        O2NativeAd installed = mCurrentAd;
        mCurrentAd = null;
        mSessionIdForCurrentAd = null;
        installed.onInstall();
        installed.onDestroy();
        notifyStateChange();
    }

    public void onStart() {
        mPolicy.addListener(this);
        onAdStateUpdate();
    }

    /**
     * Only unsubscribes; the ad and any pending request are kept for the next onStart.
     */
    public void onStop() {
        mPolicy.removeListener(this);
    }

    public void onViewHidden(O2NativeAd ad) {
        if (!isCurrentAd(ad)) {
            return;
        }
        mAdDisplayPublisher.notifyHidden();
        mPolicy.onAdHidden();
        mCurrentAd.onViewHidden();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onEvent(GetAdRequest request) {
        // Completions from requests canceled by onAdsDisabled, or otherwise no longer current, are
        // ignored.
        if (mCurrentRequest != request) {
            // Not interested
            return;
        }
        GetAdRequest completed = mCurrentRequest;
        mCurrentRequest = null;

        GetAdRequest.State state = request.getState();
        if (state == GetAdRequest.State.Done_Ok) {
            Log.d(TAG, "Retrieved ad");
            swapCurrentAd(completed);
            notifyStateChange();
        } else if (state == GetAdRequest.State.Done_Error) {
            Log.i(TAG, "Failed to get ad");
        } else {
            // Shouldn't get here, requests should be complete when notifying
            Log.e(TAG, "Unexpected request state: " + state);
        }
    }

    public static class FragmentScopeAdapter extends AbsFragmentScopedComponent {
        private final NativeAdManager mNativeAdManager;

        public FragmentScopeAdapter(NativeAdManager nativeAdManager) {
            mNativeAdManager = nativeAdManager;
        }

        @Override
        public void onDestroy() {
            mNativeAdManager.onDestroy();
        }

        @Override
        public void onStart() {
            mNativeAdManager.onStart();
        }

        @Override
        public void onStop() {
            mNativeAdManager.onStop();
        }
    }
}
