/*
 * Fills the two view fields of a HostAssemblyViewHolderDelegateBucket3 from a source view and
 * clears them again on unbind. The constructor looks both views up by id, and unbind succeeds only
 * once per binding.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolderDelegateBucket3_ViewBinding implements Unbinder {
  private HostAssemblyViewHolderDelegateBucket3 target;

  public HostAssemblyViewHolderDelegateBucket3_ViewBinding(HostAssemblyViewHolderDelegateBucket3 target,
      View source) {
    this.target = target;

    // The container must be a ViewGroup; the quoted field name labels the error raised when the
    // view is missing or of another type.
    target.mHostAssemblyRoot = Utils.findRequiredViewAsType(source, R.id.hostAssembly_constraintLayout, "field 'mHostAssemblyRoot'", ViewGroup.class);
    target.mServerSelectionView = Utils.findRequiredView(source, R.id.host_assembly_item_server, "field 'mServerSelectionView'");
  }

  @Override
  public void unbind() {
    HostAssemblyViewHolderDelegateBucket3 target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostAssemblyRoot = null;
    target.mServerSelectionView = null;
  }
}
