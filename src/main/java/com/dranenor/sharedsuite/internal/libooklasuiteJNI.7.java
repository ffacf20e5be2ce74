package com.dranenor.sharedsuite.internal;

/**
 * Static JNI entry points into the native suite library. Each native method binds by its JNI
 * symbol name, built from package, class and method name, so renaming any of them, or moving the
 * class, leaves the method unbound and its first call throws UnsatisfiedLinkError. None of these
 * declarations loads the library itself; it has to be loaded before the first call.
 */
public class libooklasuiteJNI {
  /**
   * Every new_* method hands back the native object as a plain long. The Java side does no
   * arithmetic on it and must pass the same value back unchanged wherever a long parameter stands
   * for that object.
   */
  public final static native long new_ConnectionScaling__SWIG_1();
  /**
   * A __SWIG_n suffix keeps each overload under its own native symbol. Underscores are escaped in
   * JNI symbol names, so new_Dynamic__SWIG_1 binds to
   * Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI_new_1Dynamic_1_1SWIG_11. A misspelt
   * suffix fails only when the method is first called, not when the class loads.
   */
  public final static native long new_ConnectionScaling__SWIG_2(boolean jarg1, long jarg2, short jarg3);
  /**
   * A long parameter followed by an object of the matching type (jarg1 with jarg1_) passes the
   * native address together with its Java wrapper. The reference keeps the wrapper reachable for
   * the length of the call, so its native memory cannot be released by collection while the native
   * side still uses the address.
   */
  public final static native long new_ConnectionStats(long jarg1, AggregateConnectionStats jarg1_, long jarg2, long jarg3);
  public final static native long new_ConnectionStrategyConfig(int jarg1);
  public final static native long new_ConnectionStrategyMap__SWIG_0();
  public final static native long new_ConnectionStrategyMap__SWIG_1(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native long new_DequeConnectionStats__SWIG_0();
  public final static native long new_DequeConnectionStats__SWIG_1(long jarg1, long jarg2, ConnectionStats jarg2_);
  public final static native long new_DequeConnectionStats__SWIG_2(long jarg1);
  public final static native long new_DequeConnectionStats__SWIG_3(long jarg1, DequeConnectionStats jarg1_);
  public final static native long new_DequeInt64Pair__SWIG_0();
  public final static native long new_DequeInt64Pair__SWIG_1(long jarg1, long jarg2, Int64Pair jarg2_);
  public final static native long new_DequeInt64Pair__SWIG_2(long jarg1);
  public final static native long new_DequeInt64Pair__SWIG_3(long jarg1, DequeInt64Pair jarg1_);
  public final static native long new_DequeThroughputSample__SWIG_0();
  public final static native long new_DequeThroughputSample__SWIG_1(long jarg1, long jarg2, Sample jarg2_);
  public final static native long new_DequeThroughputSample__SWIG_2(long jarg1);
  public final static native long new_DequeThroughputSample__SWIG_3(long jarg1, DequeThroughputSample jarg1_);
  public final static native long new_DequeThroughputStatistics__SWIG_0();
  public final static native long new_DequeThroughputStatistics__SWIG_1(long jarg1, long jarg2, ThroughputStatistics jarg2_);
  public final static native long new_DequeThroughputStatistics__SWIG_2(long jarg1);
  public final static native long new_DequeThroughputStatistics__SWIG_3(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native long new_DeviceDiscovery__SWIG_0(long jarg1);
  public final static native long new_DeviceDiscovery__SWIG_1();
  public final static native long new_DeviceDiscovery__SWIG_2(boolean jarg1, short jarg2, boolean jarg3);
  public final static native long new_DeviceDiscovery__SWIG_3(boolean jarg1, short jarg2);
  public final static native long new_DnsConfig__SWIG_0(int jarg1);
  public final static native long new_DnsConfig__SWIG_1();
  public final static native long new_DnsConfig__SWIG_2(long jarg1);
  public final static native long new_DnsQueryRecorder(long jarg1, IThreadFactory jarg1_);
  public final static native long new_DnsQueryResult();
  public final static native long new_DynamicStopReading();
  public final static native long new_Dynamic_Scaling__SWIG_0();
  public final static native long new_Dynamic_Scaling__SWIG_1(long jarg1, ConnectionScaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  public final static native long new_Dynamic__SWIG_0();
  /**
   * Argument order is positional only. Several neighbouring parameters share a type (four ints,
   * then two booleans), so swapping two of them still compiles and silently changes the
   * configuration.
   */
  public final static native long new_Dynamic__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6, long jarg7, ConnectionScaling jarg7_, long jarg8, ConnectionScaling jarg8_, boolean jarg9, boolean jarg10);
  public final static native long new_Dynamic__SWIG_2(long jarg1, StableStopConfig jarg1_, long jarg2, ConnectionScaling jarg2_, long jarg3, ConnectionScaling jarg3_);
  public final static native long new_Dynamic__SWIG_3(long jarg1);
  public final static native long new_Engine__SWIG_0(long jarg1);
  public final static native long new_Engine__SWIG_1();
  public final static native long new_Error__SWIG_0();
  public final static native long new_Error__SWIG_1(int jarg1, String jarg2);
  public final static native long new_Error__SWIG_2(int jarg1, String jarg2, long jarg3, Error jarg3_);
  public final static native long new_Error__SWIG_3(int jarg1, String jarg2, long jarg3, ListError jarg3_);
  public final static native long new_Error__SWIG_4(int jarg1, int jarg2, String jarg3);
  public final static native long new_Error__SWIG_5(int jarg1, int jarg2, String jarg3, long jarg4, Error jarg4_);
  public final static native long new_GDPR__SWIG_0(int jarg1, String jarg2);
  public final static native long new_GDPR__SWIG_1(int jarg1);
  public final static native long new_GDPR__SWIG_2();
  /**
   * Java char is an unsigned 16-bit value, so any value passed here is limited to 0 through 65535.
   */
  public final static native long new_Host__SWIG_0(String jarg1, int jarg2, char jarg3);
  public final static native long new_Host__SWIG_1(String jarg1, int jarg2);
  public final static native long new_Host__SWIG_2(String jarg1);
  public final static native long new_IAnalyticsTracker();
  public final static native long new_IFactory();
  public final static native long new_IProgressListener();
  public final static native long new_IProgressListenerBase();
  public final static native long new_IRequest();
  public final static native long new_IResponse();
  public final static native long new_IServerSelectionListener();
  public final static native long new_ISession();
  public final static native long new_ISocket_InterfaceInfo();
  public final static native long new_ITraceListener();
  public final static native long new_Int64Pair__SWIG_0();
  public final static native long new_Int64Pair__SWIG_1(long jarg1, long jarg2);
  public final static native long new_Int64Pair__SWIG_2(long jarg1, Int64Pair jarg1_);
  public final static native long new_InvalidTimestampNotice();
  public final static native long new_IpInfo();
  public final static native long new_IpLookup__SWIG_0(long jarg1, ResolvedAddresses jarg1_, long jarg2, Server jarg2_, long jarg3, ISocketFactory jarg3_);
  public final static native long new_IpLookup__SWIG_1(long jarg1, long jarg2, ISocketFactory jarg2_, short jarg3);
  public final static native long new_LatencyDetailsStats();
  public final static native long new_LatencyStats(long jarg1, IThreadFactory jarg1_);
  public final static native long new_Latency__SWIG_0(int jarg1, long jarg2, short jarg3);
  public final static native long new_Latency__SWIG_1(int jarg1, long jarg2);
  public final static native long new_Latency__SWIG_2(int jarg1);
  public final static native long new_Latency__SWIG_3();
  public final static native long new_Latency__SWIG_4(long jarg1);
  public final static native long new_License__SWIG_0(String jarg1, String jarg2);
  public final static native long new_License__SWIG_1(String jarg1);
  public final static native long new_License__SWIG_2();
  public final static native long new_ListError__SWIG_0();
  public final static native long new_ListError__SWIG_1(long jarg1, ListError jarg1_);
  public final static native long new_ListError__SWIG_2(int jarg1, long jarg2, Error jarg2_);
  public final static native long new_LoadedLatencyConfig__SWIG_0();
  /**
   * The LoadedLatencyConfig overloads from _1 to _6 form a chain, each one dropping the last
   * parameter of the one before. When a parameter is added or removed, every shorter variant has
   * to stay consistent with the longest one. _7 breaks the pattern with a single long and is not
   * part of the chain.
   */
  public final static native long new_LoadedLatencyConfig__SWIG_1(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5, int jarg6, boolean jarg7);
  public final static native long new_LoadedLatencyConfig__SWIG_2(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5, int jarg6);
  public final static native long new_LoadedLatencyConfig__SWIG_3(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5);
  public final static native long new_LoadedLatencyConfig__SWIG_4(boolean jarg1, boolean jarg2, long jarg3, long jarg4);
  public final static native long new_LoadedLatencyConfig__SWIG_5(boolean jarg1, boolean jarg2, long jarg3);
  public final static native long new_LoadedLatencyConfig__SWIG_6(boolean jarg1, boolean jarg2);
  public final static native long new_LoadedLatencyConfig__SWIG_7(long jarg1);
  public final static native long new_Lock();
  public final static native long new_LockRef(long jarg1);
  public final static native long new_LookupConnectionStrategy(int jarg1);
  public final static native long new_Measurement__SWIG_0();
  /**
   * The numbered variants differ only in trailing arguments. _2 is _1 without the final double, so
   * callers choosing between them must not shift the remaining arguments.
   */
  public final static native long new_Measurement__SWIG_1(int jarg1, long jarg2, double jarg3, double jarg4);
  public final static native long new_Measurement__SWIG_2(int jarg1, long jarg2, double jarg3);
  public final static native long new_NameResolver__SWIG_0();
  public final static native long new_NameResolver__SWIG_1(long jarg1, SuiteClock jarg1_, long jarg2, DnsQueryRecorder jarg2_, long jarg3, DnsConfig jarg3_);
  public final static native long new_PacketLoss__SWIG_0(long jarg1, long jarg2, int jarg3, double jarg4);
  public final static native long new_PacketLoss__SWIG_1(long jarg1, long jarg2, int jarg3);
  public final static native long new_PacketLoss__SWIG_2(long jarg1, long jarg2);
  public final static native long new_PacketLoss__SWIG_3(long jarg1);
  public final static native long new_PacketLoss__SWIG_4();
  public final static native long new_PacketLoss__SWIG_5(long jarg1);
  public final static native long new_PingDetails();
  public final static native long new_ProgressStatus(boolean jarg1, long jarg2, InvalidTimestampNotice jarg2_, long jarg3, Reading jarg3_);
  public final static native long new_RandomString(String jarg1);
  public final static native long new_Reading__SWIG_0();
  /**
   * The ten arguments mix plain values with two wrapper pairs (jarg3/jarg3_ and jarg8/jarg8_).
   * Each long must match the object passed right after it, or the native side reads one object
   * through another's address.
   */
  public final static native long new_Reading__SWIG_1(long jarg1, long jarg2, long jarg3, Timestamp jarg3_, long jarg4, long jarg5, double jarg6, int jarg7, long jarg8, Error jarg8_);
  public final static native long new_ResolvedAddresses(String jarg1, long jarg2);
  public final static native long new_ResolverCache(long jarg1, IThreadFactory jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, DnsQueryRecorder jarg4_);
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_0(short jarg1, short jarg2);
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_1(short jarg1);
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_2();
  public final static native long new_RoundRobinConnectionStrategy__SWIG_0(long jarg1, Server jarg1_, long jarg2, short jarg3, short jarg4);
  public final static native long new_RoundRobinConnectionStrategy__SWIG_1(long jarg1, VectorServerConfig jarg1_, long jarg2, short jarg3, short jarg4);
  public final static native long new_SameServerConnectionStrategy(long jarg1, VectorServerConfig jarg1_, long jarg2);
  public final static native long new_SameServerConnectionStrategyConfig();
  public final static native long new_Sample__SWIG_0();
  public final static native long new_Sample__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long new_Semaphore(long jarg1);
  public final static native long new_ServerAddressLookup();
  public final static native long new_ServerConnection__SWIG_0();
  public final static native long new_ServerConnection__SWIG_1(long jarg1, long jarg2, SuiteServer jarg2_);
  public final static native long new_ServerSelectionConfig__SWIG_0(long jarg1);
  public final static native long new_ServerSelectionConfig__SWIG_1();
  public final static native long new_ServerSelectionResult();
  public final static native long new_ServerSelection__SWIG_0(long jarg1, Session jarg1_, long jarg2, IServerSelectionListener jarg2_);
  public final static native long new_ServerSelection__SWIG_1(long jarg1, Session jarg1_);
  public final static native long new_Server__SWIG_0();
  public final static native long new_Server__SWIG_1(String jarg1, String jarg2, int jarg3);
  public final static native long new_Server__SWIG_2(int jarg1, String jarg2, String jarg3, int jarg4);
  public final static native long new_Server__SWIG_3(long jarg1, boolean jarg2);
  public final static native long new_Session__SWIG_0(long jarg1, IFactory jarg1_, String jarg2);
  public final static native long new_Session__SWIG_1(long jarg1, IFactory jarg1_);
  public final static native long new_SingleServerConnectionStrategy();
  public final static native long new_SmoothingProgressListener__SWIG_0(long jarg1, IProgressListener jarg1_, long jarg2, double jarg3);
  public final static native long new_SmoothingProgressListener__SWIG_1(long jarg1, IProgressListener jarg1_, long jarg2);
  public final static native long new_SmoothingProgressListener__SWIG_2(long jarg1, IProgressListener jarg1_);
  public final static native long new_SocketFactory__SWIG_0();
  public final static native long new_SocketFactory__SWIG_1(long jarg1);
  public final static native long new_StableStop(long jarg1, StableStopConfig jarg1_);
  public final static native long new_StableStopConfig__SWIG_0();
  public final static native long new_StableStopConfig__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6, boolean jarg7, boolean jarg8);
  public final static native long new_StableStopConfig__SWIG_2(long jarg1);
  public final static native long new_StageConfig__SWIG_0();
  /**
   * The StageConfig overloads are declared in string order, not numeric order: _10 to _15 come
   * before _2. The trailing-argument chain actually runs _1 (14 arguments), _2 (13) and so on down
   * to _14 (1). _15 takes a different parameter list and is not part of that chain.
   */
  public final static native long new_StageConfig__SWIG_1(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12, int jarg13, long jarg14, ConnectionStrategyMap jarg14_);
  public final static native long new_StageConfig__SWIG_10(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5);
  public final static native long new_StageConfig__SWIG_11(int jarg1, short jarg2, int jarg3, long jarg4);
  public final static native long new_StageConfig__SWIG_12(int jarg1, short jarg2, int jarg3);
  public final static native long new_StageConfig__SWIG_13(int jarg1, short jarg2);
  public final static native long new_StageConfig__SWIG_14(int jarg1);
  /**
   * This overload takes an Engine wrapper pair rather than a stage-type int as its Engine input.
   * It cannot be reached by dropping arguments from _1.
   */
  public final static native long new_StageConfig__SWIG_15(long jarg1, int jarg2, long jarg3, Engine jarg3_);
  public final static native long new_StageConfig__SWIG_2(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12, int jarg13);
  public final static native long new_StageConfig__SWIG_3(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12);
  public final static native long new_StageConfig__SWIG_4(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11);
  public final static native long new_StageConfig__SWIG_5(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10);
  public final static native long new_StageConfig__SWIG_6(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9);
  public final static native long new_StageConfig__SWIG_7(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8);
  public final static native long new_StageConfig__SWIG_8(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7);
  public final static native long new_StageConfig__SWIG_9(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long new_StringMap__SWIG_0();
  public final static native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
  public final static native long new_SuiteClock(int jarg1, long jarg2, ISystemClock jarg2_);
  public final static native long new_SuiteConfig__SWIG_0();
  public final static native long new_SuiteConfig__SWIG_1(long jarg1, Server jarg1_);
  public final static native long new_SuiteConfig__SWIG_2(long jarg1, Engine jarg1_, long jarg2, Dynamic jarg2_, long jarg3, ServerSelectionConfig jarg3_, long jarg4, Latency jarg4_, long jarg5, PacketLoss jarg5_, long jarg6, VectorStageConfig jarg6_);
  /**
   * This form takes two separate StageConfig pairs, while _2 takes one VectorStageConfig. Both
   * start with the same five wrapper pairs, so only the sixth argument decides which native
   * constructor runs.
   */
  public final static native long new_SuiteConfig__SWIG_3(long jarg1, Engine jarg1_, long jarg2, Dynamic jarg2_, long jarg3, ServerSelectionConfig jarg3_, long jarg4, Latency jarg4_, long jarg5, PacketLoss jarg5_, long jarg6, StageConfig jarg6_, long jarg7, StageConfig jarg7_);
  public final static native long new_SuiteServer(long jarg1, long jarg2, ISocketFactory jarg2_, long jarg3, INameResolver jarg3_, long jarg4, Server jarg4_, long jarg5, Binding jarg5_);
  public final static native long new_SuiteStats(long jarg1, IThreadFactory jarg1_);
  public final static native long new_Suite__SWIG_0(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_, long jarg6, IFactory jarg6_);
  public final static native long new_Suite__SWIG_1(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_);
  public final static native long new_SystemClock();
  public final static native long new_TcpInfoStats(long jarg1);
  public final static native long new_Thread(long jarg1, long jarg2);
  public final static native long new_ThreadFactory();
  /**
   * The six argument-bearing ThroughputCalculator overloads shorten from 13 trailing values (_0)
   * down to 8 (_5). The three leading wrapper pairs are always present. _6 takes no arguments at
   * all.
   */
  public final static native long new_ThroughputCalculator__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11, long jarg12, int jarg13);
  public final static native long new_ThroughputCalculator__SWIG_1(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11, long jarg12);
  public final static native long new_ThroughputCalculator__SWIG_2(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11);
  public final static native long new_ThroughputCalculator__SWIG_3(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10);
  public final static native long new_ThroughputCalculator__SWIG_4(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9);
  public final static native long new_ThroughputCalculator__SWIG_5(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8);
  public final static native long new_ThroughputCalculator__SWIG_6();
  public final static native long new_ThroughputStatisticsCollector(boolean jarg1, long jarg2);
  public final static native long new_ThroughputStatistics__SWIG_0(long jarg1, long jarg2, long jarg3, long jarg4, short jarg5);
  public final static native long new_ThroughputStatistics__SWIG_1();
  public final static native long new_ThroughputStats(long jarg1, IThreadFactory jarg1_);
  public final static native long new_Timestamp__SWIG_0();
  public final static native long new_Timestamp__SWIG_1(long jarg1, long jarg2);
  public final static native long new_TraceHop(long jarg1, long jarg2);
  public final static native long new_TraceHost();
  public final static native long new_TraceRoute(String jarg1, int jarg2, int jarg3, long jarg4, INameResolver jarg4_, long jarg5, SuiteClock jarg5_, long jarg6, IThreadFactory jarg6_, long jarg7);
  public final static native long new_TraceRouteConfig__SWIG_0(String jarg1, String jarg2);
  public final static native long new_TraceRouteConfig__SWIG_1(String jarg1);
  public final static native long new_TraceRouteSocket__SWIG_0();
  public final static native long new_TraceRouteSocket__SWIG_1(long jarg1, ResolvedAddresses jarg1_, long jarg2);
  public final static native long new_Url__SWIG_0(String jarg1, int jarg2);
  public final static native long new_Url__SWIG_1(String jarg1);
  public final static native long new_VectorPingDetails__SWIG_0();
  public final static native long new_VectorPingDetails__SWIG_1(long jarg1, VectorPingDetails jarg1_);
  public final static native long new_VectorPingDetails__SWIG_2(int jarg1, long jarg2, PingDetails jarg2_);
  public final static native long new_VectorReportEntry__SWIG_0();
  public final static native long new_VectorReportEntry__SWIG_1(long jarg1, VectorReportEntry jarg1_);
  /**
   * The element type is the nested class AddressResolutionReport.ReportEntry. Moving that nested
   * class changes this signature but not the native symbol name, so both sides have to be kept in
   * step.
   */
  public final static native long new_VectorReportEntry__SWIG_2(int jarg1, long jarg2, AddressResolutionReport.ReportEntry jarg2_);
  public final static native long new_VectorServerConfig__SWIG_0();
  public final static native long new_VectorServerConfig__SWIG_1(long jarg1, VectorServerConfig jarg1_);
  public final static native long new_VectorServerConfig__SWIG_2(int jarg1, long jarg2, Server jarg2_);
  public final static native long new_VectorStageConfig__SWIG_0();
  public final static native long new_VectorStageConfig__SWIG_1(long jarg1, VectorStageConfig jarg1_);
  public final static native long new_VectorStageConfig__SWIG_2(int jarg1, long jarg2, StageConfig jarg2_);
  public final static native long new_VectorTraceHost__SWIG_0();
  public final static native long new_VectorTraceHost__SWIG_1(long jarg1, VectorTraceHost jarg1_);
  public final static native long new_VectorTraceHost__SWIG_2(int jarg1, long jarg2, TraceHost jarg2_);
  public final static native long new_VectorUint8__SWIG_0();
  public final static native long new_VectorUint8__SWIG_1(long jarg1, VectorUint8 jarg1_);
  /**
   * The element value is passed as a short. Java byte is signed and cannot hold values above 127,
   * whereas short covers the full 0 to 255 range of an unsigned 8-bit value.
   */
  public final static native long new_VectorUint8__SWIG_2(int jarg1, short jarg2);
  /**
   * The propertyTreeToJson variants drop trailing arguments one at a time, from four arguments in
   * _0 down to the tree address alone in _3. The long arguments are native addresses and must not
   * be zero-filled placeholders for Java objects.
   */
  public final static native String propertyTreeToJson__SWIG_0(long jarg1, boolean jarg2, long jarg3, boolean jarg4);
  public final static native String propertyTreeToJson__SWIG_1(long jarg1, boolean jarg2, long jarg3);
  public final static native String propertyTreeToJson__SWIG_2(long jarg1, boolean jarg2);
  public final static native String propertyTreeToJson__SWIG_3(long jarg1);
  /**
   * The method returns nothing, so any effect lands in the native memory addressed by the long
   * argument.
   */
  public final static native void rotN__SWIG_0(long jarg1, short jarg2);
  /**
   * A Java String is immutable, so no change to its characters can reach the caller through jarg1.
   * Whatever the call does is visible only through the native object addressed by jarg2.
   */
  public final static native void rotN__SWIG_1(String jarg1, long jarg2, short jarg3);
  /**
   * The int result is a native enum value. The name-to-value mapping exists only on the native
   * side, so Java code must not hard-code these numbers.
   */
  public final static native int stageNameToType(String jarg1);
  /**
   * This is the inverse of stageNameToType. Passing a value that did not come from that method, or
   * from a wrapper enum, relies entirely on how the native side handles an unknown value.
   */
  public final static native String stageTypeToName(int jarg1);
  /**
   * Private and called with no arguments, so only code inside this class can trigger this module
   * initialisation.
   */
  private final static native void swig_module_init();
  /**
   * Mirrors rotN__SWIG_0 with the same argument types. The two pairs must be kept matched, so that
   * applying one after the other restores the native data.
   */
  public final static native void unrotN__SWIG_0(long jarg1, short jarg2);
  public final static native void unrotN__SWIG_1(String jarg1, long jarg2, short jarg3);
}
