/*
 * Immutable value holding three slide flags for the privacy wizard, created through the nested
 * Builder. The builder keeps each flag as a nullable Boolean, so build() can tell unset from false
 * and reject incomplete configs. toBuilder() copies an existing instance back into a builder for
 * making edited copies. Equality and hashing use only the three flags.
 */
package com.dranenor.speedtest.app.privacy;

final class AutoValue_PrivacyWizardPolicy_PrivacyWizardConfig extends PrivacyWizardPolicy.PrivacyWizardConfig {

  private final boolean includeAdsSlide;
  private final boolean includeTrackingSlide;
  private final boolean includeConsumerSentimentSlide;

  private AutoValue_PrivacyWizardPolicy_PrivacyWizardConfig(
      boolean includeAdsSlide,
      boolean includeTrackingSlide,
      boolean includeConsumerSentimentSlide) {
    this.includeAdsSlide = includeAdsSlide;
    this.includeTrackingSlide = includeTrackingSlide;
    this.includeConsumerSentimentSlide = includeConsumerSentimentSlide;
  }

  @Override
  public boolean includeAdsSlide() {
    return includeAdsSlide;
  }

  @Override
  public boolean includeTrackingSlide() {
    return includeTrackingSlide;
  }

  @Override
  public boolean includeConsumerSentimentSlide() {
    return includeConsumerSentimentSlide;
  }

  @Override
  public String toString() {
    // Produces text such as PrivacyWizardConfig{includeAdsSlide=true, includeTrackingSlide=false,
    // includeConsumerSentimentSlide=true}.
    return "PrivacyWizardConfig{"
        + "includeAdsSlide=" + includeAdsSlide + ", "
        + "includeTrackingSlide=" + includeTrackingSlide + ", "
        + "includeConsumerSentimentSlide=" + includeConsumerSentimentSlide
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PrivacyWizardConfig, not just this class, and compares through its accessors, so
    // different implementations with equal flags are equal.
    if (o instanceof PrivacyWizardPolicy.PrivacyWizardConfig) {
      PrivacyWizardPolicy.PrivacyWizardConfig that = (PrivacyWizardPolicy.PrivacyWizardConfig) o;
      return (this.includeAdsSlide == that.includeAdsSlide())
          && (this.includeTrackingSlide == that.includeTrackingSlide())
          && (this.includeConsumerSentimentSlide == that.includeConsumerSentimentSlide());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the flags in order, multiplying by 1000003 with int overflow wrapping and XORing 1231
    // for true or 1237 for false. With includeAdsSlide true, the first step gives 1000003 ^ 1231 =
    // 1001100.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= includeAdsSlide ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= includeTrackingSlide ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= includeConsumerSentimentSlide ? 1231 : 1237;
    return h$;
  }

  @Override
  public PrivacyWizardPolicy.PrivacyWizardConfig.Builder toBuilder() {
    return new AutoValue_PrivacyWizardPolicy_PrivacyWizardConfig.Builder(this);
  }

  static final class Builder extends PrivacyWizardPolicy.PrivacyWizardConfig.Builder {
    /**
     * Boxed so that null marks a property never set; the no-argument constructor leaves all three
     * null.
     */
    private Boolean includeAdsSlide;
    private Boolean includeTrackingSlide;
    private Boolean includeConsumerSentimentSlide;
    Builder() {
    }
    /**
     * Copies all three values, so build() on a builder made this way never fails for missing
     * properties.
     */
    private Builder(PrivacyWizardPolicy.PrivacyWizardConfig source) {
      this.includeAdsSlide = source.includeAdsSlide();
      this.includeTrackingSlide = source.includeTrackingSlide();
      this.includeConsumerSentimentSlide = source.includeConsumerSentimentSlide();
    }
    @Override
    public PrivacyWizardPolicy.PrivacyWizardConfig.Builder includeAdsSlide(boolean includeAdsSlide) {
      this.includeAdsSlide = includeAdsSlide;
      return this;
    }
    @Override
    public PrivacyWizardPolicy.PrivacyWizardConfig.Builder includeTrackingSlide(boolean includeTrackingSlide) {
      this.includeTrackingSlide = includeTrackingSlide;
      return this;
    }
    @Override
    public PrivacyWizardPolicy.PrivacyWizardConfig.Builder includeConsumerSentimentSlide(boolean includeConsumerSentimentSlide) {
      this.includeConsumerSentimentSlide = includeConsumerSentimentSlide;
      return this;
    }
    @Override
    public PrivacyWizardPolicy.PrivacyWizardConfig build() {
      // All three must be set. If only includeAdsSlide was set, the message reads Missing required
      // properties: includeTrackingSlide includeConsumerSentimentSlide, with a space before each
      // name.
      if (this.includeAdsSlide == null
          || this.includeTrackingSlide == null
          || this.includeConsumerSentimentSlide == null) {
        StringBuilder missing = new StringBuilder();
        if (this.includeAdsSlide == null) {
          missing.append(" includeAdsSlide");
        }
        if (this.includeTrackingSlide == null) {
          missing.append(" includeTrackingSlide");
        }
        if (this.includeConsumerSentimentSlide == null) {
          missing.append(" includeConsumerSentimentSlide");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrivacyWizardPolicy_PrivacyWizardConfig(
          this.includeAdsSlide,
          this.includeTrackingSlide,
          this.includeConsumerSentimentSlide);
    }
  }

}
