/*
 * Binds AnalyticsLayout's switch field to the view with id analytics_switch and clears it on
 * unbind. The one-argument constructor searches the layout itself, and the lookup throws if the
 * view is missing or has another type. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class AnalyticsLayout_ViewBinding implements Unbinder {
  private AnalyticsLayout target;

  @UiThread
  public AnalyticsLayout_ViewBinding(AnalyticsLayout target) {
    this(target, target);
  }

  @UiThread
  public AnalyticsLayout_ViewBinding(AnalyticsLayout target, View source) {
    this.target = target;

    target.mAnalyticsSwitch = Utils.findRequiredViewAsType(source, R.id.analytics_switch, "field 'mAnalyticsSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnalyticsSwitch = null;
  }
}
