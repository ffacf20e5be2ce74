/*
 * Adds a pressed look to ColoredLinkSpan on top of the platform's link handling. A down event
 * marks the spans under the finger as pressed, an up or cancel releases every ColoredLinkSpan, and
 * the widget redraws both times. Clicks then run through the superclass as usual.
 */
package com.dranenor.mobile4.views;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Moves through and clicks links like {@link LinkMovementMethod}, and shows a
 * {@link ColoredLinkSpan} pressed while it is touched.
 */
public class ClickableLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            for (ColoredLinkSpan span : spansAt(widget, buffer, event)) {
                span.setPressed(true);
            }
            widget.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // All spans are released, not just the one under the finger, so the highlight clears
            // even when the finger slid off before lifting.
            for (ColoredLinkSpan span : buffer.getSpans(0, buffer.length(), ColoredLinkSpan.class)) {
                span.setPressed(false);
            }
            widget.invalidate();
        }
        // The superclass still gets every event, so links are clicked as before.
        return super.onTouchEvent(widget, buffer, event);
    }

    private static ColoredLinkSpan[] spansAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Padding is removed and scroll added, turning view coordinates into layout coordinates.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return buffer.getSpans(offset, offset, ColoredLinkSpan.class);
    }
}
