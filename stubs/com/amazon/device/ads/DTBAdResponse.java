// Stand-in for Amazon Publisher Services (aps-sdk, not served): a bid; none is ever made.
package com.amazon.device.ads;

public final class DTBAdResponse {
    private DTBAdResponse() {
    }
}
