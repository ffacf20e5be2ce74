// Stand-in for Google Mobile Ads (play-services-ads, not served): the legacy custom-event adapter.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
    void onDestroy();

    void onPause();

    void onResume();
}
