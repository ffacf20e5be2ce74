/*
 * Holds device-discovery settings in a native object and exposes them through a wrapper with the
 * usual address and ownership fields. Construction takes either a native optional property-tree
 * pointer, no arguments, or explicit enabled and SSDP-timeout values, with an optional raw-UPnP
 * flag. Getters and setters read and write the native fields directly, so no copy of the settings
 * is kept in Java.
 */
package com.dranenor.sharedsuite.internal;

public class DeviceDiscovery {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DeviceDiscovery(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceDiscovery obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the native object. Ownership is cleared before delete, so the
   * returned address survives.
   */
  protected static long swigRelease(DeviceDiscovery obj) {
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

  /**
   * Frees the native object once if owned, then zeroes the address even when not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DeviceDiscovery(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceDiscovery(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t config) {
    // Only the raw address of the optional property tree is passed, not its wrapper.
    this(libooklasuiteJNI.new_DeviceDiscovery__SWIG_0(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(config)), true);
  }

  public DeviceDiscovery() {
    this(libooklasuiteJNI.new_DeviceDiscovery__SWIG_1(), true);
  }

  public DeviceDiscovery(boolean enabled, short ssdpTimeout, boolean includeRawUPnPResponses) {
    this(libooklasuiteJNI.new_DeviceDiscovery__SWIG_2(enabled, ssdpTimeout, includeRawUPnPResponses), true);
  }

  public DeviceDiscovery(boolean enabled, short ssdpTimeout) {
    this(libooklasuiteJNI.new_DeviceDiscovery__SWIG_3(enabled, ssdpTimeout), true);
  }

  public boolean getEnabled() {
    return libooklasuiteJNI.DeviceDiscovery_enabled_get(swigCPtr, this);
  }

  public void setEnabled(boolean value) {
    libooklasuiteJNI.DeviceDiscovery_enabled_set(swigCPtr, this, value);
  }

  /**
   * Static accessor with no instance address, so it reads a value shared by the whole native type
   * rather than a per-object field.
   */
  public static short getKSsdpTimeout() {
    return libooklasuiteJNI.DeviceDiscovery_kSsdpTimeout_get();
  }

  public boolean getIncludeRawUPnP() {
    return libooklasuiteJNI.DeviceDiscovery_includeRawUPnP_get(swigCPtr, this);
  }

  public void setIncludeRawUPnP(boolean value) {
    libooklasuiteJNI.DeviceDiscovery_includeRawUPnP_set(swigCPtr, this, value);
  }

  public short getSsdpTimeout() {
    // The timeout is a Java short, so values above 32767 cannot be set from Java.
    return libooklasuiteJNI.DeviceDiscovery_ssdpTimeout_get(swigCPtr, this);
  }

  public void setSsdpTimeout(short value) {
    libooklasuiteJNI.DeviceDiscovery_ssdpTimeout_set(swigCPtr, this, value);
  }

}
