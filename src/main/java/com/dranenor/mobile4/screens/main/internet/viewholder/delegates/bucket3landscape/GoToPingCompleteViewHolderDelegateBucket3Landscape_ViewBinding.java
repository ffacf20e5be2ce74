/*
 * Looks up the provider item, server item and dots view by id in the source view and stores them
 * in the target's fields, and unbind() clears them again. Each lookup is required, so a layout
 * without one of these ids makes the constructor throw.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class GoToPingCompleteViewHolderDelegateBucket3Landscape_ViewBinding implements Unbinder {
  private GoToPingCompleteViewHolderDelegateBucket3Landscape target;

  public GoToPingCompleteViewHolderDelegateBucket3Landscape_ViewBinding(
          GoToPingCompleteViewHolderDelegateBucket3Landscape target, View source) {
    this.target = target;

    target.mProviderItem = Utils.findRequiredView(source, R.id.host_assembly_item_provider, "field 'mProviderItem'");
    target.mServerItem = Utils.findRequiredView(source, R.id.host_assembly_item_server, "field 'mServerItem'");
    target.mDotsView = Utils.findRequiredView(source, R.id.hostAssemblyDotsView, "field 'mDotsView'");
  }

  @Override
  public void unbind() {
    GoToPingCompleteViewHolderDelegateBucket3Landscape target = this.target;
    // Clearing target before the fields means a second unbind() throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderItem = null;
    target.mServerItem = null;
    target.mDotsView = null;
  }
}
