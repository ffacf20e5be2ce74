/*
 * Wraps a native binding record, a name plus a Type, and holds its native address and an ownership
 * flag. Accessors forward that address and the wrapper itself to JNI. delete, whether called
 * directly or from finalize, frees the record once when this wrapper owns it and then zeroes the
 * address. Type maps its three constants to the integers used on the native side.
 */
package com.dranenor.sharedsuite.internal;

public class Binding {
  private transient long swigCPtr;
  /**
   * Cleared before the native free, so a repeated delete or the finalizer cannot free the record
   * twice.
   */
  private transient boolean swigCMemOwn;

  protected Binding(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Binding obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Binding(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getName() {
    return libooklasuiteJNI.Binding_name_get(swigCPtr, this);
  }

  public Type getType() {
    return Type.swigToEnum(libooklasuiteJNI.Binding_type_get(swigCPtr, this));
  }

  public void setName(String name) {
    libooklasuiteJNI.Binding_name_set(swigCPtr, this, name);
  }

  public void setType(Type type) {
    libooklasuiteJNI.Binding_type_set(swigCPtr, this, type.swigValue());
  }

  public Binding(Type t, String name) {
    this(libooklasuiteJNI.new_Binding__SWIG_0(t.swigValue(), name), true);
  }

  public Binding(Type t) {
    this(libooklasuiteJNI.new_Binding__SWIG_1(t.swigValue()), true);
  }

  public Binding() {
    this(libooklasuiteJNI.new_Binding__SWIG_2(), true);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public static final class Type {

    public static final Type None = new Type("None");
    public static final Type Interface = new Type("Interface");
    public static final Type IP = new Type("IP");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Type swigToEnum(int swigValue) {
      // The fast path tries the array slot matching the value, so 2 finds IP at index 2. Otherwise
      // it scans every slot, and an unknown value such as 5 throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    private Type(String swigName) {
      this.swigName = swigName;
      // The constants are built before swigNext's own initializer runs, so they are numbered 0, 1
      // and 2 starting from its default zero, and the later = 0 then resets it.
      this.swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Later implicit constants continue counting from this explicit value.
      swigNext = swigValue + 1;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }

    private static Type[] swigValues = { None, Interface, IP };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
