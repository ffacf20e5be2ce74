/*
 * Ties a CoverageFragment to its inflated layout through ButterKnife. The constructor looks up
 * five required views by id, stores them in the fragment's fields, and puts a debounced click
 * listener on the about view that calls onAboutCoverageClicked. unbind nulls those fields and
 * removes the listener. It can run once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.dranenor.mobile4.screens.main.coverage;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import org.syrario.android.speedtest.gworld.R;

public class CoverageFragment_ViewBinding implements Unbinder {
  private CoverageFragment target;

  /**
   * Kept so that unbind can remove the click listener this binding installed.
   */
  private View aboutCoverageView;

  public CoverageFragment_ViewBinding(final CoverageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted string only names the
    // member in that error message.
    target.mContentView = Utils.findRequiredView(source, R.id.coverage_content_view, "field 'mContentView'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.coverage_map_view, "field 'mMapView'", MapView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.coverage_carriers, "field 'mSpinner'", Spinner.class);
    target.mDeviceIncompatibleView = Utils.findRequiredView(source, R.id.coverage_device_incompatible, "field 'mDeviceIncompatibleView'");
    target.mConfigLoadingView = Utils.findRequiredView(source, R.id.coverage_config_loading, "field 'mConfigLoadingView'");
    view = Utils.findRequiredView(source, R.id.coverage_about, "method 'onAboutCoverageClicked'");
    aboutCoverageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutCoverageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoverageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mMapView = null;
    target.mSpinner = null;
    target.mDeviceIncompatibleView = null;
    target.mConfigLoadingView = null;

    aboutCoverageView.setOnClickListener(null);
    aboutCoverageView = null;
  }
}
