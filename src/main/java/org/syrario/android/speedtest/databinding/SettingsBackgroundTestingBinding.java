/*
 * Binds a settings row made of a label, a summary and a switch found under an existing root. bind
 * looks the three up in that order and reports the first missing one by resource name in a
 * NullPointerException. Only bind builds instances, and the root is kept as a plain View without
 * any cast.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class SettingsBackgroundTestingBinding implements ViewBinding {
  private final View root;

  public final O2TextView label;

  public final O2TextView summary;

  public final Switch backgroundTestingSwitch;

  private SettingsBackgroundTestingBinding(View rootView, O2TextView label, O2TextView summary,
      Switch backgroundTestingSwitch) {
    this.root = rootView;
    this.label = label;
    this.summary = summary;
    this.backgroundTestingSwitch = backgroundTestingSwitch;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SettingsBackgroundTestingBinding bind(View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so that a break leaves it on the missing ID; for example,
      // a missing summary means the switch is never looked up and the message names
      // settings_background_testing_summary.
      id = R.id.settings_background_testing_label;
      O2TextView label = ViewBindings.findChildViewById(rootView, R.id.settings_background_testing_label);
      if (label == null) {
        break missingId;
      }

      id = R.id.settings_background_testing_summary;
      O2TextView summary = ViewBindings.findChildViewById(rootView, R.id.settings_background_testing_summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.settings_background_testing_switch;
      // The result is cast to android.widget.Switch, so a view of a different class under this ID
      // fails with ClassCastException.
      Switch backgroundTestingSwitch = ViewBindings.findChildViewById(rootView, R.id.settings_background_testing_switch);
      if (backgroundTestingSwitch == null) {
        break missingId;
      }

      return new SettingsBackgroundTestingBinding(rootView, label, summary,
          backgroundTestingSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
