/*
 * Collects the main results screen's views under a ConstraintLayout root, including two
 * sub-layouts that are wrapped in their own binding objects rather than exposed as raw views. bind
 * walks the ids in a fixed order. For the account actions container and the device-type legend, it
 * first finds the container view and then passes it to that layout's own bind, so those nested
 * lookups run in the middle of this one. Any null lookup here breaks to a single throw that names
 * the id last assigned.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.O2IconifiedTabLayout;
import com.dranenor.mobile4.views.graph.O2MultilineChart;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class MainResultsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; its views are reached through its own fields, and its root is
   * the view found under account_action_view_container.
   */
  public final AccountActionsBinding accountActionView;

  public final O2IconifiedTabLayout chartsModeTabLayout;

  public final TextView deviceResultsOnlyLabel;

  public final ConstraintLayout deviceResultsSelectionLayout;

  public final O2TextView mainResultsNoResultsTextView;

  public final DeviceTypeLegendBinding resultsLegendDeviceTypes;

  public final O2MultilineChart resultsLineChart;

  public final SwitchCompat showDeviceResultsOnlySwitch;

  private MainResultsBinding(ConstraintLayout rootView, AccountActionsBinding accountActionView,
      O2IconifiedTabLayout chartsModeTabLayout, TextView deviceResultsOnlyLabel,
      ConstraintLayout deviceResultsSelectionLayout, O2TextView mainResultsNoResultsTextView,
      DeviceTypeLegendBinding resultsLegendDeviceTypes, O2MultilineChart resultsLineChart,
      SwitchCompat showDeviceResultsOnlySwitch) {
    this.rootView = rootView;
    this.accountActionView = accountActionView;
    this.chartsModeTabLayout = chartsModeTabLayout;
    this.deviceResultsOnlyLabel = deviceResultsOnlyLabel;
    this.deviceResultsSelectionLayout = deviceResultsSelectionLayout;
    this.mainResultsNoResultsTextView = mainResultsNoResultsTextView;
    this.resultsLegendDeviceTypes = resultsLegendDeviceTypes;
    this.resultsLineChart = resultsLineChart;
    this.showDeviceResultsOnlySwitch = showDeviceResultsOnlySwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainResultsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.account_action_view_container;
      View accountActionView = ViewBindings.findChildViewById(rootView, id);
      // The null check must come before the nested bind, which would otherwise receive null.
      if (accountActionView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates out of this bind
      // before the later views are checked.
      AccountActionsBinding binding_accountActionView = AccountActionsBinding.bind(accountActionView);

      id = R.id.charts_mode_tab_layout;
      O2IconifiedTabLayout chartsModeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartsModeTabLayout == null) {
        break missingId;
      }

      id = R.id.device_results_only_label;
      TextView deviceResultsOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceResultsOnlyLabel == null) {
        break missingId;
      }

      id = R.id.device_results_selection_layout;
      ConstraintLayout deviceResultsSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceResultsSelectionLayout == null) {
        break missingId;
      }

      id = R.id.main_results_no_results_text_view;
      O2TextView mainResultsNoResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainResultsNoResultsTextView == null) {
        break missingId;
      }

      id = R.id.results_legend_device_types;
      // Looked up as a plain View because it only serves as the root handed to
      // DeviceTypeLegendBinding.bind below.
      View resultsLegendDeviceTypes = ViewBindings.findChildViewById(rootView, id);
      if (resultsLegendDeviceTypes == null) {
        break missingId;
      }
      DeviceTypeLegendBinding binding_resultsLegendDeviceTypes = DeviceTypeLegendBinding.bind(resultsLegendDeviceTypes);

      id = R.id.results_line_chart;
      O2MultilineChart resultsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (resultsLineChart == null) {
        break missingId;
      }

      id = R.id.show_device_results_only_switch;
      SwitchCompat showDeviceResultsOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceResultsOnlySwitch == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their container views; the root cast to
      // ConstraintLayout is checked only here, after all lookups.
      return new MainResultsBinding((ConstraintLayout) rootView, binding_accountActionView,
          chartsModeTabLayout, deviceResultsOnlyLabel, deviceResultsSelectionLayout,
          mainResultsNoResultsTextView, binding_resultsLegendDeviceTypes, resultsLineChart,
          showDeviceResultsOnlySwitch);
    }
    // id still holds the last id assigned, so a missing chart yields its resource name in the
    // message; exceptions thrown inside the nested binds never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
