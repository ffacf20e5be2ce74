/*
 * Holds typed references to the loading preview's guideline and ring image, found once when the
 * view is bound. inflate builds the view from its layout without attaching it, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each child in declaration order and
 * either returns a fully filled object or throws naming the missing view. The root is cast to
 * ConstraintLayout, so binding any other kind of root fails.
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

public final class ViewCoverageDrawerLoadingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RingImageView imgCoverageDrawerArrow;

  private ViewCoverageDrawerLoadingPreviewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ViewCoverageDrawerLoadingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageDrawerLoadingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coverage_drawer_loading_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageDrawerLoadingPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so an early exit leaves id pointing at the
    // guideline if it is absent, or at the arrow image if only that is absent.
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

      return new ViewCoverageDrawerLoadingPreviewBinding((ConstraintLayout) rootView, guideline2,
          imgCoverageDrawerArrow);
    }
    // Turns the numeric identifier into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
