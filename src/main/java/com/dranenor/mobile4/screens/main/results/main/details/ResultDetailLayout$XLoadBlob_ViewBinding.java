/*
 * Binds the five views of a transfer blob (icon, label, value, metric and size text) into a
 * ResultDetailLayout.XLoadBlob, and nulls them on unbind. ResultDetailLayout binds two XLoadBlob
 * instances this way, one to the download container and one to the upload container. Each instance
 * of this binding therefore holds exactly one blob.
 */
package com.dranenor.mobile4.screens.main.results.main.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailLayout$XLoadBlob_ViewBinding implements Unbinder {

    private ResultDetailLayout.XLoadBlob target;

    /**
     * Lookups are relative to view. The size ID is the only one beyond the metric blob's set, so a
     * container without it fails here with an exception that names mSizeText.
     */
    public ResultDetailLayout$XLoadBlob_ViewBinding(ResultDetailLayout.XLoadBlob target, View view) {
        this.target = target;

        target.mLabelText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                    R.id.dranenor_view_result_details_blob_label,
                                                    "field \'mLabelText\'",
                                                    O2TextView.class);
        target.mIcon = butterknife.internal.Utils.findRequiredViewAsType(view,
                                               R.id.dranenor_view_result_details_blob_icon,
                                               "field \'mIcon\'",
                                               ImageView.class);
        target.mValueText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                    R.id.dranenor_view_result_details_blob_value,
                                                    "field \'mValueText\'",
                                                    O2TextView.class);
        target.mMetricText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                     R.id.dranenor_view_result_details_blob_metric,
                                                     "field \'mMetricText\'",
                                                     O2TextView.class);
        // The size text is required like the others, so a container lacking it cannot be bound as
        // an XLoadBlob.
        target.mSizeText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                   R.id.dranenor_view_result_details_blob_size,
                                                   "field \'mSizeText\'",
                                                   O2TextView.class);
    }

    @Override
    public void unbind() {
        // Fields are cleared only after target is nulled, so unbind succeeds once and any second
        // call throws IllegalStateException.
        ResultDetailLayout.XLoadBlob target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLabelText = null;
        target.mIcon = null;
        target.mValueText = null;
        target.mMetricText = null;
        target.mSizeText = null;
    }
}
