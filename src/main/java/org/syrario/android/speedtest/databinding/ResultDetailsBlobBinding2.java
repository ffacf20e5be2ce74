/*
 * Binds a results detail block: an icon and four texts named label, metric, size and value, inside
 * a ConstraintLayout root. bind searches for the five ids in that order and builds the binding
 * only when all are present; otherwise it throws NullPointerException naming the first absent id.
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

public final class ResultDetailsBlobBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All five views come from lookups below the root, and none of them is the root itself, so
     * getRoot is the only way to reach the container.
     */
    @NonNull
    public final ImageView blobIcon;
    @NonNull
    public final O2TextView blobLabel;
    @NonNull
    public final O2TextView blobMetric;
    @NonNull
    public final O2TextView blobSize;
    @NonNull
    public final O2TextView blobValue;

    private ResultDetailsBlobBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blobIcon, @NonNull O2TextView blobLabel,
            @NonNull O2TextView blobMetric, @NonNull O2TextView blobSize,
            @NonNull O2TextView blobValue) {
        this.rootView = rootView;
        this.blobIcon = blobIcon;
        this.blobLabel = blobLabel;
        this.blobMetric = blobMetric;
        this.blobSize = blobSize;
        this.blobValue = blobValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultDetailsBlobBinding2 bind(@NonNull View rootView) {
        // id is updated before each search so the code after the block knows which lookup failed;
        // if both blob_size and blob_value are absent, the size id is reported.
        int id;
        missingId: {
            id = R.id.dranenor_view_result_details_blob_icon;
            ImageView blobIcon = ViewBindings.findChildViewById(rootView, id);
            if (blobIcon == null) {
                break missingId;
            }

            id = R.id.dranenor_view_result_details_blob_label;
            O2TextView blobLabel = ViewBindings.findChildViewById(rootView, id);
            if (blobLabel == null) {
                break missingId;
            }

            id = R.id.dranenor_view_result_details_blob_metric;
            O2TextView blobMetric = ViewBindings.findChildViewById(rootView, id);
            if (blobMetric == null) {
                break missingId;
            }

            id = R.id.dranenor_view_result_details_blob_size;
            O2TextView blobSize = ViewBindings.findChildViewById(rootView, id);
            if (blobSize == null) {
                break missingId;
            }

            id = R.id.dranenor_view_result_details_blob_value;
            O2TextView blobValue = ViewBindings.findChildViewById(rootView, id);
            if (blobValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after all five lookups
            // succeed, so a wrong root type surfaces as ClassCastException only for an otherwise
            // complete layout.
            return new ResultDetailsBlobBinding2((ConstraintLayout) rootView, blobIcon, blobLabel,
                    blobMetric, blobSize, blobValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
