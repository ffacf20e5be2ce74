/*
 * ButterKnife binding for SplitResultsFragment: the constructor assigns both layout fields from
 * the inflated root, and unbind nulls them so the fragment holds no views after onDestroyView.
 */
package com.dranenor.mobile4.screens.main.results.main.split;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.screens.main.results.main.details.ResultDetailLayout;
import com.dranenor.mobile4.screens.main.results.main.list.ResultsLayout;

import org.syrario.android.speedtest.gworld.R;

public class SplitResultsFragment_ViewBinding implements Unbinder {
  private SplitResultsFragment target;

  public SplitResultsFragment_ViewBinding(SplitResultsFragment target, View source) {
    this.target = target;

    target.mSplitResultsLayout = Utils.a(source, R.id.split_results_layout, "field 'mSplitResultsLayout'", ResultsLayout.class);
    target.mSplitResultsDetailLayout = Utils.a(source, R.id.split_results_detail_layout, "field 'mSplitResultsDetailLayout'", ResultDetailLayout.class);
  }

  @Override
  public void unbind() {
    SplitResultsFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplitResultsLayout = null;
    target.mSplitResultsDetailLayout = null;
  }
}
