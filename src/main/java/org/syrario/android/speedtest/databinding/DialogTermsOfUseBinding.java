/*
 * Binds the terms of use dialog layout to typed fields: its done button, background, dialog panel,
 * web container and the root, which also serves as the container field. The inflate methods create
 * the tree and pass its root to bind. bind fills each field by id lookup and, on the first
 * required view it cannot find, throws NullPointerException with that view's resource name. All
 * fields are required.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.gworld.R;

/**
 * Built only through bind, so the root and the five view fields are set once and are all non-null.
 */
public final class DialogTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButton gdprTouDoneButton;

  @NonNull
  public final View onboardingTermsOfUseBackground;

  @NonNull
  public final ConstraintLayout onboardingTermsOfUseContainer;

  @NonNull
  public final ConstraintLayout onboardingTermsOfUseDialog;

  @NonNull
  public final FrameLayout termsOfUseWebContainer;

  private DialogTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillButton gdprTouDoneButton, @NonNull View onboardingTermsOfUseBackground,
      @NonNull ConstraintLayout onboardingTermsOfUseContainer,
      @NonNull ConstraintLayout onboardingTermsOfUseDialog,
      @NonNull FrameLayout termsOfUseWebContainer) {
    this.rootView = rootView;
    this.gdprTouDoneButton = gdprTouDoneButton;
    this.onboardingTermsOfUseBackground = onboardingTermsOfUseBackground;
    this.onboardingTermsOfUseContainer = onboardingTermsOfUseContainer;
    this.onboardingTermsOfUseDialog = onboardingTermsOfUseDialog;
    this.termsOfUseWebContainer = termsOfUseWebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the web container id come from org.syrario.android.speedtest.R, and the other
    // ids from the gworld R. Each must match an id in this layout.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.dialog_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsOfUseBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.gdpr_tou_done_button;
      PillButton gdprTouDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprTouDoneButton == null) {
        break missingId;
      }

      id = R.id.onboarding_terms_of_use_background;
      View onboardingTermsOfUseBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTermsOfUseBackground == null) {
        break missingId;
      }

      // Same object as rootView, taken by cast because the root is the container; a root of
      // another type throws ClassCastException here rather than reaching the missing-view error.
      ConstraintLayout onboardingTermsOfUseContainer = (ConstraintLayout) rootView;

      id = R.id.onboarding_terms_of_use_dialog;
      ConstraintLayout onboardingTermsOfUseDialog = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTermsOfUseDialog == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.terms_of_use_web_container;
      FrameLayout termsOfUseWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseWebContainer == null) {
        break missingId;
      }

      return new DialogTermsOfUseBinding((ConstraintLayout) rootView, gdprTouDoneButton,
          onboardingTermsOfUseBackground, onboardingTermsOfUseContainer, onboardingTermsOfUseDialog,
          termsOfUseWebContainer);
    }
    // Example: with gdpr_tou_done_button absent, the very first check breaks, id is
    // R.id.gdpr_tou_done_button, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
