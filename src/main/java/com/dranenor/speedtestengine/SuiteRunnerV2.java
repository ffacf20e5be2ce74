/*
 * Runs a network speed test suite as a state machine that steps through the latency, download and
 * upload stages one at a time. The caller must call nextTest to start each stage. The task for
 * that stage reports back through the TestTaskCallbacks methods, and each completion leaves the
 * runner idle until nextTest is called again. Once the last stage is done, the next nextTest
 * reports the suite as complete. Progress readings pass through ProgressSmoother, which forwards
 * them and posts estimated readings between them. Errors and cancellation end the suite in the
 * Done state and are reported through the listener's onError.
 */
package com.dranenor.speedtestengine;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.IHandlerImpl;
import com.dranenor.sharedsuite.AggregatedMeasurement;
import com.dranenor.sharedsuite.DynamicAlgReading;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteProgressListener;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.sharedsuite.ThroughputSample;
import com.dranenor.sharedsuite.ThroughputStats;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.tasks.DownloadTestTask;
import com.dranenor.speedtestengine.tasks.LatencyTestTask;
import com.dranenor.speedtestengine.tasks.TestTask;
import com.dranenor.speedtestengine.tasks.UploadTestTask;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself as the callback to every task it creates, so each task's reports arrive in
 * onBeginTest, onTestUpdate, onTestComplete and onTestFailed below.
 */
public class SuiteRunnerV2 implements TestTaskCallbacks {
	private static final String TAG = "SuiteRunnerV2";

	/**
	 * Done is terminal: nextTest only logs there. onTestComplete chooses between the two Idle
	 * states, and startCurrentTest sets Active just before a task starts.
	 */
	private enum State {
		InvalidInitialization,	// Invalid initialization parameters
		Idle_MoreTests,			// Idle waiting for next request to start next test
		Idle_NoMoreTests,		// Entire suite is done
		Active,					// Waiting for test to complete
		Done					// Suite finished, cancelled or errored
	}

	/**
	 * Holds only percent, bandwidth, byte count and elapsed time for the smoother's estimated
	 * readings; every other accessor returns null, -1 or 0, so listeners must tolerate those
	 * values.
	 */
	private static class ReadingTransferNoAvg extends Reading {
		private final float mPercent;
		private final long mBandwidth;
		private final long mBytes;
		private final long mElapsedMicros;

		@Override
		public long bandwidth() {
			return mBandwidth;
		}

		@Override
		public long bandwidthAvg() {
			/* not available, return -1 */
			return -1l;
		}

		@Override
		public BandwidthMeasureMethod bandwidthMeasureMethod() {
			return BandwidthMeasureMethod.Server;
		}

		@Override
		public long bytes() {
			return mBytes;
		}

		@Override
		public long elapsedMicros() {
			return mElapsedMicros;
		}

		@Override
		public float percent() {
			return mPercent;
		}

		/**
		 * The downloaded argument is stored as the byte count even during upload stages.
		 */
		private ReadingTransferNoAvg(float percent, long bandwidth, long downloaded, long
				elapsedMicros) {
			mPercent = percent;
			mBandwidth = bandwidth;
			mBytes = downloaded;
			mElapsedMicros = elapsedMicros;
		}

		@Override
		public String suiteStatistics() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public DynamicAlgReading dynamicAlgReading() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public List<ThroughputStats> throughputStats() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public List<ThroughputSample> samples() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public List<com.dranenor.sharedsuite.ServerConfig> serversUsed() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public long jitterMicros() {
			/* do nothing, return -1 */
			return -1;
		}

		@Override
		public AggregatedMeasurement latencyDetails() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public short numFailedConnections() {
			/* do nothing, return 0 */
			return (short) 0;
		}

		@Override
		public Reading secondaryReading() {
			/* do nothing, return null */
			return null;
		}

		@Override
		public long latencyMicros() {
			/* do nothing, return -1 */
			return -1;
		}

		@Override
		public int packetLossReceived() {
			/* do nothing, return -1 */
			return -1;
		}

		@Override
		public int packetLossSent() {
			/* do nothing, return -1 */
			return -1;
		}
	}

