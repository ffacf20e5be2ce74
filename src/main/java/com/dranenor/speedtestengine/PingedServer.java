/*
 * Pairs a server with either its ping latency and jitter or the failure from pinging it, with
 * value equality over both parts. createOk and createFailure wrap the outcome in a ValueOrFailure
 * before it reaches the constructor.
 */
package com.dranenor.speedtestengine;

import com.dranenor.framework.ValueOrFailure;

/**
 * Holder class for the result of pinging a server
 */
public class PingedServer {

  private final ServerConfig mServer;
  private final ValueOrFailure<PingedServerResult> mResult;

  /**
   * Holder of latency and jitter
   */

  abstract public static class PingedServerResult {
    /**
     * Jitter comes first and latency second, both here and in the generated constructor, so
     * swapped arguments would not be caught by the compiler.
     */
    public static PingedServerResult create(long jitterMillis, long latencyMillis) {
      return new AutoValue_PingedServer_PingedServerResult(jitterMillis, latencyMillis);
    }

    public abstract long jitterMillis();
    public abstract long latencyMillis();
  }

  public static PingedServer createFailure(
      ServerConfig server,
      Throwable e) {
    return new PingedServer(
        server,
        ValueOrFailure.<PingedServerResult>createFail(e));
  }

  public static PingedServer createOk(ServerConfig server,
      PingedServerResult result) {
    return new PingedServer(
        server,
        ValueOrFailure.createOk(result));
  }
  public PingedServer(ServerConfig server,
      ValueOrFailure<PingedServerResult> result) {
    // Both parts are required, which lets equals and hashCode dereference them without null
    // checks.
    if (server == null) {
      throw new NullPointerException("Server is null");
    }

    if (result == null) {
      throw new NullPointerException("Result is null");
    }
    mResult = result;
    mServer = server;
  }

  public ValueOrFailure<PingedServerResult> getResult() {
    return mResult;
  }

  public ServerConfig getServer() {
    return mServer;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    PingedServer that = (PingedServer) other;

    if (!mResult.equals(that.mResult)) {
      return false;
    }
    return mServer.equals(that.mServer);
  }

  @Override
  public int hashCode() {
    // Combines the result and server hashes with the multiplier 31, over the same two fields that
    // equals compares.
    int result = mResult.hashCode();
    result = 31 * result + mServer.hashCode();
    return result;
  }
}
