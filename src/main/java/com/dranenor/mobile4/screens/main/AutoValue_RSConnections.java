/*
 * Immutable holder for three connection-mode flags, built once by the constructor and read through
 * the abstract RSConnections accessors. Equality and hashing use all three flags, so two holders
 * with the same flags behave as one value.
 */
package com.dranenor.mobile4.screens.main;

final class AutoValue_RSConnections extends RSConnections {

  private final boolean singleConnectionMode;

  private final boolean systemCausedConnectionMode;

  private final boolean initialized;

  AutoValue_RSConnections(boolean singleConnectionMode, boolean systemCausedConnectionMode,
      boolean initialized) {
    this.singleConnectionMode = singleConnectionMode;
    this.systemCausedConnectionMode = systemCausedConnectionMode;
    this.initialized = initialized;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors rather than its fields, so any RSConnections
    // subclass with matching flags counts as equal.
    if (o instanceof RSConnections) {
      RSConnections that = (RSConnections) o;
      return (this.singleConnectionMode == that.isSingleConnectionMode())
           && (this.systemCausedConnectionMode == that.isSystemCausedConnectionMode())
           && (this.initialized == that.isInitialized());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each flag using the Boolean.hashCode values 1231 and 1237. For example, with the
    // first flag true, 1 becomes 1000003 and then 1000003 ^ 1231 = 1001100 before the next field
    // is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= singleConnectionMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= systemCausedConnectionMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= initialized ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean isInitialized() {
    return initialized;
  }

  @Override
  public boolean isSingleConnectionMode() {
    return singleConnectionMode;
  }

  @Override
  public boolean isSystemCausedConnectionMode() {
    return systemCausedConnectionMode;
  }

  @Override
  public String toString() {
    return "RSConnections{"
        + "singleConnectionMode=" + singleConnectionMode + ", "
        + "systemCausedConnectionMode=" + systemCausedConnectionMode + ", "
        + "initialized=" + initialized
        + "}";
  }

}
