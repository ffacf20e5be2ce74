/*
 * Holds typed references to the nine views of a bottom-sheet layout once bind has found them under
 * a root that is already inflated. bind looks up the children in a fixed order and records each ID
 * before its lookup. It stops at the first child that is absent, and the recorded ID then names
 * that view in a NullPointerException. Only bind creates instances, since the constructor is
 * private. The fields are final, so a binding never changes which views it points to.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.BottomSheetProviderItem;
import com.dranenor.mobile4.views.BottomSheetServerItem;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class BottomSheetContentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; unlike the children it is never
   * checked or cast, so any View type is accepted.
   */
  private final View root;

  public final HostProviderAssemblyConnectionsItem connectionsItem2;

  public final View divider;

  public final HostAssemblyDotsViewV2 dotsItem;

  public final O2TabLayout gaugeScaleTabs;

  public final BottomSheetProviderItem providerItem;

  public final O2TextView scaleLabel;

  public final BottomSheetServerItem serverItem;

  public final O2TextView unitsLabel;

  public final O2TabLayout unitsTabs;

  private BottomSheetContentBinding(View rootView, HostProviderAssemblyConnectionsItem connectionsItem2,
      View divider, HostAssemblyDotsViewV2 dotsItem, O2TabLayout gaugeScaleTabs,
      BottomSheetProviderItem providerItem, O2TextView scaleLabel, BottomSheetServerItem serverItem,
      O2TextView unitsLabel, O2TabLayout unitsTabs) {
    this.root = rootView;
    this.connectionsItem2 = connectionsItem2;
    this.divider = divider;
    this.dotsItem = dotsItem;
    this.gaugeScaleTabs = gaugeScaleTabs;
    this.providerItem = providerItem;
    this.scaleLabel = scaleLabel;
    this.serverItem = serverItem;
    this.unitsLabel = unitsLabel;
    this.unitsTabs = unitsTabs;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Requires rootView to be an inflated hierarchy with all nine IDs below it. A view with the
   * right ID but the wrong class fails at assignment with a ClassCastException, because each
   * lookup result is cast to its declared type.
   */
  public static BottomSheetContentBinding bind(View rootView) {
    int id;
    // Every lookup that comes back null breaks out of this labelled block, skipping the return and
    // falling through to the error code after it; the successful path returns from inside the
    // block, so the throw is reached only through a break.
    missingId: {
      // id is set before each lookup so that, when a break happens, it holds the ID that was not
      // found; for example a missing divider leaves id at R.id.bottom_sheet_divider, and the
      // remaining seven lookups never run.
      id = R.id.bottom_sheet_connections_item;
      HostProviderAssemblyConnectionsItem connectionsItem2 = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_connections_item);
      if (connectionsItem2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dots_item;
      HostAssemblyDotsViewV2 dotsItem = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_dots_item);
      if (dotsItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_gauge_scale_tabs;
      O2TabLayout gaugeScaleTabs = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_gauge_scale_tabs);
      if (gaugeScaleTabs == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_provider_item;
      BottomSheetProviderItem providerItem = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_provider_item);
      if (providerItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_scale_label;
      O2TextView scaleLabel = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_scale_label);
      if (scaleLabel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_server_item;
      BottomSheetServerItem serverItem = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_server_item);
      if (serverItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_units_label;
      O2TextView unitsLabel = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_units_label);
      if (unitsLabel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_units_tabs;
      O2TabLayout unitsTabs = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_units_tabs);
      if (unitsTabs == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (two O2TabLayout, two O2TextView), so
      // swapping two of them still compiles but fills the wrong field.
      return new BottomSheetContentBinding(rootView, connectionsItem2, divider, dotsItem,
          gaugeScaleTabs, providerItem, scaleLabel, serverItem, unitsLabel, unitsTabs);
    }
    // getResourceName returns the full package:type/entry name, so for a missing units tab the
    // message ends with id/bottom_sheet_units_tabs; the exception type is NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
