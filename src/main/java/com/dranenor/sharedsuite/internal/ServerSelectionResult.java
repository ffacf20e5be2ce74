/*
 * Wraps the outcome of a server selection: elapsed time, ping details, the chosen servers and a
 * timestamp. It also offers JSON string and tree renderings made on the native side. Unlike the
 * sibling wrappers, its ownership flag is private and it has no swigRelease; swigSetCMemOwn is the
 * only way to change ownership after construction.
 */
package com.dranenor.sharedsuite.internal;

public class ServerSelectionResult {
  private transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected ServerSelectionResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServerSelectionResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ServerSelectionResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public long getElapsed() {
    return libooklasuiteJNI.ServerSelectionResult_elapsed_get(swigCPtr, this);
  }

  public VectorPingDetails getPingDetails() {
    long cPtr = libooklasuiteJNI.ServerSelectionResult_pingDetails_get(swigCPtr, this);
    // Both vector getters return non-owning views, or null for a zero handle, so deleting a view
    // never frees the native vector.
    return (cPtr == 0) ? null : new VectorPingDetails(cPtr, false);
  }

  public VectorServerConfig getSelectedServers() {
    long cPtr = libooklasuiteJNI.ServerSelectionResult_selectedServers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorServerConfig(cPtr, false);
  }

  public String getTimestamp() {
    return libooklasuiteJNI.ServerSelectionResult_timestamp_get(swigCPtr, this);
  }

  public void setElapsed(long value) {
    libooklasuiteJNI.ServerSelectionResult_elapsed_set(swigCPtr, this, value);
  }

  public void setPingDetails(VectorPingDetails value) {
    // The Java vector is passed along with its handle, and a null vector arrives as handle 0.
    libooklasuiteJNI.ServerSelectionResult_pingDetails_set(swigCPtr, this, VectorPingDetails.getCPtr(value), value);
  }

  public void setSelectedServers(VectorServerConfig value) {
    libooklasuiteJNI.ServerSelectionResult_selectedServers_set(swigCPtr, this, VectorServerConfig.getCPtr(value), value);
  }

  public void setTimestamp(String value) {
    libooklasuiteJNI.ServerSelectionResult_timestamp_set(swigCPtr, this, value);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String toJsonString() {
    return libooklasuiteJNI.ServerSelectionResult_toJsonString(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    // The returned tree wrapper is owning, so the native tree is freed with that wrapper.
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.ServerSelectionResult_toJsonTree(swigCPtr, this), true);
  }

  public ServerSelectionResult() {
    this(libooklasuiteJNI.new_ServerSelectionResult(), true);
  }

}
