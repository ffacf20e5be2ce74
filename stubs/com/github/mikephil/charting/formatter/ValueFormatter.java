// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the formatter to subclass; an axis
// label is the plain formatted value unless getAxisLabel is overridden.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Routes through getAxisLabel; MPAndroidChart calls getFormattedValue(value) directly.
        return getAxisLabel(value, axis);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
