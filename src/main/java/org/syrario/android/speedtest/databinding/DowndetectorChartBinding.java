/*
 * Binds a chart layout with a ConstraintLayout root: a tooltip image, a custom line chart, and a
 * title and subtitle. bind() checks the four children in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws for the first absent id. There is no inflate
 * method, so the view must already be inflated by the caller.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.graph.DowndetectorLineChart;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class DowndetectorChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView methodologyButton;

  @NonNull
  public final DowndetectorLineChart reportsChart;

  @NonNull
  public final O2TextView siteDetailGraphSubTitle;

  @NonNull
  public final O2TextView siteDetailGraphTitle;

  private DowndetectorChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView methodologyButton,
      @NonNull DowndetectorLineChart reportsChart,
      @NonNull O2TextView siteDetailGraphSubTitle, @NonNull O2TextView siteDetailGraphTitle) {
    this.rootView = rootView;
    this.methodologyButton = methodologyButton;
    this.reportsChart = reportsChart;
    this.siteDetailGraphSubTitle = siteDetailGraphSubTitle;
    this.siteDetailGraphTitle = siteDetailGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowndetectorChartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so only the first missing
    // child is reported; a missing reports_chart, for example, stops the search before either
    // title is checked.
    missingId: {
      id = R.id.iv_tooltip;
      ImageView methodologyButton = ViewBindings.findChildViewById(rootView, id);
      if (methodologyButton == null) {
        break missingId;
      }

      id = R.id.reports_chart;
      DowndetectorLineChart reportsChart = ViewBindings.findChildViewById(rootView, id);
      if (reportsChart == null) {
        break missingId;
      }

      id = R.id.site_detail_graph_sub_title;
      O2TextView siteDetailGraphSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailGraphSubTitle == null) {
        break missingId;
      }

      id = R.id.site_detail_graph_title;
      O2TextView siteDetailGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailGraphTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException, even after all the children were found.
      return new DowndetectorChartBinding((ConstraintLayout) rootView, methodologyButton, reportsChart,
          siteDetailGraphSubTitle, siteDetailGraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
