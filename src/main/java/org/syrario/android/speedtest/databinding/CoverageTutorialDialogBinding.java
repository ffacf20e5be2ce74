/*
 * Holds typed references to the views of the coverage tutorial dialog, so callers need no lookups
 * of their own. inflate builds the view tree from dialog_coverage_tutorial, adds it to a parent
 * when asked, and hands the root to bind. bind finds each required child by ID and builds the
 * holder, or throws an exception naming the first ID it could not find. The root FrameLayout is
 * stored twice: once as the private root and once as the public container field.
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
import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class CoverageTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LottieAnimationView tutorialAnimation;

  /**
   * Same object as root, because bind casts the root view here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PillButtonV2 nextButton;

  @NonNull
  public final O2TextView titleView;

  private CoverageTutorialDialogBinding(@NonNull FrameLayout root,
      @NonNull LottieAnimationView tutorialAnimation, @NonNull FrameLayout container,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout content,
      @NonNull PillButtonV2 nextButton, @NonNull O2TextView titleView) {
    this.root = root;
    this.tutorialAnimation = tutorialAnimation;
    this.container = container;
    this.closeButton = closeButton;
    this.content = content;
    this.nextButton = nextButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoverageTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params; any attaching
    // happens below. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_coverage_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverageTutorialDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the one error path after it. id always
    // holds the last ID tried, so the message names the view that was missing. For example, if the
    // close button is absent, id is coverage_tutorial_close when the break happens.
    missingId: {
      id = R.id.coverage_tutorial_animation;
      LottieAnimationView tutorialAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimation == null) {
        break missingId;
      }

      // The root itself fills the container slot. A root that is not a FrameLayout fails here with
      // a ClassCastException, not with the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.coverage_tutorial_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_next;
      PillButtonV2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.coverage_tutorial_title;
      O2TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CoverageTutorialDialogBinding((FrameLayout) rootView, tutorialAnimation, container,
          closeButton, content, nextButton, titleView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
