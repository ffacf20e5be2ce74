// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): the SDK's start-up; it serves no ads.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    private static boolean sInitialized;

    private HyBid() {
    }

    /**
     * Only sets the flag; the real SDK also starts up with the token and app.
     */
    public static void initialize(String appToken, Application application) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setTestMode(boolean enabled) {
    }

    public static void setLocationUpdatesEnabled(boolean enabled) {
    }
}
