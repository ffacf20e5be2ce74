/*
 * Measures one short-form video playback in a web-view player and records startup, buffering,
 * stall, traffic and network-change figures into a ShortFormVideoMetric, then saves it with a load
 * score. measure blocks on doneLatch while startMeasurement arms a load timeout and builds an
 * off-screen player on the main thread. Player listener callbacks drive the metric through start,
 * rebuffering, stalls and end, and each finishing path (normal end, start or stall timeout, JS
 * error, load timeout) fills base fields and hands the metric to VideoMetricSaver. Finishing paths
 * set metric to null, and the timeout and failure handlers skip their work when it is null. A 500
 * ms poll counts access-technology changes in the meantime.
 */
package com.obrazo.sdk.workers;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obrazo.sdk.database.ConnectionType;
import com.obrazo.sdk.database.VideoLoadScore;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.networking.beans.response.ShortFormVideoSource;
import com.obrazo.sdk.ping.IPTools;
import com.obrazo.sdk.shortformvideo.PlayerConstants;
import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;
import com.obrazo.sdk.shortformvideo.player.ShortFormVideoPlayerView;
import com.obrazo.sdk.shortformvideo.player.WebViewShortFormVideoPlayer;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.TelephonyHelper;
import com.obrazo.sdk.utils.TrackingHelper;
import com.obrazo.sdk.utils.TrafficObserver;
import com.obrazo.sdk.utils.Utils;
import com.obrazo.sdk.youtube.utils.VideoMetricSaver;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CollectShortVideoMetricsWorker extends BaseMetricsWorker {

  /**
   * Sent with fileUrl when the player page is loaded.
   */
  public String userAgent;

  String fileUrl;
  String sequenceId;
  ShortFormVideoSource videoSource;
  Settings settings;
  /**
   * Incremented by the 500 ms poll and copied into the metric when it is finished.
   */
  private int accessTechChanges;
  private final VideoMetricSaver metricSaver = new VideoMetricSaver();
  private final TrafficObserver trafficObserver = new TrafficObserver();
  public final VideoLoadScore loadScore = new VideoLoadScore();
  private ShortFormVideoMetric metric = new ShortFormVideoMetric();
  /**
   * In the foreground path, finalizeMetric counts down once and the saver callback once; measure
   * swaps in a one-count latch for the background path.
   */
  private CountDownLatch doneLatch = new CountDownLatch(2);
  /**
   * Per-worker counter, so each measure call on the same worker gets the next id.
   */
  private int nextMetricId = 0;
  private ConnectionType connectionType;
  /**
   * Captured at the first PLAYING; when it is non-empty, finalizeMetric saves with cell data
   * instead of a single metric.
   */
  private List pendingMetricList;
  /**
   * Three single-thread schedulers: connection polling, the page-load timeout, and a shared one
   * for both the start timeout and the in-stream stall timeout.
   */
  private final ScheduledExecutorService pollExecutor = Executors.newSingleThreadScheduledExecutor();
  private final ScheduledExecutorService timeoutExecutor = Executors.newSingleThreadScheduledExecutor();
  private final ScheduledExecutorService stallExecutor = Executors.newSingleThreadScheduledExecutor();
  /**
   * Armed in startMeasurement and cancelled in onReady, so it only bounds page loading.
   */
  private ScheduledFuture timeoutFuture;
  private ShortFormVideoPlayerListener playerListener;
  private WebViewShortFormVideoPlayer webPlayer;
  private ShortFormVideoPlayerView playerView;
  /**
   * Armed in onReady and cancelled at the first PLAYING; it bounds the time to start.
   */
  private ScheduledFuture startFuture;
  /**
   * Armed once, when the first non-zero duration arrives.
   */
  private ScheduledFuture stallFuture;
  /**
   * Used for the load timeout, the start timeout and, with fixedTimeout, the stall timeout.
   */
  int timeoutSeconds;
  int stallTimeoutFactor;

  /**
   * Futures are cancelled before playback stops and the executors shut down, so no timer fires
   * into a player that is being torn down.
   */
  private void releaseResources() {
    cancelFutures(timeoutFuture, startFuture, stallFuture);
    stopPlayback();
    shutdownExecutors(pollExecutor, timeoutExecutor, stallExecutor);
  }

  /**
   * Shared end step for every finishing path except the load timeout: it stops the remaining
   * timers, stamps end network state and traffic, saves, and gives one latch count.
   */
  private void finalizeMetric(Context context, ShortFormVideoMetric metric) {
    try {
      if (startFuture != null) {
        startFuture.cancel(true);
        startFuture = null;
      }

      if (stallFuture != null) {
        stallFuture.cancel(true);
        stallFuture = null;
      }

      connectionType = TrackingHelper.getInstance().getConnectionType(context);
      metric.accessTechEnd(connectionType.toString());
      metric.accessTechNumChanges(accessTechChanges);
      metric.bytesSent(trafficObserver.getBytesSent());
      metric.bytesReceived(trafficObserver.getBytesReceived());

      // Without a captured cell list the plain base fill is used; otherwise the cells go into the
      // base fill, and saveMetricList scores with stalls included.
      if (pendingMetricList == null || pendingMetricList.isEmpty()) {
        fillBaseMetric(context, metric, () -> saveSingleMetric(metric));
      } else {
        fillBaseMetricWithCells(context, metric, pendingMetricList, () -> saveMetricList(metric));
      }

      doneLatch.countDown();
    } catch (OutOfMemoryError | Exception ignored) {
    }
  }

  /**
   * Score is (connectionTestVideoScore minus start time in seconds) divided by a penalty; a metric
   * that never started scores 0.
   */
  private void computeVideoScore(ShortFormVideoMetric metric) {
    if (settings != null && metric != null) {
      double score = 0.0;
      if (metric.videoTimeToStart() > 0) {
        if (settings.videoBufferingThreshold != null) {
          long rebuffering = metric.videoStalledTime() + metric.videoRebufferingTime();
          // With threshold 2000, score 10, start 2500 ms and 1800 ms stalled plus 1200 ms
          // rebuffering: 3000 > 2000, so (10 - 2.5) / 2 = 3.75.
          score = ((double) settings.connectionTestVideoScore() - (double) metric.videoTimeToStart()/1000) / (rebuffering > settings.videoBufferingThreshold ? 2 : 1);
          Timber.d("VIDEO SCORE A: %f (%d, %d) %d", score, metric.videoTimeToStart, rebuffering, settings.videoBufferingThreshold);
        } else {
          int rebufferings = metric.videoRebufferingCount + metric.videoStalledCount;
          // Without a threshold, 2 rebufferings and 1 stall give (10 - 2.5) / (1 + 3) = 1.875.
          score = ((double) settings.connectionTestVideoScore() - (double) metric.videoTimeToStart()/1000) / (1.0 + (double)rebufferings);
          Timber.d("VIDEO SCORE B: %f", score);
        }
      }
      // Negative results, as when start time exceeds the base score, are clamped to 0.
      loadScore.setScore(Math.max(score, 0));
    }
  }

  /**
   * shutdownNow interrupts running tasks; executors that are already shut down are skipped, so a
   * repeated release does nothing more.
   */
  private void shutdownExecutors(ScheduledExecutorService... executors) {
    for (ScheduledExecutorService executor : executors) {
      if (executor != null && !executor.isShutdown()) {
        executor.shutdownNow();
      }
    }
  }

  /**
   * Null futures are skipped; cancel(true) may interrupt a task that is already running.
   */
  private void cancelFutures(ScheduledFuture... futures) {
    for (ScheduledFuture future : futures) {
      if (future != null) {
        future.cancel(true);
      }
    }
  }

  /**
   * Runs one measurement and blocks the calling thread until doneLatch is released; it returns
   * early, without waiting, when no settings are loaded.
   */
  @Override
  public void measure(Context context) {
    super.measure(context);

    try {
      settings = SettingsManager.getInstance().getSettings();

      if (settings == null) {
        return;
      }

      PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      metric.measurementSequenceId = sequenceId;
      metric.fileUrl(fileUrl);
      metric.serverIp = IPTools.getIpAddress(fileUrl);
      metric.videoSource(videoSource);

      // The id is taken before incrementing, so the first measurement gets 0.
      metric.metricId = nextMetricId;
      nextMetricId++;

      boolean appRunning = TrackingHelper.getInstance().isAppInForeground();
      // In the background no video is played: the metric is tagged with state 500 and saved at
      // once, and the one-count latch is released by saveInitialMetric's callback.
      if (!appRunning) {
        metric.stateDuringMeasurement(500);
        doneLatch = new CountDownLatch(1);
        metricSaved = true;
        fillBaseMetric(context, metric, () -> saveInitialMetric());
        doneLatch.await();
        return;
      } else {
        Utils.fillDeviceState(metric, appInfo, networkInfo, pm, fixedTimeout, cellInfo, signalInfo, wifiInfo, batteryInfo);
      }

      // Traffic counting starts before the page loads, so the bytes include the page and the
      // video.
      trafficObserver.start();
      startMeasurement(context);

      // Polling starts after startMeasurement has set connectionType, so the first poll compares
      // against the starting technology rather than null.
      Future executor = scheduleConnectionPolling(context);

      try { doneLatch.await(); }
      catch (InterruptedException ignored) {}

      // Polling stops only after both latch counts are in.
      executor.cancel(true);
    } catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * Passed to the saver by saveSingleMetric; it supplies the second count, after finalizeMetric's
   * own.
   */
  private void countDownOnFailure() {
    try { doneLatch.countDown(); }
    catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * Records the starting access technology, arms the load timeout and builds the player.
   */
  private void startMeasurement(Context context) {
    connectionType = TrackingHelper.getInstance().getConnectionType(context);
    metric.accessTechStart(connectionType.toString());

    timeoutFuture = timeoutExecutor.schedule(() -> onTimeout(context), timeoutSeconds, TimeUnit.SECONDS);

    // Views have to be built on the main looper, so construction is posted there instead of
    // running on the measuring thread.
    new Handler(Looper.getMainLooper()).post(() -> createPlayerView(context));
  }

  /**
   * Scoring here differs from computeVideoScore: only rebuffering time is checked against the
   * threshold, and only the rebuffering count sets the fallback divisor, so stalls do not lower
   * the score. With score 10, start 4000 ms and 3 rebufferings without a threshold, (10 - 4) / 4 =
   * 1.5.
   */
  private void saveSingleMetric(ShortFormVideoMetric metric) {
    double videoQualityScore = 0;
    if (metric.videoTimeToStart() > 0 && settings != null) {
      Integer buffering = settings.videoBufferingThreshold;
      videoQualityScore = ((double)settings.connectionTestVideoScore() - (double)metric.videoTimeToStart/1000) / (buffering != null ? ((metric.videoRebufferingTime > settings.videoBufferingThreshold ? 2 : 1)) : (1.0 + (double)metric.videoRebufferingCount()));
    }
    loadScore.setScore(Math.max(videoQualityScore, 0));
    loadScore.setTimestamp(System.currentTimeMillis());
    Location location = TrackingHelper.getInstance().getLastLocation();
    if (location != null) {
      loadScore.setLatitude(location.getLatitude());
      loadScore.setLongitude(location.getLongitude());
    }
    // metricSaved is set before saving, which lets BaseMetricsWorker see the metric as handled.
    metricSaved = true;
    metricSaver.setLoadScore(loadScore);
    metricSaver.saveMetric(metric, this::countDownOnFailure);
  }

  /**
   * Save callback for saveMetricList; the counterpart of countDownOnFailure on the cell-list path.
   */
  private void countDownOnEnd() {
    try { doneLatch.countDown(); }
    catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * Fires only when onReady has not cancelled it; a null metric means another path has already
   * saved.
   */
  private void onTimeout(Context context) {
    stopPlayback();
    if (metric != null) {
      // Saves a zeroed failed-start metric, and the explicit countdown below stands in for the one
      // finalizeMetric would give.
      resetMetricAndSend(context);

      try { doneLatch.countDown(); }
      catch (OutOfMemoryError | Exception ignored) {}
    }
  }

  /**
   * Same as saveSingleMetric except that scoring goes through computeVideoScore, where stall time
   * and stall count count too.
   */
  private void saveMetricList(ShortFormVideoMetric metric) {

    computeVideoScore(metric);

    loadScore.setTimestamp(System.currentTimeMillis());
    Location location = TrackingHelper.getInstance().getLastLocation();
    if (location != null) {
      loadScore.setLatitude(location.getLatitude());
      loadScore.setLongitude(location.getLongitude());
    }
    metricSaved = true;
    metricSaver.setLoadScore(loadScore);
    metricSaver.saveMetric(metric, this::countDownOnEnd);
  }

  /**
   * Save callback for the background path, where it is the only latch count.
   */
  private void countDownOnStart() {
    try { doneLatch.countDown(); }
    catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * Lays out a player view sized to the full screen inside a container that is not attached to any
   * window here; measuring with EXACTLY specs gives the web view real dimensions.
   */
  private void createPlayerView(Context context) {
    LinearLayout recyclerView = new LinearLayout(context);

    try {
      webPlayer = new WebViewShortFormVideoPlayer(context);
      // The listener is made before layout; creating it also registers it and starts loading the
      // page.
      createPlayerListener(context);

      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics metrics = new DisplayMetrics();
      windowManager.getDefaultDisplay().getMetrics(metrics);
      int screenHeight = metrics.heightPixels;
      int screenWidth = metrics.widthPixels;

      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
      recyclerView.setLayoutParams(layoutParams);
      recyclerView.setOrientation(LinearLayout.HORIZONTAL);

      playerView = new ShortFormVideoPlayerView(context);
        playerView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
      recyclerView.addView(playerView);

      int playerViewWidthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
      int playerViewHeightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY);
      playerView.measure(playerViewWidthSpec, playerViewHeightSpec);
      recyclerView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
    } catch (OutOfMemoryError | Exception e) {
      // The player cannot run, so release both counts of the latch
      try { doneLatch.countDown(); }
      catch (OutOfMemoryError | Exception ignored) {}

      try { doneLatch.countDown(); }
      catch (OutOfMemoryError | Exception ignored) {}
    }
  }

  private void saveInitialMetric() {
    metricSaver.saveMetric(metric, this::countDownOnStart);
  }

  /**
   * Counts each poll whose connection type differs from the previous one; finalizeMetric and
   * resetMetricAndSend write the same field.
   */
  private void trackConnectionChanges(Context context) {
    ConnectionType currentConnection = TrackingHelper.getInstance().getConnectionType(context);
    if (currentConnection != connectionType) {
      accessTechChanges += 1;
    }

    connectionType = currentConnection;
  }

  /**
   * The flag is not used; any release cancels timers, stops playback and shuts down all executors.
   */
  public void release(boolean measurementCancelled) {
    releaseResources();
  }

  /**
   * Runs on the main looper, posted by stopPlayback.
   */
  private void releaseView() {
    playerView.release();
  }

  /**
   * Playback state machine: the fields below track play, buffering and stall intervals and are
   * copied into the metric when it is finished.
   */
  private void createPlayerListener(Context context) {
    playerListener = new ShortFormVideoPlayerListener() {

      private long startTime = 0;
      private PlayerConstants.PlayerState playerState = PlayerConstants.PlayerState.UNKNOWN;
      // 0 when no rebuffering is open, the rebuffering start time while one is, and -1 after a
      // failed start.
      private long bufferStart = 0;
      private long stallStart = 0;
      private int rebufferCount = 0;
      private int stallCount = 0;
      private long rebufferTime = 0;
      private long stallTime = 0;
      // Start of buffering before the first play, kept apart from bufferStart so initial buffering
      // is not counted as rebuffering.
      private long bufferingStartedAt = 0;
      private long lastPlayTime = 0;
      boolean wasPlaying = false;

      // Start timeout handler: it records a failed start with zero start time and finishes the
      // metric without rebuffer stats.
      private void handleStartFailure(Context context) {
        try {
          stopPlayback();
          bufferStart = -1;
          if (metric != null) {
            metric.videoTimeToStart(0);
            metric.isVideoFailsToStart(true);
            finalizeMetric(context, metric);
            metric = null;
          }
        } catch (OutOfMemoryError | Exception ignored) {}
      }

      private void applyRebufferStats(ShortFormVideoMetric metric) {
        try {
          metric.videoRebufferingCount(rebufferCount);
          metric.videoRebufferingTime(rebufferTime);
          metric.videoStalledCount(stallCount);
          metric.videoStalledTime(stallTime);
        } catch (OutOfMemoryError | Exception ignored) {}
      }

      // Normal completion after ENDED; the stats are applied before finalizeMetric reads them.
      private void finishCurrentMetric() {
        applyRebufferStats(metric);
        finalizeMetric(context, metric);
        metric = null;
      }
      // Play time is added before stopping, since it depends on wasPlaying and lastPlayTime as
      // they stand at failure time.
      private void handleInStreamFailure(Context context) {
        try {
          accumulateQualityTime();
          stopPlayback();
          if (metric != null) {
            metric.inStreamFailure(true);
            applyRebufferStats(metric);
            finalizeMetric(context, metric);
            metric = null;
          }
        } catch (OutOfMemoryError | Exception ignored) {}
      }

      // Posted to the main looper from onReady, because view calls must run there.
      private void prepareView() {
        try {
          playerView.setSoundEffectsEnabled(false);
          playerView.configureWebView();
        } catch (OutOfMemoryError | Exception ignored) {}
      }

      // Adds time since the last play mark to videoQualityTimeDefault only while playing: PLAYING
      // at 1000 and PAUSED at 4500 add 3500 ms. Callers must run it before clearing wasPlaying.
      private void accumulateQualityTime() {
        try {
          if (lastPlayTime > 0 && wasPlaying) {
            long now = System.currentTimeMillis();
            long deltaMs = now - lastPlayTime;

            metric.videoQualityTimeDefault += deltaMs;
            lastPlayTime = now;
          }
        } catch (OutOfMemoryError | Exception ignored) {}
      }

      // Closes the interval of the previous state: playerState is still the old state here because
      // it is only updated after the switch. BUFFERING from 6000 then PLAYING at 6800 adds one
      // rebuffering of 800 ms.
      private void accumulateBufferTimes() {
        if (playerState == PlayerConstants.PlayerState.BUFFERING && bufferStart != 0) {
          rebufferCount++;
          rebufferTime += System.currentTimeMillis() - bufferStart;
          bufferStart = 0;
        } else if (playerState == PlayerConstants.PlayerState.STALLED && stallStart != 0) {
          stallCount++;
          stallTime += System.currentTimeMillis() - stallStart;
          stallStart = 0;
        }
      }

      // Page is ready: the load timeout is cancelled, playback starts muted, and the start clock
      // and start timeout begin.
      @Override
      public void onReady() {
        cancelFutures(timeoutFuture);
        new Handler(Looper.getMainLooper()).post(this::prepareView);
        startTime = System.currentTimeMillis();
        webPlayer.setVolume(0);
        webPlayer.playVideo2();
        startFuture = stallExecutor.schedule(() -> handleStartFailure(context), timeoutSeconds, TimeUnit.SECONDS);
      }

      @Override
      public void onStateChanged(PlayerConstants.PlayerState state) {
        state.toString();
        switch (state) {

          case PLAYING:
            cancelFutures(startFuture);
            // Initial buffering time is kept only once, from the first buffering before play to
            // the first PLAYING.
            if (bufferingStartedAt != 0) {
              if (metric.videoInitialBufferingTime == 0) {
                metric.videoInitialBufferingTime = System.currentTimeMillis() - bufferingStartedAt;
              }
            }
            lastPlayTime = System.currentTimeMillis();
            wasPlaying = true;
            // Time to start and the cell list are taken only at the first PLAYING. A failed start
            // sets bufferStart to -1 to keep later PLAYING events from recording a start.
            if (bufferStart == 0 && metric.videoTimeToStart() == 0) {
              long currentTime = System.currentTimeMillis();
              long time = currentTime - startTime;
              metric.videoTimeToStart(time);
              pendingMetricList = TelephonyHelper.getInstance().getCellInfoList(playerView.getContext());
            }
            // Runs after the start check, so a PLAYING that ends a rebuffering closes it here.
            accumulateBufferTimes();
            computeVideoScore(metric);
            break;
          case PAUSED:
            accumulateQualityTime();
            wasPlaying = false;
            break;
          // Buffering after play is a rebuffering; buffering before any play only marks the start
          // of initial buffering.
          case BUFFERING:
            long now = System.currentTimeMillis();
            if (wasPlaying) {
              bufferStart = now;
              accumulateQualityTime();
              wasPlaying = false;
            } else {
              bufferingStartedAt = now;
              wasPlaying = false;
            }
            break;
          case STALLED:
            stallStart = System.currentTimeMillis();
            accumulateQualityTime();
            wasPlaying = false;
            break;
          // A metric already marked as failed is not finished again here; otherwise stall timer
          // and play time are closed and the metric is saved.
          case ENDED:
            accumulateBufferTimes();
            cancelFutures(stallFuture);
            if (!metric.inStreamFailure && !metric.isVideoFailsToStart) {
              accumulateQualityTime();
              finishCurrentMetric();
            }
            break;
        }

        playerState = state;
      }

      @Override
      public void onCurrentSecond(double second) {
      }

      @Override
      public void onVideoDuration(double duration) {
        if (duration != 0) {
          if (metric == null) return;
          metric.videoLength = (int)(duration * 1000);

          if (stallFuture == null) {
            // The cast applies before the multiply: a duration of 15.7 s with factor 3 gives 15 *
            // 3 = 45 s.
            int timeoutInSeconds = fixedTimeout ? timeoutSeconds : (int)duration * stallTimeoutFactor;
              try {
                stallFuture = stallExecutor.schedule(() -> handleInStreamFailure(context), timeoutInSeconds, TimeUnit.SECONDS);
              } catch (OutOfMemoryError | Exception ignored) {}
          }
        }
      }

      @Override
      public void onVideoRequested(String videoRequest) {
      }

      @Override
      public void onLoadError(WebViewShortFormVideoPlayer.ErrorDomain domain, String error_code) {
        domain.toString();

      }

      @Override
      public void onJsError(String error_code) {
        try {
          if (stallFuture != null) {
            stallFuture.cancel(false);
            stallFuture = null;
          }
          if (startFuture != null) {
            startFuture.cancel(false);
            startFuture = null;
          }
          stopPlayback();
          if (metric != null) {
            if (wasPlaying) {
              metric.inStreamFailure(true);
            } else {
              metric.isVideoFailsToStart(true);
            }
            applyRebufferStats(metric);
            finalizeMetric(context, metric);
            metric = null;
          }
        } catch (OutOfMemoryError | Exception ignored) {}
      }
    };

    // Registered before loading begins, so events from the load reach the listener.
    webPlayer.addListener(playerListener);
    webPlayer.loadPageAsync(fileUrl, userAgent);
  }

  private ScheduledFuture scheduleConnectionPolling(Context context) {
      // First run is immediate, then every 500 ms until measure cancels it or the executor is shut
      // down.
      return pollExecutor.scheduleAtFixedRate(() -> trackConnectionChanges(context), 0, 500, TimeUnit.MILLISECONDS);
  }

  private void countDownOnError() {
    try { doneLatch.countDown(); }
    catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * Load-timeout save: score 0, no location, and countDownOnError as the callback.
   */
  private void saveZeroScore() {
    try {
      loadScore.setScore(0);
      loadScore.setTimestamp(System.currentTimeMillis());
      metricSaver.setLoadScore(loadScore);
      metricSaver.saveMetric(metric, this::countDownOnError);
    } catch (OutOfMemoryError | Exception ignored) {}
  }

  /**
   * A failed start keeps no playback figures, so every quality, rebuffering and start time is
   * zeroed before saving; stall counters are left as they are.
   */
  private void resetMetricAndSend(Context context) {
    metric.isVideoFailsToStart(true);
    metric.videoQualityTime144p(0);
    metric.videoQualityTime240p(0);
    metric.videoQualityTime360p(0);
    metric.videoQualityTime480p(0);
    metric.videoQualityTime720p(0);
    metric.videoQualityTime1080p(0);
    metric.videoQualityTime1440p(0);
    metric.videoQualityTime2160p(0);
    metric.videoQualityTimeHighRes(0);
    metric.videoQualityTimeDefault(0);
    metric.videoQualityTimeUnknown(0);
    metric.videoRebufferingCount(0);
    metric.videoRebufferingTime(0);
    metric.videoInitialBufferingTime(0);
    metric.videoTimeToStart(0);
    connectionType = TrackingHelper.getInstance().getConnectionType(context);
    metric.accessTechEnd(connectionType.toString());
    metric.accessTechNumChanges(accessTechChanges);
    metric.bytesSent(trafficObserver.getBytesSent());
    metric.bytesReceived(trafficObserver.getBytesReceived());

    fillBaseMetric(context, metric, this::saveZeroScore);
  }

  /**
   * The listener is removed first so no more callbacks reach this worker; nothing is done when the
   * player or listener was never made, and the view is released on the main looper.
   */
  private void stopPlayback() {
    try {
      if (playerListener != null && webPlayer != null) {
        webPlayer.removeListener(playerListener);
        webPlayer.setVolume(0);
        webPlayer.stopVideo2();
        new Handler(Looper.getMainLooper()).post(this::releaseView);
      }
    } catch (OutOfMemoryError | Exception ignored) {}
  }
}
