/*
 * Groups two immutable results built from a DynamicAlgReading: StopResult with speed, elapsed time
 * and byte total, and ScalingResult with the final connection count. Each has a Factory that turns
 * a reading into a result or null. Each also has a Gson adapter whose JSON keys come from
 * @SerializedName.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.sharedsuite.DynamicAlgReading;

// Container for dynamic results
public abstract class Dynamic {

    /**
     * The result of stopping dynamic
     */
    @AutoValue
    public static abstract class StopResult extends AutoValueToJSONObject {

        public static TypeAdapter<StopResult> typeAdapter(Gson gson) {
            return new AutoValue_Dynamic_StopResult.GsonTypeAdapter(gson);
        }

        // Last bandwidth reading of dynamic
        @SerializedName("speed")
        public abstract long bandwidth();

        // Elapsed time in microseconds
        @SerializedName("elapsed")
        public abstract long elapsedMicros();

        // Total bytes
        @SerializedName("bytes")
        public abstract long totalBytes();

        /**
         * Returns null both for a null reading and for one whose didEndTrigger() is false, so
         * callers get a StopResult only when the stop trigger actually fired.
         */
        public static class Factory {
            public StopResult create(DynamicAlgReading dynamicAlgReading) {
                StopResult retVal = null;
                if (dynamicAlgReading != null && dynamicAlgReading.didEndTrigger()) {
                    retVal = StopResult.create(
                            dynamicAlgReading.bandwidth(),
                            dynamicAlgReading.elapsed(),
                            dynamicAlgReading.bytes()
                    );
                }
                return retVal;
            }
        }

        /**
         * Values are stored as given with no unit conversion, so elapsedMicros must already be in
         * microseconds.
         */
        public static StopResult create(
                long bandwidth,
                long elapsedMicros,
                long totalBytes) {
            return new AutoValue_Dynamic_StopResult(
                    bandwidth,
                    elapsedMicros,
                    totalBytes
            );
        }
    }

    @AutoValue
    public static abstract class ScalingResult extends AutoValueToJSONObject {
        @SerializedName("finalConns")
        public abstract int finalConnections();

        public static TypeAdapter<ScalingResult> typeAdapter(Gson gson) {
            return new AutoValue_Dynamic_ScalingResult.GsonTypeAdapter(gson);
        }

        public static class Factory {
            /**
             * Unlike StopResult.Factory there is no trigger check: any non-null reading yields a
             * result, and only a null reading gives null.
             */
            public ScalingResult create(DynamicAlgReading dynamicAlgReading) {

                ScalingResult retVal = null;
                if (dynamicAlgReading != null) {
                    retVal = ScalingResult.create(
                            dynamicAlgReading.numConnections()
                    );
                }

                return retVal;
            }
        }

        /**
         * Builds the result directly for callers that already have the connection count.
         */
        public static ScalingResult create(int finalConnections) {
            return new AutoValue_Dynamic_ScalingResult(finalConnections);
        }
    }
}
