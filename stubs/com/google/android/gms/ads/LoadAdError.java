// Stand-in for Google Mobile Ads (play-services-ads, not served): why an ad did not load.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int mCode;

    public LoadAdError(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
