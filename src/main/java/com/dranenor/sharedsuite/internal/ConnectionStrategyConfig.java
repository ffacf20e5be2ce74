/*
 * Wraps a native connection-strategy configuration object behind a Java handle. swigCPtr holds the
 * native address, and swigCMemOwn says whether this wrapper must free it. The public constructor
 * creates a native object from a Type and takes ownership; getType and setType read and write its
 * type field through JNI; delete or the finalizer releases it. Type and Scope are closed enum-like
 * classes whose integer values are what cross the JNI boundary. scopeFromStr and scopeToStr
 * convert a Scope to and from text on the native side.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionStrategyConfig {
  /**
   * Native address of the wrapped object. It is zero after delete, and getCPtr also reports zero
   * for a null wrapper.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ConnectionStrategyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionStrategyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native result comes back as an opaque wrapper built with ownership flag true.
   */
  public static SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t scopeFromStr(String value) {
    return new SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t(libooklasuiteJNI.ConnectionStrategyConfig_scopeFromStr(value), true);
  }

  /**
   * Only the scope's integer value is sent across JNI, so a null scope throws NullPointerException
   * before any native call.
   */
  public static String scopeToStr(Scope scope) {
    return libooklasuiteJNI.ConnectionStrategyConfig_scopeToStr(scope.swigValue());
  }

  /**
   * Synchronized and idempotent: native memory is freed only when owned, and zeroing the pointer
   * makes later calls, including the finalizer's, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ConnectionStrategyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public Type getType() {
    // The native integer is mapped back through Type.swigToEnum, which throws
    // IllegalArgumentException for a value with no constant.
    return Type.swigToEnum(libooklasuiteJNI.ConnectionStrategyConfig_type_get(swigCPtr, this));
  }

  public void setType(Type type) {
    libooklasuiteJNI.ConnectionStrategyConfig_type_set(swigCPtr, this, type.swigValue());
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ConnectionStrategyConfig(Type type) {
    this(libooklasuiteJNI.new_ConnectionStrategyConfig(type.swigValue()), true);
  }

  public static final class Type {
    private final String swigName;
    private final int swigValue;
    /**
     * The static counter and table are declared above the constants, so static initialization sets
     * them before the constant constructors below run and fill them.
     */
    private static int swigNext = 0;
    /**
     * Lookup table indexed by value. Its length of 4 matches the four constants, which get values
     * 0 to 3 in declaration order, e.g. TypeRoundRobin is 2.
     */
    private static Type[] swigValues = new Type[4];

    private Type(String swigName, int value) {
      this.swigName = swigName;
      // An explicit value also resets the counter, so a later unnumbered constant continues from
      // that value plus one.
      swigNext = swigValue = value;
      ++swigNext;
      swigValues[swigValue] = this;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      swigValue = swigEnum.swigValue();
      swigNext = swigValue+1;
      swigValues[swigValue] = this;
    }

    private Type(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext;
      ++swigNext;
      swigValues[swigValue] = this;
    }

    /**
     * In-range values use a direct array lookup, e.g. 2 gives TypeRoundRobin. Any other value goes
     * through a linear scan and then IllegalArgumentException.
     */
    public static Type swigToEnum(int index) {
      if (index < swigValues.length && index >= 0)
        return swigValues[index];
      for (int i = 0; i < swigValues.length; ++i) {
	if (swigValues[i].swigValue() == index) {
	  return swigValues[i];
	}
      }
      throw new IllegalArgumentException("No enum " + ConnectionStrategyConfig.Type.class + " with value " + index);
    }

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public final static Type
  TypeLookup = new Type("TypeLookup"),
  TypeSingleServer = new Type("TypeSingleServer"),
  TypeRoundRobin = new Type("TypeRoundRobin"),
  TypeSameServer = new Type("TypeSameServer");

  }

  public static final class Scope {
    private final String swigName;
    private final int swigValue;
    private static int swigNext = 0;
    /**
     * Three slots for ScopeInitial 0, ScopeScaled 1 and ScopeReconnect 2, in declaration order.
     */
    private static Scope[] swigValues = new Scope[3];

    private Scope(String swigName, int value) {
      this.swigName = swigName;
      swigNext = swigValue = value;
      ++swigNext;
      swigValues[swigValue] = this;
    }

    private Scope(String swigName, Scope swigEnum) {
      this.swigName = swigName;
      swigValue = swigEnum.swigValue();
      swigNext = swigValue+1;
      swigValues[swigValue] = this;
    }

    private Scope(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext;
      ++swigNext;
      swigValues[swigValue] = this;
    }

    public static Scope swigToEnum(int index) {
      if (index < swigValues.length && index >= 0)
        return swigValues[index];
      for (int i = 0; i < swigValues.length; ++i) {
	if (swigValues[i].swigValue() == index) {
	  return swigValues[i];
	}
      }
      throw new IllegalArgumentException("No enum " + ConnectionStrategyConfig.Scope.class + " with value " + index);
    }

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public final static Scope
  ScopeInitial = new Scope("ScopeInitial"),
  ScopeScaled = new Scope("ScopeScaled"),
  ScopeReconnect = new Scope("ScopeReconnect");

  }

}
