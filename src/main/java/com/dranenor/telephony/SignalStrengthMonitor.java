/*
 * Records the latest signal-strength reading, with its arrival time, for the device as a whole and
 * for each subscription. startListening must be called once: it creates the map, then registers
 * one PhoneStateEventAdapter on the default TelephonyManager under GLOBAL_REPORT_ID and one per
 * subscription id. Each adapter forwards platform callbacks into onSignalStrengthsChanged, which
 * stores the reading under that adapter's id. Map reads and writes are synchronized on the
 * monitor, and getLegacyReport turns the global entry into a Report, or into a disabled Report
 * when nothing has arrived.
 */
package com.dranenor.telephony;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.dranenor.androidcompat.SubscriptionManagerCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.framework.VisibleForInnerAccess;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignalStrengthMonitor {
    /**
     * Key for readings from the listener on the default TelephonyManager rather than a
     * per-subscription one.
     */
    private static final int GLOBAL_REPORT_ID = -1;

    /**
     * Null until startListening finds a TelephonyManager; the null doubles as the already-started
     * check and makes lookups return null.
     */
    private SparseArray<Pair<SignalStrength, Date>> mSignalStrengthMap;

    /**
     * Strong references to the registered listeners, which the platform holds only weakly.
     */
    private final List<PhoneStateListener> mListeners = new ArrayList<>();

    /**
     * Immutable snapshot of the raw CDMA, EVDO and GSM values of one SignalStrength; when
     * isEnabled is false every value is 0 and carries no reading.
     */
    public static class Report {
        private final int mCdmaDbm;
        private final int mCdmaEcio;
        private final int mEvdoDbm;
        private final int mEvdoEcio;
        private final int mEvdoSnr;
        private final int mGsmBitErrorRate;
        private final int mGsmSignalStrength;
        private final boolean mIsEnabled;

        public Report(SignalStrength signalStrength) {
            mIsEnabled = true;
            mCdmaDbm = signalStrength.getCdmaDbm();
            mCdmaEcio = signalStrength.getCdmaEcio();
            mEvdoDbm = signalStrength.getEvdoDbm();
            mEvdoEcio = signalStrength.getEvdoEcio();
            mEvdoSnr = signalStrength.getEvdoSnr();
            mGsmBitErrorRate = signalStrength.getGsmBitErrorRate();
            mGsmSignalStrength = signalStrength.getGsmSignalStrength();
        }

        public Report() {
            mIsEnabled = false;
            mCdmaDbm = 0;
            mCdmaEcio = 0;
            mEvdoDbm = 0;
            mEvdoEcio = 0;
            mEvdoSnr = 0;
            mGsmBitErrorRate = 0;
            mGsmSignalStrength = 0;
        }

        static Report createDisabledReport() {
            return new Report();
        }

        static Report createEnabledReport(SignalStrength signalStrength) {
            return new Report(signalStrength);
        }

        public int getCdmaDbm() {
            return mCdmaDbm;
        }

        public int getCdmaEcio() {
            return mCdmaEcio;
        }

        public int getEvdoDbm() {
            return mEvdoDbm;
        }

        public int getEvdoEcio() {
            return mEvdoEcio;
        }

        public int getEvdoSnr() {
            return mEvdoSnr;
        }

        public int getGsmBitErrorRate() {
            return mGsmBitErrorRate;
        }

        public int getGsmSignalStrength() {
            return mGsmSignalStrength;
        }

        public boolean isEnabled() {
            return mIsEnabled;
        }
    }

    /**
     * Returns the newest reading with its arrival time, or null when nothing arrived for that id
     * or listening never started.
     */
    public synchronized Pair<SignalStrength, Date> getForSubscriptionId(int subscriptionId) {
        if (mSignalStrengthMap == null) {
            return null;
        }
        return mSignalStrengthMap.get(subscriptionId);
    }

    /**
     * Built only from the GLOBAL_REPORT_ID entry, and a new Report is created on each call.
     */
    public synchronized Report getLegacyReport() {
        Pair<SignalStrength, Date> latestReport = getForSubscriptionId(GLOBAL_REPORT_ID);
        if (latestReport == null) {
            return Report.createDisabledReport();
        }
        return Report.createEnabledReport(latestReport.first);
    }

    // protected instead of private just so it can be visible to inner classes
    @VisibleForInnerAccess
    protected synchronized void onSignalStrengthsChanged(int subscriptionId,
                                                         SignalStrength signalStrength) {
        // append replaces any earlier pair under the same key, so each id keeps only its newest
        // reading, stamped with the current time.
        mSignalStrengthMap.append(subscriptionId, new Pair<>(signalStrength, new Date()));
    }

    /**
     * Ties each platform listener to one map key, since the platform callback itself carries no
     * subscription id.
     */
    private class PhoneStateEventAdapter extends PhoneStateListener {
        private final int mSubscriptionId;

        PhoneStateEventAdapter(int subId) {
            mSubscriptionId = subId;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            SignalStrengthMonitor.this.onSignalStrengthsChanged(mSubscriptionId, signalStrength);
        }
    }

    /**
     * If no TelephonyManager is available, nothing is registered and the map stays null, so a
     * later call may try again.
     */
    public void startListening(Context context) {
        final TelephonyManager telephonyManager = TelephonyManagerCompat.fromContext(context);
        if (telephonyManager != null) {

            // Check and creation happen under the lock so two concurrent calls cannot both pass;
            // any call after a successful one throws.
            synchronized (this) {
                if (mSignalStrengthMap != null) {
                    throw new IllegalStateException("Already listening");
                }
                mSignalStrengthMap = new SparseArray<>();
            }

            // Global listener, reported under GLOBAL_REPORT_ID
            PhoneStateListener listener = new PhoneStateEventAdapter(GLOBAL_REPORT_ID);
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            mListeners.add(listener);

            SubscriptionManager s = SubscriptionManager.from(context);
            if (s != null) {
                // Only the keys of the returned array are used, each as a subscription id.
                SparseIntArray subIds = SubscriptionManagerCompat.getAllSubscriptions(s);
                for (int i = 0; i < subIds.size(); i++) {
                    int subId = subIds.keyAt(i);
                    // A TelephonyManager bound to this subscription feeds its listener, whose
                    // readings are stored under subId.
                    TelephonyManager tm = telephonyManager.createForSubscriptionId(subId);
                    listener = new PhoneStateEventAdapter(subId);
                    tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                    mListeners.add(listener);
                }
            }
        }
    }
}
