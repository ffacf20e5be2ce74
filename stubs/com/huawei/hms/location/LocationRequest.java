// Stand-in for Huawei Mobile Services location (com.huawei.hms:location, not served): how often and how precisely to locate.
package com.huawei.hms.location;

public final class LocationRequest {
    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Ignores the interval, which the real request keeps.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
