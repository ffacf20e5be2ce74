// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): fills down to zero, or to the
// nearest edge of the chart when zero is out of view.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // Ignores dataSet; MPAndroidChart also weighs the data's y range.
        return Math.max(dataProvider.getYChartMin(), Math.min(0f, dataProvider.getYChartMax()));
    }
}
