/*
 * Holds the views of the coverage tutorial dialog layout, whose root FrameLayout also serves as
 * the background. Callers either inflate the layout, optionally adding it to a parent, or bind an
 * existing view; both paths funnel into bind. bind finds the animation, close icon, content, next
 * button and title under the root in that order, stopping at the first one missing, and takes the
 * background directly from the root. Every returned instance therefore has all six fields set.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class DialogCoverageTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView coverageTutorialAnimation;

  @NonNull
  public final FrameLayout coverageTutorialBackground;

  @NonNull
  public final ImageView coverageTutorialClose;

  @NonNull
  public final ConstraintLayout coverageTutorialContent;

  @NonNull
  public final PillButton coverageTutorialNext;

  @NonNull
  public final O2TextView coverageTutorialTitle;

  private DialogCoverageTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView coverageTutorialAnimation,
      @NonNull FrameLayout coverageTutorialBackground, @NonNull ImageView coverageTutorialClose,
      @NonNull ConstraintLayout coverageTutorialContent, @NonNull PillButton coverageTutorialNext,
      @NonNull O2TextView coverageTutorialTitle) {
    this.rootView = rootView;
    this.coverageTutorialAnimation = coverageTutorialAnimation;
    this.coverageTutorialBackground = coverageTutorialBackground;
    this.coverageTutorialClose = coverageTutorialClose;
    this.coverageTutorialContent = coverageTutorialContent;
    this.coverageTutorialNext = coverageTutorialNext;
    this.coverageTutorialTitle = coverageTutorialTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverageTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached dialog view without a parent; the caller decides where to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverageTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is added only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_coverage_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverageTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverage_tutorial_animation;
      LottieAnimationView coverageTutorialAnimation = ViewBindings.findChildViewById(rootView, id);
      if (coverageTutorialAnimation == null) {
        break missingId;
      }

      // The background is the root view itself and findChildViewById searches only below the root,
      // so it is taken by cast here instead of looked up. A non-FrameLayout root fails with
      // ClassCastException.
      FrameLayout coverageTutorialBackground = (FrameLayout) rootView;
      id = R.id.coverage_tutorial_close;
      ImageView coverageTutorialClose = ViewBindings.findChildViewById(rootView, id);
      if (coverageTutorialClose == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_content;
      ConstraintLayout coverageTutorialContent = ViewBindings.findChildViewById(rootView, id);
      if (coverageTutorialContent == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_next;
      PillButton coverageTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (coverageTutorialNext == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_title;
      O2TextView coverageTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverageTutorialTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed both as rootView and as
      // the background.
      return new DialogCoverageTutorialBinding((FrameLayout) rootView, coverageTutorialAnimation,
          coverageTutorialBackground, coverageTutorialClose, coverageTutorialContent,
          coverageTutorialNext, coverageTutorialTitle);
    }
    // For example, a layout lacking the next button leaves id at coverage_tutorial_next, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
