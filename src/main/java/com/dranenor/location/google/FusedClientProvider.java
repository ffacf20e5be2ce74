/*
 * Supplies a Google Play Services fused location client on demand, wrapped in Optional so callers
 * can tell when the services are unavailable. Each get call rechecks availability, so the answer
 * follows the device's current state.
 */
package com.dranenor.location.google;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.Optional;

public class FusedClientProvider implements O2Provider<Optional<FusedLocationProviderClient>>
{
    private final Context mContext;

    public FusedClientProvider(final Context context) {
        mContext = context;
    }

    @Override
    public Optional<FusedLocationProviderClient> get() {
        // Any status other than SUCCESS yields an empty Optional rather than a client.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) != ConnectionResult.SUCCESS) {
            return Optional.createEmpty();
        }
        return Optional.create(LocationServices.getFusedLocationProviderClient(mContext));
    }
}
