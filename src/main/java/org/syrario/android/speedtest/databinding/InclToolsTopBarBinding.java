/*
 * Wraps the incl_tools_top_bar layout, whose only bound view is its root ConstraintLayout, exposed
 * both through getRoot and as topBar. No child is looked up, so bind has no missing-view error
 * path. It fails only on a null root or a root of another type.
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

public final class InclToolsTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topBar;

  private InclToolsTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclToolsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclToolsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_tools_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclToolsTopBarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topBar and rootView end up as the same object; the cast throws ClassCastException if the
    // root is not a ConstraintLayout.
    ConstraintLayout topBar = (ConstraintLayout) rootView;

    return new InclToolsTopBarBinding((ConstraintLayout) rootView, topBar);
  }
}
