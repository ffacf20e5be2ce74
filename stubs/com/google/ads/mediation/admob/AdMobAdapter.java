// Stand-in for Google Mobile Ads (play-services-ads, not served): the AdMob adapter, used only as
// the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
