/*
 * Binds a result details panel of ten child views under a ConstraintLayout root: an icon, label
 * and value for blob and for jitter, and a label and value for high and for low. It offers only
 * bind, so the caller must already hold an inflated view with these ids. bind walks the ids in a
 * fixed nested order and either returns the binding or throws naming the first missing one.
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

public final class ResultDetailsBinding3 implements ViewBinding {
    /**
     * Fields are grouped by metric: blob and jitter each have an icon, while high and low have
     * only a label and a value.
     */
    @NonNull
    public final ImageView blobIcon;
    @NonNull
    public final O2TextView blobLabel;
    @NonNull
    public final O2TextView blobValue;
    @NonNull
    public final O2TextView highLabel;
    @NonNull
    public final O2TextView highValue;
    @NonNull
    public final ImageView jitterIcon;
    @NonNull
    public final O2TextView jitterLabel;
    @NonNull
    public final O2TextView jitterValue;
    @NonNull
    public final O2TextView lowLabel;
    @NonNull
    public final O2TextView lowValue;
    /**
     * rootView is private, and getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ResultDetailsBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView blobIcon, @NonNull O2TextView blobLabel, @NonNull O2TextView blobValue, @NonNull O2TextView highLabel, @NonNull O2TextView highValue, @NonNull ImageView jitterIcon, @NonNull O2TextView jitterLabel, @NonNull O2TextView jitterValue, @NonNull O2TextView lowLabel, @NonNull O2TextView lowValue) {
        this.rootView = rootView;
        this.blobIcon = blobIcon;
        this.blobLabel = blobLabel;
        this.blobValue = blobValue;
        this.highLabel = highLabel;
        this.highValue = highValue;
        this.jitterIcon = jitterIcon;
        this.jitterLabel = jitterLabel;
        this.jitterValue = jitterValue;
        this.lowLabel = lowLabel;
        this.lowValue = lowValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no inflate method here, the view passed in must be inflated elsewhere. Its root must be
     * a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ResultDetailsBinding3 bind(@NonNull View rootView) {
        // Ten lookups nest in order, and each step assigns `id` before looking up. When a view is
        // absent, the exception names that id and nothing after it is checked. For example, if
        // jitterIcon is missing, the message names dranenor_view_result_details_jitter_icon even when
        // the low views are also absent.
        int id = R.id.dranenor_view_result_details_blob_icon;
        ImageView blobIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (blobIcon != null) {
            // The blob, high, jitter and low text views are all cast to O2TextView, so a plain
            // TextView under one of these ids throws ClassCastException rather than the
            // missing-view exception.
            id = R.id.dranenor_view_result_details_blob_label;
            O2TextView blobLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (blobLabel != null) {
                id = R.id.dranenor_view_result_details_blob_value;
                O2TextView blobValue = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (blobValue != null) {
                    id = R.id.dranenor_view_result_details_high_label;
                    O2TextView highLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                    if (highLabel != null) {
                        id = R.id.dranenor_view_result_details_high_value;
                        O2TextView highValue = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                        if (highValue != null) {
                            // Icon ids are cast to ImageView, a looser type than the text views'
                            // O2TextView, so any ImageView subclass under this id binds.
                            id = R.id.dranenor_view_result_details_jitter_icon;
                            ImageView jitterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (jitterIcon != null) {
                                id = R.id.dranenor_view_result_details_jitter_label;
                                O2TextView jitterLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                if (jitterLabel != null) {
                                    id = R.id.dranenor_view_result_details_jitter_value;
                                    O2TextView jitterValue = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (jitterValue != null) {
                                        id = R.id.dranenor_view_result_details_low_label;
                                        O2TextView lowLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lowLabel != null) {
                                            id = R.id.dranenor_view_result_details_low_value;
                                            O2TextView lowValue = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lowValue != null) {
                                                // Reached only after all ten lookups return
                                                // non-null. The arguments follow the lookup order,
                                                // which matches the constructor's parameter order.
                                                return new ResultDetailsBinding3((ConstraintLayout) rootView, blobIcon, blobLabel, blobValue, highLabel, highValue, jitterIcon, jitterLabel, jitterValue, lowLabel, lowValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins a fixed prefix with the full resource name from getResourceName, which
        // includes package, type and entry, for example one ending in
        // id/dranenor_view_result_details_blob_icon when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
