/*
 * Binds a heading text and a tooltip icon inside a ConstraintLayout root, so callers reach both
 * through fields instead of their own lookups. bind checks heading_text, then iv_tooltip, and
 * throws NullPointerException with the first missing id's name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class HeadingTooltipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final O2TextView headingText;
    @NonNull
    public final ImageView tooltipIcon;

    private HeadingTooltipBinding(@NonNull ConstraintLayout rootView,
            @NonNull O2TextView headingText, @NonNull ImageView tooltipIcon) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.tooltipIcon = tooltipIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadingTooltipBinding bind(@NonNull View rootView) {
        // Assigning id before each search is what lets the code after the labeled block report
        // which view was missing.
        int id;
        missingId: {
            id = R.id.heading_text;
            O2TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.iv_tooltip;
            ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tooltipIcon == null) {
                break missingId;
            }

            // The cast runs only once both children exist; the root must be a ConstraintLayout or
            // this throws ClassCastException.
            return new HeadingTooltipBinding((ConstraintLayout) rootView, headingText, tooltipIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
