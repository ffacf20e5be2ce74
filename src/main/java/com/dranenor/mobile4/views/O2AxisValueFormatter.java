/*
 * Extends the chart library's axis formatter with a reset hook that receives the chart, so
 * formatters can clear state or seed data; Default formats through the library's default formatter
 * with zero decimal digits and ignores reset.
 */
package com.dranenor.mobile4.views;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public interface O2AxisValueFormatter extends IAxisValueFormatter {
    void reset(O2TwoSeriesLineChart chart);

    class Default implements O2AxisValueFormatter {
        private final DefaultAxisValueFormatter mDelegate = new DefaultAxisValueFormatter(0);

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mDelegate.getFormattedValue(value, axis);
        }

        @Override
        public void reset(O2TwoSeriesLineChart chart) {
        }
    }
}
