package com.dranenor.sharedsuite.internal;

/**
 * Native JNI entry points for the libooklasuite bindings, here covering types from ISystemClock
 * through RoundRobinConnectionStrategy.
 */
public class libooklasuiteJNI {

  /**
   * Each name here must match a symbol exported by the native library. JNI derives that symbol
   * from the package, the class and the method, writing each "_" in the method name as "_1". For
   * example, ISystemClock_getEpochTime binds to
   * Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI_ISystemClock_1getEpochTime. Renaming a
   * method, the class or the package therefore breaks linking at the first call with
   * UnsatisfiedLinkError. The native library must be loaded before any of these methods runs.
   * Instance calls take the native pointer as a long, followed by the Java wrapper that owns it.
   * Passing the wrapper keeps it reachable for the whole call, so it cannot be collected and free
   * the pointer while native code is still using it.
   */
  public final static native long ISystemClock_getEpochTime(long jarg1, ISystemClock jarg1_);
  public final static native String ISystemClock_getMonotonicClockType(long jarg1, ISystemClock jarg1_);
  public final static native long ISystemClock_getMonotonicMicroSeconds(long jarg1, ISystemClock jarg1_);
  /**
   * These constants take no arguments because they are static on the native side. The value is
   * read through JNI on every call rather than held as a Java constant, so a hot loop should cache
   * it.
   */
  public final static native long ISystemClock_kOneMillisecondInMicros_get();
  public final static native long ISystemClock_kOneSecondInMicros_get();
  public final static native long IThreadFactory_createLock(long jarg1, IThreadFactory jarg1_);
  /**
   * The __SWIG_n suffix separates native overloads that share one name. Here _1 omits the trailing
   * long, so the native side supplies that argument itself.
   */
  public final static native long IThreadFactory_createSemaphore__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2);
  public final static native long IThreadFactory_createSemaphore__SWIG_1(long jarg1, IThreadFactory jarg1_);
  public final static native long IThreadFactory_createThread__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2, long jarg3);
  /**
   * _1 and _2 have the same Java signature, so only the suffix chooses the native overload.
   * Swapping these two calls would silently invoke the other constructor path.
   */
  public final static native long IThreadFactory_createThread__SWIG_1(long jarg1, IThreadFactory jarg1_, long jarg2);
  public final static native long IThreadFactory_createThread__SWIG_2(long jarg1, IThreadFactory jarg1_, long jarg2);
  public final static native long IThread_join(long jarg1, IThread jarg1_);
  /**
   * This moves ownership of the native object between Java and the native side. Whichever side
   * owns the object is the one that frees it, so flipping this flag at the wrong time can free the
   * object twice or leak it.
   */
  public final static native void ITraceListener_change_ownership(ITraceListener jarg1, long jarg2, boolean jarg3);
  /**
   * This connects a Java subclass so that native virtual calls are routed back into its overrides.
   * The weak_global flag chooses a weak global reference, which does not keep the Java listener
   * alive on its own account.
   */
  public final static native void ITraceListener_director_connect(ITraceListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ITraceListener_onBegin(long jarg1, ITraceListener jarg1_, String jarg2, String jarg3);
  public final static native void ITraceListener_onComplete(long jarg1, ITraceListener jarg1_, long jarg2);
  public final static native void ITraceListener_onError(long jarg1, ITraceListener jarg1_, long jarg2, long jarg3, Error jarg3_);
  public final static native void ITraceListener_onInterfaceInfo(long jarg1, ITraceListener jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  /**
   * This calls the base native implementation directly. A Java override that wants the default
   * behaviour must use this entry rather than onInterfaceInfo, or the call would dispatch back
   * into the override and recurse.
   */
  public final static native void ITraceListener_onInterfaceInfoSwigExplicitITraceListener(long jarg1, ITraceListener jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  public final static native void ITraceListener_onTraceHopCreated(long jarg1, ITraceListener jarg1_, long jarg2, TraceHop jarg2_);
  /**
   * Overload _0 takes an extra long and boolean pair that _1 does not, so each call site must pick
   * the suffix that matches its argument list.
   */
  public final static native long IUDPSocket_readFrom__SWIG_0(long jarg1, IUDPSocket jarg1_, long jarg2, long jarg3, long jarg4, boolean jarg4_);
  public final static native long IUDPSocket_readFrom__SWIG_1(long jarg1, IUDPSocket jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Each _get/_set pair reads or writes one field of the native object the pointer refers to. That
   * pointer must still be live, and the wrapper passed alongside it keeps it so for the call.
   */
  public final static native long Int64Pair_first_get(long jarg1, Int64Pair jarg1_);
  public final static native void Int64Pair_first_set(long jarg1, Int64Pair jarg1_, long jarg2);
  public final static native long Int64Pair_second_get(long jarg1, Int64Pair jarg1_);
  public final static native void Int64Pair_second_set(long jarg1, Int64Pair jarg1_, long jarg2);
  /**
   * Int fields such as clockType, protocol and stageType carry the native integer value. Any int
   * the native side does not define is passed through without a check on this side.
   */
  public final static native int InvalidTimestampNotice_clockType_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_clockType_set(long jarg1, InvalidTimestampNotice jarg1_, int jarg2);
  public final static native String InvalidTimestampNotice_monotonicType_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_monotonicType_set(long jarg1, InvalidTimestampNotice jarg1_, String jarg2);
  public final static native long InvalidTimestampNotice_newTs_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_newTs_set(long jarg1, InvalidTimestampNotice jarg1_, long jarg2);
  public final static native long InvalidTimestampNotice_prevTs_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_prevTs_set(long jarg1, InvalidTimestampNotice jarg1_, long jarg2);
  public final static native String IpInfo_external_get(long jarg1, IpInfo jarg1_);
  public final static native void IpInfo_external_set(long jarg1, IpInfo jarg1_, String jarg2);
  public final static native long IpInfo_internal_get(long jarg1, IpInfo jarg1_);
  /**
   * A setter that takes an object receives the value's pointer together with its wrapper, so both
   * the target and the value stay reachable until the native write finishes.
   */
  public final static native void IpInfo_internal_set(long jarg1, IpInfo jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  public final static native long IpLookup_lookup(long jarg1, IpLookup jarg1_);
  /**
   * This is a free native function with no owning object, which is why it takes only the int
   * value.
   */
  public final static native String JsonKeyForType(int jarg1);
  public final static native String KeyName(int jarg1);
  public final static native void LatencyDetailsStats_addLatencyDetailsToTree__SWIG_0(long jarg1, LatencyDetailsStats jarg1_, long jarg2, String jarg2_);
  public final static native void LatencyDetailsStats_addLatencyDetailsToTree__SWIG_1(long jarg1, LatencyDetailsStats jarg1_, long jarg2);
  public final static native void LatencyDetailsStats_setLatencyDetails(long jarg1, LatencyDetailsStats jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native boolean LatencyStats_areServersChanged(long jarg1, LatencyStats jarg1_);
  public final static native long LatencyStats_getServers(long jarg1, LatencyStats jarg1_);
  public final static native void LatencyStats_recordPing(long jarg1, LatencyStats jarg1_, double jarg2);
  public final static native void LatencyStats_setServersChanged(long jarg1, LatencyStats jarg1_, boolean jarg2);
  public final static native long LatencyStats_toJsonTree(long jarg1, LatencyStats jarg1_);
  /**
   * SWIGUpcast converts a derived pointer into its base pointer on the native side, where the
   * address may shift under multiple inheritance. A base-typed wrapper must be built from this
   * result, never by reusing the derived long as it stands.
   */
  public final static native long Latency_SWIGUpcast(long jarg1);
  public final static native String License_message_get(long jarg1, License jarg1_);
  public final static native void License_message_set(long jarg1, License jarg1_, String jarg2);
  public final static native String License_version_get(long jarg1, License jarg1_);
  public final static native void License_version_set(long jarg1, License jarg1_, String jarg2);
  /**
   * The _unchecked iterator steps do no bounds test at this layer. The position must already have
   * been confirmed with doHasNext, doNextIndex or doPreviousIndex, or the step reads past the
   * list.
   */
  public final static native long ListError_Iterator_advance_unchecked(long jarg1, ListError.Iterator jarg1_, int jarg2);
  public final static native long ListError_Iterator_deref_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native long ListError_Iterator_next_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native long ListError_Iterator_previous_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native void ListError_Iterator_set_unchecked(long jarg1, ListError.Iterator jarg1_, long jarg2, Error jarg2_);
  public final static native void ListError_addFirst(long jarg1, ListError jarg1_, long jarg2, Error jarg2_);
  public final static native void ListError_addLast(long jarg1, ListError jarg1_, long jarg2, Error jarg2_);
  public final static native long ListError_begin(long jarg1, ListError jarg1_);
  public final static native void ListError_clear(long jarg1, ListError jarg1_);
  /**
   * The iterator is passed as a pointer plus wrapper, like any other object, so it stays alive
   * while the list inspects it.
   */
  public final static native boolean ListError_doHasNext(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native int ListError_doNextIndex(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native int ListError_doPreviousIndex(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  /**
   * The size comes back as an int, so a list larger than Integer.MAX_VALUE cannot be reported
   * faithfully here.
   */
  public final static native int ListError_doSize(long jarg1, ListError jarg1_);
  public final static native long ListError_end(long jarg1, ListError jarg1_);
  /**
   * Insert and remove return a new iterator pointer. Callers continue from that returned position
   * rather than from the iterator they passed in.
   */
  public final static native long ListError_insert(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_, long jarg3, Error jarg3_);
  public final static native boolean ListError_isEmpty(long jarg1, ListError jarg1_);
  public final static native long ListError_remove(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native void ListError_removeFirst(long jarg1, ListError jarg1_);
  public final static native void ListError_removeLast(long jarg1, ListError jarg1_);
  public final static native boolean LoadedLatencyConfig_enableTcp_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_enableTcp_set(long jarg1, LoadedLatencyConfig jarg1_, boolean jarg2);
  public final static native boolean LoadedLatencyConfig_enableUdp_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_enableUdp_set(long jarg1, LoadedLatencyConfig jarg1_, boolean jarg2);
  public final static native int LoadedLatencyConfig_maxBurstCount_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_maxBurstCount_set(long jarg1, LoadedLatencyConfig jarg1_, int jarg2);
  public final static native long LoadedLatencyConfig_maxDelay_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_maxDelay_set(long jarg1, LoadedLatencyConfig jarg1_, long jarg2);
  public final static native int LoadedLatencyConfig_minBurstCount_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_minBurstCount_set(long jarg1, LoadedLatencyConfig jarg1_, int jarg2);
  public final static native long LoadedLatencyConfig_minDelay_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_minDelay_set(long jarg1, LoadedLatencyConfig jarg1_, long jarg2);
  /**
   * This is static because it builds a config from the given text. The returned long is a pointer
   * to the new native object, which a wrapper must adopt.
   */
  public final static native long LoadedLatencyConfig_parse(String jarg1);
  public final static native boolean LoadedLatencyConfig_reportSamples_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_reportSamples_set(long jarg1, LoadedLatencyConfig jarg1_, boolean jarg2);
  public final static native boolean LockRef_isLocked(long jarg1, LockRef jarg1_);
  public final static native long Lock_SWIGUpcast(long jarg1);
  public final static native boolean Lock_dranenor_lock(long jarg1, Lock jarg1_);
  public final static native boolean Lock_trylock(long jarg1, Lock jarg1_);
  public final static native boolean Lock_unlock(long jarg1, Lock jarg1_);
  /**
   * SmartPtrUpcast does the same job as SWIGUpcast for types held through shared smart pointers.
   * It yields a pointer to the base smart-pointer form, so the result must only be wrapped as a
   * smart-pointer-held type.
   */
  public final static native long LookupConnectionStrategy_SWIGSmartPtrUpcast(long jarg1);
  public final static native int LookupConnectionStrategy_scope_get(long jarg1, LookupConnectionStrategy jarg1_);
  public final static native void LookupConnectionStrategy_scope_set(long jarg1, LookupConnectionStrategy jarg1_, int jarg2);
  /**
   * This is a free conversion function that needs no wrapper object. Its long argument is a plain
   * value, not a pointer.
   */
  public final static native double Mbps(long jarg1);
  public final static native int Measurement_packetId_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_packetId_set(long jarg1, Measurement jarg1_, int jarg2);
  public final static native double Measurement_roundTrip_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_roundTrip_set(long jarg1, Measurement jarg1_, double jarg2);
  public final static native double Measurement_sendDelay_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_sendDelay_set(long jarg1, Measurement jarg1_, double jarg2);
  public final static native long Measurement_sendTime_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_sendTime_set(long jarg1, Measurement jarg1_, long jarg2);
  public final static native long Measurement_toJsonTree(long jarg1, Measurement jarg1_);
  public final static native long NameResolver_SWIGSmartPtrUpcast(long jarg1);
  public final static native long NameResolver_resolveHost(long jarg1, NameResolver jarg1_, String jarg2);
  public final static native long PacketLoss_SWIGUpcast(long jarg1);
  public final static native String PingDetails_build_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_build_set(long jarg1, PingDetails jarg1_, String jarg2);
  public final static native long PingDetails_error_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_error_set(long jarg1, PingDetails jarg1_, long jarg2, Error jarg2_);
  public final static native long PingDetails_ipInfo_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_ipInfo_set(long jarg1, PingDetails jarg1_, long jarg2, IpInfo jarg2_);
  public final static native double PingDetails_jitter_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_jitter_set(long jarg1, PingDetails jarg1_, double jarg2);
  public final static native double PingDetails_latency_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_latency_set(long jarg1, PingDetails jarg1_, double jarg2);
  public final static native long PingDetails_major_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_major_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native long PingDetails_minor_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_minor_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native long PingDetails_patch_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_patch_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native long PingDetails_pings_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_pings_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native int PingDetails_protocol_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_protocol_set(long jarg1, PingDetails jarg1_, int jarg2);
  public final static native String PingDetails_remoteIp_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_remoteIp_set(long jarg1, PingDetails jarg1_, String jarg2);
  public final static native long PingDetails_server_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_server_set(long jarg1, PingDetails jarg1_, long jarg2, Server jarg2_);
  public final static native boolean PingDetails_success_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_success_set(long jarg1, PingDetails jarg1_, boolean jarg2);
  public final static native long PingDetails_tcpError_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_tcpError_set(long jarg1, PingDetails jarg1_, long jarg2, Error jarg2_);
  public final static native long PingDetails_toJsonTree(long jarg1, PingDetails jarg1_);
  public final static native boolean ProgressStatus_isProgressRecorded_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_isProgressRecorded_set(long jarg1, ProgressStatus jarg1_, boolean jarg2);
  public final static native long ProgressStatus_notice_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_notice_set(long jarg1, ProgressStatus jarg1_, long jarg2, InvalidTimestampNotice jarg2_);
  public final static native long ProgressStatus_reading_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_reading_set(long jarg1, ProgressStatus jarg1_, long jarg2, Reading jarg2_);
  public final static native String RandomString_getString(long jarg1, RandomString jarg1_);
  /**
   * The secondary reading is passed as pointer plus wrapper so it stays alive while the native
   * side attaches it.
   */
  public final static native void Reading_addSecondaryReading(long jarg1, Reading jarg1_, long jarg2, Reading jarg2_);
  public final static native int Reading_bandwidthMeasureMethod_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidthMeasureMethod_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native long Reading_bandwidth_average_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_average_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_bandwidth_get(long jarg1, Reading jarg1_);
  public final static native long Reading_bandwidth_mst_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_mst_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native void Reading_bandwidth_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_bandwidth_superspeed_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_superspeed_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_bytes_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bytes_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * This acts on the reading in place and returns nothing. Any result must be read back afterwards
   * through dynamicStop_get.
   */
  public final static native void Reading_captureDynamicStop(long jarg1, Reading jarg1_);
  public final static native long Reading_dynamicStop_get(long jarg1, Reading jarg1_);
  public final static native void Reading_dynamicStop_set(long jarg1, Reading jarg1_, long jarg2, DynamicStopReading jarg2_);
  public final static native long Reading_elapsed_get(long jarg1, Reading jarg1_);
  public final static native void Reading_elapsed_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native String Reading_getEndTimestamp(long jarg1, Reading jarg1_);
  public final static native double Reading_getPacketLoss(long jarg1, Reading jarg1_);
  public final static native long Reading_getServerList(long jarg1, Reading jarg1_);
  public final static native String Reading_getStartTimestamp(long jarg1, Reading jarg1_);
  public final static native boolean Reading_isCompleted(long jarg1, Reading jarg1_);
  public final static native long Reading_jitter_get(long jarg1, Reading jarg1_);
  public final static native void Reading_jitter_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_lastLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_lastLatency_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_latencyDetails_get(long jarg1, Reading jarg1_);
  public final static native void Reading_latencyDetails_set(long jarg1, Reading jarg1_, long jarg2, AggregatedMeasurement jarg2_);
  public final static native long Reading_latency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_latency_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native int Reading_maxPacketIdReceived_get(long jarg1, Reading jarg1_);
  public final static native void Reading_maxPacketIdReceived_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native String Reading_measureMethod(long jarg1, Reading jarg1_);
  public final static native long Reading_numConnections_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numConnections_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native int Reading_numDuplicatePackets_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numDuplicatePackets_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native int Reading_numFailedConnections_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numFailedConnections_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native int Reading_numReceivedPackets_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numReceivedPackets_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native long Reading_numSamples_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numSamples_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native int Reading_numSentPackets_get(long jarg1, Reading jarg1_);
  public final static native void Reading_numSentPackets_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native double Reading_percentage_get(long jarg1, Reading jarg1_);
  public final static native void Reading_percentage_set(long jarg1, Reading jarg1_, double jarg2);
  public final static native long Reading_samples_get(long jarg1, Reading jarg1_);
  public final static native void Reading_samples_set(long jarg1, Reading jarg1_, long jarg2, DequeThroughputSample jarg2_);
  public final static native long Reading_secondaryReading_get(long jarg1, Reading jarg1_);
  public final static native void Reading_secondaryReading_set(long jarg1, Reading jarg1_, long jarg2, Reading jarg2_);
  public final static native long Reading_servers_get(long jarg1, Reading jarg1_);
  public final static native void Reading_servers_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native int Reading_stageType_get(long jarg1, Reading jarg1_);
  public final static native void Reading_stageType_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native long Reading_startTime_get(long jarg1, Reading jarg1_);
  public final static native void Reading_startTime_set(long jarg1, Reading jarg1_, long jarg2, Timestamp jarg2_);
  public final static native long Reading_tcpErrorLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_tcpErrorLatency_set(long jarg1, Reading jarg1_, long jarg2, Error jarg2_);
  public final static native int Reading_testProtocolLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_testProtocolLatency_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native long Reading_throughputStats_get(long jarg1, Reading jarg1_);
  public final static native void Reading_throughputStats_set(long jarg1, Reading jarg1_, long jarg2, DequeThroughputStatistics jarg2_);
  public final static native double Reading_toMbps(long jarg1, Reading jarg1_);
  public final static native long ResolvedAddresses_currentAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_currentIpAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_currentSockAddrWithPort(long jarg1, ResolvedAddresses jarg1_, int jarg2);
  public final static native String ResolvedAddresses_getHostName(long jarg1, ResolvedAddresses jarg1_);
  /**
   * This is static and takes only a pointer with no wrapper, so the caller must keep whatever owns
   * that address alive across the call.
   */
  public final static native long ResolvedAddresses_ipAddressForSockAddr(long jarg1);
  public final static native void ResolvedAddresses_logAllAddresses(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_nextAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native void ResolvedAddresses_reset(long jarg1, ResolvedAddresses jarg1_);
  /**
   * Three objects travel together here, each as a pointer plus wrapper. All of them must stay
   * reachable until the lookup returns.
   */
  public final static native long ResolverCache_getSuiteServer(long jarg1, ResolverCache jarg1_, long jarg2, DnsConfig jarg2_, long jarg3, Server jarg3_, long jarg4, Binding jarg4_);
  public final static native long RoundRobinConnectionStrategyConfig_SWIGSmartPtrUpcast(long jarg1);
  /**
   * These fields cross JNI as Java short, so any value outside -32768..32767 cannot be set from
   * Java.
   */
  public final static native short RoundRobinConnectionStrategyConfig_numServers_get(long jarg1, RoundRobinConnectionStrategyConfig jarg1_);
  public final static native void RoundRobinConnectionStrategyConfig_numServers_set(long jarg1, RoundRobinConnectionStrategyConfig jarg1_, short jarg2);
  public final static native short RoundRobinConnectionStrategyConfig_skip_get(long jarg1, RoundRobinConnectionStrategyConfig jarg1_);
  public final static native void RoundRobinConnectionStrategyConfig_skip_set(long jarg1, RoundRobinConnectionStrategyConfig jarg1_, short jarg2);
  public final static native long RoundRobinConnectionStrategy_SWIGUpcast(long jarg1);
}
