/*
 * Fills the six view fields of ServerConfigViewHolder from a source view: the favorite and
 * three-dots icons, the root constraint layout, and the server name, location and distance texts.
 * unbind nulls them so the holder no longer holds the views.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class ServerConfigViewHolder_ViewBinding implements Unbinder {
  private ServerConfigViewHolder target;

  @UiThread
  public ServerConfigViewHolder_ViewBinding(ServerConfigViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a required id is missing or has the
    // wrong type.
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.dranenor_imageview_server_selection_item_favorite, "field 'mFavorite'", ImageView.class);
    target.mThreeDots = Utils.findRequiredViewAsType(source, R.id.dranenor_imageview_server_selection_three_dots, "field 'mThreeDots'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.dranenor_constraintlayout_server_selection_item_root, "field 'mRoot'", ConstraintLayout.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.dranenor_textview_server_selection_item_server_name, "field 'mServerName'", TextView.class);
    target.mServerLocation = Utils.findRequiredViewAsType(source, R.id.dranenor_textview_server_selection_item_server_location, "field 'mServerLocation'", TextView.class);
    target.mServerDistance = Utils.findRequiredViewAsType(source, R.id.dranenor_textview_server_selection_item_server_distance, "field 'mServerDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerConfigViewHolder target = this.target;
    // Guards against unbinding twice; the second call throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavorite = null;
    target.mThreeDots = null;
    target.mRoot = null;
    target.mServerName = null;
    target.mServerLocation = null;
    target.mServerDistance = null;
  }
}
