/*
 * Binds the view_internet_fragment_bottom_sheet_contents layout, whose views are inflated straight
 * into a caller-supplied parent rather than under a root of their own. inflate adds the layout's
 * views to parent and then calls bind on parent itself. The parent therefore becomes the binding's
 * root, and all nine child ids are searched beneath it. bind checks the ids in a fixed order and
 * builds the binding once all are present. Otherwise it throws a NullPointerException naming the
 * first missing id. There is no inflate overload without a parent, and the root is kept as a plain
 * View.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.BottomSheetProviderItem;
import com.dranenor.mobile4.views.BottomSheetServerItem;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

/**
 * Fields are set only through bind, so each one refers to a view found beneath the same root.
 */
public final class ViewInternetFragmentBottomSheetContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HostProviderAssemblyConnectionsItem bottomSheetConnectionsItem;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final HostAssemblyDotsViewV2 bottomSheetDotsItem;

  @NonNull
  public final O2TabLayout bottomSheetGaugeScaleTabs;

  @NonNull
  public final BottomSheetProviderItem bottomSheetProviderItem;

  @NonNull
  public final O2TextView bottomSheetScaleLabel;

  @NonNull
  public final BottomSheetServerItem bottomSheetServerItem;

  @NonNull
  public final O2TextView bottomSheetUnitsLabel;

  @NonNull
  public final O2TabLayout bottomSheetUnitsTabs;

  private ViewInternetFragmentBottomSheetContentsBinding(@NonNull View rootView,
      @NonNull HostProviderAssemblyConnectionsItem bottomSheetConnectionsItem,
      @NonNull View bottomSheetDivider, @NonNull HostAssemblyDotsViewV2 bottomSheetDotsItem,
      @NonNull O2TabLayout bottomSheetGaugeScaleTabs,
      @NonNull BottomSheetProviderItem bottomSheetProviderItem,
      @NonNull O2TextView bottomSheetScaleLabel,
      @NonNull BottomSheetServerItem bottomSheetServerItem,
      @NonNull O2TextView bottomSheetUnitsLabel, @NonNull O2TabLayout bottomSheetUnitsTabs) {
    this.rootView = rootView;
    this.bottomSheetConnectionsItem = bottomSheetConnectionsItem;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bottomSheetDotsItem = bottomSheetDotsItem;
    this.bottomSheetGaugeScaleTabs = bottomSheetGaugeScaleTabs;
    this.bottomSheetProviderItem = bottomSheetProviderItem;
    this.bottomSheetScaleLabel = bottomSheetScaleLabel;
    this.bottomSheetServerItem = bottomSheetServerItem;
    this.bottomSheetUnitsLabel = bottomSheetUnitsLabel;
    this.bottomSheetUnitsTabs = bottomSheetUnitsTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternetFragmentBottomSheetContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit check makes a null parent
    // fail at once with the message "parent", instead of failing deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. The
    // returned view is not needed, because bind works from parent.
    inflater.inflate(R.layout.view_internet_fragment_bottom_sheet_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInternetFragmentBottomSheetContentsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id set to the missing id. For example, if
    // bottom_sheet_divider is missing, the later seven ids are never looked up and the error names
    // bottom_sheet_divider.
    missingId: {
      id = R.id.bottom_sheet_connections_item;
      HostProviderAssemblyConnectionsItem bottomSheetConnectionsItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConnectionsItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_divider;
      View bottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dots_item;
      HostAssemblyDotsViewV2 bottomSheetDotsItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDotsItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_gauge_scale_tabs;
      O2TabLayout bottomSheetGaugeScaleTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGaugeScaleTabs == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_provider_item;
      BottomSheetProviderItem bottomSheetProviderItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProviderItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_scale_label;
      O2TextView bottomSheetScaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScaleLabel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_server_item;
      BottomSheetServerItem bottomSheetServerItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetServerItem == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_units_label;
      O2TextView bottomSheetUnitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetUnitsLabel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_units_tabs;
      O2TabLayout bottomSheetUnitsTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetUnitsTabs == null) {
        break missingId;
      }

      // rootView is passed in unchanged with no cast, so any View type is accepted as the root.
      return new ViewInternetFragmentBottomSheetContentsBinding(rootView,
          bottomSheetConnectionsItem, bottomSheetDivider, bottomSheetDotsItem,
          bottomSheetGaugeScaleTabs, bottomSheetProviderItem, bottomSheetScaleLabel,
          bottomSheetServerItem, bottomSheetUnitsLabel, bottomSheetUnitsTabs);
    }
    // Resolves the numeric id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
