/*
 * Public, unchangeable view of an aggregated round-trip-time measurement and of the
 * measurement-type enum, each built from its counterpart in the internal package. create copies
 * every field of the internal object one to one, and the Type overload maps internal enum
 * constants by identity.
 */
package com.dranenor.sharedsuite;

public abstract class AggregatedMeasurement {

  public abstract long count();

  public abstract long sendTime();

  public abstract long aggregationTime();

  public abstract double iqmRtt();

  public abstract double meanRtt();

  public abstract double medianRtt();

  public abstract double minRtt();

  public abstract double maxRtt();

  public abstract double jitter();

  public abstract boolean valid();

  static AggregatedMeasurement create(
      com.dranenor.sharedsuite.internal.AggregatedMeasurement data) {

    // A null input gives null rather than an empty measurement, so callers must check the result.
    if (data == null) {
      return null;
    }

    return new AutoValue_AggregatedMeasurement(
        data.getCount(),
        data.getSendTime(),
        data.getAggregationTime(),
        data.getIqmRtt(),
        data.getMeanRtt(),
        data.getMedianRtt(),
        data.getMinRtt(),
        data.getMaxRtt(),
        data.getJitter(),
        data.getValid());
  }

  public enum Type {
    UdpStandalone,
    UdpParallel,
    TcpDownload,
    TcpUpload,
    TcpStandalone,
  }

  static Type create(com.dranenor.sharedsuite.internal.Type type) {
    if (type == com.dranenor.sharedsuite.internal.Type.TcpDownload) {
      return Type.TcpDownload;
    } else if (type == com.dranenor.sharedsuite.internal.Type.TcpUpload) {
      return Type.TcpUpload;
    } else if (type == com.dranenor.sharedsuite.internal.Type.TcpStandalone) {
      return Type.TcpStandalone;
    } else if (type == com.dranenor.sharedsuite.internal.Type.UdpParallel) {
      return Type.UdpParallel;
    } else if (type == com.dranenor.sharedsuite.internal.Type.UdpStandalone) {
      return Type.UdpStandalone;
    } else {
      // Any internal constant not matched by the five branches above is rejected with
      // IllegalArgumentException.
      throw new IllegalArgumentException(
          "Unknown measurement type from shared suite: " + type.toString());
    }
  }
}
