/*
 * Defines the three privacy choice constants and a lint-checked int annotation, kept only in
 * source, that limits annotated ints to them.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserPrivacyValue {
    @IntDef({UNSET, ENABLED, DISABLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivacyValue {}

    public static final int UNSET = 0;
    public static final int ENABLED = 1;
    public static final int DISABLED = 2;

    /**
     * Relies on UNSET..DISABLED being contiguous, so 1 stays 1 while -1 or 3 yield defaultValue.
     */
    public static int ensureInRange(int value, int defaultValue) {
        if (value < UNSET || value > DISABLED) {
            return defaultValue;
        }
        return value;
    }
}
