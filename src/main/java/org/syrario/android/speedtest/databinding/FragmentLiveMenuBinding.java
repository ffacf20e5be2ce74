/*
 * Binds the two menu entries of the fragment_live_menu layout, whose root must be a LinearLayout.
 * inflate produces the tree and passes it to bind, which looks up both entries. If either is
 * absent, bind throws a NullPointerException naming the first one not found; otherwise it returns
 * a binding holding the root and the two text views.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class FragmentLiveMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView liveMenuAbout;

  @NonNull
  public final AppCompatTextView liveMenuDisable;

  private FragmentLiveMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView liveMenuAbout, @NonNull AppCompatTextView liveMenuDisable) {
    this.rootView = rootView;
    this.liveMenuAbout = liveMenuAbout;
    this.liveMenuDisable = liveMenuDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_menu_about;
      AppCompatTextView liveMenuAbout = ViewBindings.findChildViewById(rootView, id);
      if (liveMenuAbout == null) {
        break missingId;
      }

      id = R.id.live_menu_disable;
      AppCompatTextView liveMenuDisable = ViewBindings.findChildViewById(rootView, id);
      if (liveMenuDisable == null) {
        break missingId;
      }

      // Both required views have been found by this point; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentLiveMenuBinding((LinearLayout) rootView, liveMenuAbout, liveMenuDisable);
    }
    // Reached only through a break, with id left at the entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
