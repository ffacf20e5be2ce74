/*
 * Binds a VpnServerStatusViewHolder to the single VpnServerDrawerView found under
 * R.id.vpn_server_drawer in source; unbind clears that field once and then calls the parent
 * unbind.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout$ViewHolder_ViewBinding;
import com.dranenor.mobile4.views.vpn.VpnServerDrawerView;

import org.syrario.android.speedtest.R;

public final class VpnServerStatusViewHolder_ViewBinding extends BottomSheetCoordinatorLayout$ViewHolder_ViewBinding {
  private VpnServerStatusViewHolder target;

  @UiThread
  public VpnServerStatusViewHolder_ViewBinding(VpnServerStatusViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.vpnServerDrawerView = Utils.findRequiredViewAsType(source, R.id.vpn_server_drawer, "field 'vpnServerDrawerView'", VpnServerDrawerView.class);
  }

  @Override
  public void unbind() {
    VpnServerStatusViewHolder target = this.target;
    // Once target is cleared, a repeated unbind fails here rather than reaching super.unbind() a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpnServerDrawerView = null;

    super.unbind();
  }
}
