/*
 * Binds a settings row made of an arrow icon and a label to typed fields. bind() finds both
 * children beneath the root, in that order, and throws naming the first missing one. The root
 * stays a plain View, so it is never cast and may be any view type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class HomeScreenSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeScreenArrowIcon;

  @NonNull
  public final O2TextView settingsHomeScreenLabel;

  private HomeScreenSettingBinding(@NonNull View rootView, @NonNull ImageView homeScreenArrowIcon,
      @NonNull O2TextView settingsHomeScreenLabel) {
    this.rootView = rootView;
    this.homeScreenArrowIcon = homeScreenArrowIcon;
    this.settingsHomeScreenLabel = settingsHomeScreenLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_screen_arrow_icon;
      // findChildViewById searches beneath rootView, so an id carried only by the root itself is
      // not matched here.
      ImageView homeScreenArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenArrowIcon == null) {
        break missingId;
      }

      id = R.id.settings_home_screen_label;
      O2TextView settingsHomeScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeScreenLabel == null) {
        break missingId;
      }

      return new HomeScreenSettingBinding(rootView, homeScreenArrowIcon, settingsHomeScreenLabel);
    }
    // Reached only when a lookup failed; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
