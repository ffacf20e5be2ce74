/*
 * Adapts callbacks from the internal suite to a SuiteProgressListener. Each callback converts
 * internal objects into public types on the calling thread, then posts the listener call to
 * mCallbackExecutor. The fields mStageType, mIsComplete and mIsTestStarted are shared across
 * callbacks and track the current stage and whether the run has ended. Once mIsComplete is set,
 * complete, error, invalidTimestamp, ipLookupComplete and progress do nothing; loadedLatencySample
 * is not gated this way. mIsComplete is set by a completed reading of the final stage, by an
 * error, or by onSuiteComplete.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.IProgressListener;
import com.dranenor.sharedsuite.internal.InvalidTimestampNotice;
import com.dranenor.sharedsuite.internal.IpInfo;
import com.dranenor.sharedsuite.internal.StageType;
import com.dranenor.sharedsuite.internal.StringMap;
import com.dranenor.sharedsuite.internal.Suite;
import com.dranenor.sharedsuite.internal.Type;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Adapts native suite progress callbacks to a {@link SuiteProgressListener}, delivering them
 * on the callback executor and dropping them once the suite is complete.
 */
class ProgressListenerWrapper extends IProgressListener {

    /**
     * Builds an IProgressListener from a wrapper instance.
     */
    interface ListenerFactory {
        IProgressListener create(ProgressListenerWrapper wrapper);
    }

    final SuiteProgressListener mListener;
    private final Executor mCallbackExecutor;
    /**
     * Integer stage code of the last stage; when a completed reading has this code, the suite is
     * treated as finished.
     */
    final int mFinalStageType;
    /**
     * Stage of the latest progress reading, or StageTypeNone after a complete or an error; error()
     * and isTestInProgress() read it.
     */
    private StageType mStageType;
    private boolean mIsComplete;
    private final BSSIDProvider mBssidProvider;
    /**
     * Each BSSID seen is a key with the value "bssid"; the map goes to the suite once, when the
     * final stage completes.
     */
    private final StringMap bssidMap;
    private boolean mIsTestStarted;

    ProgressListenerWrapper(SuiteProgressListener listener, Executor callbackExecutor, int finalStageType, BSSIDProvider bssidProvider) {
        bssidMap = new StringMap();
        // Starting at latency means an error that arrives before any progress is reported as error
        // type 6 against the latency stage.
        mStageType = StageType.StageTypeLatency;
        mIsComplete = false;
        mIsTestStarted = false;
        mListener = listener;
        mCallbackExecutor = callbackExecutor;
        mFinalStageType = finalStageType;
        mBssidProvider = bssidProvider;

        // Records a BSSID at construction; complete() asks the provider again, so one seen later
        // is also kept.
        addBssidToMap();
    }

    /**
     * Adds nothing when the provider is null or returns null.
     */
    private void addBssidToMap(){
        if (mBssidProvider != null) {
            String bssid = mBssidProvider.get();

            if (bssid != null) {
                bssidMap.put(bssid, "bssid");
            }
        }
    }

    // Running stages map to 6, no stage to 4, anything else to 0.
    private static int errorTypeOf(StageType type) {
        return type == StageType.StageTypeLatency ||
                type == StageType.StageTypeDownload ||
                type == StageType.StageTypeUpload
                ? 6
                : type == StageType.StageTypeNone
                ? 4
                : 0;
    }

    @Override
    public void complete(Suite suite, com.dranenor.sharedsuite.internal.Reading reading) {
        if (!mIsComplete) {
            // If, for example, mFinalStageType is the upload code, a completed download reading
            // passes through without ending the suite.
            final int stageType = SuiteRunner.stageTypeIntOf(reading.getStageType());

            boolean isFinalReading = stageType == mFinalStageType;

            addBssidToMap();
            if(isFinalReading) {
                mIsComplete = true;
                // BSSIDs are handed to the suite before its stats JSON is read below.
                suite.addDiscoveredDevices(bssidMap);

            }
            final com.dranenor.sharedsuite.Reading sharedReading = Reading.create(
                reading,
                    true,
                    suite.getSuiteStatsJson()
            );
            // Resetting to None makes isTestInProgress false between stages, and makes the next
            // progress reading count as a stage begin.
            mStageType = StageType.StageTypeNone;
            // The stage code and reading are built before posting, so the executor sees a fixed
            // snapshot.
            mCallbackExecutor.execute(() -> mListener.onStageComplete(stageType, sharedReading));

        }
    }

