/*
 * Answers the background report policy's questions from three sources: the last report's stored
 * metadata, one fixed config and a location endpoint. It decides whether enough time or distance
 * separates a new sample from the last one and whether a known fix is too old, and it fetches
 * fixes. The time and distance checks run inside Single.fromCallable, so the data store is read
 * when the Single is subscribed, not when the method is called. saveLastReportCreatedMetadata
 * writes the metadata that later checks read.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import android.location.Location;

import com.dranenor.framework.Optional;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

import io.reactivex.Single;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Applies the policy limits of one BGReportConfig to the metadata of the last created report.
 */
public class CreatePolicyActionsImpl implements CreatePolicyActions {

    private final BGReportDataStore mDataStore;
    private final BGReportConfig mConfig;
    private final LocationEndpoint mLocationEndpoint;

    public CreatePolicyActionsImpl(BGReportDataStore dataStore, BGReportConfig config, LocationEndpoint locationEndpoint) {
        mDataStore = dataStore;
        mConfig = config;
        mLocationEndpoint = locationEndpoint;
    }

    /**
     * Milliseconds since the last report was created, or null when none was.
     */
    private Long millisSinceLastReport(TimeInstance currentTimeInstance) {
        Date lastDate = mDataStore.getLastReportMetadata().date();
        // Example: a last report at 1,000,000 ms and now at 1,300,000 ms gives 300,000. A stored
        // date later than now gives a negative value.
        return lastDate == null ? null : currentTimeInstance.getSinceEpochMillis() - lastDate.getTime();
    }

    @Override
    public Single<Boolean> isTimeFromLastAllowsNewSample(final TimeInstance currentTimeInstance) {
        return Single.fromCallable(() -> {
            Long sinceLast = millisSinceLastReport(currentTimeInstance);
            // With no earlier report the sample is always allowed. The limit is inclusive, so a
            // gap exactly equal to the max sample frequency passes.
            return sinceLast == null || sinceLast >= mConfig.getPolicyMaxSampleFrequencyMillis();
        });
    }

    /**
     * A fix without an elapsed-realtime stamp is aged by its wall-clock time instead.
     */
    @Override
    public boolean isLastKnownLocationRequireLocationRefresh(TimeInstance currentTimeInstance, Location lastKnownLocation) {
        // Both sides are put on the elapsed-realtime clock. For a fix at 5,000 ms of realtime and
        // now at 65,000 ms the age is 60,000 ms, and a refresh is needed only if that strictly
        // exceeds the max location age.
        long fixRealtimeMillis = lastKnownLocation.getElapsedRealtimeNanos() > 0
                ? TimeUnit.NANOSECONDS.toMillis(lastKnownLocation.getElapsedRealtimeNanos())
                : currentTimeInstance.epochToRealtime(lastKnownLocation.getTime());
        return currentTimeInstance.getElapsedRealtimeMillis() - fixRealtimeMillis
                > mConfig.getPolicyMaxLocationAgeMillis();
    }

    @Override
    public Single<Optional<Location>> getLastKnownLocation() {
        return mLocationEndpoint.getLastKnownLocation();
    }

    @Override
    public Single<ValueOrFailure<Location>> refreshCurrentLocation() {
        // Endpoint errors become a failed value, so the returned Single does not signal them as
        // errors.
        return mLocationEndpoint.updateLocation(mConfig)
                .map(ValueOrFailure::createOk)
                .onErrorReturn(ValueOrFailure::createFail);
    }

    /**
     * Without both locations there is no distance to compare, so a sample is allowed. Closer than
     * the minimum distance, a sample is allowed only once the close-sample override time passed.
     */
    @Override
    public Single<Boolean> isDistanceAndTimeFromLastAllowsNewSample(final Location currentLocation,
                                                                   final TimeInstance currentTimeInstance) {
        return Single.fromCallable(() -> {
            Location lastLocation = mDataStore.getLastReportMetadata().location();
            // A distance exactly equal to the minimum counts as far enough.
            if (currentLocation == null || lastLocation == null
                    || currentLocation.distanceTo(lastLocation) >= mConfig.getPolicyMinSampleDistanceMeters()) {
                return true;
            }
            Long sinceLast = millisSinceLastReport(currentTimeInstance);
            return sinceLast == null || sinceLast >= mConfig.getPolicyCloseSampleTimeOverrideMillis();
        });
    }

    @Override
    public void saveLastReportCreatedMetadata(BGReportDataStore.LastBGReportMetadata metadata) {
        mDataStore.setLastReportMetadata(metadata);
    }
}
