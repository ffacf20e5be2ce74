/*
 * Holds eight stop settings, four ints and four booleans, in an immutable object. Because the
 * constructor is private, instances come from the nested Builder. The Builder stores boxed values
 * so that an unset property is null. build() throws until all eight have been set, and only then
 * creates an object. toBuilder() seeds a new Builder with every current value, so a changed copy
 * can be made without touching the original. Two objects are equal when all eight fields match.
 */
package com.dranenor.sharedsuite;

final class AutoValue_StableStopConfig extends StableStopConfig {

  private final int femaPeriod;
  private final int semaPeriod;
  private final int stopCount;
  private final int stopDelta;
  private final boolean endStopEnabled;
  private final boolean endReportEnabled;
  private final boolean loggingEnabled;
  private final boolean useAverageForStopCalculation;

  /**
   * Private and unchecked, so it can be reached only from this class and its Builder. The ints
   * accept any value, including zero or negative periods and counts.
   */
  private AutoValue_StableStopConfig(
      int femaPeriod,
      int semaPeriod,
      int stopCount,
      int stopDelta,
      boolean endStopEnabled,
      boolean endReportEnabled,
      boolean loggingEnabled,
      boolean useAverageForStopCalculation) {
    this.femaPeriod = femaPeriod;
    this.semaPeriod = semaPeriod;
    this.stopCount = stopCount;
    this.stopDelta = stopDelta;
    this.endStopEnabled = endStopEnabled;
    this.endReportEnabled = endReportEnabled;
    this.loggingEnabled = loggingEnabled;
    this.useAverageForStopCalculation = useAverageForStopCalculation;
  }

  @Override
  public boolean endReportEnabled() {
    return endReportEnabled;
  }

