/*
 * Wraps fragment_results, whose root is a ResultsLayout, and exposes that root twice: through
 * getRoot and through the public resultsRoot field. bind does no child lookups, only a null check
 * and a cast.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsLayout;

import org.syrario.android.speedtest.R;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final ResultsLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one view; state changed through one
   * is seen through the other.
   */
  @NonNull
  public final ResultsLayout resultsRoot;

  private FragmentResultsBinding(@NonNull ResultsLayout rootView,
      @NonNull ResultsLayout resultsRoot) {
    this.rootView = rootView;
    this.resultsRoot = resultsRoot;
  }

  @Override
  @NonNull
  public ResultsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root view itself is reused as resultsRoot, and any other view type
    // throws ClassCastException here.
    ResultsLayout resultsRoot = (ResultsLayout) rootView;

    return new FragmentResultsBinding((ResultsLayout) rootView, resultsRoot);
  }
}
