/*
 * Holds an immutable set of one orientation value and thirteen flags that configure the welcome
 * flow, and it can only be created through the nested Builder. Callers set every property on a
 * Builder and then call build(), which checks that none was left unset and passes the values to
 * the private constructor. Instances compare and hash by value across all fourteen properties.
 * toString lists them in declaration order, so two configurations with the same settings are
 * interchangeable in equality checks or as map keys.
 */
package com.dranenor.mobile4.screens.welcome;

/**
 * Final subclass of WelcomeViewConfiguration that supplies the storage behind the parent's
 * property accessors, along with value-based equals, hashCode and toString.
 */
final class AutoValue_WelcomeViewConfiguration extends WelcomeViewConfiguration {

  /**
   * Every field is a final primitive set once in the constructor, so an instance never changes
   * after build().
   */
  private final int requestedOrientation;

  private final boolean showWelcomeScreen;

  private final boolean showPermissionsScreenForegroundLocationPermission;

  private final boolean showPermissionsScreenBackgroundLocationPermission;

  private final boolean showPermissionsScreenPhonePermission;

  private final boolean showPermissionAsReminder;

  private final boolean showPermissionForUpgrade;

  private final boolean showEnableBgSampling;

  private final boolean showEnableAdvancedTracking;

  private final boolean showEnableBehavioralAds;

  private final boolean showPurchaseSection;

  private final boolean showPrivacyMessage;

  private final boolean showConsumerSentimentMessage;

  private final boolean showEnableBehavioralAdsAsRePrompt;

  /**
   * Private, so the nested Builder's build() is the only way to create an instance. The
   * constructor stores each argument as given and validates nothing itself; it relies on build()
   * to have rejected unset values.
   */
  private AutoValue_WelcomeViewConfiguration(
      int requestedOrientation,
      boolean showWelcomeScreen,
      boolean showPermissionsScreenForegroundLocationPermission,
      boolean showPermissionsScreenBackgroundLocationPermission,
      boolean showPermissionsScreenPhonePermission,
      boolean showPermissionAsReminder,
      boolean showPermissionForUpgrade,
      boolean showEnableBgSampling,
      boolean showEnableAdvancedTracking,
      boolean showEnableBehavioralAds,
      boolean showPurchaseSection,
      boolean showPrivacyMessage,
      boolean showConsumerSentimentMessage,
      boolean showEnableBehavioralAdsAsRePrompt) {
    this.requestedOrientation = requestedOrientation;
    this.showWelcomeScreen = showWelcomeScreen;
    this.showPermissionsScreenForegroundLocationPermission = showPermissionsScreenForegroundLocationPermission;
    this.showPermissionsScreenBackgroundLocationPermission = showPermissionsScreenBackgroundLocationPermission;
    this.showPermissionsScreenPhonePermission = showPermissionsScreenPhonePermission;
    this.showPermissionAsReminder = showPermissionAsReminder;
    this.showPermissionForUpgrade = showPermissionForUpgrade;
    this.showEnableBgSampling = showEnableBgSampling;
    this.showEnableAdvancedTracking = showEnableAdvancedTracking;
    this.showEnableBehavioralAds = showEnableBehavioralAds;
    this.showPurchaseSection = showPurchaseSection;
    this.showPrivacyMessage = showPrivacyMessage;
    this.showConsumerSentimentMessage = showConsumerSentimentMessage;
    this.showEnableBehavioralAdsAsRePrompt = showEnableBehavioralAdsAsRePrompt;
  }

  /**
   * Each accessor returns its stored field unchanged. equals and hashCode below read the same
   * values, so any property added here must also be added to both of them and to toString.
   */
  @Override
  protected int requestedOrientation() {
    return requestedOrientation;
  }

  @Override
  protected boolean showWelcomeScreen() {
    return showWelcomeScreen;
  }

  @Override
  protected boolean showPermissionsScreenForegroundLocationPermission() {
    return showPermissionsScreenForegroundLocationPermission;
  }

  @Override
  protected boolean showPermissionsScreenBackgroundLocationPermission() {
    return showPermissionsScreenBackgroundLocationPermission;
  }

