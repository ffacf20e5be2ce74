/*
 * Wires a settings screen's views into a SettingsFragment. It looks up each required view under
 * the given root, stores most of them in fragment fields, and attaches click listeners that
 * forward to fragment handler methods. Every view that gets a listener is also kept in a field of
 * this binding, because unbind needs it to detach the listener; this includes the analytics and
 * premium views that the fragment itself never stores. Construction does all lookups in one pass
 * and throws on the first missing or mistyped view, and unbind then nulls the fragment fields and
 * removes every listener.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and checks it to reject a second call.
   */
  private SettingsFragment target;

  /**
   * Each of these eight fields mirrors one view that received a click listener in the constructor,
   * so unbind can still reach it after the fragment's own references are cleared.
   */
  private View removeAdsButtonView;

  private View restorePurchasesButtonView;

  private View adChoicesClickableAreaView;

  private View vpnLearnMoreLabelView;

  private View analyticsSpeedtestIconView;

  private View analyticsSpeedtestLabelView;

  private View vpnGoPremiumButtonView;

  private View vpnLearnMoreIconView;

  /**
   * Every lookup searches under source, so callers must pass the root of the inflated settings
   * layout.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredView(source, R.id.settings_content_view, "field 'mContentView'");
    View view;
    // The same view object goes to the fragment field, to this binding's own field and to the
    // listener; the quoted text names both the field and the handler in any lookup error.
    view = Utils.findRequiredView(source, R.id.settings_remove_ads_button, "field 'mRemoveAdsButton' and method 'onRemoveAdsClicked'");
    target.mRemoveAdsButton = view;
    removeAdsButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable step posted by the previous debounced click, so a quick double tap runs one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the target, so the view keeps the fragment reachable
        // until unbind clears the listener.
        target.onRemoveAdsClicked();
      }
    });
    target.mRemoveAdsButtonLayout = Utils.findRequiredView(source, R.id.settings_remove_ads_button_layout, "field 'mRemoveAdsButtonLayout'");
    target.mAdsHeaderLabel = Utils.findRequiredViewAsType(source, R.id.ads_header, "field 'mAdsHeaderLabel'", TextView.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.settings_restore_purchases_button, "field 'mRestorePurchasesButton' and method 'onRestorePurchasesClicked'");
    target.mRestorePurchasesButton = view1;
    restorePurchasesButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRestorePurchasesClicked();
      }
    });
    target.mRestorePurchaseTitle = Utils.findRequiredView(source, R.id.restore_purchase_title, "field 'mRestorePurchaseTitle'");
    target.mRestorePurchaseButtonLayout = Utils.findRequiredView(source, R.id.settings_restore_purchases_button_layout, "field 'mRestorePurchaseButtonLayout'");
    target.mBackgroundTestingSummaryText = Utils.findRequiredViewAsType(source, R.id.settings_background_testing_summary, "field 'mBackgroundTestingSummaryText'", TextView.class);
    target.mBackgroundTestingSwitch = Utils.findRequiredViewAsType(source, R.id.settings_background_testing_switch, "field 'mBackgroundTestingSwitch'", Switch.class);
    target.mSettingsAdChoicesLabel = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_label, "field 'mSettingsAdChoicesLabel'", TextView.class);
    target.mSettingsAdChoicesImage = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_image, "field 'mSettingsAdChoicesImage'", ImageView.class);
    target.mSettingsAdChoicesIcon = Utils.findRequiredViewAsType(source, R.id.settings_ad_choices_icon, "field 'mSettingsAdChoicesIcon'", ImageView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.ad_choices_clickable_area, "field 'mAdChoicesClickableArea' and method 'onAdChoicesClicked'");
    target.mAdChoicesClickableArea = view2;
    adChoicesClickableAreaView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the purchase handlers, this handler receives the clicked view.
        target.onAdChoicesClicked(clicked);
      }
    });
    target.mAdChoicesDivider = Utils.findRequiredView(source, R.id.settings_vpn_ads_divider, "field 'mAdChoicesDivider'");
    target.mRestorePurchaseDivider = Utils.findRequiredView(source, R.id.settings_ads_restore_divider, "field 'mRestorePurchaseDivider'");
    target.mVpnSectionGroup = Utils.findRequiredViewAsType(source, R.id.group_vpn_section, "field 'mVpnSectionGroup'", Group.class);
    target.mVpnPurchaseButtonLayout = Utils.findRequiredView(source, R.id.settings_go_premium_button_layout, "field 'mVpnPurchaseButtonLayout'");
    View view3;
    view3 = Utils.findRequiredView(source, R.id.settings_vpn_learn_more_label, "field 'mVpnLearnMoreLabel' and method 'onVpnLearnMoreClicked'");
    // The raw View is kept for unbind while the fragment field gets a checked cast; castView
    // throws if the view is not of the custom text view class.
    target.mVpnLearnMoreLabel = Utils.castView(view3, R.id.settings_vpn_learn_more_label, "field 'mVpnLearnMoreLabel'", O2TextView.class);
    vpnLearnMoreLabelView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVpnLearnMoreClicked(clicked);
      }
    });
    // view3 is reused from here on; the analytics icon and label share one handler and are held
    // only by this binding, not by the fragment.
    view3 = Utils.findRequiredView(source, R.id.settings_analytics_speedtest_icon, "method 'onAnalyticsClicked'");
    analyticsSpeedtestIconView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAnalyticsClicked(clicked);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.settings_analytics_speedtest_label, "method 'onAnalyticsClicked'");
    analyticsSpeedtestLabelView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAnalyticsClicked(clicked);
      }
    });
    // The premium button is not stored on the fragment; the field here is the only one in this
    // code that holds it.
    view3 = Utils.findRequiredView(source, R.id.settings_vpn_go_premium_button, "method 'onVpnGoPremiumClicked'");
    vpnGoPremiumButtonView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVpnGoPremiumClicked(clicked);
      }
    });
    // This icon routes to the same handler as the learn-more label above, so tapping either view
    // triggers it.
    view3 = Utils.findRequiredView(source, R.id.vpn_learn_more_icon, "method 'onVpnLearnMoreClicked'");
    vpnLearnMoreIconView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVpnLearnMoreClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eighteen fragment fields set in the constructor; the analytics and premium views
    // need no entry because the fragment never held them.
    target.mContentView = null;
    target.mRemoveAdsButton = null;
    target.mRemoveAdsButtonLayout = null;
    target.mAdsHeaderLabel = null;
    target.mRestorePurchasesButton = null;
    target.mRestorePurchaseTitle = null;
    target.mRestorePurchaseButtonLayout = null;
    target.mBackgroundTestingSummaryText = null;
    target.mBackgroundTestingSwitch = null;
    target.mSettingsAdChoicesLabel = null;
    target.mSettingsAdChoicesImage = null;
    target.mSettingsAdChoicesIcon = null;
    target.mAdChoicesClickableArea = null;
    target.mAdChoicesDivider = null;
    target.mRestorePurchaseDivider = null;
    target.mVpnSectionGroup = null;
    target.mVpnPurchaseButtonLayout = null;
    target.mVpnLearnMoreLabel = null;

    // Removing each listener drops the anonymous object that captures the fragment; none of these
    // fields is null here, because the constructor either set all eight or threw.
    removeAdsButtonView.setOnClickListener(null);
    removeAdsButtonView = null;
    restorePurchasesButtonView.setOnClickListener(null);
    restorePurchasesButtonView = null;
    adChoicesClickableAreaView.setOnClickListener(null);
    adChoicesClickableAreaView = null;
    vpnLearnMoreLabelView.setOnClickListener(null);
    vpnLearnMoreLabelView = null;
    analyticsSpeedtestIconView.setOnClickListener(null);
    analyticsSpeedtestIconView = null;
    analyticsSpeedtestLabelView.setOnClickListener(null);
    analyticsSpeedtestLabelView = null;
    vpnGoPremiumButtonView.setOnClickListener(null);
    vpnGoPremiumButtonView = null;
    vpnLearnMoreIconView.setOnClickListener(null);
    vpnLearnMoreIconView = null;
  }
}
