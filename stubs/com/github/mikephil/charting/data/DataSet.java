// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a labelled series of entries with
// its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    protected final List<E> mValues;
    private List<Integer> mColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private boolean mDrawValues = true;

    public DataSet(List<E> values, String label) {
        // The label is dropped here, whereas MPAndroidChart keeps it for the legend and getLabel.
        mValues = values == null ? new ArrayList<>() : values;
    }

    public List<E> getValues() {
        return mValues;
    }

    /** Inserts the entry after every entry whose x is not greater. */
    public void addEntryOrdered(E entry) {
        int i = mValues.size();
        while (i > 0 && mValues.get(i - 1).getX() > entry.getX()) {
            i--;
        }
        mValues.add(i, entry);
    }

    public void clear() {
        mValues.clear();
    }

    public void setColor(int color) {
        mColors = Collections.singletonList(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = new ArrayList<>(colors);
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