    @Override
    public void error(Suite suite, com.dranenor.sharedsuite.internal.Error error) {
        if (!mIsComplete) {
            // Both values are taken before mStageType is reset below; otherwise every error would
            // map to type 4. An error during download gives type 6, and one right after a complete
            // gives 4.
            int errorType = errorTypeOf(mStageType);
            int stageType = SuiteRunner.stageTypeIntOf(mStageType);

            Exception exception = new IOException(
                SuiteError.create(error).fullMessage()
            );
            mStageType = StageType.StageTypeNone;
            // An error ends the run; later callbacks are ignored.
            mIsComplete = true;

            mCallbackExecutor.execute(() -> mListener.onError(stageType, errorType, exception));
        }
    }

    @Override
    public void invalidTimestamp(final Suite suite, final InvalidTimestampNotice notice) {
        if (!mIsComplete) {
            // Unlike error and ipLookupComplete, the stage here comes from the suite, not from the
            // last progress reading.
            final int stageType = SuiteRunner.stageTypeIntOf(suite.getCurrentStageType());
                JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("mPrev", notice.getPrevTs());
                jsonObject.put("mNew", notice.getNewTs());
                jsonObject.put("mClockType", notice.getClockType());
                jsonObject.put("mMonotonicType", notice.getMonotonicType());
            } catch (Exception ignore) {}
            final String noticeDetail = jsonObject.toString();
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mListener.onNotice(stageType, noticeDetail);
                }
            });
        }
    }

    @Override
    public void ipLookupComplete(Suite suite, String testType, IpInfo ipinfo) {
        if (!mIsComplete) {
            final int stageType = SuiteRunner.stageTypeIntOf(mStageType);
            // A null test type reaches the listener as an empty string.
            final String testTypeCopy = testType != null ? testType : "";
            final DeviceIpInfo deviceIpInfo = DeviceIpInfo.create(ipinfo);
            mCallbackExecutor.execute(() -> mListener.onIPLookupComplete(stageType, testTypeCopy, deviceIpInfo));
        }
    }

    public boolean isTestInProgress() {
        // True only after the first progress call and while a stage is running; it is false from a
        // complete or an error until the next progress reading.
        return this.mIsTestStarted && this.mStageType != StageType.StageTypeNone;
    }

    @Override
    public void loadedLatencySample(Type type, com.dranenor.sharedsuite.internal.AggregatedMeasurement sample) {
        // Not skipped after completion; an IllegalArgumentException from either conversion drops
        // the sample with no callback.
        try {
            final AggregatedMeasurement.Type typeName = AggregatedMeasurement.create(type);
            final AggregatedMeasurement sampleCopy = AggregatedMeasurement.create(sample);
            mCallbackExecutor.execute(() -> mListener.loadedLatencySample(typeName, sampleCopy));
        } catch(IllegalArgumentException e){}
    }

    public void onSuiteComplete() {
        // Sets the flag and posts the callback whatever the earlier state was.
        mIsComplete = true;
        mCallbackExecutor.execute(mListener::onSuiteComplete);
    }

    @Override
    public void progress(Suite suite, final com.dranenor.sharedsuite.internal.Reading reading) {
        if (!mIsComplete) {
            // local copy, used for computing if stage begins
            boolean wasTestStarted = mIsTestStarted;
            // Getting here means the test has started.
            mIsTestStarted = true;

            final StageType stageType = reading.getStageType();
            final int stageTypeI = SuiteRunner.stageTypeIntOf(stageType);
            // Compute if stage begins between this call and the last.
            boolean stageBegins = mStageType != stageType || !wasTestStarted;
            if (stageBegins) {
                mStageType = reading.getStageType();
            }
            // Progress readings carry no sample or stats lists and no suite statistics.
            final com.dranenor.sharedsuite.Reading sharedReading = Reading.create(
                    reading,
                    false,
                    null
            );
            mCallbackExecutor.execute(() -> {
                        // The begin and the progress are posted in one task, so the listener
                        // always sees onStageBegin before that stage's first onProgress.
                        if (stageBegins) {
                            mListener.onStageBegin(stageTypeI);
                        }
                        mListener.onProgress(stageTypeI, sharedReading);
                    }
            );
        }
    }
}
