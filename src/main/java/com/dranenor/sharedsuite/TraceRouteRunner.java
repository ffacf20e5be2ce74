/*
 * Runs a trace route to a host and relays its progress to a caller's listener through a
 * caller-chosen executor. create swaps a null listener for one that does nothing. The constructor
 * then builds a native TraceRoute with a monotonic clock and socket and thread factories, and
 * attaches an InternalTraceListener that wraps the caller's listener. Each trace-route callback is
 * converted to public types and handed to the executor, so the caller's listener runs wherever
 * that executor runs it. begin starts the trace, cancel stops it and detaches the listener, and
 * elapsedTimeMicros reads the running time.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.ITraceListener;
import com.dranenor.sharedsuite.internal.NameResolver;
import com.dranenor.sharedsuite.internal.SocketFactory;
import com.dranenor.sharedsuite.internal.SuiteClock;
import com.dranenor.sharedsuite.internal.SystemClock;
import com.dranenor.sharedsuite.internal.ThreadFactory;
import com.dranenor.sharedsuite.internal.ThroughputClockType;
import com.dranenor.sharedsuite.internal.TraceHop;
import com.dranenor.sharedsuite.internal.TraceRoute;

import java.util.concurrent.Executor;

public class TraceRouteRunner {

  /**
   * Adapter that the trace route calls; it converts each event and posts it to the listener
   * executor.
   */
  private final ITraceListener mInternalTraceListener;
  private final TraceRoute mTraceRoute;
  private final String mHost;

  /**
   * Package-private; callers go through create, which makes sure the listener is non-null before
   * it reaches InternalTraceListener.
   */
  TraceRouteRunner(
      String host,
      int maxHops,
      int queriesPerTTL,
      TraceRouteListener listener,
      Executor listenerExecutor
  ) {
    mHost = host;

    mInternalTraceListener =
        new InternalTraceListener(listener, listenerExecutor);

    // A monotonic clock type keeps measured durations from shifting when the wall clock is
    // changed.
    SuiteClock clock = new SuiteClock(
        ThroughputClockType.Clock_Monotonic,
        new SystemClock()
    );

    SocketFactory socketFactory = new SocketFactory();
    ThreadFactory threadFactory = new ThreadFactory();
    NameResolver nameResolver = new NameResolver();

    TraceRoute traceRoute = TraceRoute.create(
        host,
        maxHops,
        queriesPerTTL,
        socketFactory.createNameResolver(),
        clock,
        threadFactory
    );

    // A null result means the trace route could not be built; failing here lets every other method
    // use mTraceRoute without a null check.
    if (traceRoute == null) {
      throw new IllegalStateException("Could not create TraceRoute");
    }

    mTraceRoute = traceRoute;
    mTraceRoute.setListener(mInternalTraceListener);
  }

  public static TraceRouteRunner create(
      String host,
      int maxHops,
      int queriesPerTTL,
      TraceRouteListener listener,
      Executor listenerExecutor
  ) {

    // A null listener is replaced by one whose methods do nothing, so InternalTraceListener never
    // calls into null.
    if (listener == null) {
      listener = new TraceRouteListener() {
        @Override
        public void onBegin(String host, String resolvedAddress) { }

        @Override
        public void onComplete(long durationMicros) { }

        @Override
        public void onError(long durationMicros, SuiteError error) { }

        @Override
        public void onTraceHopCreated(TraceRouteHop hop) { }
      };
    }

    return new TraceRouteRunner(host, maxHops, queriesPerTTL, listener, listenerExecutor);
  }

  public void begin() {
    mTraceRoute.begin();
  }

  /**
   * Cancels first, then clears the listener so the trace route no longer holds the adapter or,
   * through it, the caller's listener.
   */
  public void cancel() {
    mTraceRoute.cancel();
    mTraceRoute.setListener(null);
  }

  public long elapsedTimeMicros() {
    return mTraceRoute.getElapsedTimeMicros();
  }

  public String host() {
    return mHost;
  }

  /**
   * Bridges trace-route callbacks to the public listener: each event is converted on the calling
   * thread, then a Runnable that delivers it is given to mExecutor.
   */
  private static class InternalTraceListener extends ITraceListener {

    private final TraceRouteListener mListener;
    private final Executor mExecutor;

    public InternalTraceListener(TraceRouteListener listener, Executor executor) {
      mListener = listener;
      mExecutor = executor;
    }

    @Override
    public void onBegin(String host, String ip) {
      mExecutor.execute(new Runnable() {
        @Override
        public void run() {
          // A null host or address becomes an empty string, so the public listener never receives
          // null from onBegin.
          String hostname = host;
          String addr = ip;

          if (hostname == null) {
            hostname = "";
          }

          if (addr == null) {
            addr = "";
          }

          mListener.onBegin(hostname, addr);
        }
      });
    }

    @Override
    public void onComplete(long durationMicros) {
      mExecutor.execute(new Runnable() {
        @Override
        public void run() {
          mListener.onComplete(durationMicros);
        }
      });
    }

    @Override
    public void onError(long durationMicros, com.dranenor.sharedsuite.internal.Error err) {
      // Conversion happens before posting, so the Runnable captures only the SuiteError and not
      // the internal error object.
      SuiteError error = SuiteError.create(err);

      mExecutor.execute(new Runnable() {
        @Override
        public void run() {
          mListener.onError(durationMicros, error);
        }
      });
    }

    @Override
    public void onTraceHopCreated(TraceHop hop) {
      TraceRouteHop traceHop = TraceRouteHop.create(hop);

      // If TraceRouteHop.create yields null, the hop is dropped and the listener is not told about
      // it.
      if (traceHop != null) {
        mExecutor.execute(new Runnable() {
          @Override
          public void run() {
            mListener.onTraceHopCreated(traceHop);
          }
        });
      }
    }
  }
}
