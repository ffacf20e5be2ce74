package com.dranenor.sharedsuite.internal;

/**
 * Native JNI bindings of the suite library.
 */
public class libooklasuiteJNI {

  /**
   * Every instance method takes the native object's address followed by its Java proxy. The proxy
   * is passed so it stays reachable, and cannot be finalized, while native code is using the
   * address. None of these methods link until the native library has been loaded with
   * System.loadLibrary. Calling one earlier throws UnsatisfiedLinkError.
   */
  public final static native boolean StageConfig_enableThroughputStats_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableThroughputStats_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableBroadcomTcpDiscard_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableBroadcomTcpDiscard_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableCpuMetrics_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableCpuMetrics_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableKernelModule_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableKernelModule_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native long StageConfig_bytesPerStage_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_bytesPerStage_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native long StageConfig_bytesPerConnection_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_bytesPerConnection_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_enableUploadZeroCopy_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableUploadZeroCopy_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native long StageConfig_blockSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_blockSize_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native long StageConfig_numPings_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_numPings_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_enableServerUpload_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableServerUpload_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native short StageConfig_numThreads_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_numThreads_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native short StageConfig_networkTimeout_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_networkTimeout_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native int StageConfig_failureTrigger_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_failureTrigger_set(long jarg1, StageConfig jarg1_, int jarg2);
  /**
   * Only a getter is declared for packetLossDelay, so this field cannot be changed from Java.
   */
  public final static native long StageConfig_packetLossDelay_get(long jarg1, StageConfig jarg1_);
  public final static native short StageConfig_desiredNumberOfSamples_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_desiredNumberOfSamples_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native int StageConfig_latencyMethod_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_latencyMethod_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native String StageConfig_jsonPayload_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_jsonPayload_set(long jarg1, StageConfig jarg1_, String jarg2);
  public final static native int StageConfig_minBlockSizeKiB_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_minBlockSizeKiB_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_maxBlockSizeKiB_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_maxBlockSizeKiB_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_minTestDuration_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_minTestDuration_set(long jarg1, StageConfig jarg1_, int jarg2);
  /**
   * Both the stage config and the Engine are passed as address-and-proxy pairs. The bare long in
   * between is passed through unpaired.
   */
  public final static native void StageConfig_initTcpStage(long jarg1, StageConfig jarg1_, long jarg2, long jarg3, Engine jarg3_);
  public final static native void StageConfig_initTcpTransferStage(long jarg1, StageConfig jarg1_, long jarg2, long jarg3, Engine jarg3_);
  public final static native void StageConfig_connectionStrategies_set(long jarg1, StageConfig jarg1_, long jarg2, ConnectionStrategyMap jarg2_);
  /**
   * Returns the address of the native map, not a copy of its contents. The caller has to wrap it
   * in a ConnectionStrategyMap proxy before use.
   */
  public final static native long StageConfig_connectionStrategies_get(long jarg1, StageConfig jarg1_);
  /**
   * Static and bound to no StageConfig instance. The long it returns is the address of a native
   * object and must be wrapped before use.
   */
  public final static native long StageConfig_createDefaultConnectionStrategies();
  /**
   * The __SWIG_n suffix picks one C++ overload out of several with the same name. The Java
   * arguments must match that overload's parameter list exactly. Here _0 takes no server, and _1
   * also takes a Server address with its proxy.
   */
  public final static native long SameServerConnectionStrategy_nextServer__SWIG_0(long jarg1, SameServerConnectionStrategy jarg1_);
  public final static native long SameServerConnectionStrategy_nextServer__SWIG_1(long jarg1, SameServerConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  /**
   * Converts a derived-class address to the base-class address. With multiple inheritance the two
   * can differ, so the returned value must be used wherever the base type is expected.
   */
  public final static native long SameServerConnectionStrategy_SWIGUpcast(long jarg1);
  /**
   * Takes and returns smart-pointer holder addresses. The result is a separate base-type holder,
   * so it cannot be compared with the input to test identity.
   */
  public final static native long SameServerConnectionStrategyConfig_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RoundRobinConnectionStrategy_nextServer__SWIG_0(long jarg1, RoundRobinConnectionStrategy jarg1_);
  public final static native long RoundRobinConnectionStrategy_nextServer__SWIG_1(long jarg1, RoundRobinConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native long SingleServerConnectionStrategy_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Sample fields are plain values copied across on each get or set. Changing the returned long
   * does not change the native sample.
   */
  public final static native long Sample_timestamp_get(long jarg1, Sample jarg1_);
  public final static native void Sample_timestamp_set(long jarg1, Sample jarg1_, long jarg2);
  public final static native long Sample_elapsed_get(long jarg1, Sample jarg1_);
  public final static native void Sample_elapsed_set(long jarg1, Sample jarg1_, long jarg2);
  public final static native long Sample_received_get(long jarg1, Sample jarg1_);
  public final static native void Sample_received_set(long jarg1, Sample jarg1_, long jarg2);
  public final static native long Sample_bandwidth_get(long jarg1, Sample jarg1_);
  public final static native void Sample_bandwidth_set(long jarg1, Sample jarg1_, long jarg2);
  /**
   * Returns the semaphore's current count as seen at the moment of the call. Another thread may
   * signal or wait right after, so the value can be stale when the caller acts on it.
   */
  public final static native int Semaphore_value(long jarg1, Semaphore jarg1_);
  public final static native void Semaphore_signal(long jarg1, Semaphore jarg1_);
  public final static native void Semaphore_dranenor_wait(long jarg1, Semaphore jarg1_);
  public final static native long Semaphore_SWIGSmartPtrUpcast(long jarg1);
  public final static native String ServerAddressLookup_host_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_host_set(long jarg1, ServerAddressLookup jarg1_, String jarg2);
  public final static native String ServerAddressLookup_ip_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_ip_set(long jarg1, ServerAddressLookup jarg1_, String jarg2);
  public final static native int ServerAddressLookup_port_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_port_set(long jarg1, ServerAddressLookup jarg1_, int jarg2);
  public final static native int ServerAddressLookup_id_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_id_set(long jarg1, ServerAddressLookup jarg1_, int jarg2);
  /**
   * ServerConnection exposes only getters. Both return native addresses rather than Java objects.
   */
  public final static native long ServerConnection_socket_get(long jarg1, ServerConnection jarg1_);
  public final static native long ServerConnection_suiteServer_get(long jarg1, ServerConnection jarg1_);
  /**
   * These static getters read class-level constants, so no instance address is passed. Each call
   * crosses into native code, so a caller reading one in a loop can keep the value locally.
   */
  public final static native short ServerSelectionConfig_kPingCount_get();
  public final static native short ServerSelectionConfig_kServerCount_get();
  public final static native short ServerSelectionConfig_kMaxConcurrency_get();
  /**
   * A string constant, unlike the int latencyMethod fields. It reaches Java as a String, not as
   * the int code that latencyMethod_set takes.
   */
  public final static native String ServerSelectionConfig_kDefaultLatencyMethod_get();
  public final static native void ServerSelectionConfig_pingCount_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_pingCount_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_serverCount_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_serverCount_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_maxConcurrency_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_maxConcurrency_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_latencyMethod_set(long jarg1, ServerSelectionConfig jarg1_, int jarg2);
  public final static native int ServerSelectionConfig_latencyMethod_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native long ServerSelectionResult_elapsed_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_elapsed_set(long jarg1, ServerSelectionResult jarg1_, long jarg2);
  public final static native void ServerSelectionResult_pingDetails_set(long jarg1, ServerSelectionResult jarg1_, long jarg2, VectorPingDetails jarg2_);
  public final static native long ServerSelectionResult_pingDetails_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_selectedServers_set(long jarg1, ServerSelectionResult jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native long ServerSelectionResult_selectedServers_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_timestamp_set(long jarg1, ServerSelectionResult jarg1_, String jarg2);
  public final static native String ServerSelectionResult_timestamp_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native String ServerSelectionResult_toJsonString(long jarg1, ServerSelectionResult jarg1_);
  /**
   * Returns a native address, whereas toJsonString returns a Java String. The address must be
   * wrapped before use.
   */
  public final static native long ServerSelectionResult_toJsonTree(long jarg1, ServerSelectionResult jarg1_);
  public final static native long ServerSelection_getConfig(long jarg1, ServerSelection jarg1_);
  public final static native long ServerSelection_getResults(long jarg1, ServerSelection jarg1_);
  public final static native void ServerSelection_run(long jarg1, ServerSelection jarg1_);
  public final static native void Server_country_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_country_get(long jarg1, Server jarg1_);
  public final static native void Server_host_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_host_get(long jarg1, Server jarg1_);
  public final static native void Server_id_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_id_get(long jarg1, Server jarg1_);
  public final static native void Server_lat_set(long jarg1, Server jarg1_, float jarg2);
  public final static native float Server_lat_get(long jarg1, Server jarg1_);
  public final static native void Server_lon_set(long jarg1, Server jarg1_, float jarg2);
  public final static native float Server_lon_get(long jarg1, Server jarg1_);
  public final static native void Server_name_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_name_get(long jarg1, Server jarg1_);
  public final static native void Server_url_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_url_get(long jarg1, Server jarg1_);
  public final static native void Server_isSponsored_set(long jarg1, Server jarg1_, boolean jarg2);
  public final static native boolean Server_isSponsored_get(long jarg1, Server jarg1_);
  public final static native void Server_sponsorAdjustment_set(long jarg1, Server jarg1_, long jarg2);
  public final static native long Server_sponsorAdjustment_get(long jarg1, Server jarg1_);
  public final static native void Server_rank_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_rank_get(long jarg1, Server jarg1_);
  public final static native void Server_port_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_port_get(long jarg1, Server jarg1_);
  public final static native void Server_asn_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_asn_get(long jarg1, Server jarg1_);
  public final static native void Server_sponsor_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_sponsor_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointMode_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_resolveEndpointMode_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointDisableAAAA_set(long jarg1, Server jarg1_, boolean jarg2);
  public final static native boolean Server_resolveEndpointDisableAAAA_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointConnectTimeout_set(long jarg1, Server jarg1_, short jarg2);
  public final static native short Server_resolveEndpointConnectTimeout_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointMaxConnectCount_set(long jarg1, Server jarg1_, short jarg2);
  public final static native short Server_resolveEndpointMaxConnectCount_get(long jarg1, Server jarg1_);
  public final static native void Session_suite_set(long jarg1, Session jarg1_, long jarg2, SuiteConfig jarg2_);
  public final static native long Session_suite_get(long jarg1, Session jarg1_);
  /**
   * Setters that take a vector or config pass it as an address-and-proxy pair, like the receiver.
   * Both proxies must stay alive for the duration of the call.
   */
  public final static native void Session_setServers(long jarg1, Session jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native long Session_getServers(long jarg1, Session jarg1_);
  public final static native void Session_setSelectionResult(long jarg1, Session jarg1_, long jarg2, ServerSelectionResult jarg2_);
  public final static native long Session_getSelectionResult(long jarg1, Session jarg1_);
  /**
   * The timestamp comes back as an address, not as a number of milliseconds.
   */
  public final static native long Session_getCreateTimestamp(long jarg1, Session jarg1_);
  public final static native void Session_setThreadFactory(long jarg1, Session jarg1_, long jarg2, IThreadFactory jarg2_);
  public final static native long Session_getThreadFactory(long jarg1, Session jarg1_);
  public final static native void Session_setSocketFactory(long jarg1, Session jarg1_, long jarg2, ISocketFactory jarg2_);
  public final static native long Session_getSocketFactory(long jarg1, Session jarg1_);
  public final static native void Session_setHttpFactory(long jarg1, Session jarg1_, long jarg2, IFactory jarg2_);
  public final static native long Session_getHttpFactory(long jarg1, Session jarg1_);
  public final static native void Session_setAnalyticsTracker(long jarg1, Session jarg1_, long jarg2, IAnalyticsTracker jarg2_);
  public final static native long Session_getAnalyticsTracker(long jarg1, Session jarg1_);
  public final static native void Session_setClock(long jarg1, Session jarg1_, long jarg2, SuiteClock jarg2_);
  public final static native long Session_getClock(long jarg1, Session jarg1_);
  public final static native long Session_uniqueConfig(long jarg1, Session jarg1_);
  /**
   * The boolean is the only outcome this signature reports for parsing the given string. A caller
   * that ignores it cannot tell whether the session took the input.
   */
  public final static native boolean Session_parse(long jarg1, Session jarg1_, String jarg2);
  public final static native long Session_getDnsQueryRecorder(long jarg1, Session jarg1_);
  /**
   * Moves ownership of the native listener between the Java proxy and native code. After ownership
   * is handed away, the Java side must not free the object, and native code decides its lifetime.
   */
  public final static native void SmoothingProgressListener_change_ownership(SmoothingProgressListener jarg1, long jarg2, boolean jarg3);
  /**
   * Connects a Java SmoothingProgressListener to its native counterpart so that native code
   * calling the listener's virtual methods reaches the Java overrides. The two booleans say
   * whether the Java object owns the native memory. Run this once per proxy, before native code
   * can call back.
   */
  public final static native void SmoothingProgressListener_director_connect(SmoothingProgressListener obj, long cptr, boolean mem_progressListener, boolean mem_sampleProcessor);
  /**
   * The Suite argument is an address-and-proxy pair, while the three longs after it are plain
   * values that carry no proxy. The argument order must match the native signature exactly.
   */
  public final static native void SmoothingProgressListener_serverVersion(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void SmoothingProgressListener_progress(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_complete(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_invalidTimestamp(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void SmoothingProgressListener_error(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void SmoothingProgressListener_ipLookupComplete(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  /**
   * Unlike the other listener callbacks, this one takes no Suite. Its leading int comes before the
   * AggregatedMeasurement pair.
   */
  public final static native void SmoothingProgressListener_loadedLatencySample(long jarg1, SmoothingProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void SmoothingProgressListener_cpuMetricReceived(long jarg1, SmoothingProgressListener jarg1_, long jarg2);
  /**
   * The SwigExplicit variants run the native base-class method directly and skip the Java
   * override. A Java override that calls its super method must go through these. Going through the
   * plain variant would dispatch back into the same override and recurse without end.
   */
  public final static native void SmoothingProgressListener_serverVersionSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void SmoothingProgressListener_progressSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_completeSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_invalidTimestampSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void SmoothingProgressListener_errorSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void SmoothingProgressListener_ipLookupCompleteSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void SmoothingProgressListener_loadedLatencySampleSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void SmoothingProgressListener_cpuMetricReceivedSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2);
  /**
   * Returns the address of a smart-pointer holder for the base type, not a raw object address.
   * Smart-pointer values and raw addresses are not interchangeable, even when they point at the
   * same object.
   */
  public final static native long SmoothingProgressListener_SWIGSmartPtrUpcast(long jarg1);
  public final static native int StableStopConfig_fastEmaPeriod_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_fastEmaPeriod_set(long jarg1, StableStopConfig jarg1_, int jarg2);
  public final static native int StableStopConfig_slowEmaPeriod_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_slowEmaPeriod_set(long jarg1, StableStopConfig jarg1_, int jarg2);
  public final static native boolean StableStopConfig_isAverageUsedForStop_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_isAverageUsedForStop_set(long jarg1, StableStopConfig jarg1_, boolean jarg2);
  public final static native boolean StableStopConfig_isReportEnabled_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_isReportEnabled_set(long jarg1, StableStopConfig jarg1_, boolean jarg2);
  public final static native boolean StableStopConfig_isLoggingEnabled_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_isLoggingEnabled_set(long jarg1, StableStopConfig jarg1_, boolean jarg2);
  public final static native boolean StableStopConfig_isEnabled_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_isEnabled_set(long jarg1, StableStopConfig jarg1_, boolean jarg2);
  public final static native int StableStopConfig_stopDelta_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_stopDelta_set(long jarg1, StableStopConfig jarg1_, int jarg2);
  public final static native int StableStopConfig_stopCount_get(long jarg1, StableStopConfig jarg1_);
  public final static native void StableStopConfig_stopCount_set(long jarg1, StableStopConfig jarg1_, int jarg2);
  /**
   * Takes two bare longs with no proxy. isBandwidthStable reads the state these calls build up, so
   * the order of recording matters.
   */
  public final static native void StableStop_recordBandwidth(long jarg1, StableStop jarg1_, long jarg2, long jarg3);
  public final static native boolean StableStop_isBandwidthStable(long jarg1, StableStop jarg1_);
  /**
   * _0 builds a socket from resolved addresses plus four more arguments, while _1 takes a single
   * int. Both return the address of a native socket.
   */
  public final static native long SocketFactory_createSocket__SWIG_0(long jarg1, SocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4, int jarg5, int jarg6);
  public final static native long SocketFactory_createSocket__SWIG_1(long jarg1, SocketFactory jarg1_, int jarg2);
  public final static native long SocketFactory_createUdpSocket__SWIG_0(long jarg1, SocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4);
  public final static native long SocketFactory_createUdpSocket__SWIG_1(long jarg1, SocketFactory jarg1_, long jarg2);
  public final static native long SocketFactory_createNameResolver__SWIG_0(long jarg1, SocketFactory jarg1_);
  /**
   * _0 takes no arguments beyond the factory. _1 also takes a clock, a DNS query recorder and a
   * DNS config, each as an address-and-proxy pair.
   */
  public final static native long SocketFactory_createNameResolver__SWIG_1(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, long jarg4, DnsConfig jarg4_);
  /**
   * The five overloads differ only in how many arguments they take. _0 and _1 take just a host
   * string, with _1 also dropping the int. _2 to _4 add a clock and a DNS query recorder, and of
   * those only _2 also takes a DnsConfig.
   */
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_0(long jarg1, SocketFactory jarg1_, String jarg2, int jarg3);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_1(long jarg1, SocketFactory jarg1_, String jarg2);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_2(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5, long jarg6, DnsConfig jarg6_);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_3(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_4(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4);
  public final static native long SocketFactory_SWIGSmartPtrUpcast(long jarg1);
}
