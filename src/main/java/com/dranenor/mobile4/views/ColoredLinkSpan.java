/*
 * Defines a clickable span that resolves its two color resources once, when it is created, and
 * forwards clicks to a listener. ClickableLinkMovementMethod sets the pressed flag and invalidates
 * the text view. The next draw reads the flag in updateDrawState.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A link drawn in its own color, with a background color while it is pressed. Pressing is tracked
 * by {@link ClickableLinkMovementMethod}.
 */
public class ColoredLinkSpan extends ClickableSpan {
    private final int mLinkColor;
    private final int mPressedBackgroundColor;
    private final View.OnClickListener mListener;
    private boolean mPressed;

    private ColoredLinkSpan(int linkColor, int pressedBackgroundColor, View.OnClickListener listener) {
        mLinkColor = linkColor;
        mPressedBackgroundColor = pressedBackgroundColor;
        mListener = listener;
    }

    public static ColoredLinkSpan create(Context context, @ColorRes int linkColor,
                                         @ColorRes int pressedBackgroundColor, View.OnClickListener listener) {
        return new ColoredLinkSpan(ContextCompat.getColor(context, linkColor),
                ContextCompat.getColor(context, pressedBackgroundColor), listener);
    }

    /**
     * The new value shows only at the next updateDrawState, so callers must invalidate the view
     * afterwards.
     */
    void setPressed(boolean pressed) {
        mPressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mLinkColor);
        // When not pressed the background is transparent, so the link draws no highlight.
        ds.bgColor = mPressed ? mPressedBackgroundColor : Color.TRANSPARENT;
        // Links are told apart by color alone, with no underline.
        ds.setUnderlineText(false);
    }
}
