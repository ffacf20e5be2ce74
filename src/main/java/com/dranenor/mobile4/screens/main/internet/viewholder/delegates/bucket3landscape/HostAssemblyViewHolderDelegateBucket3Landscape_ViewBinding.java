/*
 * Binds the three views of HostAssemblyViewHolderDelegateBucket3Landscape. Each id is looked up in
 * source, checked against the field's class and stored on the target, and unbind() later sets
 * those fields back to null. ButterKnife.bind on that delegate returns an instance of this class,
 * and the delegate's release() calls unbind() on it.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyProviderItem;
import com.dranenor.mobile4.views.HostProviderAssemblyServerItem;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolderDelegateBucket3Landscape_ViewBinding implements Unbinder {
  private HostAssemblyViewHolderDelegateBucket3Landscape target;

  public HostAssemblyViewHolderDelegateBucket3Landscape_ViewBinding(
          HostAssemblyViewHolderDelegateBucket3Landscape target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, so a mismatched layout
    // fails when the binding is built rather than on first use.
    target.mServerItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_server,
        "field 'mServerItem'", HostProviderAssemblyServerItem.class);
    target.mProviderItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_provider,
        "field 'mProviderItem'", HostProviderAssemblyProviderItem.class);
    target.mHostAssemblyDotsView = Utils.findRequiredViewAsType(source, R.id.hostAssemblyDotsView,
        "field 'mHostAssemblyDotsView'", HostAssemblyDotsViewV2.class);
  }

  @Override
  public void unbind() {
    HostAssemblyViewHolderDelegateBucket3Landscape target = this.target;
    // Only one unbind() is allowed per binding; a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServerItem = null;
    target.mProviderItem = null;
    target.mHostAssemblyDotsView = null;
  }
}
