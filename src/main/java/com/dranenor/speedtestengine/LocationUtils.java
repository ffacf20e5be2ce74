package com.dranenor.speedtestengine;

import android.location.Location;

public class LocationUtils {
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Takes coordinates in degrees. The arc angle in degrees is multiplied by 60 to give arc
     * minutes, then by 1.853159616. Example: 1° apart on the equator gives about 111.19.
     */
    public static double getDistance(double latA, double lonA, double latB, double lonB) {
        double theta = lonB - lonA;
        // Rounding can push the acos argument just past 1 for identical or very close points, and
        // acos would then return NaN, so the argument is kept within [-1, 1].
        double dist = Math.acos(Math.max(-1.0, Math.min(1.0, Math.sin(deg2rad(latB)) * Math.sin(deg2rad(latA)) + Math.cos(deg2rad(latB)) * Math.cos(deg2rad(latA)) * Math.cos(deg2rad(theta)))));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.853159616;
        return dist;
    }

    /**
     * Either argument may be null, and null is returned only when both are. A smaller accuracy
     * value wins. When the new value is not smaller, including a tie, the last location is kept.
     */
    public static Location getMostAccurate(Location lastLocation, Location newLocation) {
        if(lastLocation == null) {
            // use new location defaults to null
            return newLocation;
        }

        if(newLocation == null) {
            // new location isn't available so let's use the last location
            return lastLocation;
        }

        if(!lastLocation.hasAccuracy()) {
            // prefer the new location only when it has an accuracy
            if(!newLocation.hasAccuracy()) {
                return lastLocation;
            }
            return newLocation;
        }

        if(newLocation.hasAccuracy() &&
                newLocation.getAccuracy() < lastLocation.getAccuracy()) {
            // the new location is more accurate
            return newLocation;
        }

        return lastLocation;
    }
}
