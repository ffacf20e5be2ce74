/*
 * Builds the purchase and ads managers the way the app's loaders do, over Robolectric's
 * application and a private SharedPreferences file, then reads the ads state. Tests seed the
 * preferences before start so that initialization sees the ad-free signals. They idle the main
 * looper so that any work posted there has run before an assertion. The native-ad test builds a
 * policy and manager by hand, with a request that completes synchronously and a proxy ad that
 * records the calls made on it.
 */
package com.dranenor.speedtest.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.app.AppPurchaseManager;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQueryImpl;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.GetAdRequest;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.nativead.O2NativeAd;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerLoader;
import com.dranenor.speedtest.purchase.google.GooglePurchaseDataStoreImpl;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisherImpl;
import com.dranenor.speedtestengine.SettingsDbShim;
import com.dranenor.speedtestengine.StaticSettingsDb;
import com.dranenor.speedtestengine.config.AdConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ads rule: ads show unless one ad-free signal holds, and with purchasing switched off
 * nothing the user does makes the app paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsStateTest {
    private Application mApp;
    private SharedPreferences mPrefs;
    /**
     * One prompt manager is shared by every start, so the test can check that no purchase call
     * left a prompt behind.
     */
    private final FeedbackPromptManager mPrompts = new FeedbackPromptManager();
    private StAccountAdsFreePublisherImpl mAccountAdsFree;
    private PurchaseManager mPurchases;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // This runs in setUp, so every start works with the static settings store pointed at this
        // test's application.
        StaticSettingsDb.setContext(mApp);
        // These are the preferences handed to the purchase loader and the data store; tests seed
        // and clear this file between starts.
        mPrefs = mApp.getSharedPreferences("private", Context.MODE_PRIVATE);
    }

    /** The purchase and ads managers as the app's module builds and its start-up initializes them. */
    private AdsManagerImpl start() {
        // Each start makes a new publisher, so a NO_ADS after a later start cannot come from this
        // object's earlier state.
        mAccountAdsFree = new StAccountAdsFreePublisherImpl();
        mPurchases = new AppPurchaseManager(mApp,
                new PurchaseManagerLoader().createPurchaseManager(mApp, mPrefs, null), mPrompts);
        AdsManagerImpl ads = new AdsManagerLoader().createAdsManager(mPurchases,
                new GoogleAdvertisingIdPref(new GoogleAdvertisingIdQueryImpl(mApp)), mAccountAdsFree,
                new SettingsDbShim());
        // Purchases initialize before ads, in the order the app's start-up uses.
        mPurchases.initialize();
        ads.initialize();
        // Runs what initialization posted to the main looper, so the returned manager's state is
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        return ads;
    }

    @Test
    public void freeUserSeesAdsAndPurchasesStayUnavailable() {
        AdsManagerImpl ads = start();
        assertEquals(AdsManager.ADS_ENABLED, ads.getAdsState());

        // With purchasing off, each call below is expected to do nothing: no price, no receipt, no
        // prompt and no change of ads state.
        assertFalse(mPurchases.isPurchaseSupported());
        mPurchases.purchaseAdsFree(null);
        mPurchases.purchaseVpnPremium(null);
        // The price observable emits nothing and does not complete.
        mPurchases.getVpnPrice().test().assertNoValues().assertNotComplete();
        mPurchases.observeReceipts().test().assertNoValues();
        assertNull(mPrompts.getCurrentPrompt());
        assertFalse(mPurchases.isAdFreeAccount());
        assertEquals(AdsManager.ADS_ENABLED, ads.getAdsState());
    }

    @Test
    public void anyAdFreeSignalHidesAds() {
        // An ad-free purchase from an older version, kept as a flag.
        mPrefs.edit().putBoolean("purchase/feature.ad_free", true).commit();
        // The flag is read during start, so the state is NO_ADS at once.
        assertEquals(AdsManager.NO_ADS, start().getAdsState());

        // A stored ad-free subscription token.
        mPrefs.edit().clear().commit();
        Map<String, Set<String>> tokens = Collections.singletonMap("feature.ad_free.sub_yr", Collections.singleton("token"));
        // The data store writes the token under its own keys, so the test needn't know their
        // layout.
        new GooglePurchaseDataStoreImpl(mPrefs).storeAdsFreePurchaseTokens(tokens);
        assertEquals(AdsManager.NO_ADS, start().getAdsState());

        // The account's ad-free subscription: listeners hear of it, and it holds at the next start.
        mPrefs.edit().clear().commit();
        // After clearing, the same setup gives ADS_ENABLED, which shows that the two NO_ADS
        // results above came from the seeded data.
        AdsManagerImpl ads = start();
        assertEquals(AdsManager.ADS_ENABLED, ads.getAdsState());
        // A one-element array is used because the lambda can capture only effectively final
        // locals.
        int[] changes = new int[1];
        ads.addListener(() -> changes[0]++);
        // Pushes the account's ad-free state straight into the publisher's subject; the idle lets
        // any main-looper work this triggers run.
        mAccountAdsFree.observeAdsFreeState().onNext(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdsManager.NO_ADS, ads.getAdsState());
        // One change gives exactly one listener call.
        assertEquals(1, changes[0]);
        // A new start, with a new publisher, still shows NO_ADS, so the account's state was stored
        // where the next start reads it.
        assertEquals(AdsManager.NO_ADS, start().getAdsState());
    }

    /** A native ad whose display uses up the session's quota of one is shown, then dropped. */
    @Test
    public void aNativeAdThatUsesUpTheSessionsQuotaIsShownThenDropped() {
        // A 1080 by 1920 pixel screen at density 3 is 360 by 640 dp.
        DisplayMetrics screen = new DisplayMetrics();
        screen.widthPixels = 1080;
        screen.heightPixels = 1920;
        screen.density = 3;
        NativeAdPolicyImpl policy = new NativeAdPolicyImpl(screen, new SessionManager(Clock.getInstance()));
        policy.onConfigurationUpdate(new AdConfig(false, Arrays.asList("dfp"), 1,
                null, null, null, null, null, null, null, null, null, null));
        // The stage completion is reported before the manager starts, so it has reached the policy
        // before onStart.
        policy.onStageComplete(3);
        List<String> calls = new ArrayList<>();
        // The proxy implements every O2NativeAd method by recording its name and returning null,
        // so the test sees the order of calls on the ad.
        O2NativeAd ad = (O2NativeAd) Proxy.newProxyInstance(O2NativeAd.class.getClassLoader(),
                new Class<?>[]{O2NativeAd.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // execute calls the listener at once, so the request completes inside onStart and the ad
        // is current when onStart returns.
        GetAdRequest loaded = new GetAdRequest() {
            private EventListener<GetAdRequest> mListener;

            public void execute() { mListener.onEvent(this); }
            public O2NativeAd getAd() { return ad; }
            public State getState() { return State.Done_Ok; }
            public void setCompleteListener(EventListener<GetAdRequest> listener) { mListener = listener; }
        };
        // The factory ignores the network list and always returns the loaded request.
        NativeAdManager manager = new NativeAdManager(new CascadingRequestFactory(null, null) {
            @Override
            public GetAdRequest create(List<String> networks) {
                return loaded;
            }
        }, policy, AdDisplay.Publisher.silent());
        manager.onStart();
        assertSame(ad, manager.getCurrentAd());

        manager.onDisplayed(ad);
        assertNull(manager.getCurrentAd());
        // The ad receives onDisplayed first and onDestroy after it.
        assertEquals(Arrays.asList("onDisplayed", "onDestroy"), calls);
    }
}
