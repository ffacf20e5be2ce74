// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): a served bid; none is ever made.
package net.pubnative.lite.sdk.models;

public final class Ad {
    private final Integer mEcpm;

    private Ad(Integer ecpm) {
        mEcpm = ecpm;
    }

    public Integer getECPM() {
        return mEcpm;
    }
}
