/*
 * Assigns the go button, connecting button, gauge and connections item into a
 * GoConnectingButtonViewHolder, all as required views, and clears them on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.ConnectingButton;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.go.GoButton;

import org.syrario.android.speedtest.R;

public class GoConnectingButtonViewHolder_ViewBinding implements Unbinder {
  private GoConnectingButtonViewHolder target;

  @UiThread
  public GoConnectingButtonViewHolder_ViewBinding(GoConnectingButtonViewHolder target,
      View source) {
    this.target = target;

    target.mGoButton = Utils.findRequiredViewAsType(source, R.id.go_button, "field 'mGoButton'", GoButton.class);
    // Here the connecting button is required and typed as ConnectingButton, whereas
    // InternetFragmentA11y_ViewBinding looks up the same id with findViewById and allows it to be
    // absent.
    target.mConnectingButton = Utils.findRequiredViewAsType(source, R.id.connecting_button, "field 'mConnectingButton'", ConnectingButton.class);
    // The gauge is kept as a plain View here, while other holders bind the same id typed as Gauge.
    target.mGauge = Utils.findRequiredView(source, R.id.gauge, "field 'mGauge'");
    target.mConnectionsItem = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_connections_item, "field 'mConnectionsItem'", HostProviderAssemblyConnectionsItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoConnectingButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoButton = null;
    target.mConnectingButton = null;
    target.mGauge = null;
    target.mConnectionsItem = null;
  }
}
