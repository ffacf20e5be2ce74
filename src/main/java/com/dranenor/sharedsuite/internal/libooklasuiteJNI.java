/*
 * Exposes the native suite library to Java as one flat set of static native entry points, each
 * standing for one field accessor, method, constructor, destructor or constant of a native type.
 * Instance operations pass the native pointer as a long followed by the Java wrapper object it
 * belongs to. Native objects come into being through the new_ methods, or through factory calls
 * such as Suite_create, and go away through the matching delete_ methods. Native-to-Java callbacks
 * are wired through the director_connect and change_ownership pairs, and the SwigExplicit variants
 * reach the native base implementation of a callback. The class keeps no Java state; its one piece
 * of Java code is the static initializer, which runs swig_module_init when the class is first
 * initialized, so the native library has to be loaded before any method here is touched.
 */
package com.dranenor.sharedsuite.internal;

/**
 * Declares native JNI bridge methods for connection scaling, connection statistics,
 * connection strategies, deques of statistics and samples, DNS queries,
 * dynamic stop readings, and engine settings.
 */
public class libooklasuiteJNI {

  /**
   * Takes a smart-pointer handle to the derived object and returns a handle of its base type. A
   * Java subclass wrapper must give its superclass this converted long rather than its own. Under
   * multiple inheritance the base part of a C++ object can sit at a different address, so reusing
   * the derived value would make base-class calls read the wrong memory. The other
   * _SWIGSmartPtrUpcast and _SWIGUpcast methods follow the same rule; the SmartPtr form works on a
   * smart-pointer handle, and the plain form works on a raw pointer.
   */
  public final static native long AESEncryptor_SWIGSmartPtrUpcast(long jarg1);
  /**
   * decrypt returns its result as a Java String built by the native side, while encrypt returns a
   * bare long, so the two directions do not give back the same kind of value. jarg2 and jarg3
   * cross with no Java companion object, so the JVM keeps nothing alive on their behalf during the
   * call. jarg4 and jarg5 each come with their VectorUint8 wrapper, which keeps both vectors
   * reachable until native code returns. IEncryptor_decrypt and IEncryptor_encrypt take exactly
   * the same argument layout.
   */
  public final static native String AESEncryptor_decrypt(long jarg1, AESEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  public final static native long AESEncryptor_encrypt(long jarg1, AESEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  /**
   * Object-typed fields follow a fixed shape: the getter returns a bare long that the caller has
   * to wrap, while the setter takes the new value both as a long and as its Error wrapper, so the
   * source object cannot be collected while native code reads it. The Java wrapper type for this
   * nested native struct is the member class AddressResolutionReport.ReportEntry, and that is why
   * the wrapper parameter here is spelled with a dot.
   */
  public final static native long AddressResolutionReport_ReportEntry_error_get(long jarg1, AddressResolutionReport.ReportEntry jarg1_);
  public final static native void AddressResolutionReport_ReportEntry_error_set(long jarg1, AddressResolutionReport.ReportEntry jarg1_, long jarg2, Error jarg2_);
  public final static native String AddressResolutionReport_ReportEntry_ip_get(long jarg1, AddressResolutionReport.ReportEntry jarg1_);
  public final static native void AddressResolutionReport_ReportEntry_ip_set(long jarg1, AddressResolutionReport.ReportEntry jarg1_, String jarg2);
  /**
   * isOk is a computed query with no setter of its own, so the answer comes from whatever the
   * entry holds on the native side; setting ip or error through the accessors above is the only
   * way this class offers to change that state.
   */
  public final static native boolean AddressResolutionReport_ReportEntry_isOk(long jarg1, AddressResolutionReport.ReportEntry jarg1_);
  public final static native long AddressResolutionReport_getLastEntry(long jarg1, AddressResolutionReport jarg1_);
  public final static native long AddressResolutionReport_getSelectedAddress(long jarg1, AddressResolutionReport jarg1_);
  public final static native long AddressResolutionReport_report_get(long jarg1, AddressResolutionReport jarg1_);
  /**
   * The report field is replaced as a whole VectorReportEntry. To change a single entry, read
   * report_get, wrap the returned long, and use the VectorReportEntry_do* methods on it, instead
   * of building and setting a new vector.
   */
  public final static native void AddressResolutionReport_report_set(long jarg1, AddressResolutionReport jarg1_, long jarg2, VectorReportEntry jarg2_);
  /**
   * Two routes produce a ConnectionStats here: this factory method on an aggregate, which returns
   * a bare long, and new_ConnectionStats further down, which also takes an
   * AggregateConnectionStats wrapper together with two extra longs. Which one a caller uses
   * decides which extra arguments it must supply.
   */
  public final static native long AggregateConnectionStats_createConnectionStats(long jarg1, AggregateConnectionStats jarg1_);
  public final static native boolean AggregateConnectionStats_empty(long jarg1, AggregateConnectionStats jarg1_);
  public final static native long AggregateConnectionStats_getServers(long jarg1, AggregateConnectionStats jarg1_);
  public final static native long AggregateConnectionStats_getStatsList(long jarg1, AggregateConnectionStats jarg1_);
  /**
   * serializeToTree returns nothing and takes the tree as a third bare long, so anything it
   * produces can only land in the tree that long refers to. toJsonTree instead hands back a tree
   * handle of its own. The same pair of forms appears on other statistics types further down.
   */
  public final static native void AggregateConnectionStats_serializeToTree(long jarg1, AggregateConnectionStats jarg1_, long jarg2);
  public final static native long AggregateConnectionStats_toJsonTree(long jarg1, AggregateConnectionStats jarg1_);
  /**
   * aggregationTime, count and sendTime cross as Java long, which is 64-bit and signed. A value
   * read back past 9223372036854775807 would show up as negative in Java.
   */
  public final static native long AggregatedMeasurement_aggregationTime_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_aggregationTime_set(long jarg1, AggregatedMeasurement jarg1_, long jarg2);
  public final static native long AggregatedMeasurement_count_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_count_set(long jarg1, AggregatedMeasurement jarg1_, long jarg2);
  /**
   * The round-trip statistics, iqmRtt, jitter, maxRtt, meanRtt, medianRtt and minRtt, cross as
   * double. Setting any one of them writes only that field; nothing in this class keeps the others
   * consistent with it, for example minRtt at or below meanRtt.
   */
  public final static native double AggregatedMeasurement_iqmRtt_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_iqmRtt_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native double AggregatedMeasurement_jitter_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_jitter_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native double AggregatedMeasurement_maxRtt_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_maxRtt_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native double AggregatedMeasurement_meanRtt_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_meanRtt_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native double AggregatedMeasurement_medianRtt_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_medianRtt_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native double AggregatedMeasurement_minRtt_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_minRtt_set(long jarg1, AggregatedMeasurement jarg1_, double jarg2);
  public final static native long AggregatedMeasurement_sendTime_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_sendTime_set(long jarg1, AggregatedMeasurement jarg1_, long jarg2);
  /**
   * Each toJsonTree method returns a bare tree handle with no wrapper object. That is the same
   * form propertyTreeToJson takes as its first argument near the end of this class.
   */
  public final static native long AggregatedMeasurement_toJsonTree(long jarg1, AggregatedMeasurement jarg1_);
  /**
   * valid is a plain stored flag with its own setter. Setting the RTT fields does not change it
   * through anything in this class, so a caller that fills in a measurement by hand has to set
   * valid itself.
   */
  public final static native boolean AggregatedMeasurement_valid_get(long jarg1, AggregatedMeasurement jarg1_);
  public final static native void AggregatedMeasurement_valid_set(long jarg1, AggregatedMeasurement jarg1_, boolean jarg2);
  /**
   * Methods whose names end in _get and take no arguments return native constants. Each call
   * crosses JNI again, so code in a tight loop should read the value once and keep it in a local
   * variable.
   */
  public final static native int BOOST_ALL_NO_LIB_get();
  public final static native int BOOST_FILESYSTEM_NO_CXX20_ATOMIC_REF_get();
  /**
   * cancel and complete take only the stage and return nothing, so a caller learns their effect
   * only by reading the stage or its results afterwards. Stage_cancel and Stage_complete have the
   * same shape.
   */
  public final static native void BaseStage_cancel(long jarg1, BaseStage jarg1_);
  public final static native void BaseStage_complete(long jarg1, BaseStage jarg1_);
  /**
   * results_get and results_set move a bare long in both directions with no wrapper. When setting,
   * the caller has to keep whatever Java object that long came from reachable until the call
   * returns, for example with Reference.reachabilityFence.
   */
  public final static native long BaseStage_results_get(long jarg1, BaseStage jarg1_);
  public final static native void BaseStage_results_set(long jarg1, BaseStage jarg1_, long jarg2);
  /**
   * Binding carries a name String and a type int. new_Binding__SWIG_0 takes exactly those two
   * types, an int and a String. Because the types differ, its arguments cannot be swapped without
   * a compile error.
   */
  public final static native String Binding_name_get(long jarg1, Binding jarg1_);
  public final static native void Binding_name_set(long jarg1, Binding jarg1_, String jarg2);
  public final static native int Binding_type_get(long jarg1, Binding jarg1_);
  public final static native void Binding_type_set(long jarg1, Binding jarg1_, int jarg2);
  /**
   * Native enum values cross as plain Java int. These two getters return the enumerator values.
   * The int results of SuiteClock_getClockType and InvalidTimestampNotice_clockType_get, and the
   * first argument of new_SuiteClock, should be compared against these values, not against numbers
   * written into Java code.
   */
  public final static native int Clock_Monotonic_get();
  public final static native int Clock_TimeOfDay_get();
  public final static native String CommandEncryptor_deobfuscate__SWIG_0(long jarg1, CommandEncryptor jarg1_, long jarg2, VectorUint8 jarg2_, boolean jarg3);
  public final static native String CommandEncryptor_deobfuscate__SWIG_1(long jarg1, CommandEncryptor jarg1_, long jarg2, VectorUint8 jarg2_);
  public final static native String CommandEncryptor_deobfuscate__SWIG_2(long jarg1, CommandEncryptor jarg1_, long jarg2, boolean jarg3);
  public final static native String CommandEncryptor_deobfuscate__SWIG_3(long jarg1, CommandEncryptor jarg1_, long jarg2);
  public final static native long CommandEncryptor_getEncryptionKey(long jarg1, CommandEncryptor jarg1_);
  public final static native long CommandEncryptor_getEncryptor(long jarg1, CommandEncryptor jarg1_);
  public final static native short CommandEncryptor_getRotN(long jarg1, CommandEncryptor jarg1_);
  public final static native void CommandEncryptor_initializeObfuscationStatus(long jarg1, CommandEncryptor jarg1_, boolean jarg2, short jarg3);
  public final static native boolean CommandEncryptor_isEncrypted(long jarg1, CommandEncryptor jarg1_);
  public final static native boolean CommandEncryptor_isObfuscated(long jarg1, CommandEncryptor jarg1_);
  public final static native long CommandEncryptor_obfuscate__SWIG_0(long jarg1, CommandEncryptor jarg1_, String jarg2, long jarg3, boolean jarg4);
  public final static native long CommandEncryptor_obfuscate__SWIG_1(long jarg1, CommandEncryptor jarg1_, String jarg2, long jarg3);
  public final static native void CommandEncryptor_setEncryptor(long jarg1, CommandEncryptor jarg1_, long jarg2, IEncryptor jarg2_);
  public final static native void CommandEncryptor_setIsEncrypted(long jarg1, CommandEncryptor jarg1_, boolean jarg2);
  public final static native void CommandEncryptor_setRotN(long jarg1, CommandEncryptor jarg1_, short jarg2);
  /**
   * Returns a bare long from the resolver's current position. nextServer moves the position, so
   * the result of this call depends on how many times nextServer has already been called on this
   * resolver.
   */
  public final static native long ConnectionResolver_currentServerDetails(long jarg1, ConnectionResolver jarg1_);
  public final static native long ConnectionResolver_nextServer(long jarg1, ConnectionResolver jarg1_);
  /**
   * The two openTcpConnection forms differ only in whether an ISocketFactory is supplied. The form
   * without it leaves the socket factory to the native side.
   */
  public final static native long ConnectionResolver_openTcpConnection__SWIG_0(long jarg1, ConnectionResolver jarg1_, long jarg2, ISocketFactory jarg2_);
  public final static native long ConnectionResolver_openTcpConnection__SWIG_1(long jarg1, ConnectionResolver jarg1_);
  /**
   * The first value after the resolver crosses as a Java short, range -32768 to 32767. A larger
   * number must be passed as its wrapped negative: (short)40000 is -25536. Form 0 also takes a
   * socket factory and an int, form 1 only the factory, and form 2 neither, so the shorter forms
   * leave those trailing arguments to the native side.
   */
  public final static native long ConnectionResolver_openUdpConnection__SWIG_0(long jarg1, ConnectionResolver jarg1_, short jarg2, long jarg3, ISocketFactory jarg3_, int jarg4);
  public final static native long ConnectionResolver_openUdpConnection__SWIG_1(long jarg1, ConnectionResolver jarg1_, short jarg2, long jarg3, ISocketFactory jarg3_);
  public final static native long ConnectionResolver_openUdpConnection__SWIG_2(long jarg1, ConnectionResolver jarg1_, short jarg2);
  /**
   * setServers accepts either a single Server or a whole VectorServerConfig.
   * ConnectionStrategy_setServers offers the same two forms, so switching from the resolver to a
   * strategy does not change how the server list is built.
   */
  public final static native void ConnectionResolver_setServers__SWIG_0(long jarg1, ConnectionResolver jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionResolver_setServers__SWIG_1(long jarg1, ConnectionResolver jarg1_, long jarg2, VectorServerConfig jarg2_);
  /**
   * bytes and elapsed are both long, and new_ConnectionSample takes two longs, so swapping its
   * arguments compiles silently. Check the argument order against the native constructor whenever
   * the call is edited.
   */
  public final static native long ConnectionSample_bytes_get(long jarg1, ConnectionSample jarg1_);
  public final static native void ConnectionSample_bytes_set(long jarg1, ConnectionSample jarg1_, long jarg2);
  public final static native long ConnectionSample_elapsed_get(long jarg1, ConnectionSample jarg1_);
  public final static native void ConnectionSample_elapsed_set(long jarg1, ConnectionSample jarg1_, long jarg2);
  /**
   * ConnectionScaling has three fields of three different types: enabled as boolean, factor as
   * long and maxConnections as short. The three-argument constructor further down takes exactly
   * one of each type in the order boolean, long, short.
   */
  public final static native boolean ConnectionScaling_enabled_get(long jarg1, ConnectionScaling jarg1_);
  public final static native void ConnectionScaling_enabled_set(long jarg1, ConnectionScaling jarg1_, boolean jarg2);
  public final static native long ConnectionScaling_factor_get(long jarg1, ConnectionScaling jarg1_);
  public final static native void ConnectionScaling_factor_set(long jarg1, ConnectionScaling jarg1_, long jarg2);
  /**
   * maxConnections crosses as short. Assigning an int count above 32767 needs a cast, and the cast
   * wraps: (short)32768 becomes -32768.
   */
  public final static native short ConnectionScaling_maxConnections_get(long jarg1, ConnectionScaling jarg1_);
  public final static native void ConnectionScaling_maxConnections_set(long jarg1, ConnectionScaling jarg1_, short jarg2);
  /**
   * addSample takes the sample both as a pointer and as its ConnectionSample wrapper, plus a
   * boolean flag. The wrapper keeps the sample alive only for the duration of this call.
   */
  public final static native void ConnectionStats_addSample(long jarg1, ConnectionStats jarg1_, long jarg2, ConnectionSample jarg2_, boolean jarg3);
  /**
   * These getters return bare longs. For getError, getServer, getSamples and getTcpInfo that long
   * has to be wrapped in the matching Java type before use. getBytes, getOpenedAt and getClosedAt
   * sit beside them with the same long return type, so the signature alone does not show which
   * results are handles and which are plain numbers.
   */
  public final static native long ConnectionStats_getBytes(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getClosedAt(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getError(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getOpenedAt(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getSamples(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getServer(long jarg1, ConnectionStats jarg1_);
  public final static native long ConnectionStats_getTcpInfo(long jarg1, ConnectionStats jarg1_);
  /**
   * openedAt and closedAt are set as plain longs with no wrapper, so they are values, not handles.
   * Nothing here checks that closedAt is not earlier than openedAt.
   */
  public final static native void ConnectionStats_setClosedAt(long jarg1, ConnectionStats jarg1_, long jarg2);
  public final static native void ConnectionStats_setError(long jarg1, ConnectionStats jarg1_, long jarg2, Error jarg2_);
  public final static native void ConnectionStats_setOpenedAt(long jarg1, ConnectionStats jarg1_, long jarg2);
  public final static native void ConnectionStats_setServer(long jarg1, ConnectionStats jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStats_setTcpInfo(long jarg1, ConnectionStats jarg1_, long jarg2, TcpInfoStats jarg2_);
  public final static native long ConnectionStats_toJsonTree(long jarg1, ConnectionStats jarg1_);
  /**
   * scopeFromStr returns a long while scopeToStr takes an int, so the result of the first cannot
   * go directly into the second without conversion. LookupConnectionStrategy_scope_get and
   * LookupConnectionStrategy_scope_set also use int.
   */
  public final static native long ConnectionStrategyConfig_scopeFromStr(String jarg1);
  public final static native String ConnectionStrategyConfig_scopeToStr(int jarg1);
  public final static native int ConnectionStrategyConfig_type_get(long jarg1, ConnectionStrategyConfig jarg1_);
  public final static native void ConnectionStrategyConfig_type_set(long jarg1, ConnectionStrategyConfig jarg1_, int jarg2);
  /**
   * Iteration uses the native map's own iterator. Start at ConnectionStrategyMap_begin, read
   * getKey and getValue, move on with getNextUnchecked, and stop when isNot against
   * ConnectionStrategyMap_end returns false. Keys cross as int enumerators and values as
   * ConnectionStrategyConfig handles.
   */
  public final static native int ConnectionStrategyMap_Iterator_getKey(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  public final static native long ConnectionStrategyMap_Iterator_getNextUnchecked(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  public final static native long ConnectionStrategyMap_Iterator_getValue(long jarg1, ConnectionStrategyMap.Iterator jarg1_);
  public final static native boolean ConnectionStrategyMap_Iterator_isNot(long jarg1, ConnectionStrategyMap.Iterator jarg1_, long jarg2, ConnectionStrategyMap.Iterator jarg2_);
  /**
   * setValue writes through the iterator into the map entry it points at. The iterator must
   * therefore come from this same map and must not be the end position, which has no entry.
   */
  public final static native void ConnectionStrategyMap_Iterator_setValue(long jarg1, ConnectionStrategyMap.Iterator jarg1_, long jarg2, ConnectionStrategyConfig jarg2_);
  /**
   * begin, end and find return fresh iterator handles as bare longs. Each one, once wrapped, is a
   * separate native object that delete_ConnectionStrategyMap_Iterator frees.
   */
  public final static native long ConnectionStrategyMap_begin(long jarg1, ConnectionStrategyMap jarg1_);
  public final static native void ConnectionStrategyMap_clear(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * containsImpl and sizeImpl give the answers that java.util.Map's containsKey and size need, and
   * sizeImpl returns int, so the count is limited to Integer.MAX_VALUE.
   */
  public final static native boolean ConnectionStrategyMap_containsImpl(long jarg1, ConnectionStrategyMap jarg1_, int jarg2);
  public final static native long ConnectionStrategyMap_end(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * find returns an iterator. A miss is reported by comparing it against end with Iterator_isNot,
   * not by a null or zero result.
   */
  public final static native long ConnectionStrategyMap_find(long jarg1, ConnectionStrategyMap jarg1_, int jarg2);
  public final static native boolean ConnectionStrategyMap_isEmpty(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * putUnchecked takes the key as an int enumerator and the value with its wrapper. The Unchecked
   * form skips any check on the Java side, so a caller that must not overwrite an entry should
   * test containsImpl first.
   */
  public final static native void ConnectionStrategyMap_putUnchecked(long jarg1, ConnectionStrategyMap jarg1_, int jarg2, long jarg3, ConnectionStrategyConfig jarg3_);
  /**
   * Removal takes an iterator, not a key. To remove a key, call find, confirm with isNot that the
   * result is not end, then pass that iterator here. Passing end, or an iterator from another map,
   * gives a position with no entry in this map.
   */
  public final static native void ConnectionStrategyMap_removeUnchecked(long jarg1, ConnectionStrategyMap jarg1_, long jarg2, ConnectionStrategyMap.Iterator jarg2_);
  public final static native int ConnectionStrategyMap_sizeImpl(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * Strategy nextServer comes in two forms: one takes only the strategy, and one also takes a
   * Server. RoundRobinConnectionStrategy and SameServerConnectionStrategy have the same pair
   * further down.
   */
  public final static native long ConnectionStrategy_nextServer__SWIG_0(long jarg1, ConnectionStrategy jarg1_);
  public final static native long ConnectionStrategy_nextServer__SWIG_1(long jarg1, ConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStrategy_setServers__SWIG_0(long jarg1, ConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native void ConnectionStrategy_setServers__SWIG_1(long jarg1, ConnectionStrategy jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native int DEFAULT_TIMEOUT_get();
  /**
   * assign takes a count as a bare long and one value with its wrapper. The count and size both
   * cross as Java long, but the index-based calls below take int, so positions beyond
   * Integer.MAX_VALUE cannot be reached through them.
   */
  public final static native void DequeConnectionStats_assign(long jarg1, DequeConnectionStats jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  /**
   * front and back return bare long handles to elements inside the deque. These handles are not
   * copies, so a pop, resize or clear on the deque may leave them pointing at an element that no
   * longer exists.
   */
  public final static native long DequeConnectionStats_back(long jarg1, DequeConnectionStats jarg1_);
  public final static native void DequeConnectionStats_clear(long jarg1, DequeConnectionStats jarg1_);
  /**
   * delitem and delslice take int positions. The slice pair follows Python-style naming and is
   * made of a start index and an end index. For example, delslice(2, 5) names positions 2, 3 and 4
   * under that convention.
   */
  public final static native void DequeConnectionStats_delitem(long jarg1, DequeConnectionStats jarg1_, int jarg2);
  public final static native void DequeConnectionStats_delslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeConnectionStats_empty(long jarg1, DequeConnectionStats jarg1_);
  public final static native long DequeConnectionStats_front(long jarg1, DequeConnectionStats jarg1_);
  /**
   * getitem returns a bare element handle, and getslice returns a bare handle to a new deque of
   * the selected range. That new deque has to be wrapped and freed with its own delete_ call.
   */
  public final static native long DequeConnectionStats_getitem(long jarg1, DequeConnectionStats jarg1_, int jarg2);
  public final static native long DequeConnectionStats_getslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3);
  public final static native long DequeConnectionStats_max_size(long jarg1, DequeConnectionStats jarg1_);
  /**
   * pop_back and pop_front return nothing. A caller that needs the removed element must read it
   * with back or front first, and must copy the data out before popping.
   */
  public final static native void DequeConnectionStats_pop_back(long jarg1, DequeConnectionStats jarg1_);
  public final static native void DequeConnectionStats_pop_front(long jarg1, DequeConnectionStats jarg1_);
  /**
   * push_back and push_front take the new element together with its Java wrapper, and that wrapper
   * stays reachable only until the call returns.
   */
  public final static native void DequeConnectionStats_push_back(long jarg1, DequeConnectionStats jarg1_, long jarg2, ConnectionStats jarg2_);
  public final static native void DequeConnectionStats_push_front(long jarg1, DequeConnectionStats jarg1_, long jarg2, ConnectionStats jarg2_);
  /**
   * Resize form 0 takes a fill value for new positions. Form 1 takes only the new size and leaves
   * the fill to the native default.
   */
  public final static native void DequeConnectionStats_resize__SWIG_0(long jarg1, DequeConnectionStats jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native void DequeConnectionStats_resize__SWIG_1(long jarg1, DequeConnectionStats jarg1_, long jarg2);
  public final static native void DequeConnectionStats_setitem(long jarg1, DequeConnectionStats jarg1_, int jarg2, long jarg3, ConnectionStats jarg3_);
  /**
   * setslice takes a source deque wrapper, which stays reachable for the whole call while its
   * elements are read.
   */
  public final static native void DequeConnectionStats_setslice(long jarg1, DequeConnectionStats jarg1_, int jarg2, int jarg3, long jarg4, DequeConnectionStats jarg4_);
  public final static native long DequeConnectionStats_size(long jarg1, DequeConnectionStats jarg1_);
  /**
   * swap exchanges contents with another deque in one native call. Afterwards both Java wrappers
   * still point at their own native objects, but those objects now hold each other's elements.
   */
  public final static native void DequeConnectionStats_swap(long jarg1, DequeConnectionStats jarg1_, long jarg2, DequeConnectionStats jarg2_);
  /**
   * The pointer-element deque declares its elements with the ConnectionStats wrapper. setslice and
   * swap below, and new_DequeConnectionStatsPtr__SWIG_3, take a DequeConnectionStats wrapper as
   * the other deque, so that is the Java type callers must pass there.
   */
  public final static native void DequeConnectionStatsPtr_assign(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native long DequeConnectionStatsPtr_back(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_clear(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_delitem(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2);
  public final static native void DequeConnectionStatsPtr_delslice(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2, int jarg3);
  public final static native boolean DequeConnectionStatsPtr_empty(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native long DequeConnectionStatsPtr_front(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native long DequeConnectionStatsPtr_getitem(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2);
  public final static native long DequeConnectionStatsPtr_getslice(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2, int jarg3);
  public final static native long DequeConnectionStatsPtr_max_size(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_pop_back(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_pop_front(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_push_back(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2, ConnectionStats jarg2_);
  public final static native void DequeConnectionStatsPtr_push_front(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2, ConnectionStats jarg2_);
  public final static native void DequeConnectionStatsPtr_resize__SWIG_0(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native void DequeConnectionStatsPtr_resize__SWIG_1(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2);
  public final static native void DequeConnectionStatsPtr_setitem(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2, long jarg3, ConnectionStats jarg3_);
  public final static native void DequeConnectionStatsPtr_setslice(long jarg1, DequeConnectionStatsPtr jarg1_, int jarg2, int jarg3, long jarg4, DequeConnectionStats jarg4_);
  public final static native long DequeConnectionStatsPtr_size(long jarg1, DequeConnectionStatsPtr jarg1_);
  public final static native void DequeConnectionStatsPtr_swap(long jarg1, DequeConnectionStatsPtr jarg1_, long jarg2, DequeConnectionStats jarg2_);
  /**
   * The same deque method set for Int64Pair elements. An Int64Pair holds two longs, first and
   * second, and new_Int64Pair__SWIG_1 builds one from those two values.
   */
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
  /**
   * The throughput-sample deque declares its elements with the Sample wrapper, not a type named
   * after the deque. Reading_samples_get and Reading_samples_set move a whole deque of this kind.
   */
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
  /**
   * The same deque method set for ThroughputStatistics elements. Reading_throughputStats_get and
   * Reading_throughputStats_set move a whole deque of this kind.
   */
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
  /**
   * DeviceDiscovery has two boolean fields, enabled and includeRawUPnP, and one short field,
   * ssdpTimeout. In new_DeviceDiscovery__SWIG_2 the short can only bind to ssdpTimeout, but the
   * two booleans have the same type and compile in either order.
   */
  public final static native boolean DeviceDiscovery_enabled_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_enabled_set(long jarg1, DeviceDiscovery jarg1_, boolean jarg2);
  public final static native boolean DeviceDiscovery_includeRawUPnP_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_includeRawUPnP_set(long jarg1, DeviceDiscovery jarg1_, boolean jarg2);
  /**
   * kSsdpTimeout_get takes no object and returns a class-wide constant. ssdpTimeout_get below
   * reads the value stored in one instance, and the two can differ once the setter has been used.
   */
  public final static native short DeviceDiscovery_kSsdpTimeout_get();
  public final static native short DeviceDiscovery_ssdpTimeout_get(long jarg1, DeviceDiscovery jarg1_);
  public final static native void DeviceDiscovery_ssdpTimeout_set(long jarg1, DeviceDiscovery jarg1_, short jarg2);
  /**
   * DnsConfig_parse is static and takes a String, returning a bare handle to a config built from
   * it. attempts is a per-instance int that can also be set directly.
   */
  public final static native int DnsConfig_attempts_get(long jarg1, DnsConfig jarg1_);
  public final static native void DnsConfig_attempts_set(long jarg1, DnsConfig jarg1_, int jarg2);
  public final static native long DnsConfig_parse(String jarg1);
  /**
   * The recorder collects DnsQueryResult entries. clear drops them, and getDnsQueries returns a
   * bare handle to the collected set. ISocketFactory's name-resolver and interface-info factories,
   * NameResolver, ResolverCache and Suite creation all accept one of these recorders.
   */
  public final static native void DnsQueryRecorder_addDnsQueryResult(long jarg1, DnsQueryRecorder jarg1_, long jarg2, DnsQueryResult jarg2_);
  public final static native void DnsQueryRecorder_clear(long jarg1, DnsQueryRecorder jarg1_);
  public final static native long DnsQueryRecorder_getDnsQueries(long jarg1, DnsQueryRecorder jarg1_);
  /**
   * durationMicros and startTimeMicros cross as long. A long of microseconds reaches about
   * 9.22e18, which is roughly 292,000 years, so overflow is not a concern for these values.
   */
  public final static native long DnsQueryResult_durationMicros_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_durationMicros_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  /**
   * Here error is moved as a bare long in both directions, with no Error wrapper on the setter.
   * AddressResolutionReport.ReportEntry_error_set, by contrast, takes an Error wrapper, so the two
   * error fields are not interchangeable on the Java side.
   */
  public final static native long DnsQueryResult_error_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_error_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  public final static native String DnsQueryResult_hostname_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_hostname_set(long jarg1, DnsQueryResult jarg1_, String jarg2);
  public final static native long DnsQueryResult_startTimeMicros_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_startTimeMicros_set(long jarg1, DnsQueryResult jarg1_, long jarg2);
  public final static native int DnsQueryResult_status_get(long jarg1, DnsQueryResult jarg1_);
  public final static native void DnsQueryResult_status_set(long jarg1, DnsQueryResult jarg1_, int jarg2);
  /**
   * Four of the bandwidth-related fields, bandwidth, bandwidthAverage, bandwidthMST and
   * bandwidthSuperSpeed, are long, and stopped is the only boolean. Reading_dynamicStop_get and
   * Reading_dynamicStop_set read and replace a whole DynamicStopReading inside a Reading.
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
   * Dynamic.Scaling holds two ConnectionScaling values, download and upload.
   * new_Dynamic_Scaling__SWIG_1 takes two ConnectionScaling wrappers, so passing them in the wrong
   * order compiles silently.
   */
  public final static native long Dynamic_Scaling_download_get(long jarg1, Dynamic.Scaling jarg1_);
  public final static native void Dynamic_Scaling_download_set(long jarg1, Dynamic.Scaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  public final static native long Dynamic_Scaling_upload_get(long jarg1, Dynamic.Scaling jarg1_);
  public final static native void Dynamic_Scaling_upload_set(long jarg1, Dynamic.Scaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  /**
   * Dynamic holds a Dynamic.Scaling and a StableStopConfig. SuiteConfig_getDynamic and
   * SuiteConfig_setDynamic read and replace the whole Dynamic object.
   */
  public final static native long Dynamic_scaling_get(long jarg1, Dynamic jarg1_);
  public final static native void Dynamic_scaling_set(long jarg1, Dynamic jarg1_, long jarg2, Dynamic.Scaling jarg2_);
  public final static native long Dynamic_stableStop_get(long jarg1, Dynamic jarg1_);
  public final static native void Dynamic_stableStop_set(long jarg1, Dynamic jarg1_, long jarg2, StableStopConfig jarg2_);
  /**
   * Build-time flags and error codes are read as ints. The numbers are defined only on the native
   * side, so they should be compared against these getters, not against literals.
   */
  public final static native int ENABLE_TRACEROUTE_get();
  public final static native int E_SOCKET_ERROR_get();
  public final static native int E_UNSUPPORTED_PROTO_get();
  /**
   * String fields cross as Java String. The getter returns a String built from the native value,
   * so changing the result in Java has no effect on the engine; the only way to update the field
   * is the setter.
   */
  public final static native String Engine_clientAuthToken_get(long jarg1, Engine jarg1_);
  public final static native void Engine_clientAuthToken_set(long jarg1, Engine jarg1_, String jarg2);
  /**
   * The byte limits, downloadMaxBytes, downloadMaxBytesPerConnection, uploadMaxBytes and
   * uploadMaxBytesPerConnection, are all long. kDownloadMaxBytes_get and its siblings near the end
   * of the class give the matching native defaults.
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
   * latencyTestCount, minTestDurationSeconds and testDurationSeconds cross as int.
   * kLatencyTestCount_get, kMinTestDurationSeconds_get and kTestDurationSeconds_get give the
   * native defaults.
   */
  public final static native int Engine_latencyTestCount_get(long jarg1, Engine jarg1_);
  public final static native void Engine_latencyTestCount_set(long jarg1, Engine jarg1_, int jarg2);
  public final static native int Engine_minTestDurationSeconds_get(long jarg1, Engine jarg1_);
  public final static native void Engine_minTestDurationSeconds_set(long jarg1, Engine jarg1_, int jarg2);
  /**
   * networkTimeout crosses as short, as does StageConfig_networkTimeout.
   * kDefaultNetworkTimeout_get gives the default in the same type, so no cast is needed to copy
   * the default into a field.
   */
  public final static native short Engine_networkTimeout_get(long jarg1, Engine jarg1_);
  public final static native void Engine_networkTimeout_set(long jarg1, Engine jarg1_, short jarg2);

  /*
   * Native JNI entry points for the Engine, Error, GDPR, Host, and interface types
   * (IEncryptor, IEventHandler, IFactory, ILock, INameResolver, IProgressListener,
   * IRequest, IResponse, ISemaphore, IServerSelectionListener, ISession,
   * ISocketFactory, ISocket, and ISystemClock). Each method moves a field or call
   * across the boundary using a native pointer plus the Java wrapper object.
   */
  public final static native int HAVE_SEM_VALUE_get();
  /**
   * packetSizeBytes is a long. kPacketSizeBytes_get returns the native default in the same type,
   * and StageConfig_packetSize holds a value of the same type at stage level.
   */
  public final static native long Engine_packetSizeBytes_get(long jarg1, Engine jarg1_);
  public final static native void Engine_packetSizeBytes_set(long jarg1, Engine jarg1_, long jarg2);
  /**
   * usePlatformSockets is a boolean on the engine. kUsePlaformSockets_get near the end of the
   * class gives its default under that exact spelling, so a search for the getter by its correctly
   * spelt name will not find it.
   */
  public final static native boolean Engine_usePlatformSockets_get(long jarg1, Engine jarg1_);
  public final static native void Engine_usePlatformSockets_set(long jarg1, Engine jarg1_, boolean jarg2);
  /**
   * The TCP buffer sizes cross as int, so they are limited to 2147483647 bytes, just under 2 GiB.
   * kTcpDownloadBufferSizeBytes_get and kTcpUploadBufferSizeBytes_get give the defaults.
   */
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
   * threadCount is a short, matching StageConfig_numThreads. kThreadCount_get gives the default as
   * a short as well.
   */
  public final static native short Engine_threadCount_get(long jarg1, Engine jarg1_);
  public final static native void Engine_threadCount_set(long jarg1, Engine jarg1_, short jarg2);
  public final static native boolean Engine_tcpInfoEnabled_get(long jarg1, Engine jarg1_);
  public final static native void Engine_tcpInfoEnabled_set(long jarg1, Engine jarg1_, boolean jarg2);
  /**
   * Error has a String description and two int fields, code and dranenorErrorType.
   * new_Error__SWIG_4 takes (int, int, String), and its two ints compile in either order.
   */
  public final static native String Error_description_get(long jarg1, Error jarg1_);
  public final static native void Error_description_set(long jarg1, Error jarg1_, String jarg2);
  public final static native int Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, int jarg2);
  public final static native int Error_dranenorErrorType_get(long jarg1, Error jarg1_);
  public final static native void Error_dranenorErrorType_set(long jarg1, Error jarg1_, int jarg2);
  /**
   * cause is moved with an Error wrapper on the setter. causes is moved as a bare long in both
   * directions, so a caller setting causes must keep the wrapper that long came from reachable
   * until the call returns, for example with Reference.reachabilityFence.
   */
  public final static native long Error_cause_get(long jarg1, Error jarg1_);
  public final static native void Error_cause_set(long jarg1, Error jarg1_, long jarg2, Error jarg2_);
  public final static native long Error_causes_get(long jarg1, Error jarg1_);
  public final static native void Error_causes_set(long jarg1, Error jarg1_, long jarg2);
  /**
   * The no-argument form receives nothing from Java, so its result depends on native state at the
   * moment of the call. When the code is already known, the int form fixes it so that intervening
   * native calls cannot change the outcome.
   */
  public final static native long Error_fromErrno__SWIG_0();
  public final static native long Error_fromErrno__SWIG_1(int jarg1);
  /**
   * log and warn each come with and without a String argument. The shorter form leaves that text
   * to the native side.
   */
  public final static native void Error_log__SWIG_0(long jarg1, Error jarg1_, String jarg2);
  public final static native void Error_log__SWIG_1(long jarg1, Error jarg1_);
  public final static native void Error_warn__SWIG_0(long jarg1, Error jarg1_, String jarg2);
  public final static native void Error_warn__SWIG_1(long jarg1, Error jarg1_);
  /**
   * GDPR has an int acceptTimeout and a String message. new_GDPR__SWIG_0 takes (int, String), one
   * of each type, so its arguments cannot be swapped without a compile error.
   */
  public final static native int GDPR_acceptTimeout_get(long jarg1, GDPR jarg1_);
  public final static native void GDPR_acceptTimeout_set(long jarg1, GDPR jarg1_, int jarg2);
  public final static native String GDPR_message_get(long jarg1, GDPR jarg1_);
  public final static native void GDPR_message_set(long jarg1, GDPR jarg1_, String jarg2);
  /**
   * Host has a String domain and an int port. An int covers the whole 0 to 65535 port range,
   * unlike the short used for the first argument of ConnectionResolver_openUdpConnection.
   */
  public final static native String Host_domain_get(long jarg1, Host jarg1_);
  public final static native void Host_domain_set(long jarg1, Host jarg1_, String jarg2);
  public final static native int Host_port_get(long jarg1, Host jarg1_);
  public final static native void Host_port_set(long jarg1, Host jarg1_, int jarg2);
  /**
   * to_string builds a fresh Java String from the host's current fields each time it is called, so
   * it reflects any domain or port set before the call.
   */
  public final static native String Host_to_string(long jarg1, Host jarg1_);
  /**
   * The interface form of the encryptor has the same argument layout as AESEncryptor's encrypt and
   * decrypt above, and CommandEncryptor_setEncryptor and Suite_setEncryptor take an IEncryptor
   * wrapper.
   */
  public final static native String IEncryptor_decrypt(long jarg1, IEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  public final static native long IEncryptor_encrypt(long jarg1, IEncryptor jarg1_, long jarg2, long jarg3, long jarg4, VectorUint8 jarg4_, long jarg5, VectorUint8 jarg5_);
  /**
   * onComplete receives an IResponse with its wrapper, and onConnectionAcquired receives only a
   * String. onReceiveProgress returns a boolean to its caller; the three longs it takes are
   * progress values whose meaning lives on the native side.
   */
  public final static native void IEventHandler_onComplete(long jarg1, IEventHandler jarg1_, String jarg2, long jarg3, IResponse jarg3_);
  public final static native void IEventHandler_onConnectionAcquired(long jarg1, IEventHandler jarg1_, String jarg2);
  public final static native boolean IEventHandler_onReceiveProgress(long jarg1, IEventHandler jarg1_, String jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * change_ownership puts the Java object first and the pointer second, the reverse of the
   * ordinary instance methods. Its boolean switches, after construction, whether the Java side or
   * the native side owns the native object.
   */
  public final static native void IFactory_change_ownership(IFactory jarg1, long jarg2, boolean jarg3);
  /**
   * director_connect ties the Java object obj to the native object at cptr, so that virtual calls
   * made from native code land in obj's Java overrides. weak_global chooses a weak or a strong JNI
   * global reference to obj: a strong one keeps obj alive while native code holds it, and a weak
   * one lets the collector reclaim it.
   */
  public final static native void IFactory_director_connect(IFactory obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * createSession form 0 takes a trailing long that form 1 omits, leaving that argument to the
   * native side. Both return a bare handle to the new session.
   */
  public final static native long IFactory_createSession__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createSession__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  /**
   * The SwigExplicitIFactory variants call the native IFactory implementation directly, skipping
   * virtual dispatch. A Java override that wants the base behaviour can call them without being
   * routed back into itself, which would otherwise recurse forever.
   */
  public final static native long IFactory_createSessionSwigExplicitIFactory__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createSessionSwigExplicitIFactory__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  /**
   * createRequest has the same pair of forms as createSession, with and without the trailing long.
   * Unlike createSession, it has no SwigExplicit variant here.
   */
  public final static native long IFactory_createRequest__SWIG_0(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_, long jarg3);
  public final static native long IFactory_createRequest__SWIG_1(long jarg1, IFactory jarg1_, long jarg2, IEventHandler jarg2_);
  /**
   * lock, unlock and trylock each return a boolean. Lock_dranenor_lock and Lock_trylock further
   * down have the same names and result type on the concrete Lock.
   */
  public final static native boolean ILock_dranenor_lock(long jarg1, ILock jarg1_);
  public final static native boolean ILock_unlock(long jarg1, ILock jarg1_);
  public final static native boolean ILock_trylock(long jarg1, ILock jarg1_);
  /**
   * resolveHost returns a bare handle for the given host name. When it cannot resolve the name,
   * getLastError is the accessor for the reason, so read it before the next resolve replaces it.
   */
  public final static native long INameResolver_resolveHost(long jarg1, INameResolver jarg1_, String jarg2);
  /**
   * disableAAAA is a per-resolver boolean with a getter and a setter.
   * Server_resolveEndpointDisableAAAA holds a value of the same kind per server.
   */
  public final static native boolean INameResolver_getDisableAAAA(long jarg1, INameResolver jarg1_);
  public final static native void INameResolver_setDisableAAAA(long jarg1, INameResolver jarg1_, boolean jarg2);
  public final static native long INameResolver_getLastError(long jarg1, INameResolver jarg1_);
  /**
   * IProgressListenerBase has the same director pair as IFactory. Unlike IFactory, it also has a
   * smart-pointer upcast, so a subclass must give its base the converted handle.
   */
  public final static native void IProgressListenerBase_change_ownership(IProgressListenerBase jarg1, long jarg2, boolean jarg3);
  public final static native void IProgressListenerBase_director_connect(IProgressListenerBase obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long IProgressListenerBase_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Each callback here has two entries: the plain one dispatches virtually, and the SwigExplicit
   * one runs the native base implementation. The arguments are always the suite, plus a Reading,
   * InvalidTimestampNotice or Error, each with its wrapper.
   */
  public final static native void IProgressListenerBase_progress(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_progressSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_complete(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_completeSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListenerBase_invalidTimestamp(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListenerBase_invalidTimestampSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListenerBase_error(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListenerBase_errorSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListenerBase_connectionEstablished(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_);
  public final static native void IProgressListenerBase_connectionEstablishedSwigExplicitIProgressListenerBase(long jarg1, IProgressListenerBase jarg1_, long jarg2, Suite jarg2_);
  /**
   * IProgressListener has its own director pair. It extends the base callbacks with
   * ipLookupComplete, serverVersion, loadedLatencySample and cpuMetricReceived.
   */
  public final static native void IProgressListener_change_ownership(IProgressListener jarg1, long jarg2, boolean jarg3);
  public final static native void IProgressListener_director_connect(IProgressListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * ipLookupComplete passes the suite, a String and an IpInfo, each object with its wrapper, and
   * has a SwigExplicit variant for the base behaviour.
   */
  public final static native void IProgressListener_ipLookupComplete(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void IProgressListener_ipLookupCompleteSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  /**
   * serverVersion passes three bare longs and a String after the suite. PingDetails has three long
   * fields, major, minor and patch, of the same shape.
   */
  public final static native void IProgressListener_serverVersion(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void IProgressListener_serverVersionSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  /**
   * progress, complete, error and connectionEstablished on IProgressListener have no
   * SwigExplicitIProgressListener variant in this class. An override of these cannot reach an
   * IProgressListener base implementation through an explicit entry; only the
   * IProgressListenerBase explicit entries exist for them.
   */
  public final static native void IProgressListener_progress(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListener_complete(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void IProgressListener_invalidTimestamp(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListener_invalidTimestampSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void IProgressListener_error(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void IProgressListener_connectionEstablished(long jarg1, IProgressListener jarg1_, long jarg2, Suite jarg2_);
  /**
   * loadedLatencySample passes an int before the measurement, and has a SwigExplicit variant for
   * the base behaviour.
   */
  public final static native void IProgressListener_loadedLatencySample(long jarg1, IProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void IProgressListener_loadedLatencySampleSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  /**
   * cpuMetricReceived takes a single bare long with no wrapper, so the value is whatever the
   * native side puts in that long.
   */
  public final static native void IProgressListener_cpuMetricReceived(long jarg1, IProgressListener jarg1_, long jarg2);
  public final static native void IProgressListener_cpuMetricReceivedSwigExplicitIProgressListener(long jarg1, IProgressListener jarg1_, long jarg2);
  /**
   * IRequest has the same director pair as the other callback interfaces, so a Java class can
   * implement requests that native code drives.
   */
  public final static native void IRequest_change_ownership(IRequest jarg1, long jarg2, boolean jarg3);
  public final static native void IRequest_director_connect(IRequest obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * setUrl, setMaxResponseSize and setMethod each return a boolean result rather than throwing. A
   * caller should check each result before send, because a false from one of them is otherwise
   * lost.
   */
  public final static native boolean IRequest_setUrl(long jarg1, IRequest jarg1_, String jarg2);
  public final static native boolean IRequest_setMaxResponseSize(long jarg1, IRequest jarg1_, long jarg2);
  public final static native boolean IRequest_setMethod(long jarg1, IRequest jarg1_, int jarg2);
  /**
   * addHeader returns nothing. The SwigExplicitIRequest variant runs the native base
   * implementation for Java overrides that want it.
   */
  public final static native void IRequest_addHeader(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  public final static native void IRequest_addHeaderSwigExplicitIRequest(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  /**
   * setPostPayload takes two Strings in form 0 and one String in form 1, leaving the second to the
   * native side, and returns a boolean either way.
   */
  public final static native boolean IRequest_setPostPayload__SWIG_0(long jarg1, IRequest jarg1_, String jarg2, String jarg3);
  public final static native boolean IRequest_setPostPayload__SWIG_1(long jarg1, IRequest jarg1_, String jarg2);
  /**
   * send and sendWithReceiveProgress both return nothing, so results must come back through
   * callbacks. IEventHandler_onComplete and IEventHandler_onReceiveProgress above have the
   * matching shapes.
   */
  public final static native void IRequest_send(long jarg1, IRequest jarg1_);
  public final static native boolean IRequest_isValid(long jarg1, IRequest jarg1_);
  /**
   * getUuid returns a fresh Java String on each call. Compare it with equals, because two calls
   * are not guaranteed to return the same String object.
   */
  public final static native String IRequest_getUuid(long jarg1, IRequest jarg1_);
  public final static native void IRequest_sendWithReceiveProgress(long jarg1, IRequest jarg1_);
  /**
   * IResponse can also be implemented in Java through its director pair. success, error and
   * responseCode let a caller tell a transport failure apart from a server status code.
   */
  public final static native void IResponse_change_ownership(IResponse jarg1, long jarg2, boolean jarg3);
  public final static native void IResponse_director_connect(IResponse obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native boolean IResponse_success(long jarg1, IResponse jarg1_);
  public final static native long IResponse_error(long jarg1, IResponse jarg1_);
  public final static native int IResponse_responseCode(long jarg1, IResponse jarg1_);
  public final static native String IResponse_contentText(long jarg1, IResponse jarg1_);
  public final static native String IResponse_contentType(long jarg1, IResponse jarg1_);
  /**
   * contentTree returns a bare tree handle, and its SwigExplicit variant runs the native base
   * implementation. contentText returns the body as a String instead.
   */
  public final static native long IResponse_contentTree(long jarg1, IResponse jarg1_);
  public final static native long IResponse_contentTreeSwigExplicitIResponse(long jarg1, IResponse jarg1_);
  /**
   * wait, signal and value on the semaphore interface. value returns an int, and Semaphore further
   * down has the same three operations.
   */
  public final static native void ISemaphore_dranenor_wait(long jarg1, ISemaphore jarg1_);
  public final static native void ISemaphore_signal(long jarg1, ISemaphore jarg1_);
  public final static native int ISemaphore_value(long jarg1, ISemaphore jarg1_);
  /**
   * IServerSelectionListener follows the same director pattern: each callback has a plain
   * dispatching entry and a SwigExplicit base entry.
   */
  public final static native void IServerSelectionListener_change_ownership(IServerSelectionListener jarg1, long jarg2, boolean jarg3);
  public final static native void IServerSelectionListener_director_connect(IServerSelectionListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * start passes an int, and serverStart, serverComplete, serverFail and serverFallback pass a
   * Server with its wrapper. serverComplete adds a bare long, and the fail and fallback callbacks
   * add an Error with its wrapper.
   */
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
  /**
   * complete hands over the Session with its wrapper. fail has a no-argument form and a form with
   * a ServerSelectionResult, each with its explicit twin.
   */
  public final static native void IServerSelectionListener_complete(long jarg1, IServerSelectionListener jarg1_, long jarg2, Session jarg2_);
  public final static native void IServerSelectionListener_completeSwigExplicitIServerSelectionListener(long jarg1, IServerSelectionListener jarg1_, long jarg2, Session jarg2_);
  public final static native void IServerSelectionListener_fail__SWIG_0(long jarg1, IServerSelectionListener jarg1_);
  public final static native void IServerSelectionListener_fail__SWIG_1(long jarg1, IServerSelectionListener jarg1_, long jarg2, ServerSelectionResult jarg2_);
  public final static native void IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_0(long jarg1, IServerSelectionListener jarg1_);
  public final static native void IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_1(long jarg1, IServerSelectionListener jarg1_, long jarg2, ServerSelectionResult jarg2_);
  /**
   * ISession can also be implemented in Java. Its only operation here is createRequest, which
   * returns a bare handle to an IRequest.
   */
  public final static native void ISession_change_ownership(ISession jarg1, long jarg2, boolean jarg3);
  public final static native void ISession_director_connect(ISession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long ISession_createRequest(long jarg1, ISession jarg1_);
  /**
   * InterfaceInfo is a nested type with three String fields, macaddr, name and ip. Strings cross
   * by value, so changing a returned String in Java does not change the native struct.
   */
  public final static native String ISocket_InterfaceInfo_macaddr_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_macaddr_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  public final static native String ISocket_InterfaceInfo_name_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_name_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  public final static native String ISocket_InterfaceInfo_ip_get(long jarg1, ISocket.InterfaceInfo jarg1_);
  public final static native void ISocket_InterfaceInfo_ip_set(long jarg1, ISocket.InterfaceInfo jarg1_, String jarg2);
  /**
   * isVpn is a computed query with no setter. Its answer comes from the native side, not from a
   * stored Java field.
   */
  public final static native boolean ISocket_InterfaceInfo_isVpn(long jarg1, ISocket.InterfaceInfo jarg1_);
  /**
   * createSocket form 0 takes resolved addresses plus an int, a short and two more ints. Form 1
   * takes only one int. Both return a bare socket handle that the caller wraps.
   */
  public final static native long ISocketFactory_createSocket__SWIG_0(long jarg1, ISocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4, int jarg5, int jarg6);
  public final static native long ISocketFactory_createSocket__SWIG_1(long jarg1, ISocketFactory jarg1_, int jarg2);
  /**
   * createUdpSocket form 0 takes resolved addresses, an int and a short. Form 1 takes only a bare
   * long with no wrapper.
   */
  public final static native long ISocketFactory_createUdpSocket__SWIG_0(long jarg1, ISocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4);
  public final static native long ISocketFactory_createUdpSocket__SWIG_1(long jarg1, ISocketFactory jarg1_, long jarg2);
  /**
   * createNameResolver with no arguments leaves the clock, recorder and DNS config to the native
   * side. Form 1 supplies all three with wrappers.
   */
  public final static native long ISocketFactory_createNameResolver__SWIG_0(long jarg1, ISocketFactory jarg1_);
  public final static native long ISocketFactory_createNameResolver__SWIG_1(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, long jarg4, DnsConfig jarg4_);
  /**
   * createInterfaceInfoForHost has five forms. Forms 0 and 1 take the host String with and without
   * an int. Forms 2 to 4 also take a SuiteClock and a DnsQueryRecorder, and of those only form 2
   * adds a DnsConfig.
   */
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_0(long jarg1, ISocketFactory jarg1_, String jarg2, int jarg3);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_1(long jarg1, ISocketFactory jarg1_, String jarg2);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_2(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5, long jarg6, DnsConfig jarg6_);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_3(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5);
  public final static native long ISocketFactory_createInterfaceInfoForHost__SWIG_4(long jarg1, ISocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4);
  /**
   * open returns a bare long, and close returns nothing. isConnected and isInitialized are
   * separate queries, so a caller can tell a socket that was never set up from one that was set up
   * and then closed.
   */
  public final static native void ISocket_close(long jarg1, ISocket jarg1_);
  public final static native long ISocket_open(long jarg1, ISocket jarg1_);
  public final static native boolean ISocket_isConnected(long jarg1, ISocket jarg1_);
  public final static native boolean ISocket_isInitialized(long jarg1, ISocket jarg1_);
  public final static native String ISocket_getHost(long jarg1, ISocket jarg1_);
  public final static native int ISocket_getPort(long jarg1, ISocket jarg1_);
  /**
   * write comes in seven forms. Forms 0 to 2 take two longs and drop the two trailing booleans one
   * at a time. Forms 3 and 4 take a String with and without one boolean. Forms 5 and 6 take one
   * long with and without one boolean.
   */
  public final static native long ISocket_write__SWIG_0(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4, boolean jarg5);
  public final static native long ISocket_write__SWIG_1(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long ISocket_write__SWIG_2(long jarg1, ISocket jarg1_, long jarg2, long jarg3);
  public final static native long ISocket_write__SWIG_3(long jarg1, ISocket jarg1_, String jarg2, boolean jarg3);
  public final static native long ISocket_write__SWIG_4(long jarg1, ISocket jarg1_, String jarg2);
  public final static native long ISocket_write__SWIG_5(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3);
  public final static native long ISocket_write__SWIG_6(long jarg1, ISocket jarg1_, long jarg2);
  /**
   * writeSendfile takes an int first, then a long, two booleans and a long. It is a separate entry
   * from the write forms and shares none of their overload numbering.
   */
  public final static native long ISocket_writeSendfile(long jarg1, ISocket jarg1_, int jarg2, long jarg3, boolean jarg4, boolean jarg5, long jarg6);
  /**
   * read comes in six forms. Forms 0 to 2 take two longs with two, one or no trailing booleans.
   * Forms 3 to 5 take one long with two, one or no trailing booleans. Every form returns a long.
   */
  public final static native long ISocket_read__SWIG_0(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4, boolean jarg5);
  public final static native long ISocket_read__SWIG_1(long jarg1, ISocket jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long ISocket_read__SWIG_2(long jarg1, ISocket jarg1_, long jarg2, long jarg3);
  public final static native long ISocket_read__SWIG_3(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ISocket_read__SWIG_4(long jarg1, ISocket jarg1_, long jarg2, boolean jarg3);
  public final static native long ISocket_read__SWIG_5(long jarg1, ISocket jarg1_, long jarg2);
  /**
   * setTimeout takes an int and a long. Neither value is checked on the Java side before it
   * crosses into native code.
   */
  public final static native void ISocket_setTimeout(long jarg1, ISocket jarg1_, int jarg2, long jarg3);
  /**
   * setBinding takes a Binding with its wrapper. SuiteConfig_setBinding stores a Binding at suite
   * level in the same way.
   */
  public final static native void ISocket_setBinding(long jarg1, ISocket jarg1_, long jarg2, Binding jarg2_);
  /**
   * Transfer flags cross as short on sockets and in StageConfig_transferFlags, so the two values
   * can be copied into each other without a cast.
   */
  public final static native void ISocket_setTransferFlags(long jarg1, ISocket jarg1_, short jarg2);
  public final static native void ISocket_enableBroadcomTcpDiscard(long jarg1, ISocket jarg1_);
  /**
   * interfaceInfo returns a bare InterfaceInfo handle. tcpInfo returns a boolean and takes a bare
   * long, so its only outputs are that boolean and whatever the long refers to.
   */
  public final static native long ISocket_interfaceInfo(long jarg1, ISocket jarg1_);
  public final static native boolean ISocket_tcpInfo(long jarg1, ISocket jarg1_, long jarg2);
  /**
   * The timestamp comes as a String in two forms, with and without a boolean.
   * getCurrentTimeMicroSeconds returns a long instead.
   */
  public final static native String ISystemClock_getCurrentTimeStamp__SWIG_0(long jarg1, ISystemClock jarg1_, boolean jarg2);
  public final static native long ISystemClock_getCurrentTimeMicroSeconds(long jarg1, ISystemClock jarg1_);
  public final static native String ISystemClock_getCurrentTimeStamp__SWIG_1(long jarg1, ISystemClock jarg1_);

  /**
   * Native JNI entry points for the libooklasuite bindings, here covering types from ISystemClock
   * through RoundRobinConnectionStrategy.
   */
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
  /**
   * getMonotonicClockType returns a String, while Clock_Monotonic_get returns an int enumerator.
   * SystemClockBase_kClockMonotonic_get gives the String constant to compare this result against.
   */
  public final static native String ISystemClock_getMonotonicClockType(long jarg1, ISystemClock jarg1_);
  public final static native long ISystemClock_getMonotonicMicroSeconds(long jarg1, ISystemClock jarg1_);
  /**
   * kOneMillisecondInMicros and kOneSecondInMicros are native long constants. Read them once and
   * keep them in locals instead of calling across JNI for each conversion.
   */
  public final static native long ISystemClock_kOneMillisecondInMicros_get();
  public final static native long ISystemClock_kOneSecondInMicros_get();
  /**
   * createLock returns a bare lock handle. createSemaphore comes with and without a long, and
   * without it the native side supplies the initial argument.
   */
  public final static native long IThreadFactory_createLock(long jarg1, IThreadFactory jarg1_);
  public final static native long IThreadFactory_createSemaphore__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2);
  public final static native long IThreadFactory_createSemaphore__SWIG_1(long jarg1, IThreadFactory jarg1_);
  /**
   * createThread form 0 takes two bare longs, and forms 1 and 2 take one bare long each. Forms 1
   * and 2 have identical Java signatures and differ only in their native symbols, so the overload
   * number is the only thing that tells them apart.
   */
  public final static native long IThreadFactory_createThread__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2, long jarg3);
  public final static native long IThreadFactory_createThread__SWIG_1(long jarg1, IThreadFactory jarg1_, long jarg2);
  public final static native long IThreadFactory_createThread__SWIG_2(long jarg1, IThreadFactory jarg1_, long jarg2);
  /**
   * join returns a long and blocks the calling Java thread for as long as the native join takes.
   */
  public final static native long IThread_join(long jarg1, IThread jarg1_);
  /**
   * ITraceListener can be implemented in Java through its director pair. Only onInterfaceInfo has
   * a SwigExplicit base variant here.
   */
  public final static native void ITraceListener_change_ownership(ITraceListener jarg1, long jarg2, boolean jarg3);
  public final static native void ITraceListener_director_connect(ITraceListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * onBegin passes two Strings, onComplete a bare long, onError a bare long and an Error with its
   * wrapper, and onTraceHopCreated a TraceHop with its wrapper.
   */
  public final static native void ITraceListener_onBegin(long jarg1, ITraceListener jarg1_, String jarg2, String jarg3);
  public final static native void ITraceListener_onComplete(long jarg1, ITraceListener jarg1_, long jarg2);
  public final static native void ITraceListener_onError(long jarg1, ITraceListener jarg1_, long jarg2, long jarg3, Error jarg3_);
  public final static native void ITraceListener_onInterfaceInfo(long jarg1, ITraceListener jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  public final static native void ITraceListener_onInterfaceInfoSwigExplicitITraceListener(long jarg1, ITraceListener jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  public final static native void ITraceListener_onTraceHopCreated(long jarg1, ITraceListener jarg1_, long jarg2, TraceHop jarg2_);
  /**
   * In form 0 the value after jarg4 is an ordinary boolean argument, even though its name follows
   * the pattern used elsewhere for wrapper objects. Form 1 drops it and leaves that value to the
   * native side.
   */
  public final static native long IUDPSocket_readFrom__SWIG_0(long jarg1, IUDPSocket jarg1_, long jarg2, long jarg3, long jarg4, boolean jarg4_);
  public final static native long IUDPSocket_readFrom__SWIG_1(long jarg1, IUDPSocket jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Int64Pair has two long fields, first and second. The two-long constructor cannot tell them
   * apart by type, so the order at the call site matters.
   */
  public final static native long Int64Pair_first_get(long jarg1, Int64Pair jarg1_);
  public final static native void Int64Pair_first_set(long jarg1, Int64Pair jarg1_, long jarg2);
  public final static native long Int64Pair_second_get(long jarg1, Int64Pair jarg1_);
  public final static native void Int64Pair_second_set(long jarg1, Int64Pair jarg1_, long jarg2);
  /**
   * clockType is an int to compare against Clock_Monotonic_get and Clock_TimeOfDay_get, and
   * monotonicType is a String. newTs and prevTs are two long timestamps, which a listener can
   * compare with each other.
   */
  public final static native int InvalidTimestampNotice_clockType_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_clockType_set(long jarg1, InvalidTimestampNotice jarg1_, int jarg2);
  public final static native String InvalidTimestampNotice_monotonicType_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_monotonicType_set(long jarg1, InvalidTimestampNotice jarg1_, String jarg2);
  public final static native long InvalidTimestampNotice_newTs_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_newTs_set(long jarg1, InvalidTimestampNotice jarg1_, long jarg2);
  public final static native long InvalidTimestampNotice_prevTs_get(long jarg1, InvalidTimestampNotice jarg1_);
  public final static native void InvalidTimestampNotice_prevTs_set(long jarg1, InvalidTimestampNotice jarg1_, long jarg2);
  /**
   * external is a String, and internal is an InterfaceInfo handle set with its wrapper.
   * IpLookup_lookup returns a bare handle, and IProgressListener_ipLookupComplete delivers an
   * IpInfo.
   */
  public final static native String IpInfo_external_get(long jarg1, IpInfo jarg1_);
  public final static native void IpInfo_external_set(long jarg1, IpInfo jarg1_, String jarg2);
  public final static native long IpInfo_internal_get(long jarg1, IpInfo jarg1_);
  public final static native void IpInfo_internal_set(long jarg1, IpInfo jarg1_, long jarg2, ISocket.InterfaceInfo jarg2_);
  public final static native long IpLookup_lookup(long jarg1, IpLookup jarg1_);
  /**
   * JsonKeyForType, KeyName and TypeName are static and map an int enumerator to a String. An int
   * outside the native enum's range is still accepted on the Java side, because the type check is
   * only on int.
   */
  public final static native String JsonKeyForType(int jarg1);
  public final static native String KeyName(int jarg1);
  /**
   * In form 0 the slot after the tree handle is a String, even though its name follows the wrapper
   * pattern. Form 1 takes only the tree handle.
   */
  public final static native void LatencyDetailsStats_addLatencyDetailsToTree__SWIG_0(long jarg1, LatencyDetailsStats jarg1_, long jarg2, String jarg2_);
  public final static native void LatencyDetailsStats_addLatencyDetailsToTree__SWIG_1(long jarg1, LatencyDetailsStats jarg1_, long jarg2);
  /**
   * setLatencyDetails takes an int key and an AggregatedMeasurement with its wrapper, so one stats
   * object can hold details under several keys.
   */
  public final static native void LatencyDetailsStats_setLatencyDetails(long jarg1, LatencyDetailsStats jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  /**
   * areServersChanged and setServersChanged form a flag that a caller reads and then resets by
   * hand. StageStats and ThroughputStats carry the same pair.
   */
  public final static native boolean LatencyStats_areServersChanged(long jarg1, LatencyStats jarg1_);
  public final static native long LatencyStats_getServers(long jarg1, LatencyStats jarg1_);
  /**
   * recordPing takes one double per sample, and toJsonTree returns the accumulated result as a
   * bare tree handle.
   */
  public final static native void LatencyStats_recordPing(long jarg1, LatencyStats jarg1_, double jarg2);
  public final static native void LatencyStats_setServersChanged(long jarg1, LatencyStats jarg1_, boolean jarg2);
  public final static native long LatencyStats_toJsonTree(long jarg1, LatencyStats jarg1_);
  /**
   * Latency_SWIGUpcast converts a raw Latency pointer to its base type for the superclass wrapper.
   * PacketLoss, Lock, Stage and Thread have matching plain upcasts.
   */
  public final static native long Latency_SWIGUpcast(long jarg1);
  /**
   * License holds two String fields, message and version. new_License__SWIG_0 takes two Strings,
   * so swapping them compiles silently.
   */
  public final static native String License_message_get(long jarg1, License jarg1_);
  public final static native void License_message_set(long jarg1, License jarg1_, String jarg2);
  public final static native String License_version_get(long jarg1, License jarg1_);
  public final static native void License_version_set(long jarg1, License jarg1_, String jarg2);
  /**
   * The list iterator works on unchecked positions. next, previous and advance return new iterator
   * handles, deref returns the element, and set writes through. Callers must use
   * ListError_doHasNext before stepping past either end.
   */
  public final static native long ListError_Iterator_advance_unchecked(long jarg1, ListError.Iterator jarg1_, int jarg2);
  public final static native long ListError_Iterator_deref_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native long ListError_Iterator_next_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native long ListError_Iterator_previous_unchecked(long jarg1, ListError.Iterator jarg1_);
  public final static native void ListError_Iterator_set_unchecked(long jarg1, ListError.Iterator jarg1_, long jarg2, Error jarg2_);
  /**
   * addFirst and addLast take the Error with its wrapper. removeFirst and removeLast return
   * nothing, so read the element through an iterator first if it is needed.
   */
  public final static native void ListError_addFirst(long jarg1, ListError jarg1_, long jarg2, Error jarg2_);
  public final static native void ListError_addLast(long jarg1, ListError jarg1_, long jarg2, Error jarg2_);
  public final static native long ListError_begin(long jarg1, ListError jarg1_);
  public final static native void ListError_clear(long jarg1, ListError jarg1_);
  /**
   * doHasNext, doNextIndex and doPreviousIndex give the answers java.util.ListIterator needs,
   * computed natively from the list and the iterator passed in. doSize returns int.
   */
  public final static native boolean ListError_doHasNext(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native int ListError_doNextIndex(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native int ListError_doPreviousIndex(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native int ListError_doSize(long jarg1, ListError jarg1_);
  public final static native long ListError_end(long jarg1, ListError jarg1_);
  /**
   * insert takes an iterator position and an Error, and returns a bare handle, so the caller has
   * to wrap that result.
   */
  public final static native long ListError_insert(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_, long jarg3, Error jarg3_);
  public final static native boolean ListError_isEmpty(long jarg1, ListError jarg1_);
  /**
   * remove takes an iterator and returns a bare handle. The iterator passed in should not be
   * reused after the call, because its element is no longer in the list.
   */
  public final static native long ListError_remove(long jarg1, ListError jarg1_, long jarg2, ListError.Iterator jarg2_);
  public final static native void ListError_removeFirst(long jarg1, ListError jarg1_);
  public final static native void ListError_removeLast(long jarg1, ListError jarg1_);
  /**
   * LoadedLatencyConfig has seven fields: three booleans, enableTcp, enableUdp and reportSamples;
   * two ints, maxBurstCount and minBurstCount; and two longs, maxDelay and minDelay. The full
   * constructor takes the same mix of seven types.
   */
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
   * parse is static and takes a String, returning a bare config handle, as DnsConfig_parse does.
   */
  public final static native long LoadedLatencyConfig_parse(String jarg1);
  public final static native boolean LoadedLatencyConfig_reportSamples_get(long jarg1, LoadedLatencyConfig jarg1_);
  public final static native void LoadedLatencyConfig_reportSamples_set(long jarg1, LoadedLatencyConfig jarg1_, boolean jarg2);
  /**
   * LockRef only answers isLocked. new_LockRef takes a bare long, so the lock it refers to must
   * stay alive for as long as the LockRef is used.
   */
  public final static native boolean LockRef_isLocked(long jarg1, LockRef jarg1_);
  /**
   * Lock_SWIGUpcast converts a Lock pointer to its base for the superclass wrapper. lock, trylock
   * and unlock then mirror the ILock entries.
   */
  public final static native long Lock_SWIGUpcast(long jarg1);
  public final static native boolean Lock_dranenor_lock(long jarg1, Lock jarg1_);
  public final static native boolean Lock_trylock(long jarg1, Lock jarg1_);
  public final static native boolean Lock_unlock(long jarg1, Lock jarg1_);
  /**
   * LookupConnectionStrategy stores its scope as an int enumerator.
   * ConnectionStrategyConfig_scopeToStr turns that int into a String.
   */
  public final static native long LookupConnectionStrategy_SWIGSmartPtrUpcast(long jarg1);
  public final static native int LookupConnectionStrategy_scope_get(long jarg1, LookupConnectionStrategy jarg1_);
  public final static native void LookupConnectionStrategy_scope_set(long jarg1, LookupConnectionStrategy jarg1_, int jarg2);
  /**
   * Mbps is static and takes a long, returning a double. Reading_toMbps converts the reading's own
   * value instead of an argument.
   */
  public final static native double Mbps(long jarg1);
  /**
   * Measurement has one int field, packetId, one long field, sendTime, and two double fields,
   * roundTrip and sendDelay. In new_Measurement__SWIG_1 the int and the long can only bind to
   * packetId and sendTime, but the two doubles can be swapped.
   */
  public final static native int Measurement_packetId_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_packetId_set(long jarg1, Measurement jarg1_, int jarg2);
  public final static native double Measurement_roundTrip_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_roundTrip_set(long jarg1, Measurement jarg1_, double jarg2);
  public final static native double Measurement_sendDelay_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_sendDelay_set(long jarg1, Measurement jarg1_, double jarg2);
  public final static native long Measurement_sendTime_get(long jarg1, Measurement jarg1_);
  public final static native void Measurement_sendTime_set(long jarg1, Measurement jarg1_, long jarg2);
  /**
   * toJsonTree returns a fresh bare tree handle for this one measurement.
   * AggregatedMeasurement_toJsonTree does the same for an aggregate.
   */
  public final static native long Measurement_toJsonTree(long jarg1, Measurement jarg1_);
  /**
   * NameResolver is the concrete resolver, with a smart-pointer upcast and its own resolveHost
   * taking a String.
   */
  public final static native long NameResolver_SWIGSmartPtrUpcast(long jarg1);
  public final static native long NameResolver_resolveHost(long jarg1, NameResolver jarg1_, String jarg2);
  public final static native long PacketLoss_SWIGUpcast(long jarg1);
  /**
   * PingDetails holds a build String, a remoteIp String, and Error handles for error and tcpError.
   * Both Error setters take a wrapper.
   */
  public final static native String PingDetails_build_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_build_set(long jarg1, PingDetails jarg1_, String jarg2);
  public final static native long PingDetails_error_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_error_set(long jarg1, PingDetails jarg1_, long jarg2, Error jarg2_);
  public final static native long PingDetails_ipInfo_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_ipInfo_set(long jarg1, PingDetails jarg1_, long jarg2, IpInfo jarg2_);
  /**
   * jitter and latency are doubles here, while Reading_jitter and Reading_latency are longs, so
   * moving values between the two types needs an explicit conversion.
   */
  public final static native double PingDetails_jitter_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_jitter_set(long jarg1, PingDetails jarg1_, double jarg2);
  public final static native double PingDetails_latency_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_latency_set(long jarg1, PingDetails jarg1_, double jarg2);
  /**
   * major, minor and patch are three longs with the same shape as the three longs passed to
   * IProgressListener_serverVersion.
   */
  public final static native long PingDetails_major_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_major_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native long PingDetails_minor_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_minor_set(long jarg1, PingDetails jarg1_, long jarg2);
  public final static native long PingDetails_patch_get(long jarg1, PingDetails jarg1_);
  public final static native void PingDetails_patch_set(long jarg1, PingDetails jarg1_, long jarg2);
  /**
   * pings is moved as a bare long in both directions. protocol is an int enumerator, and success
   * is a boolean flag.
   */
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
  /**
   * ProgressStatus holds one boolean, one InvalidTimestampNotice and one Reading.
   * new_ProgressStatus takes one argument of each of those types, so every argument matches
   * exactly one field and cannot be swapped.
   */
  public final static native boolean ProgressStatus_isProgressRecorded_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_isProgressRecorded_set(long jarg1, ProgressStatus jarg1_, boolean jarg2);
  public final static native long ProgressStatus_notice_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_notice_set(long jarg1, ProgressStatus jarg1_, long jarg2, InvalidTimestampNotice jarg2_);
  public final static native long ProgressStatus_reading_get(long jarg1, ProgressStatus jarg1_);
  public final static native void ProgressStatus_reading_set(long jarg1, ProgressStatus jarg1_, long jarg2, Reading jarg2_);
  /**
   * getString returns a Java String built from the native object. new_RandomString takes a String
   * to build that object from.
   */
  public final static native String RandomString_getString(long jarg1, RandomString jarg1_);
  /**
   * addSecondaryReading attaches another Reading. secondaryReading_get and secondaryReading_set
   * read and replace that Reading directly.
   */
  public final static native void Reading_addSecondaryReading(long jarg1, Reading jarg1_, long jarg2, Reading jarg2_);
  /**
   * bandwidthMeasureMethod is an int enumerator. measureMethod returns a String for the reading.
   */
  public final static native int Reading_bandwidthMeasureMethod_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidthMeasureMethod_set(long jarg1, Reading jarg1_, int jarg2);
  public final static native long Reading_bandwidth_average_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_average_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * Reading's bandwidth, bandwidth_average, bandwidth_mst and bandwidth_superspeed are all longs.
   * Their getters and setters are interleaved in this list, which has no effect on how they bind.
   */
  public final static native long Reading_bandwidth_get(long jarg1, Reading jarg1_);
  public final static native long Reading_bandwidth_mst_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_mst_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native void Reading_bandwidth_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_bandwidth_superspeed_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bandwidth_superspeed_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_bytes_get(long jarg1, Reading jarg1_);
  public final static native void Reading_bytes_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * captureDynamicStop takes no arguments, and dynamicStop_get returns a bare handle. The
   * DynamicStopReading field can also be replaced directly with dynamicStop_set.
   */
  public final static native void Reading_captureDynamicStop(long jarg1, Reading jarg1_);
  public final static native long Reading_dynamicStop_get(long jarg1, Reading jarg1_);
  public final static native void Reading_dynamicStop_set(long jarg1, Reading jarg1_, long jarg2, DynamicStopReading jarg2_);
  public final static native long Reading_elapsed_get(long jarg1, Reading jarg1_);
  public final static native void Reading_elapsed_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * getStartTimestamp and getEndTimestamp return Strings, while startTime_get returns a Timestamp
   * handle. Both describe timing of the same reading in two different forms.
   */
  public final static native String Reading_getEndTimestamp(long jarg1, Reading jarg1_);
  public final static native double Reading_getPacketLoss(long jarg1, Reading jarg1_);
  public final static native long Reading_getServerList(long jarg1, Reading jarg1_);
  public final static native String Reading_getStartTimestamp(long jarg1, Reading jarg1_);
  /**
   * isCompleted is a computed query with no setter on Reading, so the answer comes from the native
   * side.
   */
  public final static native boolean Reading_isCompleted(long jarg1, Reading jarg1_);
  public final static native long Reading_jitter_get(long jarg1, Reading jarg1_);
  public final static native void Reading_jitter_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_lastLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_lastLatency_set(long jarg1, Reading jarg1_, long jarg2);
  public final static native long Reading_latencyDetails_get(long jarg1, Reading jarg1_);
  public final static native void Reading_latencyDetails_set(long jarg1, Reading jarg1_, long jarg2, AggregatedMeasurement jarg2_);
  public final static native long Reading_latency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_latency_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * The packet counters maxPacketIdReceived, numDuplicatePackets, numFailedConnections,
   * numReceivedPackets and numSentPackets are ints. getPacketLoss returns a double, and numSamples
   * and numConnections are longs.
   */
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
  /**
   * percentage is a double with a getter and a setter. Nothing in this class keeps it consistent
   * with bytes or elapsed when those are set.
   */
  public final static native double Reading_percentage_get(long jarg1, Reading jarg1_);
  public final static native void Reading_percentage_set(long jarg1, Reading jarg1_, double jarg2);
  /**
   * samples moves a whole DequeThroughputSample, and the setter takes the deque wrapper.
   */
  public final static native long Reading_samples_get(long jarg1, Reading jarg1_);
  public final static native void Reading_samples_set(long jarg1, Reading jarg1_, long jarg2, DequeThroughputSample jarg2_);
  public final static native long Reading_secondaryReading_get(long jarg1, Reading jarg1_);
  public final static native void Reading_secondaryReading_set(long jarg1, Reading jarg1_, long jarg2, Reading jarg2_);
  public final static native long Reading_servers_get(long jarg1, Reading jarg1_);
  public final static native void Reading_servers_set(long jarg1, Reading jarg1_, long jarg2);
  /**
   * stageType is an int enumerator. stageNameToType and stageTypeToName near the end of the class
   * convert between that int and a stage name String.
   */
  public final static native int Reading_stageType_get(long jarg1, Reading jarg1_);
  public final static native void Reading_stageType_set(long jarg1, Reading jarg1_, int jarg2);
  /**
   * startTime is set with a Timestamp wrapper. tcpErrorLatency is set with an Error wrapper, and
   * testProtocolLatency is an int.
   */
  public final static native long Reading_startTime_get(long jarg1, Reading jarg1_);
  public final static native void Reading_startTime_set(long jarg1, Reading jarg1_, long jarg2, Timestamp jarg2_);
  public final static native long Reading_tcpErrorLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_tcpErrorLatency_set(long jarg1, Reading jarg1_, long jarg2, Error jarg2_);
  public final static native int Reading_testProtocolLatency_get(long jarg1, Reading jarg1_);
  public final static native void Reading_testProtocolLatency_set(long jarg1, Reading jarg1_, int jarg2);
  /**
   * throughputStats moves a whole DequeThroughputStatistics, and the setter takes its wrapper.
   */
  public final static native long Reading_throughputStats_get(long jarg1, Reading jarg1_);
  public final static native void Reading_throughputStats_set(long jarg1, Reading jarg1_, long jarg2, DequeThroughputStatistics jarg2_);
  public final static native double Reading_toMbps(long jarg1, Reading jarg1_);
  /**
   * currentAddress, currentIpAddress and currentSockAddrWithPort read the current position, and
   * nextAddress moves it. reset is separate, so a caller walking the addresses twice must call
   * reset before the second pass.
   */
  public final static native long ResolvedAddresses_currentAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_currentIpAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_currentSockAddrWithPort(long jarg1, ResolvedAddresses jarg1_, int jarg2);
  public final static native String ResolvedAddresses_getHostName(long jarg1, ResolvedAddresses jarg1_);
  /**
   * ipAddressForSockAddr is static and takes only a bare long, so it works on a value that does
   * not need a ResolvedAddresses instance.
   */
  public final static native long ResolvedAddresses_ipAddressForSockAddr(long jarg1);
  public final static native void ResolvedAddresses_logAllAddresses(long jarg1, ResolvedAddresses jarg1_);
  public final static native long ResolvedAddresses_nextAddress(long jarg1, ResolvedAddresses jarg1_);
  public final static native void ResolvedAddresses_reset(long jarg1, ResolvedAddresses jarg1_);
  /**
   * getSuiteServer takes a DnsConfig, a Server and a Binding, each with its wrapper, and returns a
   * bare handle.
   */
  public final static native long ResolverCache_getSuiteServer(long jarg1, ResolverCache jarg1_, long jarg2, DnsConfig jarg2_, long jarg3, Server jarg3_, long jarg4, Binding jarg4_);
  /**
   * RoundRobinConnectionStrategyConfig has two short fields, numServers and skip. Its two-short
   * constructor cannot tell them apart by type, so the order at the call site matters.
   */
  public final static native long RoundRobinConnectionStrategyConfig_SWIGSmartPtrUpcast(long jarg1);
  public final static native short RoundRobinConnectionStrategyConfig_numServers_get(long jarg1, RoundRobinConnectionStrategyConfig jarg1_);
  public final static native void RoundRobinConnectionStrategyConfig_numServers_set(long jarg1, RoundRobinConnectionStrategyConfig jarg1_, short jarg2);
  public final static native short RoundRobinConnectionStrategyConfig_skip_get(long jarg1, RoundRobinConnectionStrategyConfig jarg1_);
  public final static native void RoundRobinConnectionStrategyConfig_skip_set(long jarg1, RoundRobinConnectionStrategyConfig jarg1_, short jarg2);
  public final static native long RoundRobinConnectionStrategy_SWIGUpcast(long jarg1);

  /**
   * Native JNI bindings of the suite library.
   */
  public final static native boolean StageConfig_enableThroughputStats_get(long jarg1, StageConfig jarg1_);
  /**
   * StageConfig's boolean switches, enableThroughputStats, enableBroadcomTcpDiscard,
   * enableCpuMetrics, enableKernelModule, enableUploadZeroCopy, enableServerUpload and
   * useSuperspeed, each have their own getter and setter.
   */
  public final static native void StageConfig_enableThroughputStats_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableBroadcomTcpDiscard_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableBroadcomTcpDiscard_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableCpuMetrics_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableCpuMetrics_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native boolean StageConfig_enableKernelModule_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableKernelModule_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  /**
   * bytesPerStage and bytesPerConnection are longs. blockSize is a long byte count, while
   * minBlockSizeKiB and maxBlockSizeKiB are int counts in KiB, for example 64 KiB is 65536 bytes.
   */
  public final static native long StageConfig_bytesPerStage_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_bytesPerStage_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native long StageConfig_bytesPerConnection_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_bytesPerConnection_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_enableUploadZeroCopy_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableUploadZeroCopy_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native long StageConfig_blockSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_blockSize_set(long jarg1, StageConfig jarg1_, long jarg2);
  /**
   * numPings is a long, while ServerSelectionConfig_pingCount is a short. Copying a value from one
   * to the other needs a narrowing cast, which wraps above 32767.
   */
  public final static native long StageConfig_numPings_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_numPings_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_enableServerUpload_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_enableServerUpload_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  /**
   * numThreads and networkTimeout cross as short, as the matching Engine fields do.
   */
  public final static native short StageConfig_numThreads_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_numThreads_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native short StageConfig_networkTimeout_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_networkTimeout_set(long jarg1, StageConfig jarg1_, short jarg2);
  /**
   * failureTrigger is an int enumerator. parseFailureTrigger takes a bare tree handle and an int,
   * and returns an int.
   */
  public final static native int StageConfig_failureTrigger_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_failureTrigger_set(long jarg1, StageConfig jarg1_, int jarg2);
  /**
   * packetLossDelay_get appears here and its setter further down. Where they sit in the file has
   * no effect on binding.
   */
  public final static native long StageConfig_packetLossDelay_get(long jarg1, StageConfig jarg1_);
  /**
   * desiredNumberOfSamples is a short, and ThroughputCalculator_setDesiredNumberOfSamples takes
   * the same type.
   */
  public final static native short StageConfig_desiredNumberOfSamples_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_desiredNumberOfSamples_set(long jarg1, StageConfig jarg1_, short jarg2);
  /**
   * latencyMethod is an int enumerator, while ServerSelectionConfig_kDefaultLatencyMethod_get is a
   * String. getLatencyMethod__SWIG_0 near the end turns such a String into the int.
   */
  public final static native int StageConfig_latencyMethod_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_latencyMethod_set(long jarg1, StageConfig jarg1_, int jarg2);
  /**
   * jsonPayload is a String field. Its value is passed by value in both directions.
   */
  public final static native String StageConfig_jsonPayload_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_jsonPayload_set(long jarg1, StageConfig jarg1_, String jarg2);
  public final static native int StageConfig_minBlockSizeKiB_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_minBlockSizeKiB_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_maxBlockSizeKiB_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_maxBlockSizeKiB_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_minTestDuration_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_minTestDuration_set(long jarg1, StageConfig jarg1_, int jarg2);
  /**
   * initTcpStage and initTcpTransferStage take a bare long and an Engine with its wrapper, and
   * return nothing, so their only effect is on this StageConfig.
   */
  public final static native void StageConfig_initTcpStage(long jarg1, StageConfig jarg1_, long jarg2, long jarg3, Engine jarg3_);
  public final static native void StageConfig_initTcpTransferStage(long jarg1, StageConfig jarg1_, long jarg2, long jarg3, Engine jarg3_);
  /**
   * connectionStrategies moves a whole ConnectionStrategyMap. createDefaultConnectionStrategies is
   * static and returns a bare handle to a new map, which can be passed here once wrapped.
   */
  public final static native void StageConfig_connectionStrategies_set(long jarg1, StageConfig jarg1_, long jarg2, ConnectionStrategyMap jarg2_);
  public final static native long StageConfig_connectionStrategies_get(long jarg1, StageConfig jarg1_);
  public final static native long StageConfig_createDefaultConnectionStrategies();
  /**
   * SameServerConnectionStrategy has the same two nextServer forms as the general strategy, and a
   * plain upcast for its superclass wrapper.
   */
  public final static native long SameServerConnectionStrategy_nextServer__SWIG_0(long jarg1, SameServerConnectionStrategy jarg1_);
  public final static native long SameServerConnectionStrategy_nextServer__SWIG_1(long jarg1, SameServerConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  public final static native long SameServerConnectionStrategy_SWIGUpcast(long jarg1);
  public final static native long SameServerConnectionStrategyConfig_SWIGSmartPtrUpcast(long jarg1);
  /**
   * RoundRobinConnectionStrategy_nextServer comes in the same two forms as the other strategies.
   */
  public final static native long RoundRobinConnectionStrategy_nextServer__SWIG_0(long jarg1, RoundRobinConnectionStrategy jarg1_);
  public final static native long RoundRobinConnectionStrategy_nextServer__SWIG_1(long jarg1, RoundRobinConnectionStrategy jarg1_, long jarg2, Server jarg2_);
  /**
   * SingleServerConnectionStrategy has only a smart-pointer upcast and a constructor here, and no
   * methods of its own.
   */
  public final static native long SingleServerConnectionStrategy_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Sample has four long fields, timestamp, elapsed, received and bandwidth. new_Sample__SWIG_1
   * takes four longs, so any order compiles.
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
   * Semaphore mirrors ISemaphore's value, signal and wait, and its smart-pointer upcast lets a
   * subclass wrapper give its base the converted handle.
   */
  public final static native int Semaphore_value(long jarg1, Semaphore jarg1_);
  public final static native void Semaphore_signal(long jarg1, Semaphore jarg1_);
  public final static native void Semaphore_dranenor_wait(long jarg1, Semaphore jarg1_);
  public final static native long Semaphore_SWIGSmartPtrUpcast(long jarg1);
  /**
   * ServerAddressLookup has two String fields, host and ip, and two int fields, port and id.
   */
  public final static native String ServerAddressLookup_host_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_host_set(long jarg1, ServerAddressLookup jarg1_, String jarg2);
  public final static native String ServerAddressLookup_ip_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_ip_set(long jarg1, ServerAddressLookup jarg1_, String jarg2);
  public final static native int ServerAddressLookup_port_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_port_set(long jarg1, ServerAddressLookup jarg1_, int jarg2);
  public final static native int ServerAddressLookup_id_get(long jarg1, ServerAddressLookup jarg1_);
  public final static native void ServerAddressLookup_id_set(long jarg1, ServerAddressLookup jarg1_, int jarg2);
  /**
   * ServerConnection offers getters only, socket and suiteServer, so its contents are fixed once
   * it is built with new_ServerConnection__SWIG_1.
   */
  public final static native long ServerConnection_socket_get(long jarg1, ServerConnection jarg1_);
  public final static native long ServerConnection_suiteServer_get(long jarg1, ServerConnection jarg1_);
  /**
   * kPingCount, kServerCount and kMaxConcurrency are class-wide short constants. pingCount,
   * serverCount and maxConcurrency below are per-instance values of the same type.
   */
  public final static native short ServerSelectionConfig_kPingCount_get();
  public final static native short ServerSelectionConfig_kServerCount_get();
  public final static native short ServerSelectionConfig_kMaxConcurrency_get();
  public final static native String ServerSelectionConfig_kDefaultLatencyMethod_get();
  public final static native void ServerSelectionConfig_pingCount_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_pingCount_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_serverCount_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_serverCount_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_maxConcurrency_set(long jarg1, ServerSelectionConfig jarg1_, short jarg2);
  public final static native short ServerSelectionConfig_maxConcurrency_get(long jarg1, ServerSelectionConfig jarg1_);
  public final static native void ServerSelectionConfig_latencyMethod_set(long jarg1, ServerSelectionConfig jarg1_, int jarg2);
  public final static native int ServerSelectionConfig_latencyMethod_get(long jarg1, ServerSelectionConfig jarg1_);
  /**
   * elapsed is a long, and pingDetails and selectedServers move whole vectors with wrappers.
   * timestamp is a String.
   */
  public final static native long ServerSelectionResult_elapsed_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_elapsed_set(long jarg1, ServerSelectionResult jarg1_, long jarg2);
  public final static native void ServerSelectionResult_pingDetails_set(long jarg1, ServerSelectionResult jarg1_, long jarg2, VectorPingDetails jarg2_);
  public final static native long ServerSelectionResult_pingDetails_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_selectedServers_set(long jarg1, ServerSelectionResult jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native long ServerSelectionResult_selectedServers_get(long jarg1, ServerSelectionResult jarg1_);
  public final static native void ServerSelectionResult_timestamp_set(long jarg1, ServerSelectionResult jarg1_, String jarg2);
  public final static native String ServerSelectionResult_timestamp_get(long jarg1, ServerSelectionResult jarg1_);
  /**
   * toJsonString returns the result already rendered as a String. toJsonTree returns a bare tree
   * handle that propertyTreeToJson can render with its own options.
   */
  public final static native String ServerSelectionResult_toJsonString(long jarg1, ServerSelectionResult jarg1_);
  public final static native long ServerSelectionResult_toJsonTree(long jarg1, ServerSelectionResult jarg1_);
  /**
   * run returns nothing. getConfig and getResults return bare handles, so results are read after
   * run has been called.
   */
  public final static native long ServerSelection_getConfig(long jarg1, ServerSelection jarg1_);
  public final static native long ServerSelection_getResults(long jarg1, ServerSelection jarg1_);
  public final static native void ServerSelection_run(long jarg1, ServerSelection jarg1_);
  /**
   * Server's String fields are country, host, name, url, asn and sponsor. id, rank and port are
   * ints, isSponsored is a boolean, and sponsorAdjustment is a long.
   */
  public final static native void Server_country_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_country_get(long jarg1, Server jarg1_);
  public final static native void Server_host_set(long jarg1, Server jarg1_, String jarg2);
  public final static native String Server_host_get(long jarg1, Server jarg1_);
  public final static native void Server_id_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_id_get(long jarg1, Server jarg1_);
  /**
   * lat and lon cross as float, which keeps about seven significant decimal digits. Between 32 and
   * 64 degrees one float step is 2^-18, about 0.0000038 degrees.
   */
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
  /**
   * The resolveEndpoint fields control per-server address resolution. Mode is an int enumerator,
   * DisableAAAA a boolean, and ConnectTimeout and MaxConnectCount are shorts.
   * kDefaultResolveEndpointMaxConnectCount_get gives the default for the last one.
   */
  public final static native void Server_resolveEndpointMode_set(long jarg1, Server jarg1_, int jarg2);
  public final static native int Server_resolveEndpointMode_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointDisableAAAA_set(long jarg1, Server jarg1_, boolean jarg2);
  public final static native boolean Server_resolveEndpointDisableAAAA_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointConnectTimeout_set(long jarg1, Server jarg1_, short jarg2);
  public final static native short Server_resolveEndpointConnectTimeout_get(long jarg1, Server jarg1_);
  public final static native void Server_resolveEndpointMaxConnectCount_set(long jarg1, Server jarg1_, short jarg2);
  public final static native short Server_resolveEndpointMaxConnectCount_get(long jarg1, Server jarg1_);
  /**
   * suite is moved as a SuiteConfig with its wrapper. Servers and the selection result are set and
   * read as whole objects.
   */
  public final static native void Session_suite_set(long jarg1, Session jarg1_, long jarg2, SuiteConfig jarg2_);
  public final static native long Session_suite_get(long jarg1, Session jarg1_);
  public final static native void Session_setServers(long jarg1, Session jarg1_, long jarg2, VectorServerConfig jarg2_);
  public final static native long Session_getServers(long jarg1, Session jarg1_);
  public final static native void Session_setSelectionResult(long jarg1, Session jarg1_, long jarg2, ServerSelectionResult jarg2_);
  public final static native long Session_getSelectionResult(long jarg1, Session jarg1_);
  public final static native long Session_getCreateTimestamp(long jarg1, Session jarg1_);
  /**
   * The session holds a thread factory, a socket factory, an HTTP factory, an analytics tracker
   * and a clock, each set with its wrapper and read back as a bare handle.
   */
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
  /**
   * uniqueConfig returns a bare handle. parse takes a String and returns a boolean, so a caller
   * must check that result before relying on the session's contents.
   */
  public final static native long Session_uniqueConfig(long jarg1, Session jarg1_);
  public final static native boolean Session_parse(long jarg1, Session jarg1_, String jarg2);
  public final static native long Session_getDnsQueryRecorder(long jarg1, Session jarg1_);
  /**
   * SmoothingProgressListener has the same director wiring as IProgressListener. Each of its
   * callbacks has a SwigExplicit variant.
   */
  public final static native void SmoothingProgressListener_change_ownership(SmoothingProgressListener jarg1, long jarg2, boolean jarg3);
  /**
   * The two booleans here carry their own names, mem_progressListener and mem_sampleProcessor, not
   * mem_own and weak_global. They still sit in the same argument positions, and callers match them
   * by position.
   */
  public final static native void SmoothingProgressListener_director_connect(SmoothingProgressListener obj, long cptr, boolean mem_progressListener, boolean mem_sampleProcessor);
  public final static native void SmoothingProgressListener_serverVersion(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void SmoothingProgressListener_progress(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_complete(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_invalidTimestamp(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void SmoothingProgressListener_error(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void SmoothingProgressListener_ipLookupComplete(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void SmoothingProgressListener_loadedLatencySample(long jarg1, SmoothingProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void SmoothingProgressListener_cpuMetricReceived(long jarg1, SmoothingProgressListener jarg1_, long jarg2);
  public final static native void SmoothingProgressListener_serverVersionSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void SmoothingProgressListener_progressSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_completeSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Reading jarg3_);
  public final static native void SmoothingProgressListener_invalidTimestampSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, InvalidTimestampNotice jarg3_);
  public final static native void SmoothingProgressListener_errorSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, long jarg3, Error jarg3_);
  public final static native void SmoothingProgressListener_ipLookupCompleteSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2, Suite jarg2_, String jarg3, long jarg4, IpInfo jarg4_);
  public final static native void SmoothingProgressListener_loadedLatencySampleSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, int jarg2, long jarg3, AggregatedMeasurement jarg3_);
  public final static native void SmoothingProgressListener_cpuMetricReceivedSwigExplicitSmoothingProgressListener(long jarg1, SmoothingProgressListener jarg1_, long jarg2);
  /**
   * SmoothingProgressListener_SWIGSmartPtrUpcast gives the handle a subclass wrapper must pass to
   * its base.
   */
  public final static native long SmoothingProgressListener_SWIGSmartPtrUpcast(long jarg1);
  /**
   * StableStopConfig has four int fields, fastEmaPeriod, slowEmaPeriod, stopDelta and stopCount,
   * and four boolean fields. new_StableStopConfig__SWIG_1 takes four ints then four booleans, and
   * within each group any order compiles.
   */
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
   * recordBandwidth takes two bare longs, and isBandwidthStable returns a boolean. new_StableStop
   * builds the object from a StableStopConfig wrapper.
   */
  public final static native void StableStop_recordBandwidth(long jarg1, StableStop jarg1_, long jarg2, long jarg3);
  public final static native boolean StableStop_isBandwidthStable(long jarg1, StableStop jarg1_);
  /**
   * SocketFactory has the same createSocket, createUdpSocket, createNameResolver and
   * createInterfaceInfoForHost forms as ISocketFactory, with identical argument layouts.
   */
  public final static native long SocketFactory_createSocket__SWIG_0(long jarg1, SocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4, int jarg5, int jarg6);
  public final static native long SocketFactory_createSocket__SWIG_1(long jarg1, SocketFactory jarg1_, int jarg2);
  public final static native long SocketFactory_createUdpSocket__SWIG_0(long jarg1, SocketFactory jarg1_, long jarg2, ResolvedAddresses jarg2_, int jarg3, short jarg4);
  public final static native long SocketFactory_createUdpSocket__SWIG_1(long jarg1, SocketFactory jarg1_, long jarg2);
  public final static native long SocketFactory_createNameResolver__SWIG_0(long jarg1, SocketFactory jarg1_);
  public final static native long SocketFactory_createNameResolver__SWIG_1(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, long jarg4, DnsConfig jarg4_);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_0(long jarg1, SocketFactory jarg1_, String jarg2, int jarg3);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_1(long jarg1, SocketFactory jarg1_, String jarg2);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_2(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5, long jarg6, DnsConfig jarg6_);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_3(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4, int jarg5);
  public final static native long SocketFactory_createInterfaceInfoForHost__SWIG_4(long jarg1, SocketFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, DnsQueryRecorder jarg3_, String jarg4);
  /**
   * SocketFactory_SWIGSmartPtrUpcast converts a SocketFactory handle for its base.
   * Session_setSocketFactory and Suite creation expect an ISocketFactory wrapper.
   */
  public final static native long SocketFactory_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Every method here is a static native entry point. The JVM binds each one to the exported symbol
   * Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI_<name>, with each underscore in <name>
   * escaped as _1. Renaming a method, this class or its package therefore breaks the binding. The
   * failure shows up as UnsatisfiedLinkError on the first call, not at load time.
   */
  public final static native void StageConfig_testDuration_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_testDuration_get(long jarg1, StageConfig jarg1_);
  /**
   * sndBufferSize and rcvBufferSize are ints, as the Engine TCP buffer sizes are.
   * kDefaultSndBufferSize_get and kDefaultRcvBufferSize_get give the defaults.
   */
  public final static native void StageConfig_sndBufferSize_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_sndBufferSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_rcvBufferSize_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_rcvBufferSize_get(long jarg1, StageConfig jarg1_);
  /**
   * type is an int enumerator. stageTypeToName gives its String name.
   */
  public final static native void StageConfig_type_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_type_get(long jarg1, StageConfig jarg1_);
  /**
   * transferFlags is a short, and parseTransferFlags fills it from a bare tree handle.
   */
  public final static native void StageConfig_transferFlags_set(long jarg1, StageConfig jarg1_, short jarg2);
  public final static native short StageConfig_transferFlags_get(long jarg1, StageConfig jarg1_);
  /**
   * primaryMeasureMethod is an int enumerator. SuiteConfig_getPrimaryMeasureMethod takes an int
   * and returns one.
   */
  public final static native void StageConfig_primaryMeasureMethod_set(long jarg1, StageConfig jarg1_, int jarg2);
  public final static native int StageConfig_primaryMeasureMethod_get(long jarg1, StageConfig jarg1_);
  /**
   * throughputMinUpdateFrequency is a long. kDefaultMinThroughputUpdateFrequency_get gives the
   * default.
   */
  public final static native void StageConfig_throughputMinUpdateFrequency_set(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native long StageConfig_throughputMinUpdateFrequency_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_packetLossDelay_set(long jarg1, StageConfig jarg1_, long jarg2);
  /**
   * packetLossSendCutoffPercentage is a double. kDefaultPacketLossCutoffPercentage_get gives the
   * default in the same type.
   */
  public final static native void StageConfig_packetLossSendCutoffPercentage_set(long jarg1, StageConfig jarg1_, double jarg2);
  public final static native double StageConfig_packetLossSendCutoffPercentage_get(long jarg1, StageConfig jarg1_);
  public final static native long StageConfig_packetSize_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_packetSize_set(long jarg1, StageConfig jarg1_, long jarg2);
  /**
   * The parse methods take a bare tree handle with no wrapper. The caller must keep the tree's
   * owner reachable until each call returns.
   */
  public final static native void StageConfig_parseConnectionStrategies(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native int StageConfig_parseFailureTrigger(long jarg1, StageConfig jarg1_, long jarg2, int jarg3);
  public final static native void StageConfig_parseTransferFlags(long jarg1, StageConfig jarg1_, long jarg2);
  public final static native boolean StageConfig_useSuperspeed_get(long jarg1, StageConfig jarg1_);
  public final static native void StageConfig_useSuperspeed_set(long jarg1, StageConfig jarg1_, boolean jarg2);
  public final static native void StageConfig_traceHost_set(long jarg1, StageConfig jarg1_, String jarg2);
  public final static native String StageConfig_traceHost_get(long jarg1, StageConfig jarg1_);
  /**
   * parseConnectionStrategy takes an int enumerator and a bare tree handle, and returns a bare
   * handle to the parsed strategy config.
   */
  public final static native long StageConfig_parseConnectionStrategy(long jarg1, StageConfig jarg1_, int jarg2, long jarg3);

  /**
   * StageStats has the same areServersChanged and setServersChanged flag pair as LatencyStats and
   * ThroughputStats, plus getServers.
   */
  public final static native long StageStats_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean StageStats_areServersChanged(long jarg1, StageStats jarg1_);
  public final static native long StageStats_getServers(long jarg1, StageStats jarg1_);
  public final static native void StageStats_setServersChanged(long jarg1, StageStats jarg1_, boolean jarg2);

  /**
   * Stage has a plain upcast and the same cancel and complete operations as BaseStage.
   */
  public final static native long Stage_SWIGUpcast(long jarg1);
  public final static native void Stage_cancel(long jarg1, Stage jarg1_);
  public final static native void Stage_complete(long jarg1, Stage jarg1_);

  /**
   * StringMap iterates like ConnectionStrategyMap, but keys and values are both Strings. That
   * means getValue and setValue move text by value rather than handles.
   */
  public final static native String StringMap_Iterator_getKey(long jarg1, StringMap.Iterator jarg1_);
  public final static native long StringMap_Iterator_getNextUnchecked(long jarg1, StringMap.Iterator jarg1_);
  public final static native String StringMap_Iterator_getValue(long jarg1, StringMap.Iterator jarg1_);
  public final static native boolean StringMap_Iterator_isNot(long jarg1, StringMap.Iterator jarg1_, long jarg2, StringMap.Iterator jarg2_);
  public final static native void StringMap_Iterator_setValue(long jarg1, StringMap.Iterator jarg1_, String jarg2);
  /**
   * begin, end and find return iterator handles that have to be freed with
   * delete_StringMap_Iterator. Removal again goes through an iterator found first.
   */
  public final static native long StringMap_begin(long jarg1, StringMap jarg1_);
  public final static native void StringMap_clear(long jarg1, StringMap jarg1_);
  public final static native boolean StringMap_containsImpl(long jarg1, StringMap jarg1_, String jarg2);
  public final static native long StringMap_end(long jarg1, StringMap jarg1_);
  public final static native long StringMap_find(long jarg1, StringMap jarg1_, String jarg2);
  public final static native boolean StringMap_isEmpty(long jarg1, StringMap jarg1_);
  /**
   * putUnchecked takes a key and a value String. Suite_addDiscoveredDevices takes a whole
   * StringMap with its wrapper.
   */
  public final static native void StringMap_putUnchecked(long jarg1, StringMap jarg1_, String jarg2, String jarg3);
  public final static native void StringMap_removeUnchecked(long jarg1, StringMap jarg1_, long jarg2, StringMap.Iterator jarg2_);
  public final static native int StringMap_sizeImpl(long jarg1, StringMap jarg1_);

  /**
   * formatISO8601date form 0 takes nothing, and form 1 takes a long to format.
   */
  public final static native String SuiteClock_formatISO8601date__SWIG_0();
  public final static native String SuiteClock_formatISO8601date__SWIG_1(long jarg1);
  /**
   * getClockType returns an int enumerator. getMonotonicClockType returns a String, and
   * getElapsedMicroSeconds and now return longs.
   */
  public final static native int SuiteClock_getClockType(long jarg1, SuiteClock jarg1_);
  public final static native long SuiteClock_getElapsedMicroSeconds(long jarg1, SuiteClock jarg1_);
  public final static native String SuiteClock_getMonotonicClockType(long jarg1, SuiteClock jarg1_);
  public final static native long SuiteClock_now(long jarg1, SuiteClock jarg1_);

  /**
   * addStage appends one StageConfig, and setStages replaces the whole VectorStageConfig.
   */
  public final static native void SuiteConfig_addStage(long jarg1, SuiteConfig jarg1_, long jarg2, StageConfig jarg2_);
  public final static native long SuiteConfig_getBinding(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDeviceDiscovery(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDns(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getDynamic(long jarg1, SuiteConfig jarg1_);
  /**
   * getEnableRotN and setEnableRotN form a boolean pair. Suite_setRotNUnsupported is a separate
   * call on the suite, not on this config.
   */
  public final static native boolean SuiteConfig_getEnableRotN(long jarg1, SuiteConfig jarg1_);
  /**
   * The nested configs, binding, deviceDiscovery, dns, dynamic, engine, loadedLatency, packetLoss
   * and serverSelection, are each read as a bare handle and replaced with a wrapper.
   */
  public final static native long SuiteConfig_getEngine(long jarg1, SuiteConfig jarg1_);
  /**
   * getFirstServerUnderTest and getServersUnderTest read one server and the whole list.
   * setServerUnderTest takes a single Server, and setServersUnderTest takes a VectorServerConfig.
   */
  public final static native long SuiteConfig_getFirstServerUnderTest(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getLoadedLatency(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getPacketLoss(long jarg1, SuiteConfig jarg1_);
  public final static native int SuiteConfig_getPrimaryMeasureMethod(long jarg1, SuiteConfig jarg1_, int jarg2);
  public final static native long SuiteConfig_getServerSelection(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getServersUnderTest(long jarg1, SuiteConfig jarg1_);
  public final static native long SuiteConfig_getStages(long jarg1, SuiteConfig jarg1_);
  /**
   * getUpdateSleepDelay returns a long and has no setter in this class. getUpdatesPerSecond is a
   * short with setUpdatesPerSecond as its setter.
   */
  public final static native long SuiteConfig_getUpdateSleepDelay(long jarg1, SuiteConfig jarg1_);
  public final static native short SuiteConfig_getUpdatesPerSecond(long jarg1, SuiteConfig jarg1_);
  /**
   * uuid is a String with getUuid and setUuid.
   */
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

  /**
   * SuiteServer gives its config, report and resolved address as bare handles. resolveToAddress
   * and getState return ints.
   */
  public final static native long SuiteServer_getConfig(long jarg1, SuiteServer jarg1_);
  public final static native long SuiteServer_getReport(long jarg1, SuiteServer jarg1_);
  public final static native long SuiteServer_getResolvedAddress(long jarg1, SuiteServer jarg1_);
  public final static native int SuiteServer_getState(long jarg1, SuiteServer jarg1_);
  public final static native int SuiteServer_resolveToAddress(long jarg1, SuiteServer jarg1_);

  /**
   * createLatencyStats, createThroughputStats and getStageStats each take an int key.
   * setLoadedLatencyStats takes an int and a bare long.
   */
  public final static native long SuiteStats_createLatencyStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_createThroughputStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_getStageStats(long jarg1, SuiteStats jarg1_, int jarg2);
  public final static native long SuiteStats_loadedLatencyTree(long jarg1, SuiteStats jarg1_);
  public final static native void SuiteStats_setDeviceDiscovery(long jarg1, SuiteStats jarg1_, long jarg2);
  public final static native void SuiteStats_setLoadedLatencyStats(long jarg1, SuiteStats jarg1_, int jarg2, long jarg3);
  public final static native long SuiteStats_toJsonTree(long jarg1, SuiteStats jarg1_);

  /**
   * addDiscoveredDevices takes a StringMap with its wrapper. cancelStage and startNextStage take
   * only the suite.
   */
  public final static native void Suite_addDiscoveredDevices(long jarg1, Suite jarg1_, long jarg2, StringMap jarg2_);
  public final static native void Suite_cancelStage(long jarg1, Suite jarg1_);
  /**
   * createCommandEncryptor returns a bare handle. new_CommandEncryptor builds one from an
   * IEncryptor, an IThreadFactory and a bare long.
   */
  public final static native long Suite_createCommandEncryptor(long jarg1, Suite jarg1_);
  /**
   * Suite_create forms 0 and 1 take the same argument lists as new_Suite forms 0 and 1, and form 1
   * leaves out the IFactory. Forms 2 and 3 build from a Session, with or without a SuiteConfig.
   */
  public final static native long Suite_create__SWIG_0(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_, long jarg6, IFactory jarg6_);
  public final static native long Suite_create__SWIG_1(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_);
  public final static native long Suite_create__SWIG_2(long jarg1, Session jarg1_, long jarg2, SuiteConfig jarg2_);
  public final static native long Suite_create__SWIG_3(long jarg1, Session jarg1_);
  /**
   * enableSoftwareAESEncryptor takes no encryptor. setEncryptor supplies one with its wrapper, and
   * setEncryptionUnsupported takes only the suite.
   */
  public final static native void Suite_enableSoftwareAESEncryptor(long jarg1, Suite jarg1_);
  public final static native long Suite_getClock(long jarg1, Suite jarg1_);
  public final static native long Suite_getConfig(long jarg1, Suite jarg1_);
  /**
   * getCurrentStage and getCurrentStageType both return ints, and stageTypeToName turns the second
   * into a String.
   */
  public final static native int Suite_getCurrentStage(long jarg1, Suite jarg1_);
  public final static native int Suite_getCurrentStageType(long jarg1, Suite jarg1_);
  /**
   * getFinalReadingForStage takes an int key. setFinalReadingForStage takes a Reading with no key,
   * so the key it is stored under is not passed from Java.
   */
  public final static native long Suite_getFinalReadingForStage(long jarg1, Suite jarg1_, int jarg2);
  public final static native long Suite_getHttpFactory(long jarg1, Suite jarg1_);
  public final static native long Suite_getInterfaceInfo(long jarg1, Suite jarg1_);
  public final static native long Suite_getProgressListener(long jarg1, Suite jarg1_);
  /**
   * getRandomData takes a bare long and returns a bare handle. kDefaultRandomBufferBytes_get gives
   * a default byte count.
   */
  public final static native long Suite_getRandomData(long jarg1, Suite jarg1_, long jarg2);
  public final static native long Suite_getSocketFactory(long jarg1, Suite jarg1_);
  /**
   * getStageStats and getSuiteStats return handles. The Json forms return the same content as a
   * String in one call.
   */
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
  /**
   * setProgressListener takes an IProgressListener wrapper, and getProgressListener returns a bare
   * handle.
   */
  public final static native void Suite_setProgressListener(long jarg1, Suite jarg1_, long jarg2, IProgressListener jarg2_);
  public final static native void Suite_setRotNUnsupported(long jarg1, Suite jarg1_);
  public final static native void Suite_startNextStage(long jarg1, Suite jarg1_);

  /**
   * SystemClockBase carries the concrete clock entries. Its timestamp String forms and microsecond
   * long forms match ISystemClock's.
   */
  public final static native long SystemClockBase_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SystemClockBase_getCurrentTimeMicroSeconds(long jarg1, SystemClockBase jarg1_);
  public final static native String SystemClockBase_getCurrentTimeStamp__SWIG_0(long jarg1, SystemClockBase jarg1_, boolean jarg2);
  public final static native String SystemClockBase_getCurrentTimeStamp__SWIG_1(long jarg1, SystemClockBase jarg1_);
  public final static native String SystemClockBase_getMonotonicClockType(long jarg1, SystemClockBase jarg1_);
  public final static native long SystemClockBase_getMonotonicMicroSeconds(long jarg1, SystemClockBase jarg1_);
  /**
   * kClockMonotonic and kClockTimeOfDay are String constants, unlike the int Clock_Monotonic_get
   * and Clock_TimeOfDay_get. Compare them with equals, because each call may return a new String
   * object.
   */
  public final static native String SystemClockBase_kClockMonotonic_get();
  public final static native String SystemClockBase_kClockTimeOfDay_get();

  /**
   * SystemClock adds getEpochTime and has its own smart-pointer upcast for its base.
   */
  public final static native long SystemClock_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SystemClock_getEpochTime(long jarg1, SystemClock jarg1_);

  public final static native int TCP_INFO_NIX_get();
  public final static native int TCP_INFO_get();

  /**
   * TcpInfoConverter_create is static and returns a bare handle. convert takes a bare long and
   * returns another.
   */
  public final static native long TcpInfoConverter_convert(long jarg1, TcpInfoConverter jarg1_, long jarg2);
  public final static native long TcpInfoConverter_create();

  /**
   * collect returns nothing and toJsonTree returns a tree handle, so collect has to run before
   * toJsonTree can reflect new data.
   */
  public final static native void TcpInfoStats_collect(long jarg1, TcpInfoStats jarg1_);
  public final static native long TcpInfoStats_toJsonTree(long jarg1, TcpInfoStats jarg1_);

  public final static native long ThreadFactory_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ThreadFactory_createLock(long jarg1, ThreadFactory jarg1_);
  public final static native long ThreadFactory_createSemaphore__SWIG_0(long jarg1, ThreadFactory jarg1_, long jarg2);
  public final static native long ThreadFactory_createSemaphore__SWIG_1(long jarg1, ThreadFactory jarg1_);
  /**
   * ThreadFactory has one createThread form with two bare longs, while IThreadFactory declares
   * three forms.
   */
  public final static native long ThreadFactory_createThread(long jarg1, ThreadFactory jarg1_, long jarg2, long jarg3);

  /**
   * Thread has a plain upcast, and join returns a long like IThread_join.
   */
  public final static native long Thread_SWIGUpcast(long jarg1);
  public final static native long Thread_join(long jarg1, Thread jarg1_);

  /**
   * finalizeResult returns nothing. getReading returns a bare handle to the calculator's reading,
   * and isComplete is a separate query.
   */
  public final static native void ThroughputCalculator_finalizeResult(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getClock(long jarg1, ThroughputCalculator jarg1_);
  public final static native int ThroughputCalculator_getNumFailedConnections(long jarg1, ThroughputCalculator jarg1_);
  /**
   * getProgress returns a double. getTotalTargetBytes and getTotalTargetDuration return longs.
   */
  public final static native double ThroughputCalculator_getProgress(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getReading(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getTotalTargetBytes(long jarg1, ThroughputCalculator jarg1_);
  public final static native long ThroughputCalculator_getTotalTargetDuration(long jarg1, ThroughputCalculator jarg1_);
  public final static native boolean ThroughputCalculator_isComplete(long jarg1, ThroughputCalculator jarg1_);
  /**
   * recordAbsoluteProgress takes two longs and returns nothing. recordProgress takes one long and
   * returns a long, so only the second gives the caller a value back.
   */
  public final static native void ThroughputCalculator_recordAbsoluteProgress(long jarg1, ThroughputCalculator jarg1_, long jarg2, long jarg3);
  public final static native long ThroughputCalculator_recordProgress(long jarg1, ThroughputCalculator jarg1_, long jarg2);
  public final static native void ThroughputCalculator_setDesiredNumberOfSamples(long jarg1, ThroughputCalculator jarg1_, short jarg2);
  public final static native void ThroughputCalculator_setEarlyStopTriggered(long jarg1, ThroughputCalculator jarg1_);
  public final static native void ThroughputCalculator_setIsPacketLoss(long jarg1, ThroughputCalculator jarg1_, boolean jarg2);
  public final static native void ThroughputCalculator_setUseSuperSpeed(long jarg1, ThroughputCalculator jarg1_, boolean jarg2);
  /**
   * updateConnectionCount takes a short, as ConnectionScaling_maxConnections uses.
   */
  public final static native void ThroughputCalculator_updateConnectionCount(long jarg1, ThroughputCalculator jarg1_, short jarg2);
  /**
   * updatePacketLoss takes four, three, two or one int in forms 0 to 3, leaving the dropped
   * trailing values to the native side.
   */
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_0(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_1(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_2(long jarg1, ThroughputCalculator jarg1_, int jarg2, int jarg3);
  public final static native void ThroughputCalculator_updatePacketLoss__SWIG_3(long jarg1, ThroughputCalculator jarg1_, int jarg2);

  public final static native long ThroughputStatisticsCollector_getStatistics(long jarg1, ThroughputStatisticsCollector jarg1_);
  /**
   * update takes three bare longs and a short, and getStatistics returns a bare handle to the
   * collected result.
   */
  public final static native void ThroughputStatisticsCollector_update(long jarg1, ThroughputStatisticsCollector jarg1_, long jarg2, long jarg3, long jarg4, short jarg5);

  /**
   * ThroughputStatistics has four long fields and one short field, numThreads.
   * new_ThroughputStatistics__SWIG_0 takes four longs and one short, so the short can only bind to
   * numThreads.
   */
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

  /**
   * ThroughputStats has the server-changed flag pair, createConnectionStats, getConnectionStats
   * and toJsonTree.
   */
  public final static native long ThroughputStats_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean ThroughputStats_areServersChanged(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_createConnectionStats(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_getConnectionStats(long jarg1, ThroughputStats jarg1_);
  public final static native long ThroughputStats_getServers(long jarg1, ThroughputStats jarg1_);
  public final static native void ThroughputStats_setServersChanged(long jarg1, ThroughputStats jarg1_, boolean jarg2);
  public final static native long ThroughputStats_toJsonTree(long jarg1, ThroughputStats jarg1_);

  /**
   * Timestamp has two long fields, epoch and monotonic. new_Timestamp__SWIG_1 takes two longs, so
   * swapping them compiles silently.
   */
  public final static native long Timestamp_epoch_get(long jarg1, Timestamp jarg1_);
  public final static native void Timestamp_epoch_set(long jarg1, Timestamp jarg1_, long jarg2);
  public final static native long Timestamp_monotonic_get(long jarg1, Timestamp jarg1_);
  public final static native void Timestamp_monotonic_set(long jarg1, Timestamp jarg1_, long jarg2);

  /**
   * TraceHop has pings as a VectorTraceHost set with its wrapper, and ttl as a long.
   */
  public final static native long TraceHop_pings_get(long jarg1, TraceHop jarg1_);
  public final static native void TraceHop_pings_set(long jarg1, TraceHop jarg1_, long jarg2, VectorTraceHost jarg2_);
  public final static native long TraceHop_ttl_get(long jarg1, TraceHop jarg1_);
  public final static native void TraceHop_ttl_set(long jarg1, TraceHop jarg1_, long jarg2);

  /**
   * TraceHostLastState_get returns an int constant. TraceHost_state is an int, so the two can be
   * compared directly.
   */
  public final static native int TraceHostLastState_get();
  /**
   * TraceHost holds an Error handle, an ip String, an int mtu, a short rttl, an int state and a
   * long timeMicros.
   */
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

  /**
   * TraceRouteConfig_SWIGUpcast converts the config for its superclass wrapper.
   */
  public final static native long TraceRouteConfig_SWIGUpcast(long jarg1);

  /**
   * getFd returns an int, and getIpAddresses returns a bare handle. getProto returns an int, and
   * isV6 a boolean.
   */
  public final static native int TraceRouteSocket_getFd(long jarg1, TraceRouteSocket jarg1_);
  public final static native long TraceRouteSocket_getIpAddresses(long jarg1, TraceRouteSocket jarg1_);
  public final static native int TraceRouteSocket_getProto(long jarg1, TraceRouteSocket jarg1_);
  public final static native boolean TraceRouteSocket_isV6(long jarg1, TraceRouteSocket jarg1_);

  /**
   * begin and beginSync are separate entries. Both return nothing, so results arrive through an
   * ITraceListener set with setListener.
   */
  public final static native void TraceRoute_begin(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_beginSync(long jarg1, TraceRoute jarg1_);

  /**
   * delete_TraceRoute frees what TraceRoute_create or new_TraceRoute returned. A handle must not
   * be used after it is freed.
   */
  public final static native void delete_TraceRoute(long jarg1);
  /**
   * TraceRoute_create takes the same arguments as new_TraceRoute minus its trailing long.
   */
  public final static native long TraceRoute_create(String jarg1, int jarg2, int jarg3, long jarg4, INameResolver jarg4_, long jarg5, SuiteClock jarg5_, long jarg6, IThreadFactory jarg6_);
  /**
   * run and cancel take only the trace. setListener takes an ITraceListener with its wrapper, so
   * it must be called before run for callbacks to be delivered.
   */
  public final static native void TraceRoute_run(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_cancel(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_setListener(long jarg1, TraceRoute jarg1_, long jarg2, ITraceListener jarg2_);
  /**
   * getElapsedTimeMicros returns a long. The maximum trace duration has a long getter and a long
   * setter.
   */
  public final static native long TraceRoute_getElapsedTimeMicros(long jarg1, TraceRoute jarg1_);
  public final static native void TraceRoute_setMaxTraceDuration(long jarg1, TraceRoute jarg1_, long jarg2);
  public final static native long TraceRoute_getMaxTraceDuration(long jarg1, TraceRoute jarg1_);
  /**
   * The traceroute failure codes are int constants. Compare TraceHost_state and listener error
   * codes against these getters, not against literals.
   */
  public final static native int TracerouteFailedUnreachable_get();
  public final static native int TracerouteFailedTimeout_get();
  public final static native int TracerouteFailedHostUnreachable_get();
  public final static native int TracerouteFailedNetworkUnreachable_get();
  public final static native int TracerouteFailedTTLExceeded_get();
  public final static native int TracerouteFailedNoResponse_get();
  public final static native int TracerouteFailedPortUnreachable_get();
  /**
   * kDefaultPacketLossDuration is an int while kDefaultPacketLossDelay is a long, so the two
   * defaults do not share a type.
   */
  public final static native int kDefaultPacketLossDuration_get();
  /**
   * The stage name constants are Strings read from native code. Compare them with equals, because
   * each call may return a new String object.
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
   * These getters give the native defaults for the Engine and ConnectionScaling fields above, each
   * in the same Java type as the field it matches.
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
  /**
   * kBytesTransferredKey, kElapsedTimeKey, kIndexKey and kTypeKey are String keys read from native
   * code.
   */
  public final static native String kBytesTransferredKey_get();
  public final static native String kElapsedTimeKey_get();
  public final static native String kIndexKey_get();
  public final static native String kTypeKey_get();
  public final static native double kDefaultPacketLossCutoffPercentage_get();
  public final static native long kDefaultPacketLossDelay_get();
  /**
   * kFastEmaPeriod and kSlowEmaPeriod are int defaults, in the same type as StableStopConfig's
   * fastEmaPeriod and slowEmaPeriod.
   */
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
  /**
   * The getter's name is spelt kUsePlaformSockets, and it binds only under that exact spelling.
   */
  public final static native boolean kUsePlaformSockets_get();
  public final static native String kMetadata_get();
  public final static native String kCpuMetrics_get();
  public final static native String kServerHostAuth_get();

  /**
   * delete_ methods take the bare pointer with no wrapper. Each handle returned by a new_ call
   * should be passed to its type's delete_ exactly once and not used afterwards.
   */
  public final static native void delete_ConnectionStrategyConfig(long jarg1);
  public final static native void delete_ConnectionStrategy(long jarg1);
  /**
   * new_ConnectionSample takes two longs, and ConnectionSample has two long fields, bytes and
   * elapsed.
   */
  public final static native long new_ConnectionSample(long jarg1, long jarg2);
  public final static native void delete_ConnectionSample(long jarg1);
  /**
   * Several constructors take an IThreadFactory wrapper: AggregateConnectionStats,
   * DnsQueryRecorder, LatencyStats, SuiteStats, ThroughputStats, ResolverCache and
   * CommandEncryptor.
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
   * new_ConnectionResolver form 0 takes a bare long, a SuiteConfig, a StageConfig, an
   * ISocketFactory and another bare long. Form 1 builds from an existing resolver and a
   * StageConfig.
   */
  public final static native long new_ConnectionResolver__SWIG_0(long jarg1, long jarg2, SuiteConfig jarg2_, long jarg3, StageConfig jarg3_, long jarg4, ISocketFactory jarg4_, long jarg5);
  public final static native long new_ConnectionResolver__SWIG_1(long jarg1, ConnectionResolver jarg1_, long jarg2, StageConfig jarg2_);
  public final static native void delete_ConnectionResolver(long jarg1);
  /**
   * getLatencyMethod form 0 maps a String to an int. Forms 1 and 2 map an int back to a String,
   * form 1 with an extra boolean.
   */
  public final static native int getLatencyMethod__SWIG_0(String jarg1);
  public final static native String getLatencyMethod__SWIG_1(int jarg1, boolean jarg2);
  public final static native String getLatencyMethod__SWIG_2(int jarg1);
  public final static native void delete_StringMap(long jarg1);
  public final static native void delete_StringMap_Iterator(long jarg1);
  /**
   * USE_NAMED_SEMAPHORES_get returns an int constant, alongside HAVE_SEM_VALUE_get.
   */
  public final static native int USE_NAMED_SEMAPHORES_get();

  /**
   * Url has an int port and String fields for protocol, domain, basePath, directory and filename.
   * to_string rebuilds the text from them on each call.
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
   * isUrl is static and takes a String, so it can test text before new_Url is called.
   */
  public final static native boolean isUrl(String jarg1);
  public final static native void delete_Timestamp(long jarg1);
  /**
   * convert takes a VectorUint8 with its wrapper and returns a bare long.
   */
  public final static native long convert(long jarg1, VectorUint8 jarg1_);
  public final static native void delete_Session(long jarg1);
  public final static native String TypeName(int jarg1);
  public final static native void delete_DequeInt64Pair(long jarg1);
  public final static native void delete_Error(long jarg1);
  public final static native void delete_DynamicStopReading(long jarg1);
  public final static native void delete_DequeConnectionStats(long jarg1);
  public final static native void delete_DequeConnectionStatsPtr(long jarg1);
  public final static native void delete_Dynamic_Scaling(long jarg1);
  public final static native void delete_ServerConnection(long jarg1);
  public final static native void delete_ListError(long jarg1);
  public final static native void delete_ListError_Iterator(long jarg1);
  public final static native void delete_License(long jarg1);

  /**
   * new_Binding comes in three forms: an int and a String, an int alone, or nothing.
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
   * The Vector types follow java.util.AbstractList's shape. doAdd form 0 appends, form 1 inserts
   * at an int index, doSet and doRemove return the element they replace or remove, and doSize and
   * doCapacity return ints.
   */
  public final static native void VectorPingDetails_clear(long jarg1, VectorPingDetails jarg1_);
  public final static native void VectorPingDetails_doAdd__SWIG_0(long jarg1, VectorPingDetails jarg1_, long jarg2, PingDetails jarg2_);
  public final static native void VectorPingDetails_doAdd__SWIG_1(long jarg1, VectorPingDetails jarg1_, int jarg2, long jarg3, PingDetails jarg3_);
  public final static native int VectorPingDetails_doCapacity(long jarg1, VectorPingDetails jarg1_);
  public final static native long VectorPingDetails_doGet(long jarg1, VectorPingDetails jarg1_, int jarg2);
  public final static native long VectorPingDetails_doRemove(long jarg1, VectorPingDetails jarg1_, int jarg2);
  /**
   * doRemoveRange takes a start index and an end index, as AbstractList.removeRange does, where
   * the end index is exclusive; for example (1, 3) names positions 1 and 2.
   */
  public final static native void VectorPingDetails_doRemoveRange(long jarg1, VectorPingDetails jarg1_, int jarg2, int jarg3);
  /**
   * doReserve takes an int capacity. doCapacity can be read afterwards to confirm the capacity the
   * native side set.
   */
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
  /**
   * VectorUint8 elements cross as short. A value read back may lie above 127, which a Java byte
   * cannot hold; for example 200 stays 200 as a short but would be -56 as a byte.
   */
  public final static native void VectorUint8_clear(long jarg1, VectorUint8 jarg1_);
  public final static native void VectorUint8_doAdd__SWIG_0(long jarg1, VectorUint8 jarg1_, short jarg2);
  public final static native void VectorUint8_doAdd__SWIG_1(long jarg1, VectorUint8 jarg1_, int jarg2, short jarg3);
  public final static native int VectorUint8_doCapacity(long jarg1, VectorUint8 jarg1_);
  public final static native short VectorUint8_doGet(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native short VectorUint8_doRemove(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native void VectorUint8_doRemoveRange(long jarg1, VectorUint8 jarg1_, int jarg2, int jarg3);
  public final static native void VectorUint8_doReserve(long jarg1, VectorUint8 jarg1_, int jarg2);
  public final static native short VectorUint8_doSet(long jarg1, VectorUint8 jarg1_, int jarg2, short jarg3);
  public final static native int VectorUint8_doSize(long jarg1, VectorUint8 jarg1_);
  public final static native boolean VectorUint8_isEmpty(long jarg1, VectorUint8 jarg1_);
  /**
   * The name begins with two underscores, so its native symbol begins with _1_1 after the class
   * part: Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI__1_1linux_1_1_1get.
   */
  public final static native int __linux___get();

  /**
   * Each delete_ here frees one native object through its bare pointer. Calling one twice on the
   * same pointer frees the same memory twice.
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
   * Most constructors return a bare pointer to a new native object, which the caller wraps and
   * later passes to the matching delete_.
   */
  public final static native long new_AESEncryptor();
  public final static native long new_AddressResolutionReport();
  public final static native long new_AddressResolutionReport_ReportEntry();
  /**
   * AggregatedMeasurement has a no-argument form and a four-long form. The four longs compile in
   * any order.
   */
  public final static native long new_AggregatedMeasurement__SWIG_0();
  public final static native long new_AggregatedMeasurement__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long new_CommandEncryptor(long jarg1, IEncryptor jarg1_, long jarg2, IThreadFactory jarg2_, long jarg3);
  /**
   * ConnectionScaling form 0 takes a single bare long.
   */
  public final static native long new_ConnectionScaling__SWIG_0(long jarg1);

  /**
   * The no-argument form leaves all three fields to the native side. The form that follows takes a
   * boolean, a long and a short, one per field, so its arguments cannot be swapped.
   */
  public final static native long new_ConnectionScaling__SWIG_1();
  /**
   * A __SWIG_n suffix keeps each overload under its own native symbol. Underscores are escaped in
   * JNI symbol names, so new_Dynamic__SWIG_1 binds to
   * Java_com_dranenor_sharedsuite_internal_libooklasuiteJNI_new_1Dynamic_1_1SWIG_11. A misspelt
   * suffix fails only when the method is first called, not when the class loads.
   */
  public final static native long new_ConnectionScaling__SWIG_2(boolean jarg1, long jarg2, short jarg3);
  public final static native long new_ConnectionStats(long jarg1, AggregateConnectionStats jarg1_, long jarg2, long jarg3);
  /**
   * new_ConnectionStrategyConfig takes an int enumerator. ConnectionStrategyConfig_type reads and
   * writes the same kind of value.
   */
  public final static native long new_ConnectionStrategyConfig(int jarg1);
  /**
   * new_ConnectionStrategyMap comes in two forms: empty, or built from another map with its
   * wrapper.
   */
  public final static native long new_ConnectionStrategyMap__SWIG_0();
  public final static native long new_ConnectionStrategyMap__SWIG_1(long jarg1, ConnectionStrategyMap jarg1_);
  /**
   * Each deque has four constructors: empty, a count with a fill value, a bare long alone, or
   * another deque of the same kind.
   */
  public final static native long new_DequeConnectionStats__SWIG_0();
  public final static native long new_DequeConnectionStats__SWIG_1(long jarg1, long jarg2, ConnectionStats jarg2_);
  public final static native long new_DequeConnectionStats__SWIG_2(long jarg1);
  public final static native long new_DequeConnectionStats__SWIG_3(long jarg1, DequeConnectionStats jarg1_);
  public final static native long new_DequeConnectionStatsPtr__SWIG_0();
  public final static native long new_DequeConnectionStatsPtr__SWIG_1(long jarg1, long jarg2, ConnectionStats jarg2_);
  public final static native long new_DequeConnectionStatsPtr__SWIG_2(long jarg1);
  public final static native long new_DequeConnectionStatsPtr__SWIG_3(long jarg1, DequeConnectionStats jarg1_);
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
  /**
   * DeviceDiscovery forms 2 and 3 take (boolean, short, boolean) and (boolean, short), so only
   * form 2 sets both booleans.
   */
  public final static native long new_DeviceDiscovery__SWIG_0(long jarg1);
  public final static native long new_DeviceDiscovery__SWIG_1();
  public final static native long new_DeviceDiscovery__SWIG_2(boolean jarg1, short jarg2, boolean jarg3);
  public final static native long new_DeviceDiscovery__SWIG_3(boolean jarg1, short jarg2);
  /**
   * DnsConfig comes as an int, nothing, or a bare long.
   */
  public final static native long new_DnsConfig__SWIG_0(int jarg1);
  public final static native long new_DnsConfig__SWIG_1();
  public final static native long new_DnsConfig__SWIG_2(long jarg1);
  public final static native long new_DnsQueryRecorder(long jarg1, IThreadFactory jarg1_);
  public final static native long new_DnsQueryResult();
  public final static native long new_DynamicStopReading();
  /**
   * Dynamic.Scaling comes empty or with two ConnectionScaling wrappers.
   */
  public final static native long new_Dynamic_Scaling__SWIG_0();
  public final static native long new_Dynamic_Scaling__SWIG_1(long jarg1, ConnectionScaling jarg1_, long jarg2, ConnectionScaling jarg2_);
  /**
   * Dynamic form 1 takes twelve values, including two ConnectionScaling wrappers. Form 2 takes a
   * StableStopConfig and two ConnectionScaling wrappers.
   */
  public final static native long new_Dynamic__SWIG_0();
  public final static native long new_Dynamic__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6, long jarg7, ConnectionScaling jarg7_, long jarg8, ConnectionScaling jarg8_, boolean jarg9, boolean jarg10);
  public final static native long new_Dynamic__SWIG_2(long jarg1, StableStopConfig jarg1_, long jarg2, ConnectionScaling jarg2_, long jarg3, ConnectionScaling jarg3_);
  public final static native long new_Dynamic__SWIG_3(long jarg1);
  /**
   * Engine comes from a bare long or with no arguments.
   */
  public final static native long new_Engine__SWIG_0(long jarg1);
  public final static native long new_Engine__SWIG_1();
  /**
   * new_Error has six forms. Forms 2 and 5 attach an Error wrapper, and form 3 attaches a
   * ListError wrapper, each staying reachable only for the call.
   */
  public final static native long new_Error__SWIG_0();
  public final static native long new_Error__SWIG_1(int jarg1, String jarg2);
  public final static native long new_Error__SWIG_2(int jarg1, String jarg2, long jarg3, Error jarg3_);
  public final static native long new_Error__SWIG_3(int jarg1, String jarg2, long jarg3, ListError jarg3_);
  public final static native long new_Error__SWIG_4(int jarg1, int jarg2, String jarg3);
  public final static native long new_Error__SWIG_5(int jarg1, int jarg2, String jarg3, long jarg4, Error jarg4_);
  /**
   * GDPR comes as (int, String), an int alone, or nothing.
   */
  public final static native long new_GDPR__SWIG_0(int jarg1, String jarg2);
  public final static native long new_GDPR__SWIG_1(int jarg1);
  public final static native long new_GDPR__SWIG_2();
  /**
   * Host form 0 adds a Java char, a 16-bit UTF-16 unit, after the domain and port.
   */
  public final static native long new_Host__SWIG_0(String jarg1, int jarg2, char jarg3);
  public final static native long new_Host__SWIG_1(String jarg1, int jarg2);
  public final static native long new_Host__SWIG_2(String jarg1);
  /**
   * Ten no-argument constructors sit here. Eight of them, all except IAnalyticsTracker and
   * ISocket_InterfaceInfo, have a director_connect above for Java implementations.
   */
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
  /**
   * Int64Pair comes empty, from two longs, or from a bare long with an Int64Pair wrapper.
   */
  public final static native long new_Int64Pair__SWIG_0();
  public final static native long new_Int64Pair__SWIG_1(long jarg1, long jarg2);
  public final static native long new_Int64Pair__SWIG_2(long jarg1, Int64Pair jarg1_);
  public final static native long new_InvalidTimestampNotice();
  public final static native long new_IpInfo();
  /**
   * IpLookup form 0 takes ResolvedAddresses, Server and ISocketFactory wrappers. Form 1 takes two
   * bare longs, a factory and a short.
   */
  public final static native long new_IpLookup__SWIG_0(long jarg1, ResolvedAddresses jarg1_, long jarg2, Server jarg2_, long jarg3, ISocketFactory jarg3_);
  public final static native long new_IpLookup__SWIG_1(long jarg1, long jarg2, ISocketFactory jarg2_, short jarg3);
  public final static native long new_LatencyDetailsStats();
  public final static native long new_LatencyStats(long jarg1, IThreadFactory jarg1_);
  /**
   * Latency forms 0 to 3 drop one trailing value each, from (int, long, short) down to nothing.
   * Form 4 takes a single bare long.
   */
  public final static native long new_Latency__SWIG_0(int jarg1, long jarg2, short jarg3);
  public final static native long new_Latency__SWIG_1(int jarg1, long jarg2);
  public final static native long new_Latency__SWIG_2(int jarg1);
  public final static native long new_Latency__SWIG_3();
  public final static native long new_Latency__SWIG_4(long jarg1);
  /**
   * License comes with two Strings, one, or none.
   */
  public final static native long new_License__SWIG_0(String jarg1, String jarg2);
  public final static native long new_License__SWIG_1(String jarg1);
  public final static native long new_License__SWIG_2();
  /**
   * ListError comes empty, from another list, or as an int count with an Error fill value.
   */
  public final static native long new_ListError__SWIG_0();
  public final static native long new_ListError__SWIG_1(long jarg1, ListError jarg1_);
  public final static native long new_ListError__SWIG_2(int jarg1, long jarg2, Error jarg2_);
  /**
   * LoadedLatencyConfig forms 1 to 6 take 8 minus the form number of arguments, from seven down to
   * two. Form 0 takes nothing, and form 7 takes a bare long.
   */
  public final static native long new_LoadedLatencyConfig__SWIG_0();
  public final static native long new_LoadedLatencyConfig__SWIG_1(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5, int jarg6, boolean jarg7);
  public final static native long new_LoadedLatencyConfig__SWIG_2(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5, int jarg6);
  public final static native long new_LoadedLatencyConfig__SWIG_3(boolean jarg1, boolean jarg2, long jarg3, long jarg4, int jarg5);
  public final static native long new_LoadedLatencyConfig__SWIG_4(boolean jarg1, boolean jarg2, long jarg3, long jarg4);
  public final static native long new_LoadedLatencyConfig__SWIG_5(boolean jarg1, boolean jarg2, long jarg3);
  public final static native long new_LoadedLatencyConfig__SWIG_6(boolean jarg1, boolean jarg2);
  public final static native long new_LoadedLatencyConfig__SWIG_7(long jarg1);
  /**
   * new_Lock takes nothing, and new_LockRef takes a bare long.
   */
  public final static native long new_Lock();
  public final static native long new_LockRef(long jarg1);
  public final static native long new_LookupConnectionStrategy(int jarg1);
  /**
   * Measurement form 2 drops the last double of form 1, and that value is left to the native side.
   */
  public final static native long new_Measurement__SWIG_0();
  public final static native long new_Measurement__SWIG_1(int jarg1, long jarg2, double jarg3, double jarg4);
  public final static native long new_Measurement__SWIG_2(int jarg1, long jarg2, double jarg3);
  /**
   * NameResolver comes empty or with a SuiteClock, a DnsQueryRecorder and a DnsConfig, each with
   * its wrapper.
   */
  public final static native long new_NameResolver__SWIG_0();
  public final static native long new_NameResolver__SWIG_1(long jarg1, SuiteClock jarg1_, long jarg2, DnsQueryRecorder jarg2_, long jarg3, DnsConfig jarg3_);
  /**
   * PacketLoss forms 0 to 3 take four to one values, dropping the trailing double, int and long in
   * turn. Form 4 takes nothing, and form 5 a bare long.
   */
  public final static native long new_PacketLoss__SWIG_0(long jarg1, long jarg2, int jarg3, double jarg4);
  public final static native long new_PacketLoss__SWIG_1(long jarg1, long jarg2, int jarg3);
  public final static native long new_PacketLoss__SWIG_2(long jarg1, long jarg2);
  public final static native long new_PacketLoss__SWIG_3(long jarg1);
  public final static native long new_PacketLoss__SWIG_4();
  public final static native long new_PacketLoss__SWIG_5(long jarg1);
  public final static native long new_PingDetails();
  /**
   * Each argument type here matches exactly one ProgressStatus field, so the argument order is
   * fixed by the compiler.
   */
  public final static native long new_ProgressStatus(boolean jarg1, long jarg2, InvalidTimestampNotice jarg2_, long jarg3, Reading jarg3_);
  public final static native long new_RandomString(String jarg1);
  /**
   * Reading form 1 takes ten values, including a Timestamp wrapper and an Error wrapper.
   */
  public final static native long new_Reading__SWIG_0();
  public final static native long new_Reading__SWIG_1(long jarg1, long jarg2, long jarg3, Timestamp jarg3_, long jarg4, long jarg5, double jarg6, int jarg7, long jarg8, Error jarg8_);
  /**
   * ResolvedAddresses takes a host String and a bare long.
   */
  public final static native long new_ResolvedAddresses(String jarg1, long jarg2);
  public final static native long new_ResolverCache(long jarg1, IThreadFactory jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, DnsQueryRecorder jarg4_);
  /**
   * RoundRobinConnectionStrategyConfig comes with two shorts, one, or none.
   */
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_0(short jarg1, short jarg2);
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_1(short jarg1);
  public final static native long new_RoundRobinConnectionStrategyConfig__SWIG_2();
  /**
   * RoundRobinConnectionStrategy builds from one Server or a VectorServerConfig, plus a bare long
   * and two shorts.
   */
  public final static native long new_RoundRobinConnectionStrategy__SWIG_0(long jarg1, Server jarg1_, long jarg2, short jarg3, short jarg4);
  public final static native long new_RoundRobinConnectionStrategy__SWIG_1(long jarg1, VectorServerConfig jarg1_, long jarg2, short jarg3, short jarg4);
  /**
   * SameServerConnectionStrategy takes a VectorServerConfig and a bare long.
   */
  public final static native long new_SameServerConnectionStrategy(long jarg1, VectorServerConfig jarg1_, long jarg2);
  public final static native long new_SameServerConnectionStrategyConfig();
  public final static native long new_Sample__SWIG_0();
  public final static native long new_Sample__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long new_Semaphore(long jarg1);
  public final static native long new_ServerAddressLookup();
  /**
   * ServerConnection form 1 takes a bare long and a SuiteServer wrapper.
   */
  public final static native long new_ServerConnection__SWIG_0();
  public final static native long new_ServerConnection__SWIG_1(long jarg1, long jarg2, SuiteServer jarg2_);
  /**
   * ServerSelectionConfig comes from a bare long or with no arguments.
   */
  public final static native long new_ServerSelectionConfig__SWIG_0(long jarg1);
  public final static native long new_ServerSelectionConfig__SWIG_1();
  public final static native long new_ServerSelectionResult();
  /**
   * ServerSelection takes a Session, optionally with an IServerSelectionListener wrapper.
   */
  public final static native long new_ServerSelection__SWIG_0(long jarg1, Session jarg1_, long jarg2, IServerSelectionListener jarg2_);
  public final static native long new_ServerSelection__SWIG_1(long jarg1, Session jarg1_);
  /**
   * Server comes empty, from (String, String, int), from (int, String, String, int), or from a
   * bare long and a boolean.
   */
  public final static native long new_Server__SWIG_0();
  public final static native long new_Server__SWIG_1(String jarg1, String jarg2, int jarg3);
  public final static native long new_Server__SWIG_2(int jarg1, String jarg2, String jarg3, int jarg4);
  public final static native long new_Server__SWIG_3(long jarg1, boolean jarg2);
  /**
   * Session takes an IFactory, optionally with a String.
   */
  public final static native long new_Session__SWIG_0(long jarg1, IFactory jarg1_, String jarg2);
  public final static native long new_Session__SWIG_1(long jarg1, IFactory jarg1_);
  public final static native long new_SingleServerConnectionStrategy();
  /**
   * SmoothingProgressListener takes an IProgressListener, optionally with a bare long, and then a
   * double.
   */
  public final static native long new_SmoothingProgressListener__SWIG_0(long jarg1, IProgressListener jarg1_, long jarg2, double jarg3);
  public final static native long new_SmoothingProgressListener__SWIG_1(long jarg1, IProgressListener jarg1_, long jarg2);
  public final static native long new_SmoothingProgressListener__SWIG_2(long jarg1, IProgressListener jarg1_);
  /**
   * SocketFactory comes empty or from a bare long.
   */
  public final static native long new_SocketFactory__SWIG_0();
  public final static native long new_SocketFactory__SWIG_1(long jarg1);
  /**
   * StableStop takes a StableStopConfig. StableStopConfig comes empty, with eight values, or from
   * a bare long.
   */
  public final static native long new_StableStop(long jarg1, StableStopConfig jarg1_);
  public final static native long new_StableStopConfig__SWIG_0();
  public final static native long new_StableStopConfig__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5, boolean jarg6, boolean jarg7, boolean jarg8);
  public final static native long new_StableStopConfig__SWIG_2(long jarg1);
  /**
   * StageConfig forms 1 to 14 take 15 minus the form number of arguments, from fourteen down to
   * one. Form 0 takes nothing, and form 15 takes a bare long, an int and an Engine.
   */
  public final static native long new_StageConfig__SWIG_0();
  public final static native long new_StageConfig__SWIG_1(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12, int jarg13, long jarg14, ConnectionStrategyMap jarg14_);
  public final static native long new_StageConfig__SWIG_10(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5);
  public final static native long new_StageConfig__SWIG_11(int jarg1, short jarg2, int jarg3, long jarg4);
  public final static native long new_StageConfig__SWIG_12(int jarg1, short jarg2, int jarg3);
  public final static native long new_StageConfig__SWIG_13(int jarg1, short jarg2);
  public final static native long new_StageConfig__SWIG_14(int jarg1);
  public final static native long new_StageConfig__SWIG_15(long jarg1, int jarg2, long jarg3, Engine jarg3_);
  public final static native long new_StageConfig__SWIG_2(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12, int jarg13);
  public final static native long new_StageConfig__SWIG_3(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11, int jarg12);
  public final static native long new_StageConfig__SWIG_4(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10, long jarg11);
  public final static native long new_StageConfig__SWIG_5(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9, boolean jarg10);
  public final static native long new_StageConfig__SWIG_6(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8, long jarg9);
  public final static native long new_StageConfig__SWIG_7(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7, long jarg8);
  public final static native long new_StageConfig__SWIG_8(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6, short jarg7);
  public final static native long new_StageConfig__SWIG_9(int jarg1, short jarg2, int jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * StringMap comes empty or as a copy source from another map's wrapper.
   */
  public final static native long new_StringMap__SWIG_0();
  public final static native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
  /**
   * SuiteClock takes an int clock enumerator and an ISystemClock wrapper.
   */
  public final static native long new_SuiteClock(int jarg1, long jarg2, ISystemClock jarg2_);
  /**
   * SuiteConfig comes empty, from one Server, or from engine, dynamic, selection, latency and
   * packet-loss configs plus either a VectorStageConfig or two StageConfigs.
   */
  public final static native long new_SuiteConfig__SWIG_0();
  public final static native long new_SuiteConfig__SWIG_1(long jarg1, Server jarg1_);
  public final static native long new_SuiteConfig__SWIG_2(long jarg1, Engine jarg1_, long jarg2, Dynamic jarg2_, long jarg3, ServerSelectionConfig jarg3_, long jarg4, Latency jarg4_, long jarg5, PacketLoss jarg5_, long jarg6, VectorStageConfig jarg6_);
  public final static native long new_SuiteConfig__SWIG_3(long jarg1, Engine jarg1_, long jarg2, Dynamic jarg2_, long jarg3, ServerSelectionConfig jarg3_, long jarg4, Latency jarg4_, long jarg5, PacketLoss jarg5_, long jarg6, StageConfig jarg6_, long jarg7, StageConfig jarg7_);
  /**
   * SuiteServer takes a bare long, an ISocketFactory, an INameResolver, a Server and a Binding.
   */
  public final static native long new_SuiteServer(long jarg1, long jarg2, ISocketFactory jarg2_, long jarg3, INameResolver jarg3_, long jarg4, Server jarg4_, long jarg5, Binding jarg5_);
  public final static native long new_SuiteStats(long jarg1, IThreadFactory jarg1_);
  /**
   * new_Suite form 1 leaves out the trailing IFactory wrapper of form 0.
   */
  public final static native long new_Suite__SWIG_0(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_, long jarg6, IFactory jarg6_);
  public final static native long new_Suite__SWIG_1(long jarg1, SuiteConfig jarg1_, long jarg2, ISocketFactory jarg2_, long jarg3, SuiteClock jarg3_, long jarg4, IThreadFactory jarg4_, long jarg5, DnsQueryRecorder jarg5_);
  public final static native long new_SystemClock();
  public final static native long new_TcpInfoStats(long jarg1);
  /**
   * Thread takes two bare longs, matching ThreadFactory_createThread.
   */
  public final static native long new_Thread(long jarg1, long jarg2);
  public final static native long new_ThreadFactory();
  /**
   * ThroughputCalculator forms 0 to 5 take 13 minus the form number of arguments, from thirteen
   * down to eight. Form 6 takes nothing.
   */
  public final static native long new_ThroughputCalculator__SWIG_0(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11, long jarg12, int jarg13);
  public final static native long new_ThroughputCalculator__SWIG_1(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11, long jarg12);
  public final static native long new_ThroughputCalculator__SWIG_2(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10, boolean jarg11);
  public final static native long new_ThroughputCalculator__SWIG_3(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9, int jarg10);
  public final static native long new_ThroughputCalculator__SWIG_4(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8, int jarg9);
  public final static native long new_ThroughputCalculator__SWIG_5(long jarg1, IThreadFactory jarg1_, long jarg2, SuiteClock jarg2_, long jarg3, StableStop jarg3_, long jarg4, long jarg5, int jarg6, int jarg7, short jarg8);
  public final static native long new_ThroughputCalculator__SWIG_6();
  /**
   * The collector takes a boolean and a bare long.
   */
  public final static native long new_ThroughputStatisticsCollector(boolean jarg1, long jarg2);
  public final static native long new_ThroughputStatistics__SWIG_0(long jarg1, long jarg2, long jarg3, long jarg4, short jarg5);
  public final static native long new_ThroughputStatistics__SWIG_1();
  public final static native long new_ThroughputStats(long jarg1, IThreadFactory jarg1_);
  /**
   * Timestamp comes empty or from two longs.
   */
  public final static native long new_Timestamp__SWIG_0();
  public final static native long new_Timestamp__SWIG_1(long jarg1, long jarg2);
  /**
   * TraceHop takes two bare longs.
   */
  public final static native long new_TraceHop(long jarg1, long jarg2);
  public final static native long new_TraceHost();
  /**
   * new_TraceRoute adds a trailing bare long to the arguments of TraceRoute_create.
   */
  public final static native long new_TraceRoute(String jarg1, int jarg2, int jarg3, long jarg4, INameResolver jarg4_, long jarg5, SuiteClock jarg5_, long jarg6, IThreadFactory jarg6_, long jarg7);
  /**
   * TraceRouteConfig takes one or two Strings.
   */
  public final static native long new_TraceRouteConfig__SWIG_0(String jarg1, String jarg2);
  public final static native long new_TraceRouteConfig__SWIG_1(String jarg1);
  /**
   * TraceRouteSocket comes empty or from ResolvedAddresses and a bare long.
   */
  public final static native long new_TraceRouteSocket__SWIG_0();
  public final static native long new_TraceRouteSocket__SWIG_1(long jarg1, ResolvedAddresses jarg1_, long jarg2);
  /**
   * Url takes a String, optionally with an int.
   */
  public final static native long new_Url__SWIG_0(String jarg1, int jarg2);
  public final static native long new_Url__SWIG_1(String jarg1);
  /**
   * Each Vector comes empty, from another vector of the same kind, or as an int count with a fill
   * element.
   */
  public final static native long new_VectorPingDetails__SWIG_0();
  public final static native long new_VectorPingDetails__SWIG_1(long jarg1, VectorPingDetails jarg1_);
  public final static native long new_VectorPingDetails__SWIG_2(int jarg1, long jarg2, PingDetails jarg2_);
  public final static native long new_VectorReportEntry__SWIG_0();
  public final static native long new_VectorReportEntry__SWIG_1(long jarg1, VectorReportEntry jarg1_);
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
  /**
   * VectorUint8 form 2 takes an int count and a short fill value.
   */
  public final static native long new_VectorUint8__SWIG_0();
  public final static native long new_VectorUint8__SWIG_1(long jarg1, VectorUint8 jarg1_);
  public final static native long new_VectorUint8__SWIG_2(int jarg1, short jarg2);
  /**
   * propertyTreeToJson takes a bare tree handle and up to three more values. Forms 0 to 3 drop
   * them in turn, from (boolean, long, boolean) down to none.
   */
  public final static native String propertyTreeToJson__SWIG_0(long jarg1, boolean jarg2, long jarg3, boolean jarg4);
  public final static native String propertyTreeToJson__SWIG_1(long jarg1, boolean jarg2, long jarg3);
  public final static native String propertyTreeToJson__SWIG_2(long jarg1, boolean jarg2);
  public final static native String propertyTreeToJson__SWIG_3(long jarg1);
  /**
   * rotN form 0 takes a bare long and a short. Form 1 takes a String, a bare long and a short, and
   * returns nothing, so its output can only reach the native memory that long refers to.
   */
  public final static native void rotN__SWIG_0(long jarg1, short jarg2);
  public final static native void rotN__SWIG_1(String jarg1, long jarg2, short jarg3);
  /**
   * stageNameToType and stageTypeToName convert between an int stage enumerator and a String name.
   */
  public final static native int stageNameToType(String jarg1);
  public final static native String stageTypeToName(int jarg1);
  /**
   * swig_module_init is private, so code outside this class cannot run it. The static initializer
   * below is its only caller.
   */
  private final static native void swig_module_init();

  static {
    // Runs once, when the first static method here triggers class initialization. If the native
    // library is not loaded by then, the UnsatisfiedLinkError escapes the initializer, the class
    // is marked unusable, and every later use throws NoClassDefFoundError.
    swig_module_init();
  }
  /**
   * unrotN sits after the static block, which makes no difference, because native methods bind by
   * name and the initializer runs before any method here executes. Its two forms mirror rotN's.
   */
  public final static native void unrotN__SWIG_0(long jarg1, short jarg2);
  public final static native void unrotN__SWIG_1(String jarg1, long jarg2, short jarg3);
}
