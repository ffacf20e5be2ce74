/*
 * Turns a speed value into display text through FormatUtils, and substitutes a placeholder when
 * there is no positive value to show.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import com.dranenor.utils.FormatUtils;

public final class LiveDataFormatter {

    public static String getFormattedStat(float value) {
        // Uses "-" as the placeholder.
        return getFormattedStat(value, "-");
    }

    static String getFormattedStat(float kbps, String placeHolder) {
        // Zero, negative and NaN values fail both comparisons and return the placeholder.
        if (kbps > 0 && kbps < 0.009) {
            // Tiny positive values show as the smallest displayable speed
            return FormatUtils.getFormattedSpeed(0.01);
        } else if (kbps > 0.009) {
            return FormatUtils.getFormattedSpeed(kbps);
        }
        return placeHolder;
    }
}
