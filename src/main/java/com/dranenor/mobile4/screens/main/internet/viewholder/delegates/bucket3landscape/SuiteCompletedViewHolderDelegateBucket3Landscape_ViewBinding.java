/*
 * Assigns the server item, provider item and dots view found in source to the fields of a
 * SuiteCompletedViewHolderDelegateBucket3Landscape target, checking each against its expected
 * class, and nulls them in unbind(). The ids and types match those bound for the host assembly
 * delegate, so both work on rows that hold the same three views.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.HostProviderAssemblyProviderItem;
import com.dranenor.mobile4.views.HostProviderAssemblyServerItem;

import org.syrario.android.speedtest.gworld.R;

public class SuiteCompletedViewHolderDelegateBucket3Landscape_ViewBinding implements Unbinder {
  private SuiteCompletedViewHolderDelegateBucket3Landscape target;

  public SuiteCompletedViewHolderDelegateBucket3Landscape_ViewBinding(
          SuiteCompletedViewHolderDelegateBucket3Landscape target,
          View source) {
    this.target = target;

    // Each lookup is required and type-checked, so the constructor throws if source lacks the id
    // or holds a different view class there.
    target.mServerItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_server,
        "field 'mServerItem'", HostProviderAssemblyServerItem.class);
    target.mProviderItem = Utils.findRequiredViewAsType(source, R.id.host_assembly_item_provider,
        "field 'mProviderItem'", HostProviderAssemblyProviderItem.class);
    target.mHostAssemblyDotsView = Utils.findRequiredViewAsType(source, R.id.hostAssemblyDotsView,
        "field 'mHostAssemblyDotsView'", HostAssemblyDotsViewV2.class);
  }

  @Override
  public void unbind() {
    SuiteCompletedViewHolderDelegateBucket3Landscape target = this.target;
    // The target is dropped first, which makes any repeated unbind() fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServerItem = null;
    target.mProviderItem = null;
    target.mHostAssemblyDotsView = null;
  }
}
