/*
 * Binds the single progress bar of the server-selection progress row to a typed field. Inflating
 * delegates to bind, which requires the bar and returns a holder whose getRoot is the row's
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

public final class ServerSelectionProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dranenorProgressBarServerSelectionItem;

  private ServerSelectionProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dranenorProgressBarServerSelectionItem) {
    this.rootView = rootView;
    this.dranenorProgressBarServerSelectionItem = dranenorProgressBarServerSelectionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSelectionProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSelectionProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.server_selection_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSelectionProgressItemBinding bind(@NonNull View rootView) {
    // With only one required child, the missing case throws directly instead of using a labeled
    // block.
    int id = R.id.dranenor_progress_bar_server_selection_item;
    ProgressBar dranenorProgressBarServerSelectionItem = ViewBindings.findChildViewById(rootView, id);
    if (dranenorProgressBarServerSelectionItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ServerSelectionProgressItemBinding((ConstraintLayout) rootView,
        dranenorProgressBarServerSelectionItem);
  }
}
