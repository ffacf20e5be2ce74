/*
 * Implements ConnectionTestOptions as an immutable holder of three booleans, created only through
 * its nested Builder, since the constructor is private. The Builder keeps each flag as a nullable
 * Boolean so build can tell an unset flag from false, and toBuilder copies every value into a
 * fresh Builder so a changed copy can be made without touching the original.
 */
package com.dranenor.speedtestengine;

final class AutoValue_ConnectionTestOptions extends ConnectionTestOptions {

  private final boolean isSingleThreadedTest;

  private final boolean userSelectedThreadingMode;

  private final boolean isVpn;

  private AutoValue_ConnectionTestOptions(
      boolean isSingleThreadedTest,
      boolean userSelectedThreadingMode,
      boolean isVpn) {
    this.isSingleThreadedTest = isSingleThreadedTest;
    this.userSelectedThreadingMode = userSelectedThreadingMode;
    this.isVpn = isVpn;
  }

  @Override
  public boolean isSingleThreadedTest() {
    return isSingleThreadedTest;
  }

  @Override
  public boolean userSelectedThreadingMode() {
    return userSelectedThreadingMode;
  }

  @Override
  public boolean isVpn() {
    return isVpn;
  }

  @Override
  public String toString() {
    return "ConnectionTestOptions{"
        + "isSingleThreadedTest=" + isSingleThreadedTest
        + ", userSelectedThreadingMode=" + userSelectedThreadingMode
        + ", isVpn=" + isVpn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConnectionTestOptions implementation and compares through its accessors, so
    // equality does not depend on the concrete class.
    if (o instanceof ConnectionTestOptions) {
      ConnectionTestOptions that = (ConnectionTestOptions) o;
      return (this.isSingleThreadedTest == that.isSingleThreadedTest())
           && (this.userSelectedThreadingMode == that.userSelectedThreadingMode())
           && (this.isVpn == that.isVpn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in 1231 for true or 1237 for false, the values
    // Boolean.hashCode uses, so flag order matters: (true, false, false) and (false, true, false)
    // hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isSingleThreadedTest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userSelectedThreadingMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isVpn ? 1231 : 1237;
    return h$;
  }

  @Override
  public ConnectionTestOptions.Builder toBuilder() {
    return new AutoValue_ConnectionTestOptions.Builder(this);
  }

  static final class Builder extends ConnectionTestOptions.Builder {
    /**
     * Null means not yet set; the boxed type is what lets build detect it.
     */
    private Boolean isSingleThreadedTest;
    private Boolean userSelectedThreadingMode;
    private Boolean isVpn;
    Builder() {
    }
    /**
     * Copies every value from source, so build on an untouched copy succeeds.
     */
    private Builder(ConnectionTestOptions source) {
      this.isSingleThreadedTest = source.isSingleThreadedTest();
      this.userSelectedThreadingMode = source.userSelectedThreadingMode();
      this.isVpn = source.isVpn();
    }
    @Override
    public ConnectionTestOptions.Builder isSingleThreadedTest(boolean isSingleThreadedTest) {
      this.isSingleThreadedTest = isSingleThreadedTest;
      return this;
    }
    @Override
    public ConnectionTestOptions.Builder userSelectedThreadingMode(boolean userSelectedThreadingMode) {
      this.userSelectedThreadingMode = userSelectedThreadingMode;
      return this;
    }
    @Override
    public ConnectionTestOptions.Builder isVpn(boolean isVpn) {
      this.isVpn = isVpn;
      return this;
    }
    @Override
    public ConnectionTestOptions build() {
      // Every flag must be set explicitly, even to false; with only isVpn set the message reads
      // "Missing required properties: isSingleThreadedTest userSelectedThreadingMode".
      if (this.isSingleThreadedTest == null
          || this.userSelectedThreadingMode == null
          || this.isVpn == null) {
        StringBuilder missing = new StringBuilder();
        if (this.isSingleThreadedTest == null) {
          missing.append(" isSingleThreadedTest");
        }
        if (this.userSelectedThreadingMode == null) {
          missing.append(" userSelectedThreadingMode");
        }
        if (this.isVpn == null) {
          missing.append(" isVpn");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The null check above means these Booleans unbox without error.
      return new AutoValue_ConnectionTestOptions(
          this.isSingleThreadedTest,
          this.userSelectedThreadingMode,
          this.isVpn);
    }
  }

}
