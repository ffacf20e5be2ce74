/*
 * Wraps a native error record. The record holds a type taken from an enum, an integer code, a
 * description, one cause and a list of causes, and it can report itself through log and warn.
 * Constructors and the two fromErrno factories allocate a native record and take ownership of it.
 * delete frees the record once and zeroes the address. The type is passed to native code as the
 * constant's integer value and turned back into the enum by swigToEnum when it is read.
 */
package com.dranenor.sharedsuite.internal;

public class Error {
  private transient long swigCPtr;
  /**
   * Private, but swigSetCMemOwn lets package code and subclasses change it.
   */
  private transient boolean swigCMemOwn;

  protected Error(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Wraps a new native error with ownership; unlike fromErrno(int), no error number is passed from
   * Java.
   */
  public static Error fromErrno() {
    return new Error(libooklasuiteJNI.Error_fromErrno__SWIG_0(), true);
  }

  /**
   * Null maps to address 0.
   */
  protected static long getCPtr(Error obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owning, clears the flag before the native call, and zeroes the address, so
   * repeated calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Error(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public Error getCause() {
    long cPtr = libooklasuiteJNI.Error_cause_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  /**
   * Returns a non-owning opaque list handle, or null when the bridge gives address 0.
   */
  public SWIGTYPE_p_std__listT_boost__shared_ptrT_Dranenor__Error_t_t getCauses() {
    long cPtr = libooklasuiteJNI.Error_causes_get(swigCPtr, this);
    return (cPtr == 0)
        ? null
        : new SWIGTYPE_p_std__listT_boost__shared_ptrT_Dranenor__Error_t_t(cPtr, false);
  }

  public int getCode() {
    return libooklasuiteJNI.Error_code_get(swigCPtr, this);
  }

  public String getDescription() {
    return libooklasuiteJNI.Error_description_get(swigCPtr, this);
  }

  /**
   * The native side stores an integer; it is mapped back to a constant through the enum's
   * swigToEnum.
   */
  public DranenorErrorType getDranenorErrorType() {
    return DranenorErrorType.swigToEnum(libooklasuiteJNI.Error_dranenorErrorType_get(swigCPtr, this));
  }

  public void log(String message) {
    libooklasuiteJNI.Error_log__SWIG_0(swigCPtr, this, message);
  }

  public void setCause(Error value) {
    libooklasuiteJNI.Error_cause_set(swigCPtr, this, Error.getCPtr(value), value);
  }

  public void setCauses(SWIGTYPE_p_std__listT_boost__shared_ptrT_Dranenor__Error_t_t value) {
    libooklasuiteJNI.Error_causes_set(
        swigCPtr, this, SWIGTYPE_p_std__listT_boost__shared_ptrT_Dranenor__Error_t_t.getCPtr(value));
  }

  public void setCode(int value) {
    libooklasuiteJNI.Error_code_set(swigCPtr, this, value);
  }

  public void setDescription(String value) {
    libooklasuiteJNI.Error_description_set(swigCPtr, this, value);
  }

  /**
   * Sends the constant's integer value; a null argument throws NullPointerException before the
   * bridge is reached.
   */
  public void setDranenorErrorType(DranenorErrorType value) {
    libooklasuiteJNI.Error_dranenorErrorType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Changes who frees the native record, and so what delete and finalize will do.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void warn(String message) {
    libooklasuiteJNI.Error_warn__SWIG_0(swigCPtr, this, message);
  }

  /**
   * Like the no-argument factory, but the caller supplies the error number as an int.
   */
  public static Error fromErrno(int errsv) {
    return new Error(libooklasuiteJNI.Error_fromErrno__SWIG_1(errsv), true);
  }

  public void log() {
    libooklasuiteJNI.Error_log__SWIG_1(swigCPtr, this);
  }

  public void warn() {
    libooklasuiteJNI.Error_warn__SWIG_1(swigCPtr, this);
  }

  public Error() {
    this(libooklasuiteJNI.new_Error__SWIG_0(), true);
  }

  /**
   * The type is sent as its integer value, so a null type throws NullPointerException here.
   */
  public Error(DranenorErrorType taskingCode, String description) {
    this(libooklasuiteJNI.new_Error__SWIG_1(taskingCode.swigValue(), description), true);
  }

  /**
   * The cause is sent as address plus wrapper; a null cause becomes address 0.
   */
  public Error(DranenorErrorType taskingCode, String description, Error cause) {
    this(
        libooklasuiteJNI.new_Error__SWIG_2(
            taskingCode.swigValue(), description, Error.getCPtr(cause), cause),
        true);
  }

  /**
   * The list of causes is passed by address alongside its wrapper.
   */
  public Error(DranenorErrorType taskingCode, String description, ListError causes) {
    this(
        libooklasuiteJNI.new_Error__SWIG_3(
            taskingCode.swigValue(), description, ListError.getCPtr(causes), causes),
        true);
  }

  public Error(DranenorErrorType taskingCode, int code, String description) {
    this(libooklasuiteJNI.new_Error__SWIG_4(taskingCode.swigValue(), code, description), true);
  }

  public Error(DranenorErrorType taskingCode, int code, String description, Error cause) {
    this(
        libooklasuiteJNI.new_Error__SWIG_5(
            taskingCode.swigValue(), code, description, Error.getCPtr(cause), cause),
        true);
  }
}
