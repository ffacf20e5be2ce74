/*
 * Gathers native helper functions and configuration getters into static Java methods. Each method
 * forwards to libooklasuiteJNI. Enum arguments cross the boundary as their swigValue() integers,
 * and enum results come back through swigToEnum. Opaque wrapper objects are reduced to their
 * handles with getCPtr. Overloads with fewer parameters call their own native entry points instead
 * of filling in defaults in Java. Implementing libooklasuiteConstants makes those native constant
 * names resolve through this class as well.
 */
package com.dranenor.sharedsuite.internal;

public class libooklasuite implements libooklasuiteConstants {
  public static String JsonKeyForType(Type type) {
    // Only the enum's integer crosses the boundary. A null type throws NullPointerException from
    // swigValue() before any native call.
    return libooklasuiteJNI.JsonKeyForType(type.swigValue());
  }

  public static String KeyName(Type type) {
    return libooklasuiteJNI.KeyName(type.swigValue());
  }

  public static double Mbps(long bandwidth) {
    // The long argument is passed through unchanged, and the native side computes the double.
    return libooklasuiteJNI.Mbps(bandwidth);
  }

  public static String TypeName(Type type) {
    return libooklasuiteJNI.TypeName(type.swigValue());
  }

  public static SWIGTYPE_p_std__vectorT_char_t convert(VectorUint8 v) {
    // v is unwrapped to its handle, and the returned native object is wrapped as owned by the new
    // wrapper, so deleting that wrapper frees it.
    return new SWIGTYPE_p_std__vectorT_char_t(
        libooklasuiteJNI.convert(VectorUint8.getCPtr(v), v), true);
  }

  public static String getKBytesTransferredKey() {
    // Each getK getter reads its native value on every call; nothing is cached on the Java side.
    return libooklasuiteJNI.kBytesTransferredKey_get();
  }

  public static String getKCpuMetrics() {
    return libooklasuiteJNI.kCpuMetrics_get();
  }

  public static long getKDefaultLatencyPings() {
    return libooklasuiteJNI.kDefaultLatencyPings_get();
  }

  public static long getKDefaultMinThroughputUpdateFrequency() {
    return libooklasuiteJNI.kDefaultMinThroughputUpdateFrequency_get();
  }

  public static short getKDefaultNetworkTimeout() {
    return libooklasuiteJNI.kDefaultNetworkTimeout_get();
  }

  public static double getKDefaultPacketLossCutoffPercentage() {
    return libooklasuiteJNI.kDefaultPacketLossCutoffPercentage_get();
  }

  public static long getKDefaultPacketLossDelay() {
    return libooklasuiteJNI.kDefaultPacketLossDelay_get();
  }

  public static int getKDefaultPacketLossDuration() {
    return libooklasuiteJNI.kDefaultPacketLossDuration_get();
  }

  public static long getKDefaultPacketLossPings() {
    return libooklasuiteJNI.kDefaultPacketLossPings_get();
  }

  public static long getKDefaultRandomBufferBytes() {
    return libooklasuiteJNI.kDefaultRandomBufferBytes_get();
  }

  public static int getKDefaultRcvBufferSize() {
    return libooklasuiteJNI.kDefaultRcvBufferSize_get();
  }

  public static short getKDefaultResolveEndpointMaxConnectCount() {
    return libooklasuiteJNI.kDefaultResolveEndpointMaxConnectCount_get();
  }

  public static int getKDefaultSndBufferSize() {
    return libooklasuiteJNI.kDefaultSndBufferSize_get();
  }

  public static String getKDownload() {
    return libooklasuiteJNI.kDownload_get();
  }

  public static long getKDownloadMaxBytes() {
    return libooklasuiteJNI.kDownloadMaxBytes_get();
  }

  public static long getKDownloadMaxBytesPerConnection() {
    return libooklasuiteJNI.kDownloadMaxBytesPerConnection_get();
  }

  public static String getKElapsedTimeKey() {
    return libooklasuiteJNI.kElapsedTimeKey_get();
  }

  public static int getKFastEmaPeriod() {
    return libooklasuiteJNI.kFastEmaPeriod_get();
  }

  public static String getKHttpDownload() {
    return libooklasuiteJNI.kHttpDownload_get();
  }

