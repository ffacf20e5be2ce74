/*
 * Fills the popup holder's text view, close button and notch from the inflated popup view, each
 * checked as a TextView or ImageView, and clears them in unbind(). PopupViewHolder's constructor
 * obtains this binding through ButterKnife.bind, and the helper unbinds it when a popup is
 * dismissed or its link is clicked.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyConnectionsMessageHelper$PopupViewHolder_ViewBinding implements Unbinder {
  private HostAssemblyConnectionsMessageHelper.PopupViewHolder target;

  public HostAssemblyConnectionsMessageHelper$PopupViewHolder_ViewBinding(
          HostAssemblyConnectionsMessageHelper.PopupViewHolder target, View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.connection_type_popup_text,
        "field 'contentText'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.connection_type_popup_close,
        "field 'closeButton'", ImageView.class);
    target.notch = Utils.findRequiredViewAsType(source, R.id.connection_type_popup_arrow_down,
        "field 'notch'", ImageView.class);
  }

  @Override
  public void unbind() {
    HostAssemblyConnectionsMessageHelper.PopupViewHolder target = this.target;
    // The helper unbinds from more than one path, and this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.closeButton = null;
    target.notch = null;
  }
}
