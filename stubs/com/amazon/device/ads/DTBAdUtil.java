// Stand-in for Amazon Publisher Services (aps-sdk, not served): turns a bid into Ad Manager
// targeting; a bid is never made here, so the builder comes back empty.
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public enum DTBAdUtil {
    INSTANCE;

    public AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse response) {
        return new AdManagerAdRequest.Builder();
    }
}
