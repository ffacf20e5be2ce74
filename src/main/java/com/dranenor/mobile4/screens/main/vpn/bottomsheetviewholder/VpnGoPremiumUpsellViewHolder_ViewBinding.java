/*
 * Binds a VpnGoPremiumUpsellViewHolder to its layout with Butter Knife. The constructor resolves
 * the VpnGoPremiumUpsell view by id and hooks the upgrade button so that debounced clicks call
 * target.onClick(). Both lookups are required, so a layout lacking either id fails when the
 * binding is built rather than later through a null field.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout$ViewHolder_ViewBinding;
import com.dranenor.mobile4.views.vpn.VpnGoPremiumUpsell;

import org.syrario.android.speedtest.R;

public final class VpnGoPremiumUpsellViewHolder_ViewBinding extends BottomSheetCoordinatorLayout$ViewHolder_ViewBinding {
  private VpnGoPremiumUpsellViewHolder target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View vpnPremiumUpsellUpgradeButton;

  @UiThread
  public VpnGoPremiumUpsellViewHolder_ViewBinding(final VpnGoPremiumUpsellViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.goPremiumUpsell = Utils.findRequiredViewAsType(source, R.id.goPremiumUpsell, "field 'goPremiumUpsell'", VpnGoPremiumUpsell.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vpn_premium_upsell_upgrade_button, "method 'onClick'");
    vpnPremiumUpsellUpgradeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VpnGoPremiumUpsellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat unbind throw at the check above instead
    // of clearing the fields twice.
    this.target = null;

    target.goPremiumUpsell = null;

    // Detached before the parent unbind runs so that no click reaches a holder whose bound fields
    // are already null.
    vpnPremiumUpsellUpgradeButton.setOnClickListener(null);
    vpnPremiumUpsellUpgradeButton = null;

    super.unbind();
  }
}
