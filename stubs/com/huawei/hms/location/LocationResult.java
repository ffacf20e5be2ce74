// Stand-in for Huawei Mobile Services location (com.huawei.hms:location, not served): one batch of locations.
package com.huawei.hms.location;

import android.location.Location;

public final class LocationResult {
    private final Location mLastLocation;

    public LocationResult(Location lastLocation) {
        mLastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return mLastLocation;
    }
}
