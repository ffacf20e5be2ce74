/*
 * Binds the view_location_tutorial_dialog layout to typed fields; its ConstraintLayout root is
 * also exposed as the dialog root. The inflate overloads create the layout and hand its root to
 * bind. bind looks up six children in order and throws a NullPointerException naming the first id
 * it cannot find. One of these ids, dialog_background, comes from the R class of the gworld
 * package instead of this module's R.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public final class ViewLocationTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final PillButton dialogCta;

  @NonNull
  public final LottieAnimationView dialogLottieAnimation;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private ViewLocationTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull View dialogBackground,
      @NonNull ConstraintLayout dialogContent, @NonNull PillButton dialogCta,
      @NonNull LottieAnimationView dialogLottieAnimation, @NonNull ConstraintLayout dialogRoot,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogBackground = dialogBackground;
    this.dialogContent = dialogContent;
    this.dialogCta = dialogCta;
    this.dialogLottieAnimation = dialogLottieAnimation;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only gets added by addView below, so passing
    // attachToParent as true also requires a non-null parent.
    View root = inflater.inflate(R.layout.view_location_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationTutorialDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This id is read from the gworld R class. The lookup and the error message treat it the
      // same way as ids from this package's R.
      id = org.syrario.android.speedtest.gworld.R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_cta;
      PillButton dialogCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogCta == null) {
        break missingId;
      }

      id = R.id.dialog_lottie_animation;
      LottieAnimationView dialogLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dialogLottieAnimation == null) {
        break missingId;
      }

      // No lookup is made for the root, so id keeps its previous value, dialog_lottie_animation.
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The same cast root fills both rootView and dialogRoot.
      return new ViewLocationTutorialDialogBinding((ConstraintLayout) rootView, closeIcon,
          dialogBackground, dialogContent, dialogCta, dialogLottieAnimation, dialogRoot,
          dialogTitle);
    }
    // id names the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
