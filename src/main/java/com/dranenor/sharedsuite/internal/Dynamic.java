/*
 * Wraps a native object that holds a scaling part and a stable-stop part, and nests Scaling, which
 * wraps a download and an upload part in the same way. Every accessor hands the stored address and
 * the wrapper itself to a static JNI bridge method, so no field values are kept on the Java side.
 * Objects made by the public constructors own their native memory and free it in delete. Wrappers
 * returned by getters own nothing. Calling delete or swigRelease ends the object's use, and
 * finalize is only a late fallback.
 */
package com.dranenor.sharedsuite.internal;

public class Dynamic {
  /**
   * Address of the native object; 0 means nothing is attached, either because none was given or
   * because delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete and swigRelease both clear it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating; pass true only when no other wrapper will free
   * the same object.
   */
  protected Dynamic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument gives 0, which is how a null Java value reaches the bridge as a null address.
   */
  protected static long getCPtr(Dynamic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. The flag is cleared before delete, so delete only
   * zeroes the address instead of freeing it, and the old address is returned. A non-owning
   * wrapper throws, and null gives 0.
   */
  protected static long swigRelease(Dynamic obj) {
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
   * Runs delete when the collector reclaims the wrapper; delete returns at once when the address
   * is already 0, so an earlier explicit delete turns this into a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see the flag set and free the object twice. The flag
   * is cleared before the native free, and the address is zeroed even for non-owning wrappers, so
   * later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Dynamic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wrapper is built with ownership false, so deleting it never frees the native
   * part; a 0 address from the bridge becomes null.
   */
  public Scaling getScaling() {
    long cPtr = libooklasuiteJNI.Dynamic_scaling_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Scaling(cPtr, false);
  }

  public StableStopConfig getStableStop() {
    long cPtr = libooklasuiteJNI.Dynamic_stableStop_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StableStopConfig(cPtr, false);
  }

  /**
   * Sends the value's address together with the value itself, which keeps the Java wrapper
   * reachable while the native call runs; a null value is sent as address 0.
   */
  public void setScaling(Scaling value) {
    libooklasuiteJNI.Dynamic_scaling_set(swigCPtr, this, Scaling.getCPtr(value), value);
  }

  public void setStableStop(StableStopConfig value) {
    libooklasuiteJNI.Dynamic_stableStop_set(
        swigCPtr, this, StableStopConfig.getCPtr(value), value);
  }

  /**
   * Allocates a new native object and takes ownership of it.
   */
  public Dynamic() {
    this(libooklasuiteJNI.new_Dynamic__SWIG_0(), true);
  }

  /**
   * Each ConnectionScaling argument is sent as address plus wrapper, and a null one is sent as
   * address 0.
   */
  public Dynamic(
      int maxConnections,
      int initialConnectionsDownload,
      int initialConnectionsUpload,
      int maxConnectionsAddedPerStabilityLoop,
      boolean ipv4,
      boolean ipv6,
      ConnectionScaling download,
      ConnectionScaling upload,
      boolean mainThreadQueueingEnabled,
      boolean callbackQueueingEnabled) {
    this(
        libooklasuiteJNI.new_Dynamic__SWIG_1(
            maxConnections,
            initialConnectionsDownload,
            initialConnectionsUpload,
            maxConnectionsAddedPerStabilityLoop,
            ipv4,
            ipv6,
            ConnectionScaling.getCPtr(download),
            download,
            ConnectionScaling.getCPtr(upload),
            upload,
            mainThreadQueueingEnabled,
            callbackQueueingEnabled),
        true);
  }

  public Dynamic(StableStopConfig stableStop, ConnectionScaling download, ConnectionScaling upload) {
    this(
        libooklasuiteJNI.new_Dynamic__SWIG_2(
            StableStopConfig.getCPtr(stableStop),
            stableStop,
            ConnectionScaling.getCPtr(download),
            download,
            ConnectionScaling.getCPtr(upload),
            upload),
        true);
  }

  /**
   * Builds the native object from an opaque document handle; only the handle's address is passed,
   * not the handle object.
   */
  public Dynamic(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t document) {
    this(
        libooklasuiteJNI.new_Dynamic__SWIG_3(
            SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(document)),
        true);
  }

  /**
   * Uses the same ownership scheme as the outer class, applied to the download and upload pair.
   */
  public static class Scaling {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Scaling(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Scaling obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Scaling obj) {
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libooklasuiteJNI.delete_Dynamic_Scaling(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns a non-owning view of the native download part, or null when the bridge gives address
     * 0.
     */
    public ConnectionScaling getDownload() {
      long cPtr = libooklasuiteJNI.Dynamic_Scaling_download_get(swigCPtr, this);
      return (cPtr == 0) ? null : new ConnectionScaling(cPtr, false);
    }

    public ConnectionScaling getUpload() {
      long cPtr = libooklasuiteJNI.Dynamic_Scaling_upload_get(swigCPtr, this);
      return (cPtr == 0) ? null : new ConnectionScaling(cPtr, false);
    }

    public void setDownload(ConnectionScaling value) {
      libooklasuiteJNI.Dynamic_Scaling_download_set(
          swigCPtr, this, ConnectionScaling.getCPtr(value), value);
    }

    public void setUpload(ConnectionScaling value) {
      libooklasuiteJNI.Dynamic_Scaling_upload_set(
          swigCPtr, this, ConnectionScaling.getCPtr(value), value);
    }

    public Scaling() {
      this(libooklasuiteJNI.new_Dynamic_Scaling__SWIG_0(), true);
    }

    /**
     * Allocates and owns a new pair built from the two arguments' addresses.
     */
    public Scaling(ConnectionScaling download, ConnectionScaling upload) {
      this(
          libooklasuiteJNI.new_Dynamic_Scaling__SWIG_1(
              ConnectionScaling.getCPtr(download),
              download,
              ConnectionScaling.getCPtr(upload),
              upload),
          true);
    }
  }
}
