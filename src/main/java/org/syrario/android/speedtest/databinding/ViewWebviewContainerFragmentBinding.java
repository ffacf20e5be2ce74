/*
 * Binds a container screen with a ConstraintLayout root, an included top bar, a ViewFlipper for
 * the main content and a status text. inflate builds the tree and passes the root to bind. bind
 * looks up each child by id, binds the included top bar through its own binding, and throws with
 * the name of the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewWebviewContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included top bar; the top bar's views are reached through it.
   */
  @NonNull
  public final InclWebviewTopBarBinding appTopBar;

  @NonNull
  public final ViewFlipper mainContent;

  @NonNull
  public final O2TextView statusText;

  private ViewWebviewContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclWebviewTopBarBinding appTopBar, @NonNull ViewFlipper mainContent,
      @NonNull O2TextView statusText) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.mainContent = mainContent;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a given parent only supplies layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_webview_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewContainerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup so the error path can name it, for example statusText
    // when only that view is missing.
    missingId: {
      id = R.id.app_top_bar;
      View appTopBar = ViewBindings.findChildViewById(rootView, id);
      if (appTopBar == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the top bar
      // before mainContent and statusText are looked up.
      InclWebviewTopBarBinding binding_appTopBar = InclWebviewTopBarBinding.bind(appTopBar);

      id = R.id.mainContent;
      ViewFlipper mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.statusText;
      O2TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewWebviewContainerFragmentBinding((ConstraintLayout) rootView, binding_appTopBar,
          mainContent, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
