/*
 * Lets the policy ask for locations without knowing the provider. The last known fix may be
 * absent, so it comes wrapped in Optional, while a fresh fix is requested under the report config.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import android.location.Location;

import com.dranenor.framework.Optional;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

import io.reactivex.Single;

/**
 * The location queries the background report policy needs: the last known fix and a fresh one.
 */
public interface LocationEndpoint {

    Single<Optional<Location>> getLastKnownLocation();

    Single<Location> updateLocation(BGReportConfig bgReportConfig);
}
