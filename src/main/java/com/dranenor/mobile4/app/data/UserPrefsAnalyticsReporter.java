package com.dranenor.mobile4.app.data;

import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.tools.logging.O2EventLog;

/**
 * Reports changes on prefs that need to be reported to analytics, then reports
 * the changes as they happen.
 */
public class UserPrefsAnalyticsReporter implements UserPrefsChange.Observer {

    /**
     * Registers this reporter with the given user prefs observable.
     *
     */
    public UserPrefsAnalyticsReporter(UserPrefsChange.Observable userPrefs) {
        // With UserPrefsObserverImpl, registering here calls all three callbacks with the current
        // settings before this constructor returns.
        userPrefs.registerObserver(this);
    }

    /**
     * Returns null for any SpeedUnit not listed. onSpeedUnitPrefChange reports that case to dev
     * metrics instead of logging an attribute.
     */
    public static String speedUnitAttrFrom(SpeedUnit speedUnit) {
        switch (speedUnit) {
            case kbps:
                return "Kbps";
            case Mbps:
                return "Mbps";
            case kBps:
                return "KB/s";
            case MBps:
                return "MB/s";
        }
        return null;
    }

    @Override
    public void onSpeedUnitPrefChange(SpeedUnit speedUnit) {
        String attrValue = speedUnitAttrFrom(speedUnit);

        if (attrValue == null) {
            O2DevMetrics.watch("New speed unit does not have matching attribute value");
            return;
        }

        O2EventLog.addAttr("testDisplaySpeed", attrValue);
    }

    @Override
    public void onSpeedScalePrefChange(int scaleId) {
        // The scale id is logged as its decimal string, so 2 becomes "2".
        O2EventLog.addAttr("testGaugeIncrementScale", String.valueOf(scaleId));
    }

    @Override
    public void onAppModeChange(String userType, String customerId) {
        // App mode changes are not reported
    }
}
