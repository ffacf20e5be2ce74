/*
 * Connects ToolsSelectionFragment to its inflated layout. The constructor finds the live and
 * coverage views, stores the live view in the fragment's liveTool field and routes clicks on each
 * view to the fragment's handler methods. unbind reverses all of this and may run only once per
 * binding.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class ToolsSelectionFragment_ViewBinding implements Unbinder {
  private ToolsSelectionFragment target;

  private View liveToolView;

  private View coverageToolView;

  @UiThread
  public ToolsSelectionFragment_ViewBinding(final ToolsSelectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tool_live, "field 'liveTool' and method 'onLiveClicked'");
    target.liveTool = view;
    liveToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_coverage, "method 'onCoverageClicked'");
    coverageToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverageClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsSelectionFragment target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTool = null;

    liveToolView.setOnClickListener(null);
    liveToolView = null;
    coverageToolView.setOnClickListener(null);
    coverageToolView = null;
  }
}
