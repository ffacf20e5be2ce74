/*
 * Wraps the item_foreground_permission_enable_feature_request layout, binding only its root
 * ConstraintLayout and exposing no child views. inflate builds the layout and attaches it to the
 * parent only when asked. bind wraps the root after checking that it is not null.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.syrario.android.speedtest.R;

public final class ItemForegroundPermissionEnableFeatureRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemForegroundPermissionEnableFeatureRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForegroundPermissionEnableFeatureRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForegroundPermissionEnableFeatureRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_foreground_permission_enable_feature_request,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForegroundPermissionEnableFeatureRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemForegroundPermissionEnableFeatureRequestBinding((ConstraintLayout) rootView);
  }
}
