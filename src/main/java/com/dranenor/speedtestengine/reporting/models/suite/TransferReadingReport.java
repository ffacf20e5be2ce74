/*
 * Declares the transfer reading report value type with its properties, builder and Gson adapter
 * hook, plus a Factory that fills it from a Reading. The Factory copies the reading's totals and
 * converts the sample list into pairs. It delegates the scaling and stop parts to the two injected
 * factories, which are both fed the same dynamic algorithm reading.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.ThroughputSample;
import com.dranenor.speedtestengine.reporting.models.Dynamic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract public class TransferReadingReport extends AutoValueToSuiteJSON {

    abstract public long speed();
    abstract public List<List<Long>> samples();
    abstract public long bytes();
    abstract public long elapsed();
    abstract public short failedConnections();
    abstract public Dynamic.ScalingResult scaling();
    abstract public Dynamic.StopResult stop();

    /**
     * Returns a new adapter bound to the given Gson; the suite factory calls this for the report
     * type and its subclasses.
     */
    public static TypeAdapter<TransferReadingReport> typeAdapter(Gson gson)
    {
        return new AutoValue_TransferReadingReport.GsonTypeAdapter(gson);
    }

    /**
     * Starts a builder whose build() requires speed, bytes, elapsed and failedConnections to have
     * been set.
     */
    public static Builder builder() {
        return new $AutoValue_TransferReadingReport.Builder();
    }

    public static abstract class Builder {
        public abstract Builder speed(long value);
        public abstract Builder samples(List<List<Long>> value);
        public abstract Builder bytes(long value);
        public abstract Builder elapsed(long value);
        public abstract Builder failedConnections(short value);
        public abstract Builder scaling(Dynamic.ScalingResult value);
        public abstract Builder stop(Dynamic.StopResult value);


        public abstract TransferReadingReport build();
    }

    public static class Factory {

        private final Dynamic.ScalingResult.Factory mScalingResultFactory;
        private final Dynamic.StopResult.Factory mStopResultFactory;

        public Factory(Dynamic.ScalingResult.Factory scalingResultFactory,
                       Dynamic.StopResult.Factory stopResultFactory)
        {
            mScalingResultFactory = scalingResultFactory;
            mStopResultFactory = stopResultFactory;
        }

        // Each sample becomes [totalBytes, elapsedMillis]
        private List<List<Long>> createSamples(List<ThroughputSample> bandwidthSamples) {
            // A null sample list yields null samples, which the report allows.
            if(bandwidthSamples == null)
                return null;
            List<List<Long>> reportSamples = new ArrayList<>(bandwidthSamples.size());
            for(ThroughputSample sample: bandwidthSamples) {
                // Integer division truncates, so an elapsedTimeMicros of 2500 becomes 2.
                reportSamples.add(Arrays.asList(sample.totalBytes(),
                        sample.elapsedTimeMicros() / 1000L));
            }
            return reportSamples;
        }

        public TransferReadingReport create(Reading r)
        {
            // A null reading produces no report rather than an exception.
            if(r == null)
                return null;

            // All four required properties are set here, so build() does not throw for a non-null
            // reading; the same dynamic reading goes to both result factories.
            return TransferReadingReport.builder()
                    .bytes(r.bytes())
                    .elapsed(r.elapsedMicros())
                    .failedConnections(r.numFailedConnections())
                    .samples(createSamples(r.samples()))
                    .scaling(mScalingResultFactory.create(r.dynamicAlgReading()))
                    .stop(mStopResultFactory.create(r.dynamicAlgReading()))
                    .speed(r.bandwidth())
                    .build();
        }
    }

}
