/*
 * Immutable value implementation of SpeedTestError, created only through its nested Builder, which
 * SpeedTestError.builder() and toBuilder() hand out. The builder rejects a null type or stage as
 * soon as it is set, and build() refuses to construct when either was never set, while
 * httpResponse and exception may stay null. equals and hashCode cover all four properties, so two
 * errors built from the same values are interchangeable in comparisons and hashed collections.
 */
package com.dranenor.error;

final class AutoValue_SpeedTestError extends SpeedTestError {

  private final SpeedTestErrorType type;
  private final SpeedTestErrorStage stage;
  private final String httpResponse;
  private final Exception exception;

  /**
   * Private so that instances come only from Builder.build(), which has already ensured type and
   * stage are non-null.
   */
  private AutoValue_SpeedTestError(
      SpeedTestErrorType type,
      SpeedTestErrorStage stage,
      String httpResponse,
      Exception exception) {
    this.type = type;
    this.stage = stage;
    this.httpResponse = httpResponse;
    this.exception = exception;
  }

  @Override
  public SpeedTestErrorType type() {
    return type;
  }

  @Override
  public SpeedTestErrorStage stage() {
    return stage;
  }

  @Deprecated
  @Override
  public String httpResponse() {
    return httpResponse;
  }

  @Override
  public Exception exception() {
    return exception;
  }

  @Override
  public String toString() {
    return "SpeedTestError{"
        + "type=" + type + ", "
        + "stage=" + stage + ", "
        + "httpResponse=" + httpResponse + ", "
        + "exception=" + exception
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors rather than fields, so any SpeedTestError can
    // compare equal; type and stage are dereferenced directly because build() never leaves them
    // null.
    if (o instanceof SpeedTestError) {
      SpeedTestError that = (SpeedTestError) o;
      return (this.type.equals(that.type()))
           && (this.stage.equals(that.stage()))
           && ((this.httpResponse == null) ? (that.httpResponse() == null) : this.httpResponse.equals(that.httpResponse()))
           && ((this.exception == null) ? (that.exception() == null) : this.exception.equals(that.exception()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property's hash, with a null optional
    // property contributing 0; the properties match those compared in equals, so equal errors hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= stage.hashCode();
    h$ *= 1000003;
    h$ ^= (httpResponse == null) ? 0 : httpResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (exception == null) ? 0 : exception.hashCode();
    return h$;
  }

  @Override
  public SpeedTestError.Builder toBuilder() {
    // Seeds a fresh builder with this error's four properties, so changes made through it produce
    // a new error and leave this one unchanged.
    return new AutoValue_SpeedTestError.Builder(this);
  }

  static final class Builder extends SpeedTestError.Builder {
    private SpeedTestErrorType type;
    private SpeedTestErrorStage stage;
    private String httpResponse;
    private Exception exception;
    Builder() {
    }
    /**
     * Used by toBuilder(); the copy starts with every property of the source, including optional
     * ones that are null.
     */
    private Builder(SpeedTestError source) {
      this.type = source.type();
      this.stage = source.stage();
      this.httpResponse = source.httpResponse();
      this.exception = source.exception();
    }
    @Override
    public SpeedTestError.Builder type(SpeedTestErrorType type) {
      // Failing here on null means the check in build() only catches required setters that were
      // never called.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SpeedTestError.Builder stage(SpeedTestErrorStage stage) {
      if (stage == null) {
        throw new NullPointerException("Null stage");
      }
      this.stage = stage;
      return this;
    }
    @Deprecated
    @Override
    public SpeedTestError.Builder httpResponse(String httpResponse) {
      this.httpResponse = httpResponse;
      return this;
    }
    @Override
    public SpeedTestError.Builder exception(Exception exception) {
      this.exception = exception;
      return this;
    }
    @Override
    public SpeedTestError build() {
      // Collects every missing name before throwing, so a builder with neither property set
      // reports "Missing required properties: type stage" in one exception.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.stage == null) {
        missing += " stage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpeedTestError(
          this.type,
          this.stage,
          this.httpResponse,
          this.exception);
    }
  }

}
