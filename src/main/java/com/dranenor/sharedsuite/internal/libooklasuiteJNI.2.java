package com.dranenor.sharedsuite.internal;

/*
 * Native JNI entry points for the Engine, Error, GDPR, Host, and interface types
 * (IEncryptor, IEventHandler, IFactory, ILock, INameResolver, IProgressListener,
 * IRequest, IResponse, ISemaphore, IServerSelectionListener, ISession,
 * ISocketFactory, ISocket, and ISystemClock). Each method moves a field or call
 * across the boundary using a native pointer plus the Java wrapper object.
 */
public class libooklasuiteJNI {

  /**
   * Calling any method here before the native library is loaded throws UnsatisfiedLinkError,
   * because the JVM binds each native method by name at its first call. This class keeps no state;
   * every value lives on the native side. Methods that take a native pointer also take the Java
   * wrapper that owns it. The wrapper stays reachable for the length of the call, so the garbage
   * collector cannot finalize it and free the pointer while native code is still using it.
   * HAVE_SEM_VALUE is read from the library rather than written as a Java literal, so it always
   * matches the loaded build.
   */
  public final static native int HAVE_SEM_VALUE_get();
  /**
   * The Engine get/set pairs read and write one field of the native Engine through its pointer. A
   * set takes effect on that native object, not on any Java copy.
   */
  public final static native long Engine_packetSizeBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_packetSizeBytes_set(long jarg1, Engine jarg1_, long jarg2);
  public final static native boolean Engine_usePlatformSockets_get(long jarg1, Engine jarg1_);
  public final static native void Engine_usePlatformSockets_set(long jarg1, Engine jarg1_, boolean jarg2);
  public final static native int Engine_tcpDownloadBufferSizeBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_tcpDownloadBufferSizeBytes_set(long jarg1, Engine jarg1_, int jarg2);
  public final static native int Engine_tcpUploadBufferSizeBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_tcpUploadBufferSizeBytes_set(long jarg1, Engine jarg1_, int jarg2);
  public final static native long Engine_uploadMaxBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_uploadMaxBytes_set(long jarg1, Engine jarg1_, long jarg2);
  public final static native long Engine_uploadMaxBytesPerConnection_get(long jarg1, Engine jarg1_);
  public final static native void Engine_uploadMaxBytesPerConnection_set(long jarg1, Engine jarg1_, long jarg2);
  public final static native int Engine_testDurationSeconds_get(long jarg1, Engine jarg1_);
  public final static native void Engine_testDurationSeconds_set(long jarg1, Engine jarg1_, int jarg2);
  /**
   * Carried as a Java short, so the Java side can only express values from -32768 to 32767.
   */
  public final static native short Engine_threadCount_get(long jarg1, Engine jarg1_);
  public final static native void Engine_threadCount_set(long jarg1, Engine jarg1_, short jarg2);
  public final static native boolean Engine_tcpInfoEnabled_get(long jarg1, Engine jarg1_);
  public final static native void Engine_tcpInfoEnabled_set(long jarg1, Engine jarg1_, boolean jarg2);
  public final static native String Error_description_get(long jarg1, Error jarg1_);
  public final static native void Error_description_set(long jarg1, Error jarg1_, String jarg2);
  public final static native int Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, int jarg2);
  public final static native int Error_dranenorErrorType_get(long jarg1, Error jarg1_);
  public final static native void Error_dranenorErrorType_set(long jarg1, Error jarg1_, int jarg2);
  /**
   * Returns a raw handle rather than an Error; the caller wraps it. The setter takes the new
   * cause's handle together with its wrapper, so the source Error stays reachable while it is
   * read.
   */
  public final static native long Error_cause_get(long jarg1, Error jarg1_);
  public final static native void Error_cause_set(long jarg1, Error jarg1_, long jarg2, Error jarg2_);
  /**
   * The causes value crosses only as a bare long, with no wrapper. Nothing here keeps its target
   * alive, so whoever holds it must keep the owning object reachable.
   */
  public final static native long Error_causes_get(long jarg1, Error jarg1_);
  public final static native void Error_causes_set(long jarg1, Error jarg1_, long jarg2);
  /**
   * A __SWIG_n suffix marks one overload of a single native function. The Java wrapper selects the
   * overload by its argument list, and the numbers carry no other meaning.
   */
  public final static native long Error_fromErrno__SWIG_0();
  public final static native long Error_fromErrno__SWIG_1(int jarg1);
  public final static native void Error_log__SWIG_0(long jarg1, Error jarg1_, String jarg2);
  public final static native void Error_log__SWIG_1(long jarg1, Error jarg1_);
  public final static native void Error_warn__SWIG_0(long jarg1, Error jarg1_, String jarg2);
  public final static native void Error_warn__SWIG_1(long jarg1, Error jarg1_);
  public final static native int GDPR_acceptTimeout_get(long jarg1, GDPR jarg1_);
  public final static native void GDPR_acceptTimeout_set(long jarg1, GDPR jarg1_, int jarg2);
  public final static native String GDPR_message_get(long jarg1, GDPR jarg1_);
  public final static native void GDPR_message_set(long jarg1, GDPR jarg1_, String jarg2);
  public final static native String Host_domain_get(long jarg1, Host jarg1_);
  public final static native void Host_domain_set(long jarg1, Host jarg1_, String jarg2);
  public final static native int Host_port_get(long jarg1, Host jarg1_);
  public final static native void Host_port_set(long jarg1, Host jarg1_, int jarg2);
  public final static native String Host_to_string(long jarg1, Host jarg1_);
  /**
   * The two VectorUint8 buffers follow the same rule: each handle arrives with its wrapper so the
   * buffer cannot be freed during the call.
   */
  public final static native String IEncryptor_decrypt(long jarg1, IEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  public final static native long IEncryptor_encrypt(long jarg1, IEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  public final static native void IEventHandler_onComplete(long jarg1, IEventHandler jarg1_, String jarg2, long jarg3, IResponse jarg3_);
  public final static native void IEventHandler_onConnectionAcquired(long jarg1, IEventHandler jarg1_, String jarg2);
  public final static native boolean IEventHandler_onReceiveProgress(long jarg1, IEventHandler jarg1_, String jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * Interfaces with change_ownership and director_connect can be implemented in Java and called
   * back from native code. director_connect ties a Java object to its native counterpart. mem_own
   * says whether Java frees the native side. weak_global makes native code hold only a weak
   * reference, so the Java object can still be collected. change_ownership flips this later, for
   * example when native code takes over the object.
   */
  public final static native void IFactory_change_ownership(IFactory jarg1, long jarg2, boolean jarg3);
  public final static native void IFactory_director_connect(IFactory obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Each ...SwigExplicitIFactory variant runs the native base implementation directly and skips
   * any Java override. A Java subclass must use it to reach the base behaviour; calling the plain
   * form from inside its own override would dispatch back into that override and never return.
   */
  public final static native long IFactory_createSession__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createSession__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  public final static native long IFactory_createSessionSwigExplicitIFactory__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createSessionSwigExplicitIFactory__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  /**
   * createRequest has no explicit-base variant, so a Java override cannot reach a native default
   * for it through this class.
   */
  public final static native long IFactory_createRequest__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createRequest__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  public final static native boolean ILock_dranenor_lock(long jarg1, ILock jarg1_);
  public final static native boolean ILock_unlock(long jarg1, ILock jarg1_);
  public final static native boolean ILock_trylock(long jarg1, ILock jarg1_);
  public final static native long INameResolver_resolveHost(long jarg1, INameResolver jarg1_, String jarg2);
  public final static native boolean INameResolver_getDisableAAAA(long jarg1, INameResolver jarg1_);
  public final static native void INameResolver_setDisableAAAA(long jarg1, INameResolver jarg1_, boolean jarg2);
  public final static native long INameResolver_getLastError(long jarg1, INameResolver jarg1_);
  public final static native void IProgressListenerBase_change_ownership(IProgressListenerBase jarg1, long jarg2, boolean jarg3);
  public final static native void IProgressListenerBase_director_connect(IProgressListenerBase obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Takes a handle to a derived smart pointer and returns one in base-class form. Both sides are
   * bare longs, so the source object must be kept reachable by the caller.
   */
  public final static native long IProgressListenerBase_SWIGSmartPtrUpcast(long jarg1);
  public final static native void IProgressListenerBase_progress(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  /**
   * Explicit-base form of progress. The same pairing follows below for complete, invalidTimestamp,
   * error and connectionEstablished.
   */
  public final static native void IProgressListenerBase_progressSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_complete(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_completeSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_invalidTimestamp(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListenerBase_invalidTimestampSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListenerBase_error(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListenerBase_errorSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListenerBase_connectionEstablished(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_);
  public final static native void IProgressListenerBase_connectionEstablishedSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_);
  public final static native void IProgressListener_change_ownership(IProgressListener jarg1, long jarg2, boolean jarg3);
  public final static native void IProgressListener_director_connect(IProgressListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IProgressListener_ipLookupComplete(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void IProgressListener_ipLookupCompleteSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void IProgressListener_serverVersion(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void IProgressListener_serverVersionSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  /**
   * For IProgressListener, progress, complete, error and connectionEstablished have no
   * explicit-base variant here. Only ipLookupComplete, serverVersion, invalidTimestamp,
   * loadedLatencySample and cpuMetricReceived do, so only those can reach a native base from a
   * Java override.
   */
  public final static native void IProgressListener_progress(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListener_complete(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListener_invalidTimestamp(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListener_invalidTimestampSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListener_error(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListener_connectionEstablished(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_);
  public final static native void IProgressListener_loadedLatencySample(long jarg1, IProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void IProgressListener_loadedLatencySampleSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void IProgressListener_cpuMetricReceived(long jarg1, IProgressListener jarg1_, long jarg2);
  public final static native void IProgressListener_cpuMetricReceivedSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2);
  public final static native void IRequest_change_ownership(IRequest jarg1, long jarg2, boolean jarg3);
  public final static native void IRequest_director_connect(IRequest obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native boolean IRequest_setUrl(long jarg1, IRequest jarg1_, String jarg2);
  public final static native boolean IRequest_setMaxResponseSize(long jarg1, IRequest jarg1_, long jarg2);
  public final static native boolean IRequest_setMethod(long jarg1, IRequest jarg1_, int jarg2);
  /**
   * addHeader is the only IRequest call with an explicit-base variant; the other IRequest methods
   * dispatch only through the plain form.
   */
  public final static native void IRequest_addHeader(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  public final static native void IRequest_addHeaderSwigExplicitIRequest(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  public final static native boolean IRequest_setPostPayload__SWIG_0(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  public final static native boolean IRequest_setPostPayload__SWIG_1(long jarg1, IRequest jarg1_, String jarg2);
  public final static native void IRequest_send(long jarg1, IRequest jarg1_);
  public final static native boolean IRequest_isValid(long jarg1, IRequest jarg1_);
  public final static native String IRequest_getUuid(long jarg1, IRequest jarg1_);
  public final static native void IRequest_sendWithReceiveProgress(long jarg1, IRequest jarg1_);
  public final static native void IResponse_change_ownership(IResponse jarg1, long jarg2, boolean jarg3);
  public final static native void IResponse_director_connect(IResponse obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native boolean IResponse_success(long jarg1, IResponse jarg1_);
  public final static native long IResponse_error(long jarg1, IResponse jarg1_);
  public final static native int IResponse_responseCode(long jarg1, IResponse jarg1_);
  public final static native String IResponse_contentText(long jarg1, IResponse jarg1_);
  public final static native String IResponse_contentType(long jarg1, IResponse jarg1_);
  public final static native long IResponse_contentTree(long jarg1, IResponse jarg1_);
  public final static native long IResponse_contentTreeSwigExplicitIResponse(long jarg1, IResponse jarg1_);
  public final static native void ISemaphore_dranenor_wait(long jarg1, ISemaphore jarg1_);
  public final static native void ISemaphore_signal(long jarg1, ISemaphore jarg1_);
  public final static native int ISemaphore_value(long jarg1, ISemaphore jarg1_);
  public final static native void IServerSelectionListener_change_ownership(IServerSelectionListener jarg1, long jarg2, boolean jarg3);
  public final static native void IServerSelectionListener_director_connect(IServerSelectionListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IServerSelectionListener_start(long jarg1, IServerSelectionListener jarg1_, int jarg2);
  public final static native void IServerSelectionListener_startSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, int jarg2);
  public final static native void IServerSelectionListener_serverStart(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_);
  public final static native void IServerSelectionListener_serverStartSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_);
  public final static native void IServerSelectionListener_serverComplete(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3);
  public final static native void IServerSelectionListener_serverCompleteSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3);
  public final static native void IServerSelectionListener_serverFail(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3, Error jarg3_);
  public final static native void IServerSelectionListener_serverFailSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3, Error jarg3_);
  public final static native void IServerSelectionListener_serverFallback(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3, Error jarg3_);
  public final static native void IServerSelectionListener_serverFallbackSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Server jarg2_, long jarg3, Error jarg3_);
  public final static native void IServerSelectionListener_complete(long jarg1, IServerSelectionListener jarg1_, long jarg2, Session jarg2_);
  public final static native void IServerSelectionListener_completeSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Session jarg2_);
  /**
   * The no-argument fail and the fail that takes a ServerSelectionResult are separate overloads.
   * Each has its own explicit-base form below.
   */
  public final static native void IServerSelectionListener_fail__SWIG_0(long jarg1, IServerSelectionListener jarg1_);
  public final static native void IServerSelectionListener_fail__SWIG_1(long jarg1, IServerSelectionListener jarg1_, long jarg2, ServerSelectionResult jarg2_);
  public final static native void IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_0(long jarg1, IServerSelectionListener jarg1_);
  public final static native void IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_1(long jarg1, IServerSelectionListener jarg1_, long jarg2, ServerSelectionResult jarg2_);
  public final static native void ISession_change_ownership(ISession jarg1, long jarg2, boolean jarg3);
  public final static native void ISession_director_connect(ISession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long ISession_createRequest(long jarg1, ISession jarg1_);
  public final static native String ISocket_InterfaceInfo_macaddr_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_macaddr_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  public final static native String ISocket_InterfaceInfo_name_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_name_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  public final static native String ISocket_InterfaceInfo_ip_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_ip_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  public final static native boolean ISocket_InterfaceInfo_isVpn(long jarg1, ISocket.InterfaceInfo jarg1_);
  /**
   * These overloads do not differ just by trailing arguments: one takes an address set with port
   * and options, the other takes a single int. Keep the __SWIG_n number matched to the full
   * argument list.
   */
  public final static native long ISocketFactory_createSocket__SWIG_0(long jarg1, ISocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4, int jarg5, int jarg6);
  public final static native long ISocketFactory_createSocket__SWIG_1(long jarg1, ISocketFactory jarg1_, int jarg2);
  public final static native long ISocketFactory_createUdpSocket__SWIG_0(long jarg1, ISocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4);
  public final static native long ISocketFactory_createUdpSocket__SWIG_1(long jarg1, ISocketFactory jarg1_, long jarg2);
  public final static native long ISocketFactory_createNameResolver__SWIG_0(long jarg1, ISocketFactory jarg1_);
  public final static native long ISocketFactory_createNameResolver__SWIG_1(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, long jarg4, DnsConfig jarg4_);
  /**
   * _0/_1 and _2/_3/_4 make two families, without and with a clock and DNS recorder. Within each
   * family, later numbers drop trailing arguments: the int, then the DnsConfig.
   */
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_0(long jarg1, ISocketFactory jarg1_, String jarg2, int jarg3);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_1(long jarg1, ISocketFactory jarg1_, String jarg2);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_2(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5, long jarg6, DnsConfig jarg6_);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_3(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_4(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4);
  public final static native void ISocket_close(long jarg1, ISocket jarg1_);
  public final static native long ISocket_open(long jarg1, ISocket jarg1_);
  public final static native boolean ISocket_isConnected(long jarg1, ISocket jarg1_);
  public final static native boolean ISocket_isInitialized(long jarg1, ISocket jarg1_);
  public final static native String ISocket_getHost(long jarg1, ISocket jarg1_);
  public final static native int ISocket_getPort(long jarg1, ISocket jarg1_);
  /**
   * Within the buffer family, _0, _1 and _2 drop the last boolean one at a time. The String and
   * single-handle families follow the same pattern. The number alone does not name the overload;
   * it must be read together with its parameters. The read overloads below are laid out the same
   * way.
   */
  public final static native long ISocket_write__SWIG_0(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4, boolean jarg5);
  public final static native long ISocket_write__SWIG_1(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long ISocket_write__SWIG_2(long jarg1, ISocket jarg1_, long jarg2, long jarg3);
  public final static native long ISocket_write__SWIG_3(long jarg1, ISocket jarg1_, String jarg2, boolean jarg3);
  public final static native long ISocket_write__SWIG_4(long jarg1, ISocket jarg1_, String jarg2);
  public final static native long ISocket_write__SWIG_5(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3);
  public final static native long ISocket_write__SWIG_6(long jarg1, ISocket jarg1_, long jarg2);
  /**
   * Unlike write, this call takes an int source first and a trailing long. It has no shorter
   * forms, so every argument must be supplied.
   */
  public final static native long ISocket_writeSendfile(long jarg1, ISocket jarg1_, int jarg2, long jarg3, boolean jarg4, boolean jarg5, long jarg6);
  public final static native long ISocket_read__SWIG_0(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4, boolean jarg5);
  public final static native long ISocket_read__SWIG_1(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long ISocket_read__SWIG_2(long jarg1, ISocket jarg1_, long jarg2, long jarg3);
  public final static native long ISocket_read__SWIG_3(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ISocket_read__SWIG_4(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3);
  public final static native long ISocket_read__SWIG_5(long jarg1, ISocket jarg1_, long jarg2);
  public final static native void ISocket_setTimeout(long jarg1, ISocket jarg1_, int jarg2, long jarg3);
  public final static native void ISocket_setBinding(long jarg1, ISocket jarg1_, long jarg2, Binding jarg2_);
  public final static native void ISocket_setTransferFlags(long jarg1, ISocket jarg1_, short jarg2);
  public final static native void ISocket_enableBroadcomTcpDiscard(long jarg1, ISocket jarg1_);
  public final static native long ISocket_interfaceInfo(long jarg1, ISocket jarg1_);
  /**
   * The long argument is a bare native pointer with no wrapper, so the memory it refers to must
   * stay valid for the whole call.
   */
  public final static native boolean ISocket_tcpInfo(long jarg1, ISocket jarg1_, long jarg2);
  /**
   * The two timestamp overloads sit on either side of getCurrentTimeMicroSeconds; _1 is the one
   * without the boolean argument.
   */
  public final static native String ISystemClock_getCurrentTimeStamp__SWIG_0(long jarg1, ISystemClock jarg1_, boolean jarg2);
  public final static native long ISystemClock_getCurrentTimeMicroSeconds(long jarg1, ISystemClock jarg1_);
  public final static native String ISystemClock_getCurrentTimeStamp__SWIG_1(long jarg1, ISystemClock jarg1_);

}
