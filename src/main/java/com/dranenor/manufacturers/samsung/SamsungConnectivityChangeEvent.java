/*
 * Immutable record of one connectivity broadcast. It holds the clock reading taken when the
 * broadcast arrived, stored as the age, and the NetworkInfo the broadcast carried, which is null
 * if the intent had no such extra.
 */
package com.dranenor.manufacturers.samsung;

import android.net.NetworkInfo;

public class SamsungConnectivityChangeEvent {
    private final long mAgeMillis;
    private final NetworkInfo mNetworkInfo;

    public SamsungConnectivityChangeEvent(final long age, final NetworkInfo networkInfo) {
        mAgeMillis = age;
        mNetworkInfo = networkInfo;
    }

    public long getAgeMillis() {
        return mAgeMillis;
    }

    public NetworkInfo getNetworkInfo() {
        return mNetworkInfo;
    }
}
