/*
 * Wires the four views of one label-style blob (text label, ring icon, sub-label and star rating)
 * into a ResultDetailLayout.LabelBlob, and clears them again on unbind.
 * ResultDetailLayout.initialize calls ButterKnife.bind(blob, container), which locates this class
 * by its name. It passes the blob's own container as the view to search.
 */
package com.dranenor.mobile4.screens.main.results.main.details;

import android.view.View;

import butterknife.Unbinder;

import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailLayout$LabelBlob_ViewBinding implements Unbinder {

    private ResultDetailLayout.LabelBlob target;

    /**
     * Each lookup is scoped to view, so every blob container can reuse the same child IDs without
     * clashing. A missing view, or one of the wrong class, throws at once with the field name in
     * the message.
     */
    public ResultDetailLayout$LabelBlob_ViewBinding(ResultDetailLayout.LabelBlob target, View view) {
        this.target = target;

        target.mLabelText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                    R.id.dranenor_view_result_details_blob_label,
                                                    "field \'mLabelText\'",
                                                    O2TextView.class);
        target.mRingIcon = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                   R.id.dranenor_view_result_details_blob_icon,
                                                   "field \'mRingIcon\'",
                                                   RingImageView.class);
        target.mSubLabelText = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                       R.id.dranenor_view_result_details_blob_sublabel,
                                                       "field \'mSubLabelText\'",
                                                       O2TextView.class);
        target.mRatingView = butterknife.internal.Utils.findRequiredViewAsType(view,
                                                     R.id.dranenor_view_result_details_blob_star_rating_view,
                                                     "field \'mRatingView\'",
                                                     StarRatingView.class);
    }

    @Override
    public void unbind() {
        // Unbind works once per binding. Target is nulled before the fields are cleared, so a
        // second call finds null and throws instead of silently doing nothing.
        ResultDetailLayout.LabelBlob target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLabelText = null;
        target.mRingIcon = null;
        target.mSubLabelText = null;
        target.mRatingView = null;
    }
}
