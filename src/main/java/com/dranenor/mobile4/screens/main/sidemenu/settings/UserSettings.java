/*
 * Holds the user's persistent settings-page choices as an immutable AutoValue value. Instances are
 * made through builder(), which starts from default values, and are changed by copying with
 * toBuilder() and rebuilding. The int constants name the allowed units, gauge scales and screens,
 * and the IntDef annotations let lint check that only those constants are passed.
 * UserSettingsEvent reads these values to decide what the settings screen shows, including which
 * GAUGE_SCALE array goes with the chosen unit.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Persistent settings that the user can set on the settings page.
 */
@AutoValue
public abstract class UserSettings {

    /**
     * convenience method for getting default settings using builder
     *
     * @return UserSettings instance with default values set
     */
    public static UserSettings.Builder builder() {
        // Every property except customerId gets a value here, so builder().build() succeeds with
        // no further calls and leaves customerId null. With these defaults userRemovedAds is true,
        // so UserSettingsEvent.showRemoveAdsContainer() returns false until a caller sets it to
        // false.
        return new AutoValue_UserSettings.Builder()
                .userRemovedAds(true) /* Default to removed ads */
                .adsSupported(true) /* Default to supported */
                .purchasingSupported(true)
                .speedUnits(DEFAULT_UNIT_ID)
                .megabitsScaleId(DEFAULT_MEGABITS_SCALE)
                .kilobytesScaleId(DEFAULT_KILOBYTES_SCALE)
                .megabytesScaleId(DEFAULT_MEGABYTES_SCALE)
                .backgroundTestingOn(false)
                .userType(USER_TYPE_CONSUMER)
                .uiId(UI_ID_SETTINGS)
                .vpnSupported(true)
                .vpnPurchaseSupported(true)
                .privacyCenterEnabled(true)
                .deleteAccountEnabled(false);
    }

    /**
     * Values for userType(); builder() defaults to USER_TYPE_CONSUMER.
     */
    public static final String USER_TYPE_CONSUMER = "consumer";
    public static final String USER_TYPE_PARTNER = "partner";

    /**
     * Ids for uiId(), naming which settings screen is current; UserSettingsEvent.currentUi()
     * returns this value, and builder() starts at UI_ID_SETTINGS (0).
     */
    public static final int UI_ID_SETTINGS = 0;
    public static final int UI_ID_VPN_LEARN_MORE = 1;
    public static final int UI_ID_HOME_SCREEN = 2;
    public static final int UI_ID_DELETE_ACCOUNT = 3;
    public static final int UI_ID_DELETE_ACCOUNT_CONFIRMATION = 4;

    /**
     * Unit ids start at 1, so 0 is not a unit; UserSettingsEvent.gaugeScaleLabels() throws
     * IllegalStateException for any speedUnits() value outside 1 to 3.
     */
    public static final int UNIT_ID_MEGABITS = 1;
    public static final int UNIT_ID_KILOBYTES = 2;
    public static final int UNIT_ID_MEGABYTES = 3;
    public static final int DEFAULT_UNIT_ID = UNIT_ID_MEGABITS;

    /**
     * Scale ids run from 0 to 2. Each unit keeps its own scale choice, and the defaults differ per
     * unit: high for megabits, medium for kilobytes, low for megabytes.
     */
    public static final int SCALE_ID_LOW = 0;
    public static final int SCALE_ID_MEDIUM = 1;
    public static final int SCALE_ID_HIGH = 2;
    public static final int DEFAULT_MEGABITS_SCALE = SCALE_ID_HIGH;
    public static final int DEFAULT_KILOBYTES_SCALE = SCALE_ID_MEDIUM;
    public static final int DEFAULT_MEGABYTES_SCALE = SCALE_ID_LOW;

    /**
     * Supported speed units enumeration
     */
    @IntDef(flag = true, value = {
            UNIT_ID_MEGABITS,
            UNIT_ID_KILOBYTES,
            UNIT_ID_MEGABYTES
    })
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
    public @interface UnitId {}

    /**
     * Supported gauge scales enumeration
     */
    @IntDef(flag = true, value = {
            SCALE_ID_LOW,
            SCALE_ID_MEDIUM,
            SCALE_ID_HIGH
    })
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
    public @interface ScaleId {}

    /**
     * Supported settings screens enumeration
     */
    @IntDef(flag = true, value = {
            UI_ID_SETTINGS,
            UI_ID_VPN_LEARN_MORE,
            UI_ID_HOME_SCREEN,
            UI_ID_DELETE_ACCOUNT,
            UI_ID_DELETE_ACCOUNT_CONFIRMATION
    })
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
    public @interface UiId {}

    /**
     * Gauge labels per unit, three values each, as many as there are scale ids;
     * UserSettingsEvent.gaugeScaleLabels() returns one of these arrays itself, not a copy.
     */
    public static final int[] GAUGE_SCALE_MEGABITS = new int[]{100, 500, 1000};
    public static final int[] GAUGE_SCALE_KILOBYTES = new int[]{5000, 10000, 15000};
    public static final int[] GAUGE_SCALE_MEGABYTES = new int[]{10, 50, 100};

    /**
     * Selected unit, one of the UNIT_ID constants; it decides which GAUGE_SCALE array
     * UserSettingsEvent hands out.
     */
    @UnitId
    public abstract int speedUnits();

    @ScaleId
    public abstract int megabitsScaleId();

    @ScaleId
    public abstract int kilobytesScaleId();

    @ScaleId
    public abstract int megabytesScaleId();

    public abstract boolean backgroundTestingOn();

    public abstract boolean purchasingSupported();
    public abstract boolean adsSupported();
    public abstract boolean userRemovedAds();

    @Nullable
    public abstract String customerId();

    /**
     * Required: AutoValue rejects null for this property, and builder() sets it to
     * USER_TYPE_CONSUMER.
     */
    @NonNull
    public abstract String userType();

    @UiId
    public abstract int uiId();

    public abstract boolean vpnSupported();

    public abstract boolean vpnPurchaseSupported();

    public abstract boolean privacyCenterEnabled();

    public abstract boolean deleteAccountEnabled();

    /**
     * Returns a builder pre-filled with this instance's values, so one setting can change without
     * restating the rest, e.g. settings.toBuilder().uiId(UI_ID_HOME_SCREEN).build().
     */
    public abstract UserSettings.Builder toBuilder();

    /**
     * AutoValue generates the implementation. build() fails with IllegalStateException if a
     * non-nullable property was never set, which builder() avoids by setting them all.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder purchasingSupported(boolean supported);
        public abstract Builder adsSupported(boolean supported);
        public abstract Builder userRemovedAds(boolean removed);
        public abstract Builder speedUnits(@UnitId int unitId);
        public abstract Builder megabitsScaleId(@ScaleId int scaleId);
        public abstract Builder kilobytesScaleId(@ScaleId int scaleId);
        public abstract Builder megabytesScaleId(@ScaleId int scaleId);
        public abstract Builder backgroundTestingOn(boolean testing);
        public abstract Builder customerId(@Nullable String id);
        public abstract Builder userType(@NonNull String userType);
        public abstract Builder uiId(@UiId int uiId);
        public abstract Builder vpnSupported(boolean supported);
        public abstract Builder vpnPurchaseSupported(boolean supported);
        public abstract Builder privacyCenterEnabled(boolean enabled);
        public abstract Builder deleteAccountEnabled(boolean enabled);
        public abstract UserSettings build();
    }
}
