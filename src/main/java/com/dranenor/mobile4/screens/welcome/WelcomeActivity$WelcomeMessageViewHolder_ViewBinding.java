/*
 * Looks up the welcome page's next pill button under source and stores it in the holder; unbind
 * clears that single field and the target. Calling unbind twice throws, since the first call
 * leaves target null.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$WelcomeMessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private WelcomeActivity.WelcomeMessageViewHolder target;

  @UiThread
  public WelcomeActivity$WelcomeMessageViewHolder_ViewBinding(
      WelcomeActivity.WelcomeMessageViewHolder target, View source) {
    this.target = target;

    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.welcome_message_next_button, "field 'mNextButton'", PillButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.WelcomeMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;
  }
}
