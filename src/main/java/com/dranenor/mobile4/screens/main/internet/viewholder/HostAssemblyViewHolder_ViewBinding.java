/*
 * Ties a HostAssemblyViewHolder to its layout. The constructor finds the server, provider, dots
 * and connections views by id, casts each to its item type and stores it in the holder's field;
 * ButterKnife's Utils throws if a view is missing or has the wrong type. unbind clears those four
 * fields and the target reference.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.HostProviderAssemblyProviderItem;
import com.dranenor.mobile4.views.HostProviderAssemblyServerItem;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolder_ViewBinding implements Unbinder {
  private HostAssemblyViewHolder target;

  public HostAssemblyViewHolder_ViewBinding(HostAssemblyViewHolder target, View source) {
    this.target = target;

    target.mServerItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_server, "field 'mServerItem'", HostProviderAssemblyServerItem.class);
    target.mProviderItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_provider, "field 'mProviderItem'", HostProviderAssemblyProviderItem.class);
    target.mHostAssemblyDotsView = Utils.findRequiredViewAsType(source, R.id.hostAssemblyDotsView, "field 'mHostAssemblyDotsView'", HostAssemblyDotsViewV2.class);
    target.mConnectionsItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_connections, "field 'mConnectionsItem'", HostProviderAssemblyConnectionsItem.class);
  }

  @Override
  public void unbind() {
    HostAssemblyViewHolder target = this.target;
    // target doubles as the bound flag; clearing it before the fields makes a repeated unbind fail
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServerItem = null;
    target.mProviderItem = null;
    target.mHostAssemblyDotsView = null;
    target.mConnectionsItem = null;
  }
}
