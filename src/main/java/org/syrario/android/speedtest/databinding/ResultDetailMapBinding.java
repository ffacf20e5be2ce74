/*
 * Binds a result-detail layout whose ConstraintLayout root holds a map-link container, a ring icon
 * and three text views. bind looks each child up by ID and fails with a NullPointerException
 * naming the first one absent. The map-link container's view goes to ResultDetailMapBinding2.bind,
 * so that container's own children are reached through the nested mapLinkContainer field. There is
 * no inflate method, so the caller supplies an already inflated view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ResultDetailMapBinding implements ViewBinding {
    /**
     * Nested binding built from the container child view, not from this root.
     */
    public final ResultDetailMapBinding2 mapLinkContainer;
    public final VpnRingImageView detailsBlobIcon;
    public final O2TextView detailsBlobLabel;
    public final O2TextView locationSublabel;
    public final O2TextView detailsBlobSublabel;
    private final ConstraintLayout rootView;

    private ResultDetailMapBinding(ConstraintLayout rootView, ResultDetailMapBinding2 mapLinkContainer, VpnRingImageView detailsBlobIcon, O2TextView detailsBlobLabel, O2TextView locationSublabel, O2TextView detailsBlobSublabel) {
        this.rootView = rootView;
        this.mapLinkContainer = mapLinkContainer;
        this.detailsBlobIcon = detailsBlobIcon;
        this.detailsBlobLabel = detailsBlobLabel;
        this.locationSublabel = locationSublabel;
        this.detailsBlobSublabel = detailsBlobSublabel;
    }

    public static ResultDetailMapBinding bind(View view) {
        int id = R.id.dranenor_view_result_detail_map_link_container;
        // The container is checked here before its nested bind runs, so an absent container is
        // reported by this class; any exception that ResultDetailMapBinding2.bind throws
        // propagates out of this method unchanged, before the later IDs are checked.
        View mapLinkView = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_detail_map_link_container);
        if (mapLinkView != null) {
            ResultDetailMapBinding2 mapLinkContainer = ResultDetailMapBinding2.bind(mapLinkView);
            id = R.id.dranenor_view_result_details_blob_icon;
            VpnRingImageView detailsBlobIcon = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_icon);
            if (detailsBlobIcon != null) {
                id = R.id.dranenor_view_result_details_blob_label;
                O2TextView detailsBlobLabel = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_label);
                if (detailsBlobLabel != null) {
                    // Only this layout binds the location sublabel; ResultDetailsBinding2 binds
                    // the other three blob IDs without it.
                    id = R.id.dranenor_view_result_details_blob_location_sublabel;
                    O2TextView locationSublabel = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_location_sublabel);
                    if (locationSublabel != null) {
                        id = R.id.dranenor_view_result_details_blob_sublabel;
                        O2TextView detailsBlobSublabel = ViewBindings.findChildViewById(view, R.id.dranenor_view_result_details_blob_sublabel);
                        if (detailsBlobSublabel != null) {
                            // The root is cast only after every child is found, so a root of
                            // another type fails with ClassCastException rather than with the
                            // missing-view message.
                            return new ResultDetailMapBinding((ConstraintLayout) view, mapLinkContainer, detailsBlobIcon, detailsBlobLabel, locationSublabel, detailsBlobSublabel);
                        }
                    }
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
