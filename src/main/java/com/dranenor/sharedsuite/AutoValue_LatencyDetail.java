/*
 * Carries a server, latencyMillis, jitterMillis, an error and an isSuccess flag, all fixed at
 * construction through a package-private constructor. The constructor requires both server and
 * error to be non-null whatever isSuccess holds, so callers must supply an error object even when
 * isSuccess is true.
 */
package com.dranenor.sharedsuite;

final class AutoValue_LatencyDetail extends LatencyDetail {

  private final ServerConfig server;

  private final double latencyMillis;

  private final double jitterMillis;

  private final SuiteError error;

  private final boolean isSuccess;

  AutoValue_LatencyDetail(
      ServerConfig server,
      double latencyMillis,
      double jitterMillis,
      SuiteError error,
      boolean isSuccess) {
    if (server == null) {
      throw new NullPointerException("Null server");
    }
    this.server = server;
    this.latencyMillis = latencyMillis;
    this.jitterMillis = jitterMillis;
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
    this.isSuccess = isSuccess;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatencyDetail) {
      LatencyDetail that = (LatencyDetail) o;
      // Doubles are compared by their bit patterns rather than with ==, so two NaN latencies count
      // as equal while 0.0 and -0.0 do not. This keeps equals consistent with hashCode, which
      // hashes the same bits.
      return this.server.equals(that.server())
          && Double.doubleToLongBits(this.latencyMillis) == Double.doubleToLongBits(that.latencyMillis())
          && Double.doubleToLongBits(this.jitterMillis) == Double.doubleToLongBits(that.jitterMillis())
          && this.error.equals(that.error())
          && this.isSuccess == that.isSuccess();
    }
    return false;
  }

  @Override
  public SuiteError error() {
    return error;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= server.hashCode();
    h$ *= 1000003;
    // Applies the same high-word into low-word fold used for longs to the raw IEEE bits of the
    // double.
    h$ ^= (Double.doubleToLongBits(latencyMillis) >>> 32) ^ Double.doubleToLongBits(latencyMillis);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(jitterMillis) >>> 32) ^ Double.doubleToLongBits(jitterMillis);
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    h$ ^= isSuccess ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean isSuccess() {
    return isSuccess;
  }

  @Override
  public double jitterMillis() {
    return jitterMillis;
  }

  @Override
  public double latencyMillis() {
    return latencyMillis;
  }

  @Override
  public ServerConfig server() {
    return server;
  }

  @Override
  public String toString() {
    return "LatencyDetail{"
        + "server=" + server + ", "
        + "latencyMillis=" + latencyMillis + ", "
        + "jitterMillis=" + jitterMillis + ", "
        + "error=" + error + ", "
        + "isSuccess=" + isSuccess
        + "}";
  }

}
