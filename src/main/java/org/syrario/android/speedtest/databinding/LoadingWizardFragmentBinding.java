/*
 * Binds the loading wizard layout to a typed field; its only required child is the welcome
 * progress bar. The inflate overloads inflate the layout and pass its root to bind. bind throws a
 * NullPointerException naming that ID if the progress bar is absent, and it needs the root to be a
 * ConstraintLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class LoadingWizardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar welcomeProgressBar;

  private LoadingWizardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar welcomeProgressBar) {
    this.rootView = rootView;
    this.welcomeProgressBar = welcomeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingWizardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_wizard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingWizardFragmentBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.welcome_progress_bar;
      ProgressBar welcomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeProgressBar == null) {
        break missingId;
      }

      // If the progress bar is found but rootView is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new LoadingWizardFragmentBinding((ConstraintLayout) rootView, welcomeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
