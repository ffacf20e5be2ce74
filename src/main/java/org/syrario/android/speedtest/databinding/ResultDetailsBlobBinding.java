/*
 * Binds a single blob result panel of an icon, a label, a metric and a value under a
 * ConstraintLayout root. It reuses the blob icon, label and value ids that ResultDetailsBinding3
 * also looks up, and adds a blob_metric id. Only bind is offered, so the view must be inflated
 * elsewhere, and bind either returns the four children or throws naming the first missing id.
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

public final class ResultDetailsBlobBinding implements ViewBinding {
    @NonNull
    public final ImageView blobIcon;
    @NonNull
    public final O2TextView blobLabel;
    /**
     * blobMetric is the one text view this binding has beyond the blob fields of
     * ResultDetailsBinding3.
     */
    @NonNull
    public final O2TextView blobMetric;
    @NonNull
    public final O2TextView blobValue;
    @NonNull
    private final ConstraintLayout rootView;

    private ResultDetailsBlobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blobIcon, @NonNull O2TextView blobLabel, @NonNull O2TextView blobMetric, @NonNull O2TextView blobValue) {
        this.rootView = rootView;
        this.blobIcon = blobIcon;
        this.blobLabel = blobLabel;
        this.blobMetric = blobMetric;
        this.blobValue = blobValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResultDetailsBlobBinding bind(@NonNull View rootView) {
        // Views are looked up in a fixed order, and `id` always holds the one of the latest lookup, so
        // the first absent view is the one reported. The root is cast to ConstraintLayout, so a
        // root of any other type fails with ClassCastException.
        int id = R.id.dranenor_view_result_details_blob_icon;
        ImageView blobIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (blobIcon != null) {
            id = R.id.dranenor_view_result_details_blob_label;
            O2TextView blobLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (blobLabel != null) {
                // The metric lookup sits between label and value, so when both metric and value
                // are absent the message names blob_metric.
                id = R.id.dranenor_view_result_details_blob_metric;
                O2TextView blobMetric = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (blobMetric != null) {
                    id = R.id.dranenor_view_result_details_blob_value;
                    O2TextView blobValue = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                    if (blobValue != null) {
                        // All four casts have already succeeded here, and the constructor receives
                        // the children in lookup order.
                        return new ResultDetailsBlobBinding((ConstraintLayout) rootView, blobIcon, blobLabel, blobMetric, blobValue);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
