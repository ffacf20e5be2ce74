/*
 * Inflates or binds a layout with a ConstraintLayout root, exposing two pill buttons and two
 * nested bindings for included views. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child in order and builds a nested binding as soon as its
 * host view is found. A missing child ends the labeled block and triggers a NullPointerException
 * that names its id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class FragmentOnboardingForegroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButtonV2 continueButton;

  @NonNull
  public final ViewOnboardingDescriptionBinding descriptionGroup;

  @NonNull
  public final ViewOnboardingImageBinding imageContainer;

  @NonNull
  public final PillButtonV2 nextButton;

  private FragmentOnboardingForegroundBinding(@NonNull ConstraintLayout rootView, @NonNull PillButtonV2 continueButton, @NonNull ViewOnboardingDescriptionBinding descriptionGroup, @NonNull ViewOnboardingImageBinding imageContainer, @NonNull PillButtonV2 nextButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionGroup = descriptionGroup;
    this.imageContainer = imageContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterward, so the root handed to bind is the inflated
    // layout, not parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_foreground, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingForegroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      PillButtonV2 continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_group;
      View descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }
      // Bound immediately, so a missing view inside the description group makes this nested bind
      // throw before image_container is checked.
      ViewOnboardingDescriptionBinding binding_descriptionGroup = ViewOnboardingDescriptionBinding.bind(descriptionGroup);

      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      // Likewise, a failure inside this nested bind surfaces before next_button is looked up.
      ViewOnboardingImageBinding binding_imageContainer = ViewOnboardingImageBinding.bind(imageContainer);

      id = R.id.next_button;
      PillButtonV2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children are found.
      return new FragmentOnboardingForegroundBinding((ConstraintLayout) rootView, continueButton, binding_descriptionGroup, binding_imageContainer, nextButton);
    }
    // Example: if next_button is the only child missing, id holds R.id.next_button and the message
    // names it.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
