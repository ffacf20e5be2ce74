package com.dranenor.sharedsuite.internal;

/**
 * Holds only static native declarations. Each method links by name to a native function built from
 * this package, class and method name, with underscores in the name escaped under the JNI naming
 * rules. Renaming the class, package or any method stops it from linking, and the first call then
 * throws UnsatisfiedLinkError. No library is loaded in this class, so one must already be loaded
 * before any method here is called.
 */
public class libooklasuiteJNI {
  
  /**
   * Releases the native TraceRoute behind the handle. The handle should come from
   * TraceRoute_create and should not be used again after this call.
   */
  public final static native void delete_TraceRoute(long jarg1);
  /**
   * Every object argument arrives as a pair: its native handle (jarg4, jarg5, jarg6) followed by
   * the Java object (jarg4_, jarg5_, jarg6_). The returned long is the handle the TraceRoute_
   * calls take as jarg1.
   */
  public final static native long TraceRoute_create(String jarg1, int jarg2, int jarg3, long jarg4, INameResolver jarg4_, long jarg5, SuiteClock jarg5_, long jarg6, IThreadFactory jarg6_);
  /**
   * The wrapper is passed next to its own handle. JNI keeps that argument as a live local
   * reference until the call returns, so the wrapper cannot be collected while native code is
   * using the handle.
   */
  public final static native void TraceRoute_run(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_cancel(long jarg1, TraceRoute jarg1_);
  /**
   * The local reference to jarg2_ ends when this call returns. Unless native code takes its own
   * global reference, the caller has to keep the listener reachable for as long as it may be
   * called back.
   */
  public final static native void TraceRoute_setListener(long jarg1, TraceRoute jarg1_, long jarg2, ITraceListener jarg2_);
  /**
   * A Java long is signed 64-bit, so microsecond values fit without wrapping for any realistic
   * elapsed time.
   */
  public final static native long TraceRoute_getElapsedTimeMicros(long jarg1, TraceRoute jarg1_);
  /**
   * The duration is passed as a raw long with no unit in the signature. Match the unit used by
   * TraceRoute_getMaxTraceDuration when round-tripping the value.
   */
  public final static native void TraceRoute_setMaxTraceDuration(long jarg1, TraceRoute jarg1_, long jarg2);
  public final static native long TraceRoute_getMaxTraceDuration(long jarg1, TraceRoute jarg1_);
  /**
   * Failure codes are read from the native side on each call. Compare results against these values
   * rather than against integer literals so both sides stay in step.
   */
  public final static native int TracerouteFailedUnreachable_get();
  public final static native int TracerouteFailedTimeout_get();
  public final static native int TracerouteFailedHostUnreachable_get();
  public final static native int TracerouteFailedNetworkUnreachable_get();
  public final static native int TracerouteFailedTTLExceeded_get();
  public final static native int TracerouteFailedNoResponse_get();
  public final static native int TracerouteFailedPortUnreachable_get();
  public final static native int kDefaultPacketLossDuration_get();
  /**
   * Stage and key names come back as new Java strings on every call. Compare them with equals, not
   * ==.
   */
  public final static native String kHttpDownload_get();
  public final static native String kDownload_get();
  public final static native String kUpload_get();
  public final static native String kUploadStats_get();
  public final static native String kUploadStatsValue_get();
  public final static native String kLatency_get();
  public final static native String kPacketLoss_get();
  public final static native String kPrimer_get();
  public final static native String kTraceroute_get();
  public final static native String kLoadedLatencyTcp_get();
  public final static native String kLoadedLatencyUdp_get();
  /**
   * Declared as short, so the value is widened to int in Java arithmetic. Narrowing it back to
   * short silently truncates anything outside -32768..32767.
   */
  public final static native short kMaxConnections_get();
  public final static native short kThreadCount_get();
  public final static native int kLatencyTestCount_get();
  public final static native long kDefaultLatencyPings_get();
  public final static native long kDefaultPacketLossPings_get();
  public final static native boolean kIsUploadFirst_get();
  public final static native boolean kIsSuperSpeedEnabled_get();
  public final static native long kDownloadMaxBytes_get();
  public final static native long kDownloadMaxBytesPerConnection_get();
  public final static native long kUploadMaxBytes_get();
  public final static native long kUploadMaxBytesPerConnection_get();
  public final static native int kTestDurationSeconds_get();
  public final static native boolean kIsAverageUsedForStop_get();
  public final static native int kMinTestDurationSeconds_get();
  public final static native int kStopDelta_get();
  public final static native int kStopCount_get();
  public final static native boolean kIsStableStopReportEnabled_get();
  public final static native boolean kIsStableStopEnabled_get();
  public final static native boolean kIsStableStopLoggingEnabled_get();
  public final static native int kTcpUploadBufferSizeBytes_get();
  public final static native int kTcpDownloadBufferSizeBytes_get();
  public final static native boolean kTcpInfoEnabled_get();
  public final static native boolean kIsSimpleProgressEnabled_get();
  public final static native long kScalingFactor_get();
  public final static native boolean kIsScalingEnabled_get();
  public final static native String kBytesTransferredKey_get();
  public final static native String kElapsedTimeKey_get();
  public final static native String kIndexKey_get();
  public final static native String kTypeKey_get();
  /**
   * Returned as a double percentage. Compare it with a tolerance rather than exact equality.
   */
  public final static native double kDefaultPacketLossCutoffPercentage_get();
  public final static native long kDefaultPacketLossDelay_get();
  public final static native int kFastEmaPeriod_get();
  public final static native int kSlowEmaPeriod_get();
  public final static native short kDefaultResolveEndpointMaxConnectCount_get();
  public final static native short kDefaultNetworkTimeout_get();
  public final static native boolean kIsIPv6Enabled_get();
  public final static native long kDefaultMinThroughputUpdateFrequency_get();
  public final static native String kNone_get();
  public final static native long kPacketSizeBytes_get();
  public final static native int kDefaultSndBufferSize_get();
  public final static native int kDefaultRcvBufferSize_get();
  public final static native long kDefaultRandomBufferBytes_get();
  public final static native boolean kUsePlaformSockets_get();
  public final static native String kMetadata_get();
  public final static native String kCpuMetrics_get();
  public final static native String kServerHostAuth_get();

  /**
   * Each delete_ method takes a raw handle with no wrapper object. It must receive a handle for
   * exactly the type in its name; passing another type's handle is not caught on the Java side.
   */
  public final static native void delete_ConnectionStrategyConfig(long jarg1);
  public final static native void delete_ConnectionStrategy(long jarg1);
  /**
   * Both arguments are plain longs and the result is a new handle. That handle is released through
   * delete_ConnectionSample.
   */
  public final static native long new_ConnectionSample(long jarg1, long jarg2);
  public final static native void delete_ConnectionSample(long jarg1);
  /**
   * Handle and Java object for the same thread factory, in that order, as in the other
   * constructors here.
   */
  public final static native long new_AggregateConnectionStats(long jarg1, IThreadFactory jarg1_);
  public final static native void delete_AggregateConnectionStats(long jarg1);
  public final static native void delete_IRequest(long jarg1);
  public final static native void delete_Semaphore(long jarg1);
  public final static native void delete_DnsConfig(long jarg1);
  public final static native void delete_DnsQueryResult(long jarg1);
  public final static native void delete_Server(long jarg1);
  public final static native void delete_ResolverCache(long jarg1);
  /**
   * Java methods cannot share a JNI symbol, so overloads carry a numbered suffix. The _0 form
   * builds from config and factory objects. The _1 form takes an existing ConnectionResolver plus
   * a StageConfig.
   */
  public final static native long new_ConnectionResolver__SWIG_0(long jarg1, long jarg2, SuiteConfig jarg2_, long jarg3, StageConfig jarg3_, long jarg4, ISocketFactory jarg4_, long jarg5);
  public final static native long new_ConnectionResolver__SWIG_1(long jarg1, ConnectionResolver jarg1_, long jarg2, StageConfig jarg2_);
  public final static native void delete_ConnectionResolver(long jarg1);
  /**
   * Three overloads under one base name. _0 maps a String to an int. _1 and _2 map an int back to
   * a String, and _1 takes an extra boolean.
   */
  public final static native int getLatencyMethod__SWIG_0(String jarg1);
  public final static native String getLatencyMethod__SWIG_1(int jarg1, boolean jarg2);
  public final static native String getLatencyMethod__SWIG_2(int jarg1);
  public final static native void delete_StringMap(long jarg1);
  public final static native void delete_StringMap_Iterator(long jarg1);
  public final static native int USE_NAMED_SEMAPHORES_get();

  /**
   * The Url accessors read and write fields of a live native Url. jarg1 must not already have been
   * passed to delete_Url.
   */
  public final static native int Url_port_get(long jarg1, Url jarg1_);
  public final static native void Url_port_set(long jarg1, Url jarg1_, int jarg2);
  public final static native String Url_protocol_get(long jarg1, Url jarg1_);
  public final static native void Url_protocol_set(long jarg1, Url jarg1_, String jarg2);
  public final static native String Url_domain_get(long jarg1, Url jarg1_);
  public final static native void Url_domain_set(long jarg1, Url jarg1_, String jarg2);
  public final static native String Url_basePath_get(long jarg1, Url jarg1_);
  public final static native void Url_basePath_set(long jarg1, Url jarg1_, String jarg2);
  public final static native String Url_directory_get(long jarg1, Url jarg1_);
  public final static native void Url_directory_set(long jarg1, Url jarg1_, String jarg2);
  public final static native String Url_filename_get(long jarg1, Url jarg1_);
  public final static native void Url_filename_set(long jarg1, Url jarg1_, String jarg2);
  public final static native void delete_Url(long jarg1);
  public final static native String Url_to_string(long jarg1, Url jarg1_);
  /**
   * Static check on a plain String. It needs no native object.
   */
  public final static native boolean isUrl(String jarg1);
  public final static native void delete_Timestamp(long jarg1);
  /**
   * Takes a byte vector by handle and returns a handle to a new native value, owned by the caller.
   */
  public final static native long convert(long jarg1, VectorUint8 jarg1_);
  public final static native void delete_Session(long jarg1);
  public final static native String TypeName(int jarg1);
  public final static native void delete_DequeInt64Pair(long jarg1);
  public final static native void delete_Error(long jarg1);
  public final static native void delete_DynamicStopReading(long jarg1);
  public final static native void delete_DequeConnectionStats(long jarg1);
  public final static native void delete_Dynamic_Scaling(long jarg1);
  public final static native void delete_ServerConnection(long jarg1);
  public final static native void delete_ListError(long jarg1);
  public final static native void delete_ListError_Iterator(long jarg1);
  public final static native void delete_License(long jarg1);

  /**
   * Overloads for zero, one and two arguments: _0 takes an int and a String, _1 only the int, _2
   * nothing. Each result is released through delete_Binding.
   */
  public final static native long new_Binding__SWIG_0(int jarg1, String jarg2);
  public final static native long new_Binding__SWIG_1(int jarg1);
  public final static native long new_Binding__SWIG_2();
  public final static native void delete_Binding(long jarg1);
  
  public final static native void delete_ISystemClock(long jarg1);
  public final static native void delete_SystemClock(long jarg1);
  public final static native void delete_SystemClockBase(long jarg1);
  public final static native void delete_IEventHandler(long jarg1);

  /**
   * Every Vector type below shares one method set. Indexes are Java ints. doAdd__SWIG_0 appends,
   * while doAdd__SWIG_1 takes an index as its first extra argument. For vectors of objects,
   * elements cross as handle plus Java object, and doGet, doRemove and doSet return handles.
   */
  public final static native void VectorPingDetails_clear(long jarg1, VectorPingDetails jarg1_);
  public final static native void VectorPingDetails_doAdd__SWIG_0(long jarg1, VectorPingDetails jarg1_, long jarg2, PingDetails jarg2_);
  public final static native void VectorPingDetails_doAdd__SWIG_1(long jarg1, VectorPingDetails jarg1_, int jarg2, long jarg3, PingDetails jarg3_);
  public final static native int VectorPingDetails_doCapacity(long jarg1, VectorPingDetails jarg1_);
  public final static native long VectorPingDetails_doGet(long jarg1, VectorPingDetails jarg1_, int jarg2);
  public final static native long VectorPingDetails_doRemove(long jarg1, VectorPingDetails jarg1_, int jarg2);
  /**
   * The range takes two int indexes in the order given, jarg2 then jarg3.
   */
  public final static native void VectorPingDetails_doRemoveRange(long jarg1, VectorPingDetails jarg1_, int jarg2, int jarg3);
  public final static native void VectorPingDetails_doReserve(long jarg1, VectorPingDetails jarg1_, int jarg2);
  public final static native long VectorPingDetails_doSet(long jarg1, VectorPingDetails jarg1_, int jarg2, long jarg3, PingDetails jarg3_);
  public final static native int VectorPingDetails_doSize(long jarg1, VectorPingDetails jarg1_);
  public final static native boolean VectorPingDetails_isEmpty(long jarg1, VectorPingDetails jarg1_);
  public final static native void VectorReportEntry_clear(long jarg1, VectorReportEntry jarg1_);
  public final static native void VectorReportEntry_doAdd__SWIG_0(long jarg1, VectorReportEntry jarg1_, long jarg2, AddressResolutionReport.ReportEntry jarg2_);
  public final static native void VectorReportEntry_doAdd__SWIG_1(long jarg1, VectorReportEntry jarg1_, int jarg2, long jarg3, AddressResolutionReport.ReportEntry jarg3_);
  public final static native int VectorReportEntry_doCapacity(long jarg1, VectorReportEntry jarg1_);
  public final static native long VectorReportEntry_doGet(long jarg1, VectorReportEntry jarg1_, int jarg2);
  public final static native long VectorReportEntry_doRemove(long jarg1, VectorReportEntry jarg1_, int jarg2);
  public final static native void VectorReportEntry_doRemoveRange(long jarg1, VectorReportEntry jarg1_, int jarg2, int jarg3);
  public final static native void VectorReportEntry_doReserve(long jarg1, VectorReportEntry jarg1_, int jarg2);
  public final static native long VectorReportEntry_doSet(long jarg1, VectorReportEntry jarg1_, int jarg2, long jarg3, AddressResolutionReport.ReportEntry jarg3_);
  public final static native int VectorReportEntry_doSize(long jarg1, VectorReportEntry jarg1_);
  public final static native boolean VectorReportEntry_isEmpty(long jarg1, VectorReportEntry jarg1_);
  public final static native void VectorServerConfig_clear(long jarg1, VectorServerConfig jarg1_);
  public final static native void VectorServerConfig_doAdd__SWIG_0(long jarg1, VectorServerConfig jarg1_, long jarg2, Server jarg2_);
  public final static native void VectorServerConfig_doAdd__SWIG_1(long jarg1, VectorServerConfig jarg1_, int jarg2, long jarg3, Server jarg3_);
  public final static native int VectorServerConfig_doCapacity(long jarg1, VectorServerConfig jarg1_);
  public final static native long VectorServerConfig_doGet(long jarg1, VectorServerConfig jarg1_, int jarg2);
  public final static native long VectorServerConfig_doRemove(long jarg1, VectorServerConfig jarg1_, int jarg2);
  public final static native void VectorServerConfig_doRemoveRange(long jarg1, VectorServerConfig jarg1_, int jarg2, int jarg3);
  public final static native void VectorServerConfig_doReserve(long jarg1, VectorServerConfig jarg1_, int jarg2);
  public final static native long VectorServerConfig_doSet(long jarg1, VectorServerConfig jarg1_, int jarg2, long jarg3, Server jarg3_);
  public final static native int VectorServerConfig_doSize(long jarg1, VectorServerConfig jarg1_);
  public final static native boolean VectorServerConfig_isEmpty(long jarg1, VectorServerConfig jarg1_);
  public final static native void VectorStageConfig_clear(long jarg1, VectorStageConfig jarg1_);
  public final static native void VectorStageConfig_doAdd__SWIG_0(long jarg1, VectorStageConfig jarg1_, long jarg2, StageConfig jarg2_);
  public final static native void VectorStageConfig_doAdd__SWIG_1(long jarg1, VectorStageConfig jarg1_, int jarg2, long jarg3, StageConfig jarg3_);
  public final static native int VectorStageConfig_doCapacity(long jarg1, VectorStageConfig jarg1_);
  public final static native long VectorStageConfig_doGet(long jarg1, VectorStageConfig jarg1_, int jarg2);
  public final static native long VectorStageConfig_doRemove(long jarg1, VectorStageConfig jarg1_, int jarg2);
  public final static native void VectorStageConfig_doRemoveRange(long jarg1, VectorStageConfig jarg1_, int jarg2, int jarg3);
  public final static native void VectorStageConfig_doReserve(long jarg1, VectorStageConfig jarg1_, int jarg2);
  public final static native long VectorStageConfig_doSet(long jarg1, VectorStageConfig jarg1_, int jarg2, long jarg3, StageConfig jarg3_);
  public final static native int VectorStageConfig_doSize(long jarg1, VectorStageConfig jarg1_);
  public final static native boolean VectorStageConfig_isEmpty(long jarg1, VectorStageConfig jarg1_);
  public final static native void VectorTraceHost_clear(long jarg1, VectorTraceHost jarg1_);
  public final static native void VectorTraceHost_doAdd__SWIG_0(long jarg1, VectorTraceHost jarg1_, long jarg2, TraceHost jarg2_);
  public final static native void VectorTraceHost_doAdd__SWIG_1(long jarg1, VectorTraceHost jarg1_, int jarg2, long jarg3, TraceHost jarg3_);
  public final static native int VectorTraceHost_doCapacity(long jarg1, VectorTraceHost jarg1_);
  public final static native long VectorTraceHost_doGet(long jarg1, VectorTraceHost jarg1_, int jarg2);
  public final static native long VectorTraceHost_doRemove(long jarg1, VectorTraceHost jarg1_, int jarg2);
  public final static native void VectorTraceHost_doRemoveRange(long jarg1, VectorTraceHost jarg1_, int jarg2, int jarg3);
  public final static native void VectorTraceHost_doReserve(long jarg1, VectorTraceHost jarg1_, int jarg2);
  public final static native long VectorTraceHost_doSet(long jarg1, VectorTraceHost jarg1_, int jarg2, long jarg3, TraceHost jarg3_);
  public final static native int VectorTraceHost_doSize(long jarg1, VectorTraceHost jarg1_);
  public final static native boolean VectorTraceHost_isEmpty(long jarg1, VectorTraceHost jarg1_);
  public final static native void VectorUint8_clear(long jarg1, VectorUint8 jarg1_);
  /**
   * Uint8 elements cross as short because a Java byte is signed. For example, 200 stays 200 as a
   * short but would read as -56 as a byte. Values outside 0..255 are not range-checked in Java
   * before reaching native code.
   */
  public final static native void VectorUint8_doAdd__SWIG_0(long jarg1, VectorUint8 jarg1_, short jarg2);
  public final static native void VectorUint8_doAdd__SWIG_1(long jarg1, VectorUint8 jarg1_, int jarg2, short jarg3);
  public final static native int VectorUint8_doCapacity(long jarg1, VectorUint8 jarg1_);
  /**
   * Returns the element as a short in 0..255. Mask with 0xFF when narrowing to byte to get the
   * value back.
   */
  public final static native short VectorUint8_doGet(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native short VectorUint8_doRemove(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native void VectorUint8_doRemoveRange(long jarg1, VectorUint8 jarg1_, int jarg2, int jarg3);
  public final static native void VectorUint8_doReserve(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native short VectorUint8_doSet(long jarg1, VectorUint8 jarg1_, int jarg2, short jarg3);
  public final static native int VectorUint8_doSize(long jarg1, VectorUint8 jarg1_);
  public final static native boolean VectorUint8_isEmpty(long jarg1, VectorUint8 jarg1_);
  public final static native int __linux___get();

  /**
   * Release counterparts for the constructors below. Each new_ handle should reach its matching
   * delete_ exactly once.
   */
  public final static native void delete_AESEncryptor(long jarg1);
  public final static native void delete_AddressResolutionReport(long jarg1);
  public final static native void delete_AddressResolutionReport_ReportEntry(long jarg1);
  public final static native void delete_AggregatedMeasurement(long jarg1);
  public final static native void delete_BaseStage(long jarg1);
  public final static native void delete_CommandEncryptor(long jarg1);
  public final static native void delete_ConnectionScaling(long jarg1);
  public final static native void delete_ConnectionStats(long jarg1);
  public final static native void delete_ConnectionStrategyMap(long jarg1);
  public final static native void delete_ConnectionStrategyMap_Iterator(long jarg1);
  public final static native void delete_DequeThroughputSample(long jarg1);
  public final static native void delete_DequeThroughputStatistics(long jarg1);
  public final static native void delete_DeviceDiscovery(long jarg1);
  public final static native void delete_DnsQueryRecorder(long jarg1);
  public final static native void delete_Dynamic(long jarg1);
  public final static native void delete_Engine(long jarg1);
  public final static native void delete_GDPR(long jarg1);
  public final static native void delete_Host(long jarg1);
  public final static native void delete_IAnalyticsTracker(long jarg1);
  public final static native void delete_IEncryptor(long jarg1);
  public final static native void delete_IFactory(long jarg1);
  public final static native void delete_ILock(long jarg1);
  public final static native void delete_INameResolver(long jarg1);
  public final static native void delete_IProgressListener(long jarg1);
  public final static native void delete_IProgressListenerBase(long jarg1);
  public final static native void delete_IResponse(long jarg1);
  public final static native void delete_ISemaphore(long jarg1);
  public final static native void delete_IServerSelectionListener(long jarg1);
  public final static native void delete_ISession(long jarg1);
  public final static native void delete_ISocket(long jarg1);
  public final static native void delete_ISocketFactory(long jarg1);
  public final static native void delete_ISocket_InterfaceInfo(long jarg1);
  public final static native void delete_IThread(long jarg1);
  public final static native void delete_IThreadFactory(long jarg1);
  public final static native void delete_ITraceListener(long jarg1);
  public final static native void delete_IUDPSocket(long jarg1);
  public final static native void delete_Int64Pair(long jarg1);
  public final static native void delete_InvalidTimestampNotice(long jarg1);
  public final static native void delete_IpInfo(long jarg1);
  public final static native void delete_IpLookup(long jarg1);
  public final static native void delete_Latency(long jarg1);
  public final static native void delete_LatencyDetailsStats(long jarg1);
  public final static native void delete_LatencyStats(long jarg1);
  public final static native void delete_LoadedLatencyConfig(long jarg1);
  public final static native void delete_Lock(long jarg1);
  public final static native void delete_LockRef(long jarg1);
  public final static native void delete_LookupConnectionStrategy(long jarg1);
  public final static native void delete_Measurement(long jarg1);
  public final static native void delete_NameResolver(long jarg1);
  public final static native void delete_PacketLoss(long jarg1);
  public final static native void delete_PingDetails(long jarg1);
  public final static native void delete_ProgressStatus(long jarg1);
  public final static native void delete_RandomString(long jarg1);
  public final static native void delete_Reading(long jarg1);
  public final static native void delete_ResolvedAddresses(long jarg1);
  public final static native void delete_RoundRobinConnectionStrategy(long jarg1);
  public final static native void delete_RoundRobinConnectionStrategyConfig(long jarg1);
  public final static native void delete_SameServerConnectionStrategy(long jarg1);
  public final static native void delete_SameServerConnectionStrategyConfig(long jarg1);
  public final static native void delete_Sample(long jarg1);
  public final static native void delete_ServerAddressLookup(long jarg1);
  public final static native void delete_ServerSelection(long jarg1);
  public final static native void delete_ServerSelectionConfig(long jarg1);
  public final static native void delete_ServerSelectionResult(long jarg1);
  public final static native void delete_SingleServerConnectionStrategy(long jarg1);
  public final static native void delete_SmoothingProgressListener(long jarg1);
  public final static native void delete_SocketFactory(long jarg1);
  public final static native void delete_StableStop(long jarg1);
  public final static native void delete_StableStopConfig(long jarg1);
  public final static native void delete_Stage(long jarg1);
  public final static native void delete_StageConfig(long jarg1);
  public final static native void delete_StageStats(long jarg1);
  public final static native void delete_Suite(long jarg1);
  public final static native void delete_SuiteClock(long jarg1);
  public final static native void delete_SuiteConfig(long jarg1);
  public final static native void delete_SuiteServer(long jarg1);
  public final static native void delete_SuiteStats(long jarg1);
  public final static native void delete_TcpInfoConverter(long jarg1);
  public final static native void delete_TcpInfoStats(long jarg1);
  public final static native void delete_Thread(long jarg1);
  public final static native void delete_ThreadFactory(long jarg1);
  public final static native void delete_ThroughputCalculator(long jarg1);
  public final static native void delete_ThroughputStatistics(long jarg1);
  public final static native void delete_ThroughputStatisticsCollector(long jarg1);
  public final static native void delete_ThroughputStats(long jarg1);
  public final static native void delete_TraceHop(long jarg1);
  public final static native void delete_TraceHost(long jarg1);
  public final static native void delete_TraceRouteConfig(long jarg1);
  public final static native void delete_TraceRouteSocket(long jarg1);
  public final static native void delete_VectorPingDetails(long jarg1);
  public final static native void delete_VectorReportEntry(long jarg1);
  public final static native void delete_VectorServerConfig(long jarg1);
  public final static native void delete_VectorStageConfig(long jarg1);
  public final static native void delete_VectorTraceHost(long jarg1);
  public final static native void delete_VectorUint8(long jarg1);

  /**
   * Every new_ method returns a raw handle that the caller now owns. Nothing in this class frees
   * it, so a dropped handle is never released.
   */
  public final static native long new_AESEncryptor();
  public final static native long new_AddressResolutionReport();
  public final static native long new_AddressResolutionReport_ReportEntry();
  public final static native long new_AggregatedMeasurement__SWIG_0();
  /**
   * Four long arguments with no wrapper objects, while _0 takes none. Keep the argument order
   * exactly as declared, because nothing checks it on the Java side.
   */
  public final static native long new_AggregatedMeasurement__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  /**
   * The encryptor and thread factory arrive as handle and Java object pairs. The trailing jarg3 is
   * a plain long.
   */
  public final static native long new_CommandEncryptor(long jarg1, IEncryptor jarg1_, long jarg2, IThreadFactory jarg2_, long jarg3);
  public final static native long new_ConnectionScaling__SWIG_0(long jarg1);
}
