/*
 * Binds an icon ImageView and three text views (label, value and metric) from one blob container
 * into a ResultDetailLayout.MetricBlob, and releases them on unbind. The IDs are the same as the
 * transfer blob's, minus the size field. A container bound this way must hold exactly these four
 * views under those IDs.
 */
package com.dranenor.mobile4.screens.main.results.main.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailLayout$MetricBlob_ViewBinding implements Unbinder {

    private ResultDetailLayout.MetricBlob target;

    /**
     * view is the blob's own container, so findRequiredViewAsType searches only inside it. If any
     * of the four IDs is missing, or the icon is not an ImageView, construction fails with an
     * exception naming the field.
     */
    public ResultDetailLayout$MetricBlob_ViewBinding(ResultDetailLayout.MetricBlob target,
                                                     View view) {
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
    }

    @Override
    public void unbind() {
        // The local copy lets target be nulled first, so a repeated unbind throws
        // IllegalStateException rather than clearing the fields twice.
        ResultDetailLayout.MetricBlob target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLabelText = null;
        target.mIcon = null;
        target.mValueText = null;
        target.mMetricText = null;
    }
}
