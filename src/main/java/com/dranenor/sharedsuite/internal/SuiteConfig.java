/*
 * Wraps a native suite configuration held by the pointer in swigCPtr, and forwards every getter
 * and setter to a static native method with that pointer and this wrapper. Sub-configurations come
 * back as new wrapper objects around native pointers, and only some of those wrappers own their
 * native object. Setters pass a sub-object's pointer along with the object itself. The swigCMemOwn
 * flag decides whether delete, called directly or from finalize, frees the native object, and the
 * public constructors always create an owned one.
 */
package com.dranenor.sharedsuite.internal;

public class SuiteConfig {
  /**
   * Address of the native configuration; it is 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is the one that frees the native object in delete.
   */
  private transient boolean swigCMemOwn;

  protected SuiteConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null sub-object passed to a setter or constructor reaches native code
   * as a zero pointer.
   */
  protected static long getCPtr(SuiteConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addStage(StageConfig stage) {
    libooklasuiteJNI.SuiteConfig_addStage(swigCPtr, this, StageConfig.getCPtr(stage), stage);
  }

  /**
   * Synchronized and safe to repeat: the flag is cleared before the native free and the pointer is
   * zeroed, so a second call or the later finalize frees nothing. A wrapper that does not own its
   * object only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_SuiteConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned wrapper is created as owner, so its own delete frees the native Binding; getDns
   * works the same way.
   */
  public Binding getBinding() {
    return new Binding(libooklasuiteJNI.SuiteConfig_getBinding(swigCPtr, this), true);
  }

  /**
   * The wrapper is created as non-owner, so deleting it only clears its pointer. The same holds
   * for the Dynamic, Engine, first-server, loaded-latency, packet-loss, server-selection,
   * server-vector and stage-vector getters; among the object getters, only Binding and Dns return
   * owners.
   */
  public DeviceDiscovery getDeviceDiscovery() {
    return new DeviceDiscovery(libooklasuiteJNI.SuiteConfig_getDeviceDiscovery(swigCPtr, this), false);
  }

  public DnsConfig getDns() {
    return new DnsConfig(libooklasuiteJNI.SuiteConfig_getDns(swigCPtr, this), true);
  }

  public Dynamic getDynamic() {
    return new Dynamic(libooklasuiteJNI.SuiteConfig_getDynamic(swigCPtr, this), false);
  }

  public boolean getEnableRotN() {
    return libooklasuiteJNI.SuiteConfig_getEnableRotN(swigCPtr, this);
  }

  public Engine getEngine() {
    return new Engine(libooklasuiteJNI.SuiteConfig_getEngine(swigCPtr, this), false);
  }

  public Server getFirstServerUnderTest() {
    return new Server(libooklasuiteJNI.SuiteConfig_getFirstServerUnderTest(swigCPtr, this), false);
  }

  public LoadedLatencyConfig getLoadedLatency() {
    return new LoadedLatencyConfig(libooklasuiteJNI.SuiteConfig_getLoadedLatency(swigCPtr, this), false);
  }

  public PacketLoss getPacketLoss() {
    return new PacketLoss(libooklasuiteJNI.SuiteConfig_getPacketLoss(swigCPtr, this), false);
  }

  /**
   * The stage type goes to native code as its integer value, and the result is mapped back through
   * swigToEnum. A null type throws NullPointerException before any native call.
   */
  public BandwidthMeasureMethod getPrimaryMeasureMethod(StageType type) {
    return BandwidthMeasureMethod.swigToEnum(libooklasuiteJNI.SuiteConfig_getPrimaryMeasureMethod(swigCPtr, this, type.swigValue()));
  }

  public ServerSelectionConfig getServerSelection() {
    return new ServerSelectionConfig(libooklasuiteJNI.SuiteConfig_getServerSelection(swigCPtr, this), false);
  }

  public VectorServerConfig getServersUnderTest() {
    return new VectorServerConfig(libooklasuiteJNI.SuiteConfig_getServersUnderTest(swigCPtr, this), false);
  }

  public VectorStageConfig getStages() {
    return new VectorStageConfig(libooklasuiteJNI.SuiteConfig_getStages(swigCPtr, this), false);
  }

  public long getUpdateSleepDelay() {
    return libooklasuiteJNI.SuiteConfig_getUpdateSleepDelay(swigCPtr, this);
  }

  public short getUpdatesPerSecond() {
    return libooklasuiteJNI.SuiteConfig_getUpdatesPerSecond(swigCPtr, this);
  }

  public String getUuid() {
    return libooklasuiteJNI.SuiteConfig_getUuid(swigCPtr, this);
  }

  public void setBinding(Binding b) {
    libooklasuiteJNI.SuiteConfig_setBinding(swigCPtr, this, Binding.getCPtr(b), b);
  }

  public void setDeviceDiscovery(DeviceDiscovery discovery) {
    libooklasuiteJNI.SuiteConfig_setDeviceDiscovery(swigCPtr, this, DeviceDiscovery.getCPtr(discovery), discovery);
  }

  public void setDns(DnsConfig dns) {
    libooklasuiteJNI.SuiteConfig_setDns(swigCPtr, this, DnsConfig.getCPtr(dns), dns);
  }

  public void setDynamic(Dynamic d) {
    libooklasuiteJNI.SuiteConfig_setDynamic(swigCPtr, this, Dynamic.getCPtr(d), d);
  }

  public void setEnableRotN(boolean value) {
    libooklasuiteJNI.SuiteConfig_setEnableRotN(swigCPtr, this, value);
  }

  public void setEngine(Engine e) {
    libooklasuiteJNI.SuiteConfig_setEngine(swigCPtr, this, Engine.getCPtr(e), e);
  }

  public void setLoadedLatency(LoadedLatencyConfig ll) {
    libooklasuiteJNI.SuiteConfig_setLoadedLatency(swigCPtr, this, LoadedLatencyConfig.getCPtr(ll), ll);
  }

  public void setPacketLoss(PacketLoss pl) {
    libooklasuiteJNI.SuiteConfig_setPacketLoss(swigCPtr, this, PacketLoss.getCPtr(pl), pl);
  }

  public void setServerSelection(ServerSelectionConfig ss) {
    libooklasuiteJNI.SuiteConfig_setServerSelection(swigCPtr, this, ServerSelectionConfig.getCPtr(ss), ss);
  }

  /**
   * Takes a single server, while setServersUnderTest below replaces the whole server vector.
   */
  public void setServerUnderTest(Server server) {
    libooklasuiteJNI.SuiteConfig_setServerUnderTest(swigCPtr, this, Server.getCPtr(server), server);
  }

  public void setServersUnderTest(VectorServerConfig servers) {
    libooklasuiteJNI.SuiteConfig_setServersUnderTest(swigCPtr, this, VectorServerConfig.getCPtr(servers), servers);
  }

  public void setStages(VectorStageConfig vector) {
    libooklasuiteJNI.SuiteConfig_setStages(swigCPtr, this, VectorStageConfig.getCPtr(vector), vector);
  }

  public void setUpdatesPerSecond(short ups) {
    libooklasuiteJNI.SuiteConfig_setUpdatesPerSecond(swigCPtr, this, ups);
  }

  public void setUuid(String uuid) {
    libooklasuiteJNI.SuiteConfig_setUuid(swigCPtr, this, uuid);
  }

  /**
   * Changes only who frees the native object; the pointer is left as it is.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Creates an empty native configuration that this wrapper owns.
   */
  public SuiteConfig() {
    this(libooklasuiteJNI.new_SuiteConfig__SWIG_0(), true);
  }

  /**
   * Builds a native configuration from one server; the result is owned by this wrapper.
   */
  public SuiteConfig(Server singleServer) {
    this(libooklasuiteJNI.new_SuiteConfig__SWIG_1(Server.getCPtr(singleServer), singleServer), true);
  }

  /**
   * The full form takes the stages as one vector, while the next constructor takes separate
   * download and upload stages instead.
   */
  public SuiteConfig(Engine engine, Dynamic dynamic, ServerSelectionConfig serverSelection, Latency latency, PacketLoss packetLoss, VectorStageConfig stages) {
    this(libooklasuiteJNI.new_SuiteConfig__SWIG_2(Engine.getCPtr(engine), engine, Dynamic.getCPtr(dynamic), dynamic, ServerSelectionConfig.getCPtr(serverSelection), serverSelection, Latency.getCPtr(latency), latency, PacketLoss.getCPtr(packetLoss), packetLoss, VectorStageConfig.getCPtr(stages), stages), true);
  }

  public SuiteConfig(Engine engine, Dynamic dynamic, ServerSelectionConfig serverSelection, Latency latency, PacketLoss packetLoss, StageConfig downloadStage, StageConfig uploadStage) {
    this(libooklasuiteJNI.new_SuiteConfig__SWIG_3(Engine.getCPtr(engine), engine, Dynamic.getCPtr(dynamic), dynamic, ServerSelectionConfig.getCPtr(serverSelection), serverSelection, Latency.getCPtr(latency), latency, PacketLoss.getCPtr(packetLoss), packetLoss, StageConfig.getCPtr(downloadStage), downloadStage, StageConfig.getCPtr(uploadStage), uploadStage), true);
  }

}
