/*
 * Reports the live feature as enabled on every call.
 */
package com.dranenor.speedtest.vpn;

public class LiveFeaturePolicy {

    public boolean isLiveFeatureEnabled() {
        return true;
    }
}
