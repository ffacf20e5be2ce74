/*
 * Attaches a PermissionsViewHolder to its page: the two permission row containers are found as
 * plain views, and the continue, skip and reminder-continue buttons as PillButton, all under
 * source; unbind releases all five fields. The row views are then handed to a second binding pass
 * for their inner icon, title and description, so they must exist here even when the holder later
 * hides them.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$PermissionsViewHolder_ViewBinding implements Unbinder {
  private WelcomeActivity.PermissionsViewHolder target;

  @UiThread
  public WelcomeActivity$PermissionsViewHolder_ViewBinding(WelcomeActivity.PermissionsViewHolder target,
      View source) {
    this.target = target;

    // Found without a type check, because only visibility changes and the nested row binding are
    // applied to these containers.
    target.mLocationBlobView = Utils.findRequiredView(source, R.id.location_permission_blob, "field 'mLocationBlobView'");
    target.mPhoneBlobView = Utils.findRequiredView(source, R.id.phone_permission_blob, "field 'mPhoneBlobView'");
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.permissions_continue_button, "field 'mContinueButton'", PillButton.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.permissions_skip_button, "field 'mSkipButton'", PillButton.class);
    target.mContinueAsReminderButton = Utils.findRequiredViewAsType(source, R.id.permissions_continue_button_reminder, "field 'mContinueAsReminderButton'", PillButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.PermissionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationBlobView = null;
    target.mPhoneBlobView = null;
    target.mContinueButton = null;
    target.mSkipButton = null;
    target.mContinueAsReminderButton = null;
  }
}
