/*
 * Java handle to a native measurement reading: every getter and setter forwards the stored native
 * pointer to libooklasuiteJNI, which holds the actual fields. Object-valued getters wrap the
 * returned pointers in new Java wrappers, mostly without ownership. delete, finalize and
 * swigSetCMemOwn decide whether this handle frees its native object. After delete the pointer is
 * 0, and any later call passes 0 to the native side.
 */
package com.dranenor.sharedsuite.internal;

public class Reading {
  /**
   * Address of the native object; it is 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native object; false when some other owner frees it.
   */
  private transient boolean swigCMemOwn;

  protected Reading(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Supplies the raw pointer that native calls need; a null reading maps to 0.
   */
  protected static long getCPtr(Reading obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addSecondaryReading(Reading reading) {
    // Passes the argument's Java object along with its pointer, so the wrapper stays reachable
    // while the native call runs; a null argument sends pointer 0.
    libooklasuiteJNI.Reading_addSecondaryReading(swigCPtr, this, Reading.getCPtr(reading), reading);
  }

  public void captureDynamicStop() {
    libooklasuiteJNI.Reading_captureDynamicStop(swigCPtr, this);
  }

  /**
   * Synchronized and repeatable: the first call frees the native object only if this handle owns
   * it, and every later call finds a 0 pointer and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Reading(swigCPtr);
      }
      // The pointer is zeroed for non-owned handles too, so this wrapper stops reaching memory it
      // never owned.
      swigCPtr = 0;
    }
  }

  /**
   * Lets garbage collection free an owned native reading that was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  public long getBandwidth() {
    return libooklasuiteJNI.Reading_bandwidth_get(swigCPtr, this);
  }

  public BandwidthMeasureMethod getBandwidthMeasureMethod() {
    // The native side returns an integer code, which swigToEnum turns into the Java constant.
    return BandwidthMeasureMethod.swigToEnum(libooklasuiteJNI.Reading_bandwidthMeasureMethod_get(swigCPtr, this));
  }

  public long getBandwidth_average() {
    return libooklasuiteJNI.Reading_bandwidth_average_get(swigCPtr, this);
  }

  public long getBandwidth_mst() {
    return libooklasuiteJNI.Reading_bandwidth_mst_get(swigCPtr, this);
  }

  public long getBandwidth_superspeed() {
    return libooklasuiteJNI.Reading_bandwidth_superspeed_get(swigCPtr, this);
  }

  public long getBytes() {
    return libooklasuiteJNI.Reading_bytes_get(swigCPtr, this);
  }

  public DynamicStopReading getDynamicStop() {
    long cPtr = libooklasuiteJNI.Reading_dynamicStop_get(swigCPtr, this);
    // The wrapper does not own this memory, so deleting it frees nothing; a 0 pointer becomes
    // null.
    return (cPtr == 0) ? null : new DynamicStopReading(cPtr, false);
  }

  public long getElapsed() {
    return libooklasuiteJNI.Reading_elapsed_get(swigCPtr, this);
  }

  public String getEndTimestamp() {
    return libooklasuiteJNI.Reading_getEndTimestamp(swigCPtr, this);
  }

  public long getJitter() {
    return libooklasuiteJNI.Reading_jitter_get(swigCPtr, this);
  }

  public long getLastLatency() {
    return libooklasuiteJNI.Reading_lastLatency_get(swigCPtr, this);
  }

  public long getLatency() {
    return libooklasuiteJNI.Reading_latency_get(swigCPtr, this);
  }

  public AggregatedMeasurement getLatencyDetails() {
    long cPtr = libooklasuiteJNI.Reading_latencyDetails_get(swigCPtr, this);
    // Also a non-owning view into this reading; a 0 pointer yields null.
    return (cPtr == 0) ? null : new AggregatedMeasurement(cPtr, false);
  }

  public int getMaxPacketIdReceived() {
    return libooklasuiteJNI.Reading_maxPacketIdReceived_get(swigCPtr, this);
  }

  public long getNumConnections() {
    return libooklasuiteJNI.Reading_numConnections_get(swigCPtr, this);
  }

  public int getNumDuplicatePackets() {
    return libooklasuiteJNI.Reading_numDuplicatePackets_get(swigCPtr, this);
  }

  public int getNumFailedConnections() {
    return libooklasuiteJNI.Reading_numFailedConnections_get(swigCPtr, this);
  }

  public int getNumReceivedPackets() {
    return libooklasuiteJNI.Reading_numReceivedPackets_get(swigCPtr, this);
  }

  public long getNumSamples() {
    return libooklasuiteJNI.Reading_numSamples_get(swigCPtr, this);
  }

  public int getNumSentPackets() {
    return libooklasuiteJNI.Reading_numSentPackets_get(swigCPtr, this);
  }

  public double getPacketLoss() {
    return libooklasuiteJNI.Reading_getPacketLoss(swigCPtr, this);
  }

  public double getPercentage() {
    return libooklasuiteJNI.Reading_percentage_get(swigCPtr, this);
  }

  public DequeThroughputSample getSamples() {
    long cPtr = libooklasuiteJNI.Reading_samples_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DequeThroughputSample(cPtr, false);
  }

  public Reading getSecondaryReading() {
    long cPtr = libooklasuiteJNI.Reading_secondaryReading_get(swigCPtr, this);
    // Unlike the other pointer getters, this wraps the pointer with ownership, so the returned
    // Reading's delete or finalizer frees the native object at that address.
    return (cPtr == 0) ? null : new Reading(cPtr, true);
  }

  public VectorServerConfig getServerList() {
    // Wraps the returned pointer with ownership and no null check, so the new handle frees the
    // native list it points to when it is deleted or collected.
    return new VectorServerConfig(libooklasuiteJNI.Reading_getServerList(swigCPtr, this), true);
  }

  public SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t getServers() {
    long cPtr = libooklasuiteJNI.Reading_servers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t(cPtr, false);
  }

  public StageType getStageType() {
    return StageType.swigToEnum(libooklasuiteJNI.Reading_stageType_get(swigCPtr, this));
  }

  public Timestamp getStartTime() {
    long cPtr = libooklasuiteJNI.Reading_startTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Timestamp(cPtr, false);
  }

  public String getStartTimestamp() {
    return libooklasuiteJNI.Reading_getStartTimestamp(swigCPtr, this);
  }

  public Error getTcpErrorLatency() {
    // Uses the same owned, unchecked wrapping as getServerList.
    return new Error(libooklasuiteJNI.Reading_tcpErrorLatency_get(swigCPtr, this), true);
  }

  public TestProtocol getTestProtocolLatency() {
    return TestProtocol.swigToEnum(libooklasuiteJNI.Reading_testProtocolLatency_get(swigCPtr, this));
  }

  public DequeThroughputStatistics getThroughputStats() {
    long cPtr = libooklasuiteJNI.Reading_throughputStats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DequeThroughputStatistics(cPtr, false);
  }

  public boolean isCompleted() {
    return libooklasuiteJNI.Reading_isCompleted(swigCPtr, this);
  }

  public String measureMethod() {
    return libooklasuiteJNI.Reading_measureMethod(swigCPtr, this);
  }

  public void setBandwidth(long value) {
    libooklasuiteJNI.Reading_bandwidth_set(swigCPtr, this, value);
  }

  public void setBandwidthMeasureMethod(BandwidthMeasureMethod value) {
    // A null value throws NullPointerException here, before any native call, because swigValue is
    // called on it.
    libooklasuiteJNI.Reading_bandwidthMeasureMethod_set(swigCPtr, this, value.swigValue());
  }

  public void setBandwidth_average(long value) {
    libooklasuiteJNI.Reading_bandwidth_average_set(swigCPtr, this, value);
  }

  public void setBandwidth_mst(long value) {
    libooklasuiteJNI.Reading_bandwidth_mst_set(swigCPtr, this, value);
  }

  public void setBandwidth_superspeed(long value) {
    libooklasuiteJNI.Reading_bandwidth_superspeed_set(swigCPtr, this, value);
  }

  public void setBytes(long value) {
    libooklasuiteJNI.Reading_bytes_set(swigCPtr, this, value);
  }

  public void setDynamicStop(DynamicStopReading value) {
    libooklasuiteJNI.Reading_dynamicStop_set(swigCPtr, this, DynamicStopReading.getCPtr(value), value);
  }

  public void setElapsed(long value) {
    libooklasuiteJNI.Reading_elapsed_set(swigCPtr, this, value);
  }

  public void setJitter(long value) {
    libooklasuiteJNI.Reading_jitter_set(swigCPtr, this, value);
  }

  public void setLastLatency(long value) {
    libooklasuiteJNI.Reading_lastLatency_set(swigCPtr, this, value);
  }

  public void setLatency(long value) {
    libooklasuiteJNI.Reading_latency_set(swigCPtr, this, value);
  }

  public void setLatencyDetails(AggregatedMeasurement value) {
    libooklasuiteJNI.Reading_latencyDetails_set(swigCPtr, this, AggregatedMeasurement.getCPtr(value), value);
  }

  public void setMaxPacketIdReceived(int value) {
    libooklasuiteJNI.Reading_maxPacketIdReceived_set(swigCPtr, this, value);
  }

  public void setNumConnections(long value) {
    libooklasuiteJNI.Reading_numConnections_set(swigCPtr, this, value);
  }

  public void setNumDuplicatePackets(int value) {
    libooklasuiteJNI.Reading_numDuplicatePackets_set(swigCPtr, this, value);
  }

  public void setNumFailedConnections(int value) {
    libooklasuiteJNI.Reading_numFailedConnections_set(swigCPtr, this, value);
  }

  public void setNumReceivedPackets(int value) {
    libooklasuiteJNI.Reading_numReceivedPackets_set(swigCPtr, this, value);
  }

  public void setNumSamples(long value) {
    libooklasuiteJNI.Reading_numSamples_set(swigCPtr, this, value);
  }

  public void setNumSentPackets(int value) {
    libooklasuiteJNI.Reading_numSentPackets_set(swigCPtr, this, value);
  }

  public void setPercentage(double value) {
    libooklasuiteJNI.Reading_percentage_set(swigCPtr, this, value);
  }

  public void setSamples(DequeThroughputSample value) {
    libooklasuiteJNI.Reading_samples_set(swigCPtr, this, DequeThroughputSample.getCPtr(value), value);
  }

  public void setSecondaryReading(Reading value) {
    libooklasuiteJNI.Reading_secondaryReading_set(swigCPtr, this, Reading.getCPtr(value), value);
  }

  public void setServers(SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t value) {
    // Unlike the other object setters, this passes only the pointer and not the wrapper itself.
    libooklasuiteJNI.Reading_servers_set(swigCPtr, this, SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t.getCPtr(value));
  }

  public void setStageType(StageType value) {
    libooklasuiteJNI.Reading_stageType_set(swigCPtr, this, value.swigValue());
  }

  public void setStartTime(Timestamp value) {
    libooklasuiteJNI.Reading_startTime_set(swigCPtr, this, Timestamp.getCPtr(value), value);
  }

  public void setTcpErrorLatency(Error value) {
    libooklasuiteJNI.Reading_tcpErrorLatency_set(swigCPtr, this, Error.getCPtr(value), value);
  }

  public void setTestProtocolLatency(TestProtocol value) {
    libooklasuiteJNI.Reading_testProtocolLatency_set(swigCPtr, this, value.swigValue());
  }

  public void setThroughputStats(DequeThroughputStatistics value) {
    libooklasuiteJNI.Reading_throughputStats_set(swigCPtr, this, DequeThroughputStatistics.getCPtr(value), value);
  }

  protected void swigSetCMemOwn(boolean own) {
    // Changes only who frees the native object: with the flag false, delete just clears the
    // pointer.
    swigCMemOwn = own;
  }

  public double toMbps() {
    // The conversion is done by the native reading; nothing is cached on the Java side.
    return libooklasuiteJNI.Reading_toMbps(swigCPtr, this);
  }

  public Reading() {
    // Creates a new native reading that this handle owns.
    this(libooklasuiteJNI.new_Reading__SWIG_0(), true);
  }

  public Reading(long bandwidth, long bytes, Timestamp startTime, long elapsed, long latency, double percentage, TestProtocol testProtocolLatency, Error tcpErrorLatency) {
    // Object arguments pass both pointer and wrapper; a null testProtocolLatency throws
    // NullPointerException before the native reading is created.
    this(libooklasuiteJNI.new_Reading__SWIG_1(bandwidth, bytes, Timestamp.getCPtr(startTime), startTime, elapsed, latency, percentage, testProtocolLatency.swigValue(), Error.getCPtr(tcpErrorLatency), tcpErrorLatency), true);
  }

}
