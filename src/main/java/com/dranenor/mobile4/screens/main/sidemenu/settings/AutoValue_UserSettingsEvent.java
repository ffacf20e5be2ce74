/*
 * Holds one immutable event for the settings screen. It pairs a required UserSettings snapshot
 * with flags for the dialogs and screens to show or dismiss, plus two optional payloads: a
 * purchase initiator and VPN purchase dialog data. Instances are built fresh through the nested
 * Builder, whose build method throws when any of the six required properties was never set. equals
 * and hashCode cover every field, so an event that differs only in one nested settings value is
 * not equal to another.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import com.dranenor.speedtest.purchase.PurchaseInitiator;

final class AutoValue_UserSettingsEvent extends UserSettingsEvent {

  private final boolean showPurchaseTroubleshooting;
  /**
   * Optional and may be null. equals and hashCode null-check it.
   */
  private final PurchaseInitiator adFreePurchaseInitiator;
  /**
   * Never null once built, because the Builder rejects a null value and build requires it to have
   * been set.
   */
  private final UserSettings userSettings;
  /**
   * Optional and may be null. When present, it is compared by its price and VPN-connected flag.
   */
  private final DisplayVpnPurchaseDialog displayVpnPurchaseDialog;
  private final boolean dismissVpnPurchaseDialog;
  private final boolean displayVpnPurchaseErrorDialog;
  private final boolean displayPrivacyCenter;
  private final boolean displaySubscriptions;

  /**
   * The constructor is private, so instances come only from Builder.build after its required-field
   * check.
   */
  private AutoValue_UserSettingsEvent(
      boolean showPurchaseTroubleshooting,
      PurchaseInitiator adFreePurchaseInitiator,
      UserSettings userSettings,
      DisplayVpnPurchaseDialog displayVpnPurchaseDialog,
      boolean dismissVpnPurchaseDialog,
      boolean displayVpnPurchaseErrorDialog,
      boolean displayPrivacyCenter,
      boolean displaySubscriptions) {
    this.showPurchaseTroubleshooting = showPurchaseTroubleshooting;
    this.adFreePurchaseInitiator = adFreePurchaseInitiator;
    this.userSettings = userSettings;
    this.displayVpnPurchaseDialog = displayVpnPurchaseDialog;
    this.dismissVpnPurchaseDialog = dismissVpnPurchaseDialog;
    this.displayVpnPurchaseErrorDialog = displayVpnPurchaseErrorDialog;
    this.displayPrivacyCenter = displayPrivacyCenter;
    this.displaySubscriptions = displaySubscriptions;
  }

  @Override
  public boolean showPurchaseTroubleshooting() {
    return showPurchaseTroubleshooting;
  }

  @Override
  public PurchaseInitiator adFreePurchaseInitiator() {
    return adFreePurchaseInitiator;
  }

  /**
   * This and the accessors below are package-private, so only code in this package can read them.
   * showPurchaseTroubleshooting and adFreePurchaseInitiator are public.
   */
  @Override
  UserSettings userSettings() {
    return userSettings;
  }

  @Override
  DisplayVpnPurchaseDialog displayVpnPurchaseDialog() {
    return displayVpnPurchaseDialog;
  }

  @Override
  boolean dismissVpnPurchaseDialog() {
    return dismissVpnPurchaseDialog;
  }

  @Override
  boolean displayVpnPurchaseErrorDialog() {
    return displayVpnPurchaseErrorDialog;
  }

  @Override
  boolean displayPrivacyCenter() {
    return displayPrivacyCenter;
  }

  @Override
  boolean displaySubscriptions() {
    return displaySubscriptions;
  }

  @Override
  public String toString() {
    return "UserSettingsEvent{"
        + "showPurchaseTroubleshooting=" + showPurchaseTroubleshooting + ", "
        + "adFreePurchaseInitiator=" + adFreePurchaseInitiator + ", "
        + "userSettings=" + userSettings + ", "
        + "displayVpnPurchaseDialog=" + displayVpnPurchaseDialog + ", "
        + "dismissVpnPurchaseDialog=" + dismissVpnPurchaseDialog + ", "
        + "displayVpnPurchaseErrorDialog=" + displayVpnPurchaseErrorDialog + ", "
        + "displayPrivacyCenter=" + displayPrivacyCenter + ", "
        + "displaySubscriptions=" + displaySubscriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares any UserSettingsEvent implementation through its accessors. The two optional fields
    // count as equal when both are null, and userSettings is compared by value.
    if (o instanceof UserSettingsEvent) {
      UserSettingsEvent that = (UserSettingsEvent) o;
      return (this.showPurchaseTroubleshooting == that.showPurchaseTroubleshooting())
           && ((this.adFreePurchaseInitiator == null) ? (that.adFreePurchaseInitiator() == null) : this.adFreePurchaseInitiator.equals(that.adFreePurchaseInitiator()))
           && (this.userSettings.equals(that.userSettings()))
           && ((this.displayVpnPurchaseDialog == null) ? (that.displayVpnPurchaseDialog() == null) : this.displayVpnPurchaseDialog.equals(that.displayVpnPurchaseDialog()))
           && (this.dismissVpnPurchaseDialog == that.dismissVpnPurchaseDialog())
           && (this.displayVpnPurchaseErrorDialog == that.displayVpnPurchaseErrorDialog())
           && (this.displayPrivacyCenter == that.displayPrivacyCenter())
           && (this.displaySubscriptions == that.displaySubscriptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= showPurchaseTroubleshooting ? 1231 : 1237;
    h$ *= 1000003;
    // A null initiator contributes 0 to the hash, which matches equals treating two nulls as
    // equal.
    h$ ^= (adFreePurchaseInitiator == null) ? 0 : this.adFreePurchaseInitiator.hashCode();
    h$ *= 1000003;
    // No null check is needed here, since userSettings is always set. The nested snapshot's hash
    // is folded in, so a change to any settings field changes this event's hash.
    h$ ^= userSettings.hashCode();
    h$ *= 1000003;
    h$ ^= (displayVpnPurchaseDialog == null) ? 0 : this.displayVpnPurchaseDialog.hashCode();
    h$ *= 1000003;
    h$ ^= dismissVpnPurchaseDialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= displayVpnPurchaseErrorDialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= displayPrivacyCenter ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= displaySubscriptions ? 1231 : 1237;
    return h$;
  }

  /**
   * Keeps unset state as null wrappers, in the same way as the settings builder.
   */
  static final class Builder extends UserSettingsEvent.Builder {
    private Boolean showPurchaseTroubleshooting;
    private PurchaseInitiator adFreePurchaseInitiator;
    private UserSettings userSettings;
    private DisplayVpnPurchaseDialog displayVpnPurchaseDialog;
    private Boolean dismissVpnPurchaseDialog;
    private Boolean displayVpnPurchaseErrorDialog;
    private Boolean displayPrivacyCenter;
    private Boolean displaySubscriptions;
    /**
     * Starts with every field null. Six fields must be set before build, while the two optional
     * ones stay null if never set.
     */
    Builder() {
    }
    @Override
    public UserSettingsEvent.Builder showPurchaseTroubleshooting(boolean showPurchaseTroubleshooting) {
      this.showPurchaseTroubleshooting = showPurchaseTroubleshooting;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder adFreePurchaseInitiator(PurchaseInitiator adFreePurchaseInitiator) {
      // Accepts null, which marks the event as having no purchase initiator.
      this.adFreePurchaseInitiator = adFreePurchaseInitiator;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder userSettings(UserSettings userSettings) {
      // Fails right away on null instead of waiting for build to report it missing.
      if (userSettings == null) {
        throw new NullPointerException("Null userSettings");
      }
      this.userSettings = userSettings;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder displayVpnPurchaseDialog(DisplayVpnPurchaseDialog displayVpnPurchaseDialog) {
      // Accepts null, which means no VPN purchase dialog data is carried.
      this.displayVpnPurchaseDialog = displayVpnPurchaseDialog;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder dismissVpnPurchaseDialog(boolean dismissVpnPurchaseDialog) {
      this.dismissVpnPurchaseDialog = dismissVpnPurchaseDialog;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder displayVpnPurchaseErrorDialog(boolean displayVpnPurchaseErrorDialog) {
      this.displayVpnPurchaseErrorDialog = displayVpnPurchaseErrorDialog;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder displayPrivacyCenter(boolean displayPrivacyCenter) {
      this.displayPrivacyCenter = displayPrivacyCenter;
      return this;
    }
    @Override
    public UserSettingsEvent.Builder displaySubscriptions(boolean displaySubscriptions) {
      this.displaySubscriptions = displaySubscriptions;
      return this;
    }
    @Override
    public UserSettingsEvent build() {
      // Only the six required properties are checked. adFreePurchaseInitiator and
      // displayVpnPurchaseDialog may still be null at this point.
      if (showPurchaseTroubleshooting == null
          || userSettings == null
          || dismissVpnPurchaseDialog == null
          || displayVpnPurchaseErrorDialog == null
          || displayPrivacyCenter == null
          || displaySubscriptions == null) {
        // Lists each unset required property with a leading space. For example, if only
        // userSettings is missing, the message is "Missing required properties: userSettings".
        StringBuilder missing = new StringBuilder();
        if (showPurchaseTroubleshooting == null) {
          missing.append(" showPurchaseTroubleshooting");
        }
        if (userSettings == null) {
          missing.append(" userSettings");
        }
        if (dismissVpnPurchaseDialog == null) {
          missing.append(" dismissVpnPurchaseDialog");
        }
        if (displayVpnPurchaseErrorDialog == null) {
          missing.append(" displayVpnPurchaseErrorDialog");
        }
        if (displayPrivacyCenter == null) {
          missing.append(" displayPrivacyCenter");
        }
        if (displaySubscriptions == null) {
          missing.append(" displaySubscriptions");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boolean wrappers unbox here without a NullPointerException, because the check above
      // has already ruled out null.
      return new AutoValue_UserSettingsEvent(
          this.showPurchaseTroubleshooting,
          this.adFreePurchaseInitiator,
          this.userSettings,
          this.displayVpnPurchaseDialog,
          this.dismissVpnPurchaseDialog,
          this.displayVpnPurchaseErrorDialog,
          this.displayPrivacyCenter,
          this.displaySubscriptions);
    }
  }

}
