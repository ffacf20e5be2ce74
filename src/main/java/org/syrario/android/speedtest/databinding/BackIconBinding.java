/*
 * Holds typed references to a ConstraintLayout root and its required backIcon ImageView. bind
 * looks up that child by R.id.backIcon and either returns a filled binding or throws, so a caller
 * gets a complete object or an exception.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class BackIconBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView backIcon;

  private BackIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackIconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path. id keeps the id that was
    // last looked up, so the message names the view that is missing.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      return new BackIconBinding((ConstraintLayout) rootView, backIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
