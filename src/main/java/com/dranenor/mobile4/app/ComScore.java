package com.dranenor.mobile4.app;

import android.app.Application;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.speedtest.app.ConsentManager;

import java.util.HashMap;

/**
 * Reports the client's state and consent status to ComScore.
 **/
public class ComScore {

    private static final String PUBLISHER_ID = "YOUR_COMSCORE_PUBLISHER_ID";
    /**
     * Consent label value is "1" when consent is granted and "0" otherwise, both at start and on
     * every update.
     */
    private static final String CONSENT_KEY = "cs_ucfr";
    private static final String REPORT_NAME = "Speedtest for Android";

    private final ConsentManager mConsentManager;
    private final Application mApp;

    public ComScore(Application application, ConsentManager consentManager) {
        mConsentManager = consentManager;
        mApp = application;

        // The SDK is not started here. It starts only once the consent manager reports successful
        // initialization.
        registerForCMPInitialization();
    }

    /**
     * Initializes comScore SDK
     */
    private void initSDK() {
        // initialize consent status value
        HashMap<String, String> persistentLabels = new HashMap<>();
        // The consent label is set before Analytics.start, so the SDK runs with it from the start.
        persistentLabels.put(CONSENT_KEY, mConsentManager.getComscoreConsentStatus() ? "1" : "0");

        // set publisher info and persistent labels
        PublisherConfiguration publisherConfig = new PublisherConfiguration.Builder()
                .publisherId(PUBLISHER_ID)
                .secureTransmission(true)
                .persistentLabels(persistentLabels)
                .build();

        // set up SDK
        Analytics.getConfiguration().addClient(publisherConfig);
        Analytics.getConfiguration().setApplicationName(REPORT_NAME);
        Analytics.start(mApp);

        // register for consent updates
        registerForConsentUpdates();
    }

    /**
     * Awaits for CMP to be initialized before initializing ComScore SDK
     */
    private void registerForCMPInitialization() {
        mConsentManager.initializationState().subscribeWith(new AlarmingObserver<ConsentManager.InitializationState>() {
            @Override
            public void onNext(ConsentManager.InitializationState initializationState) {
                // Other states are ignored. Every InitializationSucceed event calls initSDK.
                if (initializationState instanceof ConsentManager.InitializationState.InitializationSucceed)
                    initSDK();
            }
        });
    }

    /**
     * Register {@link com.dranenor.mobile4.app.ComScore#updateUserConsent}
     * for {@link ConsentManager#observeComscoreConsentStatus} observable
     */
    private void registerForConsentUpdates() {
        mConsentManager.observeComscoreConsentStatus().subscribeWith(new AlarmingObserver<Boolean>() {
            @Override
            public void onNext(Boolean consent) {
                updateUserConsent(consent);
            }
        });
    }

    /**
     * Updates ComScore consent status.
     *
     * @param consentGranted The new consent status
     */
    private void updateUserConsent(boolean consentGranted) {
        // The lookup uses PUBLISHER_ID, so it must match the id registered in initSDK.
        Analytics.getConfiguration().getPublisherConfiguration(PUBLISHER_ID).setPersistentLabel(CONSENT_KEY, consentGranted ? "1" : "0");
        Analytics.notifyHiddenEvent();
    }
}