  public static String getKIndexKey() {
    return libooklasuiteJNI.kIndexKey_get();
  }

  public static boolean getKIsAverageUsedForStop() {
    return libooklasuiteJNI.kIsAverageUsedForStop_get();
  }

  public static boolean getKIsIPv6Enabled() {
    return libooklasuiteJNI.kIsIPv6Enabled_get();
  }

  public static boolean getKIsScalingEnabled() {
    return libooklasuiteJNI.kIsScalingEnabled_get();
  }

  public static boolean getKIsSimpleProgressEnabled() {
    return libooklasuiteJNI.kIsSimpleProgressEnabled_get();
  }

  public static boolean getKIsStableStopEnabled() {
    return libooklasuiteJNI.kIsStableStopEnabled_get();
  }

  public static boolean getKIsStableStopLoggingEnabled() {
    return libooklasuiteJNI.kIsStableStopLoggingEnabled_get();
  }

  public static boolean getKIsStableStopReportEnabled() {
    return libooklasuiteJNI.kIsStableStopReportEnabled_get();
  }

  public static boolean getKIsSuperSpeedEnabled() {
    return libooklasuiteJNI.kIsSuperSpeedEnabled_get();
  }

  public static boolean getKIsUploadFirst() {
    return libooklasuiteJNI.kIsUploadFirst_get();
  }

  public static String getKLatency() {
    return libooklasuiteJNI.kLatency_get();
  }

  public static int getKLatencyTestCount() {
    return libooklasuiteJNI.kLatencyTestCount_get();
  }

  public static String getKLoadedLatencyTcp() {
    return libooklasuiteJNI.kLoadedLatencyTcp_get();
  }

  public static String getKLoadedLatencyUdp() {
    return libooklasuiteJNI.kLoadedLatencyUdp_get();
  }

  public static short getKMaxConnections() {
    return libooklasuiteJNI.kMaxConnections_get();
  }

  public static String getKMetadata() {
    return libooklasuiteJNI.kMetadata_get();
  }

  public static int getKMinTestDurationSeconds() {
    return libooklasuiteJNI.kMinTestDurationSeconds_get();
  }

  public static String getKNone() {
    return libooklasuiteJNI.kNone_get();
  }

  public static String getKPacketLoss() {
    return libooklasuiteJNI.kPacketLoss_get();
  }

  public static long getKPacketSizeBytes() {
    return libooklasuiteJNI.kPacketSizeBytes_get();
  }

  public static String getKPrimer() {
    return libooklasuiteJNI.kPrimer_get();
  }

  public static long getKScalingFactor() {
    return libooklasuiteJNI.kScalingFactor_get();
  }

  public static String getKServerHostAuth() {
    return libooklasuiteJNI.kServerHostAuth_get();
  }

  public static int getKSlowEmaPeriod() {
    return libooklasuiteJNI.kSlowEmaPeriod_get();
  }

  public static int getKStopCount() {
    return libooklasuiteJNI.kStopCount_get();
  }

  public static int getKStopDelta() {
    return libooklasuiteJNI.kStopDelta_get();
  }

  public static int getKTcpDownloadBufferSizeBytes() {
    return libooklasuiteJNI.kTcpDownloadBufferSizeBytes_get();
  }

  public static boolean getKTcpInfoEnabled() {
    return libooklasuiteJNI.kTcpInfoEnabled_get();
  }

  public static int getKTcpUploadBufferSizeBytes() {
    return libooklasuiteJNI.kTcpUploadBufferSizeBytes_get();
  }

  public static int getKTestDurationSeconds() {
    return libooklasuiteJNI.kTestDurationSeconds_get();
  }

  public static short getKThreadCount() {
    return libooklasuiteJNI.kThreadCount_get();
  }

  public static String getKTraceroute() {
    return libooklasuiteJNI.kTraceroute_get();
  }

  public static String getKTypeKey() {
    return libooklasuiteJNI.kTypeKey_get();
  }

  public static String getKUpload() {
    return libooklasuiteJNI.kUpload_get();
  }

  public static long getKUploadMaxBytes() {
    return libooklasuiteJNI.kUploadMaxBytes_get();
  }

