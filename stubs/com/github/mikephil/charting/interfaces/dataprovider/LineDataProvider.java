// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): what a fill formatter may ask of
// its line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
    float getYChartMin();

    float getYChartMax();
}
