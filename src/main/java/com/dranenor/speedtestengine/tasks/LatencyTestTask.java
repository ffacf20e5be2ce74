/*
 * Runs the latency stage through the adapter. doInBackground times sampleCount fetches of the
 * first URL one after another and publishes a reading after each. onPostExecute then reports
 * completion or the stored error through the callbacks. Each reading is rebuilt from the
 * accumulated result, carrying the minimum ping in microseconds and the jitter, with every
 * throughput field blank. The timeouts and sample count are read during the fetches, so set them
 * before testStart.
 */
package com.dranenor.speedtestengine.tasks;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.sharedsuite.AggregatedMeasurement;
import com.dranenor.sharedsuite.DynamicAlgReading;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.ThroughputSample;
import com.dranenor.sharedsuite.ThroughputStats;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.TestParametersLatency;
import com.dranenor.speedtestengine.TestTaskCallbacks;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Latency stage: fetches the URL sampleCount times, one after the other, timing each fetch. The
 * reading carries the lowest time as the latency and the jitter of all times. The first failed
 * fetch fails the stage.
 */
public class LatencyTestTask extends TestTask
        implements AsyncTaskAdapterCallback<URL, Reading, TestParametersLatency> {

    private final AsyncTaskAdapter<URL, Reading, TestParametersLatency> mAdapter;
    private int mSampleCount = 10;
    private int mConnectTimeout;
    private int mReadTimeout;
    /**
     * Set in doInBackground when a fetch throws and read in onPostExecute; it stays NONE on
     * success.
     */
    private volatile SpeedTestError mError = SpeedTestError.NONE;

    public LatencyTestTask(ExecutorService executorService, SuiteConfigV2 config, TestTaskCallbacks callbacks) {
        super(executorService, config, callbacks);
        // Both timeouts take getTestLength() at construction, so a later setTestLength leaves them
        // unchanged; use the setters instead.
        mConnectTimeout = getTestLength();
        mReadTimeout = getTestLength();
        mAdapter = new AsyncTaskAdapter<>(executorService);
        mAdapter.setCallback(this);
    }

    public void setSampleCount(int sampleCount) {
        mSampleCount = sampleCount;
    }

    public void setConnectTimeout(int connectTimeoutMillis) {
        mConnectTimeout = connectTimeoutMillis;
    }

    public void setReadTimeout(int readTimeoutMillis) {
        mReadTimeout = readTimeoutMillis;
    }

    @Override
    public void testStart(URL url) {
        getCallbacks().onBeginTest();
        mAdapter.execute(url);
    }

    @Override
    public void cancel(boolean mayInterruptIfRunning) {
        mAdapter.cancel(mayInterruptIfRunning);
    }

    /**
     * Returns the elapsed time of one complete fetch. Any IOException, including a timeout,
     * propagates to doInBackground and ends the loop.
     */
    private int fetchMillis(URL url) throws IOException {
        byte[] buffer = new byte[1024];
        // The clock starts before the connection opens, so each sample spans connect, request,
        // headers and the whole body.
        long startNanos = System.nanoTime();
        URLConnection conn = url.openConnection();
        // Caching is disabled so that every sample goes over the network.
        conn.setUseCaches(false);
        conn.setConnectTimeout(mConnectTimeout);
        conn.setReadTimeout(mReadTimeout);
        try (InputStream in = conn.getInputStream()) {
            while (in.read(buffer) != -1) {
                // the body is read only so that the whole response is timed
            }
        }
        // toMillis truncates: 1,999,999 ns gives 1 ms.
        return (int) TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    @Override
    public TestParametersLatency doInBackground(URL... urls) {
        TestParametersLatency result = new TestParametersLatency(1);
        try {
            // Cancellation is checked only before each fetch.
            for (int sample = 0; sample < mSampleCount && !mAdapter.isCancelled(); ++sample) {
                result.recordPing(fetchMillis(urls[0]));
                // The float cast avoids integer division. With 10 samples, the third reading has
                // percent (2 + 1) / 10 = 0.3, where int division would give 0.
                mAdapter.publishProgress(createReading((sample + 1) / (float) mSampleCount, result));
            }
            // Also reached when the loop stops early on cancellation, so a cancelled run still
            // counts as a success.
            result.setSuccess(true);
        } catch (Exception e) {
            mError = SpeedTestError.builder()
                    .stage(SpeedTestErrorStage.LATENCY)
                    .type(e instanceof IOException ? SpeedTestErrorType.TEST_RUN_IO : SpeedTestErrorType.TEST_RUN)
                    .exception(e)
                    .build();
        }
        // Completed is set whether the run succeeded or failed.
        result.setCompleted(true);
        return result;
    }

    @Override
    public void onProgressUpdate(Reading... readings) {
        // Only the first reading of each publish is forwarded; doInBackground publishes one at a
        // time.
        getCallbacks().onTestUpdate(readings[0]);
    }

    @Override
    public void onPostExecute(TestParametersLatency result) {
        // The final reading repeats the latest figures with percent 1.
        if (result.isSuccess()) {
            getCallbacks().onTestComplete(createReading(1f, result));
        } else {
            getCallbacks().onTestFailed(mError);
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onCancelled() {
    }

    private static Reading createReading(float percent, TestParametersLatency result) {
        return new LatencyReading(percent,
                TimeUnit.MILLISECONDS.toMicros(result.getMinPing()),
                (long) (result.getJitter() * 1000));
    }

    /**
     * A reading with only percent, latency and jitter; the other values are -1, 0 or null.
     */
    private static class LatencyReading extends Reading {
        private final float mPercent;
        private final long mLatencyMicros;
        private final long mJitterMicros;

        LatencyReading(float percent, long latencyMicros, long jitterMicros) {
            mPercent = percent;
            mLatencyMicros = latencyMicros;
            mJitterMicros = jitterMicros;
        }

        @Override
        public float percent() {
            return mPercent;
        }

        @Override
        public long latencyMicros() {
            return mLatencyMicros;
        }

        @Override
        public long jitterMicros() {
            return mJitterMicros;
        }

        @Override
        public long bandwidth() {
            return -1;
        }

        @Override
        public long bandwidthAvg() {
            return -1;
        }

        @Override
        public long bytes() {
            return -1;
        }

        @Override
        public long elapsedMicros() {
            return -1;
        }

        @Override
        public short numFailedConnections() {
            return 0;
        }

        @Override
        public List<ThroughputSample> samples() {
            return null;
        }

        @Override
        public List<ThroughputStats> throughputStats() {
            return null;
        }

        @Override
        public int packetLossSent() {
            return -1;
        }

        @Override
        public int packetLossReceived() {
            return -1;
        }

        @Override
        public DynamicAlgReading dynamicAlgReading() {
            return null;
        }

        @Override
        public Reading secondaryReading() {
            return null;
        }

        @Override
        public String suiteStatistics() {
            return null;
        }

        @Override
        public BandwidthMeasureMethod bandwidthMeasureMethod() {
            // Reported as Client even though this reading carries no bandwidth.
            return BandwidthMeasureMethod.Client;
        }

        @Override
        public List<com.dranenor.sharedsuite.ServerConfig> serversUsed() {
            return null;
        }

        @Override
        public AggregatedMeasurement latencyDetails() {
            return null;
        }
    }
}
