package com.dranenor.sharedsuite.internal;

/**
 * Every method here is a static native entry point. The JVM binds each one to the exported symbol
 * Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI_<name>, with each underscore in <name>
 * escaped as _1. Renaming a method, this class or its package therefore breaks the binding. The
 * failure shows up as UnsatisfiedLinkError on the first call, not at load time.
 */
public class libooklasuiteJNI {
  /**
   * Instance calls take the native address as a long followed by the Java proxy object. The
   * address is what the native side acts on. Passing the proxy as well keeps it reachable for the
   * whole call, so its native object cannot be released in the middle of the call.
   */
  public final static native void StageConfig_testDuration_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_testDuration_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_sndBufferSize_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_sndBufferSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_rcvBufferSize_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_rcvBufferSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_type_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_type_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_transferFlags_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native short StageConfig_transferFlags_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_primaryMeasureMethod_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_primaryMeasureMethod_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_throughputMinUpdateFrequency_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native long StageConfig_throughputMinUpdateFrequency_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_packetLossDelay_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native void StageConfig_packetLossSendCutoffPercentage_set(long jarg1, StageConfig jarg1_, double jarg2);
  public final static native double StageConfig_packetLossSendCutoffPercentage_get(long jarg1, StageConfig jarg1_);
  public final static native long StageConfig_packetSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_packetSize_set(long jarg1, StageConfig jarg1_, long jarg2);
  /**
   * The parse* calls take a second raw address with no proxy beside it. Nothing in the call itself
   * keeps the object behind that address alive.
   */
  public final static native void StageConfig_parseConnectionStrategies(long jarg1, StageConfig jarg1_, long jarg2);
  /**
   * This returns an int result and also takes an int input, unlike the other parse* calls, which
   * return void or a long address.
   */
  public final static native int StageConfig_parseFailureTrigger(long jarg1, StageConfig jarg1_, long jarg2, int jarg3);
  public final static native void StageConfig_parseTransferFlags(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_useSuperspeed_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_useSuperspeed_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native void StageConfig_traceHost_set(long jarg1, StageConfig jarg1_, String jarg2);
  public final static native String StageConfig_traceHost_get(long jarg1, StageConfig jarg1_);
  public final static native long StageConfig_parseConnectionStrategy(long jarg1, StageConfig jarg1_, int jarg2, long jarg3);

  /**
   * Upcasts take only an address and return the address of the same object viewed as its base
   * type. The SmartPtr variants and the plain SWIGUpcast variants are not interchangeable. Each
   * must receive the kind of address its own class holds.
   */
  public final static native long StageStats_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean StageStats_areServersChanged(long jarg1, StageStats jarg1_);
  public final static native long StageStats_getServers(long jarg1, StageStats jarg1_);
  public final static native void StageStats_setServersChanged(long jarg1, StageStats jarg1_, boolean jarg2);

  /**
   * This is a plain upcast, not a smart-pointer one. The returned long is a raw base-class
   * address.
   */
  public final static native long Stage_SWIGUpcast(long jarg1);
  public final static native void Stage_cancel(long jarg1, Stage jarg1_);
  public final static native void Stage_complete(long jarg1, Stage jarg1_);

  /**
   * Iterator reads are valid only after StringMap_Iterator_isNot against StringMap_end has
   * returned true. At the end position there is no entry to read.
   */
  public final static native String StringMap_Iterator_getKey(long jarg1, StringMap.Iterator jarg1_);
  /**
   * This returns a new iterator address rather than advancing the one passed in. The "Unchecked"
   * suffix means no end test is made inside this call, so the caller must make it first.
   */
  public final static native long StringMap_Iterator_getNextUnchecked(long jarg1, StringMap.Iterator jarg1_);
  public final static native String StringMap_Iterator_getValue(long jarg1, StringMap.Iterator jarg1_);
  /**
   * Iterators are compared by passing the other iterator as both address and proxy. isNot is the
   * only comparison offered, so loops run while begin isNot end.
   */
  public final static native boolean StringMap_Iterator_isNot(long jarg1, StringMap.Iterator jarg1_, long jarg2, StringMap.Iterator jarg2_);
  public final static native void StringMap_Iterator_setValue(long jarg1, StringMap.Iterator jarg1_, String jarg2);
  public final static native long StringMap_begin(long jarg1, StringMap jarg1_);
  public final static native void StringMap_clear(long jarg1, StringMap jarg1_);
  public final static native boolean StringMap_containsImpl(long jarg1, StringMap jarg1_, String jarg2);
  public final static native long StringMap_end(long jarg1, StringMap jarg1_);
  public final static native long StringMap_find(long jarg1, StringMap jarg1_, String jarg2);
  public final static native boolean StringMap_isEmpty(long jarg1, StringMap jarg1_);
  /**
   * This writes the entry with no check made in this call. Any rule about existing keys or
   * duplicates has to be applied by the caller beforehand.
   */
  public final static native void StringMap_putUnchecked(long jarg1, StringMap jarg1_, String jarg2, String jarg3);
  /**
   * Removal takes an iterator, not a key. Look the key up with StringMap_find first, and confirm
   * the result isNot StringMap_end before passing it here.
   */
  public final static native void StringMap_removeUnchecked(long jarg1, StringMap jarg1_, long jarg2, StringMap.Iterator jarg2_);
  /**
   * The size and contains calls carry an "Impl" suffix. containsImpl takes a String key and
   * returns boolean; sizeImpl returns a Java int.
   */
  public final static native int StringMap_sizeImpl(long jarg1, StringMap jarg1_);

  /**
   * The __SWIG_n suffixes separate native overloads, because one JNI name can bind only one
   * symbol. Here _0 takes no argument and _1 takes one long.
   */
  public final static native String SuiteClock_formatISO8601date__SWIG_0();
  public final static native String SuiteClock_formatISO8601date__SWIG_1(long jarg1);
  public final static native int SuiteClock_getClockType(long jarg1, SuiteClock jarg1_);
  public final static native long SuiteClock_getElapsedMicroSeconds(long jarg1, SuiteClock jarg1_);
  public final static native String SuiteClock_getMonotonicClockType(long jarg1, SuiteClock jarg1_);
  public final static native long SuiteClock_now(long jarg1, SuiteClock jarg1_);

  public final static native void SuiteConfig_addStage(long jarg1, SuiteConfig jarg1_, long jarg2, StageConfig jarg2_);
  public final static native long SuiteConfig_getBinding(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDeviceDiscovery(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDns(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDynamic(long jarg1, SuiteConfig jarg1_);
  public final static native boolean SuiteConfig_getEnableRotN(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getEngine(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getFirstServerUnderTest(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getLoadedLatency(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getPacketLoss(long jarg1, SuiteConfig jarg1_);
  public final static native int SuiteConfig_getPrimaryMeasureMethod(long jarg1, SuiteConfig jarg1_, int jarg2);
  public final static native long SuiteConfig_getServerSelection(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getServersUnderTest(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getStages(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getUpdateSleepDelay(long jarg1, SuiteConfig jarg1_);
  public final static native short SuiteConfig_getUpdatesPerSecond(long jarg1, SuiteConfig jarg1_);
  public final static native String SuiteConfig_getUuid(long jarg1, SuiteConfig jarg1_);
  public final static native void SuiteConfig_setBinding(long jarg1, SuiteConfig jarg1_, long jarg2, Binding jarg2_);
  public final static native void SuiteConfig_setDeviceDiscovery(long jarg1, SuiteConfig jarg1_, long jarg2, DeviceDiscovery jarg2_);
  public final static native void SuiteConfig_setDns(long jarg1, SuiteConfig jarg1_, long jarg2, DnsConfig jarg2_);
  public final static native void SuiteConfig_setDynamic(long jarg1, SuiteConfig jarg1_, long jarg2, Dynamic jarg2_);
  public final static native void SuiteConfig_setEnableRotN(long jarg1, SuiteConfig jarg1_, boolean jarg2);
  public final static native void SuiteConfig_setEngine(long jarg1, SuiteConfig jarg1_, long jarg2, Engine jarg2_);
  public final static native void SuiteConfig_setLoadedLatency(long jarg1, SuiteConfig jarg1_, long jarg2, LoadedLatencyConfig jarg2_);
  public final static native void SuiteConfig_setPacketLoss(long jarg1, SuiteConfig jarg1_, long jarg2, PacketLoss jarg2_);
  public final static native void SuiteConfig_setServerSelection(long jarg1, SuiteConfig jarg1_, long jarg2, ServerSelectionConfig jarg2_);
  public final static native void SuiteConfig_setServerUnderTest(long jarg1, SuiteConfig jarg1_, long jarg2, Server jarg2_);
  public final static native void SuiteConfig_setServersUnderTest(long jarg1, SuiteConfig jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native void SuiteConfig_setStages(long jarg1, SuiteConfig jarg1_, long jarg2, VectorStageConfig jarg2_);
  public final static native void SuiteConfig_setUpdatesPerSecond(long jarg1, SuiteConfig jarg1_, short jarg2);
  public final static native void SuiteConfig_setUuid(long jarg1, SuiteConfig jarg1_, String jarg2);

  public final static native long SuiteServer_getConfig(long jarg1, SuiteServer jarg1_);
  public final static native long SuiteServer_getReport(long jarg1, SuiteServer jarg1_);
  public final static native long SuiteServer_getResolvedAddress(long jarg1, SuiteServer jarg1_);
  public final static native int SuiteServer_getState(long jarg1, SuiteServer jarg1_);
  public final static native int SuiteServer_resolveToAddress(long jarg1, SuiteServer jarg1_);

  public final static native long SuiteStats_createLatencyStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_createThroughputStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_getStageStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_loadedLatencyTree(long jarg1, SuiteStats jarg1_);
  public final static native void SuiteStats_setDeviceDiscovery(long jarg1, SuiteStats jarg1_, long jarg2);
  public final static native void SuiteStats_setLoadedLatencyStats(long jarg1, SuiteStats jarg1_, int jarg2, long jarg3);
  public final static native long SuiteStats_toJsonTree(long jarg1, SuiteStats jarg1_);

  public final static native void Suite_addDiscoveredDevices(long jarg1, Suite jarg1_, long jarg2, StringMap jarg2_);
  public final static native void Suite_cancelStage(long jarg1, Suite jarg1_);
  public final static native long Suite_createCommandEncryptor(long jarg1, Suite jarg1_);
  /**
   * The four create overloads differ only in inputs. _0 takes config, socket, clock, thread and
   * DNS recorder objects plus an IFactory. _1 is the same without the IFactory. _2 takes a Session
   * and a SuiteConfig. _3 takes a Session alone. Each returns an address as a long.
   */
  public final static native long Suite_create__SWIG_0(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_, long jarg6, IFactory jarg6_);
  public final static native long Suite_create__SWIG_1(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_);
  /**
   * The Session-based overloads take no socket, clock or thread factory arguments.
   */
  public final static native long Suite_create__SWIG_2(long jarg1, Session jarg1_, long jarg2, SuiteConfig jarg2_);
  public final static native long Suite_create__SWIG_3(long jarg1, Session jarg1_);
  public final static native void Suite_enableSoftwareAESEncryptor(long jarg1, Suite jarg1_);
  public final static native long Suite_getClock(long jarg1, Suite jarg1_);
  public final static native long Suite_getConfig(long jarg1, Suite jarg1_);
  public final static native int Suite_getCurrentStage(long jarg1, Suite jarg1_);
  public final static native int Suite_getCurrentStageType(long jarg1, Suite jarg1_);
  public final static native long Suite_getFinalReadingForStage(long jarg1, Suite jarg1_, int jarg2);
  public final static native long Suite_getHttpFactory(long jarg1, Suite jarg1_);
  public final static native long Suite_getInterfaceInfo(long jarg1, Suite jarg1_);
  public final static native long Suite_getProgressListener(long jarg1, Suite jarg1_);
  /**
   * The long argument is passed straight through to the native call. It is not checked on this
   * side.
   */
  public final static native long Suite_getRandomData(long jarg1, Suite jarg1_, long jarg2);
  public final static native long Suite_getSocketFactory(long jarg1, Suite jarg1_);
  public final static native long Suite_getStageStats(long jarg1, Suite jarg1_, int jarg2);
  public final static native String Suite_getStageStatsJson(long jarg1, Suite jarg1_, int jarg2);
  public final static native long Suite_getSuiteStats(long jarg1, Suite jarg1_);
  public final static native String Suite_getSuiteStatsJson(long jarg1, Suite jarg1_);
  public final static native long Suite_getThreadFactory(long jarg1, Suite jarg1_);
  public final static native boolean Suite_isKernelModuleAvailable(long jarg1, Suite jarg1_);
  public final static native void Suite_setEncryptionUnsupported(long jarg1, Suite jarg1_);
  public final static native void Suite_setEncryptor(long jarg1, Suite jarg1_, long jarg2, IEncryptor jarg2_);
  public final static native void Suite_setFinalReadingForStage(long jarg1, Suite jarg1_, long jarg2, Reading jarg2_);
  public final static native void Suite_setLoadedLatencyStats(long jarg1, Suite jarg1_, int jarg2, long jarg3);
  public final static native void Suite_setProgressListener(long jarg1, Suite jarg1_, long jarg2, IProgressListener jarg2_);
  public final static native void Suite_setRotNUnsupported(long jarg1, Suite jarg1_);
  public final static native void Suite_startNextStage(long jarg1, Suite jarg1_);

  public final static native long SystemClockBase_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SystemClockBase_getCurrentTimeMicroSeconds(long jarg1, SystemClockBase jarg1_);
  /**
   * Overload _0 takes an extra boolean; _1 takes only the clock.
   */
  public final static native String SystemClockBase_getCurrentTimeStamp__SWIG_0(long jarg1, SystemClockBase jarg1_, boolean jarg2);
  public final static native String SystemClockBase_getCurrentTimeStamp__SWIG_1(long jarg1, SystemClockBase jarg1_);
  public final static native String SystemClockBase_getMonotonicClockType(long jarg1, SystemClockBase jarg1_);
  public final static native long SystemClockBase_getMonotonicMicroSeconds(long jarg1, SystemClockBase jarg1_);
  /**
   * Calls with no address argument read static native values and need no instance.
   */
  public final static native String SystemClockBase_kClockMonotonic_get();
  public final static native String SystemClockBase_kClockTimeOfDay_get();

  public final static native long SystemClock_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SystemClock_getEpochTime(long jarg1, SystemClock jarg1_);

  /**
   * These return a native constant as a Java int.
   */
  public final static native int TCP_INFO_NIX_get();
  public final static native int TCP_INFO_get();

  public final static native long TcpInfoConverter_convert(long jarg1, TcpInfoConverter jarg1_, long jarg2);
  public final static native long TcpInfoConverter_create();

  public final static native void TcpInfoStats_collect(long jarg1, TcpInfoStats jarg1_);
  public final static native long TcpInfoStats_toJsonTree(long jarg1, TcpInfoStats jarg1_);

  public final static native long ThreadFactory_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ThreadFactory_createLock(long jarg1, ThreadFactory jarg1_);
  /**
   * Overload _0 takes one extra long argument; _1 takes none.
   */
  public final static native long ThreadFactory_createSemaphore__SWIG_0(long jarg1, ThreadFactory jarg1_, long jarg2);
  public final static native long ThreadFactory_createSemaphore__SWIG_1(long jarg1, ThreadFactory jarg1_);
  /**
   * Both long arguments are raw addresses or values with no proxy beside them, so nothing in this
   * call keeps their targets alive.
   */
  public final static native long ThreadFactory_createThread(long jarg1, ThreadFactory jarg1_, long jarg2, long jarg3);

  public final static native long Thread_SWIGUpcast(long jarg1);
  /**
   * join returns a long rather than void. The value comes from the native call.
   */
  public final static native long Thread_join(long jarg1, Thread jarg1_);

  public final static native void ThroughputCalculator_finalizeResult(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getClock(long jarg1, ThroughputCalculator jarg1_);
  public final static native int ThroughputCalculator_getNumFailedConnections(long jarg1, ThroughputCalculator jarg1_);
  public final static native double ThroughputCalculator_getProgress(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getReading(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getTotalTargetBytes(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getTotalTargetDuration(long jarg1, ThroughputCalculator jarg1_);
  public final static native boolean ThroughputCalculator_isComplete(long jarg1, ThroughputCalculator jarg1_);
  /**
   * This takes two long values, while recordProgress takes one and returns a long.
   */
  public final static native void ThroughputCalculator_recordAbsoluteProgress(long jarg1, ThroughputCalculator jarg1_, long jarg2, long jarg3);
  public final static native long ThroughputCalculator_recordProgress(long jarg1, ThroughputCalculator jarg1_, long jarg2);
  /**
   * The sample count crosses as a Java short, so callers must keep it within the short range.
   */
  public final static native void ThroughputCalculator_setDesiredNumberOfSamples(long jarg1, ThroughputCalculator jarg1_, short jarg2);
  public final static native void ThroughputCalculator_setEarlyStopTriggered(long jarg1, ThroughputCalculator jarg1_);
  public final static native void ThroughputCalculator_setIsPacketLoss(long jarg1, ThroughputCalculator jarg1_, boolean jarg2);
  public final static native void ThroughputCalculator_setUseSuperSpeed(long jarg1, ThroughputCalculator jarg1_, boolean jarg2);
  public final static native void ThroughputCalculator_updateConnectionCount(long jarg1, ThroughputCalculator jarg1_, short jarg2);
  /**
   * The four updatePacketLoss overloads take four, three, two and one trailing int arguments
   * respectively.
   */
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_0(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_1(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_2(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_3(long jarg1, ThroughputCalculator jarg1_, int jarg2);

  public final static native long ThroughputStatisticsCollector_getStatistics(long jarg1, ThroughputStatisticsCollector jarg1_);
  /**
   * Three long arguments and a short are passed raw. Their order must match the native parameter
   * order exactly, because nothing checks it here.
   */
  public final static native void ThroughputStatisticsCollector_update(long jarg1, ThroughputStatisticsCollector jarg1_, long jarg2, long jarg3, long jarg4, short jarg5);

  public final static native long ThroughputStatistics_bandwidth_get(long jarg1, ThroughputStatistics jarg1_);
  public final static native void ThroughputStatistics_bandwidth_set(long jarg1, ThroughputStatistics jarg1_, long jarg2);
  public final static native short ThroughputStatistics_numThreads_get(long jarg1, ThroughputStatistics jarg1_);
  public final static native void ThroughputStatistics_numThreads_set(long jarg1, ThroughputStatistics jarg1_, short jarg2);
  public final static native long ThroughputStatistics_threadId_get(long jarg1, ThroughputStatistics jarg1_);
  public final static native void ThroughputStatistics_threadId_set(long jarg1, ThroughputStatistics jarg1_, long jarg2);
  public final static native long ThroughputStatistics_totalElapsed_get(long jarg1, ThroughputStatistics jarg1_);
  public final static native void ThroughputStatistics_totalElapsed_set(long jarg1, ThroughputStatistics jarg1_, long jarg2);
  public final static native long ThroughputStatistics_totalTransferred_get(long jarg1, ThroughputStatistics jarg1_);
  public final static native void ThroughputStatistics_totalTransferred_set(long jarg1, ThroughputStatistics jarg1_, long jarg2);

  public final static native long ThroughputStats_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean ThroughputStats_areServersChanged(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_createConnectionStats(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_getConnectionStats(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_getServers(long jarg1, ThroughputStats jarg1_);
  public final static native void ThroughputStats_setServersChanged(long jarg1, ThroughputStats jarg1_, boolean jarg2);
  public final static native long ThroughputStats_toJsonTree(long jarg1, ThroughputStats jarg1_);

  /**
   * A Timestamp holds two separate longs, epoch and monotonic, each set and read on its own.
   * Setting one does not change the other.
   */
  public final static native long Timestamp_epoch_get(long jarg1, Timestamp jarg1_);
  public final static native void Timestamp_epoch_set(long jarg1, Timestamp jarg1_, long jarg2);
  public final static native long Timestamp_monotonic_get(long jarg1, Timestamp jarg1_);
  public final static native void Timestamp_monotonic_set(long jarg1, Timestamp jarg1_, long jarg2);

  public final static native long TraceHop_pings_get(long jarg1, TraceHop jarg1_);
  /**
   * The setter takes a VectorTraceHost address plus its proxy. The getter returns only an address.
   */
  public final static native void TraceHop_pings_set(long jarg1, TraceHop jarg1_, long jarg2, VectorTraceHost jarg2_);
  public final static native long TraceHop_ttl_get(long jarg1, TraceHop jarg1_);
  public final static native void TraceHop_ttl_set(long jarg1, TraceHop jarg1_, long jarg2);

  /**
   * This is a static value read, not tied to any TraceHost.
   */
  public final static native int TraceHostLastState_get();
  public final static native long TraceHost_error_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_error_set(long jarg1, TraceHost jarg1_, long jarg2, Error jarg2_);
  public final static native String TraceHost_ip_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_ip_set(long jarg1, TraceHost jarg1_, String jarg2);
  public final static native int TraceHost_mtu_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_mtu_set(long jarg1, TraceHost jarg1_, int jarg2);
  public final static native short TraceHost_rttl_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_rttl_set(long jarg1, TraceHost jarg1_, short jarg2);
  public final static native int TraceHost_state_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_state_set(long jarg1, TraceHost jarg1_, int jarg2);
  public final static native long TraceHost_timeMicros_get(long jarg1, TraceHost jarg1_);
  public final static native void TraceHost_timeMicros_set(long jarg1, TraceHost jarg1_, long jarg2);

  public final static native long TraceRouteConfig_SWIGUpcast(long jarg1);

  /**
   * getFd returns an int file descriptor value straight from the native call.
   */
  public final static native int TraceRouteSocket_getFd(long jarg1, TraceRouteSocket jarg1_);
  public final static native long TraceRouteSocket_getIpAddresses(long jarg1, TraceRouteSocket jarg1_);
  public final static native int TraceRouteSocket_getProto(long jarg1, TraceRouteSocket jarg1_);
  public final static native boolean TraceRouteSocket_isV6(long jarg1, TraceRouteSocket jarg1_);

  /**
   * begin and beginSync are separate entry points on the same TraceRoute; both take only the
   * instance.
   */
  public final static native void TraceRoute_begin(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_beginSync(long jarg1, TraceRoute jarg1_);

}
