package com.dranenor.speedtestengine.reporting.bgreports.policy;

import android.location.Location;

import com.dranenor.framework.Optional;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

import io.reactivex.Single;

public interface CreatePolicyActions {


    Single<Boolean> isTimeFromLastAllowsNewSample(TimeInstance currentTimeInstance);

    /**
     * Checks whether the last known location fix needs to be refreshed before it can be
     * used for the present time.
     */
    boolean isLastKnownLocationRequireLocationRefresh(TimeInstance currentTimeInstance, Location lastKnownLocation);

    Single<Optional<Location>> getLastKnownLocation();

    /**
     * Requests a fresh location fix. The result carries either the location or the failure.
     */
    Single<ValueOrFailure<Location>> refreshCurrentLocation();

    Single<Boolean> isDistanceAndTimeFromLastAllowsNewSample(Location currentLocation, TimeInstance
            currentTimeInstance);

    void saveLastReportCreatedMetadata(BGReportDataStore.LastBGReportMetadata metadata);

    /**
     * Contains both time since epoch as well as time since device boot reported by ELAPSED_REALTIME clock.
     */
    class TimeInstance {
        private final long mSinceEpochMillis;
        private final long mElapsedRealtimeMillis;

        public TimeInstance(long sinceEpochMillis, long elapsedRealtimeMillis) {
            mSinceEpochMillis = sinceEpochMillis;
            mElapsedRealtimeMillis = elapsedRealtimeMillis;
        }

        /**
         * Reads both clocks back to back so the pair stands for one moment, and conversions use
         * the offset between them.
         */
        public static TimeInstance create(Clock clock) {
            return new TimeInstance(clock.currentTimeMillis(), clock.elapsedRealtime());
        }

        /**
         * Example: taken at epoch 1,000,000 and realtime 50,000, epoch 999,000 maps to realtime
         * 49,000. The offset is fixed at creation, so later wall-clock changes are not reflected.
         */
        public long epochToRealtime(long epochMillis) {
            return mElapsedRealtimeMillis + (epochMillis - mSinceEpochMillis);
        }

        /**
         * Inverse of epochToRealtime. With the same instance, realtime 49,000 maps back to epoch
         * 999,000.
         */
        public long realtimeToEpoch(long realtimeMillis) {
            return mSinceEpochMillis + (realtimeMillis - mElapsedRealtimeMillis);
        }

        public long getElapsedRealtimeMillis() {
            return mElapsedRealtimeMillis;
        }

        public long getSinceEpochMillis() {
            return mSinceEpochMillis;
        }
    }
}