  @Override
  protected boolean showPermissionsScreenPhonePermission() {
    return showPermissionsScreenPhonePermission;
  }

  @Override
  protected boolean showPermissionAsReminder() {
    return showPermissionAsReminder;
  }

  @Override
  protected boolean showPermissionForUpgrade() {
    return showPermissionForUpgrade;
  }

  @Override
  protected boolean showEnableBgSampling() {
    return showEnableBgSampling;
  }

  @Override
  protected boolean showEnableAdvancedTracking() {
    return showEnableAdvancedTracking;
  }

  @Override
  protected boolean showEnableBehavioralAds() {
    return showEnableBehavioralAds;
  }

  @Override
  protected boolean showPurchaseSection() {
    return showPurchaseSection;
  }

  @Override
  protected boolean showPrivacyMessage() {
    return showPrivacyMessage;
  }

  @Override
  protected boolean showConsumerSentimentMessage() {
    return showConsumerSentimentMessage;
  }

  @Override
  protected boolean showEnableBehavioralAdsAsRePrompt() {
    return showEnableBehavioralAdsAsRePrompt;
  }

  /**
   * Prints the parent type's name rather than this class's name, with each property written as
   * name=value in declaration order. For example: WelcomeViewConfiguration{requestedOrientation=1,
   * showWelcomeScreen=true, ...}.
   */
  @Override
  public String toString() {
    return "WelcomeViewConfiguration{"
        + "requestedOrientation=" + requestedOrientation
        + ", showWelcomeScreen=" + showWelcomeScreen
        + ", showPermissionsScreenForegroundLocationPermission=" + showPermissionsScreenForegroundLocationPermission
        + ", showPermissionsScreenBackgroundLocationPermission=" + showPermissionsScreenBackgroundLocationPermission
        + ", showPermissionsScreenPhonePermission=" + showPermissionsScreenPhonePermission
        + ", showPermissionAsReminder=" + showPermissionAsReminder
        + ", showPermissionForUpgrade=" + showPermissionForUpgrade
        + ", showEnableBgSampling=" + showEnableBgSampling
        + ", showEnableAdvancedTracking=" + showEnableAdvancedTracking
        + ", showEnableBehavioralAds=" + showEnableBehavioralAds
        + ", showPurchaseSection=" + showPurchaseSection
        + ", showPrivacyMessage=" + showPrivacyMessage
        + ", showConsumerSentimentMessage=" + showConsumerSentimentMessage
        + ", showEnableBehavioralAdsAsRePrompt=" + showEnableBehavioralAdsAsRePrompt
        + "}";
  }

