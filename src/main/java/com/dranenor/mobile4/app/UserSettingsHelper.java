/*
 * Static conversions between the three ways a speed unit is held: UserSettings unit id ints,
 * SpeedUnit enum values, and Android string and array resource ids for tab labels and gauge
 * scales. The unit id int links them: a SpeedUnit is turned into a unit id before resource lookup,
 * and speedUnitFor turns an id back into a SpeedUnit for formatting. Unit ids other than megabits,
 * kilobytes and megabytes throw IllegalArgumentException in every method that switches on them.
 * Unknown scale ids never throw; they fall back to the middle gauge of the unit.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.utils.FormatUtils;

import org.syrario.android.speedtest.gworld.R;

public class UserSettingsHelper {

    /**
     * Maps a unit id to the string resource used as its tab label in the speed unit settings.
     */
    public static int stringResourceFor(int unitId) {
        switch (unitId) {
            case UserSettings.UNIT_ID_MEGABITS:
                return R.string.dranenor_settings_speed_units_megabits_per_second_tab_label;
            case UserSettings.UNIT_ID_KILOBYTES:
                return R.string.dranenor_settings_speed_units_kilobytes_per_second_tab_label;
            case UserSettings.UNIT_ID_MEGABYTES:
                return R.string.dranenor_settings_speed_units_megabytes_per_second_tab_label;
            default:
                throw new IllegalArgumentException("Unknown unit id " + unitId);
        }
    }

    /**
     * A null unit is treated as megabits, and the three supported enum constants are turned into
     * unit ids before the int overload picks the array. Any other constant throws.
     */
    public static int arrayResourceFor(SpeedUnit unit, int scaleIntervalId) {
        int unitId;

        if (unit == null) {
            unitId = UserSettings.UNIT_ID_MEGABITS; // megabits per second
        } else {
            switch (unit) {
                case Mbps:
                    unitId = UserSettings.UNIT_ID_MEGABITS;
                    break;
                case kBps:
                    unitId = UserSettings.UNIT_ID_KILOBYTES;
                    break;
                case MBps:
                    unitId = UserSettings.UNIT_ID_MEGABYTES;
                    break;
                default:
                    throw new IllegalArgumentException("SpeedUnit " + unit + " is not supported");
            }
        }

        return arrayResourceFor(unitId, scaleIntervalId);
    }

    /**
     * The display unit picks a group of three gauge arrays, and the scale id picks one of them.
     * For example, UNIT_ID_KILOBYTES with SCALE_ID_HIGH returns gauge_scale_15000_kilobytes. Any
     * scale id that is neither LOW nor HIGH, including SCALE_ID_MEDIUM, returns the middle array:
     * 500 megabits, 10000 kilobytes or 50 megabytes.
     */
    public static int arrayResourceFor(int displayUnitId, int scaleIntervalId) {
        switch (displayUnitId) {
            case UserSettings.UNIT_ID_MEGABITS: // megabits per second
                switch (scaleIntervalId) {
                    case UserSettings.SCALE_ID_LOW:
                        return R.array.gauge_scale_100_megabits;
                    case UserSettings.SCALE_ID_HIGH:
                        return R.array.gauge_scale_1000_megabits;
                    default:
                        return R.array.gauge_scale_500_megabits;
                }
            case UserSettings.UNIT_ID_KILOBYTES: // kilobytes per second
                switch (scaleIntervalId) {
                    case UserSettings.SCALE_ID_LOW:
                        return R.array.gauge_scale_5000_kilobytes;
                    case UserSettings.SCALE_ID_HIGH:
                        return R.array.gauge_scale_15000_kilobytes;
                    default:
                        return R.array.gauge_scale_10000_kilobytes;
                }
            case UserSettings.UNIT_ID_MEGABYTES: // megabytes per second
                switch (scaleIntervalId) {
                    case UserSettings.SCALE_ID_LOW:
                        return R.array.gauge_scale_10_megabytes;
                    case UserSettings.SCALE_ID_HIGH:
                        return R.array.gauge_scale_100_megabytes;
                    default:
                        return R.array.gauge_scale_50_megabytes;
                }
            default:
                throw new IllegalArgumentException("Unknown unit id " + displayUnitId);
        }

    }

    /**
     * Each unit keeps its own scale choice in the settings, so the scale returned is the one
     * stored for the currently selected unit. Null settings give SCALE_ID_MEDIUM.
     */
    public static int scaleIdFor(UserSettings userSettings) {

        if (userSettings == null) {
            return UserSettings.SCALE_ID_MEDIUM;
        }

        final int unitId = userSettings.speedUnits();

        switch (unitId) {
            case UserSettings.UNIT_ID_MEGABITS:
                return userSettings.megabitsScaleId();
            case UserSettings.UNIT_ID_KILOBYTES:
                return userSettings.kilobytesScaleId();
            case UserSettings.UNIT_ID_MEGABYTES:
                return userSettings.megabytesScaleId();
            default:
                throw new IllegalArgumentException("Unknown unit id " + userSettings.speedUnits());
        }

    }

    /**
     * The returned value is the element of the unit's GAUGE_SCALE array at index
     * scaleIdFor(userSettings), so every stored scale id must be a valid index into those arrays.
     * With null settings, it reads GAUGE_SCALE_MEGABITS at SCALE_ID_MEDIUM.
     */
    public static int selectedScaleFor(UserSettings userSettings) throws IllegalStateException {

        final int unitId;

        if (userSettings == null) {
            unitId = UserSettings.UNIT_ID_MEGABITS; // megabits per second
        } else {
            unitId = userSettings.speedUnits();
        }

        switch (unitId) {
            case UserSettings.UNIT_ID_MEGABITS:
                return UserSettings.GAUGE_SCALE_MEGABITS[scaleIdFor(userSettings)];
            case UserSettings.UNIT_ID_KILOBYTES:
                return UserSettings.GAUGE_SCALE_KILOBYTES[scaleIdFor(userSettings)];
            case UserSettings.UNIT_ID_MEGABYTES:
                return UserSettings.GAUGE_SCALE_MEGABYTES[scaleIdFor(userSettings)];
            default:
                throw new IllegalArgumentException("unrecognized unit ID: " + unitId);
        }

    }

    /**
     * Unlike arrayResourceFor, there is no null branch: a switch on a null enum throws
     * NullPointerException.
     */
    public static int unitIdFor(SpeedUnit unit) {
        switch (unit) {
            case Mbps:
                return UserSettings.UNIT_ID_MEGABITS;
            case kBps:
                return UserSettings.UNIT_ID_KILOBYTES;
            case MBps:
                return UserSettings.UNIT_ID_MEGABYTES;
            default:
                throw new IllegalArgumentException("Unsupported speed unit: " + unit);
        }
    }

    /**
     * Inverse of unitIdFor for the three supported ids.
     */
    public static SpeedUnit speedUnitFor(int unitId) {
        switch (unitId) {
            case UserSettings.UNIT_ID_MEGABITS:
                return SpeedUnit.Mbps;
            case UserSettings.UNIT_ID_KILOBYTES:
                return SpeedUnit.kBps;
            case UserSettings.UNIT_ID_MEGABYTES:
                return SpeedUnit.MBps;
            default:
                throw new IllegalArgumentException("Unknown unit id " + unitId);
        }
    }

    /**
     * Convert bytes per second into a formatted speed string in the unit given by unitId.
     */
    public static String formatBytes(long bytesPerSecond, int unitId) {

        // Negative values are treated as zero
        if (bytesPerSecond < 0) bytesPerSecond = 0;

        // An unknown unitId throws here, before any formatting. Otherwise SpeedUnit converts the
        // clamped byte rate and FormatUtils turns the result into text.
        final SpeedUnit speedUnit = speedUnitFor(unitId);
        return FormatUtils.getFormattedSpeed(speedUnit.fromBytesPerSecond(bytesPerSecond));
    }

    /**
     * All three checks must pass. Calling equals on the literal makes a null userType give false
     * instead of throwing.
     */
    public static boolean isLabModeEngaged(UserSettings userSettings) {
        return userSettings != null && "partner".equals(userSettings.userType()) &&
                userSettings.customerId() != null;
    }

}
