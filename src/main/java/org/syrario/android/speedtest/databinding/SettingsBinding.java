/*
 * Binds the view_settings layout: three constraint Groups, several divider views, an inner content
 * ConstraintLayout and a ScrollView, all under a ConstraintLayout root. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and then binds the new root. bind can
 * also be used on a view tree that already exists. bind checks each id in a fixed order and throws
 * on the first one it cannot find, so a returned binding has every field set.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups are constraint-layout helper views, and bind looks them up by id like any other child.
   */
  @NonNull
  public final Group deleteAccountGroup;

  @NonNull
  public final Group homeScreenGroup;

  @NonNull
  public final Group vpnGroup;

  @NonNull
  public final View adsPrivacyCenterDivider;

  @NonNull
  public final View adsRestoreDivider;

  @NonNull
  public final View backgroundScanningVpnDivider;

  @NonNull
  public final ConstraintLayout settingsContentView;

  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final View homeScreenDivider;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScrollView settingsScrollView;

  @NonNull
  public final View vpnAdsDivider;

  private SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group deleteAccountGroup, @NonNull Group homeScreenGroup, @NonNull Group vpnGroup,
      @NonNull View adsPrivacyCenterDivider, @NonNull View adsRestoreDivider,
      @NonNull View backgroundScanningVpnDivider,
      @NonNull ConstraintLayout settingsContentView, @NonNull View deleteAccountDivider,
      @NonNull View endDivider, @NonNull View homeScreenDivider,
      @NonNull ConstraintLayout rootContainer, @NonNull ScrollView settingsScrollView,
      @NonNull View vpnAdsDivider) {
    this.rootView = rootView;
    this.deleteAccountGroup = deleteAccountGroup;
    this.homeScreenGroup = homeScreenGroup;
    this.vpnGroup = vpnGroup;
    this.adsPrivacyCenterDivider = adsPrivacyCenterDivider;
    this.adsRestoreDivider = adsRestoreDivider;
    this.backgroundScanningVpnDivider = backgroundScanningVpnDivider;
    this.settingsContentView = settingsContentView;
    this.deleteAccountDivider = deleteAccountDivider;
    this.endDivider = endDivider;
    this.homeScreenDivider = homeScreenDivider;
    this.rootContainer = rootContainer;
    this.settingsScrollView = settingsScrollView;
    this.vpnAdsDivider = vpnAdsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays detached, so root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    // The new root is added to parent only when attachToParent is true; otherwise the caller
    // decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the inflated root, so getRoot returns the settings layout itself.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out here and skips the constructor call, leaving id to name the
    // missing view.
    missingId: {
      id = R.id.group_delete_account_section;
      Group deleteAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountGroup == null) {
        break missingId;
      }

      id = R.id.group_home_screen_section;
      Group homeScreenGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenGroup == null) {
        break missingId;
      }

      id = R.id.group_vpn_section;
      Group vpnGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpnGroup == null) {
        break missingId;
      }

      id = R.id.settings_ads_privacy_center_divider;
      View adsPrivacyCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (adsPrivacyCenterDivider == null) {
        break missingId;
      }

      id = R.id.settings_ads_restore_divider;
      View adsRestoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (adsRestoreDivider == null) {
        break missingId;
      }

      id = R.id.settings_background_scanning_vpn_divider;
      View backgroundScanningVpnDivider = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScanningVpnDivider == null) {
        break missingId;
      }

      id = R.id.settings_content_view;
      ConstraintLayout settingsContentView = ViewBindings.findChildViewById(rootView, id);
      if (settingsContentView == null) {
        break missingId;
      }

      id = R.id.settings_delete_account_divider;
      View deleteAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDivider == null) {
        break missingId;
      }

      id = R.id.settings_end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.settings_home_screen_divider;
      View homeScreenDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenDivider == null) {
        break missingId;
      }

      // No lookup and no change to id happen here: a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the scroll view and the last divider are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.settings_scroll_view;
      ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R.id.settings_vpn_ads_divider;
      View vpnAdsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vpnAdsDivider == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootContainer end up as the
      // same object.
      return new SettingsBinding((ConstraintLayout) rootView, deleteAccountGroup,
          homeScreenGroup, vpnGroup, adsPrivacyCenterDivider, adsRestoreDivider,
          backgroundScanningVpnDivider, settingsContentView, deleteAccountDivider, endDivider,
          homeScreenDivider, rootContainer, settingsScrollView, vpnAdsDivider);
    }
    // For example, if settings_end_divider is missing, the three groups and five other views were
    // already found, id holds settings_end_divider, and its full resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
