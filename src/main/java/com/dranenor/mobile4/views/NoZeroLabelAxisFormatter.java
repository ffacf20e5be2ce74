/*
 * Formats chart axis values with more decimals the smaller they are, and leaves zero unlabeled;
 * reset does nothing.
 */
package com.dranenor.mobile4.views;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;

import com.github.mikephil.charting.components.AxisBase;

@Keep
@MainThread
public class NoZeroLabelAxisFormatter implements O2AxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value == 0.0) {
            return "";
        } else if (value < 0.01) {
            return String.format("%.3f", value);
        } else if (value < 0.1) {
            return String.format("%.2f", value);
        } else if (value < 1.0) {
            return String.format("%.1f", value);
        }

        // The cast truncates, so 2.7 becomes 2.
        return String.format("%d", (int) value);
    }

    @Override
    public void reset(O2TwoSeriesLineChart chart) {
    }
}
