/*
 * Formats a speed in Mbps with fewer decimals as the value grows, reusing one DecimalFormat per
 * thread because applyPattern changes the formatter's state on every call.
 */
package com.dranenor.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatUtils {
    private static ThreadLocal<FormatUtils> sThreadLocalUtils = new ThreadLocal<FormatUtils>() {
        @Override
        protected FormatUtils initialValue() {
            return new FormatUtils();
        }
    };

    private DecimalFormat mSpeedFormatter;

    /**
     * Example in an English locale: 3.14159 gives 3.14, 42.37 gives 42.4, and 12345.6 gives
     * 12,346; negative values take the two-decimal branch.
     */
    private String _getFormattedSpeed(double speedMbps) {
        if (mSpeedFormatter == null) {
            mSpeedFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        }

        if (speedMbps < 10) {
            mSpeedFormatter.applyPattern("0.00");
        } else if (speedMbps < 100) {
            mSpeedFormatter.applyPattern("0.0");
        } else {
            mSpeedFormatter.applyPattern("#,###,###");
        }
        return mSpeedFormatter.format(speedMbps);
    }

    public static String getFormattedSpeed(double speedMbps) {
        return sThreadLocalUtils.get()._getFormattedSpeed(speedMbps);
    }
}
