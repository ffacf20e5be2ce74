/*
 * Holds report-sending settings with value equality: a URL, queue and batch sizes, two report
 * flags, an upload attempt limit and a sensor watch time. createDefaultConfig fills a base object
 * from fixed defaults, then passes it through each plugin registered with installCreatePlugin, in
 * install order, so plugins can change or replace the defaults; resetPlugins removes them all.
 * Every field is volatile, so each single read or write is seen across threads, but a series of
 * setter calls is not atomic.
 */
package com.dranenor.speedtestengine;

import com.dranenor.func.FArg1;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class PartialFailedConfig {

  /**
   * Static and shared by all callers. The copy-on-write list lets plugins be added or cleared
   * while createDefaultConfig iterates, and that loop sees the list as it was when iteration
   * began.
   */
  private final static CopyOnWriteArrayList<FArg1<PartialFailedConfig, PartialFailedConfig>> sCreatePlugins = new CopyOnWriteArrayList<>();
  private final static String DEFAULT_PARTIALFAILED_URL = "https://reports.example/reports/";
  private final static int DEFAULT_QUEUE_SIZE = 1000;
  private final static int DEFAULT_BATCH_SIZE = 5;
  private final static boolean DEFAULT_SEND_ALL_REPORTS = true;
  private final static boolean DEFAULT_SEND_EXTENDED_REPORTS = false;
  private final static int DEFAULT_MAX_UPLOAD_ATTEMPT = 3;

  volatile private String mUrl;
  volatile private int mQueueSize;
  volatile private int mBatchSize;
  volatile private boolean mSendAllReports;
  volatile private boolean mSendExtendedReports;
  volatile private int mMaxUploadAttempt;
  volatile private long mSensorWatchMaxMillis;

  /**
   * Copies every field, so later setter calls on either object leave the other unchanged; other
   * must be non-null.
   */
  public PartialFailedConfig(PartialFailedConfig other) {
    mUrl = other.mUrl;
    mQueueSize = other.mQueueSize;
    mBatchSize = other.mBatchSize;
    mSendAllReports = other.mSendAllReports;
    mSendExtendedReports = other.mSendExtendedReports;
    mMaxUploadAttempt = other.mMaxUploadAttempt;
    mSensorWatchMaxMillis = other.mSensorWatchMaxMillis;
  }

  /**
   * Leaves the fields at Java defaults (null URL, zero sizes and attempts, false flags, zero
   * millis); createDefaultConfig supplies the real defaults.
   */
  public PartialFailedConfig() {
  }

  public static PartialFailedConfig createDefaultConfig() {
    PartialFailedConfig config = createDefaultConfigBase();
    for (FArg1<PartialFailedConfig, PartialFailedConfig> plugin : sCreatePlugins) {
      // Each plugin gets the previous result and may change it in place or return a new object;
      // with plugins A then B installed, the result is B(A(base)).
      config = plugin.exec(config);
    }
    // A plugin that returns null makes this throw NullPointerException, so null never reaches the
    // caller.
    return Objects.requireNonNull(config);
  }

  private static final PartialFailedConfig createDefaultConfigBase() {
    PartialFailedConfig config = new PartialFailedConfig();
    config.setUrl(DEFAULT_PARTIALFAILED_URL);
    config.setBatchSize(DEFAULT_BATCH_SIZE);
    config.setQueueSize(DEFAULT_QUEUE_SIZE);
    config.setSendAllReports(DEFAULT_SEND_ALL_REPORTS);
    config.setSendExtendedReports(DEFAULT_SEND_EXTENDED_REPORTS);
    config.setMaxUploadAttempt(DEFAULT_MAX_UPLOAD_ATTEMPT);
    // Ten seconds becomes 10000 milliseconds.
    config.setSensorWatchMaxMillis(TimeUnit.SECONDS.toMillis(10));
    return config;
  }

  public static void installCreatePlugin(
      FArg1<PartialFailedConfig, PartialFailedConfig> plugin) {
    sCreatePlugins.add(plugin);
  }

  public static void resetPlugins() {
    sCreatePlugins.clear();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    PartialFailedConfig that = (PartialFailedConfig) other;

    if (mQueueSize != that.mQueueSize) {
      return false;
    }
    if (mBatchSize != that.mBatchSize) {
      return false;
    }
    if (mMaxUploadAttempt != that.mMaxUploadAttempt) {
      return false;
    }
    if (mSendAllReports != that.mSendAllReports) {
      return false;
    }
    if (mSendExtendedReports != that.mSendExtendedReports) {
      return false;
    }
    if (mSensorWatchMaxMillis != that.mSensorWatchMaxMillis) {
      return false;
    }
    // The URL is compared last and null matches only null, which agrees with hashCode treating a
    // null URL as 0.
    return mUrl != null ? mUrl.equals(that.mUrl) : that.mUrl == null;
  }

  public int getBatchSize() {
    return mBatchSize;
  }

  public int getMaxUploadAttempt() {
    return mMaxUploadAttempt;
  }

  public int getQueueSize() {
    return mQueueSize;
  }

  public boolean getSendAllReports() {
    return mSendAllReports;
  }

  public boolean getSendExtendedReports() {
    return mSendExtendedReports;
  }

  public long getSensorWatchMaxMillis() {
    return mSensorWatchMaxMillis;
  }

  public String getUrl() {
    return mUrl;
  }

  @Override
  public int hashCode() {
    int result = mUrl != null ? mUrl.hashCode() : 0;
    result = 31 * result + mQueueSize;
    result = 31 * result + mBatchSize;
    result = 31 * result + mMaxUploadAttempt;
    result = 31 * result + (mSendAllReports ? 1 : 0);
    result = 31 * result + (mSendExtendedReports ? 1 : 0);
    // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the same result
    // Long.hashCode gives.
    result =
        31 * result + (int) (mSensorWatchMaxMillis ^ (mSensorWatchMaxMillis >>> 32));
    return result;
  }

  public void setBatchSize(int batchSize) {
    mBatchSize = batchSize;
  }

  public void setMaxUploadAttempt(int maxUploadAttempt) {
    mMaxUploadAttempt = maxUploadAttempt;
  }

  public void setQueueSize(int queueSize) {
    mQueueSize = queueSize;
  }

  public void setSendAllReports(boolean sendAllReports) {
    mSendAllReports = sendAllReports;
  }

  public void setSendExtendedReports(boolean sendExtendedReports) {
    mSendExtendedReports = sendExtendedReports;
  }

  public void setSensorWatchMaxMillis(long millis) {
    mSensorWatchMaxMillis = millis;
  }

  public void setUrl(String url) {
    mUrl = url;
  }
}
