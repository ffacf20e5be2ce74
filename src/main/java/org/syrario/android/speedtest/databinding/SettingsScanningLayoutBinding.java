/*
 * Binds the background-testing row in settings: a label, a summary text, and an on/off Switch.
 * inflate adds the layout into a supplied parent and calls bind on that parent, so the parent is
 * the binding's root. bind demands all three views in a fixed order and throws, naming the first
 * id it cannot find.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class SettingsScanningLayoutBinding implements ViewBinding {
  /**
   * Not created by this layout when inflate is used; it is the parent passed in, returned
   * unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final O2TextView settingsBackgroundTestingLabel;

  @NonNull
  public final O2TextView settingsBackgroundTestingSummary;

  /**
   * A standard android.widget.Switch, so callers can read or set its checked state directly
   * through this field.
   */
  @NonNull
  public final Switch settingsBackgroundTestingSwitch;

  private SettingsScanningLayoutBinding(@NonNull View rootView,
      @NonNull O2TextView settingsBackgroundTestingLabel,
      @NonNull O2TextView settingsBackgroundTestingSummary,
      @NonNull Switch settingsBackgroundTestingSwitch) {
    this.rootView = rootView;
    this.settingsBackgroundTestingLabel = settingsBackgroundTestingLabel;
    this.settingsBackgroundTestingSummary = settingsBackgroundTestingSummary;
    this.settingsBackgroundTestingSwitch = settingsBackgroundTestingSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScanningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because the views must attach to it and
    // bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.settings_scanning_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsScanningLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Label, then summary, then switch. A break leaves id at the view that failed, e.g.
    // R.id.settings_background_testing_summary if only the summary is absent.
    missingId: {
      id = R.id.settings_background_testing_label;
      O2TextView settingsBackgroundTestingLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackgroundTestingLabel == null) {
        break missingId;
      }

      id = R.id.settings_background_testing_summary;
      O2TextView settingsBackgroundTestingSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackgroundTestingSummary == null) {
        break missingId;
      }

      id = R.id.settings_background_testing_switch;
      Switch settingsBackgroundTestingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackgroundTestingSwitch == null) {
        break missingId;
      }

      // Reached only when the label, summary and switch are all non-null, which matches the
      // fields' @NonNull markings.
      return new SettingsScanningLayoutBinding((View) rootView, settingsBackgroundTestingLabel,
          settingsBackgroundTestingSummary, settingsBackgroundTestingSwitch);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
