/*
 * Binds the view_coverage layout to typed fields: a map view, a Lottie animation with its
 * background view, a bottom sheet container, a device-incompatibility message and an included top
 * bar. inflate creates the layout and passes its root to bind, which resolves each child by ID and
 * wraps the included top bar in its own binding class. A missing required child aborts binding
 * with an exception; the Lottie guideline is the one optional child and is left null when absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ViewCoverageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout;

  @NonNull
  public final FrameLayout coverageContentView;

  @NonNull
  public final O2TextView coverageDeviceIncompatible;

  /**
   * Null when the layout has no view with this ID; callers must check before use.
   */
  @Nullable
  public final View coverageLottieGuideline;

  @NonNull
  public final MapView coverageMapView;

  /**
   * Holds the nested binding for the included top bar rather than its raw view, so the bar's own
   * views are reached through it.
   */
  @NonNull
  public final InclCoverageTopBarBinding coverageTopBar;

  @NonNull
  public final LottieAnimationView lottieAnimationMap;

  @NonNull
  public final View mapAnimationBgView;

  private ViewCoverageBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout,
      @NonNull FrameLayout coverageContentView, @NonNull O2TextView coverageDeviceIncompatible,
      @Nullable View coverageLottieGuideline, @NonNull MapView coverageMapView,
      @NonNull InclCoverageTopBarBinding coverageTopBar,
      @NonNull LottieAnimationView lottieAnimationMap, @NonNull View mapAnimationBgView) {
    this.rootView = rootView;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.coverageContentView = coverageContentView;
    this.coverageDeviceIncompatible = coverageDeviceIncompatible;
    this.coverageLottieGuideline = coverageLottieGuideline;
    this.coverageMapView = coverageMapView;
    this.coverageTopBar = coverageTopBar;
    this.lottieAnimationMap = lottieAnimationMap;
    this.mapAnimationBgView = mapAnimationBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from org.syrario.android.speedtest.R. The view is added to parent by
    // hand after inflating with attachToRoot false, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.view_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID comes from the imported org.syrario.android.speedtest.gworld.R. Every later ID
      // names org.syrario.android.speedtest.R explicitly.
      id = R.id.bottom_sheet_coordinator_layout;
      BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCoordinatorLayout == null) {
        break missingId;
      }

      // The content view is the root cast to FrameLayout rather than a looked-up child, so it is
      // the same object as rootView.
      FrameLayout coverageContentView = (FrameLayout) rootView;

      id = org.syrario.android.speedtest.R.id.coverage_device_incompatible;
      O2TextView coverageDeviceIncompatible = ViewBindings.findChildViewById(rootView, id);
      if (coverageDeviceIncompatible == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.coverage_lottie_guideline;
      // No null check here, so a missing guideline does not break out. Because id is reassigned on
      // the next line, the guideline's ID is never the one reported in the exception.
      View coverageLottieGuideline = ViewBindings.findChildViewById(rootView, id);

      id = org.syrario.android.speedtest.R.id.coverage_map_view;
      MapView coverageMapView = ViewBindings.findChildViewById(rootView, id);
      if (coverageMapView == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.coverage_top_bar;
      View coverageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coverageTopBar == null) {
        break missingId;
      }
      // The included top bar's view is handed to its own binding's bind, and that binding is what
      // gets stored in coverageTopBar.
      InclCoverageTopBarBinding binding_coverageTopBar = InclCoverageTopBarBinding.bind(coverageTopBar);

      id = org.syrario.android.speedtest.R.id.lottie_animation_map;
      LottieAnimationView lottieAnimationMap = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMap == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.map_animation_bg_view;
      View mapAnimationBgView = ViewBindings.findChildViewById(rootView, id);
      if (mapAnimationBgView == null) {
        break missingId;
      }

      return new ViewCoverageBinding((FrameLayout) rootView, bottomSheetCoordinatorLayout,
          coverageContentView, coverageDeviceIncompatible, coverageLottieGuideline, coverageMapView,
          binding_coverageTopBar, lottieAnimationMap, mapAnimationBgView);
    }
    // id is the last one assigned before the break, which is the required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
