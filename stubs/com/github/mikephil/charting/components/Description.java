// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the text in a chart's corner.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {
    /**
     * Starts with no text, while MPAndroidChart starts with the text Description Label.
     */
    private String mText = "";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align align) {
        mTextAlign = align;
    }
}
