package com.dranenor.speedtest.app;

import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.speedtest.ads.AdsManager;
import com.weldelio.zdbbmobiletracker.OptOutTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * Implementation handles the tracking of high level events for the speed test app. Any calls to the
 * ZDBB tracker are done here.
 */
public class ZDBBEventsImpl implements ZDBBEvents {

    private final OptOutTracker mZDBBTracker;
    private final AdsManager mAdsManager;
    private final ConsentManager mConsentManager;

    /**
     * Starts false, so nothing is tracked until the consent observable emits after initialize().
     */
    private boolean mZdbbConsentStatus = false;

    public ZDBBEventsImpl(OptOutTracker zdbbTracker,
                          AdsManager adsManager,
                          ConsentManager consentManager) {
        mZDBBTracker = zdbbTracker;
        mAdsManager = adsManager;
        mConsentManager = consentManager;
    }

    private void safeTrackWithParameters(Map<String, String> params) {
        // Tracks only in ads state 2 and with tracking consent
        if ((mAdsManager.getAdsState() == 2) && mZdbbConsentStatus) {
            mZDBBTracker.trackWithParams(params);
        }
    }

    @Override
    public void initialize() {
        mConsentManager.observeZdbbConsentStatus()
                .subscribeWith(
                        new AlarmingObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean zdbbTrackingConsent) {
                                // Each emission replaces the flag, and later events use the latest
                                // value.
                                mZdbbConsentStatus = zdbbTrackingConsent;
                            }
                        });
    }


    @Override
    public void speedTestBegin() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, ACTION_START);
        safeTrackWithParameters(params);
    }

    @Override
    public void speedTestsComplete(List<NameValuePair> speedTestParams) {
        // Put all of the speed test specific parameters into the final map
        Map<String, String> params = new HashMap<>();
        // If names repeat, the later value wins. A null list throws here.
        for (NameValuePair param : speedTestParams) {
            params.put(param.getName(), param.getValue());
        }

        // Put after the loop, so any supplied "action" entry is overwritten with "end".
        params.put(KEY_ACTION, ACTION_END);
        safeTrackWithParameters(params);
    }
}
