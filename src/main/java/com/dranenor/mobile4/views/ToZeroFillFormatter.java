/*
 * Makes line charts fill the area between each line and the value zero, whatever the data set or
 * chart provider.
 */
package com.dranenor.mobile4.views;

import androidx.annotation.Keep;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

@Keep
public class ToZeroFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet lineDataSet, LineDataProvider dataProvider) {
        return 0.0F;
    }
}
