/*
 * Binds the settings screen layout to typed fields so callers can reach its views without their
 * own id lookups. Either inflate overload inflates the layout and passes the new root to bind.
 * bind looks up each required child by id, casts the root itself to ConstraintLayout, and hands
 * every view to the private constructor. The fields are final and set once, so an instance always
 * points at the hierarchy it was built from, and inflating again yields a new instance.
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

import org.syrario.android.speedtest.R;

@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public final class ViewSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and settingsRoot holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupVpnSection;

  @NonNull
  public final View settingsAdsAnalyticsDivider;

  @NonNull
  public final View settingsAdsRestoreDivider;

  @NonNull
  public final View settingsBackgroundScanningVpnDivider;

  @NonNull
  public final ConstraintLayout settingsContentView;

  @NonNull
  public final View settingsEndDivider;

  @NonNull
  public final ConstraintLayout settingsRoot;

  @NonNull
  public final ScrollView settingsScrollView;

  @NonNull
  public final View settingsVpnAdsDivider;

  private ViewSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupVpnSection, @NonNull View settingsAdsAnalyticsDivider,
      @NonNull View settingsAdsRestoreDivider,
      @NonNull View settingsBackgroundScanningVpnDivider,
      @NonNull ConstraintLayout settingsContentView, @NonNull View settingsEndDivider,
      @NonNull ConstraintLayout settingsRoot, @NonNull ScrollView settingsScrollView,
      @NonNull View settingsVpnAdsDivider) {
    this.rootView = rootView;
    this.groupVpnSection = groupVpnSection;
    this.settingsAdsAnalyticsDivider = settingsAdsAnalyticsDivider;
    this.settingsAdsRestoreDivider = settingsAdsRestoreDivider;
    this.settingsBackgroundScanningVpnDivider = settingsBackgroundScanningVpnDivider;
    this.settingsContentView = settingsContentView;
    this.settingsEndDivider = settingsEndDivider;
    this.settingsRoot = settingsRoot;
    this.settingsScrollView = settingsScrollView;
    this.settingsVpnAdsDivider = settingsVpnAdsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the layout's root element are not turned into
    // layout parameters, so a caller adding the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is the view bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found; lookups run in the order written and stop at the
    // first miss.
    missingId: {
      id = R.id.group_vpn_section;
      Group groupVpnSection = ViewBindings.findChildViewById(rootView, id);
      if (groupVpnSection == null) {
        break missingId;
      }

      id = R.id.settings_ads_analytics_divider;
      View settingsAdsAnalyticsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdsAnalyticsDivider == null) {
        break missingId;
      }

      id = R.id.settings_ads_restore_divider;
      View settingsAdsRestoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdsRestoreDivider == null) {
        break missingId;
      }

      id = R.id.settings_background_scanning_vpn_divider;
      View settingsBackgroundScanningVpnDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackgroundScanningVpnDivider == null) {
        break missingId;
      }

      id = R.id.settings_content_view;
      ConstraintLayout settingsContentView = ViewBindings.findChildViewById(rootView, id);
      if (settingsContentView == null) {
        break missingId;
      }

      id = R.id.settings_end_divider;
      View settingsEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsEndDivider == null) {
        break missingId;
      }

      // The root is the settings root itself, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-id
      // exception.
      ConstraintLayout settingsRoot = (ConstraintLayout) rootView;

      id = R.id.settings_scroll_view;
      ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R.id.settings_vpn_ads_divider;
      View settingsVpnAdsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsVpnAdsDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ViewSettingsBinding((ConstraintLayout) rootView, groupVpnSection,
          settingsAdsAnalyticsDivider, settingsAdsRestoreDivider,
          settingsBackgroundScanningVpnDivider, settingsContentView, settingsEndDivider,
          settingsRoot, settingsScrollView, settingsVpnAdsDivider);
    }
    // Runs only after a break; getResourceName returns a package:type/entry name, so a missing
    // settings_end_divider yields a message ending in id/settings_end_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
