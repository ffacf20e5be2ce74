/*
 * Binds the fragment's root results layout by id, and clears it on unbind. The lookup fails if the
 * id is missing or is not a MainResultsViewLayout, and a second unbind throws.
 */
package com.dranenor.mobile4.screens.main.results.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class MainResultsFragment_ViewBinding implements Unbinder {
  private MainResultsFragment fragment;

  public MainResultsFragment_ViewBinding(MainResultsFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mMainResultsView = Utils.findRequiredViewAsType(source, R.id.main_results_root, "field 'mMainResultsView'", MainResultsViewLayout.class);
  }

  @Override
  public void unbind() {
    MainResultsFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind hit the check above.
    this.fragment = null;

    fragment.mMainResultsView = null;
  }
}
