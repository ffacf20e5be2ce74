// Stand-in for Google Mobile Ads (play-services-ads, not served): the legacy mediation request.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
