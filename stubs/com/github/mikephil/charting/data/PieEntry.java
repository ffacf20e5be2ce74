// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): one slice's value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }
}
