package com.dranenor.speedtest.app.userprompt.view;

import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dranenor.tools.logging.O2DevMetrics;

public class PromptViewUtils {


    /**
     * Linkifies the contents of a TextView
     *
     * If the view is not a TextView, reports an alarm and does nothing else.
     *
     * @param dialog The containing dialog
     * @param resId The id of the TextView to linkify
     */
    public static void linkifyTextView(Dialog dialog, int resId)
    {
        // A null dialog is ignored silently, unlike a view of the wrong type.
        if (dialog == null) {
            return;
        }

        TextView textView;

        try {
            // Casting a view that is not a TextView throws here; the exception is reported instead
            // of propagated.
            textView = (TextView) dialog.findViewById(resId);

        }
        catch (ClassCastException e)
        {
            O2DevMetrics.alarm(
                new RuntimeException("id=" + resId + " is not a TextView", e)
            );
            return;
        }

        // An id that is not found yields null and is skipped without an alarm.
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
