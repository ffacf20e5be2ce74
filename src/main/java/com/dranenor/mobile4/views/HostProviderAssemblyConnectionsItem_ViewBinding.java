/*
 * Binds the connections tab view of a HostProviderAssemblyConnectionsItem to its field, and clears
 * it again on unbind.
 */
package com.dranenor.mobile4.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class HostProviderAssemblyConnectionsItem_ViewBinding implements Unbinder {
  private HostProviderAssemblyConnectionsItem target;

  @UiThread
  public HostProviderAssemblyConnectionsItem_ViewBinding(
      HostProviderAssemblyConnectionsItem target) {
    // Uses the item itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public HostProviderAssemblyConnectionsItem_ViewBinding(HostProviderAssemblyConnectionsItem target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or if it has another type.
    target.mConnectionsTab = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_connection_tabs, "field 'mConnectionsTab'", O2TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostProviderAssemblyConnectionsItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectionsTab = null;
  }
}
