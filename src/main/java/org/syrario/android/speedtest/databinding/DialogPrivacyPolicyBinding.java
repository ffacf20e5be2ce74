/*
 * Binds the privacy policy dialog layout to typed fields for its done button, background, dialog
 * panel, web container and the root itself. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id and throws NullPointerException naming the first required
 * one it cannot find. Every field is required, so a returned object holds no null views.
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
 * The rootView and onboardingPrivacyPolicyContainer fields refer to the same ConstraintLayout,
 * since bind fills both from the root view.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButton gdprPrivacyDoneButton;

  @NonNull
  public final View onboardingPrivacyPolicyBackground;

  @NonNull
  public final ConstraintLayout onboardingPrivacyPolicyContainer;

  @NonNull
  public final ConstraintLayout onboardingPrivacyPolicyDialog;

  @NonNull
  public final FrameLayout privacyPolicyWebContainer;

  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillButton gdprPrivacyDoneButton, @NonNull View onboardingPrivacyPolicyBackground,
      @NonNull ConstraintLayout onboardingPrivacyPolicyContainer,
      @NonNull ConstraintLayout onboardingPrivacyPolicyDialog,
      @NonNull FrameLayout privacyPolicyWebContainer) {
    this.rootView = rootView;
    this.gdprPrivacyDoneButton = gdprPrivacyDoneButton;
    this.onboardingPrivacyPolicyBackground = onboardingPrivacyPolicyBackground;
    this.onboardingPrivacyPolicyContainer = onboardingPrivacyPolicyContainer;
    this.onboardingPrivacyPolicyDialog = onboardingPrivacyPolicyDialog;
    this.privacyPolicyWebContainer = privacyPolicyWebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from org.syrario.android.speedtest.R, while most ids come from the gworld R
    // imported above. Both must resolve to ids present in this layout.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      // Attached by hand because the inflate call above passes false; with attachToParent true,
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it names the view that was not found.
      id = R.id.gdpr_privacy_done_button;
      PillButton gdprPrivacyDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprPrivacyDoneButton == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_policy_background;
      View onboardingPrivacyPolicyBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyPolicyBackground == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by a cast instead of a child lookup
      // and has no null check; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout onboardingPrivacyPolicyContainer = (ConstraintLayout) rootView;

      id = R.id.onboarding_privacy_policy_dialog;
      ConstraintLayout onboardingPrivacyPolicyDialog = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyPolicyDialog == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.privacy_policy_web_container;
      FrameLayout privacyPolicyWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebContainer == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, gdprPrivacyDoneButton,
          onboardingPrivacyPolicyBackground, onboardingPrivacyPolicyContainer,
          onboardingPrivacyPolicyDialog, privacyPolicyWebContainer);
    }
    // For example, if the dialog panel is missing, the break leaves id at
    // R.id.onboarding_privacy_policy_dialog and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
