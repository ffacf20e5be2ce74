// Stand-in for Huawei Mobile Services location (com.huawei.hms:location, not served): hands out the location client.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // Ignores the context, unlike the real call.
        return new FusedLocationProviderClient();
    }
}
