/*
 * Renders the settings screen from a stream of SettingsViewState values and sends every user input
 * back to the presenter. In onStart two presenter streams are subscribed on the main thread, one
 * toggling whether purchase-related controls accept clicks and one redrawing tabs, switches,
 * visibility, page navigation and the troubleshooting dialog; both are cleared in onStop. Tab
 * positions and unit ids are translated both ways by tabIdToUnitId and unitIdToTabPosition, while
 * gauge scale tabs map to indexes 0 to 2. A non-zero page id pushes either a web view for pages
 * with a URL or an in-app fragment.
 */
package com.dranenor.mobile4.screens.main.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranenor.framework.ComponentFactory;
import com.dranenor.framework.Inject;
import com.dranenor.mobile4.screens.BaseFragment;
import com.dranenor.mobile4.screens.WebViewContainerFragment;
import com.dranenor.mobile4.screens.dialog.TroubleshootingDialogBuilder;
import com.dranenor.mobile4.screens.main.TextUtils2;
import com.dranenor.mobile4.screens.main.navigation.FragmentNavigator;
import com.dranenor.mobile4.screens.main.settings.adchoices.AdChoicesFragmentFactory;
import com.dranenor.mobile4.screens.main.settings.analytics.AnalyticsFragmentFactory;
import com.dranenor.mobile4.screens.main.settings.feedback.UserFeedbackFragment;
import com.dranenor.mobile4.rx.ObserverAdapter;
import com.dranenor.mobile4.views.O2TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.syrario.android.speedtest.gworld.R;

/**
 * The settings screen: speed unit, gauge scale and background testing
 * preferences, purchase controls and links to information pages.
 */
public class SettingsFragment extends BaseFragment implements O2TabLayout.TabSelectionListener {
    /**
     * Positions within a tab row; unitIdToTabPosition returns these for the speed unit row.
     */
    static final int TAB_SPEED_UNITS = 0;
    static final int TAB_GAUGE_SCALE = 1;
    static final int TAB_SETTINGS_ABOUT = 2;

    SettingsPresenter presenter;
    FragmentNavigator fragmentNavigator;

    private Unbinder unbinder;
    /**
     * Built lazily and reused, so the isShowing check and show call always act on the same dialog.
     */
    private AlertDialog troubleshootingDialog;

    @BindView(R.id.settings_tab_content)
    View mContentView;
    @BindView(R.id.settings_speed_units_tabs)
    O2TabLayout mSpeedUnitsTabs;
    @BindView(R.id.settings_gauge_scale_tabs)
    O2TabLayout mGaugeScaleTabs;
    @BindView(R.id.settings_background_testing_summary)
    TextView mBackgroundTestingSummaryText;
    @BindView(R.id.settings_background_testing)
    Switch mBackgroundTestingSwitch;
    @BindView(R.id.settings_remove_ads)
    View mRemoveAdsButton;
    @BindView(R.id.settings_restore)
    View mRestorePurchasesButton;
    @BindView(R.id.settings_adChoices_icon)
    ImageView mSettingsAdChoicesIcon;
    @BindView(R.id.settings_adChoices_image)
    ImageView mSettingsAdChoicesImage;
    @BindView(R.id.settings_adChoices_clickable_area)
    View mAdChoicesClickableArea;
    @BindView(R.id.settings_adChoices_label)
    TextView mSettingsAdChoicesLabel;
    @BindView(R.id.settings_adChoices_divider)
    View mAdChoicesDivider;

    @BindView(R.id.dranenor_top_bar_text)
    O2TextView mTopBarText;

