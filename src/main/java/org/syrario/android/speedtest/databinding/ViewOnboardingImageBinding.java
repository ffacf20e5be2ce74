/*
 * Binds the onboarding image layout: a FrameLayout root holding one ImageView. inflate builds
 * view_onboarding_image and passes its root to bind. bind finds onboarding_image below the root or
 * throws with that resource's name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ViewOnboardingImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView onboardingImage;

  private ViewOnboardingImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView onboardingImage) {
    this.rootView = rootView;
    this.onboardingImage = onboardingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The attach below keeps the
    // inflated view, not the parent, as the root given to bind.
    View root = inflater.inflate(R.layout.view_onboarding_image, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the image is found, so a root of another type
      // fails after the child check.
      return new ViewOnboardingImageBinding((FrameLayout) rootView, onboardingImage);
    }
    // Only one lookup exists, so id is always R.id.onboarding_image when this runs.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
