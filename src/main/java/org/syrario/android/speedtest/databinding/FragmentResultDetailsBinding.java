/*
 * Wraps the fragment_result_details layout, whose root is itself a ResultDetailLayout and which
 * exposes no child views. bind only checks for null and casts, so all behaviour sits in the root
 * view type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailLayout;

import org.syrario.android.speedtest.R;

public final class FragmentResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ResultDetailLayout rootView;

  private FragmentResultDetailsBinding(@NonNull ResultDetailLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ResultDetailLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultDetailsBinding bind(@NonNull View rootView) {
    // The parameter is only annotated @NonNull, so a null root is caught here and fails with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ResultDetailLayout.
    return new FragmentResultDetailsBinding((ResultDetailLayout) rootView);
  }
}
