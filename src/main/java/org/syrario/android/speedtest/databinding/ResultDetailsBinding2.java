/*
 * Binds a ConstraintLayout root that holds a ring icon and two text views, looking each one up by
 * ID and keeping direct references. It uses the same three blob IDs as ResultDetailMapBinding but
 * has no map-link container or location sublabel. Like that class it offers only bind, so the
 * caller inflates the view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ResultDetailsBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final VpnRingImageView detailsBlobIcon;
    public final O2TextView detailsBlobLabel;
    public final O2TextView detailsBlobSublabel;

    private ResultDetailsBinding2(ConstraintLayout rootView, VpnRingImageView detailsBlobIcon, O2TextView detailsBlobLabel, O2TextView detailsBlobSublabel) {
        this.rootView = rootView;
        this.detailsBlobIcon = detailsBlobIcon;
        this.detailsBlobLabel = detailsBlobLabel;
        this.detailsBlobSublabel = detailsBlobSublabel;
    }

    public static ResultDetailsBinding2 bind(View view) {
        // The lookups run in the order icon, label, sublabel, and id follows the current one; a
        // missing label therefore produces a message naming the blob label resource, even if the
        // sublabel is absent too.
        int id = R.id.dranenor_view_result_details_blob_icon;
        VpnRingImageView detailsBlobIcon = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_icon);
        if (detailsBlobIcon != null) {
            id = R.id.dranenor_view_result_details_blob_label;
            O2TextView detailsBlobLabel = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_label);
            if (detailsBlobLabel != null) {
                id = R.id.dranenor_view_result_details_blob_sublabel;
                O2TextView detailsBlobSublabel = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_sublabel);
                if (detailsBlobSublabel != null) {
                    // The cast comes last, so a wrong root type surfaces as ClassCastException
                    // only after all three children are found.
                    return new ResultDetailsBinding2((ConstraintLayout) view, detailsBlobIcon, detailsBlobLabel, detailsBlobSublabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
