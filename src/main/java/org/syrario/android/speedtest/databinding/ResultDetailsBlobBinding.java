package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds an existing blob row. There is no inflate method, so the caller inflates the layout and
 * passes its root here.
 */
public final class ResultDetailsBlobBinding implements ViewBinding {
    @NonNull
    public final ImageView blobIcon;
    @NonNull
    public final O2TextView blobLabel;
    @NonNull
    public final O2TextView blobMetric;
    @NonNull
    public final O2TextView blobValue;
    @NonNull
    private final ConstraintLayout rootView;

    private ResultDetailsBlobBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView blobIcon2, @NonNull O2TextView blobLabel2, @NonNull O2TextView blobMetric2, @NonNull O2TextView blobValue2) {
        this.rootView = rootView2;
        this.blobIcon = blobIcon2;
        this.blobLabel = blobLabel2;
        this.blobMetric = blobMetric2;
        this.blobValue = blobValue2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResultDetailsBlobBinding bind(@NonNull View rootView2) {
        // Views are looked up in a fixed order, and i always holds the id of the latest lookup, so
        // the first absent view is the one reported. The root is cast to ConstraintLayout, so a
        // root of any other type fails with ClassCastException.
        int i = R.id.dranenor_view_result_details_blob_icon;
        ImageView blobIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
        if (blobIcon2 != null) {
            i = R.id.dranenor_view_result_details_blob_label;
            O2TextView blobLabel2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
            if (blobLabel2 != null) {
                i = R.id.dranenor_view_result_details_blob_metric;
                O2TextView blobMetric2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                if (blobMetric2 != null) {
                    i = R.id.dranenor_view_result_details_blob_value;
                    O2TextView blobValue2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (blobValue2 != null) {
                        return new ResultDetailsBlobBinding((ConstraintLayout) rootView2, blobIcon2, blobLabel2, blobMetric2, blobValue2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
