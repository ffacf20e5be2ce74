/*
 * Holds an immutable snapshot of fifteen user-setting values, with value-based equals, hashCode
 * and toString. The private constructor is reached only through the nested Builder's build method.
 * build checks that every property except customerId has been set, and throws if any is missing.
 * toBuilder copies every value of an existing snapshot into a new Builder, so a caller can change
 * a few fields and build a new snapshot while the old one stays unchanged.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

final class AutoValue_UserSettings extends UserSettings {

  /**
   * All fields are final and set once in the constructor, so an instance never changes after build
   * returns it.
   */
  private final boolean userRemovedAds;
  private final int speedUnits;
  private final int megabitsScaleId;
  private final int kilobytesScaleId;
  private final int megabytesScaleId;
  private final boolean backgroundTestingOn;
  private final int uiId;
  private final boolean adsSupported;
  private final boolean purchasingSupported;
  private final String userType;
  /**
   * customerId is the only property allowed to be null. equals and hashCode null-check it, but
   * call userType directly, because the Builder never lets userType be null.
   */
  private final String customerId;
  private final boolean vpnSupported;
  private final boolean vpnPurchaseSupported;
  private final boolean privacyCenterEnabled;
  private final boolean deleteAccountEnabled;

  /**
   * The constructor is private, so Builder.build, which validates the required fields first, is
   * the only path to a new instance.
   */
  private AutoValue_UserSettings(
      boolean userRemovedAds,
      int speedUnits,
      int megabitsScaleId,
      int kilobytesScaleId,
      int megabytesScaleId,
      boolean backgroundTestingOn,
      int uiId,
      boolean adsSupported,
      boolean purchasingSupported,
      String userType,
      String customerId,
      boolean vpnSupported,
      boolean vpnPurchaseSupported,
      boolean privacyCenterEnabled,
      boolean deleteAccountEnabled) {
    this.userRemovedAds = userRemovedAds;
    this.speedUnits = speedUnits;
    this.megabitsScaleId = megabitsScaleId;
    this.kilobytesScaleId = kilobytesScaleId;
    this.megabytesScaleId = megabytesScaleId;
    this.backgroundTestingOn = backgroundTestingOn;
    this.uiId = uiId;
    this.adsSupported = adsSupported;
    this.purchasingSupported = purchasingSupported;
    this.userType = userType;
    this.customerId = customerId;
    this.vpnSupported = vpnSupported;
    this.vpnPurchaseSupported = vpnPurchaseSupported;
    this.privacyCenterEnabled = privacyCenterEnabled;
    this.deleteAccountEnabled = deleteAccountEnabled;
  }

  @Override
  public boolean userRemovedAds() {
    return userRemovedAds;
  }

  @Override
  public int speedUnits() {
    return speedUnits;
  }

  @Override
  public int megabitsScaleId() {
    return megabitsScaleId;
  }

  @Override
  public int kilobytesScaleId() {
    return kilobytesScaleId;
  }

  @Override
  public int megabytesScaleId() {
    return megabytesScaleId;
  }

  @Override
  public boolean backgroundTestingOn() {
    return backgroundTestingOn;
  }

  @Override
  public int uiId() {
    return uiId;
  }

  @Override
  public boolean adsSupported() {
    return adsSupported;
  }

  @Override
  public boolean purchasingSupported() {
    return purchasingSupported;
  }

  @Override
  public String userType() {
    return userType;
  }

  @Override
  public String customerId() {
    return customerId;
  }

  @Override
  public boolean vpnSupported() {
    return vpnSupported;
  }

  @Override
  public boolean vpnPurchaseSupported() {
    return vpnPurchaseSupported;
  }

  @Override
  public boolean privacyCenterEnabled() {
    return privacyCenterEnabled;
  }

  @Override
  public boolean deleteAccountEnabled() {
    return deleteAccountEnabled;
  }

  /**
   * Prints every field in declaration order. An absent customerId appears as the text null.
   */
  @Override
  public String toString() {
    return "UserSettings{"
        + "userRemovedAds=" + userRemovedAds + ", "
        + "speedUnits=" + speedUnits + ", "
        + "megabitsScaleId=" + megabitsScaleId + ", "
        + "kilobytesScaleId=" + kilobytesScaleId + ", "
        + "megabytesScaleId=" + megabytesScaleId + ", "
        + "backgroundTestingOn=" + backgroundTestingOn + ", "
        + "uiId=" + uiId + ", "
        + "adsSupported=" + adsSupported + ", "
        + "purchasingSupported=" + purchasingSupported + ", "
        + "userType=" + userType + ", "
        + "customerId=" + customerId + ", "
        + "vpnSupported=" + vpnSupported + ", "
        + "vpnPurchaseSupported=" + vpnPurchaseSupported + ", "
        + "privacyCenterEnabled=" + privacyCenterEnabled + ", "
        + "deleteAccountEnabled=" + deleteAccountEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UserSettings implementation is compared through its accessors, not only this class. The
    // && chain stops at the first field that differs, and customerId counts as equal when both
    // sides are null.
    if (o instanceof UserSettings) {
      UserSettings that = (UserSettings) o;
      return (this.userRemovedAds == that.userRemovedAds())
           && (this.speedUnits == that.speedUnits())
           && (this.megabitsScaleId == that.megabitsScaleId())
           && (this.kilobytesScaleId == that.kilobytesScaleId())
           && (this.megabytesScaleId == that.megabytesScaleId())
           && (this.backgroundTestingOn == that.backgroundTestingOn())
           && (this.uiId == that.uiId())
           && (this.adsSupported == that.adsSupported())
           && (this.purchasingSupported == that.purchasingSupported())
           && (this.userType.equals(that.userType()))
           && ((this.customerId == null) ? (that.customerId() == null) : this.customerId.equals(that.customerId()))
           && (this.vpnSupported == that.vpnSupported())
           && (this.vpnPurchaseSupported == that.vpnPurchaseSupported())
           && (this.privacyCenterEnabled == that.privacyCenterEnabled())
           && (this.deleteAccountEnabled == that.deleteAccountEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same multiply-then-XOR scheme for all fifteen fields in declaration order. Int
    // fields are XORed in directly. For example, speedUnits 2 XORs 2 into the running value after
    // it has been multiplied by 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userRemovedAds ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= speedUnits;
    h$ *= 1000003;
    h$ ^= megabitsScaleId;
    h$ *= 1000003;
    h$ ^= kilobytesScaleId;
    h$ *= 1000003;
    h$ ^= megabytesScaleId;
    h$ *= 1000003;
    h$ ^= backgroundTestingOn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= uiId;
    h$ *= 1000003;
    h$ ^= adsSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= purchasingSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userType.hashCode();
    h$ *= 1000003;
    // A null customerId contributes 0. This keeps hashCode consistent with equals, which treats
    // two null ids as equal.
    h$ ^= (customerId == null) ? 0 : this.customerId.hashCode();
    h$ *= 1000003;
    h$ ^= vpnSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= vpnPurchaseSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= privacyCenterEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= deleteAccountEnabled ? 1231 : 1237;
    return h$;
  }

  @Override
  public UserSettings.Builder toBuilder() {
    // The copying Builder constructor is used, so the returned builder starts with every property
    // already set.
    return new AutoValue_UserSettings.Builder(this);
  }

  /**
   * Stores boxed wrappers instead of primitives so that null can mean "never set". That lets build
   * tell an unset flag apart from an explicit false or 0.
   */
  static final class Builder extends UserSettings.Builder {
    private Boolean userRemovedAds;
    private Integer speedUnits;
    private Integer megabitsScaleId;
    private Integer kilobytesScaleId;
    private Integer megabytesScaleId;
    private Boolean backgroundTestingOn;
    private Integer uiId;
    private Boolean adsSupported;
    private Boolean purchasingSupported;
    private String userType;
    private String customerId;
    private Boolean vpnSupported;
    private Boolean vpnPurchaseSupported;
    private Boolean privacyCenterEnabled;
    private Boolean deleteAccountEnabled;
    /**
     * An empty builder starts with every field null. Every setter except customerId must be called
     * before build, or build throws.
     */
    Builder() {
    }
    /**
     * Fills every field from source. Primitive accessors box into non-null wrappers and userType
     * is never null, so build on this builder succeeds even with no further changes.
     */
    private Builder(UserSettings source) {
      this.userRemovedAds = source.userRemovedAds();
      this.speedUnits = source.speedUnits();
      this.megabitsScaleId = source.megabitsScaleId();
      this.kilobytesScaleId = source.kilobytesScaleId();
      this.megabytesScaleId = source.megabytesScaleId();
      this.backgroundTestingOn = source.backgroundTestingOn();
      this.uiId = source.uiId();
      this.adsSupported = source.adsSupported();
      this.purchasingSupported = source.purchasingSupported();
      this.userType = source.userType();
      this.customerId = source.customerId();
      this.vpnSupported = source.vpnSupported();
      this.vpnPurchaseSupported = source.vpnPurchaseSupported();
      this.privacyCenterEnabled = source.privacyCenterEnabled();
      this.deleteAccountEnabled = source.deleteAccountEnabled();
    }
    /**
     * Each setter stores its value and returns this for chaining. Calling a setter twice keeps the
     * last value.
     */
    @Override
    public UserSettings.Builder userRemovedAds(boolean userRemovedAds) {
      this.userRemovedAds = userRemovedAds;
      return this;
    }
    @Override
    public UserSettings.Builder speedUnits(int speedUnits) {
      this.speedUnits = speedUnits;
      return this;
    }
    @Override
    public UserSettings.Builder megabitsScaleId(int megabitsScaleId) {
      this.megabitsScaleId = megabitsScaleId;
      return this;
    }
    @Override
    public UserSettings.Builder kilobytesScaleId(int kilobytesScaleId) {
      this.kilobytesScaleId = kilobytesScaleId;
      return this;
    }
    @Override
    public UserSettings.Builder megabytesScaleId(int megabytesScaleId) {
      this.megabytesScaleId = megabytesScaleId;
      return this;
    }
    @Override
    public UserSettings.Builder backgroundTestingOn(boolean backgroundTestingOn) {
      this.backgroundTestingOn = backgroundTestingOn;
      return this;
    }
    @Override
    public UserSettings.Builder uiId(int uiId) {
      this.uiId = uiId;
      return this;
    }
    @Override
    public UserSettings.Builder adsSupported(boolean adsSupported) {
      this.adsSupported = adsSupported;
      return this;
    }
    @Override
    public UserSettings.Builder purchasingSupported(boolean purchasingSupported) {
      this.purchasingSupported = purchasingSupported;
      return this;
    }
    @Override
    public UserSettings.Builder userType(String userType) {
      // userType is checked for null when it is set, so build reports it missing only when the
      // setter was never called.
      if (userType == null) {
        throw new NullPointerException("Null userType");
      }
      this.userType = userType;
      return this;
    }
    @Override
    public UserSettings.Builder customerId(String customerId) {
      // customerId accepts null, which clears any id copied from a source snapshot.
      this.customerId = customerId;
      return this;
    }
    @Override
    public UserSettings.Builder vpnSupported(boolean vpnSupported) {
      this.vpnSupported = vpnSupported;
      return this;
    }
    @Override
    public UserSettings.Builder vpnPurchaseSupported(boolean vpnPurchaseSupported) {
      this.vpnPurchaseSupported = vpnPurchaseSupported;
      return this;
    }
    @Override
    public UserSettings.Builder privacyCenterEnabled(boolean privacyCenterEnabled) {
      this.privacyCenterEnabled = privacyCenterEnabled;
      return this;
    }
    @Override
    public UserSettings.Builder deleteAccountEnabled(boolean deleteAccountEnabled) {
      this.deleteAccountEnabled = deleteAccountEnabled;
      return this;
    }
    @Override
    public UserSettings build() {
      // Checks every required property. customerId is left out because null is a valid value for
      // it.
      if (userRemovedAds == null
          || speedUnits == null
          || megabitsScaleId == null
          || kilobytesScaleId == null
          || megabytesScaleId == null
          || backgroundTestingOn == null
          || uiId == null
          || adsSupported == null
          || purchasingSupported == null
          || userType == null
          || vpnSupported == null
          || vpnPurchaseSupported == null
          || privacyCenterEnabled == null
          || deleteAccountEnabled == null) {
        // Collects the name of each unset property, each preceded by a space. For example, if
        // speedUnits and uiId were never set, the message reads "Missing required properties:
        // speedUnits uiId".
        StringBuilder missing = new StringBuilder();
        if (userRemovedAds == null) {
          missing.append(" userRemovedAds");
        }
        if (speedUnits == null) {
          missing.append(" speedUnits");
        }
        if (megabitsScaleId == null) {
          missing.append(" megabitsScaleId");
        }
        if (kilobytesScaleId == null) {
          missing.append(" kilobytesScaleId");
        }
        if (megabytesScaleId == null) {
          missing.append(" megabytesScaleId");
        }
        if (backgroundTestingOn == null) {
          missing.append(" backgroundTestingOn");
        }
        if (uiId == null) {
          missing.append(" uiId");
        }
        if (adsSupported == null) {
          missing.append(" adsSupported");
        }
        if (purchasingSupported == null) {
          missing.append(" purchasingSupported");
        }
        if (userType == null) {
          missing.append(" userType");
        }
        if (vpnSupported == null) {
          missing.append(" vpnSupported");
        }
        if (vpnPurchaseSupported == null) {
          missing.append(" vpnPurchaseSupported");
        }
        if (privacyCenterEnabled == null) {
          missing.append(" privacyCenterEnabled");
        }
        if (deleteAccountEnabled == null) {
          missing.append(" deleteAccountEnabled");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the wrappers here cannot throw, because the check above has already ensured that
      // each required field is non-null.
      return new AutoValue_UserSettings(
          this.userRemovedAds,
          this.speedUnits,
          this.megabitsScaleId,
          this.kilobytesScaleId,
          this.megabytesScaleId,
          this.backgroundTestingOn,
          this.uiId,
          this.adsSupported,
          this.purchasingSupported,
          this.userType,
          this.customerId,
          this.vpnSupported,
          this.vpnPurchaseSupported,
          this.privacyCenterEnabled,
          this.deleteAccountEnabled);
    }
  }

}
