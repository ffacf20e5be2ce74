package com.dranenor.mobile4.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.rx.AlarmingCompletableObserver;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.deeplink.PartnerDeepLink;
import com.dranenor.mobile4.app.deeplink.SiteDetailsDeepLink;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.onboarding.OnBoardingActivity;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity {

    @javax.inject.Inject
    UserPrefs mUserPrefs;

    @javax.inject.Inject
    io.reactivex.subjects.BehaviorSubject<DeepLink> mDeepLinkBehaviorSubject;

    @javax.inject.Inject
    AppInitializationManager mAppInitializationManager;

    @javax.inject.Inject
    DowndetectorPushPerformanceMonitor mDowndetectorPushPerformanceMonitor;

    // keeps the splash screen visible while true
    private final AtomicBoolean mShowSplash = new AtomicBoolean(true);

    /**
     * The returned intent carries no data, extras or flags; callers add any of them.
     */
    public static Intent createLaunchIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * The partner data is stored before the link is published, so subscribers to
     * mDeepLinkBehaviorSubject see the stored user type and customer id. Sentinel links are never
     * published.
     */
    private void processIntent(Intent parseIntent) {
        final DeepLink link = DeepLink.Companion.fromIntent(this, parseIntent);
        if (link instanceof PartnerDeepLink) {
            processPartnerDeepLink((PartnerDeepLink) link);
        }

        if (!(link instanceof DeepLink.Sentinel)) {
            mDeepLinkBehaviorSubject.onNext(link);
            // Traces start only after the site-details link has been published.
            if (link instanceof SiteDetailsDeepLink) {
                mDowndetectorPushPerformanceMonitor.startAllTraces();
            }
        }
    }

    /**
     * Categories come from getIntent(), the intent the activity currently holds. A null category
     * set counts as not launched from the launcher, so the partner data is stored.
     */
    private void processPartnerDeepLink(PartnerDeepLink deepLink) {
        Set<String> intentCategories = getIntent().getCategories();
        if (intentCategories == null || !intentCategories.contains(Intent.CATEGORY_LAUNCHER)) {
            final PartnerDeepLink.Partner partner = deepLink.getPartner();
            if (partner != null) {
                // block and save the user type and customer id
                mUserPrefs.storeUserTypeAndCustomerId(partner.getUserType().getStringValue(), partner.getCustomerId()).blockingAwait();
            }
        }

    }

    /**
     * Create an intent suitable for navigation to the On Boarding Activity
     *
     * @param originatingIntent the originating intent that contains the deep link to forward
     * @return an intent with the same URI data and flags of the originating intent
     */
    protected Intent createForwardingIntent(Intent originatingIntent) {

        // Only data, flags and action are copied; extras and categories of the originating intent
        // are not forwarded.
        Intent forwardingIntent = new Intent(this, OnBoardingActivity.class);
        forwardingIntent.setData(originatingIntent.getData());
        forwardingIntent.setFlags(originatingIntent.getFlags());

        // apply the intent action
        forwardingIntent.setAction(originatingIntent.getAction());

        return forwardingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidx.core.splashscreen.SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(mShowSplash::get);
        // Injection comes first because the initialization call and processIntent below both read
        // injected fields.
        Injector.inject(this);

        mAppInitializationManager.initializeApp().subscribeWith(new AlarmingCompletableObserver() {
            @Override
            public void onComplete() {
                // Navigate to the On Boarding Activity and provide it the forwarding intent
                // based on the current intent's data and flags
                MainActivity.this.startActivity(createForwardingIntent(getIntent()));

                // mShowSplash started true; if the manager asks to keep the splash after
                // initialization, it stays true.
                mShowSplash.set(mAppInitializationManager.keepSplashScreenOnWhenInitialized());
            }
        });

        super.onCreate(savedInstanceState);
        // Not chained to the initialization result, so the intent is processed whether or not
        // onComplete has run yet.
        processIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    static class Injector {
        /**
         * Requires a context in the activity's chain that implements AppComponentProvider, or
         * findContextWith throws IllegalStateException.
         */
        private static Function1<MainActivity, Void> sInject = activity -> {
            AppComponent component = FindInContextChain.findContextWith(
                    activity, AppComponent.AppComponentProvider.class
            ).getComponent();

            component.inject(activity);
            return null;
        };

        static void inject(MainActivity activity) {
            sInject.invoke(activity);
        }
    }

}
