/*
 * Binds a pie chart panel: a reference view, a custom pie chart, a report type label, and an
 * included legend exposed as its own ProblemLegendBinding rather than as a raw view. bind() finds
 * each child under the root in order, and for the legend it wraps the found view with
 * ProblemLegendBinding.bind before moving on. A missing child makes it throw with that child's id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.graph.O2PieChart;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class PieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chartHorizontalReference;

  @NonNull
  public final O2PieChart pieChart;

  /**
   * Nested binding for the included legend layout; its views are reached through this object, not
   * through the root.
   */
  @NonNull
  public final ProblemLegendBinding pieChartLegend;

  @NonNull
  public final O2TextView reportType;

  private PieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chartHorizontalReference, @NonNull O2PieChart pieChart,
      @NonNull ProblemLegendBinding pieChartLegend, @NonNull O2TextView reportType) {
    this.rootView = rootView;
    this.chartHorizontalReference = chartHorizontalReference;
    this.pieChart = pieChart;
    this.pieChartLegend = pieChartLegend;
    this.reportType = reportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_horizontal_reference;
      View chartHorizontalReference = ViewBindings.findChildViewById(rootView, id);
      if (chartHorizontalReference == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      O2PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pie_chart_legend;
      // The legend is first found as a plain View, so a missing include is reported by this
      // method's own null check and message.
      View pieChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLegend == null) {
        break missingId;
      }
      // The nested bind runs before report_type is looked up, so any exception it throws surfaces
      // ahead of that check.
      ProblemLegendBinding binding_pieChartLegend = ProblemLegendBinding.bind(pieChartLegend);

      id = R.id.report_type;
      O2TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      return new PieChartBinding((ConstraintLayout) rootView, chartHorizontalReference, pieChart,
          binding_pieChartLegend, reportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
