/*
 * Builds a typed holder for the views of the tools-selection layout: two selection cards, two
 * vertical guidelines and the binding of an included top bar. Both inflate overloads lead to bind.
 * Bind looks up each child by id below the root, checks the ones that must exist, and calls the
 * private constructor once with everything it found. The fields are final, so the holder keeps the
 * references from that single lookup and never refreshes them.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.ToolsSelectionCard;

import org.syrario.android.speedtest.R;

public final class FragmentToolsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolsSelectionCard toolCoverage;

  @NonNull
  public final ToolsSelectionCard toolLive;

  /**
   * May be null. Bind stores whatever the lookup returns for this id without checking it, unlike
   * the two cards and the top bar.
   */
  @Nullable
  public final Guideline toolSelectionGuidelineCenterVertical;

  @Nullable
  public final Guideline toolSelectionGuidelineOneThirdVertical;

  /**
   * Holds the binding of the included top bar rather than its root view.
   * InclToolsTopBarBinding.bind builds it from the view with id tools_selection_top_bar.
   */
  @NonNull
  public final InclToolsTopBarBinding toolsSelectionTopBar;

  private FragmentToolsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolsSelectionCard toolCoverage, @NonNull ToolsSelectionCard toolLive,
      @Nullable Guideline toolSelectionGuidelineCenterVertical,
      @Nullable Guideline toolSelectionGuidelineOneThirdVertical,
      @NonNull InclToolsTopBarBinding toolsSelectionTopBar) {
    this.rootView = rootView;
    this.toolCoverage = toolCoverage;
    this.toolLive = toolLive;
    this.toolSelectionGuidelineCenterVertical = toolSelectionGuidelineCenterVertical;
    this.toolSelectionGuidelineOneThirdVertical = toolSelectionGuidelineOneThirdVertical;
    this.toolsSelectionTopBar = toolsSelectionTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. Parent only supplies layout params. Attaching is done by
    // hand below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tool_coverage;
      ToolsSelectionCard toolCoverage = ViewBindings.findChildViewById(rootView, id);
      if (toolCoverage == null) {
        break missingId;
      }

      id = R.id.tool_live;
      ToolsSelectionCard toolLive = ViewBindings.findChildViewById(rootView, id);
      if (toolLive == null) {
        break missingId;
      }

      id = R.id.tool_selection_guideline_center_vertical;
      Guideline toolSelectionGuidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tool_selection_guideline_one_third_vertical;
      Guideline toolSelectionGuidelineOneThirdVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tools_selection_top_bar;
      View toolsSelectionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsSelectionTopBar == null) {
        break missingId;
      }
      InclToolsTopBarBinding binding_toolsSelectionTopBar = InclToolsTopBarBinding.bind(toolsSelectionTopBar);

      // This line is reached only when every required lookup succeeded. The cast assumes the
      // layout's root is a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentToolsSelectionBinding((ConstraintLayout) rootView, toolCoverage, toolLive,
          toolSelectionGuidelineCenterVertical, toolSelectionGuidelineOneThirdVertical,
          binding_toolsSelectionTopBar);
    }
    // id still holds the id whose lookup came back null. For example, with tool_coverage present
    // and tool_live absent, the message ends in ":id/tool_live", since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
