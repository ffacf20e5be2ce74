package com.dranenor.speedtest.ads.dfp.targetingparams;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.d0;

/**
 * Lets callers add placement-specific targeting without knowing the placement.
 */
public interface TargetingParams {
    d0<AdManagerAdRequest.Builder> addTargetingAsync(AdManagerAdRequest.Builder builder);
}
