/*
 * Binds a tab view made of an icon and an O2TextView label inside a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks tab_icon and then
 * tab_text_view, and throws a NullPointerException naming the first one missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class O2IconifiedTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final O2TextView tabTextView;

  private O2IconifiedTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon,
      @NonNull O2TextView tabTextView) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2IconifiedTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tab root comes back detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2IconifiedTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because the root is added to it below.
    View root = inflater.inflate(R.layout.o2_iconified_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2IconifiedTabViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      O2TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast happens only after both children are found. A root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new O2IconifiedTabViewBinding((ConstraintLayout) rootView, tabIcon, tabTextView);
    }
    // If tab_icon is missing, id still holds R.id.tab_icon, so the message names the icon and
    // tab_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