	/**
	 * Between real readings it posts a callback every SMOOTHING_DELAY_MILLIS. Each tick assumes no
	 * new bytes arrived and lengthens the elapsed time, so the estimated bandwidth falls until the
	 * next real reading.
	 */
	static class ProgressSmoother {
		private static long	SMOOTHING_DELAY_MILLIS = 125;
		private static final long MILLIS_PER_SECOND = 1000;
		private static final long UNDEFINED = -1;

		private final IHandler mHandler;
		private final Clock mClock;

		/**
		 * Counts the ticks scheduled since the last real reading; it is 1 after a reading is
		 * recorded and is set back to 0 by reset.
		 */
		private int mSmoothingUpdateMultiplier = 0;
		private long mLastReadingTimestamp = UNDEFINED;
		private Reading mLastReading;
		private int mLastStageType;
		private SuiteProgressListener	mListener;

		private final Runnable mSmoothingCallback = new Runnable() {
			@Override
			public void run() {
				onSmoothingUpdate();
			}
		};
		public ProgressSmoother(IHandler handler, Clock clock) {
			mHandler = handler;
			mClock = clock;
		}

		/**
		 * Runs nothing when reset has cleared the timestamp, or when the callback fires before its
		 * expected tick, as a callback still pending from before the latest real reading would. A
		 * skipped run does not reschedule, so that chain ends.
		 */
		private void onSmoothingUpdate() {
			final long nowTimestamp = mClock.elapsedRealtime();
			final long minTimeForNextSmoothing = mLastReadingTimestamp +
					(mSmoothingUpdateMultiplier * SMOOTHING_DELAY_MILLIS);

			if (mLastReadingTimestamp != UNDEFINED && nowTimestamp >= minTimeForNextSmoothing) {
				// Reading micros divided by 1000 gives millis. For example, 2,000,000 micros at
				// multiplier 2 gives 2000 + 250 = 2250 ms; 1,000,000 bytes * 1000 / 2250 = 444,444
				// bytes per second.
				final long elapsedMillis = (mLastReading.elapsedMicros() / MILLIS_PER_SECOND)
						+ (mSmoothingUpdateMultiplier * SMOOTHING_DELAY_MILLIS);
				final long estimatedBw;
				// Guards the division; with no positive elapsed time it falls back to the
				// reading's own bandwidth.
				if (elapsedMillis > 0) {
					// Bytes per second = Bytes Received * 1000 / Elapsed Milliseconds
					estimatedBw = (mLastReading.bytes() * MILLIS_PER_SECOND) / elapsedMillis;
				} else {
					estimatedBw = mLastReading.bandwidth();
				}
				final Reading estimatedReading = new ReadingTransferNoAvg(mLastReading.percent(),
						estimatedBw,
						mLastReading.bytes(),
						TimeUnit.MILLISECONDS.toMicros(elapsedMillis));
				// Rescheduling before notifying keeps the chain going every 125 ms until reset or
				// a new real reading restarts the count.
				scheduleSmoothingUpdate();

				if (mListener != null) {
					mListener.onProgress(mLastStageType, estimatedReading);
				}

			}
		}

		private void scheduleSmoothingUpdate() {
			mSmoothingUpdateMultiplier++;
			mHandler.postDelayed(mSmoothingCallback, SMOOTHING_DELAY_MILLIS);
		}

		/**
		 * Restarts the tick count from this reading and forwards the real reading unchanged before
		 * any estimate follows it.
		 */
		public void onStageProgress(int stageType, Reading r) {
			reset();
			mLastReadingTimestamp = mClock.elapsedRealtime();
			mLastReading = r;
			mLastStageType = stageType;
			scheduleSmoothingUpdate();

			if (mListener != null) {
				mListener.onProgress(stageType, r);
			}
		}

		/**
		 * Does not remove posted callbacks; clearing the timestamp makes them return without
		 * rescheduling.
		 */
		public void reset() {
			mLastReadingTimestamp = UNDEFINED;
			mSmoothingUpdateMultiplier = 0;
		}

		public void setListener(SuiteProgressListener listener) {
			mListener = listener;
		}
	}

	private final ExecutorService mExecutorService;
	private final String mSessionId;
	private final SuiteConfigV2 mSuiteConfig;
	private final ServerConfig mServerConfig;

