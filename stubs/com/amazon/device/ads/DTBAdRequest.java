// Stand-in for Amazon Publisher Services (aps-sdk, not served): a bid request. No bid is ever
// served: loadAd answers with a no-fill failure.
package com.amazon.device.ads;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {
    }

    public void putCustomTarget(String key, String value) {
    }

    public void loadAd(DTBAdCallback callback) {
        // Answered on the caller's thread before loadAd returns; the SDK answers later, after its
        // network request.
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No ad served"));
    }
}
