/*
 * Binds the no-data preview layout, giving callers its guideline and RingImageView as typed
 * fields. Its fields and checks match the loading preview binding; only the inflated layout
 * resource differs, so code reading one preview reads the other the same way. Instances come only
 * through inflate or bind, since the constructor is private. bind refuses to build an object
 * unless both children are found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.R;

public final class ViewCoverageDrawerNoDataPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RingImageView imgCoverageDrawerArrow;

  private ViewCoverageDrawerNoDataPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull RingImageView imgCoverageDrawerArrow) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgCoverageDrawerArrow = imgCoverageDrawerArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageDrawerNoDataPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the method calls addView on parent, so a parent is needed then; with
   * false, parent only supplies layout params to the inflater.
   */
  @NonNull
  public static ViewCoverageDrawerNoDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coverage_drawer_no_data_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry both ids. The guideline is checked first, so when
   * both are absent its id is the one reported.
   */
  @NonNull
  public static ViewCoverageDrawerNoDataPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgCoverageDrawerArrow;
      RingImageView imgCoverageDrawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverageDrawerArrow == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new ViewCoverageDrawerNoDataPreviewBinding((ConstraintLayout) rootView, guideline2,
          imgCoverageDrawerArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
