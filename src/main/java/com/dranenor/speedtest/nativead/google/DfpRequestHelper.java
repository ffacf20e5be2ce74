package com.dranenor.speedtest.nativead.google;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.Single;
/**
 * Both methods add targeting to the given builder asynchronously, and the result arrives through
 * the returned Single.
 */
public interface DfpRequestHelper {

    Single<AdManagerAdRequest.Builder> addBannerTargetingAsync(
            AdManagerAdRequest.Builder builder);

    Single<AdManagerAdRequest.Builder> addEndOfTestTargetingAsync(
            AdManagerAdRequest.Builder builder);

}
