/*
 * Describes a speed test error as abstract accessors plus a builder, with AutoValue_SpeedTestError
 * supplying the concrete storage and the shared NONE constant standing for the absence of an
 * error.
 */
package com.dranenor.error;

public abstract class SpeedTestError {
  public abstract SpeedTestErrorType type();

  public abstract SpeedTestErrorStage stage();

  @Deprecated
  public abstract String httpResponse();

  public abstract Exception exception();

  /**
   * Convenience method to be a bit more descriptive in code when checking type equality
   */
  public boolean isType(SpeedTestErrorType type) {
    return type() == type;
  }

  /**
   * A null error counts as no error, so it matches only when this error's type is None.
   */
  public boolean isType(SpeedTestError error) {
    return error == null
        ? (type() == SpeedTestErrorType.None)
        : type() == error.type();
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_SpeedTestError.Builder();
  }

  /**
   * Built once at class load with type None and stage STANDBY; both of these setters must be
   * called or build() throws.
   */
  public static final SpeedTestError NONE = builder()
      .type(SpeedTestErrorType.None)
      .stage(SpeedTestErrorStage.STANDBY)
      .build();

  public static abstract class Builder {
    /**
     * @see SpeedTestError#type()
     */
    public abstract Builder type(SpeedTestErrorType type);

    /**
     * @see SpeedTestError#stage()
     */
    public abstract Builder stage(SpeedTestErrorStage stage);

    /**
     * @see SpeedTestError#httpResponse()
     */
    @Deprecated
    public abstract Builder httpResponse(String httpResponse);

    /**
     * @see SpeedTestError#exception()
     */
    public abstract Builder exception(Exception exception);

    public abstract SpeedTestError build();
  }
}
