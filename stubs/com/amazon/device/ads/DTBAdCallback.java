// Stand-in for Amazon Publisher Services (aps-sdk, not served): a bid request's outcome.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