  public static long getKUploadMaxBytesPerConnection() {
    return libooklasuiteJNI.kUploadMaxBytesPerConnection_get();
  }

  public static String getKUploadStats() {
    return libooklasuiteJNI.kUploadStats_get();
  }

  public static String getKUploadStatsValue() {
    return libooklasuiteJNI.kUploadStatsValue_get();
  }

  public static boolean getKUsePlaformSockets() {
    return libooklasuiteJNI.kUsePlaformSockets_get();
  }

  public static LatencyMethod getLatencyMethod(String name) {
    // The name is resolved natively, and the resulting integer is mapped back to a LatencyMethod
    // constant by swigToEnum.
    return LatencyMethod.swigToEnum(libooklasuiteJNI.getLatencyMethod__SWIG_0(name));
  }

  public static boolean isUrl(String spec) {
    return libooklasuiteJNI.isUrl(spec);
  }

  public static String propertyTreeToJson(
      SWIGTYPE_p_boost__property_tree__ptree tree,
      boolean ordered,
      SWIGTYPE_p_std__setT_std__string_t attrsToKeep,
      boolean pretty) {
    // Both opaque arguments are reduced to their handles. This four-argument form calls its own
    // entry point, and the shorter overloads below call separate ones.
    return libooklasuiteJNI.propertyTreeToJson__SWIG_0(
        SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree),
        ordered,
        SWIGTYPE_p_std__setT_std__string_t.getCPtr(attrsToKeep),
        pretty);
  }

  public static void rotN(SWIGTYPE_p_std__string v, short num) {
    // Only v's native handle and num are passed, so this overload acts on the native string that v
    // wraps and returns nothing to Java.
    libooklasuiteJNI.rotN__SWIG_0(SWIGTYPE_p_std__string.getCPtr(v), num);
  }

  public static StageType stageNameToType(String name) {
    // The native integer result is turned back into a StageType constant by swigToEnum.
    return StageType.swigToEnum(libooklasuiteJNI.stageNameToType(name));
  }

  public static String stageTypeToName(StageType type) {
    // This is the inverse direction of stageNameToType. A null type throws NullPointerException
    // from swigValue().
    return libooklasuiteJNI.stageTypeToName(type.swigValue());
  }

  public static void unrotN(SWIGTYPE_p_std__string v, short num) {
    libooklasuiteJNI.unrotN__SWIG_0(SWIGTYPE_p_std__string.getCPtr(v), num);
  }

  public static String getLatencyMethod(LatencyMethod method, boolean formatted) {
    // Unlike the single-argument form, this overload also passes the formatted flag.
    return libooklasuiteJNI.getLatencyMethod__SWIG_1(method.swigValue(), formatted);
  }

  public static String propertyTreeToJson(
      SWIGTYPE_p_boost__property_tree__ptree tree,
      boolean ordered,
      SWIGTYPE_p_std__setT_std__string_t attrsToKeep) {
    return libooklasuiteJNI.propertyTreeToJson__SWIG_1(
        SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree),
        ordered,
        SWIGTYPE_p_std__setT_std__string_t.getCPtr(attrsToKeep));
  }

  public static void rotN(String v, long len, short num) {
    // This overload passes a Java String along with an explicit len and num, instead of an opaque
    // handle. It returns nothing.
    libooklasuiteJNI.rotN__SWIG_1(v, len, num);
  }

  public static void unrotN(String v, long len, short num) {
    libooklasuiteJNI.unrotN__SWIG_1(v, len, num);
  }

  public static String getLatencyMethod(LatencyMethod method) {
    // Passes only the enum's integer and calls a third native entry point.
    return libooklasuiteJNI.getLatencyMethod__SWIG_2(method.swigValue());
  }

  public static String propertyTreeToJson(
      SWIGTYPE_p_boost__property_tree__ptree tree, boolean ordered) {
    // Passes no attribute set and no pretty flag; this form has its own native entry point.
    return libooklasuiteJNI.propertyTreeToJson__SWIG_2(
        SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree), ordered);
  }

  public static String propertyTreeToJson(SWIGTYPE_p_boost__property_tree__ptree tree) {
    // This one-argument form passes only the tree handle.
    return libooklasuiteJNI.propertyTreeToJson__SWIG_3(
        SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree));
  }
}
