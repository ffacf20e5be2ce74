// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the legend, which this stand-in does
// not draw.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
