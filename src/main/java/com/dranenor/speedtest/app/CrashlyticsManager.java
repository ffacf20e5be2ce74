/*
 * Keeps Firebase Crashlytics collection and the Crashlytics dev-metrics logger in step with the
 * user's consent. Once initialize subscribes to the consent status, every emitted value switches
 * both on or both off together.
 */
package com.dranenor.speedtest.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;

public class CrashlyticsManager {
    private final ConsentManager mConsentManager;
    private final CrashlyticsDevMetricsLogger mLogger;

    public CrashlyticsManager(ConsentManager consentManager, CrashlyticsDevMetricsLogger logger) {
        mConsentManager = consentManager;
        mLogger = logger;
    }

    /**
     * Both switches take the same value on each call, so crash collection and the dev-metrics
     * logger change together.
     */
    private void enableCrashlytics(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
        mLogger.setEnabled(enabled);
    }

    public void initialize() {
        mConsentManager.observeCrashlyticsConsentStatus().subscribeWith(new AlarmingObserver<Boolean>() {
            @Override
            public void onNext(Boolean enabled) {
                enableCrashlytics(enabled);
            }
        });
    }
}
