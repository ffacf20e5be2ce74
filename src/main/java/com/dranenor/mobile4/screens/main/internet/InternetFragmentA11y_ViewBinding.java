/*
 * Assigns two views of the fragment layout into an InternetFragmentA11y when constructed and nulls
 * them on unbind. The server item is required and throws if missing, while the connecting button
 * is looked up with plain findViewById and is left null if absent.
 */
package com.dranenor.mobile4.screens.main.internet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class InternetFragmentA11y_ViewBinding implements Unbinder {
  private InternetFragmentA11y target;

  @UiThread
  public InternetFragmentA11y_ViewBinding(InternetFragmentA11y target, View source) {
    this.target = target;

    target.mServerProviderContainer = Utils.findRequiredView(source, R.id.bottom_sheet_server_item, "field 'mServerProviderContainer'");
    target.mConnectingButton = source.findViewById(R.id.connecting_button);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetFragmentA11y target = this.target;
    // Unbind is one-shot: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServerProviderContainer = null;
    target.mConnectingButton = null;
  }
}
