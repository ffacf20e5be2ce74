/*
 * Gives Java code a handle to a native throughput calculator kept at the address in swigCPtr; each
 * method passes that address and this wrapper to the native bridge, then either returns the
 * primitive result or wraps a returned native object in a new Java wrapper. Byte counts come in
 * through recordProgress and recordAbsoluteProgress, packet-loss figures through updatePacketLoss,
 * and connection count, sample count and flags through the setters. Progress, completion, readings
 * and target totals are read back the same way.
 */
package com.dranenor.sharedsuite.internal;

public class ThroughputCalculator {
  /**
   * True while this wrapper must free the native calculator; delete and swigRelease clear it
   * first, so the native delete can run only once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address, 0 once deleted; getCPtr also returns 0 for a null wrapper.
   */
  private transient long swigCPtr;

  protected ThroughputCalculator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThroughputCalculator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out: a null wrapper gives 0 and a non-owning one throws. Otherwise swigCMemOwn
   * is cleared before delete, so delete zeroes swigCPtr without freeing, and the saved address
   * goes to the new owner.
   */
  protected static long swigRelease(ThroughputCalculator obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized and checked twice: the first owning call frees and zeroes swigCPtr, and any later
   * call, including the one from finalize, finds 0 and does nothing. A non-owning wrapper only
   * drops the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ThroughputCalculator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void finalizeResult() {
    libooklasuiteJNI.ThroughputCalculator_finalizeResult(swigCPtr, this);
  }

  /**
   * A 0 address means no clock and yields null; otherwise the new SuiteClock is built with
   * ownership set.
   */
  public SuiteClock getClock() {
    long cPtr = libooklasuiteJNI.ThroughputCalculator_getClock(swigCPtr, this);
    return (cPtr == 0) ? null : new SuiteClock(cPtr, true);
  }

  public int getNumFailedConnections() {
    return libooklasuiteJNI.ThroughputCalculator_getNumFailedConnections(swigCPtr, this);
  }

  public double getProgress() {
    return libooklasuiteJNI.ThroughputCalculator_getProgress(swigCPtr, this);
  }

  /**
   * Each call wraps the native result in a fresh Reading that owns it, so repeated calls give
   * distinct objects.
   */
  public Reading getReading() {
    return new Reading(libooklasuiteJNI.ThroughputCalculator_getReading(swigCPtr, this), true);
  }

  public long getTotalTargetBytes() {
    return libooklasuiteJNI.ThroughputCalculator_getTotalTargetBytes(swigCPtr, this);
  }

  public long getTotalTargetDuration() {
    return libooklasuiteJNI.ThroughputCalculator_getTotalTargetDuration(swigCPtr, this);
  }

  public boolean isComplete() {
    return libooklasuiteJNI.ThroughputCalculator_isComplete(swigCPtr, this);
  }

  /**
   * Takes a byte count together with a duration and returns nothing, whereas recordProgress takes
   * only a byte count and wraps the native result in a ProgressStatus that owns it.
   */
  public void recordAbsoluteProgress(long byteCount, long durationNs) {
    libooklasuiteJNI.ThroughputCalculator_recordAbsoluteProgress(swigCPtr, this, byteCount, durationNs);
  }

  public ProgressStatus recordProgress(long byteCount) {
    return new ProgressStatus(libooklasuiteJNI.ThroughputCalculator_recordProgress(swigCPtr, this, byteCount), true);
  }

  public void setDesiredNumberOfSamples(short numberOfSamples) {
    libooklasuiteJNI.ThroughputCalculator_setDesiredNumberOfSamples(swigCPtr, this, numberOfSamples);
  }

  public void setEarlyStopTriggered() {
    libooklasuiteJNI.ThroughputCalculator_setEarlyStopTriggered(swigCPtr, this);
  }

  public void setIsPacketLoss(boolean isPacketLoss) {
    libooklasuiteJNI.ThroughputCalculator_setIsPacketLoss(swigCPtr, this, isPacketLoss);
  }

  public void setUseSuperSpeed(boolean useSuperSpeed) {
    libooklasuiteJNI.ThroughputCalculator_setUseSuperSpeed(swigCPtr, this, useSuperSpeed);
  }

  public void updateConnectionCount(short count) {
    libooklasuiteJNI.ThroughputCalculator_updateConnectionCount(swigCPtr, this, count);
  }

  /**
   * Each updatePacketLoss overload calls its own native entry point: this one passes sent, lost,
   * duration and timestamp, the next omits timestamp, the next omits duration as well, and the
   * last takes duration alone. What the omitted values become is settled natively.
   */
  public void updatePacketLoss(int sent, int lost, int duration, int timestamp) {
    libooklasuiteJNI.ThroughputCalculator_updatePacketLoss__SWIG_0(swigCPtr, this, sent, lost, duration, timestamp);
  }

  public void updatePacketLoss(int sent, int lost, int duration) {
    libooklasuiteJNI.ThroughputCalculator_updatePacketLoss__SWIG_1(swigCPtr, this, sent, lost, duration);
  }

  public void updatePacketLoss(int sent, int lost) {
    libooklasuiteJNI.ThroughputCalculator_updatePacketLoss__SWIG_2(swigCPtr, this, sent, lost);
  }

  /**
   * Object arguments cross as an address plus the wrapper, and enum arguments as their swigValue
   * ints, so a null stage, triggerOnFailure or bandwidthMeasureMethod throws NullPointerException
   * before any native call. The shorter constructors below drop trailing parameters one at a time,
   * from bandwidthMeasureMethod down to stage, and each reaches a separate native constructor.
   */
  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples, StageType stage, FailureTrigger triggerOnFailure, boolean useSuperSpeed, long reportingIntervalNs, BandwidthMeasureMethod bandwidthMeasureMethod) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_0(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples, stage.swigValue(), triggerOnFailure.swigValue(), useSuperSpeed, reportingIntervalNs, bandwidthMeasureMethod.swigValue()), true);
  }

  public void updatePacketLoss(int duration) {
    libooklasuiteJNI.ThroughputCalculator_updatePacketLoss__SWIG_3(swigCPtr, this, duration);
  }

  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples, StageType stage, FailureTrigger triggerOnFailure, boolean useSuperSpeed, long reportingIntervalNs) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_1(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples, stage.swigValue(), triggerOnFailure.swigValue(), useSuperSpeed, reportingIntervalNs), true);
  }

  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples, StageType stage, FailureTrigger triggerOnFailure, boolean useSuperSpeed) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_2(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples, stage.swigValue(), triggerOnFailure.swigValue(), useSuperSpeed), true);
  }

  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples, StageType stage, FailureTrigger triggerOnFailure) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_3(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples, stage.swigValue(), triggerOnFailure.swigValue()), true);
  }

  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples, StageType stage) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_4(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples, stage.swigValue()), true);
  }

  public ThroughputCalculator(IThreadFactory threadFactory, SuiteClock clock, StableStop stableStop, long maxRunNs, long targetSampleNs, int minConnections, int maxConnections, short numberOfSamples) {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_5(IThreadFactory.getCPtr(threadFactory), threadFactory, SuiteClock.getCPtr(clock), clock, StableStop.getCPtr(stableStop), stableStop, maxRunNs, targetSampleNs, minConnections, maxConnections, numberOfSamples), true);
  }

  /**
   * Builds the calculator through the native no-argument constructor; this wrapper owns it.
   */
  public ThroughputCalculator() {
    this(libooklasuiteJNI.new_ThroughputCalculator__SWIG_6(), true);
  }

}
