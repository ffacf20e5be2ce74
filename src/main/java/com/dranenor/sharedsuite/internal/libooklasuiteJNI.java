package com.dranenor.sharedsuite.internal;

/**
 * Declares native JNI bridge methods for connection scaling, connection statistics,
 * connection strategies, deques of statistics and samples, DNS queries,
 * dynamic stop readings, and engine settings.
 */
public class libooklasuiteJNI {

  /**
   * Every instance entry point takes the native address first and the Java proxy that holds it
   * second. The proxy argument keeps that object reachable for the whole call, so its cleanup
   * cannot release the native memory while the call runs. Callers must pass the address held by
   * that same proxy, never one from an object already released.
   */
  public final static native void ConnectionScaling_enabled_set(long jarg1, ConnectionScaling jarg1_, boolean jarg2);
  /**
   * Object-valued results return as a bare native address in a long. The long carries no type, so
   * the caller must wrap it in the proxy class that matches the method name.
   */
  public final static native long ConnectionScaling_factor_get(long jarg1, ConnectionScaling jarg1_);
  public final static native void ConnectionScaling_factor_set(long jarg1, ConnectionScaling jarg1_, long jarg2);
  public final static native short ConnectionScaling_maxConnections_get(long jarg1, ConnectionScaling jarg1_);
  public final static native void ConnectionScaling_maxConnections_set(long jarg1, ConnectionScaling jarg1_, short jarg2);
  /**
   * addSample takes the sample as address plus proxy, followed by a boolean. The byte total is
   * read back separately through getBytes.
   */
  public final static native void ConnectionStats_addSample(long jarg1, ConnectionStats jarg1_, long jarg2, ConnectionSample jarg2_, boolean jarg3);
  public final static native long ConnectionStats_getBytes(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getClosedAt(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getError(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getOpenedAt(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getSamples(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getServer(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getTcpInfo(long jarg1, ConnectionStats jarg1_);
  public final static native void ConnectionStats_setClosedAt(long jarg1, ConnectionStats jarg1_, long jarg2);
  public final static native void ConnectionStats_setError(long jarg1, ConnectionStats jarg1_, long jarg2, Error jarg2_);
  public final static native void ConnectionStats_setOpenedAt(long jarg1, ConnectionStats jarg1_, long jarg2);
  public final static native void ConnectionStats_setServer(long jarg1, ConnectionStats jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStats_setTcpInfo(long jarg1, ConnectionStats jarg1_, long jarg2, TcpInfoStats jarg2_);
  public final static native long ConnectionStats_toJsonTree(long jarg1, ConnectionStats jarg1_);
  /**
   * scopeFromStr and scopeToStr do not mirror each other. The string parse returns a long address,
   * while the reverse takes a plain int. A round trip must go through whatever wrapper turns that
   * address into the int.
   */
  public final static native long ConnectionStrategyConfig_scopeFromStr(String jarg1);
  public final static native String ConnectionStrategyConfig_scopeToStr(int jarg1);
  public final static native int ConnectionStrategyConfig_type_get(long jarg1, ConnectionStrategyConfig jarg1_);
  public final static native void ConnectionStrategyConfig_type_set(long jarg1, ConnectionStrategyConfig jarg1_, int jarg2);
  /**
   * Walking the map means starting at begin and checking isNot against end before every step. Read
   * the key and value only while isNot returns true. Keys cross as Java ints here, as they do for
   * find and containsImpl.
   */
  public final static native int ConnectionStrategyMap_Iterator_getKey(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  public final static native long ConnectionStrategyMap_Iterator_getNextUnchecked(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  public final static native long ConnectionStrategyMap_Iterator_getValue(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  /**
   * Both iterators passed here must come from the same map. Comparing against the end of another
   * map never stops the walk correctly.
   */
  public final static native boolean ConnectionStrategyMap_Iterator_isNot(long jarg1, ConnectionStrategyMap.Iterator jarg1_, long jarg2, ConnectionStrategyMap.Iterator jarg2_);
  public final static native void ConnectionStrategyMap_Iterator_setValue(long jarg1, ConnectionStrategyMap.Iterator jarg1_, long jarg2, ConnectionStrategyConfig jarg2_);
  public final static native long ConnectionStrategyMap_begin(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native void ConnectionStrategyMap_clear(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native boolean ConnectionStrategyMap_containsImpl(long jarg1, ConnectionStrategyMap jarg1_, int jarg2);
  public final static native long ConnectionStrategyMap_end(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native long ConnectionStrategyMap_find(long jarg1, ConnectionStrategyMap jarg1_, int jarg2);
  public final static native boolean ConnectionStrategyMap_isEmpty(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native void ConnectionStrategyMap_putUnchecked(long jarg1, ConnectionStrategyMap jarg1_, int jarg2, long jarg3, ConnectionStrategyConfig jarg3_);
  public final static native void ConnectionStrategyMap_removeUnchecked(long jarg1, ConnectionStrategyMap jarg1_, long jarg2, ConnectionStrategyMap.Iterator jarg2_);
  /**
   * Map counts cross as int, while the deque size methods return long.
   */
  public final static native int ConnectionStrategyMap_sizeImpl(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate native overloads that share one name. nextServer
   * comes with no argument or with a Server. setServers takes either a single Server or a
   * VectorServerConfig.
   */
  public final static native long ConnectionStrategy_nextServer__SWIG_0(long jarg1, ConnectionStrategy jarg1_);
  public final static native long ConnectionStrategy_nextServer__SWIG_1(long jarg1, ConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStrategy_setServers__SWIG_0(long jarg1, ConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStrategy_setServers__SWIG_1(long jarg1, ConnectionStrategy jarg1_, long jarg2, VectorServerConfig jarg2_);
  /**
   * Takes no instance and reads a native value on every call. DEFAULT_TIMEOUT, ENABLE_TRACEROUTE,
   * the E_ codes and kSsdpTimeout follow the same pattern.
   */
  public final static native int DEFAULT_TIMEOUT_get();
  /**
   * Deque index and slice arguments are Java ints, but size, max_size, resize and assign counts
   * are longs. An index taken from size() must be narrowed to int, so elements past
   * Integer.MAX_VALUE cannot be reached by index. In assign, the count comes first, then the
   * element's address and proxy.
   */
  public final static native void DequeConnectionStats_assign(long jarg1, DequeConnectionStats jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native long DequeConnectionStats_back(long jarg1, DequeConnectionStats jarg1_);
  public final static native void DequeConnectionStats_clear(long jarg1, DequeConnectionStats jarg1_);
  /**
   * delitem and getitem take one int position. The slice methods take a start and an end pair of
   * ints.
   */
  public final static native void DequeConnectionStats_delitem(long jarg1, DequeConnectionStats jarg1_, int jarg2);
  public final static native void DequeConnectionStats_delslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeConnectionStats_empty(long jarg1, DequeConnectionStats jarg1_);
  public final static native long DequeConnectionStats_front(long jarg1, DequeConnectionStats jarg1_);
  public final static native long DequeConnectionStats_getitem(long jarg1, DequeConnectionStats jarg1_, int jarg2);
  public final static native long DequeConnectionStats_getslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3);
  public final static native long DequeConnectionStats_max_size(long jarg1, DequeConnectionStats jarg1_);
  /**
   * pop_back and pop_front return nothing and take no count, so each call removes one element.
   * Check empty() before calling them.
   */
  public final static native void DequeConnectionStats_pop_back(long jarg1, DequeConnectionStats jarg1_);
  public final static native void DequeConnectionStats_pop_front(long jarg1, DequeConnectionStats jarg1_);
  public final static native void DequeConnectionStats_push_back(long jarg1, DequeConnectionStats jarg1_, long jarg2, ConnectionStats jarg2_);
  public final static native void DequeConnectionStats_push_front(long jarg1, DequeConnectionStats jarg1_, long jarg2, ConnectionStats jarg2_);
  /**
   * resize has two forms. The _SWIG_0 form fills any new slots with copies of the given element.
   * The _SWIG_1 form takes only the new size and no fill value.
   */
  public final static native void DequeConnectionStats_resize__SWIG_0(long jarg1, DequeConnectionStats jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native void DequeConnectionStats_resize__SWIG_1(long jarg1, DequeConnectionStats jarg1_, long jarg2);
  public final static native void DequeConnectionStats_setitem(long jarg1, DequeConnectionStats jarg1_, int jarg2, long jarg3, ConnectionStats jarg3_);
  /**
   * setslice replaces a start-to-end range with the contents of another deque. Both deques are
   * passed as address and proxy, so neither is released during the call.
   */
  public final static native void DequeConnectionStats_setslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3, long jarg4, DequeConnectionStats jarg4_);
  public final static native long DequeConnectionStats_size(long jarg1, DequeConnectionStats jarg1_);
  /**
   * swap exchanges the contents of two native deques. Afterwards each proxy still owns its own
   * address but sees the other's elements.
   */
  public final static native void DequeConnectionStats_swap(long jarg1, DequeConnectionStats jarg1_, long jarg2, DequeConnectionStats jarg2_);
  public final static native void DequeInt64Pair_assign(long jarg1, DequeInt64Pair jarg1_, long jarg2, long jarg3, Int64Pair jarg3_);
  public final static native long DequeInt64Pair_back(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_clear(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_delitem(long jarg1, DequeInt64Pair jarg1_, int jarg2);
  public final static native void DequeInt64Pair_delslice(long jarg1, DequeInt64Pair jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeInt64Pair_empty(long jarg1, DequeInt64Pair jarg1_);
  public final static native long DequeInt64Pair_front(long jarg1, DequeInt64Pair jarg1_);
  public final static native long DequeInt64Pair_getitem(long jarg1, DequeInt64Pair jarg1_, int jarg2);
  public final static native long DequeInt64Pair_getslice(long jarg1, DequeInt64Pair jarg1_, int jarg2, int jarg3);
  public final static native long DequeInt64Pair_max_size(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_pop_back(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_pop_front(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_push_back(long jarg1, DequeInt64Pair jarg1_, long jarg2, Int64Pair jarg2_);
  public final static native void DequeInt64Pair_push_front(long jarg1, DequeInt64Pair jarg1_, long jarg2, Int64Pair jarg2_);
  public final static native void DequeInt64Pair_resize__SWIG_0(long jarg1, DequeInt64Pair jarg1_, long jarg2, long jarg3, Int64Pair jarg3_);
  public final static native void DequeInt64Pair_resize__SWIG_1(long jarg1, DequeInt64Pair jarg1_, long jarg2);
  public final static native void DequeInt64Pair_setitem(long jarg1, DequeInt64Pair jarg1_, int jarg2, long jarg3, Int64Pair jarg3_);
  public final static native void DequeInt64Pair_setslice(long jarg1, DequeInt64Pair jarg1_, int jarg2, int jarg3, long jarg4, DequeInt64Pair jarg4_);
  public final static native long DequeInt64Pair_size(long jarg1, DequeInt64Pair jarg1_);
  public final static native void DequeInt64Pair_swap(long jarg1, DequeInt64Pair jarg1_, long jarg2, DequeInt64Pair jarg2_);
  public final static native void DequeThroughputSample_assign(long jarg1, DequeThroughputSample jarg1_, long jarg2, long jarg3, Sample jarg3_);
  public final static native long DequeThroughputSample_back(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_clear(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_delitem(long jarg1, DequeThroughputSample jarg1_, int jarg2);
  public final static native void DequeThroughputSample_delslice(long jarg1, DequeThroughputSample jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeThroughputSample_empty(long jarg1, DequeThroughputSample jarg1_);
  public final static native long DequeThroughputSample_front(long jarg1, DequeThroughputSample jarg1_);
  public final static native long DequeThroughputSample_getitem(long jarg1, DequeThroughputSample jarg1_, int jarg2);
  public final static native long DequeThroughputSample_getslice(long jarg1, DequeThroughputSample jarg1_, int jarg2, int jarg3);
  public final static native long DequeThroughputSample_max_size(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_pop_back(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_pop_front(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_push_back(long jarg1, DequeThroughputSample jarg1_, long jarg2, Sample jarg2_);
  public final static native void DequeThroughputSample_push_front(long jarg1, DequeThroughputSample jarg1_, long jarg2, Sample jarg2_);
  public final static native void DequeThroughputSample_resize__SWIG_0(long jarg1, DequeThroughputSample jarg1_, long jarg2, long jarg3, Sample jarg3_);
  public final static native void DequeThroughputSample_resize__SWIG_1(long jarg1, DequeThroughputSample jarg1_, long jarg2);
  public final static native void DequeThroughputSample_setitem(long jarg1, DequeThroughputSample jarg1_, int jarg2, long jarg3, Sample jarg3_);
  public final static native void DequeThroughputSample_setslice(long jarg1, DequeThroughputSample jarg1_, int jarg2, int jarg3, long jarg4, DequeThroughputSample jarg4_);
  public final static native long DequeThroughputSample_size(long jarg1, DequeThroughputSample jarg1_);
  public final static native void DequeThroughputSample_swap(long jarg1, DequeThroughputSample jarg1_, long jarg2, DequeThroughputSample jarg2_);
  public final static native void DequeThroughputStatistics_assign(long jarg1, DequeThroughputStatistics jarg1_, long jarg2, long jarg3, ThroughputStatistics jarg3_);
  public final static native long DequeThroughputStatistics_back(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_clear(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_delitem(long jarg1, DequeThroughputStatistics jarg1_, int jarg2);
  public final static native void DequeThroughputStatistics_delslice(long jarg1, DequeThroughputStatistics jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeThroughputStatistics_empty(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native long DequeThroughputStatistics_front(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native long DequeThroughputStatistics_getitem(long jarg1, DequeThroughputStatistics jarg1_, int jarg2);
  public final static native long DequeThroughputStatistics_getslice(long jarg1, DequeThroughputStatistics jarg1_, int jarg2, int jarg3);
  public final static native long DequeThroughputStatistics_max_size(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_pop_back(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_pop_front(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_push_back(long jarg1, DequeThroughputStatistics jarg1_, long jarg2, ThroughputStatistics jarg2_);
  public final static native void DequeThroughputStatistics_push_front(long jarg1, DequeThroughputStatistics jarg1_, long jarg2, ThroughputStatistics jarg2_);
  public final static native void DequeThroughputStatistics_resize__SWIG_0(long jarg1, DequeThroughputStatistics jarg1_, long jarg2, long jarg3, ThroughputStatistics jarg3_);
  public final static native void DequeThroughputStatistics_resize__SWIG_1(long jarg1, DequeThroughputStatistics jarg1_, long jarg2);
  public final static native void DequeThroughputStatistics_setitem(long jarg1, DequeThroughputStatistics jarg1_, int jarg2, long jarg3, ThroughputStatistics jarg3_);
  public final static native void DequeThroughputStatistics_setslice(long jarg1, DequeThroughputStatistics jarg1_, int jarg2, int jarg3, long jarg4, DequeThroughputStatistics jarg4_);
  public final static native long DequeThroughputStatistics_size(long jarg1, DequeThroughputStatistics jarg1_);
  public final static native void DequeThroughputStatistics_swap(long jarg1, DequeThroughputStatistics jarg1_, long jarg2, DequeThroughputStatistics jarg2_);
  public final static native boolean DeviceDiscovery_enabled_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_enabled_set(long jarg1, DeviceDiscovery jarg1_, boolean jarg2);
  public final static native boolean DeviceDiscovery_includeRawUPnP_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_includeRawUPnP_set(long jarg1, DeviceDiscovery jarg1_, boolean jarg2);
  /**
   * Unlike ssdpTimeout_get, this takes no instance, so it reads one shared value. Writing the
   * per-object field through ssdpTimeout_set does not change it.
   */
  public final static native short DeviceDiscovery_kSsdpTimeout_get();
  public final static native short DeviceDiscovery_ssdpTimeout_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_ssdpTimeout_set(long jarg1, DeviceDiscovery jarg1_, short jarg2);
  public final static native int DnsConfig_attempts_get(long jarg1, DnsConfig jarg1_);
  public final static native void DnsConfig_attempts_set(long jarg1, DnsConfig jarg1_, int jarg2);
  public final static native long DnsConfig_parse(String jarg1);
  /**
   * The recorder receives a DnsQueryResult as address plus proxy. getDnsQueries hands back only an
   * address, which the caller must wrap.
   */
  public final static native void DnsQueryRecorder_addDnsQueryResult(long jarg1, DnsQueryRecorder jarg1_, long jarg2, DnsQueryResult jarg2_);
  public final static native void DnsQueryRecorder_clear(long jarg1, DnsQueryRecorder jarg1_);
  public final static native long DnsQueryRecorder_getDnsQueries(long jarg1, DnsQueryRecorder jarg1_);
  /**
   * startTimeMicros and durationMicros are independent fields. Nothing here derives one from the
   * other, so a caller setting the start must also set the duration itself.
   */
  public final static native long DnsQueryResult_durationMicros_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_durationMicros_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  /**
   * This error field is read and written as a bare long with no proxy, so it holds a plain number.
   * ConnectionStats_setError differs: it takes the address and proxy of an Error object.
   */
  public final static native long DnsQueryResult_error_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_error_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  /**
   * hostname crosses the boundary as a Java String. The returned String is a converted value, so
   * editing it changes nothing natively; only hostname_set updates the field.
   */
  public final static native String DnsQueryResult_hostname_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_hostname_set(long jarg1, DnsQueryResult jarg1_, String jarg2);
  public final static native long DnsQueryResult_startTimeMicros_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_startTimeMicros_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  public final static native int DnsQueryResult_status_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_status_set(long jarg1, DnsQueryResult jarg1_, int jarg2);
  /**
   * Each DynamicStopReading field is written from a bare long or boolean with no proxy, so all of
   * them hold plain values, not objects. The four bandwidth fields are stored separately, and
   * setting one leaves the others unchanged.
   */
  public final static native long DynamicStopReading_bandwidthAverage_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_bandwidthAverage_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native long DynamicStopReading_bandwidthMST_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_bandwidthMST_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native long DynamicStopReading_bandwidthSuperSpeed_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_bandwidthSuperSpeed_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native long DynamicStopReading_bandwidth_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_bandwidth_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native long DynamicStopReading_bytes_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_bytes_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native long DynamicStopReading_elapsed_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_elapsed_set(long jarg1, DynamicStopReading jarg1_, long jarg2);
  public final static native boolean DynamicStopReading_stopped_get(long jarg1, DynamicStopReading jarg1_);
  public final static native void DynamicStopReading_stopped_set(long jarg1, DynamicStopReading jarg1_, boolean jarg2);
  /**
   * The nested Scaling type appears here as Dynamic_Scaling. Its download and upload getters
   * return addresses that must be wrapped as ConnectionScaling. Their setters take a
   * ConnectionScaling address and proxy.
   */
  public final static native long Dynamic_Scaling_download_get(long jarg1, Dynamic.Scaling jarg1_);
  public final static native void Dynamic_Scaling_download_set(long jarg1, Dynamic.Scaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  public final static native long Dynamic_Scaling_upload_get(long jarg1, Dynamic.Scaling jarg1_);
  public final static native void Dynamic_Scaling_upload_set(long jarg1, Dynamic.Scaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  /**
   * Dynamic holds a Scaling and a StableStopConfig. Each is read back as an address and written as
   * address plus proxy.
   */
  public final static native long Dynamic_scaling_get(long jarg1, Dynamic jarg1_);
  public final static native void Dynamic_scaling_set(long jarg1, Dynamic jarg1_, long jarg2, Dynamic.Scaling jarg2_);
  public final static native long Dynamic_stableStop_get(long jarg1, Dynamic jarg1_);
  public final static native void Dynamic_stableStop_set(long jarg1, Dynamic jarg1_, long jarg2, StableStopConfig jarg2_);
  public final static native int ENABLE_TRACEROUTE_get();
  public final static native int E_SOCKET_ERROR_get();
  public final static native int E_UNSUPPORTED_PROTO_get();
  /**
   * clientAuthToken is converted to and from a Java String on every access. The String returned is
   * separate from the native copy, so changes need an explicit set.
   */
  public final static native String Engine_clientAuthToken_get(long jarg1, Engine jarg1_);
  public final static native void Engine_clientAuthToken_set(long jarg1, Engine jarg1_, String jarg2);
  /**
   * The two download byte limits are separate fields, one overall and one per connection. Setting
   * one does not adjust the other.
   */
  public final static native long Engine_downloadMaxBytesPerConnection_get(long jarg1, Engine jarg1_);
  public final static native void Engine_downloadMaxBytesPerConnection_set(long jarg1, Engine jarg1_, long jarg2);
  public final static native long Engine_downloadMaxBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_downloadMaxBytes_set(long jarg1, Engine jarg1_, long jarg2);
  public final static native boolean Engine_isIPv6Enabled_get(long jarg1, Engine jarg1_);
  public final static native void Engine_isIPv6Enabled_set(long jarg1, Engine jarg1_, boolean jarg2);
  public final static native boolean Engine_isSimpleProgressEnabled_get(long jarg1, Engine jarg1_);
  public final static native void Engine_isSimpleProgressEnabled_set(long jarg1, Engine jarg1_, boolean jarg2);
  public final static native boolean Engine_isSuperSpeedEnabled_get(long jarg1, Engine jarg1_);
  public final static native void Engine_isSuperSpeedEnabled_set(long jarg1, Engine jarg1_, boolean jarg2);
  public final static native boolean Engine_isUploadFirst_get(long jarg1, Engine jarg1_);
  public final static native void Engine_isUploadFirst_set(long jarg1, Engine jarg1_, boolean jarg2);
  /**
   * latencyTestCount and minTestDurationSeconds cross as Java ints. networkTimeout, maxConnections
   * and ssdpTimeout cross as Java shorts, so their values must fit in a short.
   */
  public final static native int Engine_latencyTestCount_get(long jarg1, Engine jarg1_);
  public final static native void Engine_latencyTestCount_set(long jarg1, Engine jarg1_, int jarg2);
  public final static native int Engine_minTestDurationSeconds_get(long jarg1, Engine jarg1_);
  public final static native void Engine_minTestDurationSeconds_set(long jarg1, Engine jarg1_, int jarg2);
  public final static native short Engine_networkTimeout_get(long jarg1, Engine jarg1_);
  public final static native void Engine_networkTimeout_set(long jarg1, Engine jarg1_, short jarg2);

}
