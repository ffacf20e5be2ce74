package com.dranenor.speedtest.nativead.google;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.d0;

/**
 * Both methods add targeting to the given builder asynchronously, and the result arrives through
 * the returned d0.
 */
public interface DfpRequestHelper {

    d0<AdManagerAdRequest.Builder> addBannerTargetingAsync(
            AdManagerAdRequest.Builder builder);

    d0<AdManagerAdRequest.Builder> addEndOfTestTargetingAsync(
            AdManagerAdRequest.Builder builder);

}
