package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout$ViewHolder_ViewBinding;
import com.dranenor.mobile4.views.BottomSheetProviderItem;
import com.dranenor.mobile4.views.BottomSheetServerItem;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

/**
 * Extends the bottom sheet coordinator layout's holder binding. The parent constructor binds its
 * own fields first, then this class assigns nine required, typed bottom sheet views into a
 * BottomSheetViewHolder. Unbind runs in reverse order, clearing this class's fields before
 * delegating to the parent's unbind.
 */
public final class BottomSheetViewHolder_ViewBinding extends BottomSheetCoordinatorLayout$ViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's own target, so this class can detect a repeated unbind by itself.
   */
  private BottomSheetViewHolder target;

  @UiThread
  public BottomSheetViewHolder_ViewBinding(BottomSheetViewHolder target, View source) {
    // The parent binds first; each lookup after it throws if its view is missing or cannot be cast
    // to the requested type.
    super(target, source);

    this.target = target;

    target.providerItem = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_provider_item, "field 'providerItem'", BottomSheetProviderItem.class);
    target.dotsItem = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dots_item, "field 'dotsItem'", HostAssemblyDotsViewV2.class);
    // The same server item id is also bound, as mServerProviderContainer, by
    // InternetFragmentA11y_ViewBinding on its own target.
    target.serverItem = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_server_item, "field 'serverItem'", BottomSheetServerItem.class);
    target.unitsTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_units_tabs, "field 'unitsTabLayout'", O2TabLayout.class);
    target.scaleTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_gauge_scale_tabs, "field 'scaleTabLayout'", O2TabLayout.class);
    target.connectionsItem = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_connections_item, "field 'connectionsItem'", HostProviderAssemblyConnectionsItem.class);
    target.bottomSheetDivider = Utils.findRequiredView(source, R.id.bottom_sheet_divider, "field 'bottomSheetDivider'");
    target.bottomSheetUnitsLabel = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_units_label, "field 'bottomSheetUnitsLabel'", O2TextView.class);
    target.bottomSheetScaleLabel = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_scale_label, "field 'bottomSheetScaleLabel'", O2TextView.class);
  }

  /**
   * Not marked CallSuper, yet it calls super.unbind() last, so the parent's fields are cleared
   * after this class's fields and the parent's repeat check also runs.
   */
  @Override
  public void unbind() {
    BottomSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.providerItem = null;
    target.dotsItem = null;
    target.serverItem = null;
    target.unitsTabLayout = null;
    target.scaleTabLayout = null;
    target.connectionsItem = null;
    target.bottomSheetDivider = null;
    target.bottomSheetUnitsLabel = null;
    target.bottomSheetScaleLabel = null;

    super.unbind();
  }
}
