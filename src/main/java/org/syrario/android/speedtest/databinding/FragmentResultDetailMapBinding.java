/*
 * Binds the fragment_result_detail_map layout: a ConstraintLayout root holding a loading text and
 * a Mapbox MapView. Both children are required. bind looks them up in order and throws a
 * NullPointerException naming the first missing id, so a returned binding always has both.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;

import org.syrario.android.speedtest.R;

public final class FragmentResultDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultDetailLoading;

  /**
   * Exposed directly; the binding only holds the reference and does no configuration of the map.
   */
  @NonNull
  public final MapView resultDetailsMapView;

  private FragmentResultDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resultDetailLoading, @NonNull MapView resultDetailsMapView) {
    this.rootView = rootView;
    this.resultDetailLoading = resultDetailLoading;
    this.resultDetailsMapView = resultDetailsMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultDetailMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.result_detail_loading;
      TextView resultDetailLoading = ViewBindings.findChildViewById(rootView, id);
      // Checked before the map lookup, so if both views are missing the error names
      // result_detail_loading.
      if (resultDetailLoading == null) {
        break missingId;
      }

      id = R.id.result_details_map_view;
      MapView resultDetailsMapView = ViewBindings.findChildViewById(rootView, id);
      if (resultDetailsMapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentResultDetailMapBinding((ConstraintLayout) rootView, resultDetailLoading,
          resultDetailsMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