    /**
     * Holds the two onStart subscriptions; clear in onStop disposes them but leaves the container
     * usable for the next onStart.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection on attach provides presenter and fragmentNavigator before any view code runs.
        ComponentFactory.getComponent(context, SettingsComponent.Parent.class)
                        .fragment(this)
                        .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_settings, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Both tab rows share one listener; onTabSelected tells them apart by the parent view id.
        mSpeedUnitsTabs.setTabSelectionListener(this);
        mGaugeScaleTabs.setTabSelectionListener(this);
        bindBackgroundTestingSummary();

        // renderState calls setChecked, which fires this listener whenever the checked value
        // changes, so a rendered state also reaches setBackgroundTestingEnabled.
        mBackgroundTestingSwitch.setOnCheckedChangeListener((compoundButton, checked) ->
                onBackgroundTestingToggled(compoundButton, checked));

        return root;
    }

    private void onBackgroundTestingToggled(CompoundButton compoundButton, boolean newState) {
        presenter.setBackgroundTestingEnabled(newState);
    }

    @Override
    public void onStart() {
        super.onStart();

        subscriptions.add(
                presenter.observePurchasesLocked()
                         .compose(lifecycleTransformer())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribeWith(new ObserverAdapter<Object>() {
                             @Override
                             public void onNext(Object locked) {
                                 // A true value makes remove ads and the background testing switch
                                 // unclickable; false makes them clickable again.
                                 setPurchasesLocked((Boolean) locked);
                             }

                             public void setPurchasesLocked(Boolean purchasesLocked) {
                                 mRemoveAdsButton.setClickable(!purchasesLocked);
                                 mBackgroundTestingSwitch.setClickable(!purchasesLocked);
                             }
                         })
        );

        subscriptions.add(
                presenter.observeViewState()
                         .compose(lifecycleTransformer())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribeWith(new ObserverAdapter<SettingsViewState>() {
                             @Override
                             public void onNext(SettingsViewState settingsViewState) {
                                 onViewState(settingsViewState);
                             }

                             public void onViewState(SettingsViewState settingsViewState) {
                                 renderState(settingsViewState);
                             }
                         })
        );

        // Called after both subscriptions exist, so states emitted from here on reach renderState.
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.onStop();
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    // View rendering

    @Inject
    static int tabIdToUnitId(int tabId) {
        // Inverse of unitIdToTabPosition: position 0 gives unit 1, 1 gives 3 and 2 gives 2, so
        // selecting the middle tab sends unit 3; any other position throws.
        switch (tabId) {
            case TAB_SPEED_UNITS:
                return 1;
            case TAB_GAUGE_SCALE:
                return 3;
            case TAB_SETTINGS_ABOUT:
                return 2;
            default:
                throw new IllegalArgumentException("Unrecognized tabId: " + tabId);
        }
    }

    @Inject
    void renderState(SettingsViewState settings) {
        // Redraws the whole screen from one state; a state whose page is not 0 pushes a new
        // fragment each time it is rendered.
        TextUtils2.setText(mTopBarText, settings.getTopBarText());

        setPurchaseControlsVisible(settings.isPurchaseControlsVisible());
        setAdChoicesVisible(settings.isAdChoicesVisible());
        selectTabs(settings.getSpeedUnit(), settings.getGaugeScaleTab(), settings.getGaugeScales());
        mBackgroundTestingSwitch.setChecked(settings.isBackgroundTestingEnabled());
        // A user id is passed only when the state has one; otherwise the web view gets null.
        navigateToPage(settings.getPage(), settings.hasUserId() ? settings.getUserId() : null);
        // The dialog shows only when the state asks for it, the activity is present and not
        // finishing, and the dialog is not already visible.
        if (settings.shouldShowRestoreTroubleshooting()
                && shouldShowTroubleshootingDialog(settings.isWebHelpDisplayed())) {
            getTroubleshootingDialog(settings.isWebHelpDisplayed()).show();
        }
    }

    @OnClick(R.id.settings_diagnostics)
    void onAnalyticsClicked(View ignored) {
        presenter.onAnalyticsClicked();
    }

    @OnClick(R.id.settings_adChoices)
    void onAdChoicesClicked(View ignored) {
        presenter.onAdChoicesClicked();
    }

    @OnClick(R.id.settings_about)
    void onAboutClicked(View ignored) {
        presenter.onAboutClicked();
    }

    @OnClick(R.id.settings_privacy)
    void onPrivacyPolicyClicked(View ignored) {
        presenter.onPrivacyPolicyClicked();
    }

    @OnClick(R.id.settings_terms_of_use)
    void onTermsOfUseClicked(View ignored) {
        presenter.onTermsOfUseClicked();
    }

    @OnClick(R.id.settings_help)
    void onHelpClicked(View ignored) {
        presenter.onHelpClicked();
    }

    @OnClick(R.id.settings_feedback)
    void onFeedbackClicked(View ignored) {
        presenter.onFeedbackClicked();
    }

    @OnClick(R.id.settings_remove_ads)
    void onRemoveAdsClicked() {
        presenter.onRemoveAdsClicked();
    }

    @OnClick(R.id.settings_restore)
    void onRestorePurchasesClicked() {
        presenter.onRestorePurchasesClicked();
    }

    @Inject
    void setPurchaseControlsVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden purchase controls take no space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mRemoveAdsButton.setVisibility(visibility);
        mRestorePurchasesButton.setVisibility(visibility);
    }

    @Inject
    void setAdChoicesVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mSettingsAdChoicesIcon.setVisibility(visibility);
        mSettingsAdChoicesImage.setVisibility(visibility);
        mSettingsAdChoicesLabel.setVisibility(visibility);
        mAdChoicesClickableArea.setVisibility(visibility);
        mAdChoicesDivider.setVisibility(visibility);
    }

    @Inject
    void selectTabs(int selectedUnitId, int selectedScaleTab,
            int[] gaugeScaleMbps) {
        // Tab i is labelled with scale i in Mbps, so the array length decides how many tabs get
        // text.
        for (int i = 0; i < gaugeScaleMbps.length; ++i) {
            String label = getString(R.string.dranenor_settings_gauge_scale_label_format,
                    gaugeScaleMbps[i]);
            mGaugeScaleTabs.setTabText(i, label);
        }
        mGaugeScaleTabs.getTabAt(selectedScaleTab).select();
        // The unit id is converted to a position first; an unknown id throws before any tab is
        // selected.
        mSpeedUnitsTabs.getTabAt(unitIdToTabPosition(selectedUnitId)).select();
    }

    @Inject
    void navigateToPage(int pageId, String userId) {
        // Page 0 means no sub-page, so the settings content is simply shown.
        if (pageId == 0) {
            mContentView.setVisibility(View.VISIBLE);
            return;
        }

        // Pages without a web address are shown as in-app fragments
        Uri pageUri = uriForPage(pageId);
        // Pages 1 to 4 resolve to a URL and open in a web view; for the rest, 6 opens ad choices,
        // 7 analytics and any other id the feedback screen.
        Fragment nextFragment = pageUri == null
                ? createPageFragment(pageId)
                : WebViewContainerFragment.newInstance(pageUri, userId);

        // The push uses slide animations for enter, exit and back navigation.
        fragmentNavigator.preparePushFragment(nextFragment)
                         .setExitAnimation(R.anim.slide_out_start)
                         .setEnterAnimation(R.anim.slide_in_end)
                         .setPopEnterAnimation(R.anim.slide_in_start)
                         .setPopExitAnimation(R.anim.slide_out_end)
                         .push();
    }

    private Fragment createPageFragment(int pageId) {
        switch (pageId) {
            case 6:
                return AdChoicesFragmentFactory.newInstance();
            case 7:
                return AnalyticsFragmentFactory.newInstance();
            default:
                return UserFeedbackFragment.newInstance();
        }
    }

    private boolean shouldShowTroubleshootingDialog(boolean restoreResult) {
        // Also builds the dialog on first use, so its help-link choice is fixed by the first call.
        return getActivity() != null
                && !getActivity().isFinishing()
                && !getTroubleshootingDialog(restoreResult).isShowing();
    }

    // View Helpers

    private static int unitIdToTabPosition(int unitId) {
        switch (unitId) {
            case 1:
                return TAB_SPEED_UNITS;
            case 2:
                return TAB_SETTINGS_ABOUT;
            case 3:
                return TAB_GAUGE_SCALE;
            default:
                throw new IllegalArgumentException("Unrecognized unitId: " + unitId);
        }
    }

    private static int scaleTabToIndex(int position) {
        // Passes positions 0 to 2 through unchanged and throws for any other, limiting gauge
        // scales to three tabs.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new IllegalArgumentException("unexpected scale tab position: " + position);
        }
    }

    private static void setHtmlText(TextView textView, String text) {
        //noinspection deprecation
        textView.setText(Html.fromHtml(text));
        // LinkMovementMethod makes the anchors produced by Html.fromHtml clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("SwitchIntDef")
    private Uri uriForPage(int pageId) {
        switch (pageId) {
            case 1:
                return Uri.parse(getString(R.string.dranenor_about_speedtest_url));
            case 2:
                return Uri.parse(getString(R.string.dranenor_help_url));
            case 3:
                return Uri.parse(getString(R.string.dranenor_privacy_policy_url));
            case 4:
                return Uri.parse(getString(R.string.dranenor_terms_of_use_url));
            default:
                return null;
        }
    }

    private void bindBackgroundTestingSummary() {
        // Fills the summary format with the learn-more URL and then its link label, in that
        // argument order.
        String text = String.format(getString(R.string.dranenor_settings_background_testing_summary_format),
                getString(R.string.dranenor_settings_background_testing_learn_more_url),
                getString(R.string.dranenor_learn_more)
        );
        setHtmlText(mBackgroundTestingSummaryText, text);
    }

    private AlertDialog getTroubleshootingDialog(boolean displayWebhelp) {
        // displayWebhelp only affects the view built here; later calls with another value return
        // the cached dialog unchanged.
        if (troubleshootingDialog == null) {
            troubleshootingDialog = new TroubleshootingDialogBuilder(getActivity())
                    .setTitle(R.string.dranenor_settings_restore_purchase_troubleshooting_dialog_title)
                    .setView(buildTroubleshootingView(displayWebhelp))
                    .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog, which))
                    .create();
        }
        return troubleshootingDialog;
    }

    /**
     * Used as the OK button handler; the button id is not needed.
     */
    private static void dismissDialog(DialogInterface dialog, @SuppressWarnings("unused") int which) {
        dialog.dismiss();
    }

    private O2TextView buildTroubleshootingView(boolean displayWebhelp) {
        O2TextView textView = new O2TextView(getActivity());
        textView.setTextColor(Color.WHITE);
        textView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.dranenor_ui_blue));
        // The message format takes the troubleshooting link text as its only argument.
        String text = String.format(getString(R.string.dranenor_settings_restore_purchase_troubleshooting_dialog_message_format),
                getString(R.string.dranenor_settings_restore_purchase_troubleshooting_link_text)
        );
        setHtmlText(textView, text);

        if (!displayWebhelp) {
            // Keep only the first line of the message
            String vacuousText = textView.getText().toString().replaceFirst("\\n.*", "");
            textView.setText(vacuousText);
        }

        return textView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
       // The tab's parent layout id identifies which row was tapped; selections from any other
       // layout are ignored.
       int tabId = tab.parent.getId();

        switch (tabId) {
            case R.id.settings_speed_units_tabs:
                presenter.setSpeedUnit(tabIdToUnitId(tab.getPosition()));
                break;
            case R.id.settings_gauge_scale_tabs:
                // The scale position is validated as 0 to 2 before it reaches the presenter.
                presenter.setGaugeScale(scaleTabToIndex(tab.getPosition()));
                break;
        }
    }

}
