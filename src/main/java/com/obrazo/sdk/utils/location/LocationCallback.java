/*
 * Single-method listener that is handed each new Location as an update arrives.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

public interface LocationCallback {
    void onLocationUpdate(Location location);
}
