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
 * Binds a result detail panel with a main blob value plus high, low and jitter rows. Its icon,
 * label and value ids match ResultDetailsBlobBinding, but it has no metric view.
 */
public final class ResultDetailsBinding3 implements ViewBinding {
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
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters follow the field declaration order, which is also the lookup order in bind.
     * Positional callers must keep it.
     */
    private ResultDetailsBinding3(@NonNull ConstraintLayout rootView2, @NonNull ImageView blobIcon2, @NonNull O2TextView blobLabel2, @NonNull O2TextView blobValue2, @NonNull O2TextView highLabel2, @NonNull O2TextView highValue2, @NonNull ImageView jitterIcon2, @NonNull O2TextView jitterLabel2, @NonNull O2TextView jitterValue2, @NonNull O2TextView lowLabel2, @NonNull O2TextView lowValue2) {
        this.rootView = rootView2;
        this.blobIcon = blobIcon2;
        this.blobLabel = blobLabel2;
        this.blobValue = blobValue2;
        this.highLabel = highLabel2;
        this.highValue = highValue2;
        this.jitterIcon = jitterIcon2;
        this.jitterLabel = jitterLabel2;
        this.jitterValue = jitterValue2;
        this.lowLabel = lowLabel2;
        this.lowValue = lowValue2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResultDetailsBinding3 bind(@NonNull View rootView2) {
        // Ten lookups nest in order, and each step assigns i before looking up. When a view is
        // absent, the exception names that id and nothing after it is checked. For example, if
        // jitterIcon is missing, the message names dranenor_view_result_details_jitter_icon even when
        // the low views are also absent.
        int i = R.id.dranenor_view_result_details_blob_icon;
        ImageView blobIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
        if (blobIcon2 != null) {
            i = R.id.dranenor_view_result_details_blob_label;
            O2TextView blobLabel2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
            if (blobLabel2 != null) {
                i = R.id.dranenor_view_result_details_blob_value;
                O2TextView blobValue2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                if (blobValue2 != null) {
                    i = R.id.dranenor_view_result_details_high_label;
                    O2TextView highLabel2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (highLabel2 != null) {
                        i = R.id.dranenor_view_result_details_high_value;
                        O2TextView highValue2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                        if (highValue2 != null) {
                            i = R.id.dranenor_view_result_details_jitter_icon;
                            ImageView jitterIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (jitterIcon2 != null) {
                                i = R.id.dranenor_view_result_details_jitter_label;
                                O2TextView jitterLabel2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                                if (jitterLabel2 != null) {
                                    i = R.id.dranenor_view_result_details_jitter_value;
                                    O2TextView jitterValue2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                                    if (jitterValue2 != null) {
                                        i = R.id.dranenor_view_result_details_low_label;
                                        O2TextView lowLabel2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                                        if (lowLabel2 != null) {
                                            i = R.id.dranenor_view_result_details_low_value;
                                            O2TextView lowValue2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                                            if (lowValue2 != null) {
                                                return new ResultDetailsBinding3((ConstraintLayout) rootView2, blobIcon2, blobLabel2, blobValue2, highLabel2, highValue2, jitterIcon2, jitterLabel2, jitterValue2, lowLabel2, lowValue2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
