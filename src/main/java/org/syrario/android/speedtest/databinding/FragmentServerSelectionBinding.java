/*
 * Wraps fragment_server_selection, whose root is a ServerSelectionLayout and which binds no child
 * views. inflate builds the tree, and bind only null-checks and casts the root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionLayout;

import org.syrario.android.speedtest.R;

public final class FragmentServerSelectionBinding implements ViewBinding {
  @NonNull
  private final ServerSelectionLayout rootView;

  private FragmentServerSelectionBinding(@NonNull ServerSelectionLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ServerSelectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerSelectionBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView when given null, since @NonNull alone does not stop
    // a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FragmentServerSelectionBinding((ServerSelectionLayout) rootView);
  }
}
