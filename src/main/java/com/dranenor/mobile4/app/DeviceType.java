/*
 * Reads one boolean resource at construction to classify the device as a tablet or a phone, and
 * maps that class to a localized display name.
 */
package com.dranenor.mobile4.app;

import android.content.res.Resources;

import com.dranenor.framework.KeepForTesting;

import org.syrario.android.speedtest.gworld.R;

public class DeviceType {

    private final Resources mResources;
    private final boolean isTablet;

    public DeviceType(Resources resources) {
        mResources = resources;
        // Read once and stored, so later configuration changes do not alter the answer for this
        // instance.
        isTablet = resources.getBoolean(R.bool.dranenor_speedtest_is_running_in_tablet);
    }

    /**
     * Get the human-readable name of this device type.
     */
    public String getName() {
        if (isTablet()) {
            return mResources.getString(R.string.dranenor_speedtest_device_type_tablet);
        }
        return mResources.getString(R.string.dranenor_speedtest_device_type_phone);
    }

    @KeepForTesting
    public boolean isPhone() {
        // A phone is simply a device that is not a tablet; there are exactly these two categories.
        return !isTablet;
    }

    @KeepForTesting
    public boolean isTablet() {
        return isTablet;
    }
}
