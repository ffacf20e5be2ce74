/*
 * Wraps one native stage-configuration object behind a long handle, and every accessor forwards
 * that handle plus this wrapper to a static call on the native bridge class, so all field values
 * live on the native side rather than in Java fields. The public constructors allocate a new
 * native object and take ownership of it. delete frees that object at most once and zeroes the
 * handle. swigRelease hands the raw handle to a caller and gives up ownership. After delete or
 * release the handle is 0, and any later accessor passes 0 to native code, so a wrapper must not
 * be used after it has been deleted. The chain of constructors each drop one trailing argument and
 * call a different native factory, leaving omitted values to that factory. The parse and init
 * methods fill this object from a property-tree node.
 */
package com.dranenor.sharedsuite.internal;

public class StageConfig {
  /**
   * Address of the native object. 0 means there is none, or it has already been deleted or
   * released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete calls the native destructor. When false, delete only forgets the handle.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Every public constructor chains here with a freshly created handle and true, so the new
   * wrapper owns its native object.
   */
  protected StageConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0, so callers can pass an absent config to native calls without
   * a null check.
   */
  protected static long getCPtr(StageConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out of the wrapper. It returns the handle and leaves the wrapper emptied,
   * with its handle set to 0. A null argument returns 0. A wrapper that does not own its object
   * throws instead of returning a handle it could not give up.
   */
  protected static long swigRelease(StageConfig obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag must be cleared before delete runs, because delete would otherwise free the
      // native object whose handle is being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Acts as a fallback if delete was never called. Because delete does nothing once the handle is
   * 0, an explicit delete followed by finalization frees the object only once.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete racing with finalize or with another delete cannot call the
   * native destructor twice. The ownership flag is cleared before the native call, and the handle
   * is zeroed even when the object was not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_StageConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(StageType value) {
    // The enum crosses as its int value, so a null argument fails with a NullPointerException here
    // before anything reaches native code.
    libooklasuiteJNI.StageConfig_type_set(swigCPtr, this, value.swigValue());
  }

  public StageType getType() {
    // Converts the native int back through StageType.swigToEnum, which throws
    // IllegalArgumentException for an int that no constant carries.
    return StageType.swigToEnum(libooklasuiteJNI.StageConfig_type_get(swigCPtr, this));
  }

  /**
   * A Java short is signed, so values accepted here range from -32768 to 32767.
   */
  public void setNumThreads(short value) {
    // Passing this alongside the handle keeps the wrapper reachable for the length of the native
    // call, so finalize cannot free the object mid-call. Every accessor below does the same.
    libooklasuiteJNI.StageConfig_numThreads_set(swigCPtr, this, value);
  }

  public short getNumThreads() {
    return libooklasuiteJNI.StageConfig_numThreads_get(swigCPtr, this);
  }

  /**
   * Nothing in this wrapper checks that the minimum is no larger than the maximum set by
   * setMaxBlockSizeKiB.
   */
  public void setMinBlockSizeKiB(int value) {
    libooklasuiteJNI.StageConfig_minBlockSizeKiB_set(swigCPtr, this, value);
  }

  public int getMinBlockSizeKiB() {
    return libooklasuiteJNI.StageConfig_minBlockSizeKiB_get(swigCPtr, this);
  }

  public void setMaxBlockSizeKiB(int value) {
    libooklasuiteJNI.StageConfig_maxBlockSizeKiB_set(swigCPtr, this, value);
  }

  public int getMaxBlockSizeKiB() {
    return libooklasuiteJNI.StageConfig_maxBlockSizeKiB_get(swigCPtr, this);
  }

  public void setBlockSize(long value) {
    libooklasuiteJNI.StageConfig_blockSize_set(swigCPtr, this, value);
  }

  public long getBlockSize() {
    return libooklasuiteJNI.StageConfig_blockSize_get(swigCPtr, this);
  }

  public void setBytesPerConnection(long value) {
    libooklasuiteJNI.StageConfig_bytesPerConnection_set(swigCPtr, this, value);
  }

  public long getBytesPerConnection() {
    return libooklasuiteJNI.StageConfig_bytesPerConnection_get(swigCPtr, this);
  }

  public void setPacketSize(long value) {
    libooklasuiteJNI.StageConfig_packetSize_set(swigCPtr, this, value);
  }

  public long getPacketSize() {
    return libooklasuiteJNI.StageConfig_packetSize_get(swigCPtr, this);
  }

  public void setPacketLossDelay(long value) {
    libooklasuiteJNI.StageConfig_packetLossDelay_set(swigCPtr, this, value);
  }

  public long getPacketLossDelay() {
    return libooklasuiteJNI.StageConfig_packetLossDelay_get(swigCPtr, this);
  }

  /**
   * Takes a double, unlike the integer limits around it.
   */
  public void setPacketLossSendCutoffPercentage(double value) {
    libooklasuiteJNI.StageConfig_packetLossSendCutoffPercentage_set(swigCPtr, this, value);
  }

  public double getPacketLossSendCutoffPercentage() {
    return libooklasuiteJNI.StageConfig_packetLossSendCutoffPercentage_get(swigCPtr, this);
  }

  public void setBytesPerStage(long value) {
    libooklasuiteJNI.StageConfig_bytesPerStage_set(swigCPtr, this, value);
  }

  public long getBytesPerStage() {
    return libooklasuiteJNI.StageConfig_bytesPerStage_get(swigCPtr, this);
  }

  /**
   * A short carrying flag bits. parseTransferFlags can also set it from a property-tree node.
   */
  public void setTransferFlags(short value) {
    libooklasuiteJNI.StageConfig_transferFlags_set(swigCPtr, this, value);
  }

  public short getTransferFlags() {
    return libooklasuiteJNI.StageConfig_transferFlags_get(swigCPtr, this);
  }

  public void setNumPings(long value) {
    libooklasuiteJNI.StageConfig_numPings_set(swigCPtr, this, value);
  }

  public long getNumPings() {
    return libooklasuiteJNI.StageConfig_numPings_get(swigCPtr, this);
  }

  public void setDesiredNumberOfSamples(short value) {
    libooklasuiteJNI.StageConfig_desiredNumberOfSamples_set(swigCPtr, this, value);
  }

  public short getDesiredNumberOfSamples() {
    return libooklasuiteJNI.StageConfig_desiredNumberOfSamples_get(swigCPtr, this);
  }

  public void setNetworkTimeout(short value) {
    libooklasuiteJNI.StageConfig_networkTimeout_set(swigCPtr, this, value);
  }

  public short getNetworkTimeout() {
    return libooklasuiteJNI.StageConfig_networkTimeout_get(swigCPtr, this);
  }

  public void setThroughputMinUpdateFrequency(long value) {
    libooklasuiteJNI.StageConfig_throughputMinUpdateFrequency_set(swigCPtr, this, value);
  }

  public long getThroughputMinUpdateFrequency() {
    return libooklasuiteJNI.StageConfig_throughputMinUpdateFrequency_get(swigCPtr, this);
  }

  public void setMinTestDuration(int value) {
    libooklasuiteJNI.StageConfig_minTestDuration_set(swigCPtr, this, value);
  }

  public int getMinTestDuration() {
    return libooklasuiteJNI.StageConfig_minTestDuration_get(swigCPtr, this);
  }

  public void setTestDuration(int value) {
    libooklasuiteJNI.StageConfig_testDuration_set(swigCPtr, this, value);
  }

  public int getTestDuration() {
    return libooklasuiteJNI.StageConfig_testDuration_get(swigCPtr, this);
  }

  public void setEnableKernelModule(boolean value) {
    libooklasuiteJNI.StageConfig_enableKernelModule_set(swigCPtr, this, value);
  }

  public boolean getEnableKernelModule() {
    return libooklasuiteJNI.StageConfig_enableKernelModule_get(swigCPtr, this);
  }

  /**
   * Strings cross the bridge as Java String objects, both here and in getTraceHost.
   */
  public void setTraceHost(String value) {
    libooklasuiteJNI.StageConfig_traceHost_set(swigCPtr, this, value);
  }

  public String getTraceHost() {
    return libooklasuiteJNI.StageConfig_traceHost_get(swigCPtr, this);
  }

  public void setEnableCpuMetrics(boolean value) {
    libooklasuiteJNI.StageConfig_enableCpuMetrics_set(swigCPtr, this, value);
  }

  public boolean getEnableCpuMetrics() {
    return libooklasuiteJNI.StageConfig_enableCpuMetrics_get(swigCPtr, this);
  }

  public void setRcvBufferSize(int value) {
    libooklasuiteJNI.StageConfig_rcvBufferSize_set(swigCPtr, this, value);
  }

  public int getRcvBufferSize() {
    return libooklasuiteJNI.StageConfig_rcvBufferSize_get(swigCPtr, this);
  }

  public void setSndBufferSize(int value) {
    libooklasuiteJNI.StageConfig_sndBufferSize_set(swigCPtr, this, value);
  }

  public int getSndBufferSize() {
    return libooklasuiteJNI.StageConfig_sndBufferSize_get(swigCPtr, this);
  }

  public void setUseSuperspeed(boolean value) {
    libooklasuiteJNI.StageConfig_useSuperspeed_set(swigCPtr, this, value);
  }

  public boolean getUseSuperspeed() {
    return libooklasuiteJNI.StageConfig_useSuperspeed_get(swigCPtr, this);
  }

  public void setPrimaryMeasureMethod(BandwidthMeasureMethod value) {
    // Like setType, a null enum throws a NullPointerException before the native call is made.
    libooklasuiteJNI.StageConfig_primaryMeasureMethod_set(swigCPtr, this, value.swigValue());
  }

  public BandwidthMeasureMethod getPrimaryMeasureMethod() {
    return BandwidthMeasureMethod.swigToEnum(
        libooklasuiteJNI.StageConfig_primaryMeasureMethod_get(swigCPtr, this));
  }

  public void setEnableThroughputStats(boolean value) {
    libooklasuiteJNI.StageConfig_enableThroughputStats_set(swigCPtr, this, value);
  }

  public boolean getEnableThroughputStats() {
    return libooklasuiteJNI.StageConfig_enableThroughputStats_get(swigCPtr, this);
  }

  public void setEnableServerUpload(boolean value) {
    libooklasuiteJNI.StageConfig_enableServerUpload_set(swigCPtr, this, value);
  }

  public boolean getEnableServerUpload() {
    return libooklasuiteJNI.StageConfig_enableServerUpload_get(swigCPtr, this);
  }

  public void setLatencyMethod(LatencyMethod value) {
    // Like setType, a null enum throws a NullPointerException before the native call is made.
    libooklasuiteJNI.StageConfig_latencyMethod_set(swigCPtr, this, value.swigValue());
  }

  public LatencyMethod getLatencyMethod() {
    return LatencyMethod.swigToEnum(libooklasuiteJNI.StageConfig_latencyMethod_get(swigCPtr, this));
  }

  public void setConnectionStrategies(ConnectionStrategyMap value) {
    // Passes both the map's handle and the map wrapper itself, so the map stays reachable while
    // the native side reads it.
    libooklasuiteJNI.StageConfig_connectionStrategies_set(
        swigCPtr, this, ConnectionStrategyMap.getCPtr(value), value);
  }

  public ConnectionStrategyMap getConnectionStrategies() {
    long cPtr = libooklasuiteJNI.StageConfig_connectionStrategies_get(swigCPtr, this);
    // A native handle of 0 becomes null. Otherwise the map is wrapped with the ownership flag
    // false, unlike createDefaultConnectionStrategies, which passes true.
    return (cPtr == 0) ? null : new ConnectionStrategyMap(cPtr, false);
  }

  public void setEnableUploadZeroCopy(boolean value) {
    libooklasuiteJNI.StageConfig_enableUploadZeroCopy_set(swigCPtr, this, value);
  }

  public boolean getEnableUploadZeroCopy() {
    return libooklasuiteJNI.StageConfig_enableUploadZeroCopy_get(swigCPtr, this);
  }

  public void setEnableBroadcomTcpDiscard(boolean value) {
    libooklasuiteJNI.StageConfig_enableBroadcomTcpDiscard_set(swigCPtr, this, value);
  }

  public boolean getEnableBroadcomTcpDiscard() {
    return libooklasuiteJNI.StageConfig_enableBroadcomTcpDiscard_get(swigCPtr, this);
  }

  public void setFailureTrigger(FailureTrigger value) {
    // Like setType, a null enum throws a NullPointerException before the native call is made.
    libooklasuiteJNI.StageConfig_failureTrigger_set(swigCPtr, this, value.swigValue());
  }

  public FailureTrigger getFailureTrigger() {
    return FailureTrigger.swigToEnum(libooklasuiteJNI.StageConfig_failureTrigger_get(swigCPtr, this));
  }

  public void setJsonPayload(String value) {
    libooklasuiteJNI.StageConfig_jsonPayload_set(swigCPtr, this, value);
  }

  public String getJsonPayload() {
    return libooklasuiteJNI.StageConfig_jsonPayload_get(swigCPtr, this);
  }

  /**
   * Static, so no config instance is needed. The returned map is wrapped with the ownership flag
   * true, which makes the caller's wrapper responsible for it.
   */
  public static ConnectionStrategyMap createDefaultConnectionStrategies() {
    return new ConnectionStrategyMap(
        libooklasuiteJNI.StageConfig_createDefaultConnectionStrategies(), true);
  }

  public StageConfig() {
    this(libooklasuiteJNI.new_StageConfig__SWIG_0(), true);
  }

  /**
   * This is the longest overload. Each shorter constructor below removes the last parameter and
   * calls the next numbered native factory, down to the one taking only a type. For example,
   * omitting sndBufferSize selects the factory that takes twelve arguments.
   */
  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings, boolean enableCpuMetrics, long packetLossDelay, int rcvBufferSize, int sndBufferSize, ConnectionStrategyMap actualCtorArgs) {
    // The strategy map goes across as both its handle and its wrapper, so the wrapper stays
    // reachable during the call.
    this(libooklasuiteJNI.new_StageConfig__SWIG_1(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings, enableCpuMetrics, packetLossDelay, rcvBufferSize, sndBufferSize, ConnectionStrategyMap.getCPtr(actualCtorArgs), actualCtorArgs), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings, boolean enableCpuMetrics, long packetLossDelay, int rcvBufferSize, int sndBufferSize) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_2(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings, enableCpuMetrics, packetLossDelay, rcvBufferSize, sndBufferSize), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings, boolean enableCpuMetrics, long packetLossDelay, int rcvBufferSize) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_3(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings, enableCpuMetrics, packetLossDelay, rcvBufferSize), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings, boolean enableCpuMetrics, long packetLossDelay) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_4(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings, enableCpuMetrics, packetLossDelay), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings, boolean enableCpuMetrics) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_5(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings, enableCpuMetrics), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency, long numPings) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_6(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency, numPings), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags, long throughputMinUpdateFrequency) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_7(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags, throughputMinUpdateFrequency), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage, short transferFlags) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_8(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage, transferFlags), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection, long bytesPerStage) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_9(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection, bytesPerStage), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize, long bytesPerConnection) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_10(type.swigValue(), numThreads, minBlockSizeKiB, blockSize, bytesPerConnection), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB, long blockSize) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_11(type.swigValue(), numThreads, minBlockSizeKiB, blockSize), true);
  }

  public StageConfig(StageType type, short numThreads, int minBlockSizeKiB) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_12(type.swigValue(), numThreads, minBlockSizeKiB), true);
  }

  public StageConfig(StageType type, short numThreads) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_13(type.swigValue(), numThreads), true);
  }

  public StageConfig(StageType type) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_14(type.swigValue()), true);
  }

  /**
   * Builds the config from an optional property-tree node for the given stage type. The engine is
   * passed as both its handle and its wrapper.
   */
  public StageConfig(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t node, StageType stageType, Engine engine) {
    this(libooklasuiteJNI.new_StageConfig__SWIG_15(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(node), stageType.swigValue(), Engine.getCPtr(engine), engine), true);
  }

  public FailureTrigger parseFailureTrigger(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t value, FailureTrigger defaultVal) {
    // defaultVal is sent as an int and the result is mapped back to an enum, so a null defaultVal
    // throws a NullPointerException before the call.
    return FailureTrigger.swigToEnum(libooklasuiteJNI.StageConfig_parseFailureTrigger(swigCPtr, this, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(value), defaultVal.swigValue()));
  }

  /**
   * Returns nothing, so any parsed flags are stored in this native object and can be read through
   * getTransferFlags.
   */
  public void parseTransferFlags(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t root) {
    libooklasuiteJNI.StageConfig_parseTransferFlags(swigCPtr, this, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(root));
  }

  public SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t parseConnectionStrategy(ConnectionStrategyConfig.Scope scope, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t node) {
    // Wraps the returned optional strategy with the ownership flag true, so the caller's wrapper
    // owns it.
    return new SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t(libooklasuiteJNI.StageConfig_parseConnectionStrategy(swigCPtr, this, scope.swigValue(), SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(node)), true);
  }

  /**
   * Returns nothing, so any parsed strategies end up in this object's own state rather than in a
   * returned value.
   */
  public void parseConnectionStrategies(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t node) {
    libooklasuiteJNI.StageConfig_parseConnectionStrategies(swigCPtr, this, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(node));
  }

  public void initTcpStage(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t node, Engine engine) {
    // Initializes this object in place from the node and the engine.
    libooklasuiteJNI.StageConfig_initTcpStage(swigCPtr, this, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(node), Engine.getCPtr(engine), engine);
  }

  public void initTcpTransferStage(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t node, Engine engine) {
    libooklasuiteJNI.StageConfig_initTcpTransferStage(swigCPtr, this, SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(node), Engine.getCPtr(engine), engine);
  }

}