  @Override
  public boolean endStopEnabled() {
    return endStopEnabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StableStopConfig) {
      StableStopConfig that = (StableStopConfig) o;
      return this.femaPeriod == that.femaPeriod()
          && this.semaPeriod == that.semaPeriod()
          && this.stopCount == that.stopCount()
          && this.stopDelta == that.stopDelta()
          && this.endStopEnabled == that.endStopEnabled()
          && this.endReportEnabled == that.endReportEnabled()
          && this.loggingEnabled == that.loggingEnabled()
          && this.useAverageForStopCalculation == that.useAverageForStopCalculation();
    }
    return false;
  }

  @Override
  public int femaPeriod() {
    return femaPeriod;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= femaPeriod;
    h$ *= 1000003;
    h$ ^= semaPeriod;
    h$ *= 1000003;
    h$ ^= stopCount;
    h$ *= 1000003;
    h$ ^= stopDelta;
    h$ *= 1000003;
    h$ ^= endStopEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= endReportEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loggingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= useAverageForStopCalculation ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean loggingEnabled() {
    return loggingEnabled;
  }

  @Override
  public int semaPeriod() {
    return semaPeriod;
  }

  @Override
  public int stopCount() {
    return stopCount;
  }

  @Override
  public int stopDelta() {
    return stopDelta;
  }

  @Override
  public StableStopConfig.Builder toBuilder() {
    return new AutoValue_StableStopConfig.Builder(this);
  }

  @Override
  public String toString() {
    return "StableStopConfig{"
        + "femaPeriod=" + femaPeriod + ", "
        + "semaPeriod=" + semaPeriod + ", "
        + "stopCount=" + stopCount + ", "
        + "stopDelta=" + stopDelta + ", "
        + "endStopEnabled=" + endStopEnabled + ", "
        + "endReportEnabled=" + endReportEnabled + ", "
        + "loggingEnabled=" + loggingEnabled + ", "
        + "useAverageForStopCalculation=" + useAverageForStopCalculation
        + "}";
  }

  @Override
  public boolean useAverageForStopCalculation() {
    return useAverageForStopCalculation;
  }

  static final class Builder extends StableStopConfig.Builder {
    /**
     * Null marks a property that has not been set; the setters cannot store null because they take
     * primitives.
     */
    private Integer femaPeriod;
    private Integer semaPeriod;
    private Integer stopCount;
    private Integer stopDelta;
    private Boolean endStopEnabled;
    private Boolean endReportEnabled;
    private Boolean loggingEnabled;
    private Boolean useAverageForStopCalculation;
    Builder() {
    }
    /**
     * Autoboxes every accessor value, so a Builder made here is already complete and build()
     * succeeds without further calls.
     */
    private Builder(StableStopConfig source) {
      this.femaPeriod = source.femaPeriod();
      this.semaPeriod = source.semaPeriod();
      this.stopCount = source.stopCount();
      this.stopDelta = source.stopDelta();
      this.endStopEnabled = source.endStopEnabled();
      this.endReportEnabled = source.endReportEnabled();
      this.loggingEnabled = source.loggingEnabled();
      this.useAverageForStopCalculation = source.useAverageForStopCalculation();
    }
    @Override
    public StableStopConfig build() {
      if (this.femaPeriod == null
          || this.semaPeriod == null
          || this.stopCount == null
          || this.stopDelta == null
          || this.endStopEnabled == null
          || this.endReportEnabled == null
          || this.loggingEnabled == null
          || this.useAverageForStopCalculation == null) {
        StringBuilder missing = new StringBuilder("Missing required properties:");
        if (this.femaPeriod == null) {
          missing.append(" femaPeriod");
        }
        if (this.semaPeriod == null) {
          missing.append(" semaPeriod");
        }
        if (this.stopCount == null) {
          missing.append(" stopCount");
        }
        if (this.stopDelta == null) {
          missing.append(" stopDelta");
        }
        if (this.endStopEnabled == null) {
          missing.append(" endStopEnabled");
        }
        if (this.endReportEnabled == null) {
          missing.append(" endReportEnabled");
        }
        if (this.loggingEnabled == null) {
          missing.append(" loggingEnabled");
        }
        if (this.useAverageForStopCalculation == null) {
          missing.append(" useAverageForStopCalculation");
        }
        throw new IllegalStateException(missing.toString());
      }
      return new AutoValue_StableStopConfig(
          this.femaPeriod,
          this.semaPeriod,
          this.stopCount,
          this.stopDelta,
          this.endStopEnabled,
          this.endReportEnabled,
          this.loggingEnabled,
          this.useAverageForStopCalculation);
    }
    @Override
    public StableStopConfig.Builder endReportEnabled(boolean endReportEnabled) {
      // The setters do no validation. The last call for a property wins, and each returns this so
      // calls can be chained.
      this.endReportEnabled = endReportEnabled;
      return this;
    }
    @Override
    public StableStopConfig.Builder endStopEnabled(boolean endStopEnabled) {
      this.endStopEnabled = endStopEnabled;
      return this;
    }
    @Override
    public StableStopConfig.Builder femaPeriod(int femaPeriod) {
      this.femaPeriod = femaPeriod;
      return this;
    }
    @Override
    public StableStopConfig.Builder loggingEnabled(boolean loggingEnabled) {
      this.loggingEnabled = loggingEnabled;
      return this;
    }
    @Override
    public StableStopConfig.Builder semaPeriod(int semaPeriod) {
      this.semaPeriod = semaPeriod;
      return this;
    }
    @Override
    public StableStopConfig.Builder stopCount(int stopCount) {
      this.stopCount = stopCount;
      return this;
    }
    @Override
    public StableStopConfig.Builder stopDelta(int stopDelta) {
      this.stopDelta = stopDelta;
      return this;
    }
    @Override
    public StableStopConfig.Builder useAverageForStopCalculation(boolean useAverageForStopCalculation) {
      this.useAverageForStopCalculation = useAverageForStopCalculation;
      return this;
    }
  }

}
