package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Holds the loading text and the map view under a ConstraintLayout root; both children are
 * required.
 */
public final class ResultDetailsBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView loadingText;
    public final MapView mapView;

    private ResultDetailsBinding(ConstraintLayout rootView, TextView loadingText, MapView mapView) {
        this.root = rootView;
        this.loadingText = loadingText;
        this.mapView = mapView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * id always holds the ID being looked up, so the exception names the first missing view; the
     * loading text is checked before the map view. A root that is not a ConstraintLayout fails
     * with ClassCastException only after both lookups succeed.
     */
    public static ResultDetailsBinding bind(View rootView) {
        int id = R.id.result_detail_loading;
        TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.result_detail_loading);
        if (loadingText != null) {
            id = R.id.result_details_map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, R.id.result_details_map_view);
            if (mapView != null) {
                return new ResultDetailsBinding((ConstraintLayout) rootView, loadingText, mapView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
