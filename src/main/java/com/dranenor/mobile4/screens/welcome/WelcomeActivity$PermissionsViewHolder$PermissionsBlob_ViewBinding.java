/*
 * Fills a PermissionsBlob's icon, title and description from one permission list item, and clears
 * them in unbind. PermissionsViewHolder binds one blob to the location row and one to the phone
 * row, so each binder looks up the same three ids but inside a different subtree, which keeps the
 * two blobs from sharing views.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$PermissionsViewHolder$PermissionsBlob_ViewBinding implements Unbinder {
  private WelcomeActivity.PermissionsViewHolder.PermissionsBlob target;

  @UiThread
  public WelcomeActivity$PermissionsViewHolder$PermissionsBlob_ViewBinding(
      WelcomeActivity.PermissionsViewHolder.PermissionsBlob target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.permission_list_item_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.permission_list_item_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.permission_list_item_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.PermissionsViewHolder.PermissionsBlob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mDesc = null;
  }
}
