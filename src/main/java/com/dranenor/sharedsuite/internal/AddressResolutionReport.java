/*
 * Java handles for a native address-resolution report and its nested ReportEntry, each holding a
 * native pointer and an ownership flag. The report exposes its entry vector by reference and
 * returns the last and selected entries as new owning wrappers. Each entry holds an IP string and
 * an Error, and has an isOk check. delete frees native memory only for owned handles, and finalize
 * calls delete.
 */
package com.dranenor.sharedsuite.internal;

public class AddressResolutionReport {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AddressResolutionReport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AddressResolutionReport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing swigCPtr after the free makes repeated calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_AddressResolutionReport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t getLastEntry() {
    // Each call returns a new wrapper created with ownership, so deleting it frees only what that
    // wrapper holds.
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t(libooklasuiteJNI.AddressResolutionReport_getLastEntry(swigCPtr, this), true);
  }

  public VectorReportEntry getReport() {
    // The wrapper does not own the vector: it points into the report's own vector, so deleting the
    // wrapper leaves that vector alone. A native pointer of 0 gives null.
    long cPtr = libooklasuiteJNI.AddressResolutionReport_report_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorReportEntry(cPtr, false);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t getSelectedAddress() {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t(libooklasuiteJNI.AddressResolutionReport_getSelectedAddress(swigCPtr, this), true);
  }

  public void setReport(VectorReportEntry value) {
    libooklasuiteJNI.AddressResolutionReport_report_set(swigCPtr, this, VectorReportEntry.getCPtr(value), value);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public AddressResolutionReport() {
    this(libooklasuiteJNI.new_AddressResolutionReport(), true);
  }

  public static class ReportEntry {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ReportEntry(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AddressResolutionReport.ReportEntry obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native pointer to the caller. It throws unless this handle owns the memory, and it
     * clears the flag before delete so delete only zeroes the field without freeing. It then
     * returns the raw pointer; null gives 0.
     */
    protected static long swigRelease(AddressResolutionReport.ReportEntry obj) {
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      } else {
        return 0;
      }
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libooklasuiteJNI.delete_AddressResolutionReport_ReportEntry(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected void finalize() {
      delete();
    }

    public Error getError() {
      // Each call returns a separate owning Error wrapper, independent of the entry handle.
      return new Error(libooklasuiteJNI.AddressResolutionReport_ReportEntry_error_get(swigCPtr, this), true);
    }

    public String getIp() {
      return libooklasuiteJNI.AddressResolutionReport_ReportEntry_ip_get(swigCPtr, this);
    }

    public boolean isOk() {
      return libooklasuiteJNI.AddressResolutionReport_ReportEntry_isOk(swigCPtr, this);
    }

    public void setError(Error value) {
      libooklasuiteJNI.AddressResolutionReport_ReportEntry_error_set(swigCPtr, this, Error.getCPtr(value), value);
    }

    public void setIp(String value) {
      libooklasuiteJNI.AddressResolutionReport_ReportEntry_ip_set(swigCPtr, this, value);
    }

    public ReportEntry() {
      this(libooklasuiteJNI.new_AddressResolutionReport_ReportEntry(), true);
    }

  }

}
