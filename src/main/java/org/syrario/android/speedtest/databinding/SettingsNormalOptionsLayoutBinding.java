/*
 * Binds the icon and label of the settings analytics option, so callers reach them without their
 * own id lookups. inflate attaches the layout into the given parent and reuses that parent as the
 * root for bind. bind requires both views and throws, naming the first absent id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class SettingsNormalOptionsLayoutBinding implements ViewBinding {
  /**
   * The same object as the parent given to inflate, or the view given to bind. It is not a view
   * the layout itself created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView settingsAnalyticsSpeedtestIcon;

  @NonNull
  public final O2TextView settingsAnalyticsSpeedtestLabel;

  private SettingsNormalOptionsLayoutBinding(@NonNull View rootView,
      @NonNull ImageView settingsAnalyticsSpeedtestIcon,
      @NonNull O2TextView settingsAnalyticsSpeedtestLabel) {
    this.rootView = rootView;
    this.settingsAnalyticsSpeedtestIcon = settingsAnalyticsSpeedtestIcon;
    this.settingsAnalyticsSpeedtestLabel = settingsAnalyticsSpeedtestLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNormalOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the inflated views have nowhere to attach and bind
    // needs a container to search.
    Objects.requireNonNull(parent, "parent");
    // Attaches directly to parent because a root is passed, which is why bind(parent) on the next
    // line can find the new views.
    inflater.inflate(R.layout.settings_normal_options_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsNormalOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The icon is checked before the label, so if both are missing, the message names
    // settings_analytics_speedtest_icon.
    missingId: {
      id = R.id.settings_analytics_speedtest_icon;
      ImageView settingsAnalyticsSpeedtestIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAnalyticsSpeedtestIcon == null) {
        break missingId;
      }

      id = R.id.settings_analytics_speedtest_label;
      O2TextView settingsAnalyticsSpeedtestLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsAnalyticsSpeedtestLabel == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new SettingsNormalOptionsLayoutBinding((View) rootView,
          settingsAnalyticsSpeedtestIcon, settingsAnalyticsSpeedtestLabel);
    }
    // Only a break from the block above reaches this line, so id is always one of the two ids
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
