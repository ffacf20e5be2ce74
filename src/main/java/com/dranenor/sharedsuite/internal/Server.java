/*
 * Java view of a native server record. Each getter and setter reads or writes the native field on
 * every call, and enum-valued fields cross the bridge as integers converted through
 * EndpointSelectMode. All four public constructors create a native object that this wrapper owns
 * and that delete frees once; swigRelease passes that ownership to the caller instead. After
 * delete the address is 0, and later accessor calls pass 0 to native code.
 */
package com.dranenor.sharedsuite.internal;

public class Server {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Server(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Server obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if ownership is not held, so the same address is never handed off twice; after success,
   * delete only zeroes the address because the flag was cleared first.
   */
  protected static long swigRelease(Server obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Synchronized and repeatable: a second call finds the address already 0 and does nothing, so
    // finalize after an explicit delete has no effect.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Server(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAsn(String value) {
    libooklasuiteJNI.Server_asn_set(swigCPtr, this, value);
  }

  public String getAsn() {
    return libooklasuiteJNI.Server_asn_get(swigCPtr, this);
  }

  public void setCountry(String value) {
    libooklasuiteJNI.Server_country_set(swigCPtr, this, value);
  }

  public String getCountry() {
    return libooklasuiteJNI.Server_country_get(swigCPtr, this);
  }

  public void setHost(String value) {
    libooklasuiteJNI.Server_host_set(swigCPtr, this, value);
  }

  public String getHost() {
    return libooklasuiteJNI.Server_host_get(swigCPtr, this);
  }

  public void setId(int value) {
    libooklasuiteJNI.Server_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return libooklasuiteJNI.Server_id_get(swigCPtr, this);
  }

  public void setIsSponsored(boolean value) {
    libooklasuiteJNI.Server_isSponsored_set(swigCPtr, this, value);
  }

  public boolean getIsSponsored() {
    return libooklasuiteJNI.Server_isSponsored_get(swigCPtr, this);
  }

  public void setLat(float value) {
    libooklasuiteJNI.Server_lat_set(swigCPtr, this, value);
  }

  public float getLat() {
    return libooklasuiteJNI.Server_lat_get(swigCPtr, this);
  }

  public void setLon(float value) {
    libooklasuiteJNI.Server_lon_set(swigCPtr, this, value);
  }

  public float getLon() {
    return libooklasuiteJNI.Server_lon_get(swigCPtr, this);
  }

  public void setName(String value) {
    libooklasuiteJNI.Server_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return libooklasuiteJNI.Server_name_get(swigCPtr, this);
  }

  public void setPort(int value) {
    libooklasuiteJNI.Server_port_set(swigCPtr, this, value);
  }

  public int getPort() {
    return libooklasuiteJNI.Server_port_get(swigCPtr, this);
  }

  public void setRank(int value) {
    libooklasuiteJNI.Server_rank_set(swigCPtr, this, value);
  }

  public int getRank() {
    return libooklasuiteJNI.Server_rank_get(swigCPtr, this);
  }

  public void setResolveEndpointConnectTimeout(short value) {
    libooklasuiteJNI.Server_resolveEndpointConnectTimeout_set(swigCPtr, this, value);
  }

  public short getResolveEndpointConnectTimeout() {
    return libooklasuiteJNI.Server_resolveEndpointConnectTimeout_get(swigCPtr, this);
  }

  public void setResolveEndpointDisableAAAA(boolean value) {
    libooklasuiteJNI.Server_resolveEndpointDisableAAAA_set(swigCPtr, this, value);
  }

  public boolean getResolveEndpointDisableAAAA() {
    return libooklasuiteJNI.Server_resolveEndpointDisableAAAA_get(swigCPtr, this);
  }

  public void setResolveEndpointMaxConnectCount(short value) {
    libooklasuiteJNI.Server_resolveEndpointMaxConnectCount_set(swigCPtr, this, value);
  }

  public short getResolveEndpointMaxConnectCount() {
    return libooklasuiteJNI.Server_resolveEndpointMaxConnectCount_get(swigCPtr, this);
  }

  public void setResolveEndpointMode(EndpointSelectMode value) {
    // Passes the constant's integer code, so a null argument throws NullPointerException before
    // any native call.
    libooklasuiteJNI.Server_resolveEndpointMode_set(swigCPtr, this, value.swigValue());
  }

  public EndpointSelectMode getResolveEndpointMode() {
    // A native integer with no matching constant makes swigToEnum throw IllegalArgumentException.
    return EndpointSelectMode.swigToEnum(libooklasuiteJNI.Server_resolveEndpointMode_get(swigCPtr, this));
  }

  public void setSponsor(String value) {
    libooklasuiteJNI.Server_sponsor_set(swigCPtr, this, value);
  }

  public String getSponsor() {
    return libooklasuiteJNI.Server_sponsor_get(swigCPtr, this);
  }

  public void setSponsorAdjustment(long value) {
    libooklasuiteJNI.Server_sponsorAdjustment_set(swigCPtr, this, value);
  }

  public long getSponsorAdjustment() {
    return libooklasuiteJNI.Server_sponsorAdjustment_get(swigCPtr, this);
  }

  public void setUrl(String value) {
    libooklasuiteJNI.Server_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return libooklasuiteJNI.Server_url_get(swigCPtr, this);
  }

  public Server() {
    this(libooklasuiteJNI.new_Server__SWIG_0(), true);
  }

  public Server(String host, String name, int port) {
    this(libooklasuiteJNI.new_Server__SWIG_1(host, name, port), true);
  }

  public Server(int id, String host, String name, int port) {
    this(libooklasuiteJNI.new_Server__SWIG_2(id, host, name, port), true);
  }

  public Server(SWIGTYPE_p_boost__property_tree__ptree__value_type value, boolean isSponsored) {
    // Only the address of value reaches native code; the wrapper object itself is not passed
    // along.
    this(libooklasuiteJNI.new_Server__SWIG_3(SWIGTYPE_p_boost__property_tree__ptree__value_type.getCPtr(value), isSponsored), true);
  }

  /**
   * Enum-like class whose constants carry integer codes assigned in declaration order:
   * Select_FirstAddress is 0 and Select_FirstAddressReachable is 1.
   */
  public final static class EndpointSelectMode {
    public final static EndpointSelectMode Select_FirstAddress = new EndpointSelectMode("Select_FirstAddress");
    public final static EndpointSelectMode Select_FirstAddressReachable = new EndpointSelectMode("Select_FirstAddressReachable");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static EndpointSelectMode swigToEnum(int swigValue) {
      // The fast path uses the code as an array index and checks that the constant there really
      // has that code; for example, 1 returns Select_FirstAddressReachable directly.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // The linear scan covers codes that are not their own index; a code such as 5 fails both
      // steps and throws.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + EndpointSelectMode.class + " with value " + swigValue);
    }

    private EndpointSelectMode(String swigName) {
      this.swigName = swigName;
      // Takes the next counter value; the constants are built before swigNext's own initializer
      // runs, so they count up from the field's default 0.
      this.swigValue = swigNext++;
    }

    private EndpointSelectMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // An explicit code moves the counter, so later implicit constants continue after it.
      swigNext = swigValue+1;
    }

    private EndpointSelectMode(String swigName, EndpointSelectMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      // Copies another constant's code and continues counting after it.
      swigNext = this.swigValue+1;
    }

    /**
     * The array order must match the codes for the fast path in swigToEnum to hit.
     */
    private static EndpointSelectMode[] swigValues = { Select_FirstAddress, Select_FirstAddressReachable };
    /**
     * Runs after both constants exist, so resetting the counter to 0 here does not change their
     * codes.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
