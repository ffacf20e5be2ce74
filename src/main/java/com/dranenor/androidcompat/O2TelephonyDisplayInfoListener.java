/*
 * Pairs an app-side display-info callback with whichever platform listener object wraps it. Code
 * in this package stores that wrapper, checks its kind and takes it back for unregistering.
 */
package com.dranenor.androidcompat;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Receives display info changes whatever the platform's listener type. Registering binds it to the
 * platform object (a PhoneStateListener, or a TelephonyCallback from SDK 31), which unregistering
 * needs back.
 */
public abstract class O2TelephonyDisplayInfoListener {

    private Object mBoundListener;

    public abstract void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo);

    void setBoundListener(Object boundListener) {
        mBoundListener = boundListener;
    }

    /**
     * Returns the bound platform object and forgets it.
     */
    Object releaseBoundListener() {
        final Object boundListener = mBoundListener;
        // Clearing it makes a second release return null.
        mBoundListener = null;
        return boundListener;
    }

    boolean isPhoneStateListener() {
        // Both kind checks are false while nothing is bound, since instanceof is false for null.
        return mBoundListener instanceof PhoneStateListener;
    }

    boolean isTelephonyCallback() {
        return mBoundListener instanceof TelephonyCallback;
    }
}