	private List<Integer> mTestOrder = null;
	/**
	 * Index into getTestOrder of the stage to prepare next: 0 after a valid construction, -1 after
	 * an error or when the server URL is invalid.
	 */
	private int mTestOrderIndex = -1;
	private ProgressSmoother mProgressSmoother;

	private State mState;
	private int mCurrentTestType = SuiteRunner.STAGE_TYPE_NONE;
	private TestTask mCurrentTestTask = null;
	private URI mServerUrl;
	private URL mCurrentTestURL = null;
	private long mCurrentStageBeginUptimeNanos;
	private SuiteProgressListener mListener;
	private boolean mDebug = false;


	public SuiteRunnerV2(ExecutorService executorService,
						 String sessionId,
						 SuiteConfigV2 suite,
						 ServerConfig serverConfig) {
		mExecutorService = executorService;
		mSessionId = sessionId;
		mSuiteConfig = suite;
		mServerConfig = serverConfig;

		// An empty URL or a URISyntaxException leaves the state at InvalidInitialization; that
		// error is only reported once nextTest is called. The smoother is created in either case,
		// so setListener always works.
		boolean success = !TextUtils.isEmpty(serverConfig.getUrl());
		if (success) {
			try {
				mServerUrl = new URI(serverConfig.getUrl());
				mState = State.Idle_MoreTests;
				mTestOrderIndex = 0;
			} catch (URISyntaxException e) {
				success = false;
			}
		}
		if (!success) {
			mState = State.InvalidInitialization;
		}
		initProgressSmoother();
	}

	/**
	 * Callers read mCurrentTestType before calling this, because listeners still need the stage
	 * type after it is cleared.
	 */
	private void cleanupCurrentStage() {
		mCurrentTestType = SuiteRunner.STAGE_TYPE_NONE;
		mCurrentTestURL = null;
		mCurrentTestTask = null;
		mCurrentStageBeginUptimeNanos = 0;
	}

	/**
	 * URI resolution replaces the last path segment of the server URL, so the image is fetched
	 * from the same directory. The guid query parameter is added with Android's Uri builder, and
	 * the result is parsed back into a java.net.URI.
	 */
	private URL createDownloadURL() throws MalformedURLException, URISyntaxException {
		String randomImageFilename = "random4000x4000.jpg";
		URI uri = mServerUrl.resolve(randomImageFilename);
		if (mSuiteConfig.isUseSessionId()) {
			final String guidString = mSessionId;
			Uri.Builder builder = Uri.parse(uri.toString()).buildUpon();
			builder.appendQueryParameter("guid", guidString);
			uri = new URI(builder.build().toString());
		}
		return uri.toURL();
	}

	private void doSuiteComplete() {
		mState = State.Done;
		if (null != mListener) {
			mListener.onSuiteComplete();
		}
	}


	/**
	 * Setting the index to -1 and the state to Done leaves later nextTest calls to only log. A
	 * null error is reported with code 0 and a placeholder exception; a missing exception keeps
	 * the error type's code but also gets a placeholder.
	 */
	private void error(SpeedTestError error) {
		final int stageType = mCurrentTestType;
		cleanupCurrentStage();
		mProgressSmoother.reset();
		mTestOrderIndex = -1;

		mState = State.Done;
		if (null != mListener) {
			if (error == null) {
				mListener.onError(stageType, 0, new Exception("No error provided"));
				return;
			}

			final Exception e = error.exception();
			if (e == null) {
				mListener.onError(stageType, error.type().getErrorCode(), new Exception("No error provided"));
			} else {
				mListener.onError(stageType, error.type().getErrorCode(), e);
			}


		}
	}

	private void initProgressSmoother() {
		mProgressSmoother = createProgressSmoother(createHandler());
	}

