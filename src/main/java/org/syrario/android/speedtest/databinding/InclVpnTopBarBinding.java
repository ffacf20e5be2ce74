/*
 * Wraps the incl_vpn_top_bar layout, binding only its root ConstraintLayout and exposing no child
 * fields. Its use is to inflate the layout and return the root through getRoot. bind fails only on
 * a null argument or a root of another type.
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

public final class InclVpnTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InclVpnTopBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclVpnTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclVpnTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.incl_vpn_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclVpnTopBarBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time; this check is what makes a null argument throw a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InclVpnTopBarBinding((ConstraintLayout) rootView);
  }
}
