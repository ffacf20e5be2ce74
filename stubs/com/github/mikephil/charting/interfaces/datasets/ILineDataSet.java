// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a data set a line chart draws.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
