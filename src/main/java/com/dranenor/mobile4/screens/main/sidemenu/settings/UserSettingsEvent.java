/*
 * Wraps a UserSettings together with one-shot dialog and navigation flags and an ad-free
 * PurchaseInitiator into an immutable event for the settings screen. The public show and selected
 * methods work out what to display from the wrapped settings, some through UserSettingsHelper,
 * while the flags are read only inside this package. Callers usually make an event with create(),
 * which goes through builder() so every flag starts false.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.speedtest.purchase.PurchaseInitiator;

@AutoValue
public abstract class UserSettingsEvent {

    /**
     * Sets the five boolean flags to false. userSettings has no default and must be set before
     * build(), while displayVpnPurchaseDialog may stay null.
     */
    public static Builder builder() {
        return new AutoValue_UserSettingsEvent.Builder()
                .showPurchaseTroubleshooting(false)
                .dismissVpnPurchaseDialog(false)
                .displayVpnPurchaseErrorDialog(false)
                .displayPrivacyCenter(false)
                .displaySubscriptions(false);
    }

    public static UserSettingsEvent create(UserSettings userSettings) {
        return create(userSettings, null /*PurchaseInitiator*/);
    }

    /**
     * Current screen id, one of the UserSettings UI_ID constants, taken straight from the wrapped
     * settings.
     */
    public int currentUi() {
        return userSettings().uiId();
    }

    /**
     * Maps the selected unit to its label array; for example, speedUnits() of 2
     * (UNIT_ID_KILOBYTES) gives {5000, 10000, 15000}. Any unit outside the three constants throws
     * IllegalStateException, and the returned array is the shared constant, not a copy.
     */
    public int[] gaugeScaleLabels() {
        switch (selectedSpeedUnitId()) {
            case UserSettings.UNIT_ID_MEGABYTES:
                return UserSettings.GAUGE_SCALE_MEGABYTES;
            case UserSettings.UNIT_ID_KILOBYTES:
                return UserSettings.GAUGE_SCALE_KILOBYTES;
            case UserSettings.UNIT_ID_MEGABITS:
                return UserSettings.GAUGE_SCALE_MEGABITS;
            default:
                throw new IllegalStateException("Unexpected unit id: " + selectedSpeedUnitId());
        }
    }

    @UserSettings.UnitId
    public int selectedSpeedUnitId() {
        return userSettings().speedUnits();
    }

    /**
     * The scale choice comes from UserSettingsHelper.scaleIdFor rather than a single field, since
     * UserSettings keeps one scale id per unit.
     */
    @UserSettings.ScaleId
    public int selectedGaugeScaleId() {
        return UserSettingsHelper.scaleIdFor(userSettings());
    }

    public boolean showLabMode() {
        return UserSettingsHelper.isLabModeEngaged(userSettings());
    }

    public boolean showBackgroundTestingOn() {
        return userSettings().backgroundTestingOn();
    }

    public abstract boolean showPurchaseTroubleshooting();
    public boolean showHelpLinkInPurchaseTroubleshooting() {
        return showPurchaseTroubleshooting() && false;
    }

    /**
     * True only when the user has not removed ads and both ads and purchasing are supported; with
     * the UserSettings.builder() defaults userRemovedAds is true, so this is false.
     */
    public boolean showRemoveAdsContainer() {
        return !userSettings().userRemovedAds() &&
                userSettings().adsSupported() &&
                userSettings().purchasingSupported();
    }

    /**
     * The entry shows only when an initiator was passed to create() or set on the builder.
     */
    public boolean showAdFreePurchaseEntry() {
        return adFreePurchaseInitiator() != null;
    }

    public abstract PurchaseInitiator adFreePurchaseInitiator();

    public boolean showVpnGroup() {
        return userSettings().vpnSupported();
    }

    public boolean showVpnPurchase() {
        return userSettings().vpnPurchaseSupported();
    }

    public boolean showPrivacyCenter() {
        return userSettings().privacyCenterEnabled();
    }

    public boolean showDeleteAccountSection() {
        return userSettings().deleteAccountEnabled();
    }

    /**
     * These flags and the wrapped settings are package-private; classes outside this package read
     * the public show methods instead.
     */
    abstract boolean displaySubscriptions();

    abstract boolean displayPrivacyCenter();

    abstract UserSettings userSettings();

    abstract boolean dismissVpnPurchaseDialog();

    abstract boolean displayVpnPurchaseErrorDialog();

    /** Provider of the DisplayVpnPurchaseDialog payload */
    @Nullable
    abstract DisplayVpnPurchaseDialog displayVpnPurchaseDialog();

    /**
     * Builds an event from settings and an initiator. The flags keep the false defaults from
     * builder(), and displayVpnPurchaseDialog stays null; the two explicit false calls repeat
     * those defaults.
     */
    public static UserSettingsEvent create(UserSettings userSettings,
            PurchaseInitiator adFreePurchaseInitiator) {
        return builder()
                .userSettings(userSettings)
                .adFreePurchaseInitiator(
                        adFreePurchaseInitiator)
                .dismissVpnPurchaseDialog(false)
                .displayVpnPurchaseErrorDialog(false)
                .build();
    }

    /**
     * AutoValue generates the implementation, and its build() checks that userSettings was set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder userSettings(UserSettings userSettings);

        public abstract Builder showPurchaseTroubleshooting(boolean show);

        public abstract Builder adFreePurchaseInitiator(
                PurchaseInitiator adFreePurchaseInitiator);

        public abstract Builder displaySubscriptions(boolean show);

        public abstract Builder displayPrivacyCenter(boolean show);

        public abstract Builder displayVpnPurchaseDialog(
                DisplayVpnPurchaseDialog displayVpnPurchaseDialog);

        /** Signals that the purchase dialog should be dismissed */
        public abstract Builder dismissVpnPurchaseDialog(boolean dismissVpnPurchaseDialog);

        /** Signals that the purchase dialog should display an error message */
        public abstract Builder displayVpnPurchaseErrorDialog(boolean displayVpnPurchaseErrorDialog);

        public abstract UserSettingsEvent build();
    }

}
