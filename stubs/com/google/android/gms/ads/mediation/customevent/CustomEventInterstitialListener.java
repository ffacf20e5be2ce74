// Stand-in for Google Mobile Ads (play-services-ads, not served): the legacy interstitial's listener.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
}
