/*
 * Binds a VpnServerListViewHolder to its layout with Butter Knife by assigning its country
 * RecyclerView and its title TextView from source. No listeners are installed, so unbind only
 * nulls those two fields and then defers to the parent binding's unbind.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout$ViewHolder_ViewBinding;

import org.syrario.android.speedtest.R;

public final class VpnServerListViewHolder_ViewBinding extends BottomSheetCoordinatorLayout$ViewHolder_ViewBinding {
  private VpnServerListViewHolder target;

  @UiThread
  public VpnServerListViewHolder_ViewBinding(VpnServerListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required and typed: a missing id or a view of another class makes the
    // constructor throw IllegalStateException.
    target.recyclerViewOfCountries = Utils.findRequiredViewAsType(source, R.id.recyclerview_list_of_countries, "field 'recyclerViewOfCountries'", RecyclerView.class);
    target.textViewCountriesTitle = Utils.findRequiredViewAsType(source, R.id.textViewCountriesTitle, "field 'textViewCountriesTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VpnServerListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOfCountries = null;
    target.textViewCountriesTitle = null;

    super.unbind();
  }
}
