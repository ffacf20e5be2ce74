/*
 * Binds the layout's no-results text and content container by id, and clears them on unbind. Both
 * lookups fail if the id is missing or has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.dranenor.mobile4.screens.main.results.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class MainResultsViewLayout_ViewBinding implements Unbinder {
  private MainResultsViewLayout layout;

  public MainResultsViewLayout_ViewBinding(MainResultsViewLayout layout) {
    // The layout serves as its own source, so its inflated children are searched, matching the
    // layout's ButterKnife.bind(this).
    this(layout, layout);
  }

  public MainResultsViewLayout_ViewBinding(MainResultsViewLayout layout, View source) {
    this.layout = layout;
    layout.mNoResultsTextView = Utils.findRequiredViewAsType(source, R.id.main_results_no_results_text_view, "field 'mNoResultsTextView'", TextView.class);
    layout.mResultsViewContent = Utils.findRequiredViewAsType(source, R.id.main_results_view_content, "field 'mResultsViewContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainResultsViewLayout layout = this.layout;
    if (layout == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind fail at the check above.
    this.layout = null;

    layout.mNoResultsTextView = null;
    layout.mResultsViewContent = null;
  }
}
