/*
 * Reports whether the app holds fine or coarse location permission, so callers can skip location
 * requests when neither is granted.
 */
package com.obrazo.sdk.utils.location;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class LocationPermissionChecker {
    private final Context context;

    public LocationPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasLocationPermission() {
        // Coarse alone is enough for true, and coarse is only checked when fine is denied.
        return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
