// Stand-in for Amazon Publisher Services (aps-sdk, not served): the slot a bid is asked for.
package com.amazon.device.ads;

public final class DTBAdSize {
    public DTBAdSize(int width, int height, String slotUuid) {
    }
}