  /**
   * Equality is by value over all fourteen properties; the identity check is only a shortcut.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the parent type and reads the other side through its accessors, so any
    // WelcomeViewConfiguration with matching values counts as equal, not only instances of this
    // class. null fails instanceof and falls through to false.
    if (o instanceof WelcomeViewConfiguration) {
      WelcomeViewConfiguration that = (WelcomeViewConfiguration) o;
      return (this.requestedOrientation == that.requestedOrientation())
          && (this.showWelcomeScreen == that.showWelcomeScreen())
          && (this.showPermissionsScreenForegroundLocationPermission == that.showPermissionsScreenForegroundLocationPermission())
          && (this.showPermissionsScreenBackgroundLocationPermission == that.showPermissionsScreenBackgroundLocationPermission())
          && (this.showPermissionsScreenPhonePermission == that.showPermissionsScreenPhonePermission())
          && (this.showPermissionAsReminder == that.showPermissionAsReminder())
          && (this.showPermissionForUpgrade == that.showPermissionForUpgrade())
          && (this.showEnableBgSampling == that.showEnableBgSampling())
          && (this.showEnableAdvancedTracking == that.showEnableAdvancedTracking())
          && (this.showEnableBehavioralAds == that.showEnableBehavioralAds())
          && (this.showPurchaseSection == that.showPurchaseSection())
          && (this.showPrivacyMessage == that.showPrivacyMessage())
          && (this.showConsumerSentimentMessage == that.showConsumerSentimentMessage())
          && (this.showEnableBehavioralAdsAsRePrompt == that.showEnableBehavioralAdsAsRePrompt());
    }
    return false;
  }

  /**
   * Folds the fourteen properties in the same order as equals, so equal instances always get equal
   * hashes. For each property, the running value is multiplied by 1000003 and then XORed with that
   * property, and int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Worked start: h$ begins at 1 and becomes 1000003. With requestedOrientation 1, the XOR gives
    // 1000003 ^ 1 = 1000002, and the next multiply carries that into the flags.
    h$ *= 1000003;
    h$ ^= requestedOrientation;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Because every later multiply by the odd constant and every later XOR is reversible, flipping
    // any single flag changes the final hash.
    h$ ^= showWelcomeScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPermissionsScreenForegroundLocationPermission ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPermissionsScreenBackgroundLocationPermission ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPermissionsScreenPhonePermission ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPermissionAsReminder ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPermissionForUpgrade ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showEnableBgSampling ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showEnableAdvancedTracking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showEnableBehavioralAds ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPurchaseSection ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showPrivacyMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showConsumerSentimentMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showEnableBehavioralAdsAsRePrompt ? 1231 : 1237;
    return h$;
  }

  /**
   * Mutable builder that collects the properties one setter at a time. Each setter returns this so
   * calls can be chained, and calling a setter again overwrites the earlier value.
   */
  static final class Builder extends WelcomeViewConfiguration.Builder {
    /**
     * Boxed types let null mean never set, which is how build() tells an omitted property apart
     * from one set to false or 0.
     */
    private Integer requestedOrientation;
    private Boolean showWelcomeScreen;
    private Boolean showPermissionsScreenForegroundLocationPermission;
    private Boolean showPermissionsScreenBackgroundLocationPermission;
    private Boolean showPermissionsScreenPhonePermission;
    private Boolean showPermissionAsReminder;
    private Boolean showPermissionForUpgrade;
    private Boolean showEnableBgSampling;
    private Boolean showEnableAdvancedTracking;
    private Boolean showEnableBehavioralAds;
    private Boolean showPurchaseSection;
    private Boolean showPrivacyMessage;
    private Boolean showConsumerSentimentMessage;
    private Boolean showEnableBehavioralAdsAsRePrompt;
    /**
     * Package-private; a new builder starts with every property unset.
     */
    Builder() {
    }
    /**
     * The int is boxed on assignment and any value is accepted, including negatives, since nothing
     * here checks a range.
     */
    @Override
    WelcomeViewConfiguration.Builder requestedOrientation(int requestedOrientation) {
      this.requestedOrientation = requestedOrientation;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showWelcomeScreen(boolean showWelcomeScreen) {
      this.showWelcomeScreen = showWelcomeScreen;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPermissionsScreenForegroundLocationPermission(boolean showPermissionsScreenForegroundLocationPermission) {
      this.showPermissionsScreenForegroundLocationPermission = showPermissionsScreenForegroundLocationPermission;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPermissionsScreenBackgroundLocationPermission(boolean showPermissionsScreenBackgroundLocationPermission) {
      this.showPermissionsScreenBackgroundLocationPermission = showPermissionsScreenBackgroundLocationPermission;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPermissionsScreenPhonePermission(boolean showPermissionsScreenPhonePermission) {
      this.showPermissionsScreenPhonePermission = showPermissionsScreenPhonePermission;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPermissionAsReminder(boolean showPermissionAsReminder) {
      this.showPermissionAsReminder = showPermissionAsReminder;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPermissionForUpgrade(boolean showPermissionForUpgrade) {
      this.showPermissionForUpgrade = showPermissionForUpgrade;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showEnableBgSampling(boolean showEnableBgSampling) {
      this.showEnableBgSampling = showEnableBgSampling;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showEnableAdvancedTracking(boolean showEnableAdvancedTracking) {
      this.showEnableAdvancedTracking = showEnableAdvancedTracking;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showEnableBehavioralAds(boolean showEnableBehavioralAds) {
      this.showEnableBehavioralAds = showEnableBehavioralAds;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPurchaseSection(boolean showPurchaseSection) {
      this.showPurchaseSection = showPurchaseSection;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showPrivacyMessage(boolean showPrivacyMessage) {
      this.showPrivacyMessage = showPrivacyMessage;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showConsumerSentimentMessage(boolean showConsumerSentimentMessage) {
      this.showConsumerSentimentMessage = showConsumerSentimentMessage;
      return this;
    }
    @Override
    WelcomeViewConfiguration.Builder showEnableBehavioralAdsAsRePrompt(boolean showEnableBehavioralAdsAsRePrompt) {
      this.showEnableBehavioralAdsAsRePrompt = showEnableBehavioralAdsAsRePrompt;
      return this;
    }
    /**
     * Fails fast if any property is unset; otherwise it creates a new instance from the current
     * values. The builder is not reset, so it can be adjusted and built again, and two builds with
     * no changes in between return equal but distinct objects.
     */
    @Override
    WelcomeViewConfiguration build() {
      // One combined test covers the normal case; the per-field checks below run only when at
      // least one property is missing.
      if (requestedOrientation == null
          || showWelcomeScreen == null
          || showPermissionsScreenForegroundLocationPermission == null
          || showPermissionsScreenBackgroundLocationPermission == null
          || showPermissionsScreenPhonePermission == null
          || showPermissionAsReminder == null
          || showPermissionForUpgrade == null
          || showEnableBgSampling == null
          || showEnableAdvancedTracking == null
          || showEnableBehavioralAds == null
          || showPurchaseSection == null
          || showPrivacyMessage == null
          || showConsumerSentimentMessage == null
          || showEnableBehavioralAdsAsRePrompt == null) {
        // Collects every missing name, not just the first, in declaration order, each preceded by
        // a space.
        StringBuilder missing = new StringBuilder();
        if (requestedOrientation == null) {
          missing.append(" requestedOrientation");
        }
        if (showWelcomeScreen == null) {
          missing.append(" showWelcomeScreen");
        }
        if (showPermissionsScreenForegroundLocationPermission == null) {
          missing.append(" showPermissionsScreenForegroundLocationPermission");
        }
        if (showPermissionsScreenBackgroundLocationPermission == null) {
          missing.append(" showPermissionsScreenBackgroundLocationPermission");
        }
        if (showPermissionsScreenPhonePermission == null) {
          missing.append(" showPermissionsScreenPhonePermission");
        }
        if (showPermissionAsReminder == null) {
          missing.append(" showPermissionAsReminder");
        }
        if (showPermissionForUpgrade == null) {
          missing.append(" showPermissionForUpgrade");
        }
        if (showEnableBgSampling == null) {
          missing.append(" showEnableBgSampling");
        }
        if (showEnableAdvancedTracking == null) {
          missing.append(" showEnableAdvancedTracking");
        }
        if (showEnableBehavioralAds == null) {
          missing.append(" showEnableBehavioralAds");
        }
        if (showPurchaseSection == null) {
          missing.append(" showPurchaseSection");
        }
        if (showPrivacyMessage == null) {
          missing.append(" showPrivacyMessage");
        }
        if (showConsumerSentimentMessage == null) {
          missing.append(" showConsumerSentimentMessage");
        }
        if (showEnableBehavioralAdsAsRePrompt == null) {
          missing.append(" showEnableBehavioralAdsAsRePrompt");
        }
        // Example: a builder with only showPurchaseSection and showPrivacyMessage unset throws
        // with the message "Missing required properties: showPurchaseSection showPrivacyMessage".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here into the constructor's primitives. The check above
      // ensures none is null, so this unboxing cannot throw NullPointerException.
      return new AutoValue_WelcomeViewConfiguration(
          this.requestedOrientation,
          this.showWelcomeScreen,
          this.showPermissionsScreenForegroundLocationPermission,
          this.showPermissionsScreenBackgroundLocationPermission,
          this.showPermissionsScreenPhonePermission,
          this.showPermissionAsReminder,
          this.showPermissionForUpgrade,
          this.showEnableBgSampling,
          this.showEnableAdvancedTracking,
          this.showEnableBehavioralAds,
          this.showPurchaseSection,
          this.showPrivacyMessage,
          this.showConsumerSentimentMessage,
          this.showEnableBehavioralAdsAsRePrompt);
    }
  }

}
