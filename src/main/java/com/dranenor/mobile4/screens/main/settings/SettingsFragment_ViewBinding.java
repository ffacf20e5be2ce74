/*
 * Binds the settings screen: it looks up views in a source hierarchy by resource id, stores them
 * in the SettingsFragment's fields, and attaches click listeners that call the fragment's
 * handlers. All lookups and wiring happen in the constructor. Every lookup is required, so a
 * missing id or wrong view type stops binding with an exception. Views that carry a listener are
 * also kept in this class's own fields so that unbind can detach them. unbind clears the
 * fragment's fields and those listeners, and it may run only once per binding.
 */
package com.dranenor.mobile4.screens.main.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, or null after unbind; unbind uses null to detect a second call.
   */
  private SettingsFragment target;

  /**
   * Each view field below holds a view that has a click listener attached, so unbind can remove
   * it. Analytics, about, privacy, terms, help and feedback views exist only here because the
   * fragment has no field for them.
   */
  private View viewRemoveAdsButton;

  private View viewRestorePurchasesButton;

  private View viewAdChoicesClickableArea;

  private View viewAnalyticsIcon;

  private View viewAnalyticsLabel;

  private View viewAboutLabel;

  private View viewAboutIcon;

  private View viewPrivacyPolicyLabel;

  private View viewPrivacyPolicyIcon;

  private View viewTermsOfUseLabel;

  private View viewTermsOfUseIcon;

  private View viewHelpLabel;

  private View viewHelpIcon;

  private View viewFeedbackLabel;

  private View viewFeedbackIcon;

  /**
   * source is the root to search. Lookups run top to bottom, so the first missing id throws and
   * leaves the fragment with only the earlier fields set.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each listener-bearing view so it can be stored in both the
    // fragment and this class and then get its listener.
    View view;
    target.mTopBarText = Utils.findRequiredViewAsType(source, R.id.dranenor_top_bar_logo_text, "field 'mTopBarText'", O2TextView.class);
    target.mContentView = Utils.findRequiredView(source, R.id.settings_content_view, "field 'mContentView'");
    // The description names both the field and the method so a failed lookup's error message
    // points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.settings_remove_ads_button, "field 'mRemoveAdsButton' and method 'onRemoveAdsClicked'");
    target.mRemoveAdsButton = view;
    viewRemoveAdsButton = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not start the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This handler and onRestorePurchasesClicked take no argument; the others below receive
        // the clicked view.
        target.onRemoveAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_restore_purchases_button, "field 'mRestorePurchasesButton' and method 'onRestorePurchasesClicked'");
    target.mRestorePurchasesButton = view;
    viewRestorePurchasesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRestorePurchasesClicked();
      }
    });
    // Typed lookups also cast the found view; if the layout declares a different class for the id,
    // binding fails here rather than at first use.
    target.mSpeedUnitsTabs = Utils.findRequiredViewAsType(source, R.id.settings_speed_units_tabs, "field 'mSpeedUnitsTabs'", O2TabLayout.class);
    target.mGaugeScaleTabs = Utils.findRequiredViewAsType(source, R.id.settings_gauge_scale_tabs, "field 'mGaugeScaleTabs'", O2TabLayout.class);
    target.mBackgroundTestingSummaryText = Utils.findRequiredViewAsType(source, R.id.settings_background_testing_summary, "field 'mBackgroundTestingSummaryText'", TextView.class);
    target.mBackgroundTestingSwitch = Utils.findRequiredViewAsType(source, R.id.settings_background_testing_switch, "field 'mBackgroundTestingSwitch'", Switch.class);
    target.mSettingsAdChoicesLabel = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_label, "field 'mSettingsAdChoicesLabel'", TextView.class);
    target.mSettingsAdChoicesImage = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_image, "field 'mSettingsAdChoicesImage'", ImageView.class);
    target.mSettingsAdChoicesIcon = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_icon, "field 'mSettingsAdChoicesIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ad_choices_clickable_area, "field 'mAdChoicesClickableArea' and method 'onAdChoicesClicked'");
    target.mAdChoicesClickableArea = view;
    viewAdChoicesClickableArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view through to the fragment's handler.
        target.onAdChoicesClicked(clickedView);
      }
    });
    // Plain view with no listener, so it needs no field of its own here.
    target.mAdChoicesDivider = Utils.findRequiredView(source, R.id.settings_background_testing_ads_divider, "field 'mAdChoicesDivider'");
    // The icon and label of a row both forward to the same handler, so tapping either part of the
    // row has the same effect. Neither is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.settings_analytics_speedtest_icon, "method 'onAnalyticsClicked'");
    viewAnalyticsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnalyticsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_analytics_speedtest_label, "method 'onAnalyticsClicked'");
    viewAnalyticsLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnalyticsClicked(clickedView);
      }
    });
    // In this row the label is looked up before the icon, the reverse of the analytics row; the
    // order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.settings_about_speedtest_label, "method 'onAboutClicked'");
    viewAboutLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_about_speedtest_icon, "method 'onAboutClicked'");
    viewAboutIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_policy_label, "method 'onPrivacyPolicyClicked'");
    viewPrivacyPolicyLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyPolicyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_policy_icon, "method 'onPrivacyPolicyClicked'");
    viewPrivacyPolicyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyPolicyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_terms_of_use_label, "method 'onTermsOfUseClicked'");
    viewTermsOfUseLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsOfUseClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_terms_of_use_icon, "method 'onTermsOfUseClicked'");
    viewTermsOfUseIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsOfUseClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_help_label, "method 'onHelpClicked'");
    viewHelpLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_help_icon, "method 'onHelpClicked'");
    viewHelpIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback_label, "method 'onFeedbackClicked'");
    viewFeedbackLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeedbackClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback_icon, "method 'onFeedbackClicked'");
    viewFeedbackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeedbackClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure further down still leaves the binding marked
    // as cleared.
    this.target = null;

    // Drops the fragment's references to the bound views so they can be collected with the old
    // hierarchy.
    target.mTopBarText = null;
    target.mContentView = null;
    target.mRemoveAdsButton = null;
    target.mRestorePurchasesButton = null;
    target.mSpeedUnitsTabs = null;
    target.mGaugeScaleTabs = null;
    target.mBackgroundTestingSummaryText = null;
    target.mBackgroundTestingSwitch = null;
    target.mSettingsAdChoicesLabel = null;
    target.mSettingsAdChoicesImage = null;
    target.mSettingsAdChoicesIcon = null;
    target.mAdChoicesClickableArea = null;
    target.mAdChoicesDivider = null;

    // Each anonymous listener captures the fragment, so detaching it stops the views from keeping
    // the fragment alive. The field is then cleared as well.
    viewRemoveAdsButton.setOnClickListener(null);
    viewRemoveAdsButton = null;
    viewRestorePurchasesButton.setOnClickListener(null);
    viewRestorePurchasesButton = null;
    viewAdChoicesClickableArea.setOnClickListener(null);
    viewAdChoicesClickableArea = null;
    viewAnalyticsIcon.setOnClickListener(null);
    viewAnalyticsIcon = null;
    viewAnalyticsLabel.setOnClickListener(null);
    viewAnalyticsLabel = null;
    viewAboutLabel.setOnClickListener(null);
    viewAboutLabel = null;
    viewAboutIcon.setOnClickListener(null);
    viewAboutIcon = null;
    viewPrivacyPolicyLabel.setOnClickListener(null);
    viewPrivacyPolicyLabel = null;
    viewPrivacyPolicyIcon.setOnClickListener(null);
    viewPrivacyPolicyIcon = null;
    viewTermsOfUseLabel.setOnClickListener(null);
    viewTermsOfUseLabel = null;
    viewTermsOfUseIcon.setOnClickListener(null);
    viewTermsOfUseIcon = null;
    viewHelpLabel.setOnClickListener(null);
    viewHelpLabel = null;
    viewHelpIcon.setOnClickListener(null);
    viewHelpIcon = null;
    viewFeedbackLabel.setOnClickListener(null);
    viewFeedbackLabel = null;
    viewFeedbackIcon.setOnClickListener(null);
    viewFeedbackIcon = null;
  }
}
