/*
 * Wraps a native settings object with many scalar fields and one string token. Each field is
 * exposed as a getter and setter pair that passes the stored address to a JNI bridge method. No
 * values live on the Java side, so a setter's effect is seen through the matching getter on the
 * same native object. The two public constructors allocate and own the native object, one with no
 * arguments and one from an opaque document handle. delete frees it once, and finalize calls
 * delete as a fallback.
 */
package com.dranenor.sharedsuite.internal;

public class Engine {
  /**
   * Native address; 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Whether delete must free the native object.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; whether delete frees it depends on the flag passed in.
   */
  protected Engine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0, the form the bridge receives for a missing object.
   */
  protected static long getCPtr(Engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership to the caller. It throws when not owning; otherwise it clears the flag
   * before delete, so only the address is zeroed, and returns the old address.
   */
  protected static long swigRelease(Engine obj) {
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
   * Fallback cleanup when the wrapper is collected; a no-op once delete has zeroed the address.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the flag is cleared before the native free, so concurrent or repeated calls
   * free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Engine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reads the token from the native object on each call; nothing is cached in this wrapper.
   */
  public String getClientAuthToken() {
    return libooklasuiteJNI.Engine_clientAuthToken_get(swigCPtr, this);
  }

  /**
   * Comes back as a Java long; the setter passes any long through without checks.
   */
  public long getDownloadMaxBytes() {
    return libooklasuiteJNI.Engine_downloadMaxBytes_get(swigCPtr, this);
  }

  public long getDownloadMaxBytesPerConnection() {
    return libooklasuiteJNI.Engine_downloadMaxBytesPerConnection_get(swigCPtr, this);
  }

  public boolean getIsIPv6Enabled() {
    return libooklasuiteJNI.Engine_isIPv6Enabled_get(swigCPtr, this);
  }

  public boolean getIsSimpleProgressEnabled() {
    return libooklasuiteJNI.Engine_isSimpleProgressEnabled_get(swigCPtr, this);
  }

  public boolean getIsSuperSpeedEnabled() {
    return libooklasuiteJNI.Engine_isSuperSpeedEnabled_get(swigCPtr, this);
  }

  public boolean getIsUploadFirst() {
    return libooklasuiteJNI.Engine_isUploadFirst_get(swigCPtr, this);
  }

  public int getLatencyTestCount() {
    return libooklasuiteJNI.Engine_latencyTestCount_get(swigCPtr, this);
  }

  public int getMinTestDurationSeconds() {
    return libooklasuiteJNI.Engine_minTestDurationSeconds_get(swigCPtr, this);
  }

  /**
   * Typed as short, so on the Java side the value is limited to -32768 through 32767.
   */
  public short getNetworkTimeout() {
    return libooklasuiteJNI.Engine_networkTimeout_get(swigCPtr, this);
  }

  public long getPacketSizeBytes() {
    return libooklasuiteJNI.Engine_packetSizeBytes_get(swigCPtr, this);
  }

  /**
   * The buffer size is an int here, so values above 2147483647 cannot be expressed through this
   * accessor.
   */
  public int getTcpDownloadBufferSizeBytes() {
    return libooklasuiteJNI.Engine_tcpDownloadBufferSizeBytes_get(swigCPtr, this);
  }

  public boolean getTcpInfoEnabled() {
    return libooklasuiteJNI.Engine_tcpInfoEnabled_get(swigCPtr, this);
  }

  public int getTcpUploadBufferSizeBytes() {
    return libooklasuiteJNI.Engine_tcpUploadBufferSizeBytes_get(swigCPtr, this);
  }

  public int getTestDurationSeconds() {
    return libooklasuiteJNI.Engine_testDurationSeconds_get(swigCPtr, this);
  }

  /**
   * Typed as short, like the timeout, so the same 16-bit signed range applies.
   */
  public short getThreadCount() {
    return libooklasuiteJNI.Engine_threadCount_get(swigCPtr, this);
  }

  public long getUploadMaxBytes() {
    return libooklasuiteJNI.Engine_uploadMaxBytes_get(swigCPtr, this);
  }

  public long getUploadMaxBytesPerConnection() {
    return libooklasuiteJNI.Engine_uploadMaxBytesPerConnection_get(swigCPtr, this);
  }

  public boolean getUsePlatformSockets() {
    return libooklasuiteJNI.Engine_usePlatformSockets_get(swigCPtr, this);
  }

  public void setClientAuthToken(String value) {
    libooklasuiteJNI.Engine_clientAuthToken_set(swigCPtr, this, value);
  }

  /**
   * There is no check here that the value is positive or under any limit; it reaches native code
   * unchanged.
   */
  public void setDownloadMaxBytes(long value) {
    libooklasuiteJNI.Engine_downloadMaxBytes_set(swigCPtr, this, value);
  }

  public void setDownloadMaxBytesPerConnection(long value) {
    libooklasuiteJNI.Engine_downloadMaxBytesPerConnection_set(swigCPtr, this, value);
  }

  public void setIsIPv6Enabled(boolean value) {
    libooklasuiteJNI.Engine_isIPv6Enabled_set(swigCPtr, this, value);
  }

  public void setIsSimpleProgressEnabled(boolean value) {
    libooklasuiteJNI.Engine_isSimpleProgressEnabled_set(swigCPtr, this, value);
  }

  public void setIsSuperSpeedEnabled(boolean value) {
    libooklasuiteJNI.Engine_isSuperSpeedEnabled_set(swigCPtr, this, value);
  }

  public void setIsUploadFirst(boolean value) {
    libooklasuiteJNI.Engine_isUploadFirst_set(swigCPtr, this, value);
  }

  public void setLatencyTestCount(int value) {
    libooklasuiteJNI.Engine_latencyTestCount_set(swigCPtr, this, value);
  }

  public void setMinTestDurationSeconds(int value) {
    libooklasuiteJNI.Engine_minTestDurationSeconds_set(swigCPtr, this, value);
  }

  /**
   * Takes a short, so a caller holding an int must cast, and larger values wrap: (short) 40000 is
   * 40000 - 65536 = -25536.
   */
  public void setNetworkTimeout(short value) {
    libooklasuiteJNI.Engine_networkTimeout_set(swigCPtr, this, value);
  }

  public void setPacketSizeBytes(long value) {
    libooklasuiteJNI.Engine_packetSizeBytes_set(swigCPtr, this, value);
  }

  public void setTcpDownloadBufferSizeBytes(int value) {
    libooklasuiteJNI.Engine_tcpDownloadBufferSizeBytes_set(swigCPtr, this, value);
  }

  public void setTcpInfoEnabled(boolean value) {
    libooklasuiteJNI.Engine_tcpInfoEnabled_set(swigCPtr, this, value);
  }

  public void setTcpUploadBufferSizeBytes(int value) {
    libooklasuiteJNI.Engine_tcpUploadBufferSizeBytes_set(swigCPtr, this, value);
  }

  public void setTestDurationSeconds(int value) {
    libooklasuiteJNI.Engine_testDurationSeconds_set(swigCPtr, this, value);
  }

  /**
   * Same short range as the timeout; a cast from int wraps above 32767.
   */
  public void setThreadCount(short value) {
    libooklasuiteJNI.Engine_threadCount_set(swigCPtr, this, value);
  }

  public void setUploadMaxBytes(long value) {
    libooklasuiteJNI.Engine_uploadMaxBytes_set(swigCPtr, this, value);
  }

  public void setUploadMaxBytesPerConnection(long value) {
    libooklasuiteJNI.Engine_uploadMaxBytesPerConnection_set(swigCPtr, this, value);
  }

  public void setUsePlatformSockets(boolean value) {
    libooklasuiteJNI.Engine_usePlatformSockets_set(swigCPtr, this, value);
  }

  /**
   * Builds the native object from an opaque document handle; only the handle's address is passed.
   */
  public Engine(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t tree) {
    this(
        libooklasuiteJNI.new_Engine__SWIG_0(
            SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(tree)),
        true);
  }

  /**
   * Allocates with no arguments and owns the result.
   */
  public Engine() {
    this(libooklasuiteJNI.new_Engine__SWIG_1(), true);
  }
}