	/**
	 * Latency uses latency.txt resolved against the server URL, download uses createDownloadURL,
	 * and upload targets the server URL itself. Any exception, such as a malformed URL, moves the
	 * runner to Done, so the following startCurrentTest does nothing.
	 */
	private void prepareCurrentTest() {
		try {
			mCurrentTestType = getTestOrder().get(mTestOrderIndex);
			switch (mCurrentTestType) {
				case SuiteRunner.STAGE_TYPE_LATENCY:
					mCurrentTestTask = createLatencyTestTask(this);
					mCurrentTestURL = mServerUrl.resolve("latency.txt").toURL();
					if (mDebug) {
						SpeedTestEngine.getInstance().getLogger().v(TAG, String.format("Preparing Latency Test. Url: %s", mCurrentTestURL.toString()));
					}
					break;
				case SuiteRunner.STAGE_TYPE_DOWNLOAD:
					mCurrentTestTask = createDownloadTestTask(this, mSuiteConfig.getDownloadThreadCount());
					mCurrentTestURL = createDownloadURL();
					if (mDebug) {
						SpeedTestEngine.getInstance().getLogger().v(TAG, String.format("Preparing Download Test. Url: %s", mCurrentTestURL.toString()));
					}
					break;
				case SuiteRunner.STAGE_TYPE_UPLOAD:
					mCurrentTestTask = createUploadTestTask(this, mSuiteConfig.getUploadThreadCount());
					mCurrentTestURL = mServerUrl.toURL();
					if (mDebug) {
						SpeedTestEngine.getInstance().getLogger().v(TAG, String.format("Preparing Upload Test. Url: %s", mCurrentTestURL.toString()));
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			error(SpeedTestError.builder()
					.stage(SpeedTestErrorStage.getErrorStage(mCurrentTestType))
					.type(SpeedTestErrorType.PREPARING_CURRENT_TEST)
					.exception(e)
					.build());
		}
	}

	/**
	 * The Done check skips the start when prepareCurrentTest failed. Active is set before
	 * testStart so nextTest is ignored while the stage runs; if testStart throws, error overrides
	 * the state with Done.
	 */
	private void startCurrentTest() {
		if (mState != State.Done) {
			try {
				if (mDebug) {
					SpeedTestEngine.getInstance().getLogger().v(TAG, String.format("Starting %s Test.", SuiteRunner.stageName(mCurrentTestType)));
				}
				switch (mCurrentTestType) {
					case SuiteRunner.STAGE_TYPE_LATENCY:
						// fall through
					case SuiteRunner.STAGE_TYPE_DOWNLOAD:
						// fall through
					case SuiteRunner.STAGE_TYPE_UPLOAD:
						mState = State.Active;
						mCurrentTestTask.testStart(mCurrentTestURL);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				error(SpeedTestError.builder()
						.stage(SpeedTestErrorStage.getErrorStage(mCurrentTestType))
						.type(SpeedTestErrorType.STARTING_CURRENT_TEST)
						.exception(e)
						.build());
			}
		}
	}

	/**
	 * Takes the stage and task before clearing them and always cancels a running task. A cancel
	 * after completion or an earlier error adds no second report.
	 */
	public void cancel() {
		final int stageType = mCurrentTestType;
		final TestTask currentTestTask = mCurrentTestTask;
		cleanupCurrentStage();
		if (currentTestTask != null) {
			currentTestTask.cancel(true);
		}
		if (mState == State.Done) {
			// Already finished, cancelled or errored; no further error is reported
			return;
		}
		error(SpeedTestError.builder()
				.stage(SpeedTestErrorStage.getErrorStage(stageType))
				.type(SpeedTestErrorType.TEST_CANCELLED)
				.build());
	}

	/**
	 * Each task gets its own handler; the maximum duration in seconds is converted to milliseconds
	 * and cast to int.
	 */
	protected TestTask createDownloadTestTask(TestTaskCallbacks callback, int threadCount) {
		TestTask task = new DownloadTestTask(mExecutorService, createHandler(), mSuiteConfig, callback, threadCount);
		task.setTestLength((int) TimeUnit.SECONDS.toMillis(mSuiteConfig.getDownloadMaxDurationSeconds()));
		return task;
	}

	/**
	 * The no-argument Handler binds to the calling thread's Looper, so handlers are created on
	 * whichever thread calls the constructor or nextTest.
	 */
	protected IHandler createHandler() {
		return new IHandlerImpl(new Handler());
	}

	protected TestTask createLatencyTestTask(TestTaskCallbacks callback) {
		LatencyTestTask task = new LatencyTestTask(mExecutorService, mSuiteConfig, callback);
		task.setSampleCount(mSuiteConfig.getLatencySampleCount());
		return task;
	}

	protected ProgressSmoother createProgressSmoother(IHandler handler) {
		return new ProgressSmoother(handler, Clock.getInstance());
	}

	protected TestTask createUploadTestTask(TestTaskCallbacks callback, int threadCount) {
		TestTask task = new UploadTestTask(mExecutorService, createHandler(), mSuiteConfig, callback, threadCount);
		task.setTestLength((int) TimeUnit.SECONDS.toMillis(mSuiteConfig.getUploadMaxDurationSeconds()));
		return task;
	}

	/**
	 * Built lazily; onTestComplete reads mTestOrder directly and relies on prepareCurrentTest
	 * having called this first.
	 */
	public List<Integer> getTestOrder() {
		if (mTestOrder == null) {
			// latency, download, upload
			mTestOrder = new ArrayList<Integer>(3);
			mTestOrder.add(SuiteRunner.STAGE_TYPE_LATENCY);
			mTestOrder.add(SuiteRunner.STAGE_TYPE_DOWNLOAD);
			mTestOrder.add(SuiteRunner.STAGE_TYPE_UPLOAD);
		}
		return mTestOrder;
	}

	/**
	 * An idle runner with tests left prepares and starts the stage at mTestOrderIndex; with none
	 * left, it reports suite completion.
	 */
	public void nextTest() {
		switch (mState) {
			case Idle_MoreTests:
				// fall through
			case Idle_NoMoreTests:
				if (mState == State.Idle_NoMoreTests) {
					doSuiteComplete();
				} else {
					/**
					 * If server is down or if we failed to create URL, we will fail without reporting a test.
					 */
					prepareCurrentTest();
					startCurrentTest();
				}
				break;
			case Active:
				Log.w(TAG, "nextTest called while in another test.");
				break;
			case Done:
				Log.w(TAG, "nextTest called while done");
				break;
			// No stage has started here, so the error is tagged with the STANDBY stage and reports
			// STAGE_TYPE_NONE as its stage type.
			case InvalidInitialization:
				error(SpeedTestError.builder()
						.stage(SpeedTestErrorStage.STANDBY)
						.type(SpeedTestErrorType.PREPARING_CURRENT_TEST)
						.build());
				break;
			default:
				Log.w(TAG, "nextTest unexpected state");
				break;
		}
	}

	@Override
	public void onBeginTest() {
		// Recorded when the task signals its real start rather than when nextTest was called;
		// cleanupCurrentStage clears it.
		mCurrentStageBeginUptimeNanos = System.nanoTime();
		if (mListener != null) {
			mListener.onStageBegin(mCurrentTestType);
		}
	}

	@Override
	public void onNotice(String msg) {
		Log.w(TAG, "Notice stage=" + mCurrentTestType + " notice=" + msg);
		if (null != mListener) {
			mListener.onNotice(mCurrentTestType, msg);
		}
	}

	/**
	 * For example, after download the index moves from 1 to 2, which is below 3, so the state
	 * becomes Idle_MoreTests. After upload it reaches 3, Idle_NoMoreTests, and the next nextTest
	 * reports the suite as complete.
	 */
	@Override
	public void onTestComplete(Reading r) {
		final int stageType = mCurrentTestType;
		cleanupCurrentStage();
		mProgressSmoother.reset();

		++mTestOrderIndex;
		if (mTestOrderIndex < mTestOrder.size()) {
			mState = State.Idle_MoreTests;
		} else {
			mState = State.Idle_NoMoreTests;
		}
		if (null != mListener) {
			mListener.onStageComplete(stageType, r);
		}
	}

	@Override
	public void onTestFailed(SpeedTestError error) {
		error(error);
	}

	@Override
	public void onTestUpdate(Reading r) {
		// Tags the reading with the current stage so estimated readings carry the same stage type.
		mProgressSmoother.onStageProgress(mCurrentTestType, r);
	}

	/**
	 * Gives the smoother the same listener, so real and estimated readings reach one receiver.
	 */
	public void setListener(SuiteProgressListener listener) {
		mListener = listener;
		mProgressSmoother.setListener(listener);
	}
}
