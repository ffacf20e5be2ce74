/*
 * Binds the onboarding description layout: a LinearLayout root holding one O2TextView. inflate
 * builds view_onboarding_description and passes its root to bind. bind finds description_text
 * below the root or throws with that resource's name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ViewOnboardingDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final O2TextView descriptionText;

  private ViewOnboardingDescriptionBinding(@NonNull LinearLayout rootView, @NonNull O2TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false, so the parent only supplies LayoutParams. Attaching is done by
    // hand so that the value passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.view_onboarding_description, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text;
      O2TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the child is found, so a missing description_text is
      // reported before a root of the wrong type.
      return new ViewOnboardingDescriptionBinding((LinearLayout) rootView, descriptionText);
    }
    // With a single lookup, id is always R.id.description_text here.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
