// Stand-in for Huawei Mobile Services location (com.huawei.hms:location, not served): the location client; with no
// Huawei Mobile Services every call fails.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    private static <T> Task<T> missing() {
        // Every call here fails with this error and never reaches a location service, unlike the
        // real client, which asks the device for locations.
        return Tasks.forException(new IllegalStateException("Huawei Mobile Services are missing"));
    }

    public Task<Location> getLastLocation() {
        return missing();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return missing();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return missing();
    }
}
