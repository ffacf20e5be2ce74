/*
 * Asynchronously adds ad targeting to an Ad Manager request builder, emitting a builder through a
 * Single.
 */
package com.dranenor.speedtest.ads.dfp.targetingparams;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.Single;
public interface TargetingParams {
    Single<AdManagerAdRequest.Builder> addTargetingAsync(AdManagerAdRequest.Builder builder);
}
