/*
 * Immutable snapshot of memory figures: a required source class, three long amounts, and a
 * low-memory flag. Every property except the class name is a primitive. The Builder keeps the
 * primitives boxed to detect unset ones; build rejects any that are missing and passes the values
 * to AutoValue_MemoryInfoReport. Equals and hashCode compare each primitive by value, with no null
 * cases.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MemoryInfoReport extends MemoryInfoReport {

  private final String sourceClass;
  /**
   * No relation among availMem, totalMem, threshold and lowMemory is checked; each is stored
   * exactly as given.
   */
  private final long availMem;
  private final long totalMem;
  private final long threshold;
  private final boolean lowMemory;

  $AutoValue_MemoryInfoReport(
      String sourceClass,
      long availMem,
      long totalMem,
      long threshold,
      boolean lowMemory) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.availMem = availMem;
    this.totalMem = totalMem;
    this.threshold = threshold;
    this.lowMemory = lowMemory;
  }

  /**
   * Serialized under the Gson name "class" rather than the accessor name.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public long availMem() {
    return availMem;
  }

  @Override
  public long totalMem() {
    return totalMem;
  }

  @Override
  public long threshold() {
    return threshold;
  }

  @Override
  public boolean lowMemory() {
    return lowMemory;
  }

  @Override
  public String toString() {
    return "MemoryInfoReport{"
        + "sourceClass=" + sourceClass
        + ", availMem=" + availMem
        + ", totalMem=" + totalMem
        + ", threshold=" + threshold
        + ", lowMemory=" + lowMemory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemoryInfoReport) {
      MemoryInfoReport that = (MemoryInfoReport) o;
      // The primitives are compared with ==. Only sourceClass needs equals.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.availMem == that.availMem())
           && (this.totalMem == that.totalMem())
           && (this.threshold == that.threshold())
           && (this.lowMemory == that.lowMemory());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    // The long is folded into int as Long.hashCode does. For example, 0x2_0000_0005 gives 2 ^
    // 0x2_0000_0005 = 0x2_0000_0007, whose low 32 bits contribute 7.
    h$ ^= (availMem >>> 32) ^ availMem;
    h$ *= 1000003;
    h$ ^= (totalMem >>> 32) ^ totalMem;
    h$ *= 1000003;
    h$ ^= (threshold >>> 32) ^ threshold;
    h$ *= 1000003;
    // The same values Boolean.hashCode returns for true and false.
    h$ ^= lowMemory ? 1231 : 1237;
    return h$;
  }

  static class Builder extends MemoryInfoReport.Builder {
    private String sourceClass;
    /**
     * Boxed so null marks a property whose setter was never called.
     */
    private Long availMem;
    private Long totalMem;
    private Long threshold;
    private Boolean lowMemory;

    @Override
    public MemoryInfoReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public MemoryInfoReport.Builder availMem(long availMem) {
      // The primitive argument is boxed, so even 0 counts as set.
      this.availMem = availMem;
      return this;
    }

    @Override
    public MemoryInfoReport.Builder totalMem(long totalMem) {
      this.totalMem = totalMem;
      return this;
    }

    @Override
    public MemoryInfoReport.Builder threshold(long threshold) {
      this.threshold = threshold;
      return this;
    }

    @Override
    public MemoryInfoReport.Builder lowMemory(boolean lowMemory) {
      this.lowMemory = lowMemory;
      return this;
    }

    @Override
    public MemoryInfoReport build() {
      // All four primitive properties are required. For example, never calling lowMemory yields
      // "Missing required properties: lowMemory".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.availMem == null) {
        missing += " availMem";
      }
      if (this.totalMem == null) {
        missing += " totalMem";
      }
      if (this.threshold == null) {
        missing += " threshold";
      }
      if (this.lowMemory == null) {
        missing += " lowMemory";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above rule out null, so unboxing into the constructor's primitive parameters
      // cannot throw.
      return new AutoValue_MemoryInfoReport(
          this.sourceClass,
          this.availMem,
          this.totalMem,
          this.threshold,
          this.lowMemory);
    }
  }

}
