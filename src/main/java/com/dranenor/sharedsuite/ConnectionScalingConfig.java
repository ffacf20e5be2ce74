package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.ConnectionScaling;

/**
 * Defines the configurable properties of connection scaling behavior.
 */
@AutoValue
public abstract class ConnectionScalingConfig {

  // Download defaults
  public static final boolean DEFAULT_DOWNLOAD_SCALING_ENABLED = true;

  /**
   * Download scaling is on by default with a 100000 window estimate and at most 22 connections.
   */
  public static final long DEFAULT_DOWNLOAD_ESTIMATED_WINDOW_SIZE = 100000;

  public static final short DEFAULT_DOWNLOAD_MAX_CONNECTIONS = 22;

  // Upload defaults
  public static final boolean DEFAULT_UPLOAD_SCALING_ENABLED = false;

  /**
   * Upload scaling is off by default. Its window estimate is five times the download one, and its
   * connection cap is 64.
   */
  public static final long DEFAULT_UPLOAD_ESTIMATED_WINDOW_SIZE = 500000;

  public static final short DEFAULT_UPLOAD_MAX_CONNECTIONS = 64;

  /**
   * Create a builder to be used for constructing an immutable
   * {@link ConnectionScalingConfig} object
   * @return A builder to be used for constructing an immutable
   * {@link ConnectionScalingConfig} object
   */
  public static Builder builder() {
    // This builder has no preset values, so build() needs every property set. The default builders
    // below fill in all three.
    return new AutoValue_ConnectionScalingConfig.Builder();
  };

  /**
   * Create a builder to be used for constructing an immutable
   * {@link ConnectionScalingConfig} object with *default* download values.
   *
   * @return A builder configured with default values to be used for
   * constructing an immutable {@link ConnectionScalingConfig} object
   */
  public static Builder defaultDownloadBuilder() {
    // The defaults are applied in a chain, so setters called after this call override individual
    // fields.
    return builder()
      .enabled(DEFAULT_DOWNLOAD_SCALING_ENABLED)
      .estimatedWindowSize(DEFAULT_DOWNLOAD_ESTIMATED_WINDOW_SIZE)
      .maxConnections(DEFAULT_DOWNLOAD_MAX_CONNECTIONS);
  }

  /**
   * Create a builder to be used for constructing an immutable
   * {@link ConnectionScalingConfig} object with *default* upload values.
   *
   * @return A builder configured with default values to be used for
   * constructing an immutable {@link ConnectionScalingConfig} object
   */
  public static Builder defaultUploadBuilder() {
    // This is the same as the download builder, but with the upload constants.
    return builder()
      .enabled(DEFAULT_UPLOAD_SCALING_ENABLED)
      .estimatedWindowSize(DEFAULT_UPLOAD_ESTIMATED_WINDOW_SIZE)
      .maxConnections(DEFAULT_UPLOAD_MAX_CONNECTIONS);
  }

  /**
   * Copies this config into a builder, so one field can change while the rest are kept.
   */
  public abstract Builder toBuilder();

  /**
   * Arguments go in the order enabled, window size, max connections. The two numeric values have
   * different types, but a swap of arguments with matching types would compile silently.
   */
  ConnectionScaling mapInternal()
  {
    return new ConnectionScaling(
      this.enabled(),
      this.estimatedWindowSize(),
      this.maxConnections());
  }

  /**
   * Enables connection scaling.
   *
   * @return if connection scaling is enabled
   */
  public abstract boolean enabled();

  /**
   * The estimated value of the TCP Window size.
   *
   * @return the estimated size of the TCP window
   */
  public abstract long estimatedWindowSize();

  /**
   * The maximum number of connections allowed for scaling.
   *
   * @return The maximum number of connections allowed.
   */
  public abstract short maxConnections();

  /**
   * Builds an immutable {@link ConnectionScalingConfig} object
   */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Enables connection scaling.
     *
     * @param enabled if connection scaling is enabled
     * @return this builder, to chain other settings
     */
    public abstract Builder enabled(boolean enabled);

    /**
     * Sets the estimated TCP window size.
     *
     * @param estimatedWindowSize estimated TCP window size
     * @return this builder, to chain other settings
     */
    public abstract Builder estimatedWindowSize(long estimatedWindowSize);

    /**
     * Sets the maximum number of connections allowed for scaling.
     *
     * @param maxConnections connection count
     * @return this builder, to chain other settings
     */
    public abstract Builder maxConnections(short maxConnections);

    /**
     * Creates an immutable instance of {@link ConnectionScalingConfig}
     * according to the configuration settings in this builder.
     *
     * @return immutable {@link ConnectionScalingConfig} object
     */
    public abstract ConnectionScalingConfig build();
  };
}
