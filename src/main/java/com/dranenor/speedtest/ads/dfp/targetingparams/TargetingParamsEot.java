/*
 * End-of-test targeting: holds a DfpRequestHelper and passes each request builder to its
 * addEndOfTestTargetingAsync, returning that call's Single unchanged so the caller gets whatever
 * builder the helper emits.
 */
package com.dranenor.speedtest.ads.dfp.targetingparams;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;

import io.reactivex.Single;
public class TargetingParamsEot implements TargetingParams {

    private final DfpRequestHelper mDfpRequestHelper;

    public TargetingParamsEot(DfpRequestHelper dfpRequestHelper) {
        mDfpRequestHelper = dfpRequestHelper;
    }

    @Override
    public Single<AdManagerAdRequest.Builder> addTargetingAsync(final AdManagerAdRequest.Builder request) {
        return mDfpRequestHelper.addEndOfTestTargetingAsync(request);
    }
}
