/*
 * Wires a VpnErrorFetchPriceViewHolder to its inflated layout through Butter Knife. The
 * constructor looks up the goPremiumError container and the continue button inside source, and
 * sends debounced clicks on that button to target.onClick(). unbind undoes this in reverse and may
 * run only once.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout$ViewHolder_ViewBinding;

import org.syrario.android.speedtest.R;

public final class VpnErrorFetchPriceViewHolder_ViewBinding extends BottomSheetCoordinatorLayout$ViewHolder_ViewBinding {
  private VpnErrorFetchPriceViewHolder target;

  /**
   * Stored only so unbind can detach the click listener installed below; the button is not
   * assigned to any holder field.
   */
  private View vpnErrorBottomDrawerContinue;

  @UiThread
  public VpnErrorFetchPriceViewHolder_ViewBinding(final VpnErrorFetchPriceViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.goPremiumError = Utils.findRequiredViewAsType(source, R.id.goPremiumError, "field 'goPremiumError'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vpn_error_bottom_drawer_continue, "method 'onClick'");
    vpnErrorBottomDrawerContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VpnErrorFetchPriceViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goPremiumError = null;

    // The anonymous listener captured the constructor's target parameter, not this.target, so it
    // must be removed explicitly or clicks would still reach the holder after unbind.
    vpnErrorBottomDrawerContinue.setOnClickListener(null);
    vpnErrorBottomDrawerContinue = null;

    super.unbind();
  }
}
